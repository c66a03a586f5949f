/*
 * Declares the queries on language_table, keyed by languageCode: a bulk insert with replacement,
 * single lookups by fromText or by defineText, a full list per language, and a delete per
 * language. Deleting before inserting refreshes a language, because an insert alone keeps rows
 * missing from the new list.
 */
package dorvovia.app1111.core_lib.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import dorvovia.app1111.core_lib.database.entities.LanguageEntity

@Dao
interface LanguageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<LanguageEntity>)

    /**
     * Returns null when no row matches. If several rows match, only one comes back.
     */
    @Query("SELECT * FROM language_table WHERE languageCode = :languageCode AND fromText = :stringName")
    suspend fun getTranslatedText(languageCode: String, stringName: String): LanguageEntity?

    @Query("SELECT * FROM language_table WHERE languageCode = :languageCode AND defineText = :strId")
    suspend fun getTranslatedTextByStrId(languageCode: String, strId: String): LanguageEntity?

    @Query("DELETE FROM language_table WHERE languageCode = :languageCode")
    suspend fun deleteItemsByLanguage(languageCode: String)

    // 取得某語言所有翻譯資料
    @Query("SELECT * FROM language_table WHERE languageCode = :languageCode")
    suspend fun getItemsByLanguage(languageCode: String): List<LanguageEntity>
}
