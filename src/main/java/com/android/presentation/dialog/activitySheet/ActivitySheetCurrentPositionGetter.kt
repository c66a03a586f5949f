/*
 * Exposes the fragment's current position as a no-argument function that reads it again on every
 * call.
 */
package com.android.presentation.dialog.activitySheet

internal class ActivitySheetCurrentPositionGetter(private val fragment: ActivitySheetDialogFragment)
    : () -> Int {

    override fun invoke(): Int {
        return fragment.getCurrentPosition()
    }
}
