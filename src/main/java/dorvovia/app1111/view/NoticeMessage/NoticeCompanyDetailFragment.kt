/*
 * Shows one company notice conversation and lets the user answer it. The notice arrives as a
 * serialized argument, and after a filter visit or a successful send it is fetched again; the
 * connect listener then rebuilds the message list and the reply tabs from the fresh data. Company
 * templates become tabs whose selection fills the editor and sets the reply option. The date sheet
 * sets the chosen calendar entry and fills the date template. Sending runs
 * handleSendOutButtonClick, sendReplyHandle and handleSendMessageResponse in turn, optionally
 * deleting the notice after a refusal, while editor height, attachment and zoom state are fields
 * that all these paths read.
 */
package dorvovia.app1111.view.NoticeMessage

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.designsystem.extension.DP
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomDialog.CustomAlertDialogNew
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CalendarSetList
import com.lorderel.api.data.JobData.CompanyMailNo
import com.lorderel.api.data.JobData.CompanyNoticeDetailData
import com.lorderel.api.data.JobData.CompanyNoticeDetailItem
import com.lorderel.api.data.JobData.CompanyNoticeDetailListData
import com.lorderel.api.data.JobData.FileData
import com.lorderel.api.data.JobData.MailReplyFormData
import com.lorderel.api.data.JobData.ResponseInfoData
import com.lorderel.api.data.JobData.Token
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobPost.MailReplyPost
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ServerUrl
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import dorvovia.app1111.R
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.InterViewCallback.LoginSuccessCallBack
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.extension.actionBarSize
import dorvovia.app1111.databinding.NoticeCompanyDetailBinding
import dorvovia.app1111.manager.DarkModeManager
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Collection.adapter.BottomSheetSelectAdapter
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.NoticeMessage.adapter.NoticeCompanyDetailAdapter
import dorvovia.app1111.view.newResume.CropPhotoBottomSheet

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Objects

/**
 * Fields hold the state shared by the tab listener, date sheet, editor sizing and send path. Both
 * picker launchers are registered in onCreate because registerForActivityResult must be called
 * before the fragment reaches the STARTED state.
 */
class NoticeCompanyDetailFragment : NoticeBaseFragment() {

    /**
     * Values sent as the opt field of a reply. ACCEPT covers both a non-refusal template tab and a
     * listed interview date, and RESCHEDULE covers the "other date" entry.
     */
    enum class ReplyOption(val value: Int) {
        ACCEPT(1),
        REFUSE(2),
        RESCHEDULE(3);

        companion object {
            /**
             * Returns null for any value with no matching entry.
             */
            fun from(value: Int): ReplyOption? =
                ReplyOption.entries.find { it.value == value }
        }
    }

    /**
     * Maps the server's template.kind to which reply tabs and controls setTabItem shows.
     */
    enum class ReplyTemplateKind(val value: Int) {
        NONE(0),
        AGREE_AND_REFUSE(1),
        REFUSE_AFTER_AGREE(2),
        SELECT_OR_CHANGE_DATE_AND_REFUSE(3),
        CANCEL_CONFIRMED_DATE(4);

        companion object {
            /**
             * Unknown kinds fall back to NONE, so an unexpected value adds no tabs and hides the
             * date button.
             */
            fun from(value: Int): ReplyTemplateKind =
                ReplyTemplateKind.entries.find { it.value == value } ?: NONE
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Every view access goes through a safe
     * call, so callbacks that arrive after the view is gone do nothing.
     */
    private var _binding: NoticeCompanyDetailBinding? = null
    /**
     * Null until a tab or date is chosen, and reset after a successful send. While it is null, a
     * reply goes out with no opt or maildetailno.
     */
    private var replyOption: ReplyOption? = null
    private val dataManager: DataManager by lazy { DataManager.getInstance(requireContext()) }
    /**
     * Current notice. Each refetch replaces it with the first entry of the returned list, which is
     * null when that list is empty.
     */
    private var mData: CompanyNoticeDetailData? = null
    /**
     * Set when the user follows the reminder link to the filter page. onResume uses it to refetch
     * once on return.
     */
    private var isFilterBack: Boolean = false
    private var adapter: NoticeCompanyDetailAdapter? = null
    /**
     * True while the editor is compact. The zoom button and reSetHeigh read it to pick the height
     * mode.
     */
    private var isSmall = true
    /**
     * Reply templates in tab order. Tab i maps to index i - 1 because setupTabLayout inserts a
     * hidden tab at position 0.
     */
    private var mReplyFormArray = ArrayList<MailReplyFormData>()
    private var pos = 0
    /**
     * Calendar entry chosen for the reply. An entry with calendarno "-1" means no date, and "0"
     * marks the "other date" choice.
     */
    private var selectDate: CalendarSetList? = null
    private var photoPickerLauncher: ActivityResultLauncher<String>? = null
    private var filePickerLauncher: ActivityResultLauncher<String>? = null
    /**
     * Attachment accepted by uploadFile. deleteFile clears it, and sendReplyHandle ignores it when
     * the upload row is hidden.
     */
    private var fileData: FileData? = null
    /**
     * Kept so the confirm callback can read the dialog's checkbox after the dialog has been built.
     */
    private var refuseDialog: CustomAlertDialogNew? = null
    /**
     * Top system-bar inset. setEditHeight reuses it to pad the editor handle in full-height mode.
     */
    private var statusBarInset = 0
    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_RESIZE_IME

    /**
     * Grows the toolbar by the status-bar inset and pads it down by the same amount. The root's
     * bottom padding uses the keyboard height while the keyboard is shown, otherwise the
     * navigation-bar height. Example: an IME bottom of 0 and a system bottom of 48 give 48 px of
     * padding.
     */
    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        statusBarInset = systemBars.top
        _binding?.noticeCompanyToolbar?.let { toolbar ->
            toolbar.setPadding(toolbar.paddingLeft, statusBarInset, toolbar.paddingRight, toolbar.paddingBottom)
            toolbar.layoutParams.height = requireContext().actionBarSize + statusBarInset
        }
        _binding?.root?.let { root ->
            val bottomInset = imeBars.bottom.takeIf { it > 0 } ?: systemBars.bottom
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, bottomInset)
        }
    }

