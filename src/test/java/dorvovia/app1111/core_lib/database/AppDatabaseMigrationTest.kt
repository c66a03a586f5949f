/*
 * Each test writes an old-version database file by hand with SQLiteDatabase and sets its version.
 * It then opens the file through Room with all five migrations, so Room runs every step from that
 * version upward. The checks then read through the DAOs or raw SQL to show that old rows remain
 * and that later tables exist.
 */
package dorvovia.app1111.core_lib.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import dorvovia.app1111.core_lib.database.entities.TutorialEntity
import dorvovia.app1111.core_lib.di.MIGRATION_1_2
import dorvovia.app1111.core_lib.di.MIGRATION_2_3
import dorvovia.app1111.core_lib.di.MIGRATION_3_4
import dorvovia.app1111.core_lib.di.MIGRATION_4_5
import dorvovia.app1111.core_lib.di.MIGRATION_5_6
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A phone that installed an older app keeps its language_database file; Room must bring it to
 * version 6 through MIGRATION_1_2 .. MIGRATION_5_6 without losing what it holds.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseMigrationTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * All five migrations are registered so Room has a path from either starting version.
     * allowMainThreadQueries lets the DAO calls run on the test thread.
     */
    private fun openMigrated(name: String) =
        Room.databaseBuilder(context, AppDatabase::class.java, name)
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6)
            .allowMainThreadQueries()
            .build()

    private fun createOld(name: String, version: Int, vararg statements: String) {
        // Deleting the file first keeps a leftover database from an earlier run from being
        // reopened with its old tables.
        val file = context.getDatabasePath(name).apply { parentFile?.mkdirs(); delete() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            statements.forEach { db.execSQL(it) }
            // This writes SQLite's user_version, which Room reads to choose the first migration to
            // run.
            db.version = version
        }
    }

    @Test
    fun version1KeepsItsLanguageRowsAndGainsTheLaterTables() = runBlocking {
        createOld(
            "v1.db", 1,
            "CREATE TABLE `language_table` (`showText` TEXT NOT NULL, `fromText` TEXT NOT NULL, `defineText` TEXT NOT NULL, `languageCode` TEXT NOT NULL, PRIMARY KEY(`languageCode`, `fromText`))",
            "INSERT INTO `language_table` VALUES ('Search', 'search_title', 'search_title', 'en')",
        )
        val db = openMigrated("v1.db")
        try {
            // The lookup uses languageCode and fromText, the composite key of the version 1 table.
            assertEquals("Search", db.languageDao().getTranslatedText("en", "search_title")?.showText)
            // The version 1 file had no tutorial table, so this insert works only if a later
            // migration created it.
            db.tutorialDao().insertOrUpdate(TutorialEntity("tutorial_home"))
            assertEquals(listOf("tutorial_home"), db.tutorialDao().getAllTutorials().map { it.drawableName })
        } finally {
            db.close()
        }
    }

    @Test
    fun version3PartTimeRecommendationMovesToSearchRecommendWithEmptyGigKeys() {
        createOld(
            "v3.db", 3,
            "CREATE TABLE `language_table` (`showText` TEXT NOT NULL, `fromText` TEXT NOT NULL, `defineText` TEXT NOT NULL, `languageCode` TEXT NOT NULL, PRIMARY KEY(`languageCode`, `fromText`))",
            "CREATE TABLE `translation_table` (`fromText` TEXT NOT NULL, `defineText` TEXT NOT NULL, `languageCode` TEXT NOT NULL, `showText` TEXT NOT NULL, PRIMARY KEY(`languageCode`, `fromText`))",
            "CREATE TABLE `part_time_search_recommend` (`id` INTEGER NOT NULL, `hotkeysJson` TEXT NOT NULL, `customAddressesJson` TEXT NOT NULL, `workLocationJson` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "INSERT INTO `part_time_search_recommend` VALUES (1, '[\"cook\"]', '[]', '{}')",
        )
        val db = openMigrated("v3.db")
        try {
            // Raw SQL reads the new gigKeysJson column by name. Row 1 must keep its hotkeysJson
            // from part_time_search_recommend and hold an empty JSON array for gig keys.
            db.openHelper.readableDatabase.query("SELECT hotkeysJson, gigKeysJson FROM search_recommend WHERE id = 1").use { c ->
                c.moveToFirst()
                assertEquals("[\"cook\"]", c.getString(0))
                assertEquals("[]", c.getString(1))
            }
        } finally {
            db.close()
        }
    }
}
