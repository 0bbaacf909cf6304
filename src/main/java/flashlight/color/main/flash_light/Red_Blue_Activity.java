package flashlight.color.main.flash_light;

import android.graphics.Color;

/**
 * Red and blue in turn, every 500 ms.
 */
public class Red_Blue_Activity extends One_Color_Activity {

	public Red_Blue_Activity() {
		colors.add(Color.RED);
		colors.add(Color.BLUE);
		period = 500;
	}

}
