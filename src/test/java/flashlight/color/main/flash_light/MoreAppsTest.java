/*
 * Robolectric tests of MoreApps. They check the grid adapter's count and icons, the view intent a
 * tap fires with the tapped link, the toast shown instead of an intent when offline, and the two
 * buttons: yes only finishes, while no restarts the launcher and finishes.
 */
package flashlight.color.main.flash_light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

	MoreApps open() {
		return Robolectric.buildActivity(MoreApps.class).setup().get();
	}

	@Test
	public void gridShowsThirteenAppsAndOpensTheTappedLink() {
		MoreApps more = open();
		assertEquals(13, more.grid.getAdapter().getCount());
		// Position 12 is the last of 13; building its view with nothing to recycle checks that it
		// shows mapp13.
		ImageView icon = (ImageView) more.grid.getAdapter().getView(12, null, more.grid);
		assertEquals(R.drawable.mapp13, shadowOf(icon.getDrawable()).getCreatedFromResId());

		// The click carries position 12, so the intent's data must be app_link[12].
		more.grid.performItemClick(icon, 12, 12);
		Intent view = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(more.app_link[12], view.getDataString());
	}

	@Test
	public void withoutNetworkATapOnlyAsksToConnect() {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		MoreApps more = open();
		more.grid.performItemClick(null, 3, 3);
		assertEquals("Connect To Internet", ShadowToast.getTextOfLatestToast());
		// Offline, the tap shows the toast and starts no activity.
		assertNull(shadowOf(more).getNextStartedActivity());
	}

	@Test
	public void yesClosesAndNoStartsTheAppAgain() {
		MoreApps more = open();
		more.iv_yes.performClick();
		assertTrue(more.isFinishing());
		assertNull(shadowOf(more).getNextStartedActivity());

		more = open();
		more.iv_no.performClick();
		assertEquals(StartApps.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
		assertTrue(more.isFinishing());
	}
}
