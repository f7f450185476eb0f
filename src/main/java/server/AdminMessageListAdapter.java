/*
 * Renders each AdminMessageHandler as a row inflated from server_admin_comment, in the font named
 * in preferences. Tapping a row's link area opens showMSG with that message's text and link. Admin
 * supplies the rows through setData before attaching the adapter.
 */
package server;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.aminb.gameahkam.R;

import java.util.List;

public class AdminMessageListAdapter extends BaseAdapter {

	private LayoutInflater myInflater;
	private List<AdminMessageHandler> messages;
	SharedPreferences prefs;

	public AdminMessageListAdapter(Context c) {
		myInflater = LayoutInflater.from(c);
	}

	public void setData(List<AdminMessageHandler> v) {
		messages = v;
	}

	/**
	 * The count is the size of the list, so setData must be called before the list view first asks
	 * for it, since messages starts null.
	 */
	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		// A view is inflated and its holder tagged only when there is no recycled view. Otherwise
		// the holder stored in the tag is reused, so each row view looks up its children once.
		if (convertView == null) {
			convertView = myInflater.inflate(
					R.layout.server_admin_comment, null);
			holder = new ViewHolder();
			holder.tvName = (TextView) convertView.findViewById(R.id.message);
			holder.tvComment = (TextView) convertView.findViewById(R.id.date);
			holder.link = (LinearLayout) convertView.findViewById(R.id.link);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		
		// The font is looked up on every bind, so a change to the "font" preference shows up as
		// rows are redrawn.
		prefs = PreferenceManager.getDefaultSharedPreferences(convertView
				.getContext());
		String Fname = prefs.getString("font",
				"font/bkamranb.TTF");
		Typeface tf = Typeface.createFromAsset(convertView.getContext()
				.getAssets(), Fname);
		holder.tvComment.setTypeface(tf);
		holder.tvName.setTypeface(tf);

		holder.tvName.setText(messages.get(position).getDATE());
		// The listener is set again on every bind and captures the final position. A recycled view
		// therefore opens the message it currently shows.
		holder.link.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String TEXT = messages.get(position).getTEXT();
				String URL = messages.get(position).getINTENT();
				Intent notificationIntent = new Intent(view.getContext(),
						showMSG.class);
				notificationIntent.putExtra("url", URL);
				notificationIntent.putExtra("txt", TEXT);
				view.getContext().startActivity(notificationIntent);

			}
		});

		return convertView;
	}

	static class ViewHolder {
		TextView tvName;
		TextView tvComment;
		LinearLayout link;

	}
}
