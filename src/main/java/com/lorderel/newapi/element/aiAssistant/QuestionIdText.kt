/*
 * Collects brace-style placeholder tokens as compile-time string constants, and the
 * source-retained annotation only groups them, leaving nothing at runtime.
 */
package com.lorderel.newapi.element.aiAssistant

@Retention(AnnotationRetention.SOURCE)
annotation class QuestionIdText {
    companion object {
        /**
         * Unlike the single-token placeholders below, this one joins three brace tokens inside
         * square brackets.
         */
        const val COMPANY_NAME_POSITION_NAME: String = "[{companyName}{positionName}{link}]"
        const val POSITION_0: String = "{position0}"
        const val LOCATION_CITY_N: String = "{location-cityN}"
        const val CITY_N: String = "{cityN}"
        const val CITY_NAME: String = "{cityName}"
        const val DUTY_N: String = "{dutyN}"
        const val TRADE_N: String = "{tradeN}"
    }
}
