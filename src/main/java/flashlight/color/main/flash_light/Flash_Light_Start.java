/*
 * Drives the camera flash as a torch, either steady or blinking at one of three speeds. Buttons
 * switch the views and call flashOn or flashOff, which set the torch mode on the held camera.
 * Blinking runs a BlinkTask on a Timer thread that alternates the two calls. The fields blinking,
 * isLightOn and blinkPeriod record the current mode, so onStop can stop blinking and release the
 * camera and onRestart can reopen it and restore the same state.
 */
package flashlight.color.main.flash_light;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class Flash_Light_Start extends Activity {

	/**
	 * Set only by flashOn and flashOff; onRestart turns the torch back on when it was on and no
	 * blinking was running.
	 */
	boolean isLightOn = false;
	private Camera camera;
	Camera.Parameters params;
	ImageView button, flash_off, flash_s, flash_m, flash_f;
	PackageManager pm;
	Timer blinkTimer;
	BlinkTask blinkTask;
	/**
	 * All three speed buttons share this flag and each tap flips it. A speed is stopped by tapping
	 * its own button again, since the other speed buttons are hidden while one blinks.
	 */
	boolean blinking = false;
	/** Period of the running blink speed, so that onRestart can start it again. */
	long blinkPeriod;

	@Override
	protected void onStop() {
		super.onStop();
		
		// Blinking ends before the camera is released; onRestart opens it again and resumes.
		if (blinking) {
			blinkTask.reset();
			blinkTimer.cancel();
		}
		 if (camera != null) {
	            camera.release();
        }

	}

	@Override
	protected void onRestart() {
		super.onRestart();

		if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
			camera = Camera.open();
			if (blinking) {
				blinkTask = new BlinkTask();
				blinkTimer = new Timer();
				// A cancelled Timer cannot schedule again, so a new timer and task are made with
				// the saved period, for example 500 ms for mid.
				blinkTimer.schedule(blinkTask, blinkPeriod, blinkPeriod);
			} else if (isLightOn) {
				flashOn();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flash__light__start);


		pm = getPackageManager();
		// Without a camera no listener is attached and camera stays null, so the buttons do
		// nothing.
		if (!pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
			Log.e("err", "Device has no Flash!");

		} else {
			// Opens the first back-facing camera and holds it until onStop releases it; onRestart
			// opens it again.
			camera = Camera.open();
			params = camera.getParameters();

			button = (ImageView) findViewById(R.id.buttonFlashlight);
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					button.setVisibility(View.INVISIBLE);
					flash_off.setVisibility(View.VISIBLE);
					flashOn();

				}
			});

			flash_off = (ImageView) findViewById(R.id.buttonFlashlightoff);
			flash_off.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					button.setVisibility(View.VISIBLE);
					flash_off.setVisibility(View.INVISIBLE);
					flash_s.setVisibility(View.VISIBLE);
					flash_m.setVisibility(View.VISIBLE);
					flash_f.setVisibility(View.VISIBLE);

					flashOff();

				}
			});

			// slow
			flash_s = (ImageView) findViewById(R.id.flash_slow);
			flash_s.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					button.setVisibility(View.INVISIBLE);
					flash_off.setVisibility(View.VISIBLE);

					blinking = !blinking;
					if (blinking) {
						flash_s.setImageResource(R.drawable.flash_slow_on);
						flash_off.setVisibility(View.INVISIBLE);
						button.setVisibility(View.GONE);
						flash_m.setVisibility(View.INVISIBLE);
						flash_f.setVisibility(View.INVISIBLE);

						blinkTask = new BlinkTask();
						blinkTimer = new Timer();
						blinkPeriod = 800;
						// The first tick comes one period after the tap. With 800 ms the flash
						// goes off at 800, on at 1600 and off at 2400, so one on-off cycle takes
						// 1600 ms.
						blinkTimer.schedule(blinkTask, blinkPeriod, blinkPeriod);
					} else {

						flash_s.setImageResource(R.drawable.flash_slow_off);

						flash_off.setVisibility(View.INVISIBLE);
						button.setVisibility(View.VISIBLE);
						flash_m.setVisibility(View.VISIBLE);
						flash_f.setVisibility(View.VISIBLE);

						// This later call wins, so the off button ends up visible beside the power
						// button.
						flash_off.setVisibility(View.VISIBLE);

						// reset switches the flash off once any running tick ends and stops later
						// ticks; the task and timer are then cancelled and purged.
						blinkTask.reset();
						blinkTask.cancel();
						blinkTimer.cancel();
						blinkTimer.purge();
					}

				}
			});

			// mid
			flash_m = (ImageView) findViewById(R.id.flash_mid);
			// Same toggle as slow but with a 500 ms period; only the images and the hidden buttons
			// differ.
			flash_m.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					button.setVisibility(View.INVISIBLE);
					flash_off.setVisibility(View.VISIBLE);
					blinking = !blinking;

					if (blinking) {
						flash_m.setImageResource(R.drawable.flash_mid_on);
						flash_off.setVisibility(View.INVISIBLE);
						button.setVisibility(View.GONE);
						flash_s.setVisibility(View.INVISIBLE);
						flash_f.setVisibility(View.INVISIBLE);

						blinkTask = new BlinkTask();
						blinkTimer = new Timer();
						blinkPeriod = 500;
						blinkTimer.schedule(blinkTask, blinkPeriod, blinkPeriod);
					} else {

						flash_m.setImageResource(R.drawable.flash_mid_off);

						flash_off.setVisibility(View.INVISIBLE);
						button.setVisibility(View.VISIBLE);
						flash_s.setVisibility(View.VISIBLE);
						flash_f.setVisibility(View.VISIBLE);
						flash_off.setVisibility(View.VISIBLE);

						blinkTask.reset();
						blinkTask.cancel();
						blinkTimer.cancel();
						blinkTimer.purge();
					}

				}
			});

			// fast
			flash_f = (ImageView) findViewById(R.id.flash_fast);
			// Same toggle with a 100 ms period, giving five on-off cycles per second.
			flash_f.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					button.setVisibility(View.INVISIBLE);
					flash_off.setVisibility(View.VISIBLE);
					blinking = !blinking;

					if (blinking) {
						flash_f.setImageResource(R.drawable.flash_fast_on);
						flash_off.setVisibility(View.INVISIBLE);
						button.setVisibility(View.GONE);
						flash_s.setVisibility(View.INVISIBLE);
						flash_m.setVisibility(View.INVISIBLE);

						blinkTask = new BlinkTask();
						blinkTimer = new Timer();
						blinkPeriod = 100;
						blinkTimer.schedule(blinkTask, blinkPeriod, blinkPeriod);
					} else {

						flash_f.setImageResource(R.drawable.flash_fast_off);

						flash_off.setVisibility(View.INVISIBLE);
						button.setVisibility(View.VISIBLE);
						flash_s.setVisibility(View.VISIBLE);
						flash_m.setVisibility(View.VISIBLE);
						flash_off.setVisibility(View.VISIBLE);

						blinkTask.reset();
						blinkTask.cancel();
						blinkTimer.cancel();
						blinkTimer.purge();
					}

				}
			});
		}

	}

	private void flashOn() {
		// Parameters are read from the current camera each time rather than reusing params, which
		// came from the camera opened in onCreate.
		params = camera.getParameters();
		params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
		camera.setParameters(params);
		camera.startPreview();
		isLightOn = true;
	}

	private void flashOff() {
		params = camera.getParameters();
		params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
		camera.setParameters(params);
		camera.stopPreview();
		isLightOn = false;
	}

	// Toggles the flash on every timer tick to make it blink
	private class BlinkTask extends TimerTask {
		int counter = 0;
		boolean stopped = false;

		@Override
		public synchronized void run() {

			if (stopped) {
				return;
			}
			counter++;
			refresh();
		}

		private void refresh() {

			// Odd counts switch the flash off and even counts switch it on, so the first tick
			// turns it off.
			switch (counter % 2) {
			case 0:
				flashOn();
				break;
			case 1:
				flashOff();
				break;
			}
		}

		private synchronized void reset() {
			stopped = true;
			flashOff();

		}
	}
}
