package ir.telvovio.besharatnia;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the question database "SystemIO", which MainActivity.setup() copies from the assets.
 * Opening it before the copy leaves an empty database, which setup() then replaces.
 */
public class hotornot extends SQLiteOpenHelper {
	private SQLiteDatabase db;

	public hotornot(Context context) {
		super(context, "SystemIO", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// the tables come with the copy from the assets
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void open() {
		db = getReadableDatabase();
	}

	public List<Contact> getdata() {
		List<Contact> contacts = new ArrayList<Contact>();
		Cursor cursor = db.rawQuery("SELECT id, name, full, tozih FROM contacts ORDER BY id", null);
		while (cursor.moveToNext())
			contacts.add(new Contact(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
					cursor.getString(3)));
		cursor.close();
		return contacts;
	}
}
