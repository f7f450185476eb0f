/*
 * Supplies the fixed 16 cells of one level's grid, numbered from the level: getItem gives (level -
 * 1) * 16 + position + 1, so level 8 covers 113 to 128. The Level fragments compute the same
 * numbers in their click handlers, so both must change together.
 */
package ir.telvovio.besharatnia;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ir.aminb.gameahkam.R;

/**
 * The 16 numbered cells of one level. A cell above the stored progress (prefs "data", key "id")
 * is drawn faded, as locked.
 */
public class CustomGridAdapter extends BaseAdapter {
	private final Context context;
	private final int level;

	public CustomGridAdapter(Context context, int level) {
		this.context = context;
		this.level = level;
	}

	@Override
	public int getCount() {
		return 16;
	}

	@Override
	public Object getItem(int position) {
		return (level - 1) * 16 + position + 1;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = convertView == null ? new TextView(context) : (TextView) convertView;
		int number = (Integer) getItem(position);
		// Read on every draw, so redrawn cells follow new progress; with nothing stored only cell
		// 1 is open, and the cell equal to the progress is drawn at full opacity.
		int progress = context.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("id", 1);
		cell.setText(String.valueOf(number));
		cell.setGravity(Gravity.CENTER);
		cell.setTextSize(20);
		cell.setTextColor(context.getResources().getColor(R.color.Black));
		cell.setBackgroundResource(R.drawable.circle);
		cell.setAlpha(number > progress ? 0.3f : 1f);
		return cell;
	}
}
