/*
 * Handles the reply to a total-work-experience update. On status 1 with data, it copies codeNo and
 * codeName into workExperienceData and calls setResult. It then shows either a recount hint dialog
 * or a success snackbar, depending on isShowHint. Other statuses show the server message in a
 * dialog. After either status branch, updateTotalWorkExpState and the optional onCompleted run,
 * which is how the edit handler chains its re-fetch. An unexpected reply type throws before
 * onCompleted, as does onError.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.TotalWorkExperienceResponse

import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.extension.handler

private fun ResumeExperienceFragment.failUpdateTotalWorkExperience(): Nothing = throw IllegalStateException("更新總工作年資失敗")

fun ResumeExperienceFragment.updateTotalWorkExperienceResult(
    data: ResultHttpData,
    isShowProgress: Boolean,
    isShowHint: Boolean,
    onCompleted: (() -> Unit)?,
) {
    // The progress view is dismissed only when isShowProgress is true; otherwise it is left as it
    // is.
    if (isShowProgress) dismissProgressView()
    data.handler(
        activity = baseActivity,
        onSuccess = {
            val totalWorkExperienceData = data.rtnData
            when (totalWorkExperienceData) {
                is TotalWorkExperienceResponse -> when (totalWorkExperienceData.status) {
                    // If data is null with status 1, nothing is copied and no dialog or snackbar
                    // appears, but the state update and onCompleted below still run.
                    1 -> totalWorkExperienceData.data?.let{
                        // When workExperienceData is null these assignments are skipped.
                        workExperienceData?.experience = it.codeNo
                        workExperienceData?.experienceN = it.codeName
                        setResult()
                        if (isShowHint) {
                            val dialog = PromptMessageDialog.newInstanceWithDefaultStyle(
                                requireContext(),
                                getTranslatedText(core_lib.R.string.resume_workExpIsRecountTitle),
                                getTranslatedText(core_lib.R.string.resume_workExpIsRecountTip),
                                confirmText = getTranslatedText(core_lib.R.string.g_sure), isSingleButton = true,
                                isCancelable = true,
                            )
                            dialog.show(childFragmentManager)
                        } else showBaseSnackBar(getTranslatedText(core_lib.R.string.g_updateSuccess), SnackBarType.SUCCESS)
                    }
                    else -> {
                        val dialog = PromptMessageDialog.newInstanceWithDefaultStyle(
                            requireContext(),
                            getTranslatedText(core_lib.R.string.g_remind),
                            totalWorkExperienceData.message,
                            confirmText = getTranslatedText(core_lib.R.string.g_sure), isSingleButton = true,
                            isCancelable = true,
                        )
                        dialog.show(childFragmentManager)
                    }
                }
                else -> {
                    throw IllegalStateException("更新工作總年資解析失敗")
                }
            }
            updateTotalWorkExpState()
            onCompleted?.invoke()
        },
        onFailure = {
            failUpdateTotalWorkExperience()
        }
    )
}
