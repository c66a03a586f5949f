/*
 * Wires the app's core dependencies for Koin: picker view models, repositories, and one Room
 * database with its DAOs. Repositories in coreRepoModule are built from the DAOs that
 * databaseModule exposes, so both modules must be loaded together for the get() calls to resolve.
 * The Migration objects upgrade an existing database step by step from schema version 1 to 6.
 */
package dorvovia.app1111.core_lib.di

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import core_lib.Repository.LanguageRepository
import core_lib.Repository.SearchRecommendRepository

import dorvovia.app1111.core_lib.database.AppDatabase
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.JobCategoryViewModel
import dorvovia.app1111.core_lib.dialog.nationalityPicker.NationalityPickerViewModel
import dorvovia.app1111.core_lib.dialog.regionPicker.RegionPickerViewModel
import dorvovia.app1111.core_lib.repository.TutorialRepository

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * Each viewModel block gives every requesting screen its own picker view model, with a
 * SavedStateHandle supplied by Koin.
 */
val coreModule =
    module {

    viewModel {
        // Both arguments are resolved by type: the SavedStateHandle comes from the owning screen,
        // and LanguageRepository is the singleton from coreRepoModule.
        RegionPickerViewModel(
            handle = get(),
            languageRepository = get()
        )
    }

    viewModel {
        JobCategoryViewModel(savedStateHandle = get())
    }

    viewModel {
        NationalityPickerViewModel(handle = get())
    }

}

/**
 * Each single is created once, on first request, and then shared; its get() arguments are resolved
 * by constructor parameter type, such as the DAO singletons in databaseModule.
 */
val coreRepoModule = module {
    single { SearchRecommendRepository(get()) }
    single { LanguageRepository(get(), get(), get()) }
    single { TutorialRepository(get())}
}

/**
 * 版本（Room DB 升级）
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    // The composite primary key allows only one row for each pair of languageCode and fromText.
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS `translation_table` (
            `fromText` TEXT NOT NULL,
            `defineText` TEXT NOT NULL,
            `languageCode` TEXT NOT NULL,
            `showText` TEXT NOT NULL,
            PRIMARY KEY(`languageCode`, `fromText`)
            )
        """.trimIndent())
    }
}


val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS `part_time_search_recommend` (
            `id` INTEGER NOT NULL,
            `hotkeysJson` TEXT NOT NULL,
            `customAddressesJson` TEXT NOT NULL,
            `workLocationJson` TEXT NOT NULL,
            PRIMARY KEY(`id`)
            )
        """.trimIndent())
    }
}

/**
 * The table is rebuilt by copying rather than altered in place, so the new NOT NULL gigKeysJson
 * column and the new table name arrive together. Rows must be copied before the old table is
 * dropped, or the data is lost. For example, an old row with id 1 becomes row 1 in
 * search_recommend with gigKeysJson set to '[]'.
 */
val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // 1) 建新表
        db.execSQL("""
            CREATE TABLE `search_recommend_new` (
              `id` INTEGER NOT NULL,
              `hotkeysJson` TEXT NOT NULL,
              `gigKeysJson` TEXT NOT NULL,
              `customAddressesJson` TEXT NOT NULL,
              `workLocationJson` TEXT NOT NULL,
              PRIMARY KEY(`id`)
            )
        """.trimIndent())

        // 2) 搬資料（舊表沒有 gigKeysJson → 給空陣列）
        db.execSQL("""
            INSERT INTO `search_recommend_new`
              (`id`,`hotkeysJson`,`gigKeysJson`,`customAddressesJson`,`workLocationJson`)
            SELECT
              `id`,
              `hotkeysJson`,
              '[]' AS `gigKeysJson`,
              `customAddressesJson`,
              `workLocationJson`
            FROM `part_time_search_recommend`
        """.trimIndent())

        // 小保險：把 NULL 補成空陣列
        db.execSQL("""
            UPDATE `search_recommend_new`
               SET `gigKeysJson` = '[]'
             WHERE `gigKeysJson` IS NULL
        """.trimIndent())

        // 3) 移除舊表
        db.execSQL("DROP TABLE `part_time_search_recommend`")

        // 4) 新表改名為正式名稱
        db.execSQL("ALTER TABLE `search_recommend_new` RENAME TO `search_recommend`")
    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS `tutorial` (
                `drawableId` INTEGER NOT NULL,
                PRIMARY KEY(`drawableId`)
            )
        """.trimIndent())
    }
}

/**
 * Dropping the table discards every row stored under the old drawableId key. The recreated table
 * is keyed by drawableName instead.
 */
val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS tutorial")
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS tutorial (
                drawableName TEXT NOT NULL,
                PRIMARY KEY(drawableName)
            )
        """.trimIndent())
    }
}

val databaseModule = module {
    single {
        // Room chains these migrations by version, so a version-2 database runs 2→3, 3→4, 4→5 and
        // 5→6 in order. Without a complete chain, Room fails to open an older database.
        Room.databaseBuilder(
            androidContext(),
            AppDatabase::class.java,
            "language_database"
        )
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6) // ✅ 版本升級處理
            .build()
    }

    // Every DAO singleton comes from the one shared AppDatabase instance.
    single { get<AppDatabase>().languageDao() }
    single { get<AppDatabase>().translationDao() }
    single { get<AppDatabase>().searchRecommendDao() }
    single { get<AppDatabase>().tutorialDao() }
}
