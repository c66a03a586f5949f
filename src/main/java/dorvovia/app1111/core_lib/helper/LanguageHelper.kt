/*
 * Gives the app one shared entry point to translations backed by a Koin-injected
 * LanguageRepository. Resource-id lookups, string-id lookups and database inserts go straight to
 * the repository. Plain-text lookups instead read a local copy of the repository's dictionary,
 * taken on first use. That copy changes only through reloadDictionaryMap(), so repository updates
 * reach getTranslatedText(String?) only after a reload.
 */
package dorvovia.app1111.core_lib.helper

import core_lib.Repository.LanguageRepository
import dorvovia.app1111.core_lib.database.entities.LanguageEntity
import dorvovia.app1111.core_lib.database.entities.TranslationEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LanguageHelper private constructor(): KoinComponent {
    companion object {
        @JvmStatic
        val INSTANCE: LanguageHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LanguageHelper()
        }
    }

    private val languageRepository by inject<LanguageRepository>()

    // Local copy of the repository's dictionary, refreshed by reloadDictionaryMap()
    private val dictionaryMap: MutableMap<String, String> by lazy {
        languageRepository.getDictionaryMap().toMutableMap()
    }

    fun getTranslatedText(resId: Int, vararg formatArgs: Any?): String {
        return languageRepository.getTranslatedText(resId, *formatArgs)
    }

    fun getTranslatedText(text: String?): String {
        // Falls back to the text itself, then to an empty string for null; an unmapped "Hello"
        // returns "Hello".
        return dictionaryMap[text] ?: text ?: ""
    }

    fun getTranslatedTextByStrId(strId: String, vararg formatArgs: Any?): String {
        return languageRepository.getTranslatedTextByStrId(strId, *formatArgs)
    }

    suspend fun insertLanguageDataToDatabase(items: List<LanguageEntity>, languageCode: String) {
        languageRepository.insertItems(items, languageCode)
    }

    suspend fun insertTranslationDataToDatabase(items: List<TranslationEntity>, languageCode: String) {
        languageRepository.insertTranslationItems(items, languageCode)
    }

    fun reloadDictionaryMap() {
        // Clearing then refilling keeps the same map object, since the lazy property cannot be
        // reassigned.
        dictionaryMap.clear()
        dictionaryMap.putAll(languageRepository.getDictionaryMap())
    }
}
