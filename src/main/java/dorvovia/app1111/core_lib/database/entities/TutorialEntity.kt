/*
 * Room entity whose only column, drawableName, is the tutorial table's primary key.
 */
package dorvovia.app1111.core_lib.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tutorial")
data class TutorialEntity(
    @PrimaryKey val drawableName: String
)
