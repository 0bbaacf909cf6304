package flashlight.color.main.flash_light;

import android.graphics.Color;

/**
 * White and black in turn, every 500 ms.
 */
public class W_B_Color_Activity extends One_Color_Activity {

	public W_B_Color_Activity() {
		colors.add(Color.WHITE);
		colors.add(Color.BLACK);
		period = 500;
	}

}
