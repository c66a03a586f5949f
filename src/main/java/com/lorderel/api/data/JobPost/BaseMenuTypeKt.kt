/*
 * Factory helpers build a BaseMenuType, turning a null code into 0 and a null description into "".
 */
@file:JvmName("BaseMenuTypeKt")

package com.lorderel.api.data.JobPost

fun newBaseMenuType(no: Int?, des: String?, key:String?): BaseMenuType {
    // key is passed through unchanged, so a null key stays null.
    return BaseMenuType().copy(no = no ?: 0, des = des ?: "", key = key)
}

fun newBaseMenuType(no: Int?, des: String?): BaseMenuType {
    return BaseMenuType().copy(no = no ?: 0, des = des ?: "")
}
