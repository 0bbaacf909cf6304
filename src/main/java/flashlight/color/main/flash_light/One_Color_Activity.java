package flashlight.color.main.flash_light;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Fills the screen with the "color" extra; subclasses set colors, which are shown in turn, one
 * each period.
 */
public class One_Color_Activity extends Bright_Screen_Activity {

	LinearLayout color_lay;
	int layout = R.layout.one_color_activity;
	ArrayList<Integer> colors = new ArrayList<Integer>();
	int period = 1000;
	int index = 0;
	Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);
		setContentView(layout);

		color_lay = (LinearLayout) findViewById(R.id.lay_color);

		if (colors.isEmpty()) {
			colors.add(getIntent().getIntExtra("color", Color.RED));
		}
		color_lay.setBackgroundColor(colors.get(0));

		// Re-posts itself every period, moving on to the next colour, until onDestroy removes it.
		handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				index = (index + 1) % colors.size();
				color_lay.setBackgroundColor(colors.get(index));

				handler.postDelayed(this, period);
			}
		}, period);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacksAndMessages(null);
	}

}
