/*
 * Writes the language and translation rows for one language code, then rebuilds the in-memory
 * dictionary from them.
 */
package dorvovia.app1111

import dorvovia.app1111.core_lib.database.entities.LanguageEntity
import dorvovia.app1111.core_lib.database.entities.TranslationEntity
import dorvovia.app1111.core_lib.helper.LanguageHelper

internal suspend fun insertLanguageAndTranslationData(
    languageList: List<LanguageEntity>,
    langCode: String,
    translationList: List<TranslationEntity>,
    onComplete: (Boolean) -> Unit
) {
    LanguageHelper.INSTANCE.insertLanguageDataToDatabase(languageList, langCode)
    LanguageHelper.INSTANCE.insertTranslationDataToDatabase(translationList, langCode)
    // The reload runs after both inserts so the map includes the new rows.
    LanguageHelper.INSTANCE.reloadDictionaryMap()
    // This always reports true.
    onComplete(true)
}
