/*
 * Shared base for voice-resume screens, giving subclasses helpers to log events under the
 * voice-resume log name, show prompt dialogs, move to the next page with a fade, start the logo
 * and loading videos, and fade views in or out. The video URIs are built lazily from raw resources
 * chosen by dark mode, so they need an attached context. The video helpers bind to
 * viewLifecycleOwner, so they must run after the fragment's view exists.
 */
package dorvovia.app1111.view.newResume.ai_import

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.widget.LogoVideoView
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.manager.DarkModeManager
import dorvovia.app1111.manager.FragmentSwitchManager
import kotlin.Unit

abstract class VoiceResumeBaseFragment : JobBaseFragment() {
    /**
     * Built once on first access, so the dark or light clip picked then stays for this fragment
     * instance; requireContext throws if the fragment is not attached.
     */
    private val logoVideoUri: Uri by lazy {
        if (DarkModeManager.isDarkMode(baseActivity)) Uri.parse(
            "android.resource://${
                requireContext().packageName}" +
                    "/${R.raw.voice_resume_logo_dark}"
        )
        else Uri.parse(
            "android.resource://${requireContext().packageName}" +
                    "/${R.raw.voice_resume_logo_light}"
        )
    }

    private val loadingVideoUri: Uri by lazy {
        if (DarkModeManager.isDarkMode(baseActivity)) Uri.parse(
            "android.resource://${
                requireContext().packageName}" +
                    "/${R.raw.voice_resume_loading_dark}"
        )
        else Uri.parse(
            "android.resource://${requireContext().packageName}" +
                    "/${R.raw.voice_resume_loading_light}"
        )
    }

    companion object {
        /**
         * Milliseconds used by visibleWithAnim for both fade directions.
         */
        private const val ANIMATION_FADE_DURATION = 300L
    }

    /**
     * Every event is logged under JOB_VOICE_RESUME; event defaults to CLICK and otd is passed
     * through as given, possibly null.
     */
    fun callApiCatchLog(event: CatchLogEvent = CatchLogEvent.CLICK, itemName: String, otd: String? = null) {
        I18nApiLogHelper.INSTANCE.callApiCatchLog(baseActivity, CatchLogName.JOB_VOICE_RESUME, event, itemName, otd)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so any window background set elsewhere is replaced when the user
        // returns to this screen.
        activity?.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.core_voice_resume_fragment_background
                )
            )
        )
    }

    /**
     * cancelText defaults to the translated g_cancel string, and both callbacks may be null, in
     * which case the matching button does nothing extra.
     */
    fun displayDialog(title: String, message: String, confirmText: String, cancelText: String = getTranslatedText(
        core_lib.R.string.g_cancel), isSingleButton : Boolean = false, onConfirm: (() -> Unit)? = null, onCancel: (() -> Unit)? = null) {
        PromptMessageDialog.newInstanceWithDefaultStyle(
            baseActivity,
            title = title,
            message = message,
            confirmText = confirmText,
            cancelText = cancelText,
            isSingleButton = isSingleButton
        ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
            override fun onConfirm(checked: Boolean) {
                onConfirm?.invoke()
            }

            override fun onCancel(checked: Boolean) {
                onCancel?.invoke()
            }

            // The single-button press maps to onConfirm only when isSingleButton is true;
            // otherwise it is ignored.
            override fun onSingleButton(checked: Boolean) {
                if (isSingleButton) {
                    onConfirm?.invoke()
                }
            }
        }).show(childFragmentManager)
    }

    fun fadeOutPageAndGotoNextPage(fragment: JobBaseFragment) {
        // Only the leaving page gets fade_out; the enter, pop-enter and pop-exit animations are
        // all passed as 0.
        FragmentSwitchManager.gotoNextPage(
            baseActivity,
            fragment,
            enterAnim = 0,
            exitAnim = android.R.anim.fade_out,
            popEnterAnim = 0,
            popExitAnim = 0
        )
    }

    fun LogoVideoView.initializeLogo() {
        // viewLifecycleOwner throws before the view is created, so call this from onViewCreated or
        // later.
        bindToLifecycle(viewLifecycleOwner)
        setVideoURIWhenReady(logoVideoUri) {
            TAG
        }
    }

    fun LogoVideoView.initializeLoading() {
        bindToLifecycle(viewLifecycleOwner)
        setVideoURIWhenReady(loadingVideoUri) {
            TAG
        }
    }

    fun View.visibleWithAnim(isFadeIn: Boolean, gone: Boolean = true) {

        // Fade-in first forces alpha to 0, so an already visible view still animates from
        // transparent to opaque over 300 ms.
        if (isFadeIn) {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(ANIMATION_FADE_DURATION)
                .start()
        } else {
            // Fade-out starts from the current alpha, and the view keeps its visibility until the
            // animation ends.
            animate()
                .alpha(0f)
                .setDuration(ANIMATION_FADE_DURATION)
                .withEndAction {
                    // With gone true the view leaves the layout; with false it keeps its space
                    // while hidden.
                    visibility = if (gone) View.GONE else View.INVISIBLE
                }
                .start()
        }
    }
}
