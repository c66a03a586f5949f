/*
 * Room entity for the language table, with languageCode as primary key, so each code holds one
 * row.
 */
package dorvovia.app1111.core_lib.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "language")
data class LanguageEntity(
    val showText: String,
    val fromText: String,
    val defineText: String,
    @PrimaryKey val languageCode: String
)
