/*
 * Turns the server reply to a work-experience edit or delete into the next UI step. On status 1 it
 * asks for the total work experience to be updated and, once that finishes, re-fetches the
 * work-experience list. Any other status closes the progress view and shows the server's message
 * in a dialog. A reply of another type, or the onError path, ends in an IllegalStateException.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.ModifyWorkExperienceResponse

import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.extension.handler

internal fun failEditWorkExperience(): Nothing = throw IllegalStateException("更新工作經歷項目失敗")
internal fun refetchWorkExperienceData(fragment: ResumeExperienceFragment) = fragment.callApiFetchResumeWorkExperienceData()

fun ResumeExperienceFragment.handleEditWorkExperienceResult(
    data: ResultHttpData,
    isLastItem: Boolean,
    isDelete: Boolean,
) {
    data.handler(
        activity = baseActivity,
        onSuccess = {
            val modifyWorkExpData = data.rtnData
            when (modifyWorkExpData) {
                is ModifyWorkExperienceResponse -> {
                    when (modifyWorkExpData.status) {
                        // Status 1 is the only success value. The first argument is 0 only when
                        // isLastItem and isDelete are both true; for example, deleting a middle
                        // item or editing the last item passes null.
                        1 -> {
                            // Deleting the last item resets the total work experience to 0
                            callApiUpdateTotalWorkExperience(
                                if (isLastItem && isDelete) 0 else null,
                                true,
                                false
                            ) {
                                // The re-fetch is the completion callback, so it starts only after
                                // the total-experience reply has been handled.
                                refetchWorkExperienceData(this)
                            }
                        }

                        else -> {
                            // This branch closes the progress view itself because no further call
                            // follows that could do it.
                            dismissProgressView()
                            val dialog = PromptMessageDialog.newInstanceWithDefaultStyle(
                                requireContext(),
                                getTranslatedText(core_lib.R.string.g_remind),
                                modifyWorkExpData.message,
                                confirmText = getTranslatedText(core_lib.R.string.g_sure), isSingleButton = true,
                                isCancelable = true,
                            )
                            dialog.show(childFragmentManager)
                        }
                    }
                }

                else -> {
                    throw IllegalStateException("更新工作經歷項目解析失敗")
                }
            }
        },
        onFailure = {
            failEditWorkExperience()
        }
    )
}
