/*
 * On each resume the window is held awake with its brightness overridden to full; on each pause
 * the flag is cleared and the override set to off, so the pair stays matched for every subclass
 * screen.
 */
package flashlight.color.main.flash_light;

import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

/**
 * A colour screen: kept on at full brightness while visible.
 */
public class Bright_Screen_Activity extends AppCompatActivity {

	@Override
	protected void onResume() {

		super.onResume();

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		toggleBrightness(true);
	}

	@Override
	protected void onPause() {

		super.onPause();

		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		toggleBrightness(false);
	}

	private void toggleBrightness(boolean increase) {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		// Only this window's brightness changes; the system setting is left as it is.
		layout.screenBrightness = (increase) ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_OFF;
		// Editing the attributes has no effect until they are set back on the window.
		getWindow().setAttributes(layout);
	}

}
