/*
 * Keeps the user's favourite steps in a local SQLite table "favoris", created on first open.
 * insertinto adds a row with a confirmation toast, while insertiinto adds the same row silently.
 * getAll lists the rows of one chapter, getstep checks whether an _id is stored, and delete
 * removes rows by _id. Every call gets its handle from SQLiteOpenHelper's getReadableDatabase or
 * getWritableDatabase.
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

public class FavorisCon extends SQLiteOpenHelper {
	public static final String Dbname = "favoris.db";
	public static final int Version = 1;

	public FavorisCon(Context context) {
		super(context, Dbname, null, Version);

	}

	/**
	 * Removes every row whose _id equals id, then shows the deleted toast whether or not any row
	 * matched.
	 */
	public void delete(Context context, int id) {
		SQLiteDatabase sql = this.getWritableDatabase();
		sql.execSQL("delete from favoris where _id='" + id + "'");
		Toast.makeText(context, R.string.deletefavoris, Toast.LENGTH_LONG)
				.show();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// No column is a primary key or unique, so the CONFLICT_REPLACE inserts below never find a
		// conflict, and inserting the same _id twice stores two rows.
		db.execSQL("CREATE TABLE `favoris` (`id`TEXT,`_id` INT,`chapterid` TEXT,`chapteridfr` TEXT,`ar` TEXT,`trans` TEXT,`audio` INT,`chapid` INT);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
		db.execSQL("Drop table if EXISTS favoris");
	}

	/**
	 * Each row becomes a Step with the fixed drawable mohamad as its image. An empty chapter
	 * returns an empty list, because moveToFirst fails and the cursor is already after last.
	 */
	public ArrayList<Step> getAll(int chapid) {
		ArrayList<Step> array_list = new ArrayList<Step>();
		SQLiteDatabase sql = this.getReadableDatabase();
		Cursor res = sql.rawQuery("select * from favoris where chapid="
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
					.getColumnIndex("chapid"))));
			res.moveToNext();
		}
		res.close();
		return array_list;
	}

	/**
	 * moveToFirst is true only if at least one row has this _id, which is the answer returned.
	 */
	public Boolean getstep(int id) {
		SQLiteDatabase sql = this.getReadableDatabase();
		Cursor res = sql.rawQuery("select * from favoris where _id=" + id, null);
		boolean found = res.moveToFirst();
		res.close();
		return found;
	}

	/**
	 * Writes the same values as insertiinto and additionally shows the addfavoris toast on the
	 * given context.
	 */
	public void insertinto(Context context, int _id, String chapterid,
			String chapteridfr, String ar, String trans, int audio, int chapid) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("_id", _id);
		contentValues.put("chapterid", chapterid);
		contentValues.put("chapteridfr", chapteridfr);
		contentValues.put("ar", ar);
		contentValues.put("trans", trans);
		contentValues.put("audio", audio);
		contentValues.put("chapid", chapid);
		db.insertWithOnConflict("favoris", null, contentValues,
				SQLiteDatabase.CONFLICT_REPLACE);
		Toast.makeText(context, R.string.addfavoris, Toast.LENGTH_LONG).show();
	}

	public void insertiinto(Context context, int _id, String chapterid,
			String chapteridfr, String ar, String trans, int audio, int chapid) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("_id", _id);
		contentValues.put("chapterid", chapterid);
		contentValues.put("chapteridfr", chapteridfr);
		contentValues.put("ar", ar);
		contentValues.put("trans", trans);
		contentValues.put("audio", audio);
		contentValues.put("chapid", chapid);

		db.insertWithOnConflict("favoris", null, contentValues,
				SQLiteDatabase.CONFLICT_REPLACE);

	}

}
