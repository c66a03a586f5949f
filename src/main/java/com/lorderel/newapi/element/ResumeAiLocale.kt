/*
 * Integer locale codes for resume AI output, Chinese 0 and English 1.
 */
package com.lorderel.newapi.element

class ResumeAiLocale {
    companion object {
        const val CHINESE = 0
        const val ENGLISH = 1
    }
}
