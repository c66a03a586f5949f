/*
 * Models a call's state as a closed set of singleton objects, each holding an integer code from 1
 * to 7, because the private constructor lets only the nested objects create instances.
 */
package com.jaldelin.model

/**
 * Состояние звонка
 */
sealed class CallStatus private constructor(
    /**
     * Идентификатор состояния
     */
    val code: Int,
) {
    /**
     * Подключено
     */
    object Connected : CallStatus(1)

    /**
     * Занято
     */
    object Busy : CallStatus(2)

    /**
     * Запрещено
     */
    object Restricted : CallStatus(3)

    /**
     * Нет ответа
     */
    object Missed : CallStatus(4)

    /**
     * Звонок отклонён
     */
    object Rejected : CallStatus(5)

    /**
     * Звонок отменен
     */
    object Cancelled : CallStatus(6)

    /**
     * Звонок прервался
     */
    object Disconnected : CallStatus(7)

    /**
     * Unknown codes, such as 0 or 8, give null instead of throwing, so callers must handle a
     * missing status.
     */
    companion object {
        /**
         * Поиск состояния из кода
         * @param code Идентификатор состояния
         * @return Найденное состояние или `null`
         */
        fun fromCode(code: Int): CallStatus? = when (code) {
            // These branches must match each object's constructor code; for example, 4 gives
            // Missed.
            1 -> Connected
            2 -> Busy
            3 -> Restricted
            4 -> Missed
            5 -> Rejected
            6 -> Cancelled
            7 -> Disconnected
            else -> null
        }
    }
}
