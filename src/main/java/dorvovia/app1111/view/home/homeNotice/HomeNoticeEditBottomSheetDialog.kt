/*
 * A bottom sheet where the user picks which home notice shortcuts to show and in what order,
 * moving items between a selected list and a to-be-selected list and saving the selected ids as
 * JSON in preferences. The two mutable lists hold the state. Every tap or drag edits them and then
 * calls refreshSelectListUI, which pushes copies to both adapters and recomputes the count label,
 * the error prompt, the section labels and the save button. An enabled save button marks unsaved
 * edits, and dismiss reads it to decide whether to ask before closing.
 */
package dorvovia.app1111.view.home.homeNotice

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import com.android.presentation.base.BaseBottomSheetDialogFragment
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import core_lib.R
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.extension.getTranslatedText
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.databinding.DialogBottomSheetHomeNoticeEditBinding
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import java.util.Collections

class HomeNoticeEditBottomSheetDialog : BaseBottomSheetDialogFragment<DialogBottomSheetHomeNoticeEditBinding>(DialogBottomSheetHomeNoticeEditBinding::inflate), ItemTouchHelperContract {
    /**
     * Holds the selected items in display order; this order is the order the ids are saved in. The
     * adapters receive only copies of this list.
     */
    private val userSelectedHomeNoticeList: MutableList<HomeNoticeDataModel> = mutableListOf()
    private val userUnSelectedHomeNoticeList: MutableList<HomeNoticeDataModel> = mutableListOf()
    private var callback: Callback? = null
    /**
     * The adapter built with true shows the selected items, and the one built with false shows the
     * unselected items.
     */
    private val selectedAdapter by lazy {
        newSelectedAdapter()
    }

    private val unselectedAdapter by lazy {
        newUnselectedAdapter()
    }

    /**
     * Receives this dialog as its ItemTouchHelperContract, so drag moves come back through
     * onRowMoved.
     */
    private val selectedItemMoveCallback by lazy {
        newSelectedItemMoveCallback(this)
    }

    /**
     * Built from selectedItemMoveCallback, so the first access also creates that callback. It is
     * attached only to the selected RecyclerView, so only selected items can be reordered.
     */
    private val selectedItemTouchHelper by lazy {
        newSelectedItemTouchHelper(this)
    }

