/*
 * Converts between raw pixels and dp or sp using the system display metrics, so results follow the
 * device screen and not any app-level resource overrides. The pixel-to-unit getters divide by
 * density, and for sp also by font scale. The unit-to-pixel getters go through
 * TypedValue.applyDimension.
 */
package com.android.designsystem.extension

import android.content.res.Resources
import android.util.TypedValue

val Int.PxToDP: Float
    get() = this.toFloat() / Resources.getSystem().displayMetrics.density

val Float.PxToDP: Float
    get() = this / Resources.getSystem().displayMetrics.density

/**
 * toInt truncates, so at a density of 2.625, 3.DP is 7.875 and becomes 7.
 */
val Int.DP: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

val Float.DP: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

val Float.PxToSP: Float
    get() = this / (Resources.getSystem().displayMetrics.density * Resources.getSystem().configuration.fontScale)

val Float.SP: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

val Int.PxToSP: Float
    get() = this / (Resources.getSystem().displayMetrics.density * Resources.getSystem().configuration.fontScale)

val Int.SP: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )
