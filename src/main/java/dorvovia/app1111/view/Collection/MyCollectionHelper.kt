/*
 * Builds the two dialogs used when managing collection folders: a two-button delete confirmation
 * and a text-input dialog for naming a folder. Both are static helpers on the companion object and
 * fetch their labels through the shared language helper. They report the user's choice only
 * through the lambda the caller passes in, so no state is kept between calls.
 */
package dorvovia.app1111.view.Collection

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.CustomLib.view.CustomDialog.CustomAlertDialogNew
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import core_lib.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.helper.LanguageHelper

class MyCollectionHelper {
    companion object {

        /**
         * Resolves a string resource id through the shared LanguageHelper singleton; every label
         * in the delete dialog goes through this lookup.
         */
        private fun getTranslatedText(id: Int) =
            LanguageHelper.INSTANCE.getTranslatedText(id)

        // 顯示刪除dialog
        fun showDeleteDialog(
            context: Context,
            fm: FragmentManager,
            confirmButtonClickCallback: () -> Unit
        ) {
            PromptMessageDialog.newInstanceWithDefaultStyle(
                context,
                getTranslatedText(R.string.g_delete),
                getTranslatedText(R.string.favorite_confirmDeleteCategory),
                cancelText = getTranslatedText(R.string.g_cancel),
                confirmText = getTranslatedText(R.string.favorite_confirmDeleteShort),
                isSingleButton = false
            ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
                // The checked flag from the prompt is ignored and only the confirm press is
                // forwarded; no cancel override is given here, so the caller hears only about
                // confirmation.
                override fun onConfirm(checked: Boolean) {
                    confirmButtonClickCallback.invoke()
                }
            }).show(fm)
        }

        // 顯示新增資料夾dialog
        fun showInputFolderNameDialog(
            activity: BaseActivity,
            title: String,
            message: String,
            confirmButtonClickCallback: (String) -> Unit
        ) {
            val cadn =
                CustomAlertDialogNew.newInstance(activity,
                    title,
                    message,
                    true,
                    "",
                    null,
                    object : CustomDialogCallBack {
                        override fun dataCallBack() {

                        }

                        // Only this text-carrying overload forwards anything, since the
                        // no-argument one is empty. The keyboard is hidden first, then a null
                        // entry becomes an empty string, so the caller always gets a non-null name
                        // and must reject blanks itself.
                        override fun dataCallBack(editstr: String?) {
                            Utils.hideKeyboard(activity)
                            confirmButtonClickCallback.invoke(editstr ?: "")
                        }
                    },
                    null,
                    null)
            // The hint and the maximum count of 8 are applied to the dialog after show(), not
            // passed to newInstance.
            cadn.show()
            cadn.setmEditTextHint(activity.getString(dorvovia.app1111.R.string.my_collect_folder_name_hint))
            cadn.setMaxCount(8)
        }
    }
}
