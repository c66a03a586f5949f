/*
 * Declares queries on translation_table grouped by languageCode: insert a list with replacement,
 * read all rows for one language, and delete them. An unknown code reads as an empty list and
 * deletes nothing.
 */
package dorvovia.app1111.core_lib.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import dorvovia.app1111.core_lib.database.entities.TranslationEntity

@Dao
interface TranslationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTranslationItems(items: List<TranslationEntity>)

    @Query("SELECT * FROM translation_table WHERE languageCode = :languageCode")
    suspend fun getTranslationItems(languageCode: String): List<TranslationEntity>

    @Query("DELETE FROM translation_table where languageCode = :languageCode")
    suspend fun deleteTranslationItemsByLanguage(languageCode: String)
}
