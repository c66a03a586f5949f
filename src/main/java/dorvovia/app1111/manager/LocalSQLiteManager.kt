/*
 * Keeps a local SQLite list of read records, keyed by type and readId, through one shared DBHelper
 * that initialized creates. Every operation gets writableDatabase from that helper. On any
 * exception it reports to Crashlytics and falls back to a default instead of throwing. Loading a
 * type deletes its rows that are 90 or more days old. Saving first runs that load, then removes
 * rows with the same readId, then inserts a fresh row stamped with the current time. initialized
 * must run before the other calls, or each of them fails into its default.
 */
package dorvovia.app1111.manager

import android.content.ContentValues
import android.content.Context
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import dorvovia.app1111.Utils.DBHelper
import dorvovia.app1111.view.Search.Data.ReadData

object LocalSQLiteManager {

    private const val TAG = "LocalSQLiteManager"

    /**
     * Volatile so the unsynchronized null check in initialized sees a helper assigned by another
     * thread.
     */
    @Volatile
    private var mDBHelper: DBHelper? = null

    /**
     * 檢查指定表中是否存在某個欄位
     * @param tableName 表名
     * @param columnName 要檢查的欄位名
     * @return true 如果欄位存在，否則 false
     */
    fun checkColumnExists(tableName: String, columnName: String): Boolean {
        // Returns true when sqlite_master has a row named tableName whose CREATE text contains
        // columnName anywhere as a substring. Empty names, a missing helper or a query error give
        // false after being reported.
        return runCatching {
            if (tableName.isEmpty() || columnName.isEmpty()) {
                throw IllegalStateException("tableName or columnName is empty")
            }

            val db = mDBHelper?.writableDatabase
                ?: throw IllegalStateException("writableDatabase is null")

            db.rawQuery(
                "SELECT * FROM sqlite_master WHERE name = ? AND sql LIKE ?",
                arrayOf(tableName, "%$columnName%")
            ).use { cursor ->
                cursor.moveToFirst()
            }
        }.getOrElse { e ->
            Firebase.crashlytics.recordException(e)
            false
        }
    }

    /**
     * A null or blank readId deletes every row of the type; otherwise only rows of that type with
     * that readId are removed.
     */
    fun delete(type: String, readId: String?) {
        runCatching {
            val db = mDBHelper?.writableDatabase
                ?: throw IllegalStateException("writableDatabase is null")

            val conditions = mutableListOf("_type = ?")
            val args = mutableListOf(type)
            if (!readId.isNullOrBlank()) {
                conditions.add("_readId = ?")
                args.add(readId)
            }

            db.delete(
                getTableName(),
                conditions.joinToString(" AND "),
                args.toTypedArray()
            )
        }.onFailure { Firebase.crashlytics.recordException(it) }
    }

    fun getTableName(): String {
        return mDBHelper?._TableName ?: ""
    }

    /**
     * Double-checked locking: the fast path skips the lock once the helper is set, and the second
     * check inside synchronized stops two threads from both building one.
     */
    fun initialized(context: Context) {
        if (mDBHelper != null) {
            return
        }

        synchronized(this) {
            if (mDBHelper == null) {
                mDBHelper = DBHelper(context.applicationContext)
            }
        }
    }

    /**
     * Returns a new list of the rows of the given type and deletes expired rows from the table as
     * a side effect. If an error occurs partway, the rows gathered before it are still returned.
     */
    fun loadReadData(type: String): ArrayList<ReadData> {
        val result = ArrayList<ReadData>()

        runCatching {
            val db = mDBHelper?.writableDatabase
                ?: throw IllegalStateException("writableDatabase is null")

            db.query(
                getTableName(),
                null,
                "_type = ?",
                arrayOf(type),
                null, null, null
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    val item = ReadData().apply {
                        this.type = cursor.getString(cursor.getColumnIndexOrThrow("_type"))
                        this.readId = cursor.getString(cursor.getColumnIndexOrThrow("_readId"))
                        this.readTime = cursor.getLong(cursor.getColumnIndexOrThrow("_readTime"))
                        this.positionName = cursor.getString(cursor.getColumnIndexOrThrow("_positionName"))
                        this.positionCompany = cursor.getString(cursor.getColumnIndexOrThrow("_positionCompany"))
                        this.salary = cursor.getString(cursor.getColumnIndexOrThrow("_salary"))
                        // _date is looked up optionally, so a table without that column still
                        // loads with date unset. A missing column among the others makes
                        // getColumnIndexOrThrow abort the load.
                        val dateIndex = cursor.getColumnIndex("_date")
                        if (dateIndex >= 0) date = cursor.getString(dateIndex)
                    }
                    result.add(item)
                }
            }

            // Drop records read 90 or more days ago
            val now = System.currentTimeMillis()
            val iterator = result.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // Integer division truncates to whole days: 89.9 days elapsed gives 89 and the row
                // stays, while exactly 90 days gives 90 and it is removed.
                val days = (now - item.readTime!!) / 1000L / 60L / 60L / 24L
                if (days >= 90) {
                    delete(type, item.readId)
                    // Removing through the iterator lets the list shrink during the loop without a
                    // ConcurrentModificationException.
                    iterator.remove()
                }
            }

        }.onFailure { Firebase.crashlytics.recordException(it) }

        Gson().toJson(result)
        return ArrayList(result)
    }

    fun reCreateTable() {
        runCatching {
            val db = mDBHelper?.writableDatabase
                ?: throw IllegalStateException("writableDatabase is null")

            mDBHelper?.DeleteDB(db)
            mDBHelper?.onCreate(db)
        }.onFailure { Firebase.crashlytics.recordException(it) }
    }

    /**
     * Closes the helper under the same lock as initialized but keeps the reference, so initialized
     * will not build a new one. Errors while closing are ignored.
     */
    fun release() {
        synchronized(this) {
            runCatching {
                mDBHelper?.close()
            }
        }
    }

    /**
     * Fills only type and readId; the other columns receive whatever values ReadData starts with.
     */
    fun save(readId: String, saveType: String) {
        saveReadData(
            ReadData().apply {
                this.type = saveType
                this.readId = readId
            }
        )
    }

    fun saveReadData(readData: ReadData) {
        runCatching {
            val db = mDBHelper?.writableDatabase
                ?: throw IllegalStateException("writableDatabase is null")

            // This load also prunes expired rows of the type. Each match then deletes all rows
            // with that readId, so after the insert one row remains per type and readId.
            val existingList = loadReadData(readData.type!!)
            for (old in existingList) {
                if (old.readId == readData.readId) {
                    delete(old.type!!, old.readId)
                }
            }

            val value = ContentValues().apply {
                put("_type", readData.type)
                put("_readId", readData.readId)
                // readTime always comes from the clock at save time, not from the passed ReadData.
                put("_readTime", System.currentTimeMillis())
                put("_positionName", readData.positionName)
                put("_positionCompany", readData.positionCompany)
                put("_salary", readData.salary)
                put("_date", readData.date)
            }

            Gson().toJson(
                value.valueSet()
                    .filter { it.value != null }
                    .associate { it.key to it.value }
            )

            db.insert(getTableName(), null, value)
        }.onFailure { Firebase.crashlytics.recordException(it) }
    }
}
