/*
 * Shows a grid of app icons, opens the matching link when online, and offers two exit choices.
 * imageId feeds the grid adapter and app_link is indexed by the same grid position, so the two
 * arrays must keep the same order and length, 13 each. MainActivity opens this screen on back
 * press; iv_yes closes it and iv_no starts StartApps first.
 */
package flashlight.color.main.flash_light;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

public class MoreApps extends Activity implements View.OnClickListener {
	GridView grid;
	ImageView iv_no, iv_yes;
	public static int[] imageId = {R.drawable.mapp1, R.drawable.mapp2, R.drawable.mapp3, R.drawable.mapp4, R.drawable.mapp5, R.drawable.mapp6, R.drawable.mapp7, R.drawable.mapp8, R.drawable.mapp9, R.drawable.mapp10, R.drawable.mapp11, R.drawable.mapp12, R.drawable.mapp13,

	};

	String[] app_link = new String[] { "https://play.google.com/store/apps/details?id=com.example.moreapps.app1", "https://play.google.com/store/apps/details?id=com.example.moreapps.app2", "https://play.google.com/store/apps/details?id=com.example.moreapps.app3", "https://play.google.com/store/apps/details?id=com.example.moreapps.app4", "https://play.google.com/store/apps/details?id=com.example.moreapps.app5",
			"https://play.google.com/store/apps/details?id=com.example.moreapps.app6", "https://play.google.com/store/apps/details?id=com.example.moreapps.app7", "https://play.google.com/store/apps/details?id=com.example.moreapps.app8", "https://play.google.com/store/apps/details?id=com.example.moreapps.app9", "https://play.google.com/store/apps/details?id=com.example.moreapps.app10",
			"https://play.google.com/store/apps/details?id=com.example.moreapps.app11", "https://play.google.com/store/apps/details?id=com.example.moreapps.app12", "https://play.google.com/store/apps/details?id=com.example.moreapps.app13"

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.moreapps);

		iv_no = (ImageView) findViewById(R.id.iv_no);
		iv_yes = (ImageView) findViewById(R.id.iv_yes);
		
		iv_no.setOnClickListener(this);
		iv_yes.setOnClickListener(this);

		grid = (GridView) findViewById(R.id.moreappgrid);

		// The adapter receives only the icons; the links stay in this activity and are looked up
		// on click.
		MoreApps_Adapter adapter = new MoreApps_Adapter(MoreApps.this, imageId);
		grid.setAdapter(adapter);

		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				if (BannerAndFullAD.isNetworkAvailable(getApplicationContext())) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					// ACTION_VIEW lets the system pick an app that handles the link, such as a
					// browser.
					i.setData(Uri.parse(app_link[position]));
					startActivity(i);
				} else {
					// Offline taps only show a short toast; nothing is opened.
					Toast.makeText(MoreApps.this, "Connect To Internet", Toast.LENGTH_SHORT).show();
				}
			}

		});

	}

	@Override
	public void onClick(View v) {

		// Each id is checked on its own; a view with neither id does nothing.
		if (v.getId() == R.id.iv_no) {
			// iv_no replaces this screen with StartApps, while iv_yes only closes this screen.
			Intent i = new Intent(getApplicationContext(), StartApps.class);
			startActivity(i);
			finish();
		}
		if (v.getId() == R.id.iv_yes) {
			finish();

		}

	}

}
