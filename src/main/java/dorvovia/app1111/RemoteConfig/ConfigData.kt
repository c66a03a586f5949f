package dorvovia.app1111.RemoteConfig

import com.google.gson.annotations.SerializedName

/**
 * 配置資料模型，映射 JSON 結構
 */
data class ConfigData(
    val ver: String,
    @SerializedName("AppConfig")
    val appConfig: AppConfig,
    val spec: Spec
) {
    
    /**
     * AppConfig 配置
     */
    data class AppConfig(
        val iOS: List<OsConfig>,
        @SerializedName("Android")
        val android: List<OsConfig>
    )

    /**
     * OS 配置
     */
    data class OsConfig(
        val prj: String,
        val acts: List<Act>
    )

    /**
     * Action 配置
     */
    data class Act(
        val ctrl: Int,
        val id: Int,
        val msg: Int
    )

    /**
     * Specification 配置
     */
    data class Spec(
        val ids: List<Map<String, String>>,
        val ctrls: List<Map<String, String>>,
        val msgs: List<Msg>
    )

    /**
     * Message 配置
     */
    data class Msg(
        val id: Int,
        val content: String
    )
}
