package flashlight.color.main.flash_light;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Shows red and every colour picked since, in turn, one a second.
 */
public class Multi_Colorpicker_Activity extends One_Color_Activity {

	View new_color;

	public Multi_Colorpicker_Activity() {
		layout = R.layout.multi_colorpicker_activity;
		colors.add(Color.RED);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		new_color = findViewById(R.id.new_color);
		new_color.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openDialog(false);
			}
		});
	}

	/**
	 * Starts at the last colour added; OK adds the chosen one to the turn, cancel adds nothing.
	 */
	void openDialog(boolean supportsAlpha) {
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, colors.get(colors.size() - 1),
				supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {

					@Override
					public void onOk(AmbilWarnaDialog dialog, int color) {
						colors.add(color);
					}

					@Override
					public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {

					}
				});
		dialog.show();
	}

}
