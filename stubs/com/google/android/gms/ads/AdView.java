// Stand-in for the ad service's banner AdView (not served by any registry here): a load shows the
// word "Ad" and reports onAdLoaded to the listener that is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {

	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
		if (listener != null) {
			listener.onAdLoaded();
		}
	}
}
