/*
 * Stores single settings in Android SharedPreferences, with one setter per fixed key. Each setter
 * asks findSp for the store tied to a PreferenceType and opens an editor. A when over a fixed
 * class literal, matching the parameter's declared type, picks the put call, and apply finishes
 * the write. When findSp yields null, the setter writes nothing. The class keeps no state of its
 * own, and each call opens and applies its own editor, so setters can run in any order and a later
 * call for a key replaces the earlier value.
 */
package dorvovia.app1111.core_lib.helper

import android.content.SharedPreferences
import dorvovia.app1111.core_lib.preference.PreferenceType
import org.koin.core.component.KoinComponent
import unnamed.ExceptionThrowers2

// Setters that store one preference value each, choosing the editor call by the value's class.
class PreferenceHelper : KoinComponent {

    fun setBenefitList(value: String){
        // The safe call with let means a null result from findSp silently skips the whole write:
        // no editor is opened and nothing is raised.
        findSp(PreferenceType.LOCAL_DATA)?.let {
            // edit() hands back a fresh editor, and changes gathered on it reach the store only
            // once apply runs at the end of this block.
            val editor = it.sharedPreferences.edit()
            // The subject is the literal String::class, not the runtime class of value, so the
            // String branch is always chosen and the branches above it are never reached. For
            // example, setBenefitList("a,b") ends in putString("BenefitList", "a,b").
            val editor1: SharedPreferences.Editor = when (String::class) {
                // primitive
                Int::class -> editor.putInt("BenefitList", value as Int)
                Long::class -> editor.putLong("BenefitList", value as Long)
                Boolean::class -> editor.putBoolean("BenefitList", value as Boolean)
                Float::class -> editor.putFloat("BenefitList", value as Float)
                // not primitive
                String::class -> editor.putString("BenefitList", value as String)
                else -> {
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                    // Because let is inline, this return leaves setBenefitList itself rather than
                    // just the lambda, so apply is skipped whenever this branch runs.
                    return
                }
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background. Unlike commit, it neither blocks nor returns a success flag.
            editor1.apply()
        }
    }
    /**
     * The key reads like a flag, but the parameter is a String, so the value is kept through
     * putString. A later getBoolean on TUTORIAL_CAN_SHOWN would meet a stored String, so readers
     * must fetch it as a String.
     */
    fun setCanShowTutorial(value: String){
        findSp(PreferenceType.LOCAL_DATA)?.let {
            val editor = it.sharedPreferences.edit()
            // The fixed subject String::class again selects putString, whatever text value holds.
            val editor1: SharedPreferences.Editor = when (String::class) {
                // primitive
                Int::class -> editor.putInt("TUTORIAL_CAN_SHOWN", value as Int)
                Long::class -> editor.putLong("TUTORIAL_CAN_SHOWN", value as Long)
                Boolean::class -> editor.putBoolean("TUTORIAL_CAN_SHOWN", value as Boolean)
                Float::class -> editor.putFloat("TUTORIAL_CAN_SHOWN", value as Float)
                // not primitive
                String::class -> editor.putString("TUTORIAL_CAN_SHOWN", value as String)
                else -> {
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                    return
                }
            }
            // Nothing is saved under TUTORIAL_CAN_SHOWN until this apply call.
            editor1.apply()
        }
    }
    /**
     * Follows the same path as setBenefitList with the key CertifyList in the LOCAL_DATA store,
     * replacing any earlier value under that key.
     */
    fun setCertifyList(value: String){
        findSp(PreferenceType.LOCAL_DATA)?.let {
            val editor = it.sharedPreferences.edit()
            // Only the String branch matches this subject, so value is written unchanged,
            // including an empty string.
            val editor1: SharedPreferences.Editor = when (String::class) {
                // primitive
                Int::class -> editor.putInt("CertifyList", value as Int)
                Long::class -> editor.putLong("CertifyList", value as Long)
                Boolean::class -> editor.putBoolean("CertifyList", value as Boolean)
                Float::class -> editor.putFloat("CertifyList", value as Float)
                // not primitive
                String::class -> editor.putString("CertifyList", value as String)
                else -> {
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * Writes the text as given under CityList. The setter does no parsing or checking of its
     * content.
     */
    fun setCityList(value: String){
        findSp(PreferenceType.LOCAL_DATA)?.let {
            val editor = it.sharedPreferences.edit()
            // String::class is matched against the branch conditions from top to bottom; the Int,
            // Long, Boolean and Float checks fail, and putString is used.
            val editor1: SharedPreferences.Editor = when (String::class) {
                // primitive
                Int::class -> editor.putInt("CityList", value as Int)
                Long::class -> editor.putLong("CityList", value as Long)
                Boolean::class -> editor.putBoolean("CityList", value as Boolean)
                Float::class -> editor.putFloat("CityList", value as Float)
                // not primitive
                String::class -> editor.putString("CityList", value as String)
                else -> {
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * Boolean setters list their branches in a different order from the String ones, but the
     * outcome depends only on the subject. Here Boolean::class reaches the last branch,
     * putBoolean.
     */
    fun setCollectionLink(value: Boolean){
        findSp(PreferenceType.LOCAL_DATA)?.let {
            val editor = it.sharedPreferences.edit()
            // With Boolean::class as the subject, setCollectionLink(true) resolves to
            // putBoolean("collectionLink", true).
            val editor1: SharedPreferences.Editor = when (Boolean::class) {
                Int::class -> editor.putInt("collectionLink", value as Int)
                Long::class -> editor.putLong("collectionLink", value as Long)
                String::class -> editor.putString("collectionLink", value as String)
                Float::class -> editor.putFloat("collectionLink", value as Float)
                Boolean::class -> editor.putBoolean("collectionLink", value as Boolean)
                else -> {
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * The key comapny_detail_fragment is stored exactly as spelled here. Any read must use the
     * identical string, or it finds no value.
     */
    fun setCompanyDetailFragmentData(value: String){
        findSp(PreferenceType.LOCAL_DATA)?.let {
            val editor = it.sharedPreferences.edit()
            // The subject is fixed at String::class, so the putString branch below is the one that
            // runs.
            val editor1: SharedPreferences.Editor = when (String::class) {
                // primitive
                Int::class -> editor.putInt("comapny_detail_fragment", value as Int)
                Long::class -> editor.putLong("comapny_detail_fragment", value as Long)
                Boolean::class -> editor.putBoolean("comapny_detail_fragment", value as Boolean)
                Float::class -> editor.putFloat("comapny_detail_fragment", value as Float)
                // not primitive
                String::class -> editor.putString("comapny_detail_fragment", value as String)
                else -> {
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * Stores the text under CompSkillList in LOCAL_DATA. A second call overwrites the first rather
     * than appending to it.
     */
    fun setComputerSkillList(value: String){
        findSp(PreferenceType.LOCAL_DATA)?.let {
            val editor = it.sharedPreferences.edit()
            val editor1: SharedPreferences.Editor = when (String::class) {
                // primitive
                Int::class -> editor.putInt("CompSkillList", value as Int)
                Long::class -> editor.putLong("CompSkillList", value as Long)
                Boolean::class -> editor.putBoolean("CompSkillList", value as Boolean)
                Float::class -> editor.putFloat("CompSkillList", value as Float)
                // not primitive
                String::class -> editor.putString("CompSkillList", value as String)
                else -> {
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * Unlike the LOCAL_DATA setters, this writes into the store findSp returns for APP_SETTING.
     * The same key name in another store would be a separate entry.
     */
    fun setCustomTheme(value: Boolean){
        findSp(PreferenceType.APP_SETTING)?.let {
            val editor = it.sharedPreferences.edit()
            // Boolean::class selects putBoolean, so custom_theme is always held as a Boolean in
            // this store.
            val editor1: SharedPreferences.Editor = when (Boolean::class) {
                Int::class -> editor.putInt("custom_theme", value as Int)
                Long::class -> editor.putLong("custom_theme", value as Long)
                String::class -> editor.putString("custom_theme", value as String)
                Float::class -> editor.putFloat("custom_theme", value as Float)
                Boolean::class -> editor.putBoolean("custom_theme", value as Boolean)
                else -> {
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * Writes into the DEBUG_SETTING store. If findSp returns null for that type, the flag is
     * simply not saved.
     */
    fun setDebugIgnoreLoginVerify(value: Boolean){
        findSp(PreferenceType.DEBUG_SETTING)?.let {
            val editor = it.sharedPreferences.edit()
            // The fixed subject sends setDebugIgnoreLoginVerify(false) to
            // putBoolean("debug_ignore_login_verify", false).
            val editor1: SharedPreferences.Editor = when (Boolean::class) {
                Int::class -> editor.putInt("debug_ignore_login_verify", value as Int)
                Long::class -> editor.putLong("debug_ignore_login_verify", value as Long)
                String::class -> editor.putString("debug_ignore_login_verify", value as String)
                Float::class -> editor.putFloat("debug_ignore_login_verify", value as Float)
                Boolean::class -> editor.putBoolean("debug_ignore_login_verify", value as Boolean)
                else -> {
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * The only Int setter in this class. Any Int, including zero and negative numbers, is stored
     * as given, with no range check.
     */
    fun setDeclarationHideTime(value: Int){
        findSp(PreferenceType.LOCAL_DATA)?.let {
            val editor = it.sharedPreferences.edit()
            // Int::class matches the first branch, so setDeclarationHideTime(30) ends in
            // putInt("DECLARATION_HIDE_TIME", 30), and the later branches are not tried.
            val editor1: SharedPreferences.Editor = when (Int::class) {
                Int::class -> editor.putInt("DECLARATION_HIDE_TIME", value as Int)
                Long::class -> editor.putLong("DECLARATION_HIDE_TIME", value as Long)
                String::class -> editor.putString("DECLARATION_HIDE_TIME", value as String)
                Float::class -> editor.putFloat("DECLARATION_HIDE_TIME", value as Float)
                Boolean::class -> editor.putBoolean("DECLARATION_HIDE_TIME", value as Boolean)
                else -> {
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * Stores a Boolean under delivery in the LOCAL_DATA store, using the same path as
     * setCollectionLink.
     */
    fun setDelivery(value: Boolean){
        findSp(PreferenceType.LOCAL_DATA)?.let {
            val editor = it.sharedPreferences.edit()
            // Boolean::class falls past the Int, Long, String and Float checks to putBoolean.
            val editor1: SharedPreferences.Editor = when (Boolean::class) {
                Int::class -> editor.putInt("delivery", value as Int)
                Long::class -> editor.putLong("delivery", value as Long)
                String::class -> editor.putString("delivery", value as String)
                Float::class -> editor.putFloat("delivery", value as Float)
                Boolean::class -> editor.putBoolean("delivery", value as Boolean)
                else -> {
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * Every call overwrites the stored DeviceID. An empty string is saved as an empty value and
     * does not remove the key.
     */
    fun setDeviceId(value: String){
        findSp(PreferenceType.LOCAL_DATA)?.let {
            val editor = it.sharedPreferences.edit()
            // The fixed subject routes value to putString under DeviceID.
            val editor1: SharedPreferences.Editor = when (String::class) {
                // primitive
                Int::class -> editor.putInt("DeviceID", value as Int)
                Long::class -> editor.putLong("DeviceID", value as Long)
                Boolean::class -> editor.putBoolean("DeviceID", value as Boolean)
                Float::class -> editor.putFloat("DeviceID", value as Float)
                // not primitive
                String::class -> editor.putString("DeviceID", value as String)
                else -> {
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * Stores the Boolean under fingerprint_permission in LOCAL_DATA, so it shares that store with
     * the list setters above.
     */
    fun setEnabledFingerprint(value: Boolean){
        findSp(PreferenceType.LOCAL_DATA)?.let {
            val editor = it.sharedPreferences.edit()
            // Only the putBoolean branch matches the fixed Boolean::class subject.
            val editor1: SharedPreferences.Editor = when (Boolean::class) {
                Int::class -> editor.putInt("fingerprint_permission", value as Int)
                Long::class -> editor.putLong("fingerprint_permission", value as Long)
                String::class -> editor.putString("fingerprint_permission", value as String)
                Float::class -> editor.putFloat("fingerprint_permission", value as Float)
                Boolean::class -> editor.putBoolean("fingerprint_permission", value as Boolean)
                else -> {
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                    return
                }
            }
            // Until apply runs, a reader of this store still sees the previous
            // fingerprint_permission value.
            editor1.apply()
        }
    }
    /**
     * Keeps the text under fast_on_job_home_filter_setting in the APP_SETTING store, next to
     * custom_theme rather than with the LOCAL_DATA values.
     */
    fun setFastOnJobHomeFilterSetting(value: String){
        findSp(PreferenceType.APP_SETTING)?.let {
            val editor = it.sharedPreferences.edit()
            // String::class selects putString, so the text is kept exactly as passed.
            val editor1: SharedPreferences.Editor = when (String::class) {
                // primitive
                Int::class -> editor.putInt("fast_on_job_home_filter_setting", value as Int)
                Long::class -> editor.putLong("fast_on_job_home_filter_setting", value as Long)
                Boolean::class -> editor.putBoolean("fast_on_job_home_filter_setting", value as Boolean)
                Float::class -> editor.putFloat("fast_on_job_home_filter_setting", value as Float)
                // not primitive
                String::class -> editor.putString("fast_on_job_home_filter_setting", value as String)
                else -> {
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                    return
                }
            }
            // The write is applied only when findSp returned a store; otherwise the let block
            // never runs and this line is not reached.
            editor1.apply()
        }
    }
}
