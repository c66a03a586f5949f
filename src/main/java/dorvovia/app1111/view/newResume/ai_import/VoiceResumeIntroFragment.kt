/*
 * Runs the intro screen of the voice resume flow. It reads two launch arguments and fills its text
 * views with translated strings. It then plays a timed sequence of title and message changes that
 * ends by showing the start button. Meanwhile it fetches resume search-condition data and logs a
 * screen view on the IO dispatcher. Tapping start hides the controls and animates the logo to the
 * top, and only when that transition ends does it open the record screen. The binding is valid
 * only between onCreateView and onDestroyView.
 */
package dorvovia.app1111.view.newResume.ai_import

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import com.android.designsystem.extension.getDP
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import dorvovia.app1111.R
import dorvovia.app1111.databinding.FragmentVoiceResumeIntroBinding
import dorvovia.app1111.holder.ResumeDataHolder
import dorvovia.app1111.manager.FragmentSwitchManager
import dorvovia.app1111.prefs.UserPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VoiceResumeIntroFragment : VoiceResumeBaseFragment() {

    private var _binding: FragmentVoiceResumeIntroBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every access must happen while
     * the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Lazily read from arguments; if there are no arguments it defaults to false.
     */
    private val isNewFlow by lazy { arguments?.getBoolean(ARG_IS_NEW_FLOW) ?: false }
    /**
     * Defaults to 0 if there are no arguments or the key is absent.
     */
    private val hasResumeCount by lazy { arguments?.getInt(ARG_HAS_RESUME_COUNT) ?: 0 }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVoiceResumeIntroBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not retained; binding throws until the next
        // onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts are set before the timed sequence starts, so the first animation step shows
        // translated titles.
        translatedTextOnView()
        doInitialized()
        setListener()
    }

    private fun setListener() {
        binding.apply {
            imgClose.setOnClickListener {
                callApiCatchLog(itemName = getString(R.string.event_create_voice_resume_leave))
                gotoBack(FragmentSwitchManager.getTag(VoiceResumeIntroFragment::class), true)
            }


            // Four views fade out, and navigation happens only through onEnd once the logo
            // transition completes.
            clStartButton.setOnClickListener {
                callApiCatchLog(itemName = getString(R.string.event_create_voice_resume_next))
                imgClose.visibleWithAnim(false)
                tvUserWelcomeText.visibleWithAnim(false)
                sclText.visibleWithAnim(false)
                clStartButton.visibleWithAnim(false)
                animateVideoViewToTargetState(onEnd = {
                    val fragment = VoiceResumeRecordFragment.newInstance(hasResumeCount)
                    fadeOutPageAndGotoNextPage(fragment)
                })
            }
        }
    }

    private fun translatedTextOnView() {
        with(binding) {
            val userName = UserPreference.getUserData()?.name
            // A missing user or name is passed as an empty string.
            tvUserWelcomeText.text =
                getTranslatedText(core_lib.R.string.resume_aiVoiceImportHello, userName ?: "")
            // The old flow starts with the welcome title, and the new flow starts directly with
            // the help message.
            tvContentTitle.text =
                if (isNewFlow.not()) getTranslatedText(core_lib.R.string.resume_aiVoiceImportWelcome)
                else getTranslatedText(core_lib.R.string.resume_aiVoiceImportLetMeHelpYou)
            tvStartBtnText.text =
                getTranslatedText(core_lib.R.string.resume_aiVoiceImportStartToBuild)
        }
    }

    private fun doInitialized(): Job {
        // The binding is captured once for the coroutines below, which run in the view lifecycle
        // scope and are cancelled when the view is destroyed.
        val binding = this.binding
        return viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            launch(Dispatchers.IO) {
                // runCatching swallows any failure from the fetch or the log, so the intro
                // sequence is never affected by them.
                runCatching {
                    ResumeDataHolder.INSTANCE.fetchResumeSearchConditionData(baseActivity)
                    callApiCatchLog(
                        CatchLogEvent.SCREEN_VIEW,
                        getString(R.string.event_create_voice_resume)
                    )
                }
            }

            // Runs concurrently with the IO job, and neither waits for the other.
            launch(Dispatchers.Main) {
                binding.videoLogo.initializeLogo()

                binding.tvContentTitle.textSize = 24.0f
                // Old flow: the title is centred at 24sp and visible. New flow: it is
                // start-aligned and initially hidden.
                if (isNewFlow.not()) {
                    binding.tvContentTitle.gravity = Gravity.CENTER
                    binding.tvContentTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
                } else {
                    binding.tvContentTitle.gravity = Gravity.START
                    binding.tvContentTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                }
                binding.tvContentTitle.visibleWithAnim(isNewFlow.not())
                binding.tvContentMessage.visibleWithAnim(false)

                // Each step waits 1200 ms, so the tips and the start button appear about 2400 ms
                // after the view is created.
                delay(ANIMATION_STEP_DURATION)

                // Both flows converge here on the same 20sp, start-aligned title.
                binding.tvContentTitle.text = getTranslatedText(core_lib.R.string.resume_aiVoiceImportLetMeHelpYou)
                binding.tvContentTitle.textSize = 20.0f
                binding.tvContentTitle.gravity = Gravity.START
                binding.tvContentTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                binding.tvContentTitle.visibleWithAnim(true)

                delay(ANIMATION_STEP_DURATION)
                binding.tvContentTitle.text = getTranslatedText(core_lib.R.string.resume_aiVoiceImportStartTips1)
                binding.tvContentMessage.text = getTranslatedText(core_lib.R.string.resume_aiVoiceImportStartTips2)

                binding.tvUserWelcomeText.visibleWithAnim(false, false)
                binding.tvContentMessage.visibleWithAnim(true)
                binding.clStartButton.visibleWithAnim(true)
            }
        }
    }

    /**
     * The defaults come from getDP and are passed straight to ConstraintSet, which uses them as
     * pixel sizes and margins.
     */
    private fun animateVideoViewToTargetState(
        targetSizeDp: Int = 100.getDP(),
        marginTopDp: Int = 32.getDP(),
        onEnd: (() -> Unit)? = null
    ) {
        val constraintSet = ConstraintSet()
        // Cloning the current layout means only the logo's constraints change when the set is
        // applied.
        constraintSet.clone(binding.root)
        constraintSet.constrainWidth(R.id.videoLogo, targetSizeDp)
        constraintSet.constrainHeight(R.id.videoLogo, targetSizeDp)
        constraintSet.connect(
            R.id.videoLogo,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
            marginTopDp
        )
        // Clearing the bottom anchor pins the logo at the top margin instead of leaving it centred
        // vertically.
        constraintSet.clear(R.id.videoLogo, ConstraintSet.BOTTOM)
        // Start and end are both tied to the parent, so the logo stays horizontally centred.
        constraintSet.connect(
            R.id.videoLogo,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.connect(
            R.id.videoLogo,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )

        val transition = ChangeBounds().apply {
            interpolator = FastOutSlowInInterpolator()
            duration = ANIMATION_TRANSITION_DURATION
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}

                override fun onTransitionEnd(transition: Transition) {
                    // onEnd fires right away while the fragment is resumed; if the user left
                    // during the 600 ms transition, it waits until the view is resumed again. The
                    // listener then removes itself so it cannot fire again.
                    if (isResumed) onEnd?.invoke()
                    else viewLifecycleOwnerLiveData.value?.lifecycleScope?.launchWhenResumed { onEnd?.invoke() }
                    transition.removeListener(this)
                }

                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            })
        }

        // Must come before applyTo so the transition records the old bounds and animates to the
        // new ones.
        TransitionManager.beginDelayedTransition(binding.root, transition)
        constraintSet.applyTo(binding.root)
    }

    companion object {
        private const val ANIMATION_STEP_DURATION = 1200L
        private const val ARG_HAS_RESUME_COUNT = "ARG_HAS_RESUME_COUNT"
        private const val ARG_IS_NEW_FLOW = "ARG_HAS_AUDIO_PERMISSION_BEFORE_NAVIGATION"
        private const val ANIMATION_TRANSITION_DURATION = 600L

        @JvmStatic
        fun newInstance(isNewFlow: Boolean, hasResumeCount: Int) =
            VoiceResumeIntroFragment().apply {
                // Both values are stored in the arguments Bundle, so they are restored with the
                // fragment when it is recreated.
                arguments = bundleOf(
                    ARG_IS_NEW_FLOW to isNewFlow,
                    ARG_HAS_RESUME_COUNT to hasResumeCount,
                )
            }
    }
}