    companion object {
        /**
         * With fewer selected items than this, the save button is hidden and the error prompt is
         * shown. For example, 3 selected items means no save is possible.
         */
        private const val MIN_SELECTED_SIZE = 4
        @JvmStatic
        fun newInstance(): HomeNoticeEditBottomSheetDialog {
            return HomeNoticeEditBottomSheetDialog().apply {
                arguments = bundleOf()
            }
        }

        @JvmStatic
        private fun onSaveClick(dialog:HomeNoticeEditBottomSheetDialog, view: View) {
            saveHomeNotice(dialog, view)
        }

        @JvmStatic
        private fun onCancelClick(dialog: HomeNoticeEditBottomSheetDialog, view: View) {
            dismissDialog(dialog, view)
        }

        @JvmStatic
        private fun newSelectedItemMoveCallback(dialog: HomeNoticeEditBottomSheetDialog): ItemMoveCallback {
            return ItemMoveCallback(dialog)
        }

        @JvmStatic
        private  fun newSelectedAdapter(): HomeNoticeEditAdapter {
            return HomeNoticeEditAdapter(true)
        }

        @JvmStatic
        private  fun newSelectedItemTouchHelper(dialog: HomeNoticeEditBottomSheetDialog): ItemTouchHelper {
            return ItemTouchHelper(dialog.selectedItemMoveCallback)
        }

        @JvmStatic
        private  fun newUnselectedAdapter():HomeNoticeEditAdapter{ return HomeNoticeEditAdapter(false)}

        @JvmStatic
        private  fun dismissDialog(dialog:HomeNoticeEditBottomSheetDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        private fun saveHomeNotice(dialog: HomeNoticeEditBottomSheetDialog, view: View) {
            FirebaseAnalyticsManager.sendEvent(dialog.getString(dorvovia.app1111.R.string.event_home_set_notice_edit_save), CatchLogEvent.CLICK)
            // Serializes the ids of the selected list in order, for example [3,0,5,1]. An
            // analytics event is sent for each saved id first.
            val successSaveList = dialog.userSelectedHomeNoticeList.toList()
            successSaveList.forEach {
                dialog.sendFirebaseEvent(it.id)
            }
            PreferenceHelper.setHomeItemSwitchData(Gson().toJson(successSaveList.map { it.id }))
            // Disabling the button first lets the overridden dismiss close directly instead of
            // showing the leave prompt.
            dialog.setEnableSaveButton(false)
            dialog.dismiss()
        }
    }

    /**
     * Sets the translated texts first, because doInitialized then overwrites the selected label
     * with the count. Listeners are attached only after the adapters and lists are ready.
     */
    override fun initialize(binding: DialogBottomSheetHomeNoticeEditBinding, view: View, savedInstanceState: Bundle?) {
        translatedTextOnView()
        doInitialized()
        setListener()
    }

    fun setCallback(callback: Callback): HomeNoticeEditBottomSheetDialog {
        this.callback = callback
        return this
    }

    /**
     * Runs here because the dialog's window and bottom sheet view exist by onStart.
     */
    override fun onStart() {
        super.onStart()
        setupDialogState()
    }

    // An enabled save button means there are unsaved changes, so ask before leaving
    override fun dismiss() {
        if (binding.tvSaveBtn.isEnabled) {
            displayPromptLeaveDialog()
        } else {
            super.dismiss()
        }
    }

    /**
     * Drops the caller's callback. After this runs, onDismiss notifies nobody.
     */
    override fun destroy(binding: DialogBottomSheetHomeNoticeEditBinding) {
        callback = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismiss()
    }

    private fun translatedTextOnView() {
        binding.tvTitle.text = getTranslatedText(R.string.home_customContent)
        binding.tvIsChooseText.text = getTranslatedText(R.string.home_isSelected)
        binding.tvNoChooseText.text = getTranslatedText(R.string.home_toBeSelected)
        binding.tvSaveBtn.text = getTranslatedText(R.string.resume_save)
        // Passes "4" and the blue colour to TextMethod.changeColorFromText to build the prompt
        // text.
        binding.tvErrorPrompt.text = TextMethod.changeColorFromText(
            getTranslatedText(R.string.home_pleaseSelectAtLeastFourOptionsAddMoreFeatures),
            "4",
            ContextCompat.getColor(requireContext(), dorvovia.app1111.R.color.blue)
        )
    }

    private fun doInitialized() {
        // Supplies the initial split between selected and unselected options.
        val homeNoticeShortcutOptions = HomeNoticeDataModel.getHomeNoticeSelection()
        userSelectedHomeNoticeList.addAll(homeNoticeShortcutOptions.selected)
        userUnSelectedHomeNoticeList.addAll(homeNoticeShortcutOptions.unselected)
        binding.rvIsChooseList.adapter = selectedAdapter
        binding.rvNoChooseList.adapter = unselectedAdapter
        selectedItemTouchHelper.attachToRecyclerView(binding.rvIsChooseList)
        // Passes false because nothing has been edited yet, so the save button starts disabled.
        refreshSelectListUI(false)
    }

    private fun setListener() {
        binding.imgCancel.setOnClickListener { v: View -> onCancelClick(this, v) }
        // Both adapters share one handler, and the isSelected flag tells it which way the item
        // moves.
        selectedAdapter.onItemClicked = this::handleUserSelectResult
        unselectedAdapter.onItemClicked = this::handleUserSelectResult
        binding.tvSaveBtn.setOnClickListener { v: View -> onSaveClick(this, v) }
    }

    /**
     * Maps shortcut ids 0 to 7 to their own analytics events. Any other id sends nothing.
     */
    private fun sendFirebaseEvent(id: Int) {
        when (id) {
            0 -> {
                FirebaseAnalyticsManager.sendEvent(getString(dorvovia.app1111.R.string.event_home_set_notice_record), CatchLogEvent.CLICK)
            }
            1 -> {
                FirebaseAnalyticsManager.sendEvent(getString(dorvovia.app1111.R.string.event_home_set_notice_company), CatchLogEvent.CLICK)
            }
            2 -> {
                FirebaseAnalyticsManager.sendEvent(getString(dorvovia.app1111.R.string.event_home_set_notice_watched), CatchLogEvent.CLICK)
            }
            3 -> {
                FirebaseAnalyticsManager.sendEvent(getString(dorvovia.app1111.R.string.event_home_set_notice_message), CatchLogEvent.CLICK)
            }
            4 -> {
                FirebaseAnalyticsManager.sendEvent(getString(dorvovia.app1111.R.string.event_home_set_notice_job), CatchLogEvent.CLICK)
            }
            5 -> {
                FirebaseAnalyticsManager.sendEvent(getString(dorvovia.app1111.R.string.event_home_set_notice_my_match), CatchLogEvent.CLICK)
            }
            6 -> {
                FirebaseAnalyticsManager.sendEvent(getString(dorvovia.app1111.R.string.event_home_set_notice_activity), CatchLogEvent.CLICK)
            }
            7 -> {
                FirebaseAnalyticsManager.sendEvent(getString(dorvovia.app1111.R.string.event_home_set_notice_system), CatchLogEvent.CLICK)
            }
            else -> {}
        }
    }

    /**
     * Opens the sheet fully expanded and skips the collapsed state, so dragging down hides it
     * rather than stopping at the peek height.
     */
    private fun setupDialogState() {
        (dialog as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            sheetBehavior.skipCollapsed = true
            sheetBehavior.isHideable = true
            sheetBehavior.isDraggable = true
        }
    }

    private fun setEnableSaveButton(enable: Boolean) {
        // The green background with white text marks an enabled button, and the gray background
        // with gray text marks a disabled one.
        binding.tvSaveBtn.apply {
            isEnabled = enable
            background = if (enable) ContextCompat.getDrawable(requireContext(), dorvovia.app1111.R.drawable.button_circle_green) else ContextCompat.getDrawable(requireContext(), dorvovia.app1111.R.drawable.button_circle_gray)
            setTextColor(if (enable) ContextCompat.getColor(requireContext(), dorvovia.app1111.R.color.only_white) else ContextCompat.getColor(requireContext(), dorvovia.app1111.R.color.line_gray))
        }
    }

    private fun refreshSelectListUI(enabledSaveBtn: Boolean) {
        // toList hands each adapter a new list, so later edits to the mutable lists do not change
        // what the adapters already hold.
        selectedAdapter.submitList(userSelectedHomeNoticeList.toList())
        unselectedAdapter.submitList(userUnSelectedHomeNoticeList.toList())
        setInChooseText(userSelectedHomeNoticeList.size)
        // For example, moving one item out of 4 selected leaves 3, which is below
        // MIN_SELECTED_SIZE, so the prompt appears and the save button is hidden.
        toggleErrorPrompt(userSelectedHomeNoticeList.size < MIN_SELECTED_SIZE)
        checkTextLabelVisible()
        setEnableSaveButton(enabledSaveBtn)
    }

    private fun toggleErrorPrompt(isShow: Boolean) {
        binding.tvErrorPrompt.isVisible = isShow
        // Hiding the save button while the prompt shows means a selection below the minimum can
        // never be saved.
        binding.tvSaveBtn.isVisible = !isShow
    }

    fun handleUserSelectResult(item: HomeNoticeDataModel, isSelected: Boolean) {
        // Any exception thrown here is swallowed, and in that case the refresh below does not run.
        runCatching {
            if (isSelected) {
                // add appends, so a newly picked item always goes to the end of the selected list.
                // remove drops the first equal element from the other list.
                userSelectedHomeNoticeList.add(item)
                userUnSelectedHomeNoticeList.remove(item)
            } else {
                userSelectedHomeNoticeList.remove(item)
                userUnSelectedHomeNoticeList.add(item)
            }
            refreshSelectListUI(true)
        }
    }

    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        // Swaps only the two positions. For example, [A,B,C] with from 0 and to 2 becomes [C,B,A].
        // The refresh then enables the save button.
        Collections.swap(userSelectedHomeNoticeList, fromPosition, toPosition)
        refreshSelectListUI(true)
    }

