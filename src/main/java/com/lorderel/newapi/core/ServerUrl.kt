/*
 * The one setting that points the app's HTTP clients at a server: the system property
 * app1111.server, else the environment variable APP1111_SERVER, else http://127.0.0.1:8111 on this
 * machine (the stand-in server's default port). of() keeps the path and query of an address the
 * code names and takes scheme, host and port from the setting; a ws or wss address gets ws or wss
 * after the setting's scheme.
 */
package com.lorderel.newapi.core

import java.net.URI

object ServerUrl {
    const val PROPERTY = "app1111.server"
    const val ENV = "APP1111_SERVER"
    private const val DEFAULT = "http://127.0.0.1:8111"

    /**
     * Read on every call, so a test may set the property after the app has started.
     */
    @JvmStatic
    val server: String
        get() = System.getProperty(PROPERTY) ?: System.getenv(ENV) ?: DEFAULT

    /**
     * The host of the setting, for code that tells the app's servers apart by host.
     */
    @JvmStatic
    val host: String
        get() = URI(server).host

    /**
     * For example, with the setting http://127.0.0.1:8111, https://api.host.example/mobile/
     * becomes http://127.0.0.1:8111/mobile/ and wss://voice.example/ws becomes
     * ws://127.0.0.1:8111/ws.
     */
    @JvmStatic
    fun of(url: String): String {
        val named = URI(url)
        val target = URI(server.trimEnd('/'))
        val scheme = if (named.scheme.startsWith("ws")) {
            if (target.scheme == "https") "wss" else "ws"
        } else {
            target.scheme
        }
        val path = named.rawPath.orEmpty()
        val query = named.rawQuery?.let { "?$it" }.orEmpty()
        return "$scheme://${target.rawAuthority}${target.rawPath.orEmpty()}$path$query"
    }
}
