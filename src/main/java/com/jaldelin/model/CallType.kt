/*
 * Lists the two call directions with integer ids 1 and 2.
 */
package com.jaldelin.model

/**
 * Тип вызова
 */
enum class CallType(
    /**
     * Идентификатор типа
     */
    val value: Int,
) {
    /**
     * Входящий
     */
    INCOMING(1),

    /**
     * Исходящий
     */
    OUTGOING(2);

    /**
     * from searches entries in order, and a null or unmatched id such as 3 gives null.
     */
    companion object {
        /**
         * Поиск типа вызова из идентификатора
         * @param value Идентификатор типа
         * @return Найденный тип вызова или `null`
         */
        fun from(value: Int?): CallType? = entries.firstOrNull { it.value == value }
    }
}
