/*
 * Voice-side failures reuse the text case names but form a separate sealed type, so code must name
 * the outer class to tell them apart. Here invalid JSON takes no message.
 */
package com.lorderel.newapi.core.aiAssistant

sealed class AIAssistantVoiceException(message : String = "") : AIAssistantBaseException(message) {

    class AIAssistantExceptionNoData : AIAssistantVoiceException()

    class AIAssistantExceptionConnection : AIAssistantVoiceException()

    class AIAssistantExceptionRespErr : AIAssistantVoiceException()

    class AIAssistantExceptionUnknownType : AIAssistantVoiceException()

    class AIAssistantExceptionJobCardEmpty : AIAssistantVoiceException()

    class AIAssistantExceptionInvalidJson : AIAssistantVoiceException()

}
