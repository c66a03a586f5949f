/*
 * Integer codes for delivered-job list pages, without a quiz (1) or with one (2).
 */
package com.lorderel.newapi.element

enum class UserDeliverJobListPageType(val value: Int) {
    NO_QUIZ(1),
    QUIZ(2),
}
