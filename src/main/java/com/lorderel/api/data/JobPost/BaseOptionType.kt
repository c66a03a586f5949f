/*
 * Holds one selectable code option read from JSON through Gson field names, plus transient flags
 * that drive its display and selection on screen. The factory functions below build options from a
 * code number, a layer and names, leaving other fields at defaults, while clone copies everything.
 */
package com.lorderel.api.data.JobPost

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient

data class BaseOptionType(
    @SerializedName("codeno")
    var no: Int = 0,
    @SerializedName("codetype")
    var layer: Int = 0,
    @SerializedName("codenameA")
    var nameA: String = "",
    @SerializedName("codenameB")
    var nameB: String = "",
    @SerializedName("codenameC")
    var nameC: String = "",
    @SerializedName("lat")
    var lat: String = "",
    @SerializedName("lng")
    var lng: String = "",
    @SerializedName("codeimg")
    var codeimg: String = "",
    @SerializedName("chsAlike")
    var chsAlike: String = "",
    @SerializedName("CodeAlike")
    var codeAlike: String = "",
    @SerializedName("chsNameA")
    var chsNameA: String = "",
    @SerializedName("CodeDefinition")
    var codeDefinition: String = "",

    ) : Serializable, Cloneable {

    @Transient
    var isGrandParent = false

    @Transient
    var isTheLastChild = false

    @Transient
    var parentNo: Int = 0

    // -----------接此於下為不序列化成Json的變數，畫面控制專用-----------
    @Transient
    var isParent = false

    /**是否展開中*/
    @Transient
    var isExpand = false

    /**目前選中子選項個數*/
    @Transient
    var selectedChildCount = 0

    @Transient
    var childCount = 0

    @Transient
    var value = 0

    @Transient
    var isClickable: Boolean = true

    @Transient
    var isSelected: Boolean = false

    @Transient
    var isSingleSelected: Boolean = false

    /**
     * Object.clone makes a shallow field-by-field copy that keeps every transient flag; since the
     * class is Cloneable, the exception is not raised here.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * No backing field: reading or writing name goes straight to nameA.
     */
    var name: String
        get() {
            return this.nameA
        }
        set(name) {
            this.nameA = name
        }
}

fun newBaseOptionType(no: Int, layer: Int, name: String): BaseOptionType {

    return BaseOptionType(
        no = no,
        layer = layer,
        nameA = name,

        )
}


fun newBaseOptionType(
    no: Int,
    layer: Int,
    nameA: String,
    nameB: String,
    nameC: String
): BaseOptionType {

    return BaseOptionType(
        no = no,
        layer = layer,
        nameA = nameA,
        nameB = nameB,
        nameC = nameC

    )
}

/**
 * Layer is always fixed at 3 here.
 */
fun newBaseOptionType(no: Int, name: String): BaseOptionType {

    return BaseOptionType(
        no = no,
        layer = 3,
        nameA = name,

        )
}

/**
 * Unlike clone, copies only no, layer and the three names; lat, lng, the other strings and every
 * transient flag return to defaults.
 */
fun newBaseOptionType(type: BaseOptionType): BaseOptionType {

    return BaseOptionType(
        no = type.no,
        layer = type.layer,
        nameA = type.nameA,
        nameB = type.nameB,
        nameC = type.nameC
    )
}
