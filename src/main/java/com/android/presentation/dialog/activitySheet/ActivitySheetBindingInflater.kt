/*
 * Wraps the generated binding's inflate call as a function object, so the activity sheet can pass
 * it anywhere a three-argument inflater function is expected.
 */
package com.android.presentation.dialog.activitySheet

import android.view.LayoutInflater
import android.view.ViewGroup

import core.presentation.databinding.DialogFragmentActivitySheetBinding

internal object ActivitySheetBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogFragmentActivitySheetBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogFragmentActivitySheetBinding {
        return DialogFragmentActivitySheetBinding.inflate(inflater, parent, attachToParent)
    }
}
