/*
 * Stores class id and name pairs in the single table tbl_class_detail of the SQLite database
 * "ClassDetail", and reads them back. Each public method opens its database from the
 * DatabaseOperations instance passed in, not from this. Callers can add a list of ClassDetail
 * rows, delete one id or every row, read all rows back as ClassDetail objects, or look up one name
 * by id.
 */
package project.com.spiritualforce;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseOperations extends SQLiteOpenHelper {
    public static final int database_version = 1;
    /**
     * The table has no primary key or unique constraint, so inserting the same Class_id twice
     * stores two rows.
     */
    public String CREATE_QUERY = "CREATE TABLE tbl_class_detail(Class_id TEXT,Class_Name TEXT)";


    public DatabaseOperations(Context context) {
        super(context, "ClassDetail", null, database_version);
        Log.d("Database operations", "Database Created");
    }

    @Override
    public void onCreate(SQLiteDatabase sdb) {
        // SQLiteOpenHelper calls onCreate only when the database file does not exist yet, so
        // editing CREATE_QUERY leaves an already installed table unchanged.
        sdb.execSQL(CREATE_QUERY);
        Log.d("Database operations", "Table Created");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Inserts one row per list element, in list order; insert returns the new row id, or -1 when
     * the row fails, and that value is only logged. An empty list opens and closes the database
     * without writing.
     */
    public void putProductData(DatabaseOperations dob, ArrayList<ClassDetail> al) {
        SQLiteDatabase sqLiteDatabase = dob.getWritableDatabase();
        for (int i = 0; i < al.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("Class_id", al.get(i).getClass_id());
            cv.put("Class_Name", al.get(i).getClass_name());
            long l = sqLiteDatabase.insert("tbl_class_detail", null, cv);
            Log.d("Database operations", "One row inserted for token" + l);
        }
        sqLiteDatabase.close();
    }

    public void deleteClass(DatabaseOperations dob, String class_id) {
        SQLiteDatabase sq = dob.getWritableDatabase();
        // The id is bound as a parameter, and every row with that Class_id is removed, including
        // duplicates.
        sq.execSQL("delete from tbl_class_detail where Class_id=?", new Object[]{String.valueOf(class_id)});
        Log.d("Database operations", "One row deleted");
    }

    /**
     * Columns are read by position, 0 as Class_id and 1 as Class_Name, which follows the column
     * order in CREATE_QUERY. An empty table gives an empty list, never null.
     */
    public ArrayList<ClassDetail> getClassData(DatabaseOperations dop) {
        ArrayList<ClassDetail> al = new ArrayList<ClassDetail>();
        SQLiteDatabase sq = dop.getWritableDatabase();
        Cursor cursor = sq.rawQuery("select * from tbl_class_detail", null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                ClassDetail pedl = new ClassDetail();
                pedl.setClass_id(cursor.getString(0));
                pedl.setClass_name(cursor.getString(1));
                al.add(pedl);
            } while (cursor.moveToNext());
        }
        return al;
    }

    public void fulldeleteProduct(DatabaseOperations dop) {
        SQLiteDatabase sq = dop.getWritableDatabase();
        sq.execSQL("delete from tbl_class_detail");
    }

    /**
     * Returns the Class_Name of the first matching row, or "" when no row has that id.
     */
    public String getClassName(DatabaseOperations dop, String class_id){
        String class_name = "";
        SQLiteDatabase sqLiteDatabase = dop.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("select * from tbl_class_detail where Class_id=?", new String[]{String.valueOf(class_id)});
        if (cursor != null && cursor.moveToFirst()) {
            class_name = cursor.getString(1);
        }
        return class_name;
    }
}
