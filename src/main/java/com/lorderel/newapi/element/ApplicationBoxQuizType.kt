/*
 * Quiz question types numbered 0 to 2: single choice, multiple choice and text answer.
 */
package com.lorderel.newapi.element

enum class ApplicationBoxQuizType(val value: Int){
    SINGLE_CHOICE(0), /* 單選*/
    MULTI_CHOICE(1), /* 多選*/
    SHORT_ANSWER(2), /* 文字*/
}
