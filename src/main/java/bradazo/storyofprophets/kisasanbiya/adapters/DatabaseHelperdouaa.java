/*
 * Reads dua entries from the prebuilt SQLite file DBNAME in the app's databases directory.
 * getListDouaas opens the file directly and joins items to their chapters and categories. It maps
 * each row's per-language texts and chapter titles into a Dua, then closes the file, so every call
 * runs one full open/close cycle. onCreate and onUpgrade do nothing, so the tables must already be
 * present in that file.
 */
package bradazo.storyofprophets.kisasanbiya.adapters;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import bradazo.storyofprophets.kisasanbiya.models.Dua;

public class DatabaseHelperdouaa extends SQLiteOpenHelper {
	static final  String PACKAGE_NAME="bradazo.storyofprophets.kisasanbiya";
	static final  String QISASA_PART="qisasa";
	static final  String DOT=".";
	static final  String NBOYA_PART="nboya";
	static final  String  STORYO_PART="storyo";
	static final  String  FPROPHETS_PART="fprophets";
	static final  String  KISA_PART="kisa";
	static final  String  SANBIYA_PART="sanbiya";
	/**
	 * openDatabase does not use this path; it uses getDatabasePath.
	 */
	public static final String DBLOCATION = "/data/data/"+PACKAGE_NAME+"/databases/";
	public static final String DBNAME = "hisnul_v2.sqlite";
	private Context mContext;
	private SQLiteDatabase mDatabase;

	public DatabaseHelperdouaa(Context context) {
		super(context, DBNAME, null, 1);
		this.mContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int i, int i1) {

	}

	/**
	 * Returns early if a handle is already open. Otherwise it opens read-write without the create
	 * flag, so a missing file makes SQLiteDatabase throw instead of creating an empty database.
	 */
	public void openDatabase() {
		String dbPath = mContext.getDatabasePath(DBNAME).getPath();
		if (mDatabase != null && mDatabase.isOpen()) {
			return;
		}
		mDatabase = SQLiteDatabase.openDatabase(dbPath, null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	/**
	 * mDatabase keeps the closed handle; the isOpen check in openDatabase is what makes the next
	 * call reopen it.
	 */
	public void closeDatabase() {
		if (mDatabase != null) {
			mDatabase.close();
		}
	}

	/**
	 * idc filters the category (_idt) and iditem the chapter (chapterid). For idc 2 and iditem 15
	 * the query compares _idt='2' and chapterid='15'. With no match, the cursor is already after
	 * last and the list comes back empty.
	 */
	public List<Dua> getListDouaas(int idc, int iditem) {
		List<Dua> douaaList = new ArrayList<>();
		openDatabase();
		Cursor cursor = mDatabase.rawQuery("select * from hisnul_items ,hisnul_chapters ,hisnul_categories where hisnul_chapters._idc=hisnul_items.chapterid and hisnul_chapters.category_id=hisnul_categories._idt and hisnul_categories._idt='"
				+ idc + "'  and hisnul_items.chapterid='" + iditem + "'", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Dua dua = new Dua();
			// Columns are looked up by name, so the file's column names must match these strings
			// exactly. A missing column gives index -1, and the getter then throws.
			dua.setArabic(cursor.getString(cursor.getColumnIndex("ar")));
			dua.setEn(cursor.getString(cursor.getColumnIndex("en")));
			dua.setRu(cursor.getString(cursor.getColumnIndex("ru")));
			dua.setMalais(cursor.getString(cursor.getColumnIndex("ms")));
			dua.setFr(cursor.getString(cursor.getColumnIndex("fr")));
			dua.setAz(cursor.getString(cursor.getColumnIndex("az")));
			dua.setDe(cursor.getString(cursor.getColumnIndex("de")));
			dua.setTitre(cursor.getString(cursor.getColumnIndex("arc")));
			dua.setIn(cursor.getString(cursor.getColumnIndex("id")));
			dua.setTitrefr(cursor.getString(cursor.getColumnIndex("frc")));
			dua.setTitreen(cursor.getString(cursor.getColumnIndex("enc")));
			dua.setTitreaz(cursor.getString(cursor.getColumnIndex("azc")));
			dua.setTitreid(cursor.getString(cursor.getColumnIndex("idc")));
			dua.setTitremalais(cursor.getString(cursor.getColumnIndex("msc")));
			dua.setTitrede(cursor.getString(cursor.getColumnIndex("dec")));
			dua.setTitreru(cursor.getString(cursor.getColumnIndex("ruc")));
			dua.setIddua(cursor.getInt(cursor.getColumnIndex("_id")));
			dua.setChapterid(cursor.getInt(cursor.getColumnIndex("chapterid")));
			dua.setTitretr(cursor.getString(cursor.getColumnIndex("turkishc")));
			dua.setTr(cursor.getString(cursor.getColumnIndex("turkish")));
			douaaList.add(dua);
			cursor.moveToNext();
		}
		// The cursor is closed before the database, keeping each read inside its own open/close
		// cycle.
		cursor.close();
		closeDatabase();
		return douaaList;
	}
}
