/*
 * Shows a bottom sheet where the user picks, adds, edits and deletes saved chat messages, and
 * sends typed text through the ending icon of the message field. The host sets up the sheet before
 * showing it: newInstance puts the starting list into the arguments, and companion-level callbacks
 * supply the field text, the blocked state and the selection handler. The header's right-hand text
 * acts as a state machine (EDIT to ADD to SAVE and back to ADD). Each state swaps the adapter's
 * item layout, the sheet height and whether the input area is visible. The list lives in
 * cannedListHelper. Saves and deletes send the whole list through chatMessageEdit, and on success
 * getChatMessages reloads it into the helper.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorderel.function.connect.ConnectListener
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.model.ChatMessagesEditBody
import com.lorderel.newapi.model.ChatMessagesEditResponse
import com.lorderel.newapi.model.GetChatMessagesResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dorvovia.app1111.Data.IMCannedMsgHeader
import dorvovia.app1111.Data.IMCannedMsgListData
import dorvovia.app1111.Data.IMCannedMsgViewData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.DataEnum.IMCannedMsgType
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.widget.textField.TextFieldView
import dorvovia.app1111.databinding.BottomSheetDefaultMsgBinding
import dorvovia.app1111.extension.accessToken
import dorvovia.app1111.holder.IMCannedMsgListDataHolder
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.NoticeMessage.adapter.IMCannedMsgListRecycleAdapter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class IMCannedMsgBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every view getter below yields null
     * once the view is gone, and their chained calls then do nothing.
     */
    private var _binding: BottomSheetDefaultMsgBinding? = null
    private val binding get() = _binding

    private val titleText get() = binding?.tvTitle
    private val rightText get() = binding?.tvActionText
    private val recyclerView get() = binding?.recyclerView
    private val tfMessage get() = binding?.tfMessage
    private val btnClose get() = binding?.btnClose
    private val imEnterEditLayout get() = binding?.noticeEditLayout
    private val apiRepository: ApiRepository by inject()

    private var cannedMsgAdapter: IMCannedMsgListRecycleAdapter? = null
    /**
     * Holds the displayed list (cannedMsgList) and the pending edits (modifyItemList) that the
     * header actions read, change and send to the API.
     */
    internal val cannedListHelper by lazy { IMCannedMsgListDataHolder() }
    /**
     * Replaced in onCreate from the arguments, and copied into the helper each time the view is
     * created.
     */
    private var cannedMsgLists: ArrayList<IMCannedMsgListData.ItemList>? = ArrayList()

    private fun getTranslatedText(strRes: Int): String {
        return LanguageHelper.INSTANCE.getTranslatedText(strRes)
    }

    companion object {
        /**
         * Companion members are shared by every instance and outlive any single sheet, so the last
         * value set wins. The Boolean result decides in onEndingIconClick whether the sheet
         * dismisses.
         */
        private var cannedItemSelectListener: ((IMCannedMsgViewData.SelectItem) -> Boolean)? = null
        private const val KEY_CANNED_MSG = "KEY_CANNED_MSG"
        /**
         * Read once in onViewCreated to prefill the message field; an empty string is used when
         * unset.
         */
        @JvmStatic
        var chipSelectedText: (() -> String)? = null
        /**
         * Read in onStart; true disables the ending icon and editing of the message field.
         */
        @JvmStatic
        var isBlockIMOnline: (() -> Boolean)? = null
        /**
         * Read in onStart; true focuses the field and opens the keyboard as the sheet appears.
         */
        @JvmStatic
        var isFocusShowKeyBoard: (() -> Boolean)? = null
        /**
         * Receives the raw result of every edit or fetch call before this sheet handles it.
         */
        private var listener: ConnectListener? = null

        @JvmStatic
        fun newInstance(cannedMsgList: ArrayList<IMCannedMsgListData.ItemList>): IMCannedMsgBottomSheetFragment {
            return IMCannedMsgBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_CANNED_MSG, cannedMsgList)
                }
            }
        }

        @JvmStatic
        fun addCannedItemSelectListener(callBack: (IMCannedMsgViewData.SelectItem) -> Boolean) {
            cannedItemSelectListener = callBack
        }

        @JvmStatic
        fun addAPIResponseListener(listener: ConnectListener) {
            this.listener = listener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 設置對話框的樣式
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)

        arguments?.let {
            // API 33 and later use the typed getSerializable overload; older versions fall back to
            // the untyped call with a safe cast.
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_CANNED_MSG, ArrayList::class.java)
            } else {
                it.getSerializable(KEY_CANNED_MSG) as? ArrayList<*>
            }
            // filterIsInstanceTo keeps only ItemList elements. A missing key makes cannedMsgLists
            // null, which onViewCreated passes on to addListAll.
            cannedMsgLists = serializable
                ?.filterIsInstanceTo(ArrayList<IMCannedMsgListData.ItemList>())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BottomSheetDefaultMsgBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the binding is dropped, the adapter's listener is detached and the helper list is
        // cleared, so the next onViewCreated fills it again from cannedMsgLists.
        _binding = null
        cannedMsgAdapter?.dynamicChangeViewListener = null
        cannedListHelper.clearCannedMsgList()
    }

    override fun onResume() {
        super.onResume()
        // An empty start shows the compact empty state with the add link visible.
        if (cannedListHelper.isCannedMsgListEmpty()) {
            setWithOrWithoutDataSwitchView(true, false)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated and after the dialog exists, so both tfMessage and the
        // bottom sheet frame can be found here.
        if (isFocusShowKeyBoard?.invoke() == true) {
            toggleSoftInputKeyboard(tfMessage?.editText, true)
        }
        setExpandedHeight(false)
        setupEditAndButtonIsCanClick(isBlockIMOnline?.invoke() == true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet always opens in the EDIT header state, which uses the select item layout.
        setHeaderSetup(IMCannedMsgHeader.getSetup(IMCannedMsgType.HeaderRightText.EDIT))
        setupSendingIconColor()

        initRecycleView()
        // The observer lambda gets the updated list and switches between the empty view and a
        // rebuilt list adapter.
        cannedListHelper.addListAll(cannedMsgLists)
        cannedListHelper.addObserver(dataItemChangeListener())
        binding?.tvAddNewMessageHint?.text = getTranslatedText(core_lib.R.string.instantMessage_noCommonMessageToNew)
        binding?.tvAddNewMessage?.text = getTranslatedText(core_lib.R.string.instantMessage_newCommonMessage)

        tfMessage?.setHint(getTranslatedText(core_lib.R.string.instantMessage_inputMessage))
        tfMessage?.setText(chipSelectedText?.invoke() ?: "")
        tfMessage?.setEndingIconClick { onEndingIconClick() }
        binding?.layoutAddCannedMsg?.setOnClickListener { onAddItemClick() }
    }

    /**
     * Every dismissal, whether from send, close or selection, starts a fresh fetch of the list
     * from the server.
     */
    override fun dismiss() {
        super.dismiss()
        callAPlGetChatMsgList()
    }

    /**
     * Blank input does nothing. A listener result of true closes the sheet; otherwise the same
     * item is sent to the listener once more.
     */
    private fun onEndingIconClick() {
        // click to corner msg
        val inputText = tfMessage?.inputText ?: return
        if (inputText.isNotEmpty()) {
            val isSuccess = cannedItemSelectListener?.invoke(IMCannedMsgViewData.SelectItem(inputText, true)) ?: false
            if (isSuccess) dismiss()
            else {
                cannedItemSelectListener?.invoke(IMCannedMsgViewData.SelectItem(inputText, true))
            }
        }
    }

    /**
     * Entry from the empty-state add link: switches to SAVE and full height, then inserts the
     * blank row used to type a new message.
     */
    private fun onAddItemClick() {
        setHeaderRightTextAndLayoutView(IMCannedMsgType.HeaderRightText.SAVE)

        setExpandedHeight(true)
        setAddItemChangeView()
    }

    private fun initRecycleView() {
        // apply attaches this vertical manager and a divider to the RecyclerView as it is built.
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
            recyclerView?.layoutManager = this
            recyclerView?.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        }

        setRecycleAdapterType(IMCannedMsgType.ItemView.ITEM_VIEW_SELECT_LAYOUT)
    }

    /**
     * Drops pending edits and empty rows, goes back to EDIT, then shows either the compact empty
     * state or the list.
     */
    private fun operateViewDataSwitchView() {
        cannedListHelper.clearModifyItemList()
        cannedListHelper.deleteCannedMsgListEmptyIndex()
        // change type to Edit mode
        setHeaderRightTextAndLayoutView(IMCannedMsgType.HeaderRightText.EDIT)

        // check has canned message data or not
        if (cannedListHelper.isCannedMsgListEmpty()) {
            setWithOrWithoutDataSwitchView(true, false)
            return
        } else {
            cannedListHelper.deleteCannedMsgListEmptyIndex()
            if (cannedListHelper.cannedMsgList.isEmpty()) {
                setWithOrWithoutDataSwitchView(true, false)
                return
            } else {
                setWithOrWithoutDataSwitchView(false, true)
            }
        }
    }

    /**
     * addBlankItem must run before the adapter is rebuilt, so that position 0 given to the adapter
     * is the new blank row.
     */
    private fun setAddItemChangeView() {
        // change data, add one blank cell at first position to enter new message data
        cannedListHelper.addBlankItem()
        setRecycleAdapterType(IMCannedMsgType.ItemView.ITEM_VIEW_ENTER_LAYOUT, adapterDynamicAddPosition = 0)
    }

    /**
     * Does nothing when there is no dialog. Dragging is turned off in both modes. Compact mode
     * sets the list to half the screen; for example a 2400 px tall screen gives a 1200 px
     * RecyclerView.
     */
    private fun setExpandedHeight(isFullScreen: Boolean) =
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            val behavior = BottomSheetBehavior.from(it)

            behavior.isDraggable = false
            if (isFullScreen) {
                it.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // add/enter layout recyclerView hide
                recyclerView?.layoutParams?.height = 0
                recyclerView?.requestLayout()
            } else {
                it.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val screenHeight = resources.displayMetrics.heightPixels
                recyclerView?.layoutParams?.height = (screenHeight * 0.5).toInt()
                recyclerView?.requestLayout()
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    /**
     * headerSetup is the one captured when setHeaderSetup last ran, so close behaves according to
     * the state shown at that moment.
     */
    private fun setHeaderCloseClick(headerSetup: IMCannedMsgHeader) {
        when (headerSetup.rightText) {
            IMCannedMsgType.HeaderRightText.EDIT -> {
                dismiss()
                cannedListHelper.clearCannedMsgList()
                toggleSoftInputKeyboard(tfMessage?.editText, false)
            }

            IMCannedMsgType.HeaderRightText.ADD -> {
                setHeaderRightTextAndLayoutView(IMCannedMsgType.HeaderRightText.EDIT)
                if (cannedListHelper.isCannedMsgListEmpty()) {
                    setWithOrWithoutDataSwitchView(true, false)
                } else {
                    setWithOrWithoutDataSwitchView(false)
                }
            }

            IMCannedMsgType.HeaderRightText.SAVE -> {
                toggleSoftInputKeyboard(tfMessage?.editText, false)

                // If there is no pending modification, the sheet returns to EDIT at
                // once. Otherwise a confirm dialog asks first, and only its confirm button
                // discards the edits.
                val existingModifyData = cannedListHelper.getModifyItemList().isNotEmpty()
                if (existingModifyData == false) {
                    operateViewDataSwitchView()
                } else {
                    PromptMessageDialog.newInstanceWithDefaultStyle(
                        context = requireContext(),
                        title = getTranslatedText(core_lib.R.string.instantMessage_notSaved),
                        message = getTranslatedText(core_lib.R.string.instantMessage_noSavedToLeave),
                        cancelText = getTranslatedText(core_lib.R.string.g_cancel),
                        confirmText = getTranslatedText(core_lib.R.string.g_confirmLeave)
                    ).setCallback(object : PromptMessageDialog.PromptMessageCallback{
                        override fun onConfirm(isChecked: Boolean) {
                            operateViewDataSwitchView()
                        }
                    }).show(childFragmentManager)
                }
            }
        }
    }

    /**
     * Sets the header, the visibility of the input area, the adapter item layout and the sheet
     * height together for one state.
     */
    private fun setHeaderRightTextAndLayoutView(headerRightText: IMCannedMsgType.HeaderRightText) {
        when (headerRightText) {
            IMCannedMsgType.HeaderRightText.EDIT -> {
                // layoutEnterEdit visible
                imEnterEditLayout?.visibility = View.VISIBLE

                setHeaderSetup(IMCannedMsgHeader.getSetup(IMCannedMsgType.HeaderRightText.EDIT))
                setRecycleAdapterType(IMCannedMsgType.ItemView.ITEM_VIEW_SELECT_LAYOUT)
                setExpandedHeight(false)
            }

            IMCannedMsgType.HeaderRightText.ADD -> {
                setHeaderSetup(IMCannedMsgHeader.getSetup(IMCannedMsgType.HeaderRightText.ADD))
                // layoutEnterEdit hide
                imEnterEditLayout?.visibility = View.GONE
                setRecycleAdapterType(IMCannedMsgType.ItemView.ITEM_VIEW_DEFAULT_LAYOUT)
                setExpandedHeight(true)
            }

            IMCannedMsgType.HeaderRightText.SAVE -> {
                // SAVE starts with its right text disabled; a HeaderAction event from the adapter
                // later changes its clickability.
                setHeaderSetup(IMCannedMsgHeader.getSetup(IMCannedMsgType.HeaderRightText.SAVE, false))
                // layoutEnterEdit hide
                imEnterEditLayout?.visibility = View.GONE
                setRecycleAdapterType(IMCannedMsgType.ItemView.ITEM_VIEW_ENTER_LAYOUT, adapterDynamicAddPosition = 0)
                setExpandedHeight(true)
            }
        }
    }

    /**
     * The state is recovered from the text currently shown, so this relies on getHeaderRightText
     * mapping the translated label back to its enum value.
     */
    private fun setHeaderRightTextClick(text: CharSequence) {
        val textStr = text.toString()
        val headerRight = IMCannedMsgHeader.getHeaderRightText(textStr)

        when (headerRight) {
            IMCannedMsgType.HeaderRightText.EDIT -> {
                toggleSoftInputKeyboard(tfMessage?.editText, false)
                setHeaderRightTextAndLayoutView(IMCannedMsgType.HeaderRightText.ADD)
                if (cannedListHelper.isCannedMsgListEmpty()) {
                    setWithOrWithoutDataSwitchView(true, true)
                } else {
                    setWithOrWithoutDataSwitchView(false)
                }
            }
            IMCannedMsgType.HeaderRightText.ADD -> {
                // The list is capped at ten. With ten items, ADD shows a status-0 snackbar, which
                // uses the warning style, and stays in place.
                if (cannedListHelper.cannedMsgList.size == 10) {
                    showSnackBarHintMsg(getTranslatedText(IMCannedMsgType.SnackBarHint.LIMIT.magRes), 0)
                    return
                } else {
                    toggleSoftInputKeyboard(tfMessage?.editText, true)
                    setHeaderRightTextAndLayoutView(IMCannedMsgType.HeaderRightText.SAVE)
                    setAddItemChangeView()
                }
            }
            IMCannedMsgType.HeaderRightText.SAVE -> {
                toggleSoftInputKeyboard(tfMessage?.editText, false)
                setHeaderRightTextAndLayoutView(IMCannedMsgType.HeaderRightText.ADD)
                // updateListData runs before convertApiRequestBodyList, so the request carries the
                // applied edits.
                cannedListHelper.updateListData()
                // save data(add or edit item) call api
                callAPIUpdateData(convertApiRequestBodyList()) {
                    onSaveFinished(it)
                }
            }
        }
    }

    /**
     * A failed or missing response keeps the pending edits and skips the reload.
     */
    private fun onSaveFinished(isSuccess: Boolean) {
        if (isSuccess) {
            cannedListHelper.clearModifyItemList()
            callAPlGetChatMsgList()
        }
    }

    private fun onDeleteFinished(isSuccess: Boolean) {
        if (isSuccess) {
            cannedListHelper.clearModifyItemList()
            callAPlGetChatMsgList()
        }
    }

    /**
     * Returns the observer passed to the helper. An empty list gives the full-screen empty state;
     * otherwise the list is shown and rebuilt with the default item layout from the list received.
     */
    private fun dataItemChangeListener() = { cannedMsgList: ArrayList<IMCannedMsgListData.ItemList> ->
        when (cannedMsgList.isEmpty()) {
            true -> setWithOrWithoutDataSwitchView(true, true)
            false -> {
                setWithOrWithoutDataSwitchView(false, null)
                setRecycleAdapterType(
                    IMCannedMsgType.ItemView.ITEM_VIEW_DEFAULT_LAYOUT,
                    cannedMsgList = cannedMsgList
                )
            }
        }
    }

    /**
     * The color goes to rightText while clickability goes to the view passed in; setHeaderSetup
     * passes rightText, so both reach the same view.
     */
    private fun setHeaderRightTextIsClickable(setup: IMCannedMsgHeader, textView: TextView) {
        if (setup.rightIsClickable == false) {
            context?.let { rightText?.setTextColor(ContextCompat.getColor(it, R.color.gray_text_color)) }
            textView.isClickable = false
        } else {
            context?.let { rightText?.setTextColor(ContextCompat.getColor(it, R.color.only_green_gray)) }
            textView.isClickable = true
        }
    }

    /**
     * Each call replaces both click listeners, so the close button always uses the latest setup.
     */
    private fun setHeaderSetup(headerSetup: IMCannedMsgHeader) {
        titleText?.text = getTranslatedText(headerSetup.title.stringRes)
        rightText?.let { text ->
            setHeaderRightTextIsClickable(headerSetup, text)
            text.text = getTranslatedText(headerSetup.rightText.stringRes)
            // setting click
            text.setOnClickListener {
                setHeaderRightTextClick(text.text)
            }
        }
        btnClose?.setOnClickListener {
            setHeaderCloseClick(headerSetup)
        }
    }

    /**
     * Only three combinations change anything: (true, true) full-screen empty, (true, false)
     * compact empty with add link, and (false, null) list shown. Any other pair leaves the views
     * as they are.
     */
    private fun setWithOrWithoutDataSwitchView(
        isNoData: Boolean? = false,
        isFullScreen: Boolean? = null
    ) {
        if (isNoData == true && isFullScreen == true) {
            // 沒儲存固定語,空畫面展示
            recyclerView?.visibility = View.GONE
            // 切換空畫面
            binding?.layoutNoData?.visibility = View.VISIBLE
            binding?.layoutAddCannedMsg?.visibility = View.GONE
            // The edit body fills the sheet, so the empty-state content spans the expanded height.
            binding?.layoutBodyEdit?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

            setExpandedHeight(true)
            setupEditAndButtonIsCanClick((cannedListHelper.cannedMsgList.isEmpty()))
        } else if (isNoData == true && isFullScreen == false) {
            // 原有 recyclerView 空圖
            recyclerView?.visibility = View.GONE
            setupEditAndButtonIsCanClick(cannedListHelper.cannedMsgList.isEmpty())
            binding?.layoutNoData?.visibility = View.VISIBLE
            binding?.layoutAddCannedMsg?.visibility = View.VISIBLE

        } else if (isNoData == false && isFullScreen == null) {
            // 原有 recyclerView 展示
            recyclerView?.visibility = View.VISIBLE
            binding?.layoutNoData?.visibility = View.GONE

            setupEditAndButtonIsCanClick((cannedListHelper.cannedMsgList.isEmpty()) || isBlockIMOnline?.invoke() == true)
        }
    }

    /**
     * true means there is nothing to edit, so the send icon and editing are both disabled.
     */
    private fun setupEditAndButtonIsCanClick(isNoCanEditMsg: Boolean) {
        tfMessage?.apply {
            setEndingIconEnabled(!isNoCanEditMsg)
            toggleEditMode(!isNoCanEditMsg)
        }
    }

    private fun setupSendingIconColor() {
        // The first three color arguments are all enableColor and the last is disableColor, so the
        // icon differs only when disabled.
        val enableColor = ContextCompat.getColor(requireContext(), core.designSystem.R.color.general_full_time_primary_start)
        val disableColor = ContextCompat.getColor(requireContext(), core.designSystem.R.color.disable_icon_text)

        tfMessage?.setEndingIcon(
            endingIconTint = ResourceMethod.generateColorStateList(
                enableColor, enableColor, enableColor,
                disableColor
            )
        )
    }

    /**
     * Each call builds a new adapter and replaces the old one. By default it binds the helper's
     * current list. A given position is handed to the adapter as the row to open for entry, and
     * the event listener is then attached to the new adapter.
     */
    private fun setRecycleAdapterType(
        type: IMCannedMsgType.ItemView,
        adapterDynamicAddPosition: Int? = null,
        cannedMsgList: ArrayList<IMCannedMsgListData.ItemList> = cannedListHelper.cannedMsgList
    ) {
        cannedMsgAdapter = IMCannedMsgListRecycleAdapter(type, cannedMsgList)
        recyclerView?.adapter = cannedMsgAdapter
        cannedMsgAdapter.apply {
            adapterDynamicAddPosition?.let { position -> this?.itemChangeEnterEditType = { position } }
            adapterDynamicViewEventListener(this ?: return)
        }
    }

    private fun adapterDynamicViewEventListener(cannedMsgAdapter: IMCannedMsgListRecycleAdapter) {
        cannedMsgAdapter.dynamicChangeViewListener = {
            onDynamicViewEvent(it)
        }
    }

    /**
     * Handles events raised by the adapter's rows and links them back to the header, the helper
     * and the host.
     */
    private fun onDynamicViewEvent(it: IMCannedMsgViewData) {
        when (it) {
            is IMCannedMsgViewData.DynamicChangeViewType -> {
                setRecycleAdapterType(
                    adapterDynamicAddPosition = it.adapterPosition,
                    type = IMCannedMsgType.ItemView.ITEM_VIEW_ENTER_LAYOUT
                )
                toggleSoftInputKeyboard(tfMessage?.editText, true)
            }

            is IMCannedMsgViewData.DynamicModifyEditData -> {
                // The position indexes the helper list to look up the item id, so it must be
                // within that list.
                cannedListHelper.setModifyItemList(
                    position = it.adapterPosition,
                    cannedMsgId = cannedListHelper.cannedMsgList[it.adapterPosition].id,
                    message = it.message
                )
            }

            is IMCannedMsgViewData.HeaderAction -> {
                setHeaderSetup(
                    headerSetup = IMCannedMsgHeader.getSetup(it.headerRightText, it.isClickable)
                )
                // Sets clickability again after setHeaderSetup, which already applied it through
                // setHeaderRightTextIsClickable.
                rightText?.isClickable = it.isClickable
            }

            is IMCannedMsgViewData.SelectItem -> {
                // Picking a row fills the field and tells the host with isShowKeyboard false; the
                // sheet stays open.
                tfMessage?.setText(it.itemSelectText)

                cannedItemSelectListener?.invoke(
                    IMCannedMsgViewData.SelectItem(
                        itemSelectText = it.itemSelectText,
                        isSendMsg = false
                    )
                )
            }

            is IMCannedMsgViewData.ShowDialogHint -> {
                PromptMessageDialog.newInstanceWithDefaultStyle(
                    context = requireContext(),
                    title = getTranslatedText(core_lib.R.string.g_delete),
                    message = getTranslatedText(core_lib.R.string.instantMessage_confirmDeleteMessage),
                    cancelText = getTranslatedText(core_lib.R.string.g_cancel),
                    confirmText = getTranslatedText(core_lib.R.string.g_sure)
                ).setCallback(object : PromptMessageDialog.PromptMessageCallback{
                    override fun onConfirm(isChecked: Boolean) {
                        // The row is removed locally first, then the full remaining list is sent,
                        // so the server receives the list without it.
                        cannedListHelper.deleteItem(it.adapterPosition)
                        callAPIUpdateData(convertApiRequestBodyList()) {
                            onDeleteFinished(it)
                        }
                    }
                }).show(childFragmentManager)
            }
        }
    }

    /**
     * Does nothing when there is no stored user or access token. callBack runs only for rtnCode
     * 200 with a ChatMessagesEditResponse body, so other outcomes never reach onSaveFinished or
     * onDeleteFinished.
     */
    private fun callAPIUpdateData(
        cannedMsgList: ArrayList<ChatMessagesEditBody.Lists>,
        callBack: (Boolean) -> Unit
    ) {
        lifecycleScope.launch {
            val userData = UserPreference.getUserData() ?: return@launch
            val accessToken = userData.accessToken ?: return@launch
            apiRepository.chatMessageEdit(
                accessToken = accessToken,
                lists = cannedMsgList,
                listener = {
                    listener?.onResult(it)
                    if (it.rtnCode == 200) {
                        val result = (it.rtnData as? ChatMessagesEditResponse)
                        if (result != null) {
                            // status 0 shows the warning style and any other value shows success.
                            showSnackBarHintMsg(
                                message = result.message,
                                status = result.status
                            )
                            callBack.invoke(result.isSuccess)
                        }
                    }
                }
            )
        }
    }

    private fun callAPlGetChatMsgList() {
        // Runs in the view lifecycle scope and returns early when there is no user data or access
        // token.
        viewLifecycleOwner.lifecycleScope.launch {
            val userPreference = UserPreference.getUserData() ?: return@launch
            val resultData = apiRepository.getChatMessages(
                accessToken = userPreference.accessToken ?: return@launch
            )
            listener?.onResult(resultData)
            if (resultData.rtnCode == 200) {
                val result = (resultData.rtnData as? GetChatMessagesResponse)
                if (result != null) {
                    // The list is cleared before the server list is added, so the server copy
                    // replaces the local one instead of being appended.
                    cannedListHelper.clearCannedMsgList()
                    cannedListHelper.addListAll(convertCannedMsgList(result.list))
                }
            }
        }
    }

    /**
     * Sends every item in the helper list, not only the changed ones; id is sent as usageId.
     */
    private fun convertApiRequestBodyList(): ArrayList<ChatMessagesEditBody.Lists> =
        cannedListHelper.cannedMsgList.map {
            ChatMessagesEditBody.Lists(
                commonMessage = it.commonMessage,
                usageId = it.id
            )
        } as ArrayList<ChatMessagesEditBody.Lists>

    /**
     * Reverse of convertApiRequestBodyList: usageId from the server becomes the item id.
     */
    private fun convertCannedMsgList(cannedMsgList: ArrayList<GetChatMessagesResponse.Lists>) =
        cannedMsgList.map {
            IMCannedMsgListData.ItemList(
                commonMessage = it.commonMessage,
                id = it.usageId
            )
        } as ArrayList<IMCannedMsgListData.ItemList>

    /**
     * Attached to the dialog window's decor view, so nothing is shown when there is no dialog
     * window.
     */
    private fun showSnackBarHintMsg(message: String, status: Int) {
        val layoutView = layoutInflater.inflate(R.layout.custom_snackbar_view, null)
        Utils.showBaseSnackBar(
            dialog?.window?.decorView ?: return,
            layoutView,
            message,
            if (status == 0) SnackBarType.WARNING else SnackBarType.SUCCESS
        )
    }

    /**
     * Opening requests focus first so the implicit show targets the field. Closing uses the
     * fragment view's window token, whatever field holds focus.
     */
    private fun toggleSoftInputKeyboard(edit: EditText?, isOpen: Boolean = true) {
        if (isOpen) {
            edit?.requestFocus()
            val inputService = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputService.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
        } else {
            val inputService = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputService.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
