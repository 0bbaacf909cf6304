/*
 * Robolectric tests of the home screen and its ad and push-registration helpers. Before each test,
 * the static flags and the counter are reset and the interstitial is loaded, so each test starts
 * as a fresh launch would. The tests tap tiles and read the next started intent, take the app
 * offline through the ConnectivityManager shadow, and call BannerAndFullAD's counter directly.
 */
package flashlight.color.main.flash_light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	Context app = RuntimeEnvironment.getApplication();

	@Before
	public void freshProcess() {
		// These fields are static and outlive any one activity, so without this reset one test's
		// taps or registration could change the next test's outcome.
		CC.firstTorchAd = true;
		CC.startAd = 0;
		CC.gcmflag = true;
		BannerAndFullAD.loadFullAD(app);
	}

	void noNetwork() {
		// Clearing the active network is how these tests take the app offline.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void eachTileOpensItsScreen() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] tiles = { R.id.imgv_white_black, R.id.imgv_red_blue, R.id.imgv_multi_color, R.id.imgv_flash_img, R.id.imgv_color_picker, R.id.imgv_mix_color };
		Class<?>[] screens = { W_B_Color_Activity.class, Red_Blue_Activity.class, Multi_Colorpicker_Activity.class, Flash_Light_Start.class, Color_Picker_Activity.class, Mix_Color_Activity.class };
		for (int i = 0; i < tiles.length; i++) {
			home.findViewById(tiles[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void bannerLoadsOnlyWithNetwork() {
		// Online, the bar holds an AdView. The stub's loadAd reports onAdLoaded at once,
		// BannerAdListner sends message 121, and idling the looper lets that message be handled,
		// leaving the bar visible.
		FrameLayout adBar = Robolectric.buildActivity(MainActivity.class).setup().get().adBar;
		assertTrue(adBar.getChildAt(0) instanceof AdView);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, adBar.getVisibility());

		noNetwork();
		adBar = Robolectric.buildActivity(MainActivity.class).setup().get().adBar;
		shadowOf(Looper.getMainLooper()).idle();
		// Offline, the bar ends up with no children and GONE.
		assertEquals(0, adBar.getChildCount());
		assertEquals(View.GONE, adBar.getVisibility());
	}

	@Test
	public void interstitialShowsOnFirstTorchTapThenByCounter() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

		// The first torch tap shows the interstitial, so isLoaded turns false. The stub closes the
		// ad on the looper's next turn, and after the close the ad is loaded again.
		home.findViewById(R.id.imgv_flash_img).performClick();
		assertFalse(BannerAndFullAD.interstitialAd.isLoaded());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("reloaded when closed", BannerAndFullAD.interstitialAd.isLoaded());

		// A second torch tap shows nothing, so the ad stays loaded.
		home.findViewById(R.id.imgv_flash_img).performClick();
		assertTrue("the first tap only", BannerAndFullAD.interstitialAd.isLoaded());

		// With startAd one short of maxBig, the next tile tap shows the ad and resets the counter
		// to 0.
		CC.startAd = CC.maxBig - 1;
		home.findViewById(R.id.imgv_mix_color).performClick();
		assertFalse(BannerAndFullAD.interstitialAd.isLoaded());
		assertEquals(0, CC.startAd);
	}

	@Test
	public void counterShowsFromThirdCallAndAlwaysByFifth() {
		// The counter's choice varies, so 100 rounds check its bounds. The first two calls never
		// show; calls counts the calls that returned false, so calls < maxBig means the call that
		// shows is at most call number maxBig; and each show resets startAd to 0.
		for (int round = 0; round < 100; round++) {
			CC.startAd = 0;
			assertFalse(BannerAndFullAD.loadFullADByCounter(app));
			assertFalse(BannerAndFullAD.loadFullADByCounter(app));
			int calls = 2;
			while (!BannerAndFullAD.loadFullADByCounter(app)) {
				calls++;
			}
			assertTrue(calls < CC.maxBig);
			assertEquals(0, CC.startAd);
		}
	}

	@Test
	public void pushRegistrationIsKeptOncePerProcessWithNetwork() throws Exception {
		// The preference file is named by the app id flashlightam, and the id is written on
		// another thread, so the loop polls for up to 100 × 50 ms = 5 s.
		SharedPreferences prefs = app.getSharedPreferences("flashlightam", Context.MODE_PRIVATE);
		Robolectric.buildActivity(MainActivity.class).setup();
		for (int i = 0; i < 100 && !prefs.contains("regId"); i++) {
			Thread.sleep(50);
		}
		assertNotNull(prefs.getString("regId", null));
		assertEquals("Flash Light (AM)", prefs.getString("appName", null));

		// A stored id blocks a new registration even after the flag is reset, so "kept" survives.
		prefs.edit().putString("regId", "kept").commit();
		CC.gcmflag = true;
		MyCustomGCM.myGCM(app, "flashlightam", "Flash Light (AM)");
		Thread.sleep(300);
		assertEquals("kept", prefs.getString("regId", null));

		// After the clear, a call with the flag already false does nothing. With the flag reset
		// but no network, the call for "other" returns before registering.
		prefs.edit().clear().commit();
		MyCustomGCM.myGCM(app, "flashlightam", "Flash Light (AM)");
		CC.gcmflag = true;
		noNetwork();
		MyCustomGCM.myGCM(app, "other", "Other");
		Thread.sleep(300);
		assertFalse("once per process", prefs.contains("regId"));
		assertFalse("only with a network", app.getSharedPreferences("other", Context.MODE_PRIVATE).contains("regId"));
	}

	@Test
	public void backOpensMoreAppsAndFinishes() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.onBackPressed();
		assertEquals(MoreApps.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
	}
}
