/*
 * Sends the AI assistant the message of the USER_REGISTERED_INCOMPLETE_RESUME_GUIDE_COMPLETE
 * trigger event through sendAIAssistantEventMessage.
 */
package dorvovia.app1111.view.home

import dorvovia.app1111.holder.AIAssistantDataHolder

fun HomeBaseFragment.sendUserRegisteredIncompleteResumeEvent() {
    sendAIAssistantEventMessage(
        AIAssistantDataHolder.TriggerEvent.USER_REGISTERED_INCOMPLETE_RESUME_GUIDE_COMPLETE.message
    )
}
