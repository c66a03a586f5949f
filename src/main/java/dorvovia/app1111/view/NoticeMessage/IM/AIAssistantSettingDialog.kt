/*
 * Bottom sheet of AI assistant settings: two switches mirror the assistant-display and
 * job-recommendation values kept in PreferenceHelper, and a row opens a prompt asking to confirm
 * deleting chat history. initialize fills the labels, then loads the stored values into the
 * switches, then attaches listeners, so each later toggle writes straight back to its preference.
 * The deletion itself is not done here; a confirmed prompt only calls the Callback given through
 * setCallback, which is dropped in destroy.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.android.presentation.base.BaseBottomSheetDialogFragment
import core_lib.R
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.extension.getTranslatedText
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.DialogFragmentAiAssistantSettingBinding

/**
 * Ai 助理設定
 */

class AIAssistantSettingDialog : BaseBottomSheetDialogFragment<DialogFragmentAiAssistantSettingBinding>(DialogFragmentAiAssistantSettingBinding::inflate) {

    /**
     * Receiver of the delete request; if it is null, a confirmed deletion notifies no one.
     */
    private var callback: Callback? = null

    companion object {

        fun newInstance(): AIAssistantSettingDialog {
            val dialog = AIAssistantSettingDialog()
            val args = bundleOf()
            dialog.arguments = args
            return dialog
        }
    }

    interface Callback {
        /**
         * 刪除歷史訊息
         */
        fun onDeleteChatHistory() {

        }
    }

    /**
     * The order matters: the switches get their stored state before listeners are attached, so
     * loading a stored off value neither shows the take-a-break tip nor rewrites the preference.
     */
    override fun initialize(
        binding: DialogFragmentAiAssistantSettingBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        // 翻譯文字
        translatedTextOnView()
        // 初始化
        doInitialized()
        // 設定監聽
        setListener()
    }

    override fun destroy(binding: DialogFragmentAiAssistantSettingBinding) {
        callback = null
    }

    /**
     * Returns this so it chains after newInstance; it is read only on confirmation, so it must be
     * set before the user confirms.
     */
    fun setCallback(callback: Callback): AIAssistantSettingDialog {
        this.callback = callback
        return this
    }

    /**
     * 顯示刪除歷史聊天紀錄提示訊息
     */
    private fun displayDeleteChatHistoryPrompt() {
        // Shown through the child fragment manager, so the prompt belongs to this sheet; touching
        // outside does not close it, leaving the buttons as the only answer.
        PromptMessageDialog
            .newInstanceWithDefaultStyle(requireContext(),
                getTranslatedText(R.string.instantMessage_deleteHistoryPromptTitle),
                getTranslatedText(R.string.instantMessage_deleteHistoryPromptContent),
                isCancelable = false,
                cancelText = getTranslatedText(R.string.g_cancel),
                confirmText = getTranslatedText(R.string.instantMessage_confirmDelete))
            .setCallback(object: PromptMessageDialog.PromptMessageCallback{
                // Deletion is handed to the callback first, and the dialog is dismissed
                // afterwards.
                override fun onConfirm(checked: Boolean) {
                    // 呼叫刪除歷史聊天紀錄
                    callback?.onDeleteChatHistory()
                    dismiss()
                }

                override fun onCancel(checked: Boolean) {
                     super.onCancel(checked)

                }
            })
            .show(childFragmentManager)
    }

    /**
     * 初始化
     */
    private fun doInitialized() {
        binding.swFlowAvatar.setChecked(PreferenceHelper.aiAssistantDisplay)
        binding.swJobRecommended.setChecked(PreferenceHelper.aiAssistantJobRecommend)
    }

    /**
     * 設定監聽
     */
    private fun setListener() {
        // Each switch handler receives the new state and a fromUser flag, but ignores the flag, so
        // any state change made after this point is written to the preference.
        binding.swFlowAvatar.setOnCheckedChangeListener ( ::onDisplayCheckedChanged)
        binding.swJobRecommended.setOnCheckedChangeListener(::onJobRecommendCheckedChanged)
        binding.clDeleteHistory.setOnClickListener(::onDeleteHistoryClicked)
    }

    /**
     * 多語系
     */
    private fun translatedTextOnView() {
        binding.tvShowFlowAvatar.text = getTranslatedText(R.string.instantMessage_showAiHead)
        binding.tvJobRecommended.text = getTranslatedText(R.string.instantMessage_jobRecommended)
        binding.tvDeleteHistory.text = getTranslatedText(R.string.instantMessage_deleteHistory)
    }

    /**
     * ai 小秘書頭像顯示切換，關閉時顯示提示訊息
     */
    private fun onDisplayCheckedChanged(isChecked: Boolean, fromUser: Boolean) {
        // 關閉時
        if(!isChecked) {
            // Only switching off shows this tip; it has no callback, so the preference below is
            // saved whether or not the user reads it.
            PromptMessageDialog
                .newInstanceWithDefaultStyle(requireContext(),
                    getTranslatedText(R.string.g_tips),
                    getTranslatedText(R.string.instantMessage_takeABreakTips),
                    confirmText = getTranslatedText(R.string.resume_iGotIt),
                    isSingleButton = true,
                    isCancelable = false)
                .show(childFragmentManager)
        }

        PreferenceHelper.aiAssistantDisplay = isChecked
    }


    /**
     * 職缺推薦切換
     */
    private fun onJobRecommendCheckedChanged(isChecked: Boolean, fromUser: Boolean) {
        PreferenceHelper.aiAssistantJobRecommend = isChecked
    }

    /**
     * 刪除歷史聊天紀錄
     */
    private fun onDeleteHistoryClicked(view: View?) {
        displayDeleteChatHistoryPrompt()
    }
}
