/*
 * Implements AppDatabase for Room by building the open delegate that creates, drops and validates
 * four tables, plus the invalidation tracker, table clearing, converter and auto-migration
 * reports, and the DAO getters. Room drives the delegate: createAllTables for a new file,
 * onPreMigrate, onValidateSchema and onPostMigrate around a version upgrade, and onOpen once the
 * connection is ready. The same four table names recur in the create, drop, validate, tracker and
 * clear steps, so a table added or renamed must change in all of them. Each DAO is built once,
 * lazily, and receives this database.
 */
package dorvovia.app1111.core_lib.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import dorvovia.app1111.core_lib.database.dao.LanguageDao
import dorvovia.app1111.core_lib.database.dao.LanguageDao_Impl
import dorvovia.app1111.core_lib.database.dao.SearchRecommendDao
import dorvovia.app1111.core_lib.database.dao.SearchRecommendDao_Impl
import dorvovia.app1111.core_lib.database.dao.TranslationDao
import dorvovia.app1111.core_lib.database.dao.TranslationDao_Impl
import dorvovia.app1111.core_lib.database.dao.TutorialDao
import dorvovia.app1111.core_lib.database.dao.TutorialDao_Impl
import kotlin.reflect.KClass

@Suppress(names = arrayOf("CLASS_NAME_INCORRECT", "LocalVariableName", "MemberVisibilityCanBePrivate", "FunctionName", "FunctionParameterNaming", "LongMethod", "LongParameterList", "RedundantVisibilityModifier", "RedundantUnitReturnType", "PropertyName", "RemoveRedundantQualifierName", "UnusedImport", "UnnecessaryOptInAnnotation", "ClassName", "REDUNDANT_PROJECTION", "RedundantSuppression", "KotlinRedundantDiagnosticSuppress"))
internal class AppDatabase_Impl public constructor() : AppDatabase() {
  /**
   * Each DAO is created on the first call of its getter and then reused, so all callers share one
   * instance bound to this database; lazy's default mode synchronizes that first creation.
   */
  private val _languageDao: kotlin.Lazy<LanguageDao> = lazy {
      LanguageDao_Impl(this)
  }


  private val _searchRecommendDao: kotlin.Lazy<SearchRecommendDao> = lazy {
      SearchRecommendDao_Impl(this)
  }


  private val _tutorialDao: kotlin.Lazy<TutorialDao> = lazy {
    TutorialDao_Impl(this)
  }

  private val _translationDao: kotlin.Lazy<TranslationDao> = lazy {
    TranslationDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 6 must equal the one in the @Database annotation, and the first string must stay
    // identical to the value written into room_master_table below, since Room compares stored and
    // expected values when opening an existing file.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(6, "a8ed83757b2fab1aac26d7e66ec1c878", "de3863397664c8540dce5ddc27409725") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Both language tables share one layout with a composite key of languageCode then
        // fromText, so one languageCode may hold many fromText rows but each pair appears only
        // once.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `language_table` (`showText` TEXT NOT NULL, `fromText` TEXT NOT NULL, `defineText` TEXT NOT NULL, `languageCode` TEXT NOT NULL, PRIMARY KEY(`languageCode`, `fromText`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `translation_table` (`showText` TEXT NOT NULL, `fromText` TEXT NOT NULL, `defineText` TEXT NOT NULL, `languageCode` TEXT NOT NULL, PRIMARY KEY(`languageCode`, `fromText`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `search_recommend` (`id` INTEGER NOT NULL, `hotkeysJson` TEXT NOT NULL, `gigKeysJson` TEXT NOT NULL, `customAddressesJson` TEXT NOT NULL, `workLocationJson` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tutorial` (`drawableName` TEXT NOT NULL, PRIMARY KEY(`drawableName`))")
        // The INSERT OR REPLACE keeps a single row under id 42, overwritten rather than duplicated
        // if this runs again.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8ed83757b2fab1aac26d7e66ec1c878')")
      }

