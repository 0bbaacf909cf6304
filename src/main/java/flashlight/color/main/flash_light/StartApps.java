package flashlight.color.main.flash_light;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher: loads the interstitial that the other screens show, then opens the home menu.
 */
public class StartApps extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		BannerAndFullAD.loadFullAD(getApplicationContext());

		Intent i = new Intent(StartApps.this, MainActivity.class);
		startActivity(i);
		finish();
	}

}
