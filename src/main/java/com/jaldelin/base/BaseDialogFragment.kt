/*
 * Provides a generic dialog fragment that inflates its layout through a supplied binding factory,
 * keeps the binding only while its view exists, and sizes its window from screen fractions.
 * Subclasses supply initialize and destroy, which the base calls from onViewCreated and
 * onDestroyView. The window size is set in two steps: onViewCreated writes MATCH_PARENT or
 * WRAP_CONTENT into the window attributes, and onStart then replaces the non-full-screen case with
 * the computed size. The show and dismissSafe methods wrap fragment transactions so that they
 * skip, or accept state loss, once the FragmentManager has saved its state.
 */
package com.jaldelin.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import timber.log.Timber

/**
 * A base DialogFragment that integrates ViewBinding and handles
 * window sizing in code.
 *
 * @param VB Type of the ViewBinding used by this dialog.
 */
abstract class BaseDialogFragment<VB : ViewBinding>(
    private val inflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, and the binding getter throws
     * NullPointerException while it is null.
     */
    private var _binding: VB? = null

    /**
     * Provides direct, non-nullable access to the binding object.
     * Only valid between onCreateView() and onDestroyView().
     */
    val binding: VB
        get() = _binding!!


    /**
     * Width as a percentage of the screen width (from 0.0 to 1.0).
     */
    open val screenWidthPercent: Float = 0.8f

    /**
     * Height as a percentage of the screen height (from 0.0 to 1.0).
     */
    open val screenHeightPercent: Float = 0f

    /**
     * If true, the dialog covers the whole screen.
     */
    open val useFullScreen: Boolean = false

    abstract fun initialize(binding: VB, view: View, savedInstanceState: Bundle?)
    abstract fun destroy(binding: VB)

    /**
     * Inflates the ViewBinding and sets up a transparent background
     * for the dialog window itself (so your root View determines final appearance).
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment machinery attaches the returned root, not
        // the inflater.
        _binding = this.inflater(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    /**
     * Frees the binding reference when the view is destroyed,
     * preventing potential memory leaks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // destroy must run before _binding is cleared, because reading binding afterwards would
        // throw.
        destroy(binding)
        _binding = null
    }

    /**
     * Applies clamped sizing from [screenWidthPercent]/[screenHeightPercent]
     * each time the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        // Full-screen dialogs keep the MATCH_PARENT layout set in setFullScreenEnabled, and only
        // the sized case is reapplied here, on every start.
        if (!useFullScreen) {
            dialog?.window?.let { window ->
                val (width, height) = computeTargetSize()
                window.setLayout(width, height)
            }
        }
    }

    /**
     * Calls [initialize] after the view is created and dispatches
     * full-screen logic if needed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFullScreenEnabled()
        initialize(binding, view, savedInstanceState)
    }

    /**
     * Clamps width/height percentages to [0, 1], then maps
     * 0% -> WRAP_CONTENT, non-zero -> fraction of screen dimension.
     */
    private fun computeTargetSize(): Pair<Int, Int> {
        // Out-of-range values are clamped, so 1.5 becomes 1.0 (full dimension) and -0.2 becomes 0
        // (WRAP_CONTENT).
        val widthFrac = screenWidthPercent.coerceIn(0f, 1f)
        val heightFrac = screenHeightPercent.coerceIn(0f, 1f)
        // Example: on a 1080 x 2340 display with the defaults 0.8 and 0, the width is (1080 *
        // 0.8).toInt() = 864 and the height is WRAP_CONTENT.
        val dm = resources.displayMetrics

        // If 0% -> WRAP_CONTENT, else compute fraction of screen dimension
        val targetWidth = if (widthFrac == 0f) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (dm.widthPixels * widthFrac).toInt().coerceAtLeast(1)
        }

        // In the non-zero branch, coerceAtLeast(1) stops a tiny fraction from truncating to 0 px,
        // so 0.0004 * 2340 = 0.936 becomes 1.
        val targetHeight = if (heightFrac == 0f) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (dm.heightPixels * heightFrac).toInt().coerceAtLeast(1)
        }
        return targetWidth to targetHeight
    }

    /**
     * Configures the dialog to occupy the entire screen if [useFullScreen] is true,
     * otherwise uses WRAP_CONTENT for width and height, then applies layoutParams.
     */
    private fun setFullScreenEnabled() {
        dialog?.window?.let { window ->
            val layoutParams = window.attributes
            if (useFullScreen) {
                layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
            } else {
                layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window.attributes = layoutParams
        }
    }

    /**
     * Shows the dialog safely, preventing a duplicate transaction
     * if it's already added or if the FragmentManager is in a saved state.
     */
    fun show(fm: FragmentManager): BaseDialogFragment<VB> {
        try {
            // The tag is the runtime class's simple name, so all instances of one subclass share
            // it, and a second show is skipped while one is added.
            val tag = javaClass.simpleName
            // Committing after state is saved would throw, so the call returns without showing the
            // dialog.
            if (fm.isStateSaved) {
                return this
            }
            if (fm.findFragmentByTag(tag)?.isAdded != true) {
                show(fm, tag)
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
        return this
    }

    /**
     * A safe dismiss method to avoid IllegalStateException
     * if the FragmentManager state is already saved.
     */
    fun dismissSafe() {
        when {
            // A normal dismiss happens only when the fragment is added and state is not saved. An
            // added fragment after a state save is dismissed allowing state loss, and otherwise
            // only the bare dialog, if any, is dismissed.
            isAdded && !parentFragmentManager.isStateSaved -> {
                dismiss()
            }
            isAdded -> {
                dismissAllowingStateLoss()
            }
            else -> {
                dialog?.dismiss()
            }
        }
    }
}
