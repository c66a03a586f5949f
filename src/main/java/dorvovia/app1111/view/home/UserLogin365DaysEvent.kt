/*
 * Sends the AI assistant the message of the USER_LOGIN_OVER_365_DAYS_SINCE_LAST_RESUME_UPDATE
 * trigger event.
 */
package dorvovia.app1111.view.home

import dorvovia.app1111.holder.AIAssistantDataHolder

fun HomeBaseFragment.sendUserLogin365DaysEvent() {
    sendAIAssistantEventMessage(AIAssistantDataHolder.TriggerEvent.USER_LOGIN_OVER_365_DAYS_SINCE_LAST_RESUME_UPDATE.message)
}
