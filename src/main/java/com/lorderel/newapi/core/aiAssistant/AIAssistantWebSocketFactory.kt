/*
 * Keeps one shared AIAssistantWebSocketRepo. The first create builds a V4 implementation from its
 * arguments, and later calls return that same instance and ignore their arguments until release
 * clears the cache.
 */
package com.lorderel.newapi.core.aiAssistant

object AIAssistantWebSocketFactory {

    private var instanceCache : AIAssistantWebSocketRepo? = null

    fun create(
        socketUrl : String,
        sessionId : String,
        botId : String
    ) : AIAssistantWebSocketRepo {
        var repo = instanceCache
        if (repo == null) {
            repo = AIAssistantWebSocketV4Impl(socketUrl, sessionId, botId)
            instanceCache = repo
        }
        return repo
    }

    fun release() {
        instanceCache = null
    }

}
