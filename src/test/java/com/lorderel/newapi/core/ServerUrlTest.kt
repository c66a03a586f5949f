package com.lorderel.newapi.core

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** One setting points every address the code names at the server of this machine. */
class ServerUrlTest {
    @After
    fun clear() {
        System.clearProperty(ServerUrl.PROPERTY)
    }

    @Test
    fun pathAndQueryStayAndSchemeHostAndPortComeFromTheSetting() {
        System.setProperty(ServerUrl.PROPERTY, "http://127.0.0.1:9090")
        assertEquals("http://127.0.0.1:9090/mobile/", ServerUrl.of("https://api.mainsite.example/mobile/"))
        assertEquals("http://127.0.0.1:9090/chatbot/dev/", ServerUrl.of("https://ai.mainsite.example/chatbot/dev/"))
        assertEquals("http://127.0.0.1:9090/get-activity?x=1", ServerUrl.of("https://api.jobboard.example/get-activity?x=1"))
        assertEquals("127.0.0.1", ServerUrl.host)
    }

    @Test
    fun websocketAddressesKeepAWebsocketScheme() {
        System.setProperty(ServerUrl.PROPERTY, "https://localhost:8443/")
        assertEquals("wss://localhost:8443/ws", ServerUrl.of("wss://voice.example/ws"))
        System.setProperty(ServerUrl.PROPERTY, "http://127.0.0.1:9090")
        assertEquals("ws://127.0.0.1:9090/ws", ServerUrl.of("wss://voice.example/ws"))
    }
}
