/*
 * Builds the header maps for authenticated requests and exposes the header names and the agent
 * string that callers attach.
 */
package com.lorderel.newapi.core

class ApiHeadersProvider {
    fun dynamicAuthenticatedHeaders(accessToken: String?): HashMap<String, String> {
        // A null token gives an empty mutable map, so callers can still add their own headers.
        return accessToken?.let { getAuthenticatedHeaders(accessToken = accessToken) } ?: HashMap()
    }

    fun getAuthenticatedHeaders(accessToken: String): HashMap<String, String> {
        return hashMapOf(Pair(AUTHORIZATION, getBearerToken(accessToken)))
    }

    companion object {
        const val AGENT_KEY = "track_1111_agent"
        const val AUTHORIZATION = "Authorization"
        const val ACCEPT_LANGUAGE = "Accept-Language"

        fun getAgentParams(): String {
            return ParamsAgentUtil.agent
        }

        fun getBearerToken(accessToken: String): String {
            // For the token abc123 this returns Bearer abc123; the token is not checked or
            // trimmed.
            return "Bearer $accessToken"
        }
    }
}
