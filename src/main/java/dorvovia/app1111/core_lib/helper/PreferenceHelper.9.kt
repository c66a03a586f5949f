package dorvovia.app1111.core_lib.helper

import dorvovia.app1111.core_lib.preference.PreferenceType
import org.koin.core.component.KoinComponent
import unnamed.ExceptionThrowers2
import kotlin.reflect.KClass

class PreferenceHelper : KoinComponent {


    fun setParamEMPVersionJson(value: String) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.getSharedPreferences().edit().let { editor ->
                val valueClass: KClass<*> = String::class
                when (valueClass) {
                    Int::class -> editor.putInt("paramEmpVisionJson", value as Int)
                    Long::class -> editor.putLong("paramEmpVisionJson", value as Long)
                    String::class -> editor.putString("paramEmpVisionJson", value)
                    Boolean::class -> editor.putBoolean("paramEmpVisionJson", value as Boolean)
                    Float::class -> editor.putFloat("paramEmpVisionJson", value as Float)
                    else -> {
                        ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setParamFindVersionJson(value: String) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.getSharedPreferences().edit().let { editor ->
                val valueClass: KClass<*> = String::class
                when (valueClass) {
                    Int::class -> editor.putInt("paramFindVisionJson", value as Int)
                    Long::class -> editor.putLong("paramFindVisionJson", value as Long)
                    String::class -> editor.putString("paramFindVisionJson", value)
                    Boolean::class -> editor.putBoolean("paramFindVisionJson", value as Boolean)
                    Float::class -> editor.putFloat("paramFindVisionJson", value as Float)
                    else -> {
                        ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setParamResumeVersionJson(value: String) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.getSharedPreferences().edit().let { editor ->
                val valueClass: KClass<*> = String::class
                when (valueClass) {
                    Int::class -> editor.putInt("paramResumeVisionJson", value as Int)
                    Long::class -> editor.putLong("paramResumeVisionJson", value as Long)
                    String::class -> editor.putString("paramResumeVisionJson", value)
                    Boolean::class -> editor.putBoolean("paramResumeVisionJson", value as Boolean)
                    Float::class -> editor.putFloat("paramResumeVisionJson", value as Float)
                    else -> {
                        ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setPartTimeHomeFilterSetting(value: String) {
        findSp(PreferenceType.APP_SETTING)?.let { preferenceUtil ->
            preferenceUtil.getSharedPreferences().edit().let { editor ->
                val valueClass: KClass<*> = String::class
                when (valueClass) {
                    Int::class -> editor.putInt("part_time_home_filter_setting", value as Int)
                    Long::class -> editor.putLong("part_time_home_filter_setting", value as Long)
                    String::class -> editor.putString("part_time_home_filter_setting", value)
                    Boolean::class -> editor.putBoolean("part_time_home_filter_setting", value as Boolean)
                    Float::class -> editor.putFloat("part_time_home_filter_setting", value as Float)
                    else -> {
                        ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setPartTimeMode(value: Boolean?) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.getSharedPreferences().edit().let { editor ->
                if (value == null) {
                    editor.remove("is_part_time_mode")
                } else {
                    preferenceUtil.getSharedPreferences()
                        .edit()
                        .let { editor ->
                            val valueClass: KClass<*> = Boolean::class
                            when (valueClass) {
                                Int::class -> editor.putInt("is_part_time_mode", value as Int)
                                Long::class -> editor.putLong("is_part_time_mode", value as Long)
                                String::class -> editor.putString("is_part_time_mode", value as String)
                                Boolean::class -> editor.putBoolean("is_part_time_mode", value)
                                Float::class -> editor.putFloat("is_part_time_mode", value as Float)
                                else -> {
                                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                                    return
                                }
                            }.apply()
                        }
                }
            }.apply()

        }

    }

    fun setPassInterview(value: Boolean) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.getSharedPreferences().edit().let { editor ->
                val valueClass: KClass<*> = Boolean::class
                when (valueClass) {
                    Int::class -> editor.putInt("pass_interview", value as Int)
                    Long::class -> editor.putLong("pass_interview", value as Long)
                    String::class -> editor.putString("pass_interview", value as String)
                    Boolean::class -> editor.putBoolean("pass_interview", value)
                    Float::class -> editor.putFloat("pass_interview", value as Float)
                    else -> {
                        ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setPassword(value: String) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.getSharedPreferences().edit().let { editor ->
                val valueClass: KClass<*> = String::class
                when (valueClass) {
                    Int::class -> editor.putInt("password", value as Int)
                    Long::class -> editor.putLong("password", value as Long)
                    String::class -> editor.putString("password", value)
                    Boolean::class -> editor.putBoolean("password", value as Boolean)
                    Float::class -> editor.putFloat("password", value as Float)
                    else -> {
                        ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setPhoneModel(value: String) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.getSharedPreferences().edit().let { editor ->
                val valueClass: KClass<*> = String::class
                when (valueClass) {
                    Int::class -> editor.putInt("PhoneModel", value as Int)
                    Long::class -> editor.putLong("PhoneModel", value as Long)
                    String::class -> editor.putString("PhoneModel", value)
                    Boolean::class -> editor.putBoolean("PhoneModel", value as Boolean)
                    Float::class -> editor.putFloat("PhoneModel", value as Float)
                    else -> {
                        ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setQuickJobSearch(value: String) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.getSharedPreferences().edit().let { editor ->
                val valueClass: KClass<*> = String::class
                when (valueClass) {
                    Int::class -> editor.putInt("everyDayJobSearch", value as Int)
                    Long::class -> editor.putLong("everyDayJobSearch", value as Long)
                    String::class -> editor.putString("everyDayJobSearch", value)
                    Boolean::class -> editor.putBoolean("everyDayJobSearch", value as Boolean)
                    Float::class -> editor.putFloat("everyDayJobSearch", value as Float)
                    else -> {
                        ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setRegisterTimeStamp(value: String) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.getSharedPreferences().edit().let { editor ->
                val valueClass: KClass<*> = String::class
                when (valueClass) {
                    Int::class -> editor.putInt("Register_time_stamp", value as Int)
                    Long::class -> editor.putLong("Register_time_stamp", value as Long)
                    String::class -> editor.putString("Register_time_stamp", value)
                    Boolean::class -> editor.putBoolean("Register_time_stamp", value as Boolean)
                    Float::class -> editor.putFloat("Register_time_stamp", value as Float)
                    else -> {
                        ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setRemoteAppResource(value: String) {
        findSp(PreferenceType.APP_SETTING)?.let { preferenceUtil ->
            preferenceUtil.getSharedPreferences().edit().let { editor ->
                val valueClass: KClass<*> = String::class
                when (valueClass) {
                    Int::class -> editor.putInt("remote_app_resource", value as Int)
                    Long::class -> editor.putLong("remote_app_resource", value as Long)
                    String::class -> editor.putString("remote_app_resource", value)
                    Boolean::class -> editor.putBoolean("remote_app_resource", value as Boolean)
                    Float::class -> editor.putFloat("remote_app_resource", value as Float)
                    else -> {
                        ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setRequiredResume(value: Boolean) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.getSharedPreferences().edit().let { editor ->
                val valueClass: KClass<*> = Boolean::class
                when (valueClass) {
                    Int::class -> editor.putInt("requiredResume", value as Int)
                    Long::class -> editor.putLong("requiredResume", value as Long)
                    String::class -> editor.putString("requiredResume", value as String)
                    Boolean::class -> editor.putBoolean("requiredResume", value)
                    Float::class -> editor.putFloat("requiredResume", value as Float)
                    else -> {
                        ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setRequiredResume2(value: Boolean) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.getSharedPreferences().edit().let { editor ->
                val valueClass: KClass<*> = Boolean::class
                when (valueClass) {
                    Int::class -> editor.putInt("requiredResume2", value as Int)
                    Long::class -> editor.putLong("requiredResume2", value as Long)
                    String::class -> editor.putString("requiredResume2", value as String)
                    Boolean::class -> editor.putBoolean("requiredResume2", value)
                    Float::class -> editor.putFloat("requiredResume2", value as Float)
                    else -> {
                        ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setResumeAutoUpdate(value: Boolean) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.getSharedPreferences().edit().let { editor ->
                val valueClass: KClass<*> = Boolean::class
                when (valueClass) {
                    Int::class -> editor.putInt("resume_auto_update", value as Int)
                    Long::class -> editor.putLong("resume_auto_update", value as Long)
                    String::class -> editor.putString("resume_auto_update", value as String)
                    Boolean::class -> editor.putBoolean("resume_auto_update", value)
                    Float::class -> editor.putFloat("resume_auto_update", value as Float)
                    else -> {
                        ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

}
