/*
 * Keeps per-screen keyword and search history as strings in the LOCAL_DATA preference store. Each
 * of the two sealed hierarchies is a set of parcelable singleton objects that carry a fixed
 * preference key. Their companions list every type and get or set the string under that key. A
 * caller passes a type object and a string to setRecordData, then reads it back with getRecordData
 * and the same object. Both methods look up the store through findSp, so when it yields null
 * nothing is written and null is read.
 */
package dorvovia.app1111.core_lib.helper

import android.os.Parcelable
import androidx.core.content.edit
import dorvovia.app1111.core_lib.preference.PreferenceType
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import kotlinx.parcelize.Parcelize
import org.koin.core.component.KoinComponent
import unnamed.ExceptionThrowers2

object PreferenceHelper: KoinComponent {

    /**
     * LOCAL_DATA
     */
    sealed class KeywordRecordType(val key: String): Parcelable {

        @Parcelize
        data object Job: KeywordRecordType("keywordRecordJOB")

        @Parcelize
        data object Work: KeywordRecordType("keywordRecordWork")

        @Parcelize
        data object Company: KeywordRecordType("keywordRecordCompany")

        @Parcelize
        data object Main: KeywordRecordType("keywordRecordMain")

        @Parcelize
        data object Map: KeywordRecordType("keywordRecordMap")

        @Parcelize
        data object FastOnJob: KeywordRecordType("keywordRecordFastOnJob")

        companion object {
            /**
             * The order is fixed: Job, Work, Company, Main, Map, FastOnJob. Callers that loop over
             * this list miss any subclass that is not added here.
             */
            @JvmStatic
            fun getAllTypes(): List<KeywordRecordType> = listOf(Job, Work, Company, Main, Map, FastOnJob)

            /**
             * Returns null when findSp finds no LOCAL_DATA store, or when the key was never set,
             * since getString is given null as its default. For example, getRecordData(Job) reads
             * key "keywordRecordJOB".
             */
            @JvmStatic
            fun getRecordData(type: KeywordRecordType): String? =
                findSp(PreferenceType.LOCAL_DATA)?.let {
                    val key = type.key
                    val preferences = it.sharedPreferences
                    // The stored value is read as a String; the other branches are never taken.
                    val valueClass: KClass<*> = String::class
                    // Because valueClass is fixed, the String branch is selected and its value
                    // becomes the result of the function.
                    when (valueClass) {
                        Int::class -> if (preferences.contains(key)) preferences.getInt(key, 0) as String else null
                        Long::class -> if (preferences.contains(key)) preferences.getLong(key, 0L) as String else null
                        String::class -> preferences.getString(key, null)
                        Boolean::class -> if (preferences.contains(key)) preferences.getBoolean(key, false) as String else null
                        Float::class -> if (preferences.contains(key)) preferences.getFloat(key, 0f) as String else null
                        else -> {
                            ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                            null
                        }
                    }
                }

            /**
             * 保存用戶關鍵字
             * @param type KeywordRecordType
             * @param json String
             * @return Unit
             */
            @JvmStatic
            fun setRecordData(type: KeywordRecordType, json: String) {
                // When findSp yields null the write is skipped without any signal, so a later
                // getRecordData still returns the earlier value or null.
                findSp(PreferenceType.LOCAL_DATA)?.let { util ->
                    val key = type.key
                    // The androidx edit block supplies its own editor and applies it when the
                    // block ends. The separate editor taken inside is applied on its own by the
                    // trailing apply().
                    util.sharedPreferences.edit {
                        val editor = util.sharedPreferences.edit()
                        // The value is written as a String; the other branches are never taken.
                        val valueClass: KClass<*> = String::class
                        when (valueClass) {
                            Int::class -> editor.putInt(key, json as Int)
                            Long::class -> editor.putLong(key, json as Long)
                            // Stores json unchanged under the type's key and replaces any prior
                            // value. An empty string is stored as it is, not removed.
                            String::class -> editor.putString(key, json)
                            Boolean::class -> editor.putBoolean(key, json as Boolean)
                            Float::class -> editor.putFloat(key, json as Float)
                            else -> {
                                ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                                return
                            }
                        }.apply()
                    }
                }
            }
        }
    }

    /**
     * LOCAL_DATA
     */
    sealed class SearchRecordType(val key: String): Parcelable {

        /**
         * Search keys start with "SearchRecord" while keyword keys start with "keywordRecord". The
         * same screen name, such as Job, therefore gets two separate entries in LOCAL_DATA.
         */
        @Parcelize
        data object Job: SearchRecordType("SearchRecordJOB")

        @Parcelize
        data object Work: SearchRecordType("SearchRecordWork")

        @Parcelize
        data object FastOnJob: SearchRecordType("SearchRecordFastOnJob")

        @Parcelize
        data object Company: SearchRecordType("SearchRecordCompany")

        companion object {
            /**
             * Lists four types only: there is no Main or Map search record. The order here puts
             * FastOnJob before Company, unlike the keyword list.
             */
            @JvmStatic
            fun getAllTypes(): List<SearchRecordType> = listOf(Job, Work, FastOnJob, Company)

            /**
             * Follows the same lookup as the keyword reader. The result is null when the store is
             * missing or the key, such as "SearchRecordFastOnJob", was never saved.
             */
            @JvmStatic
            fun getRecordData(type: SearchRecordType): String? =
                findSp(PreferenceType.LOCAL_DATA)?.let {
                    val key = type.key
                    val preferences = it.sharedPreferences
                    // The stored value is read as a String; the other branches are never taken.
                    val valueClass: KClass<*> = String::class
                    when (valueClass) {
                        Int::class -> if (preferences.contains(key)) preferences.getInt(key, 0) as String else null
                        Long::class -> if (preferences.contains(key)) preferences.getLong(key, 0L) as String else null
                        String::class -> preferences.getString(key, null)
                        Boolean::class -> if (preferences.contains(key)) preferences.getBoolean(key, false) as String else null
                        Float::class -> if (preferences.contains(key)) preferences.getFloat(key, 0f) as String else null
                        else -> {
                            ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                            null
                        }
                    }
                }

            @JvmStatic
            fun setRecordData(type: SearchRecordType, json: String) {
                // Mirrors the keyword writer. For example, setRecordData(Company, s) writes s
                // under "SearchRecordCompany" and leaves every keyword record untouched.
                findSp(PreferenceType.LOCAL_DATA)?.let { util ->
                    val key = type.key
                    util.sharedPreferences.edit {
                        val editor = util.sharedPreferences.edit()
                        // The value is written as a String; the other branches are never taken.
                        val valueClass: KClass<*> = String::class
                        when (valueClass) {
                            Int::class -> editor.putInt(key, json as Int)
                            Long::class -> editor.putLong(key, json as Long)
                            String::class -> editor.putString(key, json)
                            Boolean::class -> editor.putBoolean(key, json as Boolean)
                            Float::class -> editor.putFloat(key, json as Float)
                            else -> {
                                ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                                return
                            }
                        }.apply()
                    }
                }
            }
        }
    }
}
