/*
 * Builds the two dialogs used when applying an autobiography template: a dialog sized by
 * getApplyTemplateDialogWidth that wraps an inflated layout, and an alert asking for confirmation
 * before existing content is overwritten. Both methods only create and return the dialog, so the
 * caller decides when to show it, and the confirm action comes in as a plain callback.
 */
package dorvovia.app1111.helper

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater

import com.lorderel.CustomLib.view.CustomDialog.CustomAlertDialogNew
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack

import core_lib.R

import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.ResumeDialogMagicsuccessBinding
import dorvovia.app1111.view.newResume.dialog.CustomResumeDialog

class AutobiographyHelper {

    companion object {

        /**
         * 創建自傳範本套用對話框
         *
         * @param activity 當前活動
         * @param dialogWidth 對話框寬度
         * @param onConfirmButtonClick 確定按鈕點擊回調
         * @return 初始化完成的 CustomResumeDialog 實例
         */
        fun createApplyTemplateDialog(
            activity: Activity,
            dialogWidth: Int,
            onConfirmButtonClick: () -> Unit
        ): CustomResumeDialog {
            // A fresh binding is inflated on every call, so each returned dialog owns its own view
            // hierarchy.
            val binding = ResumeDialogMagicsuccessBinding.inflate(LayoutInflater.from(activity))
            return CustomResumeDialog.newInstance(
                activity,
                binding.root,
                false,
                "",
                { onConfirmButtonClick() },
                dialogWidth
            )
        }

        /**
         * 計算自傳範本對話框的寬度
         *
         * @param activity 當前活動
         * @return 對話框寬度（螢幕寬度的 90%）
         */
        fun getApplyTemplateDialogWidth(activity: Activity): Int {
            // The result is truncated toward zero, so a 1080 px screen gives 972.0 and then 972,
            // while a 1079 px screen gives 971.1 and then 971.
            return (Utils.getScreenWidth(activity) * 0.9).toInt()
        }

        /**
         * 創建覆寫內容確認對話框
         *
         * @param context 上下文
         * @param onConfirmButtonClick 確定按鈕點擊回調
         * @return 初始化完成的 CustomAlertDialogNew 實例
         */
        fun createOverwriteContentDialog(
            context: Context,
            onConfirmButtonClick: () -> Unit
        ): CustomAlertDialogNew {
            return CustomAlertDialogNew.newInstance(
                context,
                LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_overwriteContent),
                LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_overwriteContentTips),
                LanguageHelper.INSTANCE.getTranslatedText(R.string.g_sure),
                object : CustomDialogCallBack {
                    // Only the no-argument callback below forwards to onConfirmButtonClick, and
                    // this string-carrying variant does nothing here.
                    override fun dataCallBack(editstr: String?) {}
                    override fun dataCallBack() {
                        onConfirmButtonClick()
                    }
                },
                LanguageHelper.INSTANCE.getTranslatedText(R.string.g_cancel),
                null
            )
        }
    }

}
