/*
 * Declares the Room queries over the tutorial table, which these queries address by drawableName.
 * They insert or replace one entry, list all entries, and delete one, several or every entry. Room
 * generates the implementation from the annotations.
 */
package dorvovia.app1111.core_lib.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import dorvovia.app1111.core_lib.database.entities.TutorialEntity

@Dao
interface TutorialDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(tutorial: TutorialEntity)

    @Query("DELETE FROM tutorial")
    suspend fun clearAll()

    @Query("SELECT * FROM tutorial")
    suspend fun getAllTutorials(): List<TutorialEntity>

    @Query("DELETE FROM tutorial WHERE drawableName = :drawableName")
    suspend fun deleteByDrawableName(drawableName: String)

    @Query("DELETE FROM tutorial WHERE drawableName IN (:drawableNames)")
    suspend fun deleteByDrawableNames(drawableNames: List<String>)
}
