/*
 * Receives the AI assistant view's click log events, so the hosting page can send them under its
 * own log name. itemName is the string resource that names the clicked item.
 */
package dorvovia.app1111.UtilsView.widget.aiAssistant

import com.lorderel.newapi.element.masaLog.CatchLogEvent

interface AIAssistantViewMasaLogEvent {
    fun onAIAssistantClickEvent(event: CatchLogEvent, itemName: Int)
}
