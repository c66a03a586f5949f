/*
 * Holds the agent value that every API call sends as its agent parameter and track_1111_agent
 * header. It is the app's own agent until a deep link brings agent values, which then replace it
 * for the rest of the process.
 */
package com.lorderel.newapi.core

object ParamsAgentUtil {
    private const val DEFAULT_AGENT = "mobile_1111_android"

    @Volatile
    private var dynamicAgentParams: String? = null

    @get:JvmName("currentAgent")
    val agent: String
        get() = dynamicAgentParams ?: DEFAULT_AGENT

    fun getAgent(): String = agent

    /**
     * A blank value is ignored, so the app's own agent stays.
     */
    fun setDynamicAgentParams(params: String) {
        if (params.isNotBlank()) {
            dynamicAgentParams = params
        }
    }
}
