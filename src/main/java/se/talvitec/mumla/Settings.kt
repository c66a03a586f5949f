/*
 * The voice client's settings, kept in the app's private preferences file "mumla_settings". One
 * instance per process, from getInstance.
 */
package se.talvitec.mumla

import android.content.Context
import android.content.SharedPreferences

class Settings private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Id of the certificate presented to voice servers, or -1 when none is chosen.
     */
    val defaultCertificate: Long
        get() = preferences.getLong(PREF_CERTIFICATE_ID, -1L)

    fun setDefaultCertificateId(id: Long) {
        preferences.edit().putLong(PREF_CERTIFICATE_ID, id).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "mumla_settings"
        private const val PREF_CERTIFICATE_ID = "certificate_id"

        @Volatile
        private var instance: Settings? = null

        fun getInstance(context: Context): Settings =
            instance ?: synchronized(this) {
                instance ?: Settings(context).also { instance = it }
            }
    }
}
