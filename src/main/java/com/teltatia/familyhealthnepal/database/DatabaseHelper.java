/*
 * Opens and manages the app's local SQLite database through SQLiteOpenHelper, using the file name
 * and schema version held in DbConstants. On first open it builds twenty tables by running CREATE
 * statements kept in DbQuery. When the version stored in the file is lower than
 * DbConstants.DATABASE_VERSION, it drops those same twenty tables and rebuilds them through
 * onCreate, so an upgrade resets the schema rather than carrying rows across.
 */
package com.teltatia.familyhealthnepal.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class DatabaseHelper extends SQLiteOpenHelper {


    /**
     * Tag used only for the upgrade warning below; it is public and not final.
     */
    public static String TAG = "database_tag";

    /**
     * Package-private, so only code in this package can build the helper; the file is not opened
     * here but on the first getReadableDatabase or getWritableDatabase call.
     */
    DatabaseHelper(Context context) {
        // A null cursor factory makes SQLiteOpenHelper use its default cursor.
        super(context, DbConstants.DATABASE_NAME, null, DbConstants.DATABASE_VERSION);
    }

    /**
     * SQLiteOpenHelper calls this when the file has no schema yet, and onUpgrade calls it again
     * after its drops; an exception from any statement propagates out of the open call.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // create table query excuted here
        db.execSQL(DbQuery.CREATE_TABLE_ADMISSION_HISTORY);
        db.execSQL(DbQuery.CREATE_TABLE_ADMISSION_DETAIL_ITEM);
        db.execSQL(DbQuery.CREATE_TABLE_CHECKUP_HISTORY);
        db.execSQL(DbQuery.CREATE_TABLE_CHECKUP_HISTORY_DETAIL_ITEM);
        db.execSQL(DbQuery.CREATE_TABLE_SURGERY_HISTORY);
        db.execSQL(DbQuery.CREATE_SURGERY_HISTORY_DETAIL_ITEM);
        db.execSQL(DbQuery.CREATE_DISCHARGE_SUMMARY);
        db.execSQL(DbQuery.CREATE_DOCTOR_DETAIL);
        db.execSQL(DbQuery.CREATE_MEDICATION);
        db.execSQL(DbQuery.CREATE_TABLE_MEDICATION_INVESTIGATION);
        db.execSQL(DbQuery.CREATE_TABLE_VIDEO_INVESTIGATION);
        db.execSQL(DbQuery.CREATE_TABLE_VIDEO_INVESTIGATION_DETAIL);
        db.execSQL(DbQuery.CREATE_TABLE_INVESTIGATION);
        db.execSQL(DbQuery.CREATE_TABLE_INVESTIGATION_DETAIL);
        db.execSQL(DbQuery.CREATE_TABLE_FOLLOW_UP);
        db.execSQL(DbQuery.CREATE_TABLE_FOLLOW_UP_DETAIL);
        db.execSQL(DbQuery.CREATE_TABLE_LAB_DETAIL);
        db.execSQL(DbQuery.CREATE_TABLE_ALARM);
        db.execSQL(DbQuery.CREATE_SYNC_MEDICATION);
        db.execSQL(DbQuery.CREATE_TABLE_SEIZURE_DETAIL);

    }

    /**
     * Runs when the file's stored version is below DATABASE_VERSION, for example 1 against the
     * current 2, inside the transaction SQLiteOpenHelper opens for schema changes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        Log.w(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");

        // drop table query excuted here
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_ADMISSION_HISTORY);
        // Each table name is appended directly to DbQuery.drop_table, so that string must end with
        // whatever separates it from the name; the twenty drops match the twenty creates in
        // onCreate one for one.
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_ADMISSION_DETAIL_ITEM);
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_CHECKUP_HISTORY);
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_CHECKUP_HISTORY_DETAIL_ITEM);
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_SURGERY_HISTORY);
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_SURGERY_HISTORY_DETAIL_ITEM);
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_DISCHARGE_SUMMARY);
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_DOCTOR_DETAIL);
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_MEDICATION);
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_INVEST_MEDICATION);
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_INVEST_VIDEO);
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_INVEST_VIDEO_DETAIL);
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_INVESTIGATION);
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_INVESTIGATION_DETAIL_TABLE);
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_FOLLOW_UP);
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_FOLLOW_UP_DETAIL);
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_LAB_DETAIL);
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_ALARM);
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_SYNC_MEDICATION);
        db.execSQL(DbQuery.drop_table + DbConstants.TABLE_SEIZURE_DETAIL);


        // Rebuilds every table dropped above; a table added to onCreate but left out of the drop
        // list would still exist when its CREATE runs again.
        onCreate(db);
    }

}
