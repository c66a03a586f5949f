/*
 * A single apply option, MultiValid, with value 1 for applying more than once.
 */
package com.lorderel.newapi.element

/**
 * @param value
 */
enum class Apply(val value: Int){
    MultiValid(1), /* 多次應徵 */
}
