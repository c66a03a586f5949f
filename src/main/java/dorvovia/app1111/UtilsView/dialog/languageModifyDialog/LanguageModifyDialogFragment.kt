/*
 * Presents a dialog where the user picks a language from a list, saves the choice as the app's
 * system language and notifies a listener. newInstance packs the title, hint flag, list,
 * preselected item and cancelability into the arguments bundle. initialize reads them back, fills
 * in the title and hint, and hands the list and preselected item to LanguageModifyAdapter. A tap
 * runs the handler given to setItems, which writes to PreferenceHelper, calls the callback set
 * through setCallback and then dismisses. destroy clears the callback, so the fragment holds the
 * listener no longer than that point.
 */
package dorvovia.app1111.UtilsView.dialog.languageModifyDialog

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat

import com.android.presentation.base.BaseDialogFragment
import com.lorderel.newapi.model.LanguageListResponse

import core_lib.R

import dorvovia.app1111.core_lib.extension.getTranslatedText
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.DialogLanguageModifyBinding

class LanguageModifyDialogFragment : BaseDialogFragment<DialogLanguageModifyBinding>(
    DialogLanguageModifyBinding::inflate) {

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_SHOW_HINT = "arg_show_hint"
        private const val ARG_LANGUAGE_LIST = "arg_language_list"
        private const val ARG_DEFAULT = "arg_default"
        private const val ARG_CANCELABLE = "arg_cancelable"

        @JvmStatic
        fun newInstance(title: String,
                        showHint: Boolean,
                        languageList: List<LanguageListResponse.LanguageItem>,
                        item: LanguageListResponse.LanguageItem? = null,
                        cancelable: Boolean = true): LanguageModifyDialogFragment {
            return LanguageModifyDialogFragment().apply {
                // The list and the item are stored as Serializable values, and initialize reads
                // them back with getSerializable.
                arguments = bundleOf(
                    ARG_TITLE to title, ARG_SHOW_HINT to showHint,
                    ARG_LANGUAGE_LIST to languageList, ARG_DEFAULT to item,
                    ARG_CANCELABLE to cancelable
                )
            }
        }
    }

    interface LanguageSelectedCallback {
        fun onLanguageSelected(language: LanguageListResponse.LanguageItem)
    }

    private var callback: LanguageSelectedCallback? = null
    private val languageModifyAdapter by lazy { LanguageModifyAdapter() }

    override fun initialize(binding: DialogLanguageModifyBinding,view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        // When arguments are missing, the defaults are an empty title, a hidden hint, an empty
        // list, no highlight and a cancelable dialog.
        val title = arguments?.getString(ARG_TITLE, "").orEmpty()
        val showHint = arguments?.getBoolean(ARG_SHOW_HINT, false) ?: false
        val languageList = arguments?.let {
            // The typed getSerializable overload exists only from API 33, so older versions use
            // the deprecated form with a safe cast.
            val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_LANGUAGE_LIST, ArrayList::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_LANGUAGE_LIST) as? ArrayList<*>
            }
            // This cast does not check element types; if the stored value is not an ArrayList, the
            // result is null and orEmpty turns it into an empty list.
            @Suppress("UNCHECKED_CAST")
            list as? ArrayList<LanguageListResponse.LanguageItem>
        }.orEmpty()
        val defaultItem = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_DEFAULT, LanguageListResponse.LanguageItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_DEFAULT) as? LanguageListResponse.LanguageItem
            }
        }
        isCancelable = arguments?.getBoolean(ARG_CANCELABLE, true) ?: true

        // An empty title, including a missing argument, falls back to the translated default
        // prompt.
        tvTitle.text = title.ifEmpty { getTranslatedText(R.string.resume_pleaseSelectLanguage) }
        // The hint string resource is parsed as HTML so it can carry markup, and groupHint shows
        // or hides the whole hint block.
        tvHint.text = HtmlCompat.fromHtml(getString(dorvovia.app1111.R.string.language_modify_route_hint), HtmlCompat.FROM_HTML_MODE_COMPACT)
        groupHint.visibility = if (showHint) View.VISIBLE else View.GONE
        doInitRecyclerView(languageList, defaultItem)
    }

    override fun destroy(binding: DialogLanguageModifyBinding): Unit = with(binding) {
        callback = null
    }

    /**
     * Returns the fragment so the call can be chained after newInstance, before the dialog is
     * shown.
     */
    fun setCallback(callback: LanguageSelectedCallback): LanguageModifyDialogFragment {
        this.callback = callback
        return this
    }

    private fun doInitRecyclerView(languages: List<LanguageListResponse.LanguageItem>,
                                   defaultItem: LanguageListResponse.LanguageItem?) {
        // The adapter is created lazily once per fragment, so a second initialize reuses it and
        // setItems replaces its contents.
        binding.rvLanguages.adapter = languageModifyAdapter
        languageModifyAdapter.setItems(languages, defaultItem) { item ->
            // Only save and notify when a different language was picked
            if (PreferenceHelper.getSystemLanguage().second != item.langCode) {
                // The stored pair is (display text, language code). If the tapped item's langCode
                // equals the stored second value, nothing is saved and no callback fires.
                // Otherwise the new pair is saved before the callback runs, so the listener
                // already sees the new language.
                PreferenceHelper.setSystemLanguage(item.showText to item.langCode)
                callback?.onLanguageSelected(item)
            }
            // The dialog closes on every tap, including a tap on the language that is already set.
            dismiss()
        }
    }
}
