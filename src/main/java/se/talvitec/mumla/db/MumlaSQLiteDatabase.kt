/*
 * MumlaDatabase on the platform SQLite: one table of certificates (id, name, data) in the file
 * mumble.db of the app. Values go into the SQL as parameters.
 */
package se.talvitec.mumla.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Keeps client certificates in a single SQLite table. SQLiteOpenHelper calls onCreate to build the
 * table the first time the file is opened, and open forces that step early. Each read runs one
 * parameterised query and closes its cursor through use. addCertificate writes through
 * writableDatabase.
 */
class MumlaSQLiteDatabase(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION), MumlaDatabase {

    companion object {
        const val DATABASE_NAME = "mumble.db"
        const val DATABASE_VERSION = 1

        private const val TABLE_CERTIFICATES = "certificates"
        private const val COLUMN_ID = "_id"
        private const val COLUMN_NAME = "name"
        private const val COLUMN_DATA = "data"
    }

    /**
     * onCreate runs once, when the file has no schema yet. AUTOINCREMENT means an id is never
     * reused, even after rows are deleted. NOT NULL rejects a row that lacks a name or data.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE_CERTIFICATES (" +
                "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$COLUMN_NAME TEXT NOT NULL, " +
                "$COLUMN_DATA BLOB NOT NULL)"
        )
    }

    /**
     * This is empty for version 1. If DATABASE_VERSION is raised, this runs, and the table is left
     * unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    override fun open() {
        // Opening the writable database creates the file and its table on first use.
        writableDatabase
    }

    override fun close() {
        super.close()
    }

    /**
     * Rows come back sorted by _id in ascending order. Indexes 0 and 1 follow the projection order
     * (id, name), so the two must change together. An empty table gives an empty list.
     */
    override val certificates: List<DatabaseCertificate>
        get() = readableDatabase.query(
            TABLE_CERTIFICATES, arrayOf(COLUMN_ID, COLUMN_NAME), null, null, null, null, COLUMN_ID
        ).use { cursor ->
            val list = mutableListOf<DatabaseCertificate>()
            while (cursor.moveToNext()) {
                list.add(DatabaseCertificate(cursor.getLong(0), cursor.getString(1)))
            }
            list
        }

    /**
     * _id is the primary key, so at most one row matches; when none does, the result is null.
     */
    override fun getCertificateData(id: Long): ByteArray? =
        readableDatabase.query(
            TABLE_CERTIFICATES, arrayOf(COLUMN_DATA), "$COLUMN_ID = ?", arrayOf(id.toString()), null, null, null
        ).use { cursor ->
            if (cursor.moveToFirst()) cursor.getBlob(0) else null
        }

    override fun addCertificate(name: String, certificate: ByteArray): DatabaseCertificate {
        val values = ContentValues().apply {
            put(COLUMN_NAME, name)
            put(COLUMN_DATA, certificate)
        }
        // insert returns the new row id, or -1 if the row was not written. That value goes into
        // the returned record as it is.
        val id = writableDatabase.insert(TABLE_CERTIFICATES, null, values)
        return DatabaseCertificate(id, name)
    }
}
