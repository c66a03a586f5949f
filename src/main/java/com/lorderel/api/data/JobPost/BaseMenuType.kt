/*
 * Holds one menu option by code and description; toString prints des, or an empty string when des
 * is null.
 */
package com.lorderel.api.data.JobPost

import java.io.Serializable

data class BaseMenuType(
    /**
     * 選項代號
     */
    var no: Int = 0,
    /**
     * 選項描述
     */
    var des: String? = "",
    var unit: String? = null,
    var key: String? = ""
) : Serializable {
    override fun toString(): String {
        return des ?: ""
    }
}
