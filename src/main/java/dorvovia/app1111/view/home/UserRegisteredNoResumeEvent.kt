/*
 * Sends the AI assistant the message of the USER_REGISTERED_NO_RESUME trigger event.
 */
package dorvovia.app1111.view.home

import dorvovia.app1111.holder.AIAssistantDataHolder

fun HomeBaseFragment.sendUserRegisteredNoResumeEvent() {
    sendAIAssistantEventMessage(AIAssistantDataHolder.TriggerEvent.USER_REGISTERED_NO_RESUME.message)
}
