/*
 * Binds each Actors item to a row of the layout given at construction, reusing recycled rows. That
 * layout must contain the titel and description TextViews, or the casts in getView fail.
 */
package ir.telvovio.besharatnia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ir.aminb.gameahkam.R;

import java.util.ArrayList;

/** Rows of the new-messages dialog: each item's titel and description. */
public class ActorAdapter extends ArrayAdapter<Actors> {
	private final int resource;

	public ActorAdapter(Context context, int resource, ArrayList<Actors> objects) {
		super(context, resource, objects);
		this.resource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row already has both views, so only their text is set again.
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(resource, parent, false);
		((TextView) row.findViewById(R.id.titel)).setText(getItem(position).getTitel());
		((TextView) row.findViewById(R.id.description)).setText(getItem(position).getDescription());
		return row;
	}
}
