/*
 * Checks that the manifest's launcher is StartApps, and that launching it loads the interstitial,
 * starts MainActivity and finishes.
 */
package flashlight.color.main.flash_light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherLoadsInterstitialAndOpensHome() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The launcher class is read from the package manager's launch intent, so the test follows
		// the manifest instead of naming StartApps.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

		Activity start = Robolectric.buildActivity(launcher, launch).setup().get();

		assertEquals(StartApps.class, launcher);
		assertTrue(BannerAndFullAD.interstitialAd.isLoaded());
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(start.isFinishing());
		// Building MainActivity from the forwarded intent checks that the home screen starts from
		// what the launcher sends.
		Robolectric.buildActivity(MainActivity.class, next).setup();
	}
}
