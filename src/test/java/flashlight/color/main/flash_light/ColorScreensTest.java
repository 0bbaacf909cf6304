/*
 * Robolectric tests of the colour screens, driven by the main looper's clock. Helpers find the
 * colour dialog's three seek bars, pick a colour through them and read the background of
 * lay_color. Each test then checks a screen's colour sequence by advancing the clock in steps of
 * that screen's period. The picker test also checks that the dialog opens on the last colour kept
 * and that only OK changes it. The fade test checks that the keep-on flag and the brightness
 * follow resume and pause.
 */
package flashlight.color.main.flash_light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ColorScreensTest {

	/**
	 * Walks the view tree depth first, so the bars come out in layout order, which in the dialog
	 * stub is red, green, blue.
	 */
	static void seekBars(View view, List<SeekBar> found) {
		if (view instanceof SeekBar) {
			found.add((SeekBar) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				seekBars(((ViewGroup) view).getChildAt(i), found);
			}
		}
	}

	/** Taps pick, reads the dialog's starting colour, sets the given one and presses the button. */
	static int pick(Activity activity, int color, int button) {
		activity.findViewById(R.id.new_color).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		List<SeekBar> bars = new ArrayList<SeekBar>();
		seekBars(dialog.getWindow().getDecorView(), bars);
		// The bars open at the colour the dialog was given, so rebuilding it from them tells which
		// colour the screen passed in. Color.rgb makes the result opaque, so it matches only
		// opaque colours.
		int shown = Color.rgb(bars.get(0).getProgress(), bars.get(1).getProgress(), bars.get(2).getProgress());
		bars.get(0).setProgress(Color.red(color));
		bars.get(1).setProgress(Color.green(color));
		bars.get(2).setProgress(Color.blue(color));
		dialog.getButton(button).performClick();
		// The dialog delivers a button press through a handler on the main looper, so idling here
		// runs the listener before the caller checks anything.
		shadowOf(Looper.getMainLooper()).idle();
		return shown;
	}

	static int background(Activity activity) {
		// The cast fails unless the background is a plain ColorDrawable, which is what
		// setBackgroundColor leaves on these screens.
		return ((ColorDrawable) activity.findViewById(R.id.lay_color).getBackground()).getColor();
	}

	static void elapse(long millis) {
		// Moves the looper's clock forward and runs every task due by then, so a screen's
		// postDelayed cycle advances by whole periods.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * The screen is built from the intent that start fired, so the colour must travel in that
	 * intent's extra; the new screen's first background is returned.
	 */
	int startOneColour(Color_Picker_Activity picker) {
		picker.start.performClick();
		Intent next = shadowOf(picker).getNextStartedActivity();
		assertEquals(One_Color_Activity.class.getName(), next.getComponent().getClassName());
		return background(Robolectric.buildActivity(One_Color_Activity.class, next).setup().get());
	}

	@Test
	public void pickedColourFillsTheOneColourScreen() {
		Color_Picker_Activity picker = Robolectric.buildActivity(Color_Picker_Activity.class).setup().get();
		assertEquals(Color.RED, startOneColour(picker));

		int teal = Color.rgb(0, 128, 128);
		// The first dialog opens on red, the picker's colour before any pick, and OK with teal
		// makes teal the colour of the new_color button.
		assertEquals(Color.RED, pick(picker, teal, DialogInterface.BUTTON_POSITIVE));
		assertEquals(teal, ((GradientDrawable) picker.new_color.getBackground()).getColors()[0]);
		// The next dialog opens on teal; cancel throws yellow away, so the one-colour screen still
		// starts on teal.
		assertEquals(teal, pick(picker, Color.YELLOW, DialogInterface.BUTTON_NEGATIVE));
		assertEquals(teal, startOneColour(picker));
	}

	@Test
	public void mixCrossFadesEachSecondWithScreenOnWhileVisible() {
		// Frames only as the clock moves, or the endless fade keeps the looper busy at one instant.
		ShadowChoreographer.setPaused(true);
		ActivityController<Mix_Color_Activity> controller = Robolectric.buildActivity(Mix_Color_Activity.class).setup();
		Mix_Color_Activity mix = controller.get();
		// After one second the background is a TransitionDrawable with an animation running. After
		// another second there is a different Animation object, so the fade restarts each second.
		elapse(1000);
		assertTrue(mix.mix_lay.getBackground() instanceof TransitionDrawable);
		Animation fade = mix.mix_lay.getAnimation();
		assertNotNull(fade);
		elapse(1000);
		assertNotSame("restarted", fade, mix.mix_lay.getAnimation());

		WindowManager.LayoutParams window = mix.getWindow().getAttributes();
		assertTrue((window.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, window.screenBrightness, 0f);
		// Pausing clears the keep-screen-on flag and sets BRIGHTNESS_OVERRIDE_OFF, undoing what
		// resume set.
		controller.pause();
		window = mix.getWindow().getAttributes();
		assertEquals(0, window.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_OFF, window.screenBrightness, 0f);

		// After destroy, another second must leave the same animation in place, so nothing is left
		// to start a new fade.
		controller.stop().destroy();
		fade = mix.mix_lay.getAnimation();
		elapse(1000);
		assertSame("ended at destroy", fade, mix.mix_lay.getAnimation());
	}

	@Test
	public void twoColourScreensAlternateEveryHalfSecond() {
		List<Class<? extends One_Color_Activity>> screens = new ArrayList<Class<? extends One_Color_Activity>>();
		screens.add(W_B_Color_Activity.class);
		screens.add(Red_Blue_Activity.class);
		// Each row holds a screen's two colours in order. Because index steps as (index + 1) % 2
		// every 500 ms, the background at 0, 500 and 1000 ms is first, second, first.
		int[][] colours = { { Color.WHITE, Color.BLACK }, { Color.RED, Color.BLUE } };
		for (int i = 0; i < colours.length; i++) {
			ActivityController<? extends One_Color_Activity> controller = Robolectric.buildActivity(screens.get(i)).setup();
			Activity screen = controller.get();
			assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
			assertEquals(colours[i][0], background(screen));
			elapse(500);
			assertEquals(colours[i][1], background(screen));
			elapse(500);
			assertEquals(colours[i][0], background(screen));
			// onDestroy removes the handler's callbacks, so half a second later the first colour
			// is still shown.
			controller.pause().stop().destroy();
			elapse(500);
			assertEquals("ended at destroy", colours[i][0], background(screen));
		}
	}

	@Test
	public void multiColourShowsRedThenEachPickedColourInTurn() {
		Multi_Colorpicker_Activity multi = Robolectric.buildActivity(Multi_Colorpicker_Activity.class).setup().get();
		// OK adds blue, so the second dialog opens on blue, the last colour added; green is then
		// added, while cancelled yellow adds nothing.
		pick(multi, Color.BLUE, DialogInterface.BUTTON_POSITIVE);
		assertEquals(Color.BLUE, pick(multi, Color.GREEN, DialogInterface.BUTTON_POSITIVE));
		pick(multi, Color.YELLOW, DialogInterface.BUTTON_NEGATIVE);

		// The turn is red from the constructor, then blue and green, then red again as index
		// wraps: (2 + 1) % 3 is 0.
		int[] turn = { Color.RED, Color.BLUE, Color.GREEN, Color.RED };
		for (int colour : turn) {
			assertEquals(colour, background(multi));
			elapse(1000);
		}
	}
}
