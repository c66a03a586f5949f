/*
 * Common supertype, so one catch clause covers both assistant exception families.
 */
package com.lorderel.newapi.core.aiAssistant

abstract class AIAssistantBaseException(message: String) : Exception(message)
