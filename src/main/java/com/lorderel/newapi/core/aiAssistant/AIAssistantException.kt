/*
 * Sealed set of text-assistant failures, so a when over AIAssistantException can be exhaustive
 * without an else branch. Only the invalid-JSON case takes a message argument; the others pass the
 * empty default.
 */
package com.lorderel.newapi.core.aiAssistant

sealed class AIAssistantException(message : String = "") : AIAssistantBaseException(message) {

    class AIAssistantExceptionNoData : AIAssistantException()

    class AIAssistantExceptionConnection : AIAssistantException()

    class AIAssistantExceptionRespErr : AIAssistantException()

    class AIAssistantExceptionUnknownType : AIAssistantException()

    class AIAssistantExceptionJobCardEmpty : AIAssistantException()

    class AIAssistantExceptionInvalidJson(message : String) : AIAssistantException(message)

}
