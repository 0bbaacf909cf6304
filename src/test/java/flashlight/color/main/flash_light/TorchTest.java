/*
 * Robolectric tests of Flash_Light_Start, with the camera feature switched on or off through the
 * package manager shadow. They tap the on, off and speed buttons and read the flash mode from the
 * activity's Camera.Parameters. Blinking is checked by sampling that mode over time, and the
 * camera is checked to be released at stop and not released again after restart and resume.
 */
package flashlight.color.main.flash_light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TorchTest {

	ActivityController<Flash_Light_Start> open(boolean camera) {
		// The feature has to be set before setup, as it decides at start whether the buttons get
		// listeners at all.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, camera);
		return Robolectric.buildActivity(Flash_Light_Start.class).setup();
	}

	/**
	 * Blinking alternates between these two modes, so seeing both shows that a blink is running.
	 */
	static final Set<String> BLINK = new HashSet<String>(Arrays.asList(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH));

	/** Flash modes seen over about a second, sampled until both blink modes turn up. */
	static Set<String> modes(Flash_Light_Start torch) throws InterruptedException {
		Set<String> modes = new HashSet<String>();
		// Takes up to 60 samples 20 ms apart, about 1.2 s, and stops early once both modes are
		// seen. String.valueOf turns a null mode into "null" instead of failing.
		for (int i = 0; i < 60 && !modes.containsAll(BLINK); i++) {
			Thread.sleep(20);
			modes.add(String.valueOf(torch.params.getFlashMode()));
		}
		return modes;
	}

	@Test
	public void onAndOffSetTheFlashMode() {
		Flash_Light_Start torch = open(true).get();
		torch.button.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, torch.params.getFlashMode());
		assertEquals(View.VISIBLE, torch.flash_off.getVisibility());
		torch.flash_off.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, torch.params.getFlashMode());
		assertEquals(View.VISIBLE, torch.button.getVisibility());
	}

	@Test
	public void speedBlinksWhileOtherSpeedsHideThenStops() throws Exception {
		Flash_Light_Start torch = open(true).get();
		// Fast blinking hides the slow and mid buttons and swaps the fast icon to its on drawable;
		// a second tap turns the flash off and restores both.
		torch.flash_f.performClick();
		assertEquals(View.INVISIBLE, torch.flash_s.getVisibility());
		assertEquals(View.INVISIBLE, torch.flash_m.getVisibility());
		assertEquals(R.drawable.flash_fast_on, shadowOf(torch.flash_f.getDrawable()).getCreatedFromResId());
		assertTrue(modes(torch).containsAll(BLINK));

		torch.flash_f.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, torch.params.getFlashMode());
		assertEquals(View.VISIBLE, torch.flash_s.getVisibility());
		assertEquals(View.VISIBLE, torch.flash_m.getVisibility());
		assertEquals(R.drawable.flash_fast_off, shadowOf(torch.flash_f.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void withoutCameraButtonsDoNothing() {
		Flash_Light_Start torch = open(false).get();
		// Without the camera feature, the activity logs under the tag err and sets no click
		// listeners.
		assertEquals("Device has no Flash!", ShadowLog.getLogsForTag("err").get(0).msg);
		int[] buttons = { R.id.buttonFlashlight, R.id.buttonFlashlightoff, R.id.flash_slow, R.id.flash_mid, R.id.flash_fast };
		for (int id : buttons) {
			assertFalse(torch.findViewById(id).hasOnClickListeners());
		}
	}

	@Test
	public void stopReleasesTheCameraAndEndsBlinkingUntilRestart() throws Exception {
		ActivityController<Flash_Light_Start> controller = open(true);
		Flash_Light_Start torch = controller.get();
		torch.flash_f.performClick();
		// The camera is read by reflection. After stop it must be released, and a second of
		// samples must see only the off mode, so blinking has ended.
		Camera camera = ReflectionHelpers.getField(torch, "camera");
		controller.pause().stop();
		assertTrue(shadowOf(camera).isReleased());
		assertEquals(Collections.singleton(Camera.Parameters.FLASH_MODE_OFF), modes(torch));

		controller.restart().resume();
		// The camera is read again after resume; it must not be released, and blinking resumes at
		// the speed chosen before the stop without another tap.
		Camera reopened = ReflectionHelpers.getField(torch, "camera");
		assertFalse(shadowOf(reopened).isReleased());
		assertTrue(modes(torch).containsAll(BLINK));
		torch.flash_f.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, torch.params.getFlashMode());
	}
}
