package com.lorderel.newapi.core

import com.lorderel.newapi.core.apiInterceptor.AgentQueryInterceptor
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** Every API call carries the app's agent, or the agent a deep link brought, exactly once. */
class AgentQueryInterceptorTest {
    private val server = MockWebServer()
    private val client = OkHttpClient.Builder().addInterceptor(AgentQueryInterceptor()).build()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.close()

    private fun sentQuery(path: String): String? {
        server.enqueue(MockResponse.Builder().body("{}").build())
        client.newCall(Request.Builder().url(server.url(path)).build()).execute().close()
        return server.takeRequest().url.encodedQuery
    }

    @Test
    fun agentIsAddedOnceAndADeepLinkAgentReplacesTheAppsOwn() {
        assertEquals("page=2&agent=mobile_1111_android", sentQuery("/jobs?page=2"))
        // A request that already names an agent keeps it and gets no second one.
        assertEquals("agent=partner", sentQuery("/jobs?agent=partner"))

        ParamsAgentUtil.setDynamicAgentParams("campaign_a_b")
        assertEquals("agent=campaign_a_b", sentQuery("/jobs"))
        // A blank deep-link agent leaves the last one in place.
        ParamsAgentUtil.setDynamicAgentParams(" ")
        assertEquals("campaign_a_b", ParamsAgentUtil.getAgent())
    }
}
