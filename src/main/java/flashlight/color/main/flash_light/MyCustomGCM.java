package flashlight.color.main.flash_light;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

/**
 * Push registration, tried once per process; the id is kept in the SharedPreferences named by the
 * app id.
 */
public class MyCustomGCM {

	public static void myGCM(Context c, String appId, final String appName) {

		if (!CC.gcmflag) {
			return;
		}
		CC.gcmflag = false;

		final Context context = c.getApplicationContext();
		final SharedPreferences prefs = context.getSharedPreferences(appId, Context.MODE_PRIVATE);
		if (!BannerAndFullAD.isNetworkAvailable(context) || prefs.contains("regId")) {
			return;
		}

		// Registration blocks on the network, so it runs off the UI thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String regId = GoogleCloudMessaging.getInstance(context).register(context.getString(R.string.gcm_sender_id));
					prefs.edit().putString("regId", regId).putString("appName", appName).apply();
				} catch (IOException e) {
					Log.e("MyCustomGCM", "Registration failed", e);
				}
			}
		}).start();
	}
}
