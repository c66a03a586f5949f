/*
 * Helpers for views: one inflates a view binding with the parent's context and the parent as root,
 * and the other scopes TypedArray use so the array is recycled even when the block throws.
 */
package com.android.designsystem.extension

import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

fun <VB : ViewBinding> ViewGroup.inflateBinding(
    inflateMethod: (LayoutInflater, ViewGroup, Boolean) -> VB,
    attachToParent: Boolean = false
): VB {
    val layoutInflater = LayoutInflater.from(context)
    return inflateMethod(layoutInflater, this, attachToParent)
}

// Runs the block and always recycles the array afterwards.
inline fun <R> TypedArray.useCompat(block: (TypedArray) -> R): R {
    try {
        return block(this)
    } finally {
        recycle()
    }
}