      // Drops only the four entity tables, not room_master_table, so a later createAllTables
      // recreates them empty and rewrites the master row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `language_table`")
        connection.execSQL("DROP TABLE IF EXISTS `translation_table`")
        connection.execSQL("DROP TABLE IF EXISTS `search_recommend`")
        connection.execSQL("DROP TABLE IF EXISTS `tutorial`")
      }

      // No extra work follows first creation, so a new file starts with four empty tables.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Hands the open connection to the invalidation tracker so that writes to the four tables
      // reach observers; without it, observed queries would get no change notices.
      public override fun onOpen(connection: SQLiteConnection) {
        this@AppDatabase_Impl.internalInitInvalidationTracker(connection)
      }

      // Runs before migration steps and removes any FTS sync triggers; the schema here defines no
      // FTS tables.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Rebuilds the expected layout of each table, reads the actual layout from the file, and
      // returns a failure naming the first table that differs together with both layouts; success
      // is returned only when all four match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsLanguageTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, type, not-null flag, primary key position, default value and
        // origin; position 0 means outside the key, so languageCode is 1 and fromText 2, matching
        // PRIMARY KEY(languageCode, fromText) above.
        _columnsLanguageTable.put("showText", TableInfo.Column("showText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageTable.put("fromText", TableInfo.Column("fromText", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageTable.put("defineText", TableInfo.Column("defineText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageTable.put("languageCode", TableInfo.Column("languageCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLanguageTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLanguageTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLanguageTable: TableInfo = TableInfo("language_table", _columnsLanguageTable, _foreignKeysLanguageTable, _indicesLanguageTable)
        val _existingLanguageTable: TableInfo = read(connection, "language_table")
        // equals compares columns, foreign keys and indices, so an entity change without a
        // matching table change makes this branch return false and the open fails.
        if (!_infoLanguageTable.equals(_existingLanguageTable)) {
          return ValidationResult(false, """
              |language_table(dorvovia.app1111.core_lib.database.entities.LanguageEntity).
              | Expected:
              |""".trimMargin() + _infoLanguageTable + """
              |
              | Found:
              |""".trimMargin() + _existingLanguageTable)
        }
        // Same check as for language_table, with identical columns and key order, against
        // translation_table.
        val _columnsTranslationTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTranslationTable.put("showText", TableInfo.Column("showText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslationTable.put("fromText", TableInfo.Column("fromText", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslationTable.put("defineText", TableInfo.Column("defineText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslationTable.put("languageCode", TableInfo.Column("languageCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTranslationTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTranslationTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTranslationTable: TableInfo = TableInfo("translation_table", _columnsTranslationTable, _foreignKeysTranslationTable, _indicesTranslationTable)
        val _existingTranslationTable: TableInfo = read(connection, "translation_table")
        if (!_infoTranslationTable.equals(_existingTranslationTable)) {
          return ValidationResult(false, """
              |translation_table(dorvovia.app1111.core_lib.database.entities.TranslationEntity).
              | Expected:
              |""".trimMargin() + _infoTranslationTable + """
              |
              | Found:
              |""".trimMargin() + _existingTranslationTable)
        }
        val _columnsSearchRecommend: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is the sole key column, so each id holds one row, and all four JSON columns are plain
        // TEXT that must not be null.
        _columnsSearchRecommend.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRecommend.put("hotkeysJson", TableInfo.Column("hotkeysJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRecommend.put("gigKeysJson", TableInfo.Column("gigKeysJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRecommend.put("customAddressesJson", TableInfo.Column("customAddressesJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRecommend.put("workLocationJson", TableInfo.Column("workLocationJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSearchRecommend: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSearchRecommend: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSearchRecommend: TableInfo = TableInfo("search_recommend", _columnsSearchRecommend, _foreignKeysSearchRecommend, _indicesSearchRecommend)
        val _existingSearchRecommend: TableInfo = read(connection, "search_recommend")
        if (!_infoSearchRecommend.equals(_existingSearchRecommend)) {
          return ValidationResult(false, """
              |search_recommend(dorvovia.app1111.core_lib.database.entities.SearchRecommendEntity).
              | Expected:
              |""".trimMargin() + _infoSearchRecommend + """
              |
              | Found:
              |""".trimMargin() + _existingSearchRecommend)
        }
        val _columnsTutorial: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // drawableName is both the only column and the key, so each name is stored at most once.
        _columnsTutorial.put("drawableName", TableInfo.Column("drawableName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTutorial: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTutorial: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTutorial: TableInfo = TableInfo("tutorial", _columnsTutorial, _foreignKeysTutorial, _indicesTutorial)
        val _existingTutorial: TableInfo = read(connection, "tutorial")
        if (!_infoTutorial.equals(_existingTutorial)) {
          return ValidationResult(false, """
              |tutorial(dorvovia.app1111.core_lib.database.entities.TutorialEntity).
              | Expected:
              |""".trimMargin() + _infoTutorial + """
              |
              | Found:
              |""".trimMargin() + _existingTutorial)
        }
        // Reached only when all four tables matched; the null carries no message.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No FTS shadow tables or views exist, so both maps stay empty and only the four named tables
   * are watched; a table left out of this list would not notify observers.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "language_table", "translation_table", "search_recommend", "tutorial")
  }

  /**
   * The false flag tells Room that no foreign keys are declared, which matches the empty key sets
   * above; all four tables are emptied but kept.
   */
  public override fun clearAllTables() {
    super.performClear(false, "language_table", "translation_table", "search_recommend", "tutorial")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, letting Room
   * check that required converters were supplied when the database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(LanguageDao::class, LanguageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TranslationDao::class, TranslationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SearchRecommendDao::class, SearchRecommendDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TutorialDao::class, TutorialDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Declares no auto-migration specs, so the returned set is always empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list and ignores the specs map, so no schema change between versions is
   * handled here.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun languageDao(): LanguageDao = _languageDao.value
  public override fun translationDao(): TranslationDao = _translationDao.value

  public override fun searchRecommendDao(): SearchRecommendDao = _searchRecommendDao.value
  public override fun tutorialDao(): TutorialDao = _tutorialDao.value
}
