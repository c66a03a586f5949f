/*
 * Collects the string keys that preference entries are stored and read under, grouped by feature
 * only through comments. Each constant is a compile-time const, so its value is copied into every
 * caller at compile time, and changing a value means recompiling dependents. An entry already
 * saved under an old string is not found under a new one. All values here are distinct, which
 * keeps two features from reading or overwriting the same entry; any new key must keep that true.
 */
package dorvovia.app1111.core_lib.preference

object PreferenceKey {
    // User
    const val USER_DATA = "userData"
    /**
     * Values in this group mix casing styles (Googleid, UserID, loginWay); lookups match the exact
     * string, so casing must be copied as written.
     */
    const val GOOGLE_ID = "Googleid"
    const val FB_ID = "Fbid"
    const val LINE_ID = "Lineid"
    const val USER_ID = "UserID"
    const val LOGIN_WAY = "loginWay"
    const val PASSWORD = "password"
    const val IS_LOGIN = "isLogin"

    // User not login AI assistant status
    const val NOT_LOGIN_AI_ASSISTANT_USED_TIMES = "not_login_ai_assistant_used_times"
    const val NOT_LOGIN_AI_ASSISTANT_USED_LAST_DATE = "not_login_ai_assistant_used_last_date"

    // UI Configuration
    const val WORK_TYPE = "WorkType_"
    const val IS_PART_TIME_MODE = "is_part_time_mode"
    const val APP_MODE = "app_mode"
    const val SYSTEM_LANGUAGE = "system_language"
    const val SYSTEM_THEME = "mode_night"
    const val FUNCTION_SWITCH_VERSION = "function_switch_version"
    const val FUNCTION_SWITCH_DATA = "function_switch_data"
    const val HOME_ITEM_SWITCH_DATA = "HomeItemSwitchData"
    const val HOME_GRID_MENU = "homeGridMenu"
    const val CUSTOM_THEME = "custom_theme"
    const val FAST_ON_JOB_HOME_FILTER_SETTING = "fast_on_job_home_filter_setting"
    const val PART_TIME_HOME_FILTER_SETTING = "part_time_home_filter_setting"
    const val LANGUAGE_PACKAGE_VERSION = "language_package_version"
    const val IS_SHOW_FAST_ON_JOB_SEARCH_RECOMMEND_POPUP = "is_show_fast_on_job_search_recommend_popup"
    const val IS_SHOW_PART_TIME_SEARCH_RECOMMEND_POPUP = "is_show_part_time_search_recommend_popup"

    // Register
    const val REGISTER_TIME_STAMP = "Register_time_stamp"
    const val SIGNUP_IMPORTING_RESUME = "signup_importing_resume"

    // Push
    const val ALLOW_NOTIFICATION = "all"
    const val PASS_INTERVIEW = "pass_interview"
    const val FUTURE_INTERVIEW = "future_interview"
    const val ADD_RESUME = "addResume"
    const val REQUIRED_RESUME = "requiredResume"
    const val AI_ASSISTANT_DISPLAY = "ai_assistant_display"
    const val AI_ASSISTANT_TODAY_JOB_RECOMMEND = "ai_assistant_today_job_recommend"
    const val AI_ASSISTANT_JOB_RECOMMEND = "ai_assistant_job_recommend"
    /**
     * Stored under everyDayJobSearch, a string unlike the constant's name.
     */
    const val QUICK_JOB_SEARCH = "everyDayJobSearch"
    /**
     * A separate entry from REQUIRED_RESUME; the two strings differ only by the trailing 2.
     */
    const val REQUIRED_RESUME2 = "requiredResume2"
    const val DELIVERY = "delivery"
    const val SEARCH_RESULT_APPLICATION_BOX_HINT_WATCHED = "search_result_application_box_hint_watched"

    // FireBase
    const val DEVICE_ID = "DeviceID"
    const val FCM_TOKEN_ID = "TokenID"
    const val PHONE_MODEL = "PhoneModel"

    // Query Field
    const val BENEFIT_LIST = "BenefitList"
    const val CERTIFY_LIST = "CertifyList"
    const val CITY_LIST = "CityList"
    const val COMPUTER_SKILL_LIST = "CompSkillList"
    const val MAJOR_LIST = "MajorList"
    const val MATCH_CONDITION_TYPE_LIST = "MatchConditionTypeList"
    const val NATION_LIST = "NationList"
    const val SCHOOL_LIST = "SchoolList"
    const val SEARCH_BUSINESS_LIST = "SearchBusinList"
    const val SEARCH_CONDITION_TYPE_LIST = "SearchConditionTypeList"
    const val SEARCH_MRT_LIST = "SearchMRTList"
    const val SEARCH_SCHOOL_LIST = "SearchSchoolList"
    const val SEARCH_TRAIN_LIST = "SearchTrainList"
    const val TRADE_LIST = "TradeList"
    const val WORKABILITY_LIST = "workabilityList"

