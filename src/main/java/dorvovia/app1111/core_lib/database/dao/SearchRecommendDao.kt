/*
 * Keeps search_recommend as one cached record read at id = 1 that holds several JSON strings. The
 * record can be replaced, cleared, read once, or observed as a Flow that emits null while the row
 * is missing.
 */
package dorvovia.app1111.core_lib.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import dorvovia.app1111.core_lib.database.entities.SearchRecommendEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface SearchRecommendDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchRecommendData(data: SearchRecommendEntity)

    @Query("DELETE FROM search_recommend")
    suspend fun deleteSearchRecommendData()

    @Query("SELECT * FROM search_recommend WHERE id = 1")
    fun getSearchRecommendDataFlow() : Flow<SearchRecommendEntity?>

    @Query("SELECT * FROM search_recommend WHERE id = 1")
    suspend fun getSearchRecommendData() : SearchRecommendEntity?
}
