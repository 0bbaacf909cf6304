/*
 * Serves an array of drawable resource ids to an adapter view. The count is the array length, each
 * item is its id, each item id is its position, and each view is an ImageView showing that
 * drawable.
 */
package flashlight.color.main.flash_light;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One ImageView per image id, in order.
 */
public class MoreApps_Adapter extends BaseAdapter {

	Context mContext;
	int[] imageId;

	public MoreApps_Adapter(Context c, int[] imageId) {
		mContext = c;
		this.imageId = imageId;
	}

	@Override
	public int getCount() {
		return imageId.length;
	}

	@Override
	public Object getItem(int position) {
		return imageId[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is kept and only gets its image swapped; it must be one this adapter
		// made, or the cast fails.
		ImageView imageView = (convertView == null) ? new ImageView(mContext) : (ImageView) convertView;
		imageView.setImageResource(imageId[position]);
		return imageView;
	}

}
