/*
 * Stores steps picked for notification in a local SQLite table "notification", which has the
 * favoris columns plus a date text column. insertinto adds a row with a toast and insertiinto adds
 * it silently, while delete removes rows by _id. getAll lists the rows of a chapter, getstep
 * checks whether an _id exists, and notsep reads back one step. Every Step built here uses the
 * mohamad drawable and carries the stored date.
 */
package bradazo.storyofprophets.kisasanbiya.adapters;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.ArrayList;

import bradazo.storyofprophets.kisasanbiya.R;
import bradazo.storyofprophets.kisasanbiya.models.Step;

public class NotificationCon extends SQLiteOpenHelper {
	public static final String Dbname = "notification.db";
	public static final int Version = 1;

	public NotificationCon(Context context) {
		super(context, Dbname, null, Version);

	}

	/**
	 * Deletes all rows with this _id and shows the removal toast whether or not any row matched.
	 */
	public void delete(Context context, int id) {
		SQLiteDatabase sql = this.getWritableDatabase();
		sql.execSQL("delete from notification where _id='" + id + "'");
		Toast.makeText(context, R.string.deletenotification, Toast.LENGTH_LONG)
				.show();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// As with favoris, no column is a key, so the CONFLICT_REPLACE inserts never replace
		// anything and a repeated _id adds another row.
		db.execSQL("CREATE TABLE `notification` (`id`TEXT,`_id` INT,`chapterid` TEXT,`chapteridfr` TEXT,`ar` TEXT,`trans` TEXT,`audio` INT,`chapid` INT,`date` TEXT);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
		db.execSQL("Drop table if EXISTS notification");
	}

	/**
	 * Builds one Step per row of the chapter using the constructor that takes the date as its last
	 * argument. An empty chapter returns an empty list.
	 */
	public ArrayList<Step> getAll(int chapid) {
		ArrayList<Step> array_list = new ArrayList<Step>();
		SQLiteDatabase sql = this.getReadableDatabase();
		Cursor res = sql.rawQuery("select * from notification where chapid="
				+ chapid, null);
		res.moveToFirst();
		while (res.isAfterLast() == false) {

			array_list.add(new Step(res.getString(res
					.getColumnIndex("chapterid")), res.getString(res
					.getColumnIndex("chapteridfr")), R.drawable.mohamad, res
					.getString(res.getColumnIndex("ar")), res.getString(res
					.getColumnIndex("trans")), res.getInt(res
					.getColumnIndex("audio")), res.getInt(res
					.getColumnIndex("_id")), res.getInt(res
					.getColumnIndex("chapid")), res.getString(res
					.getColumnIndex("date"))));
			res.moveToNext();
		}
		res.close();
		return array_list;
	}

	/**
	 * Returns true when at least one row has this _id, based on whether moveToFirst succeeds.
	 */
	public Boolean getstep(int id) {
		SQLiteDatabase sql = this.getReadableDatabase();
		Cursor res = sql.rawQuery(
				"select * from notification where _id=" + id, null);
		boolean found = res.moveToFirst();
		res.close();
		return found;
	}

	/**
	 * On a fresh cursor, moveToNext lands on the first matching row. If no row matches, the column
	 * reads run with no current row and throw, so getstep is the way to check for a row
	 * beforehand.
	 */
	public Step notsep(int id) {
		SQLiteDatabase sql = this.getReadableDatabase();
		Cursor res = sql.rawQuery(
				"select * from notification where _id=" + id, null);
		res.moveToNext();
		Step step = new Step(res.getString(res.getColumnIndex("chapterid")),
				res.getString(res.getColumnIndex("chapteridfr")),
				R.drawable.mohamad,
				res.getString(res.getColumnIndex("ar")),
				res.getString(res.getColumnIndex("trans")),
				res.getInt(res.getColumnIndex("audio")),
				res.getInt(res.getColumnIndex("_id")),
				res.getInt(res.getColumnIndex("chapid")),
				res.getString(res.getColumnIndex("date")));
		res.close();
		return step;
	}

	/**
	 * Writes one row including the date and confirms with the addnotification toast. insertiinto
	 * writes the same values without a toast.
	 */
	public void insertinto(Context context, int _id, String chapterid,
			String chapteridfr, String ar, String trans, int audio,
			int chapid, String date) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("_id", _id);
		contentValues.put("chapterid", chapterid);
		contentValues.put("chapteridfr", chapteridfr);
		contentValues.put("ar", ar);
		contentValues.put("trans", trans);
		contentValues.put("audio", audio);
		contentValues.put("chapid", chapid);
		contentValues.put("date", date);
		db.insertWithOnConflict("notification", null, contentValues,
				SQLiteDatabase.CONFLICT_REPLACE);
		Toast.makeText(context, R.string.addnotification, Toast.LENGTH_LONG)
				.show();
	}

	public void insertiinto(Context context, int _id, String chapterid,
			String chapteridfr, String ar, String trans, int audio,
			int chapid, String date) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("_id", _id);
		contentValues.put("chapterid", chapterid);
		contentValues.put("chapteridfr", chapteridfr);
		contentValues.put("ar", ar);
		contentValues.put("trans", trans);
		contentValues.put("audio", audio);
		contentValues.put("chapid", chapid);
		contentValues.put("date", date);

		db.insertWithOnConflict("notification", null, contentValues,
				SQLiteDatabase.CONFLICT_REPLACE);

	}

}
