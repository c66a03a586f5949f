/*
 * Serves UI text from locally stored translations for the language code saved in preferences, and
 * falls back to Android string resources when no translation exists. The read methods block the
 * caller with runBlocking while the DAO queries run on the IO dispatcher, so they return plain
 * strings. The insert methods replace one language's rows by deleting them and then inserting.
 * Reads only find translations after the insert methods have filled the tables for the current
 * language code.
 */
package core_lib.Repository

import android.content.Context

import androidx.annotation.StringRes

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dorvovia.app1111.core_lib.database.dao.LanguageDao
import dorvovia.app1111.core_lib.database.dao.TranslationDao
import dorvovia.app1111.core_lib.database.entities.LanguageEntity
import dorvovia.app1111.core_lib.database.entities.TranslationEntity
import dorvovia.app1111.core_lib.helper.PreferenceHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import timber.log.Timber

class LanguageRepository(private val context: Context,
                         private val languageDao: LanguageDao,
                         private val translationDao: TranslationDao) {

    /**
     * 取得該系統語系符合的 translation 內容。 key 為 fromText，value 為 showText
     */
    fun getDictionaryMap(): Map<String, String> {
        // runBlocking holds the calling thread until the IO query finishes, so a call from the
        // main thread stalls it for as long as the query takes.
        return runBlocking {
            withContext(Dispatchers.IO) {
                // Only the second element of the systemLanguage pair, the language code, is used
                // as the query key.
                val systemLanguageCode = PreferenceHelper.systemLanguage.second

                // associate keeps the last row when a fromText appears twice, and a null DAO
                // result yields an empty map.
                translationDao.getTranslationItems(systemLanguageCode)?.associate {
                    Pair(it.fromText, it.showText)
                }?.toMap() ?: mapOf()
            }
        }
    }

    fun getTranslatedText(@StringRes stringResId: Int, vararg formatArgs: Any?): String {
        return runBlocking {
            withContext(Dispatchers.IO) {
                // The lookup key is the resource's entry name, not its int id.
                val stringResourceName = context.resources.getResourceEntryName(stringResId)

                val systemLanguageCode = PreferenceHelper.systemLanguage.second
                var translatedText = languageDao.getTranslatedText(systemLanguageCode, stringResourceName)?.showText

                try {
                    // Null and empty stored text both fall back to the bundled resource, formatted
                    // with the same arguments.
                    if (translatedText.isNullOrEmpty()) {
                        translatedText = context.getString(stringResId, *formatArgs)
                    } else {
                        // Stored text may hold literal backslash-n and backslash-t sequences,
                        // which become a real newline and tab before formatting, so "A\\nB" shows
                        // as two lines.
                        translatedText = String.format(translatedText.replace("\\n", "\n")
                                .replace("\\t", "\t"), *formatArgs)
                    }
                } catch (e: Exception) {
                    Timber.e("getTranslatedText: ${e.message}")

                    FirebaseCrashlytics.getInstance()
                            .recordException(Exception("在 getTranslatedText 發生錯誤! stringResourceName: ${stringResourceName}\n${e.message}"))

                    // If formatting fails, for example from an argument mismatch, this returns the
                    // resource string without formatArgs.
                    return@withContext context.getString(stringResId)
                }


                translatedText
            }
        }
    }

    /**
     * 使用 str id 去做翻譯，而不是 Android resource 的 int id；找不到翻譯時改用同名的 string resource
     */
    fun getTranslatedTextByStrId(strId: String, vararg formatArgs: Any?): String {
        return runBlocking {
            withContext(Dispatchers.IO) {
                val systemLanguageCode = PreferenceHelper.systemLanguage.second
                var translatedText = languageDao.getTranslatedTextByStrId(systemLanguageCode, strId)?.showText

                try {
                    translatedText = if (translatedText.isNullOrEmpty()) {
                        // getIdentifier returns 0 when no string resource has that name, and the
                        // throw below sends that case to the catch.
                        val stringResId = context.resources.getIdentifier(strId, "string", context.packageName)

                        if(stringResId != 0) {
                            context.getString(stringResId, *formatArgs)
                        } else {
                            throw Exception("找不到 strId: $strId")
                        }
                    } else {
                        String.format(translatedText.replace("\\n", "\n")
                                .replace("\\t", "\t"), *formatArgs)
                    }
                } catch (e: Exception) {
                    Timber.e("getTranslatedTextByStrId: ${e.message}")

                    FirebaseCrashlytics.getInstance()
                            .recordException(Exception("在 getTranslatedTextByStrId 發生錯誤! strId: ${strId}\n${e.message}"))

                    // Any failure, including a missing resource, returns strId itself, so the
                    // caller still gets some text.
                    return@withContext strId
                }

                translatedText
            }
        }
    }

    suspend fun insertItems(items: List<LanguageEntity>, languageCode: String) {
        withContext(Dispatchers.IO) {
            // Deleting first makes this a full replacement of the rows for languageCode, and items
            // are then inserted as given.
            languageDao.deleteItemsByLanguage(languageCode)
            languageDao.insertAll(items)
        }
    }

    suspend fun insertTranslationItems(items: List<TranslationEntity>, languageCode: String) {
        withContext(Dispatchers.IO) {
            // Translation rows are replaced the same way, by deleting and then inserting.
            translationDao.deleteTranslationItemsByLanguage(languageCode)
            translationDao.insertTranslationItems(items)
        }
    }
}
