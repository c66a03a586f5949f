/*
 * Wraps one SharedPreferences file, named by type.value and opened in private mode, with typed
 * read, write and remove helpers. The reified inline helpers branch on the runtime class of T to
 * pick the Int, Long, String, Boolean or Float accessor. Any other type throws
 * IllegalArgumentException. Removals use the edit extension, which applies when its
 * block ends, while putData builds an editor and calls apply itself.
 */
package dorvovia.app1111.core_lib.preference

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * SharedPreferences 的泛型存取工具。
 *
 * 藉由 inline + reified 讓呼叫方可直接以型別參數讀寫資料：
 *
 *     val age = pref.getData<Int>("age", 0)
 *     pref.putData("name", "value")
 */
class PreferenceUtil(context: Context, val type: PreferenceType) {

    /**
     * Opened on first access and reused after that. It must be public because public inline
     * functions expand at call sites and cannot reach private members.
     */
    val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(type.value, Context.MODE_PRIVATE)
    }

    /** 清除指定 key */
    fun clear(key: String) {
        sharedPreferences.edit {
            remove(key)
        }
    }

    /** 清除所有資料 */
    fun clearAll() {
        sharedPreferences.edit {
            clear()
        }
    }

    /**
     * 讀取資料（帶預設值）
     */
    inline fun <reified T> getData(key: String, default: T): T? {
        return with(sharedPreferences) {
            // T is reified, so for getData<Int> this is Int::class and the stored int is read,
            // with default returned for a missing key.
            when (T::class) {
                Int::class -> getInt(key, default as Int) as T
                Long::class -> getLong(key, default as Long) as T
                String::class -> getString(key, default as String) as T
                Boolean::class -> getBoolean(key, default as Boolean) as T
                Float::class -> getFloat(key, default as Float) as T
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                    // This is reached only if the call above returns normally, and it is why the
                    // return type is T? although every supported branch yields a value.
                    null
                }
            }
        }
    }

    /** 讀取資料，若不存在回傳 null */
    inline fun <reified T> getDataOrNull(key: String): T? {
        val pref = sharedPreferences
        return when (T::class) {
            // Primitive getters need a fallback, so contains is checked first to tell a missing
            // key from a stored 0 or false.
            Int::class -> if (pref.contains(key)) pref.getInt(key, 0) as T else null
            Long::class -> if (pref.contains(key)) pref.getLong(key, 0L) as T else null
            // No contains check is needed here, because getString with a null fallback already
            // gives null for a missing key.
            String::class -> pref.getString(key, null) as T?
            Boolean::class -> if (pref.contains(key)) pref.getBoolean(key, false) as T else null
            Float::class -> if (pref.contains(key)) pref.getFloat(key, 0f) as T else null
            else -> {
                throw IllegalArgumentException("Unsupported type")
                null
            }
        }
    }

    /** 寫入資料 */
    inline fun <reified T> putData(key: String, value: T) {
        with(sharedPreferences.edit()) {
            // Each put returns the same editor, so apply runs once after the branch. The
            // unsupported branch returns from putData before apply, so nothing is written.
            val editor = when (T::class) {
                Int::class -> putInt(key, value as Int)
                Long::class -> putLong(key, value as Long)
                String::class -> putString(key, value as String)
                Boolean::class -> putBoolean(key, value as Boolean)
                Float::class -> putFloat(key, value as Float)
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                    return
                }
            }
            editor.apply()
        }
    }

    /** 值為 null 時移除 key，否則寫入 */
    inline fun <reified T> putOrRemoveData(key: String, value: T?) {
        sharedPreferences.edit {
            // A null value deletes the key, so getDataOrNull later returns null for it.
            if (value == null) {
                remove(key)
            } else {
                with(sharedPreferences.edit()) {
                    val editor = when (T::class) {
                        Int::class -> putInt(key, value as Int)
                        Long::class -> putLong(key, value as Long)
                        String::class -> putString(key, value as String)
                        Boolean::class -> putBoolean(key, value as Boolean)
                        Float::class -> putFloat(key, value as Float)
                        else -> {
                            throw IllegalArgumentException("Unsupported type")
                            return
                        }
                    }
                    editor.apply()
                }
            }
        }
    }
}
