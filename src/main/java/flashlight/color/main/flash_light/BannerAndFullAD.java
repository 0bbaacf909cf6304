/*
 * Shows a banner ad in a given frame and an interstitial ad, and uses a tap counter to decide when
 * the interstitial appears. LoadBannerAd adds the banner view and gives its listener a handler
 * that reveals the frame. loadFullAD creates the shared static interstitial and reloads it after
 * each close, so showLoadedFullAD needs loadFullAD to have run first. loadFullADByCounter keeps
 * its count in the statics of CC.
 */
package flashlight.color.main.flash_light;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BannerAndFullAD extends AdListener {

	static InterstitialAd interstitialAd;
	private Context mContext;
	static Handler bannerHandler ;

	public static void LoadBannerAd(final FrameLayout frame, final Context c) {

		// Only message code 121 makes the frame visible; any other code leaves it as it is.
		bannerHandler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {

				if (msg.what == 121) {
					frame.setVisibility(View.VISIBLE);
				}
				return false;
			}
		});

		adView = new AdView(c);
		adView.setAdUnitId(c.getResources().getString(R.string.admob_banner));
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdListener(new BannerAdListner(c, bannerHandler));

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
		frame.addView(adView, params);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		System.out.println("admob called");

	}

	/**
	 * True only when an active network exists and reports connected; with no active network the
	 * info is null and the result is false.
	 */
	public static boolean isNetworkAvailable(Context c) {
		ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni != null && ni.isConnected()) {
			return true;
		} else {
			return false;
		}
	}

	public static void showLoadedFullAD(Context c) {

		// Nothing is shown while the ad is still loading or after it failed; interstitialAd is
		// null until loadFullAD assigns it.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}

	}
	static AdView adView;

	public static void loadFullAD(Context c) {

		interstitialAd = new InterstitialAd(c);
		interstitialAd.setAdUnitId(c.getResources().getString(R.string.admob_intersitials));

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {

				// Requests the next ad as soon as one closes, so a later show call can find one
				// loaded.
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitialAd.loadAd(adRequest);
			}
		});
	}

	public static boolean loadFullADByCounter(Context c) {

		boolean show = false;

		// With minBig 3 and maxBig 5, taps 1 and 2 never match because randInt returns 3 to 5. Tap
		// 3 or 4 returns true only if a fresh draw equals the count, and tap 5 always does. In
		// both cases the count goes back to 0.
		CC.startAd++;
		if (CC.startAd == CC.maxBig) {
			CC.startAd = 0;
			show = true;
		} else if (CC.startAd == CC.randInt(CC.minBig, CC.maxBig)) {
			CC.startAd = 0;
			show = true;

		}

		return show;
	}

	@Override
	public void onAdClosed() {

	}

	@Override
	public void onAdFailedToLoad(int errorCode) {

		switch (errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:// internal error

			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:// invalid request

			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:// network error

			break;
		case AdRequest.ERROR_CODE_NO_FILL: // no fill

			break;
		}
	}

	@Override
	public void onAdLeftApplication() {

	}

	@Override
	public void onAdLoaded() {

	}

	@Override
	public void onAdOpened() {

	}
}
