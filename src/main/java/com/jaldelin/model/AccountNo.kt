/*
 * A parcelable sealed account number that can be read as Int or String.
 */
package com.jaldelin.model

import android.os.Parcelable

sealed interface AccountNo : Parcelable {
    fun asInt(): Int
    fun asString(): String
}
