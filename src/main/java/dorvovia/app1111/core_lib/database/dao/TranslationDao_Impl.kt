/*
 * Implements TranslationDao on Room's SQLite driver. One insert adapter is built in the
 * constructor and writes whole lists of TranslationEntity rows. The read and delete methods each
 * prepare their own statement, filtered by languageCode. Every method runs through
 * performSuspending on the shared RoomDatabase, whose flags mark the read as read-only and the
 * writes as transactional. Every prepared statement is closed in a finally block.
 */
package dorvovia.app1111.core_lib.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import dorvovia.app1111.core_lib.database.entities.TranslationEntity
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "LocalVariableName")
public class TranslationDao_Impl(
    __db: RoomDatabase,
) : TranslationDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfTranslationEntity: EntityInsertAdapter<TranslationEntity>
    init {
        this.__db = __db
        // Binding positions 1 to 4 follow the column order in the INSERT text, so reordering one
        // without the other would store values in the wrong columns. OR REPLACE removes a row that
        // clashes on a key and stores the new one, instead of failing.
        this.__insertAdapterOfTranslationEntity = object : EntityInsertAdapter<TranslationEntity>() {
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `translation_table` (`showText`,`fromText`,`defineText`,`languageCode`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: TranslationEntity) {
                statement.bindText(1, entity.showText)
                statement.bindText(2, entity.fromText)
                statement.bindText(3, entity.defineText)
                statement.bindText(4, entity.languageCode)
            }
        }
    }

    /**
     * The whole list is written in one transaction, so an exception partway through stores none of
     * the items. An empty list runs no inserts.
     */
    public override suspend fun insertTranslationItems(items: List<TranslationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfTranslationEntity.insert(_connection, items)
    }

    public override suspend fun getTranslationItems(languageCode: String): List<TranslationEntity> {
        val _sql: String = "SELECT * FROM translation_table WHERE languageCode = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, languageCode)
                // Column positions are looked up by name once, before stepping, so the loop does
                // not depend on the order SELECT * returns columns. A missing column throws here.
                val _columnIndexOfShowText: Int = getColumnIndexOrThrow(_stmt, "showText")
                val _columnIndexOfFromText: Int = getColumnIndexOrThrow(_stmt, "fromText")
                val _columnIndexOfDefineText: Int = getColumnIndexOrThrow(_stmt, "defineText")
                val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "languageCode")
                val _result: MutableList<TranslationEntity> = mutableListOf()
                // Each successful step yields one row. When no row has the given language code,
                // the empty list is returned.
                while (_stmt.step()) {
                    val _item: TranslationEntity
                    val _tmpShowText: String
                    _tmpShowText = _stmt.getText(_columnIndexOfShowText)
                    val _tmpFromText: String
                    _tmpFromText = _stmt.getText(_columnIndexOfFromText)
                    val _tmpDefineText: String
                    _tmpDefineText = _stmt.getText(_columnIndexOfDefineText)
                    val _tmpLanguageCode: String
                    _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
                    _item = TranslationEntity(_tmpShowText,_tmpFromText,_tmpDefineText,_tmpLanguageCode)
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally releases the statement even when binding or reading throws.
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteTranslationItemsByLanguage(languageCode: String) {
        val _sql: String = "DELETE FROM translation_table WHERE languageCode = ?"
        // A single step runs the delete, removing every row with that language code. If nothing
        // matches, the table is left unchanged.
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, languageCode)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
