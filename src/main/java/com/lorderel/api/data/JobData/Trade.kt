/*
 * Parcelable trade number and name pair, passable through Intents and Bundles.
 */
package com.lorderel.api.data.JobData

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Trade(
    val tradeNo: Int,
    val tradeName: String
) : Parcelable
