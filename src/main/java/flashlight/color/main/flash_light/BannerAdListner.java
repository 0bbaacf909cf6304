package flashlight.color.main.flash_light;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

/**
 * Tells BannerAndFullAD's handler, by message 121, that the banner has loaded.
 */
public class BannerAdListner extends AdListener {

	Handler handler;

	public BannerAdListner(Context c, Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onAdLoaded() {
		handler.sendEmptyMessage(121);
	}

}
