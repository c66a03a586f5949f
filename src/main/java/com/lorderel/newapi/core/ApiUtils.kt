/*
 * Holds two JSON helpers: one turns a query-style string into a JSON object string, and one checks
 * whether Gson can parse a given string.
 */
package com.lorderel.newapi.core

import com.google.gson.JsonParser

import org.json.JSONObject

object ApiUtils {
    @JvmStatic
    fun convertUrlParameterToJson(parameterString: String?): String {
        // A null input yields an empty list, so the result is "{}".
        val paramsList = parameterString?.split("&") ?: emptyList()
        val jsonObject = JSONObject()
        paramsList.forEach { param ->
            val keyValue = param.split("=")
            // Only exact key=value pairs are kept. For "a=1&b&c=2=3", only a is kept, giving
            // {"a":"1"}.
            if (keyValue.size == 2) {
                jsonObject.put(keyValue[0], keyValue[1])
            }
        }
        return jsonObject.toString()
    }

    @JvmStatic
    fun isJsonString(input: String) : Boolean {
        // Any parse exception means the input is not JSON.
        return try {
            JsonParser.parseString(input)
            true
        } catch (_: Exception) {
            false
        }
    }
}
