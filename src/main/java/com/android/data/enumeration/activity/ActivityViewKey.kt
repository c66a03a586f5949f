/*
 * Common Parcelable key type whose string value names an activity view.
 */
package com.android.data.enumeration.activity

import android.os.Parcelable

interface ActivityViewKey : Parcelable {
    val value: String
}
