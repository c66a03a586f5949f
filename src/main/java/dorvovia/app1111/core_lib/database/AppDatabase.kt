/*
 * Declares the Room database over four entity tables and exposes one DAO per table through
 * abstract getters that AppDatabase_Impl overrides.
 */
package dorvovia.app1111.core_lib.database

import androidx.room.Database
import androidx.room.RoomDatabase
import dorvovia.app1111.core_lib.database.dao.LanguageDao
import dorvovia.app1111.core_lib.database.dao.SearchRecommendDao
import dorvovia.app1111.core_lib.database.dao.TranslationDao
import dorvovia.app1111.core_lib.database.dao.TutorialDao
import dorvovia.app1111.core_lib.database.entities.LanguageEntity
import dorvovia.app1111.core_lib.database.entities.SearchRecommendEntity
import dorvovia.app1111.core_lib.database.entities.TranslationEntity
import dorvovia.app1111.core_lib.database.entities.TutorialEntity

/**
 * Version 6 must equal the number passed to the open delegate in AppDatabase_Impl, and any change
 * to an entity needs a higher version; exportSchema true asks Room to export the schema
 * description during the build.
 */
@Database(
    entities = [LanguageEntity::class, TranslationEntity::class, SearchRecommendEntity::class, TutorialEntity::class],
    version = 6,
    exportSchema = true,
)
abstract class AppDatabase  : RoomDatabase() {
    abstract fun languageDao(): LanguageDao

    abstract fun translationDao(): TranslationDao

    abstract fun searchRecommendDao(): SearchRecommendDao

    abstract fun tutorialDao(): TutorialDao
}
