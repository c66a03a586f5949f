/*
 * Carries out the TutorialDao queries on the tutorial table, whose only mapped column is
 * drawableName. The constructor builds one insert adapter, which insertOrUpdate reuses. The delete
 * and select methods prepare a statement per call, bind arguments to positional placeholders, step
 * it and close it in finally. All work goes through performSuspending on the shared RoomDatabase:
 * read-only for the select, and inside a transaction for the writes.
 */
package dorvovia.app1111.core_lib.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import dorvovia.app1111.core_lib.database.entities.TutorialEntity
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "LocalVariableName")
public class TutorialDao_Impl(
    __db: RoomDatabase,
) : TutorialDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfTutorialEntity: EntityInsertAdapter<TutorialEntity>
    init {
        this.__db = __db
        // OR REPLACE lets insertOrUpdate overwrite an entry that clashes on a key instead of
        // throwing.
        this.__insertAdapterOfTutorialEntity = object : EntityInsertAdapter<TutorialEntity>() {
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `tutorial` (`drawableName`) VALUES (?)"

            protected override fun bind(statement: SQLiteStatement, entity: TutorialEntity) {
                statement.bindText(1, entity.drawableName)
            }
        }
    }

    public override suspend fun insertOrUpdate(tutorial: TutorialEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfTutorialEntity.insert(_connection, tutorial)
    }

    public override suspend fun clearAll() {
        val _sql: String = "DELETE FROM tutorial"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // One step executes the delete of every row; there are no result rows to read.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun getAllTutorials(): List<TutorialEntity> {
        val _sql: String = "SELECT * FROM tutorial"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The column position is resolved by name once, before the loop, and this throws
                // if drawableName is absent from the result.
                val _columnIndexOfDrawableName: Int = getColumnIndexOrThrow(_stmt, "drawableName")
                val _result: MutableList<TutorialEntity> = mutableListOf()
                // Each row becomes one TutorialEntity, and an empty table gives an empty list.
                while (_stmt.step()) {
                    val _item: TutorialEntity
                    val _tmpDrawableName: String
                    _tmpDrawableName = _stmt.getText(_columnIndexOfDrawableName)
                    _item = TutorialEntity(_tmpDrawableName)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteByDrawableName(drawableName: String) {
        val _sql: String = "DELETE FROM tutorial WHERE drawableName = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // An exact match is used, and a name with no row leaves the table unchanged.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, drawableName)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteByDrawableNames(drawableNames: List<String>) {
        // The SQL is built on each call because the placeholder count depends on the list. For
        // three names it becomes DELETE FROM tutorial WHERE drawableName IN (?,?,?). With an empty
        // list, no placeholders are added and nothing is bound.
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM tutorial WHERE drawableName IN (")
        val _inputSize: Int = drawableNames.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Binding starts at 1 and advances once per name, so the nth name fills the nth
                // placeholder appended above. A repeated name simply binds the same value twice.
                var _argIndex: Int = 1
                for (_item: String in drawableNames) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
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
