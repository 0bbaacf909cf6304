/*
 * Cycles a full-screen layout through a cross-fade once a second while the activity lives. A
 * handler runnable sets the shared TransitionDrawable as the background, restarts its transition
 * and a fade-in animation, then reposts itself. onDestroy clears the handler queue to end the
 * loop.
 */
package flashlight.color.main.flash_light;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class Mix_Color_Activity extends Bright_Screen_Activity {

	LinearLayout mix_lay;
	TransitionDrawable trans;
	Handler handler;

	ColorDrawable[] color = { new ColorDrawable(Color.RED), new ColorDrawable(Color.GREEN), new ColorDrawable(Color.BLUE), new ColorDrawable(Color.YELLOW), new ColorDrawable(Color.CYAN) };

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.mix_color_activity);

		mix_lay = (LinearLayout) findViewById(R.id.lay_mix);

		// TransitionDrawable cross-fades from its first layer to its second, red to green here.
		trans = new TransitionDrawable(color);

		handler = new Handler();
		// Re-posts itself every 1000 ms and restarts a 1000 ms transition plus fade_in each time,
		// so one fade fills each period, until onDestroy removes it.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				mix_lay.setBackground(trans);
				trans.startTransition(1000);

				Animation myFadeInAnimation = AnimationUtils.loadAnimation(Mix_Color_Activity.this, R.anim.fade_in);
				mix_lay.startAnimation(myFadeInAnimation);

				handler.postDelayed(this, 1000);
			}
		}, 1000);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A null token removes every pending callback and message, so the runnable cannot run
		// again after the activity is destroyed.
		handler.removeCallbacksAndMessages(null);
	}

}
