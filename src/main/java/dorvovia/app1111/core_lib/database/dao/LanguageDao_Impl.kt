/*
 * Implements LanguageDao over a RoomDatabase by preparing SQL statements, binding arguments by
 * 1-based position and mapping each result row into a LanguageEntity. Every method runs inside
 * performSuspending, which suspends the caller until a connection is free. Reads ask for a
 * read-only connection without a transaction, and writes ask for a writable one inside a
 * transaction. Each prepared statement is closed in a finally block, so it is released even when
 * binding or reading throws. The one insert adapter built in init serves every insertAll call.
 */
package dorvovia.app1111.core_lib.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import dorvovia.app1111.core_lib.database.entities.LanguageEntity

import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LanguageDao_Impl(
  __db: RoomDatabase,
) : LanguageDao {
  private val __db: RoomDatabase

  /**
   * Holds the INSERT OR REPLACE statement and the mapping from entity fields to its four
   * placeholders. It is built once in init because it depends only on the entity's shape.
   */
  private val __insertAdapterOfLanguageEntity: EntityInsertAdapter<LanguageEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLanguageEntity = object : EntityInsertAdapter<LanguageEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `language_table` (`showText`,`fromText`,`defineText`,`languageCode`) VALUES (?,?,?,?)"

      // Placeholder numbers must follow the column list in createQuery: 1 showText, 2 fromText, 3
      // defineText, 4 languageCode. Swapping two would store values in the wrong columns with no
      // error.
      protected override fun bind(statement: SQLiteStatement, entity: LanguageEntity) {
        statement.bindText(1, entity.showText)
        statement.bindText(2, entity.fromText)
        statement.bindText(3, entity.defineText)
        statement.bindText(4, entity.languageCode)
      }
    }
  }

  /**
   * Writes the whole list in one transaction, so a failure part way through leaves none of it
   * stored. An empty list writes nothing. A row that clashes on a unique key is deleted and
   * replaced by the new one.
   */
  public override suspend fun insertAll(items: List<LanguageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLanguageEntity.insert(_connection, items)
  }

  public override suspend fun getTranslatedText(languageCode: String, stringName: String): LanguageEntity? {
    val _sql: String = "SELECT * FROM language_table WHERE languageCode = ? AND fromText = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, languageCode)
        _argIndex = 2
        _stmt.bindText(_argIndex, stringName)
        // Column positions are looked up by name rather than assumed from SELECT *. A missing
        // column throws instead of reading the wrong field.
        val _columnIndexOfShowText: Int = getColumnIndexOrThrow(_stmt, "showText")
        val _columnIndexOfFromText: Int = getColumnIndexOrThrow(_stmt, "fromText")
        val _columnIndexOfDefineText: Int = getColumnIndexOrThrow(_stmt, "defineText")
        val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "languageCode")
        val _result: LanguageEntity?
        if (_stmt.step()) {
          val _tmpShowText: String
          _tmpShowText = _stmt.getText(_columnIndexOfShowText)
          val _tmpFromText: String
          _tmpFromText = _stmt.getText(_columnIndexOfFromText)
          val _tmpDefineText: String
          _tmpDefineText = _stmt.getText(_columnIndexOfDefineText)
          val _tmpLanguageCode: String
          _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
          _result = LanguageEntity(_tmpShowText,_tmpFromText,_tmpDefineText,_tmpLanguageCode)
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
   * Works the same way as getTranslatedText but matches on defineText instead of fromText, so the
   * two lookups can return different rows for the same language.
   */
  public override suspend fun getTranslatedTextByStrId(languageCode: String, strId: String): LanguageEntity? {
    val _sql: String = "SELECT * FROM language_table WHERE languageCode = ? AND defineText = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, languageCode)
        _argIndex = 2
        _stmt.bindText(_argIndex, strId)
        val _columnIndexOfShowText: Int = getColumnIndexOrThrow(_stmt, "showText")
        val _columnIndexOfFromText: Int = getColumnIndexOrThrow(_stmt, "fromText")
        val _columnIndexOfDefineText: Int = getColumnIndexOrThrow(_stmt, "defineText")
        val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "languageCode")
        val _result: LanguageEntity?
        if (_stmt.step()) {
          val _tmpShowText: String
          _tmpShowText = _stmt.getText(_columnIndexOfShowText)
          val _tmpFromText: String
          _tmpFromText = _stmt.getText(_columnIndexOfFromText)
          val _tmpDefineText: String
          _tmpDefineText = _stmt.getText(_columnIndexOfDefineText)
          val _tmpLanguageCode: String
          _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
          _result = LanguageEntity(_tmpShowText,_tmpFromText,_tmpDefineText,_tmpLanguageCode)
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
   * Removes every row for the language in one transaction. A code with no rows is a no-op, not an
   * error.
   */
  public override suspend fun deleteItemsByLanguage(languageCode: String) {
    val _sql: String = "DELETE FROM language_table WHERE languageCode = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, languageCode)
        // One step runs the DELETE. It yields no rows, so the returned flag is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Collects every matching row in the order SQLite returns them. An unknown language yields an
   * empty list, never null.
   */
  public override suspend fun getItemsByLanguage(languageCode: String): List<LanguageEntity> {
    val _sql: String = "SELECT * FROM language_table WHERE languageCode = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, languageCode)
        val _columnIndexOfShowText: Int = getColumnIndexOrThrow(_stmt, "showText")
        val _columnIndexOfFromText: Int = getColumnIndexOrThrow(_stmt, "fromText")
        val _columnIndexOfDefineText: Int = getColumnIndexOrThrow(_stmt, "defineText")
        val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "languageCode")
        val _result: MutableList<LanguageEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LanguageEntity
          val _tmpShowText: String
          _tmpShowText = _stmt.getText(_columnIndexOfShowText)
          val _tmpFromText: String
          _tmpFromText = _stmt.getText(_columnIndexOfFromText)
          val _tmpDefineText: String
          _tmpDefineText = _stmt.getText(_columnIndexOfDefineText)
          val _tmpLanguageCode: String
          _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
          _item = LanguageEntity(_tmpShowText,_tmpFromText,_tmpDefineText,_tmpLanguageCode)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports that no type converters are needed, since all four columns map straight to String.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
