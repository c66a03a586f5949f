/*
 * Exposes key-value preference storage as typed Kotlin properties, one per stored setting. Each
 * getter and setter first looks up the store for its PreferenceType (LOCAL_DATA or APP_SETTING) in
 * sPreferences through findSp. It then reads or writes a fixed string key through that store's
 * getValue and setValue. When the lookup throws or finds nothing, writes are silently dropped and
 * reads fall back to the default literal, so every getter returns a non-null value. Nothing is
 * cached here; every access repeats the lookup, so calls need no particular order.
 */
package dorvovia.app1111.core_lib.helper

import dorvovia.app1111.core_lib.preference.PreferenceType
import dorvovia.app1111.core_lib.preference.PreferenceType.APP_SETTING
import dorvovia.app1111.core_lib.preference.PreferenceType.LOCAL_DATA
import org.koin.core.component.KoinComponent

/**
 * Keeps no fields of its own, so two instances read and write exactly the same stored values.
 */
class PreferenceHelper : KoinComponent {

    /**
     * Returns the first store whose type matches, or null when none matches; a lookup that throws
     * is also turned into null, so callers only ever need a null check.
     */
    private fun findSp(type: PreferenceType) = try {
        sPreferences.find {
            it.type == type
        }
    } catch (e: Exception) {
        // The failure is logged and swallowed, so a broken store shows up only as defaults on read
        // and lost writes, never as a crash.
        e.printStackTrace()
        //sp init failed
        null
    }

    // region Local Data
    var refreshToken: String
    set(value) { findSp(LOCAL_DATA)?.setValue(value, "refreshToken") }
    get() { return findSp(LOCAL_DATA)?.getValue("","refreshToken")?:""}