    /**
     * Opens the system content picker. A cancelled pick yields a null uri and does nothing;
     * otherwise the file's metadata is read and passed to uploadFile for its checks.
     */
    private fun contractsChooserPhoto(): ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri == null) return@registerForActivityResult
            val file = Utils.dumpMetaData(requireContext(), uri)
            uploadFile(file)
        }

    /**
     * Same flow as the photo picker. Only the MIME filter passed at launch differs.
     */
    private fun contractsChooserFile(): ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri == null) return@registerForActivityResult
            val file = Utils.dumpMetaData(requireContext(), uri)
            uploadFile(file)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Refreshes the unread count through the base class as soon as the page is created.
        getUnReadCount(dataManager)
        photoPickerLauncher = contractsChooserPhoto()
        filePickerLauncher = contractsChooserFile()
        // Reads the notice put in by newInstance. API 33 and above use the typed getSerializable;
        // older releases cast the result and get null on a type mismatch.
        mData = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(
                    COMPANY_NOTICE_DETAIL_DATA,
                    CompanyNoticeDetailData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                getSerializable(COMPANY_NOTICE_DETAIL_DATA) as? CompanyNoticeDetailData
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching; the returned root is attached by the fragment manager.
        _binding = NoticeCompanyDetailBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    private fun translatedTextOnView() {}

    /**
     * Listeners are wired first, then doInitialized fills the list and tabs from mData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
        setListener()
        doInitialized()
    }

    private fun setListener() = _binding?.apply {

        backPressIcon.setOnClickListener {
            gotoBack()
        }
        noticeSendOut.setOnClickListener(SendOutClickListener(this@NoticeCompanyDetailFragment))
        choseDateButton.setOnClickListener {
            showDateBottomSheet()
        }
        // The count parameter is the number of characters inserted, so 0 means text was removed.
        // Only then, with the editor not at full display height and the attach button hidden, does
        // it switch to full-height mode.
        noticeEdittext.doOnTextChanged { text, _, _, count ->
            if (text?.isNotEmpty() == true && !checkLayoutHeightMax() && count == 0) {
                if (addFileBtn.visibility == View.GONE) {
                    setEditHeight(1)
                }
            }
        }

        // Removing the attachment changes how much room the editor gets, so the height is
        // recomputed for the current zoom state.
        deleteFile.setOnClickListener {
            this@NoticeCompanyDetailFragment.deleteFile()
            reSetHeigh()
        }

        // Toggles the attachment option row and swaps the icon between hide and more.
        addFileBtn.setOnClickListener {
            if (addFileLayout.visibility == View.GONE) {
                addFileLayout.visibility = View.VISIBLE
                addFileBtn.setImageResource(R.drawable.icon_30_hide)
            } else {
                addFileLayout.visibility = View.GONE
                addFileBtn.setImageResource(R.drawable.icon_30_more)
            }
        }

        // Logs the upload click before opening the picker. The generic file button logs the same
        // event name.
        addPicFile.setOnClickListener {
            val event =
                getString(R.string.event_notice_company_detail_upload_file)
            FirebaseAnalyticsManager.sendEvent(event, CatchLogEvent.CLICK)
            photoPickerLauncher?.launch("image/*")
        }

        addFile.setOnClickListener {
            val event =
                getString(R.string.event_notice_company_detail_upload_file)
            FirebaseAnalyticsManager.sendEvent(event, CatchLogEvent.CLICK)
            filePickerLauncher?.launch("*/*")
        }

        remindTitle.setOnClickListener {
            val instance = PromptMessageDialog.newInstanceWithDefaultStyle(
                requireContext(),
                getTranslatedText(core_lib.R.string.g_remind),
                getString(R.string.upload_500kb),
                "",
                "",
                getString(core_lib.R.string.g_sure),
                true
            )
            instance.show(childFragmentManager)
        }

        // Compact to expanded: the editor fills the screen, the job header slides away and the
        // toolbar hides. Expanded to compact: the toolbar returns, the height goes back to wrap
        // mode (index 7) and the header slides back in.
        noticeZoomEdit.setOnClickListener {
            if (isSmall) {
                setEditHeight(1)
                noticeZoomEdit.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_arrow_bk2_up
                    )
                )
                isSmall = false
                setResultLayoutShow(jobPositionLayout, true)
                noticeCompanyToolbar.visibility = View.GONE
            } else {
                noticeCompanyToolbar.visibility = View.VISIBLE
                setEditHeight(7)
                setResultLayoutShow(jobPositionLayout, false)
                noticeZoomEdit.setImageDrawable(
                    ContextCompat.getDrawable(
                        getBaseActivity(),
                        R.drawable.icon_message_zoom
                    )
                )
                isSmall = true
            }
        }

        close.setOnClickListener {
            remindLayout.visibility = View.GONE
        }

        // Unit keeps the function's value from being the binding returned by apply.
        Unit
    }

    /** 檔案欄位 收 */
    private fun reSetHeigh() {
        // An expanded editor keeps full height (1). Compact mode uses 7, which setEditHeight
        // lowers to 4 while an attachment is shown, still wrap-content.
        if (!isSmall) {
            setEditHeight(1)
        } else {
            setEditHeight(7)
        }
    }

    private fun uploadFile(file: FileData?) = _binding?.apply {

        run {
            // isChooseFileOK applies the limits passed here. A null or rejected file leaves any
            // earlier attachment in place.
            if (file != null && isChooseFileOK(file, 20.0f, 2)) {
                fileData = file
                uploadFileLayout.visibility = View.VISIBLE
                fileName.text = file.name
                // The extension selects the icon shown next to the file name.
                val fileStr = Utils.getFileExtension(file.name, false)
                filepic.setImageDrawable(
                    Utils.getFileDrawable(
                        fileStr,
                        requireContext()
                    )
                )
                reSetHeigh()
            }
        }
        Unit
    }

    private fun doInitialized() = _binding?.apply {
        // Makes the last four characters of the reminder text a link to the filter page. Text
        // shorter than four characters stays plain.
        val str = remindTextLayout.text.toString()

        // 末四字為可點擊的連結
        if (str.length >= 4) {
            val startIndex = str.length - 4
            val endIndex = str.length

            val spannableString = SpannableStringBuilder(str)
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Marks the trip so onResume refetches the notice when the user comes
                        // back.
                        isFilterBack = true
                        gotoNextPage(NoticeFilterFragment())
                    }

                    // Draws the link in the green-gray color without an underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color =
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.green_gray
                            )
                        ds.isUnderlineText = false
                    }
                },
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            remindTextLayout.text = spannableString
            // LinkMovementMethod is what lets a ClickableSpan inside a TextView receive taps.
            remindTextLayout.movementMethod = LinkMovementMethod.getInstance()
        }
        // setupMessageData builds the message adapter, then setTabItem builds the reply tabs from
        // the same mData.
        noticeCompanyMessageRecycler.layoutManager = LinearLayoutManager(requireContext())
        setupMessageData()
        setTabItem()

        noticeEditLayout.visibility = View.VISIBLE
        noticeSelectReply.addOnTabSelectedListener(mTabSelectListener)
        // Dismisses any progress indicator once the page has been populated.
        dismissProgressView()
        Unit
    }

    // initializing onclick listener for tabs
    private val mTabSelectListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            // Each selection first resets the date button and sends a "-1" date to the adapter,
            // then loads the matching template into the editor. A title equal to the refuse string
            // sets REFUSE; any other title sets ACCEPT and shows the attach button. For the hidden
            // tab 0, pos becomes -1, the list access throws, and the catch leaves only the date
            // reset applied.
            override fun onTabSelected(tab: TabLayout.Tab) {
                _binding?.apply {
                    try {
                        if (tab.position >= 0) {
                            choseDateButton.isSelected = false
                            choseDateButton.text = getString(R.string.chose_date)
                            // The "-1" entry is what makes sendReplyHandle omit calendar_set.
                            selectDate = CalendarSetList("-1", "")
                            adapter?.setSelectData(selectDate!!)
                            pos = tab.position - 1

                            noticeEdittext.setText(
                                mReplyFormArray[pos].replyContent,
                            )

                            if ((mReplyFormArray[pos].replyTitle).equals(
                                    getBaseActivity().getString(
                                        R.string.refuse
                                    )
                                )
                            ) {
                                replyOption = ReplyOption.REFUSE
                            } else {
                                replyOption = ReplyOption.ACCEPT
                                addFileBtn.visibility = View.VISIBLE
                            }
                            noticeEdittext.clearFocus()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }

    /**
     * Shows every interview date from the notice plus a trailing "other date" entry in a bottom
     * sheet, and reports the picked index to interviewDateClick. Nothing opens when the notice has
     * no calendar_set.
     */
    private fun showDateBottomSheet() {
        try {
            mData?.bottonModel?.calendar_set?.let { calendarSet ->
                val items = calendarSet.map { it.setdate }
                val middleEntries = items.toCollection(ArrayList())
                middleEntries.add(getString(R.string.chose_other_date))
                val adapter = BottomSheetSelectAdapter(
                    Objects.requireNonNull(getBaseActivity()), middleEntries,
                    { position -> interviewDateClick(position) },
                    true
                )
                val cropPhotoBottomSheet =
                    CropPhotoBottomSheet(getBaseActivity(), getBaseActivity())
                cropPhotoBottomSheet.recyclerView.adapter = adapter
                adapter.setCropPhotoBottomSheet(cropPhotoBottomSheet)
                cropPhotoBottomSheet.setTitle(getString(R.string.chose_date))
                cropPhotoBottomSheet.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the same list as the sheet so that indices line up. An index below the calendar
     * count picks that entry with ACCEPT; the final index is "other date" with RESCHEDULE.
     * Example: with 3 dates, indices 0–2 are dates and 3 is "other date".
     */
    private fun interviewDateClick(position: Int) {
        _binding?.apply {
            // Selecting the hidden tab clears any template choice. The tab listener's date reset
            // runs synchronously here, before the assignment below, so it does not wipe the new
            // choice.
            noticeSelectReply.selectTab(noticeSelectReply.getTabAt(0))
            val setList = mData?.bottonModel?.calendar_set ?: emptyList()
            val dates = setList.map { it.setdate }.toMutableList()
            dates.add(getString(R.string.chose_other_date))
            choseDateButton.text = dates[position]
            choseDateButton.isSelected = true

            if (position < setList.size) {
                // 選擇其中一個可面試日期
                selectDate = setList[position]
                replyOption = ReplyOption.ACCEPT
            } else {
                // 使用者選了「其他日期」
                selectDate = CalendarSetList("0", getString(R.string.chose_other_date))
                replyOption = ReplyOption.RESCHEDULE
            }
            // Fills the editor with the template text for the chosen date.
            setMessageFromSelectDate()
        }
    }

    /**
     * Only index 1 means full height; every other value gives wrap-content. While an attachment is
     * shown, index i becomes i - i/2 first. Example: 7 becomes 4 and 10 becomes 5, both still
     * wrap, but 2 becomes 1 and switches to full height.
     */
    private fun setEditHeight(index: Int) = _binding?.apply {
        try {
            var i = index
            if (i != 1) {
                if (uploadFileLayout.visibility == View.VISIBLE) {
                    i -= i / 2
                    if (i <= 0) {
                        i = 1
                    }
                }
            }

            val params = noticeEditLayout.layoutParams
            val layoutPut = noticeContentLayout.layoutParams
            val layoutContainer: ConstraintLayout.LayoutParams

            // Full height: the handle spans from the toolbar's bottom to the attachment row and is
            // padded by statusBarInset, so its content clears the status bar when the toolbar is
            // hidden.
            if (i == 1) {
                layoutContainer =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        0
                    )
                // A height of 0 with both a top and a bottom constraint makes the handle stretch
                // between the two anchors.
                layoutContainer.topToBottom = R.id.notice_company_toolbar
                layoutPut.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                noticeEditHandleLayout.setPadding(
                    noticeEditHandleLayout.paddingLeft,
                    statusBarInset,
                    noticeEditHandleLayout.paddingRight,
                    noticeEditHandleLayout.paddingBottom
                )
            } else {
                layoutContainer =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                layoutPut.height =
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                params.height =
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                noticeEditHandleLayout.setPadding(
                    noticeEditHandleLayout.paddingLeft,
                    0,
                    noticeEditHandleLayout.paddingRight,
                    noticeEditHandleLayout.paddingBottom
                )
            }

            // Both modes anchor the handle's bottom to the attachment row, keeping the editor
            // above any attached file.
            layoutContainer.bottomToTop = R.id.add_file_layout
            noticeEditHandleLayout.layoutParams = layoutContainer
            noticeEditLayout.layoutParams = params
            // Keeps the cursor at the end of the text after the resize.
            noticeEdittext.setSelection(noticeEdittext.text.length)
        } catch (e: Exception) {
            e.getStackTrace()
        }
    }

    /**
     * True when the editor's layout height is MATCH_PARENT, as set by full-height mode, or equals
     * the display height in pixels.
     */
    private fun checkLayoutHeightMax(): Boolean {
        val displayMetrics = DisplayMetrics()
        getBaseActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val params = _binding?.noticeEditLayout?.layoutParams
        return if (params != null && (params.height == ViewGroup.LayoutParams.MATCH_PARENT || params.height == displayMetrics.heightPixels)) {
            true
        } else false
    }

    /** 刪除檔案 */
    private fun deleteFile() = _binding?.apply {
        // Clearing fileData is what drops the attachment from the next send; the views below are
        // reset to match.
        fileData = null
        fileName.text = ""
        filepic.setImageResource(R.color.transparent)
        uploadFileLayout.visibility = View.GONE
        Unit
    }

    /** 切換模板 */
    private fun setTabItem() = _binding?.apply {
        // getMailReplyData returns null for a missing title or text, so empty templates never
        // become tabs. The refuse and cancel entries both carry the refuse title, which the tab
        // listener matches to pick REFUSE.
        mData?.bottonModel?.template?.let { template ->
            val arrayList = ArrayList<MailReplyFormData>()
            val dggree = getMailReplyData(
                getString(R.string.willing),
                template.agree
            )
            val refuse = getMailReplyData(
                getString(R.string.refuse),
                template.refuse
            )
            val cancelDate = getMailReplyData(
                getString(R.string.refuse),
                template.cancel_date
            )

            // Shows the label for the previous reply status. Values 1 and 2 set their texts, and
            // any other value keeps the layout's text.
            when (mData?.tlastreplywishmsg) {
                1 -> {
                    tvSendAgree.text = getString(R.string.send_agree)
                }

                2 -> {
                    tvSendAgree.text = getString(R.string.is_refuse)
                }
            }

            // 透過 kind 決定 UI 狀態
            when (ReplyTemplateKind.from(template.kind)) {
                // No template: the status label and the selector appear only when a previous reply
                // status exists (non-zero).
                ReplyTemplateKind.NONE -> {
                    choseTypeLayout.visibility =
                        if (mData?.tlastreplywishmsg == 0) View.GONE else View.VISIBLE
                    tvSendAgree.visibility =
                        if (mData?.tlastreplywishmsg == 0) View.GONE else View.VISIBLE
                    choseDateButton.visibility = View.GONE
                }

                ReplyTemplateKind.AGREE_AND_REFUSE -> {
                    if (dggree != null) {
                        arrayList.add(dggree)
                    }
                    if (refuse != null) {
                        arrayList.add(refuse)
                    }
                    choseTypeLayout.visibility = View.VISIBLE
                    tvSendAgree.visibility = View.GONE

                    choseDateButton.visibility = View.GONE
                }

                // After an earlier agreement only refusal is offered, and the status label stays
                // visible.
                ReplyTemplateKind.REFUSE_AFTER_AGREE -> {
                    if (refuse != null) {
                        arrayList.add(refuse)
                    }
                    choseTypeLayout.visibility = View.VISIBLE
                    tvSendAgree.visibility = View.VISIBLE
                    choseDateButton.visibility = View.GONE
                }

                // Acceptance comes from the date button here, so refusal is the only template tab.
                ReplyTemplateKind.SELECT_OR_CHANGE_DATE_AND_REFUSE -> {
                    if (refuse != null) {
                        arrayList.add(refuse)
                    }
                    choseTypeLayout.visibility = View.VISIBLE

                    choseDateButton.visibility = View.VISIBLE
                    tvSendAgree.visibility = View.GONE
                }

                // Cancelling a confirmed date reuses the refuse title, so sending it goes through
                // the refusal confirmation dialog.
                ReplyTemplateKind.CANCEL_CONFIRMED_DATE -> {
                    if (cancelDate != null) {
                        arrayList.add(cancelDate)
                    }

                    choseTypeLayout.visibility = View.VISIBLE
                    tvSendAgree.visibility = View.VISIBLE
                    choseDateButton.visibility = View.GONE
                }
            }

            // This list decides the visible tabs and becomes mReplyFormArray.
            setupTabLayout(arrayList)
        }
    }

    /**
     * Returns null when either part is null or empty, which lets callers skip that template.
     */
    private fun getMailReplyData(title: String?, content: String?): MailReplyFormData? {
        return if (title.isNullOrEmpty() || content.isNullOrEmpty()) {
            null
        } else {
            MailReplyFormData().apply {
                replyTitle = title
                replyContent = content
            }
        }
    }

    /**
     * Listeners are detached first, so removing and adding tabs does not fire template selection.
     * Tab views then get 20 px margins and a 102 dp width. A placeholder is inserted, selected and
     * hidden at position 0 so that no real template starts selected, and only after that is the
     * listener attached again.
     */
    private fun setupTabLayout(list: List<MailReplyFormData>) = _binding?.apply {
        noticeSelectReply.apply {
            clearOnTabSelectedListeners()
            removeAllTabs()

            list.forEach { item ->
                addTab(newTab().setText(item.replyTitle))
            }

            for (i in 0 until tabCount) {
                // A TabLayout's first child is the strip that holds one view per tab.
                val tab = (getChildAt(0) as ViewGroup).getChildAt(i)
                val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(20, 20, 20, 20)
                tab.requestLayout()
                val linearLayoutParams = tab.layoutParams as LinearLayout.LayoutParams
                linearLayoutParams.width = 102.DP
                // Reassigning the params makes the view apply the changed width.
                tab.layoutParams = tab.layoutParams
            }

            // With no templates no placeholder is added, and the tab bar stays empty.
            if (tabCount > 0) {
                addTab(newTab(), 0)
                selectTab(getTabAt(0))
                val firstTabLayout = (getChildAt(0) as ViewGroup).getChildAt(0)
                firstTabLayout.visibility = View.GONE
            }

            addOnTabSelectedListener(mTabSelectListener)
        }
        // Stored after the tabs are built, so index i in this list matches tab i + 1.
        mReplyFormArray = ArrayList(list)
    }

    override fun onResume() {
        mFireBaseEvent = getString(R.string.event_company_mail_back)
        super.onResume()

        // Refetches only when the user returns from the filter link and DataManager holds no
        // IS_FROM_FILTER value. The flag is cleared so that later resumes do not refetch.
        if (dataManager.getData(DataManagerKey.IS_FROM_FILTER) == null && isFilterBack) {
            showProgressView()
            ApiManager.getInstance().getCompanyNoticeDetail(
                20120,
                getUserData(),
                mData?.mailno,
                mData?.organNo,
                mData?.jobNo,
                companyNoticeDetailConnectListener
            )
            isFilterBack = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the marker from the shared DataManager, so it cannot affect the onResume check
        // of a later instance.
        dataManager.removeData(DataManagerKey.IS_FROM_FILTER)
    }

    private fun setCompanyName(tvCompanyName: TextView, data: CompanyNoticeDetailData) {
        tvCompanyName.text = data.organName
        // A closed company shows an error snack bar instead of opening the company page.
        tvCompanyName.setOnClickListener {
            if (!data.isCorpvalid()) {
                showBaseSnackBar(getString(R.string.tips_company_close), SnackBarType.ERROR)
                return@setOnClickListener
            }
            gotoNextPage(CompanyDetailFragment.newInstance(data.organNo))
        }
    }

    /**
     * Serves both refetch paths. Only a 200 response carrying list data replaces mData, and the
     * list and tabs are then rebuilt from it in that order.
     */
    private val companyNoticeDetailConnectListener =
        ConnectListener { resultHttpData ->
            onResult(resultHttpData)
            dismissProgressView()
            if (resultHttpData.rtnCode == 200) {
                (resultHttpData.rtnData as? CompanyNoticeDetailListData)?.let {
                    // getOrNull yields null for an empty list. setupMessageData then returns
                    // early, and setTabItem adds no tabs.
                    mData = it.data.getOrNull(0)
                    setupMessageData()
                    setTabItem()
                }
            }
        }

    /**
     * isClose true slides the view up by its own height while fading it out, then hides it and
     * switches the title bar to icons, showing the status title when the job or company is no
     * longer valid. isClose false starts the view above and faded, animates it back to 0 and
     * restores the text title. Nothing happens without mData.
     */
    private fun setResultLayoutShow(view: View, isClose: Boolean) =
        _binding?.apply {
            val data = mData ?: return@apply
            if (isClose) {
                view.animate()
                    .translationY(-view.height.toFloat()) // 上滑效果
                    .alpha(0f)
                    .setDuration(300)
                    .withStartAction {
                        view.visibility =
                            View.VISIBLE
                    }
                    .withEndAction {
                        view.visibility =
                            View.GONE
                        titleBarIconLayout.visibility = View.VISIBLE
                        titleText.visibility = View.GONE
                        if (!(data.isEmpvalid() && data.isCorpvalid())) {
                            noStatusTextLayoutTitle.visibility = View.VISIBLE
                        }
                    }
                    .start()
            } else {
                view.translationY = -view.height.toFloat()
                view.alpha = 0f
                view.visibility = View.VISIBLE
                view.animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(300)
                    .withStartAction {
                        titleBarIconLayout.visibility = View.GONE
                        noStatusTextLayoutTitle.visibility = View.GONE
                        titleText.visibility = View.VISIBLE
                    }
                    .start()
            }
        }

    private fun setPositionName(tvPositionName: TextView, data: CompanyNoticeDetailData) {
        tvPositionName.text = data.jobName
        // Tapping the job name opens that job's detail page.
        tvPositionName.setOnClickListener {
            val fragment = JobDetailPageFragment()
            fragment.setId(data.jobNo)
            gotoNextPage(fragment)
        }
    }

    /**
     * Sends the editor text as the reply. Nothing is sent when the user ID is missing or the
     * trimmed text is empty. A calendar entry is attached unless it is the "-1" placeholder, so
     * the "0" other-date entry is sent. opt and maildetailno are set only when an option was
     * chosen.
     */
    private fun sendReplyHandle(unsubscribe: Boolean) = _binding?.apply {

        val userData = getUserData()
        val accountID = userData?.userID

        val unsubscribeNoticeNumber =
            noticeEdittext.text.trim().toString()

        if (accountID.isNullOrEmpty()) {
            return@apply
        }

        if (unsubscribeNoticeNumber.isNotEmpty()) {
            showProgressView()

            val mailReplyPost = MailReplyPost()
            mailReplyPost.organ_no = mData?.organNo
            mailReplyPost.job_no = mData?.jobNo
            mailReplyPost.mailno = mData?.mailno
            mailReplyPost.replycontent = unsubscribeNoticeNumber

            selectDate?.let {
                if (it.calendarno != "-1") {
                    mailReplyPost.calendar_set = it.calendarno
                }
            }
            replyOption?.let {
                mailReplyPost.opt = it.value
                // 將公司模板回覆選項選定的回覆 mail_detail_no 給給出
                mailReplyPost.maildetailno = mData?.bottonModel?.mailDetailNo
            }

            var uri: Uri? = null
            var name = ""
            // A hidden upload row means no attachment, even if fileData was still set.
            if (uploadFileLayout.visibility == View.GONE) {
                fileData = null
            }
            if (fileData != null) {
                uri = fileData!!.uri
                name = fileData!!.name
            }

            // The unsubscribe flag reaches handleSendMessageResponse only on an HTTP 200 result.
            ApiManager.getInstance().sendCompanyNoticeMessage(
                50010,
                getUserData(),
                mailReplyPost,
                uri,
                name,
                getBaseActivity()
            ) { resultHttpData ->
                onResult(resultHttpData)
                dismissProgressView()
                if (resultHttpData.rtnCode == 200) {
                    handleSendMessageResponse(resultHttpData, unsubscribe)
                }
            }
        }
    }

    /**
     * 拒絕回覆前再次確認，勾選時送出後刪除信件
     */
    fun handleSendOutButtonClick() {
        // Non-refusal replies are sent right away without deleting the notice.
        if (replyOption != ReplyOption.REFUSE) {
            sendReplyHandle(false)
            return
        }
        val refuseDialog = CustomAlertDialogNew.newInstance(
            requireContext(),
            getString(R.string.refuse),
            getString(R.string.send_mail_tip),
            false,
            null,
            getString(R.string.confirm),
            object : CustomDialogCallBack {
                override fun dataCallBack(editstr: String) {}

                override fun dataCallBack() {
                    // Reads the checkbox through the stored field, which is assigned after the
                    // dialog is created. A missing or unchecked box sends the reply without
                    // deletion.
                    val isChecked =
                        this@NoticeCompanyDetailFragment.refuseDialog?.notRemindAgain?.isChecked ?: false
                    sendReplyHandle(isChecked)
                }
            },
            getString(R.string.btn_cancel),
            null
        )

        refuseDialog.show()
        refuseDialog.notRemindAgain.apply {
            text = getString(R.string.will_delete_mail)
            visibility = View.VISIBLE
        }
        this.refuseDialog = refuseDialog
    }

    /**
     * Shows the server's message in a dialog together with a short failure toast.
     */
    private fun showReplyFailDialog(info: String) {
        val tips = getTranslatedText(core_lib.R.string.g_tips)
        val close = getTranslatedText(core_lib.R.string.g_close)
        val sure = getString(core_lib.R.string.g_sure)

        val dialog = PromptMessageDialog.newInstanceWithDefaultStyle(
            requireContext(),
            tips,
            info,
            "",
            close,
            sure,
            false
        )
        dialog.show(childFragmentManager)
        Toast.makeText(requireContext(), getString(R.string.callback_fail), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Status 1 means success. With unsubscribe, the notice is deleted and the page closes when the
     * delete reports status 1; otherwise sendReplySuccess refreshes the thread. Any other status
     * shows the server's message, provided it is not empty.
     */
    private fun handleSendMessageResponse(resultData: ResultHttpData, unsubscribe: Boolean) {
        val rtnData = resultData.rtnData as? ResponseInfoData ?: return
        if (rtnData.status == 1) {
            if (unsubscribe) {
                showProgressView()
                val mailNo = CompanyMailNo(mData?.mailno, mData?.organNo)
                ApiManager.getInstance().deleteCompanyNotice(
                    50009,
                    getUserData(),
                    arrayListOf(mailNo),
                    true
                ) { deleteResult ->
                    onResult(deleteResult)
                    dismissProgressView()
                    if (deleteResult.rtnCode == 200) {
                        val responseInfo = deleteResult.rtnData as? ResponseInfoData
                        if (responseInfo != null) {
                            if (responseInfo.status == 1) {
                                gotoBack()
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    requireContext().getString(R.string.callback_fail),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            } else sendReplySuccess()
            // Cleared as soon as the delete or refresh has started, so the next reply must choose
            // an option again.
            replyOption = null
        } else {
            rtnData.message
                ?.takeIf { it.isNotEmpty() }
                ?.let(::showReplyFailDialog)
        }
    }

    /**
     * Returns the editor to wrap mode (10 becomes 5 while an attachment is shown, still wrap),
     * removes the attachment and refetches the thread. The refetch result comes back through
     * companyNoticeDetailConnectListener.
     */
    private fun sendReplySuccess() = _binding?.apply {
        try {
            if (checkLayoutHeightMax()) {
                noticeZoomEdit.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_message_zoom
                    )
                )
                noticeEdittext.isSelected = false
                isSmall = false
                setEditHeight(10)
            } else {
                isSmall = true
                setEditHeight(10)
            }
            showProgressView()
            this@NoticeCompanyDetailFragment.deleteFile()
            ApiManager.getInstance().getCompanyNoticeDetail(
                20120,
                getUserData(),
                mData?.mailno,
                mData?.organNo,
                mData?.jobNo,
                companyNoticeDetailConnectListener
            )
        } catch (e: Exception) {
            e.getStackTrace()
        }
    }

    private fun setMessageFromSelectDate() = _binding?.apply {
        selectDate?.let {
            addFileBtn.visibility = View.VISIBLE
            if (it.calendarno != null && it.calendarno == "0") {
                // 表示選擇其他日期，請您等待企業與您聯絡
                noticeEdittext.setText(mData?.bottonModel?.template?.change_date)
            } else {
                val content = if (mData?.bottonModel?.template?.select_date.isNullOrEmpty()) "" else {
                    (mData?.bottonModel?.template?.select_date ?: "").replace(
                        "@1111@",
                        it.setdate
                    )
                }
                noticeEdittext.setText(content)
            }
            adapter?.setSelectData(it)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(data: CompanyNoticeDetailData) = NoticeCompanyDetailFragment().apply {
            // Bundles the notice under the key that onCreate reads.
            arguments = bundleOf(COMPANY_NOTICE_DETAIL_DATA to data)
        }

        private const val COMPANY_NOTICE_DETAIL_DATA = "COMPANY_NOTICE_DETAIL_DATA"

        /**
         * Download endpoint. setFileDownload sends it with the parameter string, the account's
         * access token and the target file name.
         */
        private const val DOWNLOAD_URL =
            "https://webapi.jobportal.example/apiEx/other/corpnotification/Download"
    }

    /**
     * Clears the editor and fills the job and company names in both the header and the title bar,
     * the latest-notice label and the message adapter. It then applies the closed-job,
     * closed-company and job-matching notices from the model flags. It returns early without
     * mData, and an exception skips the rest of the setup.
     */
    private fun setupMessageData() {
        _binding?.apply {
            val model = mData ?: return
            noticeEdittext.setText("")
            try {
                setPositionName(noticePositionTitle, model)
                setCompanyName(noticeCompanyName, model)
                setPositionName(noticePositionTitleTitle, model)
                setCompanyName(noticeCompanyNameTitle, model)
                CompanyNoticeType.getNotifyTypeString(
                    model.lastmailtype,
                    requireContext()
                )?.takeIf { it.isNotEmpty() }?.let {
                    lastNoticeText.text =
                        getString(R.string.company_new_notice) + "：" + it
                } ?: run {
                    // With no label text for the notice type, the line is hidden.
                    lastNoticeText.visibility = View.GONE
                }
                val adapter = NoticeCompanyDetailAdapter(
                    Objects.requireNonNull(model.dataList),
                    DarkModeManager.isDarkMode(getBaseActivity()),
                    fileClick@{ file ->
                        if (!Utils.canClickAgain()) {
                            return@fileClick
                        }
                        // Above Android 10 the download starts directly. Older releases need
                        // WRITE_EXTERNAL_STORAGE; when it is missing the permission is requested
                        // and this tap does not download.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            setFileDownload(file)
                        } else if (Utils.isHavePermissionForName(
                                getBaseActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            setFileDownload(file)
                        } else {
                            ActivityCompat.requestPermissions(
                                getBaseActivity(),
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                9
                            )
                        }
                    },
                    { _, position ->
                        interviewDateClick(position)
                    }
                ).apply {
                    setMailDetailNo(model.bottonModel.mailDetailNo)
                    // The close notice is shown whenever lastmailtype is 5 and applying is
                    // unavailable, even with an empty message. In every other case it appears only
                    // for a non-empty message.
                    if (model.lastmailtype != 5 || model.isIsapplyavailable()) {
                        if (!model.isApplyAvailableMessage.isNullOrEmpty()) {
                            showCloseLayout(model.isApplyAvailableMessage)
                        }
                    } else {
                        showCloseLayout(model.isApplyAvailableMessage)
                    }
                }
                this@NoticeCompanyDetailFragment.adapter = adapter
                noticeCompanyMessageRecycler.adapter = adapter
                // Starts the list at its last item.
                noticeCompanyMessageRecycler.scrollToPosition(adapter.itemCount - 1)
                if (!model.isEmpvalid()) {
                    noStatusTextLayout.visibility = View.VISIBLE
                    noStatusText.text = getString(R.string.notice_position_close)
                    noStatusTextTitle.text = getString(R.string.notice_position_close)
                }

                if (!model.isIsapplyavailable()) {
                    noticeEditHandleLayout.visibility = View.GONE
                }

                // Checked after the job flag, so the closed-company text replaces the closed-job
                // text when both apply.
                if (!model.isCorpvalid()) {
                    noStatusText.text = getString(R.string.notice_company_close)
                    noStatusTextTitle.text =
                        getBaseActivity().getString(R.string.notice_company_close)
                    noStatusTextLayout.visibility = View.VISIBLE
                }

                if (model.job_matching == 1 && !model.isUser_without) {
                    // The reminder shows only when job_matching is 1 and isUser_without is false.
                    remindLayout.visibility = View.VISIBLE
                } else {
                    remindLayout.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Utils.dismissSnackBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes every later safe-call view update do nothing.
        _binding = null
        Utils.dismissSnackBar()
    }

    /** 下載附件 */
    private fun setFileDownload(filei: CompanyNoticeDetailItem.DownloadFile) {
        // Needs a stored account and password; if either is missing the method returns silently.
        // checkToken supplies user data whose token JSON provides the access token for the
        // download task. Parsing or start-up failures are only printed.
        val userData = getUserData()
        val account = userData?.userID ?: ""
        val pwd = userData?.userPwd ?: ""

        if (account.isEmpty()) {
            return
        }
        if (pwd.isEmpty()) {
            return
        }
        checkToken(account, pwd, object : LoginSuccessCallBack {
            override fun OnLoginSuccess(memer: UserData?) {
                memer?.tokenJson?.let { json ->
                    if (json.isNotEmpty()) {
                        try {
                            val gson = Gson()
                            val token = gson.fromJson(json, Token::class.java)
                            // The timestamp added to the file name keeps repeated downloads of the
                            // same attachment distinct.
                            val dateString =
                                SimpleDateFormat(
                                    "yyyyMMddHHmmss",
                                    Locale.TAIWAN
                                ).format(Date())
                            val showfilename = filei.showfilename
                            val fileName = buildDownloadFileName(showfilename, dateString)

                            val interviewDownLoadAsync = DownloadInterViewDocTask(
                                requireContext(), childFragmentManager
                            )
                            interviewDownLoadAsync.execute(
                                ServerUrl.of(DOWNLOAD_URL),
                                buildDownloadParams(filei),
                                token.result.access_token,
                                fileName
                            )
                        } catch (t: Throwable) {
                            t.printStackTrace()
                        }
                    }
                }
            }

            override fun OnLoginFail() {
            }
        })
    }

    /**
     * Inserts the timestamp before the extension. Example: if the extension returned is ".pdf",
     * "cv.pdf" with stamp S becomes "cv_S.pdf". With an empty extension, the stamp is simply
     * appended.
     */
    private fun buildDownloadFileName(originName: String, timeStamp: String): String {
        val fileExtension = Utils.getFileExtension(originName, true)
        return "${originName.removeSuffix(fileExtension)}_$timeStamp$fileExtension"
    }

    /**
     * Query string for the download, built from the company number and the attachment's file
     * number.
     */
    private fun buildDownloadParams(filei: CompanyNoticeDetailItem.DownloadFile): String {
        val organNo = mData?.organNo
        val fileNo = filei.mailfileno
        return "ono=$organNo&fileno=$fileNo"
    }
}
