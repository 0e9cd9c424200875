package com.valderel.flpmaps.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valderel.flpmaps.models.LocationDataModel;

import java.util.ArrayList;

/**
 * SQLite helper for the "locations" table; bumping DATABASE_VERSION triggers onUpgrade, which
 * drops every stored row.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "gpsphonetrackerflp";

    private static final String TABLE_QUE_LOCATIONS = "locations";
    private static final String KEY_ID = "id";
    private static final String DATE = "date";
    private static final String LAT = "lat";
    private static final String LNG = "lng";

    private static final int DATABASE_VERSION = 1;


    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The id column is INTEGER PRIMARY KEY, so SQLite assigns it when an insert leaves it out,
        // as addNewLocationData does.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_QUE_LOCATIONS + "("
                + KEY_ID + " INTEGER PRIMARY KEY," +
                DATE + " long," +
                LAT + " double," +
                LNG + " double"
                + " )";
        sqLiteDatabase.execSQL(CREATE_CONTACTS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Existing location rows are discarded on any version change, and the table is then
        // rebuilt from scratch.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_QUE_LOCATIONS);
        onCreate(sqLiteDatabase);
    }

    public void addNewLocationData(LocationDataModel newLocationData) {
        SQLiteDatabase db = this.getWritableDatabase();


        ContentValues values = new ContentValues();
        values.put(DATE, newLocationData.getDate());
        values.put(LAT, newLocationData.getLatitude());
        values.put(LNG, newLocationData.getLongitude());

        // Inserting Row
        db.insert(TABLE_QUE_LOCATIONS, null, values);
        // The connection is closed after every insert; the next getWritableDatabase call reopens
        // it.
        db.close(); // Closing database connection
    }

    public ArrayList<LocationDataModel> getAllLocations() {
        ArrayList<LocationDataModel> locationsList=new ArrayList<LocationDataModel>();
        SQLiteDatabase db = this.getWritableDatabase();




        // Distinct query grouped by date, so rows sharing the same date value come back as a
        // single row.
        Cursor cursor = db.query(true, TABLE_QUE_LOCATIONS, // a. table
                new String[]{KEY_ID, DATE, LAT, LNG}, // b. column names
                null, // c. selections
                null, // d. selections args
                DATE, // e. group by
                null, // f. having
                null, // g. order by
                null); // h. limit

        if (cursor.moveToFirst()) {

            do {
                LocationDataModel location = new LocationDataModel();
                // Indexes 1 to 3 follow the projection order id, date, lat, lng; reordering that
                // array shifts these reads.
                location.setDate(cursor.getLong(1));
                location.setLatitude(cursor.getDouble(2));
                location.setLongitude(cursor.getDouble(3));
                // Adding location to list
                locationsList.add(location);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return locationsList;
    }
    public ArrayList<LocationDataModel> getAllLocations(String date) {
        ArrayList<LocationDataModel> locationsList=new ArrayList<LocationDataModel>();
        String selectQuery = "SELECT  * FROM " + TABLE_QUE_LOCATIONS + " WHERE " + DATE + " = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{date});
        if (cursor.moveToFirst()) {

            do {
                LocationDataModel location = new LocationDataModel();
                // SELECT * returns columns in table order (id, date, lat, lng), so the same
                // indexes apply here.
                location.setDate(cursor.getLong(1));
                location.setLatitude(cursor.getDouble(2));
                location.setLongitude(cursor.getDouble(3));
                // Adding location to list
                locationsList.add(location);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return locationsList;
    }

}