    /**
     * The string passed to setValue and getValue is the storage key; renaming the property is
     * harmless, but changing the key string makes earlier stored values unreachable.
     */
    var member24Status: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "member24Status") }
        get() { return findSp(LOCAL_DATA)?.getValue("","member24Status")?:""}


    /**
     * The first argument to getValue is the default, and the elvis repeats it, so a missing store
     * and a missing key both read as false.
     */
    var useImpression: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "useImpression") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"useImpression")?:false}


    /**
     * The stored key uses snake_case rather than the property name; getNewSystemBadgeCount reads
     * this same key.
     */
    var systemBadgeCount: Int
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "system_badge_count") }
        get() { return findSp(LOCAL_DATA)?.getValue(0,"system_badge_count")?:0}

    /**
     * Bypasses getValue and calls getInt on the store's sharedPreferences directly for
     * "system_badge_count", returning 0 when the key is absent or the store is missing.
     */
    fun getNewSystemBadgeCount(): Int {
        return findSp(LOCAL_DATA)?.sharedPreferences?.getInt("system_badge_count", 0)?: 0
    }

    /**
     * Written through setValue under "act_badge_count"; getNewActBadgeCount below reads the same
     * key with getInt.
     */
    var actBadgeCount: Int
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "act_badge_count") }
        get() { return findSp(LOCAL_DATA)?.getValue(0,"act_badge_count")?:0}

    fun getNewActBadgeCount(): Int {
        return findSp(LOCAL_DATA)?.sharedPreferences?.getInt("act_badge_count", 0)?: 0
    }

    /**
     * Stored under "interview_new", not the property name, so any other code reading this flag
     * must use that key.
     */
    var interviewNotify: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "interview_new") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"interview_new")?:false}

    /**
     * Reads "interview_new" straight from sharedPreferences with getBoolean, defaulting to false,
     * instead of going through getValue.
     */
    fun getNewInterviewNotify(): Boolean {
        return findSp(LOCAL_DATA)?.sharedPreferences?.getBoolean("interview_new", false)?: false
    }

    /**
     * Stored under "match_new"; getNewJobMatchNotify reads the same key directly.
     */
    var jobMatchNotify: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "match_new") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"match_new")?:false}

    fun getNewJobMatchNotify(): Boolean {
        return findSp(LOCAL_DATA)?.sharedPreferences?.getBoolean("match_new", false)?: false
    }

    /**
     * Key is capitalised "Data"; keys are case-sensitive, so "data" would be a separate entry.
     */
    var data: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "Data") }
        get() { return findSp(LOCAL_DATA)?.getValue("","Data")?:""}

    var optionDataVersion: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "option_data_version") }
        get() { return findSp(LOCAL_DATA)?.getValue("","option_data_version")?:""}

    var functionList: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "FunctionList") }
        get() { return findSp(LOCAL_DATA)?.getValue("","FunctionList")?:""}

    var majorList: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "MajorList") }
        get() { return findSp(LOCAL_DATA)?.getValue("","MajorList")?:""}

    var matchConditionTypeList: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "MatchConditionTypeList") }
        get() { return findSp(LOCAL_DATA)?.getValue("","MatchConditionTypeList")?:""}

    var fonts: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "Fonts") }
        get() { return findSp(LOCAL_DATA)?.getValue("","Fonts")?:""}

    var majorTypeList: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "MajorTypeList") }
        get() { return findSp(LOCAL_DATA)?.getValue("","MajorTypeList")?:""}

    var commuteDistanceList: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "CommuteDistanceList") }
        get() { return findSp(LOCAL_DATA)?.getValue("","CommuteDistanceList")?:""}

    var closedWorkList: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "ClosedWorkList") }
        get() { return findSp(LOCAL_DATA)?.getValue("","ClosedWorkList")?:""}

    var loginData: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "LoginData") }
        get() { return findSp(LOCAL_DATA)?.getValue("","LoginData")?:""}

    var megaPrefixList: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "MegaPrefixList") }
        get() { return findSp(LOCAL_DATA)?.getValue("","MegaPrefixList")?:""}

    /**
     * Read-only: this class has no setter for "NationList", so the value only changes if something
     * else writes that key into the LOCAL_DATA store.
     */
    fun getNationList(): String {
        return findSp(LOCAL_DATA)?.getValue("","NationList")?:""
    }

    var loginMember: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "LoginMember") }
        get() { return findSp(LOCAL_DATA)?.getValue("","LoginMember")?:""}


    var memberData: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "memberData") }
        get() { return findSp(LOCAL_DATA)?.getValue("","memberData")?:""}


    var memberAccount: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "memberAccount") }
        get() { return findSp(LOCAL_DATA)?.getValue("","memberAccount")?:""}


    var memberEmail: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "memberEmail") }
        get() { return findSp(LOCAL_DATA)?.getValue("","memberEmail")?:""}


    var memberFullResumeStatus: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "memberFullResumeStatus") }
        get() { return findSp(LOCAL_DATA)?.getValue("","memberFullResumeStatus")?:""}


    var isUnregistering: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "isUnregistering") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"isUnregistering")?:false}


    var isShowExchangePopDialog: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "isShowExchangePopDialog") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"isShowExchangePopDialog")?:false}


    var isShowTrainPopDialog: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "isShowTrainPopDialog") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"isShowTrainPopDialog")?:false}


    /**
     * The getter can never return null, because both the default and the elvis give 0; a
     * stored-but-absent id and id 0 look the same to callers.
     */
    var aiResumeUseHistoryTagId: Int?
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "aiResumeUseHistoryTagId") }
        get() { return findSp(LOCAL_DATA)?.getValue(0,"aiResumeUseHistoryTagId")?:0}


    /**
     * Like the other flags, an unset key reads as false, so callers cannot tell "never stored"
     * from "stored false".
     */
    var noticeDetail: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "noticeDetail") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"noticeDetail")?:false}


    var isPassJuneHFGSurvey: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "isPassJuneHFGSurvey") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"isPassJuneHFGSurvey")?:false}


    var isPassJuneHFGSurveyForHomePop: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "isPassJuneHFGSurveyForHomePop") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"isPassJuneHFGSurveyForHomePop")?:false}


    var isReachJuneHFGSurvey: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "isReachJuneHFGSurvey") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"isReachJuneHFGSurvey")?:false}

    // endregion

    //region App Setting
    var isAuth: Boolean
    set(value) { findSp(APP_SETTING)?.setValue(value, "isAuth") }
    get() { return findSp(APP_SETTING)?.getValue(false,"isAuth")?:false}


    /**
     * An empty string is returned both when no language was saved and when the store is missing.
     */
    var selectLanguage: String
        set(value) { findSp(APP_SETTING)?.setValue(value, "select_language") }
        get() { return findSp(APP_SETTING)?.getValue("","select_language")?:""}


    var searchData: String
        set(value) { findSp(APP_SETTING)?.setValue(value, "searchData") }
        get() { return findSp(APP_SETTING)?.getValue("","searchData")?:""}


    var searchCondition: String
        set(value) { findSp(APP_SETTING)?.setValue(value, "searchCondition") }
        get() { return findSp(APP_SETTING)?.getValue("","searchCondition")?:""}


    var searchResult: String
        set(value) { findSp(APP_SETTING)?.setValue(value, "searchResult") }
        get() { return findSp(APP_SETTING)?.getValue("","searchResult")?:""}


    var isShowGuide_resume: Boolean
        set(value) { findSp(APP_SETTING)?.setValue(value, "isShowGuide_resume") }
        get() { return findSp(APP_SETTING)?.getValue(false,"isShowGuide_resume")?:false}


    var marketingListVersion: String
        set(value) { findSp(APP_SETTING)?.setValue(value, "marketing_list_version") }
        get() { return findSp(APP_SETTING)?.getValue("","marketing_list_version")?:""}


    var marketingListData: String
        set(value) { findSp(APP_SETTING)?.setValue(value, "marketing_list_data") }
        get() { return findSp(APP_SETTING)?.getValue("","marketing_list_data")?:""}


    /**
     * The counter is stored as a plain Int; incrementing it means reading and then writing, and
     * each of those steps does its own findSp lookup with nothing combining them.
     */
    var notLoginAIAssistantUsedTimes: Int
        set(value) { findSp(APP_SETTING)?.setValue(value, "not_login_ai_assistant_used_times") }
        get() { return findSp(APP_SETTING)?.getValue(0,"not_login_ai_assistant_used_times")?:0}


    /**
     * Stored as an untyped string with "" as the unset value; no date format is checked or parsed
     * here.
     */
    var notLoginAIAssistantUsedLastDate: String
        set(value) { findSp(APP_SETTING)?.setValue(value, "not_login_ai_assistant_used_last_date") }
        get() { return findSp(APP_SETTING)?.getValue("","not_login_ai_assistant_used_last_date")?:""}



    //endregion
}