    private fun setInChooseText(listSize: Int) {
        // Appends the count after the translated label and colours only the appended part. For
        // example, 5 items produce the label followed by " 5", with " 5" in blue-green.
        val spannable = SpannableStringBuilder(getTranslatedText(R.string.home_isSelected))
        val span = ForegroundColorSpan(ContextCompat.getColor(requireContext(), dorvovia.app1111.R.color.blue_green))
        val start = spannable.length
        spannable.append(" $listSize")
        spannable.setSpan(span, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvIsChooseText.text = SpannedString(spannable)
    }

    private fun checkTextLabelVisible() {
        // Each label shows only when its list has items. The divider shows only when both lists
        // have items.
        binding.tvIsChooseText.isVisible = userSelectedHomeNoticeList.isNotEmpty()
        binding.tvNoChooseText.isVisible = userUnSelectedHomeNoticeList.isNotEmpty()
        binding.middleDivider.isVisible = userSelectedHomeNoticeList.isNotEmpty() && userUnSelectedHomeNoticeList.isNotEmpty()
    }

    private fun displayPromptLeaveDialog() {
        // Only confirming discards the edits: it disables the save button so the following
        // dismiss() reaches super.dismiss. Otherwise the sheet stays open.
        PromptMessageDialog.newInstanceWithDefaultStyle(requireContext(), getTranslatedText(R.string.g_remind), getTranslatedText(R.string.home_unsavedChangesAreYouSureYouWantToDiscardEdits), "", getTranslatedText(R.string.g_cancel), getTranslatedText(R.string.g_sure), false, false)
            .setCallback(object : PromptMessageDialog.PromptMessageCallback {
                override fun onConfirm(force: Boolean) {
                    setEnableSaveButton(false)
                    dismiss()
                }
            })
            .show(childFragmentManager)
    }

    /**
     * Lets the caller react after the sheet closes, whether the edits were saved or discarded.
     */
    fun interface Callback {
        fun onDismiss()
    }
}
