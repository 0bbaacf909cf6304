/*
 * Lets the user pick one colour in a dialog and opens a full-screen colour screen with it. The
 * colour tile opens the picker seeded with color_f, and OK stores the choice and repaints the
 * tile. The start view passes on the current color_f, which stays red until a choice is made.
 */
package flashlight.color.main.flash_light;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Color_Picker_Activity extends AppCompatActivity {

	View start, new_color;

	/**
	 * The initial picker colour and the value sent as the "color" extra.
	 */
	int color_f = Color.RED;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before content is set, so this comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.color_picker_activity);

		start = findViewById(R.id.start);

		new_color = findViewById(R.id.new_color);

		new_color.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openDialog(false);

			}
		});

		start.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(Color_Picker_Activity.this,
						One_Color_Activity.class);

				i.putExtra("color", color_f);
				startActivity(i);

			}
		});

	}

	public void setGradientColors(int start, int end) {
		GradientDrawable gd = new GradientDrawable(
				GradientDrawable.Orientation.BOTTOM_TOP, new int[] { start, end });
		gd.setShape(GradientDrawable.RECTANGLE);
		gd.setCornerRadius(70f);

		new_color.setBackgroundDrawable(gd);

	}

	void openDialog(boolean supportsAlpha) {
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color_f,
				supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {

					@Override
					public void onOk(AmbilWarnaDialog dialog, int color) {

						// displayColor paints a flat fill, and setGradientColors then replaces it
						// with a rounded drawable whose two ends are the same colour. The tile
						// ends up showing one solid colour with 70 px corners.
						color_f = color;

						displayColor();

						setGradientColors(color_f, color_f);

					}

					@Override
					public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {

					}
				});
		dialog.show();
	}

	void displayColor() {

		new_color.setBackgroundColor(color_f);
	}

}
