/*
 * Shows the home screen of tiles, each opening one light or colour screen, with a banner when
 * online and a chance of an interstitial after a tap. Every tile starts its screen first and then
 * asks BannerAndFullAD.loadFullADByCounter whether to show the interstitial. All tiles share that
 * one tap count. The torch tile also shows the interstitial on its first tap in the process, using
 * the static CC.firstTorchAd flag. Backing out goes to MoreApps instead of just closing.
 */
package flashlight.color.main.flash_light;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MainActivity extends Activity {

	ImageView color_picker, flash_btn, multi_color, red_blue, white_black, mix_color;
	FrameLayout adBar;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

			// Features must be requested before setContentView, so this runs ahead of super and
			// the layout.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		MyCustomGCM.myGCM(this, "flashlightam", "Flash Light (AM)");
		
		adBar = (FrameLayout) findViewById(R.id.adBar);
		// With no connection no banner view is added, so adBar stays as the layout defines it.
		if (BannerAndFullAD.isNetworkAvailable(getApplicationContext())) {
			BannerAndFullAD.LoadBannerAd(adBar, getApplicationContext());
		}
		
		white_black = (ImageView) findViewById(R.id.imgv_white_black);
		white_black.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this,
						W_B_Color_Activity.class);

				startActivity(i);
				// The counter resets when it returns true even if showLoadedFullAD then finds no
				// loaded ad, so that turn passes without an ad.
				if (BannerAndFullAD
						.loadFullADByCounter(getApplicationContext())) {
					BannerAndFullAD.showLoadedFullAD(getApplicationContext());
				}

			}
		});
		
		red_blue = (ImageView) findViewById(R.id.imgv_red_blue);
		red_blue.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this,
						Red_Blue_Activity.class);

				startActivity(i);
				if (BannerAndFullAD
						.loadFullADByCounter(getApplicationContext())) {
					BannerAndFullAD.showLoadedFullAD(getApplicationContext());
				}

			}
		});
		
		multi_color = (ImageView) findViewById(R.id.imgv_multi_color);
		multi_color.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this,
						Multi_Colorpicker_Activity.class);

				startActivity(i);
				if (BannerAndFullAD
						.loadFullADByCounter(getApplicationContext())) {
					BannerAndFullAD.showLoadedFullAD(getApplicationContext());
				}

			}
		});
	
		flash_btn = (ImageView) findViewById(R.id.imgv_flash_img);
		flash_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this,
						Flash_Light_Start.class);

				startActivity(i);
				// firstTorchAd is static, so this extra show happens once per process; the counter
				// check below still runs on the same tap.
				if (CC.firstTorchAd) {
					CC.firstTorchAd = false;
					BannerAndFullAD.showLoadedFullAD(getApplicationContext());
				}
				if (BannerAndFullAD
						.loadFullADByCounter(getApplicationContext())) {
					BannerAndFullAD.showLoadedFullAD(getApplicationContext());
				}

			}
		});
		
		color_picker = (ImageView) findViewById(R.id.imgv_color_picker);
		color_picker.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this,
						Color_Picker_Activity.class);

				startActivity(i);
				if (BannerAndFullAD
						.loadFullADByCounter(getApplicationContext())) {
					BannerAndFullAD.showLoadedFullAD(getApplicationContext());
				}

			}
		});
		
		mix_color = (ImageView) findViewById(R.id.imgv_mix_color);
		mix_color.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this,
						Mix_Color_Activity.class);

				startActivity(i);
				if (BannerAndFullAD
						.loadFullADByCounter(getApplicationContext())) {
					BannerAndFullAD.showLoadedFullAD(getApplicationContext());
				}

			}
		});
	
	
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this activity, and MoreApps is then started to take its
		// place.
		super.onBackPressed();
		
		Intent i = new Intent(MainActivity.this, MoreApps.class);
		startActivity(i);
		finish();
		
	}

}
