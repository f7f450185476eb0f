package server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The admin messages that Sync fetched for this device, newest first. */
public class AdminDatabase extends SQLiteOpenHelper {
	private SQLiteDatabase db;

	public AdminDatabase(Context context) {
		super(context, "admin", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE messages (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT, url TEXT, date TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void open() {
		db = getWritableDatabase();
	}

	/** Every message, for the list. */
	public List<AdminMessageHandler> get_all() {
		List<AdminMessageHandler> messages = new ArrayList<AdminMessageHandler>();
		Cursor cursor = db.query("messages", new String[] { "date", "text", "url" }, null, null, null, null, "id DESC");
		while (cursor.moveToNext()) {
			AdminMessageHandler message = new AdminMessageHandler();
			message.DATE = cursor.getString(0);
			message.TEXT = cursor.getString(1);
			message.INTENT = cursor.getString(2);
			messages.add(message);
		}
		cursor.close();
		return messages;
	}

	/** The imported messages, for NotificationService: it counts them and shows the first. */
	public List<AdminMessageHandler> get_import() {
		return get_all();
	}

	/** Replaces the stored messages by the ones fetched, listed oldest first. */
	void replace(List<AdminMessageHandler> messages) {
		db.beginTransaction();
		try {
			db.delete("messages", null, null);
			for (AdminMessageHandler message : messages) {
				ContentValues values = new ContentValues();
				values.put("text", message.TEXT);
				values.put("url", message.INTENT);
				values.put("date", message.DATE);
				db.insert("messages", null, values);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}
}
