/*
 * Implements SearchRecommendDao over a RoomDatabase by binding the five columns of
 * search_recommend and mapping a row back to a SearchRecommendEntity. Writes run in a writable
 * transaction through performSuspending, and the one-shot read uses a read-only connection. The
 * Flow read goes through createFlow, which re-runs the same query whenever search_recommend
 * changes through this database. Both reads look only at id = 1, so a row saved under any other id
 * is stored but never read back.
 */
package dorvovia.app1111.core_lib.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import dorvovia.app1111.core_lib.database.entities.SearchRecommendEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SearchRecommendDao_Impl(
  __db: RoomDatabase,
) : SearchRecommendDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSearchRecommendEntity: EntityInsertAdapter<SearchRecommendEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSearchRecommendEntity = object : EntityInsertAdapter<SearchRecommendEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `search_recommend` (`id`,`hotkeysJson`,`gigKeysJson`,`customAddressesJson`,`workLocationJson`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SearchRecommendEntity) {
        // The Int id is widened to Long for SQLite's integer binding and narrowed back with toInt
        // when read. A row saved with id 1 binds 1L and reads back as 1.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.hotkeysJson)
        statement.bindText(3, entity.gigKeysJson)
        statement.bindText(4, entity.customAddressesJson)
        statement.bindText(5, entity.workLocationJson)
      }
    }
  }

  /**
   * INSERT OR REPLACE removes any row whose unique key clashes with the new one before inserting.
   * Saving again under the same key therefore overwrites the row rather than failing.
   */
  public override suspend fun insertSearchRecommendData(data: SearchRecommendEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSearchRecommendEntity.insert(_connection, data)
  }

  /**
   * Deletes every row in the table, not just id 1, inside one transaction.
   */
  public override suspend fun deleteSearchRecommendData() {
    val _sql: String = "DELETE FROM search_recommend"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getSearchRecommendDataFlow(): Flow<SearchRecommendEntity?> {
    val _sql: String = "SELECT * FROM search_recommend WHERE id = 1"
    // The table list tells createFlow which changes should re-run this block. Nothing is queried
    // until the Flow is collected, and collectors then get a fresh value after each insert or
    // delete on search_recommend.
    return createFlow(__db, false, arrayOf("search_recommend")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHotkeysJson: Int = getColumnIndexOrThrow(_stmt, "hotkeysJson")
        val _columnIndexOfGigKeysJson: Int = getColumnIndexOrThrow(_stmt, "gigKeysJson")
        val _columnIndexOfCustomAddressesJson: Int = getColumnIndexOrThrow(_stmt, "customAddressesJson")
        val _columnIndexOfWorkLocationJson: Int = getColumnIndexOrThrow(_stmt, "workLocationJson")
        val _result: SearchRecommendEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpHotkeysJson: String
          _tmpHotkeysJson = _stmt.getText(_columnIndexOfHotkeysJson)
          val _tmpGigKeysJson: String
          _tmpGigKeysJson = _stmt.getText(_columnIndexOfGigKeysJson)
          val _tmpCustomAddressesJson: String
          _tmpCustomAddressesJson = _stmt.getText(_columnIndexOfCustomAddressesJson)
          val _tmpWorkLocationJson: String
          _tmpWorkLocationJson = _stmt.getText(_columnIndexOfWorkLocationJson)
          _result = SearchRecommendEntity(_tmpId,_tmpHotkeysJson,_tmpGigKeysJson,_tmpCustomAddressesJson,_tmpWorkLocationJson)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same query and mapping as the Flow version but runs once on a read-only connection.
   * It returns the current record, or null when no row has id 1.
   */
  public override suspend fun getSearchRecommendData(): SearchRecommendEntity? {
    val _sql: String = "SELECT * FROM search_recommend WHERE id = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHotkeysJson: Int = getColumnIndexOrThrow(_stmt, "hotkeysJson")
        val _columnIndexOfGigKeysJson: Int = getColumnIndexOrThrow(_stmt, "gigKeysJson")
        val _columnIndexOfCustomAddressesJson: Int = getColumnIndexOrThrow(_stmt, "customAddressesJson")
        val _columnIndexOfWorkLocationJson: Int = getColumnIndexOrThrow(_stmt, "workLocationJson")
        val _result: SearchRecommendEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpHotkeysJson: String
          _tmpHotkeysJson = _stmt.getText(_columnIndexOfHotkeysJson)
          val _tmpGigKeysJson: String
          _tmpGigKeysJson = _stmt.getText(_columnIndexOfGigKeysJson)
          val _tmpCustomAddressesJson: String
          _tmpCustomAddressesJson = _stmt.getText(_columnIndexOfCustomAddressesJson)
          val _tmpWorkLocationJson: String
          _tmpWorkLocationJson = _stmt.getText(_columnIndexOfWorkLocationJson)
          _result = SearchRecommendEntity(_tmpId,_tmpHotkeysJson,_tmpGigKeysJson,_tmpCustomAddressesJson,_tmpWorkLocationJson)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No converters are needed because every field is an Int or a String.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
