/*
 * Switches the voice-resume result screen into the layout for one ResultMode and, for the two
 * generating modes, starts the matching work. updateResultUI runs inside lifecycleScope. Each
 * branch sets the loading state, guide image, message, button texts and arrow icon, and the
 * generating branches then call generateResume or generateAutobiography once the loading UI is
 * filled. ResumeBuildFailed is the only mode carrying data, and its hasUnfinishedRecord flag picks
 * between two sets of message, button and suggestion texts.
 */
package dorvovia.app1111.view.newResume.ai_import

import android.view.Gravity
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.lifecycle.lifecycleScope
import com.android.designsystem.extension.getDP
import core_lib.R as L
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.databinding.FragmentVoiceResumeResultBinding
import dorvovia.app1111.view.newResume.ai_import.VoiceResumeResultFragment.ResultMode
import kotlinx.coroutines.launch

/**
 * Views a branch does not touch keep whatever the previous mode wrote. For example,
 * clSuggestionCard is made visible only by ResumeBuildFailed and hidden by the other non-loading
 * modes.
 */
internal fun VoiceResumeResultFragment.updateResultUI(
    targetMode: ResultMode,
    binding: FragmentVoiceResumeResultBinding,
) {
    // The work runs in the fragment's lifecycleScope, so it is cancelled with that lifecycle
    // rather than outliving the fragment.
    lifecycleScope.launch {
        when (targetMode) {
            // NotMergedAudioFile leaves imgGuide untouched, unlike the other non-loading modes.
            ResultMode.NotMergedAudioFile -> {
                toggleLoadingUI(false)
                binding.clSuggestionCard.visibility = View.GONE
                binding.tvHintBtnText.visibility = View.INVISIBLE
                binding.tvContentMessage.text = getTranslatedText(L.string.resume_aiVoiceImportRecordComplete)
                binding.tvStartBtnText.text = getTranslatedText(L.string.resume_creatingResumeNow)
                binding.imgStartBtnArrow.setImageResource(R.drawable.vector_arrow)
            }
            // The loading views are shown and filled before generateResume is called, so their
            // text is in place while generation runs.
            ResultMode.ResumeGenerating -> {
                toggleLoadingUI(true)
                binding.imgGuide.visibleWithAnim(isFadeIn = false)
                binding.tvLoadingText.text = getTranslatedText(L.string.resume_isCreatingResume)
                binding.tvLoadingText.gravity = Gravity.CENTER
                binding.tvLoadingHint.text = getTranslatedText(L.string.resume_isCreatingResumeAvoidCloseApp)
                generateResume()
            }
            // The guide image is animated back in here. ResumeGenerating animates it out, and the
            // other modes hide it directly.
            ResultMode.NotGenerateAutobiography -> {
                toggleLoadingUI(false)
                binding.imgGuide.visibleWithAnim(isFadeIn = true)
                binding.clSuggestionCard.visibility = View.GONE
                binding.tvHintBtnText.visibility = View.VISIBLE
                binding.tvContentMessage.text =
                    getTranslatedText(L.string.resume_aiVoiceImportWantGenerateAutobio)
                binding.tvStartBtnText.text = getTranslatedText(L.string.resume_aiVoiceImportGenerateAutobio)
                binding.tvHintBtnText.text = getTranslatedText(L.string.resume_aiVoiceImportSkipToCheckResume)
                binding.imgStartBtnArrow.setImageResource(R.drawable.vector_arrow)
                // Only this mode shows the autobiography tutorial, with isBuildResume set to
                // false.
                showGenerateAutobiographyTutorial(rewatch = false)
            }
            ResultMode.AutobiographyGenerating -> {
                toggleLoadingUI(true)
                binding.imgGuide.visibility = View.GONE
                binding.tvLoadingText.text =
                    getTranslatedText(L.string.resume_aiVoiceImportSystemIsBusy)
                // The loading text is aligned to the top start here, unlike the centered text of
                // ResumeGenerating.
                binding.tvLoadingText.gravity = Gravity.START or Gravity.TOP
                binding.tvLoadingHint.text =
                    getTranslatedText(L.string.resume_isCreatingAutobioAvoidCloseApp)
                generateAutobiography()
            }
            ResultMode.AutobiographyGenerated -> {
                toggleLoadingUI(false)
                binding.imgGuide.visibility = View.GONE
                binding.clSuggestionCard.visibility = View.GONE
                binding.tvHintBtnText.visibility = View.INVISIBLE
                binding.tvContentMessage.text =
                    getTranslatedText(L.string.resume_aiVoiceImportAutobioIsComplete)
                binding.tvStartBtnText.text = getTranslatedText(L.string.resume_checkResume)
                binding.imgStartBtnArrow.setImageResource(R.drawable.vector_arrow)
            }
            // This has the same layout as AutobiographyGenerated apart from the message text.
            ResultMode.ResumeIncomplete -> {
                toggleLoadingUI(false)
                binding.imgGuide.visibility = View.GONE
                binding.clSuggestionCard.visibility = View.GONE
                binding.tvHintBtnText.visibility = View.INVISIBLE
                binding.tvContentMessage.text =
                    getTranslatedText(L.string.resume_aiVoiceImportResumeNotComplete)
                binding.tvStartBtnText.text = getTranslatedText(L.string.resume_checkResume)
                binding.imgStartBtnArrow.setImageResource(R.drawable.vector_arrow)
            }
            is ResultMode.ResumeBuildFailed -> {
                toggleLoadingUI(false)
                binding.imgGuide.visibility = View.GONE
                binding.clSuggestionCard.visibility = View.VISIBLE
                // With an unfinished record, the hint button is hidden and the start button leads
                // to the resume list. Otherwise, the start button restarts and the hint button
                // offers the resume list.
                binding.tvHintBtnText.visibility = if (targetMode.hasUnfinishedRecord) View.INVISIBLE else View.VISIBLE
                binding.tvContentMessage.text = buildSpannedString {
                    if (targetMode.hasUnfinishedRecord) {
                        append(getTranslatedText(L.string.resume_aiVoiceImportHasUnfinishedRecord))
                    } else {
                        append(getTranslatedText(L.string.resume_aiVoiceImportResumeFailed))
                        append("\n")
                        // The two failure tips are appended as a bullet list built by TextMethod,
                        // using the dp values 10 and 4 and the result text color.
                        append(
                            TextMethod.createBulletListText(
                                baseActivity,
                                10.getDP(),
                                4f.getDP(),
                                R.color.core_voice_resume_result_text,
                                getTranslatedText(L.string.resume_aiVoiceImportResumeFailedTips1),
                                getTranslatedText(L.string.resume_aiVoiceImportResumeFailedTips2),
                            )
                        )
                    }
                }
                binding.tvStartBtnText.text = if (targetMode.hasUnfinishedRecord) {
                    getTranslatedText(L.string.resume_aiVoiceImportGoToResumeList)
                } else {
                    getTranslatedText(L.string.resume_aiVoiceImportRestart)
                }
                // The hint text is set in both cases, even when the hint button is invisible.
                binding.tvHintBtnText.text = getTranslatedText(L.string.resume_aiVoiceImportGoToResumeList)
                binding.tvSuggestionTitle.text =
                    getTranslatedText(L.string.resume_aiVoiceImportResumeSuggestTitle)
                // The numbered list reuses the suggestion view's current text size. The spread
                // array supplies three tips for an unfinished record or two otherwise.
                binding.tvSuggestionContent.text = TextMethod.createNumberedListText(
                    baseActivity,
                    binding.tvSuggestionContent.textSize,
                    R.color.core_voice_resume_result_text,
                    *if (targetMode.hasUnfinishedRecord) {
                        arrayOf(
                            getTranslatedText(L.string.resume_aiVoiceImportHasUnfinishedRecordTip1),
                            getTranslatedText(L.string.resume_aiVoiceImportHasUnfinishedRecordTip2),
                            getTranslatedText(L.string.resume_aiVoiceImportHasUnfinishedRecordTip3),
                        )
                    } else {
                        arrayOf(
                            getTranslatedText(L.string.resume_aiVoiceImportResumeSuggestTips1),
                            getTranslatedText(L.string.resume_aiVoiceImportResumeSuggestTips2),
                        )
                    }
                )
                // Only this mode uses the restart icon; every other mode that sets the arrow uses
                // vector_arrow.
                binding.imgStartBtnArrow.setImageResource(R.drawable.vector_restart)
            }
        }
    }
}
