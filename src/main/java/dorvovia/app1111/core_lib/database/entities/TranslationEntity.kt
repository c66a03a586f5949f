/*
 * Room entity for the translation table, keyed by showText, so each shown text maps to exactly one
 * languageCode.
 */
package dorvovia.app1111.core_lib.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "translation")
data class TranslationEntity(
    @PrimaryKey val showText: String,
    val fromText: String,
    val defineText: String,
    val languageCode: String
)
