/*
 * Holds a list of satisfaction entries, each bundling display content, text, image URL, event name
 * and action strings.
 */
package com.lorderel.newapi.model

data class AIAssistantEvents(
    val aiSatisfaction: List<AISatisfaction>
) {
    data class AISatisfaction(
        val showContent: String,
        val showText: String,
        val showImageUrl: String,
        val eventName: String,
        val action: String
    )
}