    // Package Version
    const val LANGUAGE_PACKAGE_APP_VERSION = "language_package_app_version"
    const val LAUNCH_DATA_PACKAGE_APP_VERSION = "launch_data_package_app_version"

    //Keyword
    const val KEYWORD_SEARCH_MAP = "Search_Map_Keyword"
    /**
     * Each search area has its own keyword key, so the entries of different areas never share
     * storage.
     */
    const val KEYWORD_RECORD_MAIN = "keywordRecordMain"
    const val KEYWORD_RECORD_JOB = "keywordRecordJOB"
    const val KEYWORD_RECORD_WORK = "keywordRecordWork"
    const val KEYWORD_RECORD_MAP = "keywordRecordMap"
    const val KEYWORD_RECORD_COMPANY = "keywordRecordCompany"
    const val KEYWORD_RECORD_FAST_ON_JOB = "keywordRecordFastOnJob"

    //Search Record
    const val SEARCH_RECORD_JOB = "SearchRecordJOB"
    const val SEARCH_RECORD_WORK = "SearchRecordWork"
    const val SEARCH_RECORD_COMPANY = "SearchRecordCompany"
    const val SEARCH_RECORD_FAST_ON_JOB = "SearchRecordFastOnJob"

    //Guide
    const val GUIDE_HOME_1 = "guideHome_1"
    const val GUIDE_HOME_2 = "guideHome_2"
    const val GUIDE_HOME_3 = "guideHome_3"
    const val GUIDE_MATCH_1 = "guideMatch_1"
    const val GUIDE_MATCH_2 = "guideMatch_2"
    const val GUIDE_VOICE_SEARCH_1 = "guideVoiceSearch1"
    const val GUIDE_VOICE_SEARCH_2 = "guideVoiceSearch2"
    const val GUIDE_VOICE_SEARCH_3 = "guideVoiceSearch3"

    //ShortCut
    const val COLLECTION_LINK = "collectionLink"

    //Notice
    const val NOTICE_DETAIL = "noticeDetail"

    //Return Detail Alert
    const val SHOULD_SHOW_RETURN_DETAIL_ALERT="Last_stay_alert_flag_noshow"

    // Fragment Data
    const val COMPANY_DETAIL_FRAGMENT_DATA = "comapny_detail_fragment"
    const val JOB_DETAIL_FRAGMENT_DATA = "job_detail_fragment"

    // Resume prompt
    const val RESUME_UNIVERSITY = "resume_university"
    const val RESUME_HIGH_SCHOOL = "resume_highschool"
    const val RESUME_ELEMENTARY = "resume_elementary"
    const val RESUME_SALARY_TYPE = "resume_salary_type"

    const val LAST_CHOSEN_JOB_FAVORITE_FOLDER = "last_chosen_job_favorite_folder"
    const val LAST_CHOSEN_COMPANY_FAVORITE_FOLDER = "last_chosen_company_favorite_folder"
    const val SUCCESSFUL_VOICE_RESUME_GUID_SET = "successful_voice_resume_guid_set"
    const val SELECTED_RESUME_GUID = "selected_resume_guid"

    //APP UUID
    const val APP_UUID = "app_uuid"

    //DEVELOPER HELPER
    const val DEBUG_IGNORE_LOGIN_VERIFY = "debug_ignore_login_verify"

    const val REMOTE_APP_RESOURCE = "remote_app_resource"
    /**
     * The value differs from the constant name by a trailing N; use the constant, not the text.
     */
    const val TUTORIAL_CAN_SHOW = "TUTORIAL_CAN_SHOWN"

    const val FLAG_FCM_TOKEN_ID_REFRESH = "flag_refresh_new_token_id"
    const val IS_FIRST_TO_START_APP_DATE = "IS_FIRST_TO_START_APP_DATE"
    const val DECLARATION_HIDE_TIME = "DECLARATION_HIDE_TIME"

    const val MARKETING_LIST_VERSION = "marketing_list_version"
    const val MARKETING_LIST_DATA = "marketing_list_data"
    const val OPTION_DATA_VERSION = "option_data_version"

    const val PARAM_RESUME_VISION_JSON = "paramResumeVisionJson"
    const val PARAM_EMP_VISION_JSON = "paramEmpVisionJson"
    const val PARAM_FIND_VISION_JSON = "paramFindVisionJson"

    const val USER_SEX = "User_Sex"
    const val USER_AGE = "User_Age"
    const val NEW_INTERVIEW_NOTIFY = "interview_new"
    const val NEW_JOB_MATCH_NOTIFY = "match_new"
    const val NEW_ACT_BADGE_COUNT = "act_badge_count"
    const val NEW_SYSTEM_BADGE_COUNT = "system_badge_count"

    const val ENABLED_FINGERPRINT = "fingerprint_permission"

    const val ANALYSIS_AND_SAVE_TO_DB = "analysisAndSaveToDB"
    const val RESUME_AUTO_UPDATE = "resume_auto_update"

    const val HOME_RESUME_TIP_SHOW = "resume_tip_open"
    const val HOME_RESUME_TIP_DATE = "resume_tip_date"
}
