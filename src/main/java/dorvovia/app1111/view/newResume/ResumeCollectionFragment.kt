/*
 * Shows a resume's portfolio of uploaded files and links as one scrolling list, and lets the user
 * add items through a photo picker, a file picker or a link editor, open or download them, and
 * delete them. newInstance writes the resume GUID and both lists into arguments as JSON, onCreate
 * reads them back into two mutable lists and registers the pickers, and onViewCreated builds four
 * adapters joined by a ConcatAdapter. Each user action starts an ApiManager request tagged with an
 * action code and passes this fragment as the listener. onResult switches on that code, updates
 * the shared lists, adapters and header empty flags, calls updateCollectionSection and then
 * signals the parent with an "UPDATE_DATA" result. isDeleteMode and the two remembered "clicked"
 * items are state shared between the click handlers and onResult.
 */
package dorvovia.app1111.view.newResume

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.ExhibitEditResponse
import com.lorderel.api.data.JobData.FileAttachmentData
import com.lorderel.api.data.JobData.FileData
import com.lorderel.api.data.JobData.LinkAttachmentDataResponse
import com.lorderel.api.data.JobData.LinkAttachmentItem
import com.lorderel.api.data.JobData.ResumeUpdateResult
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobPost.dataSet.UserDefaultSet
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.DataEnum.CollectLinkViewType
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.DataEnum.PhotoBottomType
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.extension.getActionBarSize
import dorvovia.app1111.databinding.ResumeCollectionsLayoutBinding
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.newResume.adapter.CollectionAdapter
import dorvovia.app1111.view.newResume.adapter.CollectionHeaderAdapter
import dorvovia.app1111.view.newResume.adapter.CollectionLinkAdapter
import dorvovia.app1111.view.newResume.adapter.PhotoSelectAdapter

import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent

import unnamed.showTutorialImages

/**
 * 履歷 - 作品集
 */
class ResumeCollectionFragment : ResumeBaseFragment() {

    companion object {
        private const val RESUME_GUID = "RESUME_GUID"
        private const val COLLECTION_LINKS = "COLLECTION_LINKS"
        private const val COLLECTION_FILES = "COLLECTION_FILES"
        /**
         * This limit covers files and links together, because getCollectionTotalCount adds both
         * list sizes. At or above it the add button ignores taps and the counter is drawn gray.
         */
        private const val MAX_COLLECTION_COUNT = 20
        /**
         * Used by both picker callbacks as the size limit passed to isChooseFileOK, so photos and
         * documents share one ceiling.
         */
        private const val MAX_FILE_SIZE_IN_MB = 50f
        /**
         * Applied through setMaxCount on the naming dialog, so a typed attachment name can hold at
         * most this many characters.
         */
        private const val MAX_FILE_NAME_LENGTH = 25

        @JvmStatic
        fun newInstance(
            resumeGuid: String,
            linkList: List<LinkAttachmentItem>,
            fileList: List<FileAttachmentData>,
        ) = ResumeCollectionFragment().apply {
            // The GUID and both lists are stored as strings under these keys. onCreate parses the
            // lists back with matching TypeToken types, so the key names and element types here
            // must stay in step with that code.
            arguments = Bundle().apply {
                // Taken straight from Koin because this runs inside a companion function, where
                // the instance's injected gson property is not available.
                val gson: Gson = KoinJavaComponent.get(Gson::class.java)
                putString(RESUME_GUID, resumeGuid)
                putString(COLLECTION_LINKS, gson.toJson(linkList))
                putString(COLLECTION_FILES, gson.toJson(fileList))
            }
        }
    }

    /** Gson 實例，由 Koin 注入。 */
    private val gson by inject<Gson>()

    /** 教學輔助工具物件，負責管理引導狀態 */
    private val tutorialHelper by inject<TutorialHelper>()

    /** 檔案選擇器啟動器，用於開啟系統的檔案選取介面。 */
    private var filePickerLauncher: ActivityResultLauncher<Array<String>>? = null

    /** 相片選擇器啟動器，用於開啟系統的相片選取介面。 */
    private var photoPickerLauncher: ActivityResultLauncher<String>? = null

    /**
     * Set once in onCreate and passed to every ApiManager request. The upload also reads fbid and
     * userID from it, so a null value sends null for both.
     */
    private var userData: UserData? = null

    /**
     * These two lists are the only data the screen renders. The adapters are built on the same
     * instances, onResult changes them and pushes them back with updateData, and the add limit and
     * counter come from their sizes.
     */
    private var mCollectionsLinkList: MutableList<LinkAttachmentItem> = mutableListOf()
    private var mCollectionsFileList: MutableList<FileAttachmentData> = mutableListOf()

    /** 從 Arguments 讀取履歷 GUID，只會存取一次 */
    private val resumeGuid: String by lazy {
        // If arguments lack the key, the GUID is an empty string, and that value is still sent
        // with every request.
        arguments?.getString(RESUME_GUID) ?: ""
    }

    /** 刪除模式開關，若開啟後，可進行刪除資料操作。 */
    private var isDeleteMode = false

    /** 記錄目前點擊的檔案 */
    private var clickFileAttachmentData: FileAttachmentData? = null

    /** 是否展開提示 */
    private var isShowNotice: Boolean = false

    /**
     * 設定邊緣到邊緣顯示類型為：
     * [EdgeToEdgeType.HOST_FULL_BLEED_NO_IME]
     */
    override val edgeToEdgeType get() = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    /** 作品集檔案資料適配器，用於顯示作品集檔案列表 */
    private var collectionAdapter: CollectionAdapter? = null

    /** 作品集檔案區塊的標題適配器 */
    private var fileHeaderAdapter: CollectionHeaderAdapter? = null

    /** 作品集連結資料適配器，用於顯示作品集連結列表 */
    private var collectionLinkAdapter: CollectionLinkAdapter? = null

    /** 作品集連結區塊的標題適配器 */
    private var linkHeaderAdapter: CollectionHeaderAdapter? = null

    /** 多個作品集 Adapter 列表 */
    private var concatAdapter: ConcatAdapter? = null

    /** 畫面上各按鈕的點擊事件 */
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            // Flips delete mode. updateCollectionSection then swaps the button text between Delete
            // and Cancel, switches both adapters' delete views and hides or shows the add button.
            R.id.edit -> {
                isDeleteMode = !isDeleteMode
                updateCollectionSection()
            }
            // isShowNotice records whether the reminder block is expanded, so the same tap
            // alternates between expanding and collapsing it.
            R.id.resume_collectionNotice_view -> {
                if (isShowNotice) {
                    changeNoticeView(View.GONE)
                } else {
                    changeNoticeView(View.VISIBLE)
                }
            }
            R.id.title_back -> gotoBack()
            R.id.resume_newfile -> {
                // 作品集數量未達上限才可新增
                if (getCollectionTotalCount() < MAX_COLLECTION_COUNT) {
                    // For example, 12 files plus 8 links gives 20, so the tap does nothing. With
                    // 19 items the add menu opens.
                    setPhotoBottomSheet()
                }
            }
        }
    }

    /** 最後點擊的作品集連結 */
    private var clicklinkAttachmentItem: LinkAttachmentItem? = null

    /** View binding for the resume collection screen. */
    private var _binding: ResumeCollectionsLayoutBinding? = null

    /** View binding for the resume collection screen. */
    private val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a result whose "refresh_data" flag is true triggers a fresh fetch of the link list
        // as action 20203. onResult then replaces mCollectionsLinkList with the server copy.
        setFragmentResultListener("fragment_request_key") { _, bundle ->
            // 需要重新取得連結資料
            if (bundle.getBoolean("refresh_data")) {
                // userData is read when the result arrives, not when the listener is registered,
                // so it has already been set by the end of onCreate.
                ApiManager.getInstance().getResumeLinkAttachmentData(20203, resumeGuid, userData, this)
            }
        }
        // 從 Arguments 取出連結及檔案列表資料。
        arguments?.let {
            val strLinks = it.getString(COLLECTION_LINKS, "")
            // The TypeToken keeps the generic element type, so Gson builds LinkAttachmentItem
            // objects instead of plain maps. The list is copied into a mutable list so it can
            // later be changed in place.
            val linkType = object : TypeToken<List<LinkAttachmentItem>>() {}.type
            mCollectionsLinkList = gson.fromJson<List<LinkAttachmentItem>>(strLinks, linkType).toMutableList()

            val strFiles = it.getString(COLLECTION_FILES, "")
            // Same parsing as for links, with FileAttachmentData as the element type.
            val fileType = object : TypeToken<List<FileAttachmentData>>() {}.type
            mCollectionsFileList = gson.fromJson<List<FileAttachmentData>>(strFiles, fileType).toMutableList()
        }

        // 使用 contractsChooserPhoto 方法處理用戶選取的相片。
        photoPickerLauncher = contractsChooserPhoto()

        // 啟動選擇器以選取檔案
        filePickerLauncher = contractsChooserFile()

        // Kept in a field so the upload, delete and refresh calls all send the same user.
        userData = getUserData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is cleared in onDestroyView. Every view helper goes through binding?.apply,
        // so those helpers do nothing while no view exists.
        _binding = ResumeCollectionsLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts are set first, then any unseen tutorial is scheduled, and then collectionsViewSet
        // builds the adapters and attaches the list.
        translatedTextOnView()
        showGuide()
        collectionsViewSet()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses any snackbar still showing so it does not outlive this screen's view. onPause
        // does the same when the screen goes to the background.
        Utils.dismissSnackBar()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        Utils.dismissSnackBar()
    }

    /**
     * 將檔案上傳到履歷
     * 這個函數由當用戶選取檔案並點擊上傳按鈕時呼叫
     *
     * @param fileData 檔案資料，包含檔案名稱、大小等資訊。
     */
    fun showFileNameEditorDialog(fileData: FileData) {
        // The extension comes from the picked URI, not from the name the user types, so the
        // uploaded file keeps its real type whatever name is entered.
        val extension = Utils.getFileExtension(fileData.uri, requireContext())
        showCustomDialog(
            getTranslatedText(core_lib.R.string.resume_add),
            getTranslatedText(core_lib.R.string.resume_workName),
            true,
            "",
            null,
            object : CustomDialogCallBack {
                override fun dataCallBack(editstr: String) {
                    // Only names accepted by Utils.checkNameOK are uploaded. Any other name shows
                    // the invalid-name snackbar and leaves the dialog result unused.
                    if (Utils.checkNameOK(editstr)) {
                        showProgressView()
                        // The upload needs the stored login-source password. If it is null, a
                        // warning snackbar tagged with the action code is shown and no request is
                        // sent.
                        val pwd = UserPreference.getLoginSourcePassword()
                        if (pwd == null) {
                            dismissProgressView()
                            showBaseSnackBar(
                                getBaseActivity().getString(R.string.error_api_request_password_param) +
                                    "[ApiAction:20105]",
                                SnackBarType.WARNING
                            )
                            return
                        }
                        // The typed name goes up as the attachment name along with the file URI.
                        // The server reply arrives in onResult under action 20105.
                        ApiManager.getInstance().addResumeFileAttachmentData(
                            20105,
                            fileData.uri,
                            extension,
                            userData?.fbid,
                            userData?.userID,
                            pwd,
                            resumeGuid,
                            editstr,
                            getBaseActivity(),
                            this@ResumeCollectionFragment
                        )
                    } else {
                        showBaseSnackBar(getTranslatedText(core_lib.R.string.resume_invalidAttachmentName))
                    }
                }

                /**
                 * 目前沒有作用
                 */
                override fun dataCallBack() {}
            },
            null,
            getFileMaxSizeTips().toString() + "<br>" + getTranslatedText(core_lib.R.string.resume_attachmentFormatTips),
            getTranslatedText(core_lib.R.string.resume_enterValidName),
            null
        ).setMaxCount(MAX_FILE_NAME_LENGTH)
    }

    /**
     * 顯示新增作品的選單：相片、檔案或連結。
     */
    private fun setPhotoBottomSheet() {
        // The sheet offers three choices in a fixed order, and the listener below handles each
        // one. Every branch dismisses the sheet after starting its action.
        val sheet = CropPhotoBottomSheet(getBaseActivity(), getBaseActivity())
        val adapter = PhotoSelectAdapter(
            arrayOf(PhotoBottomType.PHOTO_SELECTION, PhotoBottomType.SELECT_FILE, PhotoBottomType.LINK)
        )
        sheet.recyclerView.adapter = adapter
        sheet.show()
        adapter.addOnItemSelectedListener { type ->
            when (type) {
                PhotoBottomType.PHOTO_SELECTION -> {
                    FirebaseAnalyticsManager.sendEvent(
                        getBaseActivity().getString(R.string.event_my_resume_upload),
                        CatchLogEvent.CLICK
                    )
                    // Uses the GetContent launcher limited to images. The chosen URI is handled by
                    // the callback built in contractsChooserPhoto.
                    photoPickerLauncher?.launch("image/*")
                    sheet.dismiss()
                }
                PhotoBottomType.SELECT_FILE -> {
                    FirebaseAnalyticsManager.sendEvent(
                        getBaseActivity().getString(R.string.event_my_resume_upload),
                        CatchLogEvent.CLICK
                    )
                    // The OpenDocument launcher is given a wildcard MIME type, so the picker shows
                    // every type. The size check happens later in contractsChooserFile.
                    filePickerLauncher?.launch(arrayOf("*/*"))
                    sheet.dismiss()
                }
                PhotoBottomType.LINK -> {
                    // 顯示新增連結的畫面
                    FirebaseAnalyticsManager.sendScreenName(getBaseActivity(), getString(R.string.event_my_resume_upload_link))
                    // The link editor receives the current link list. When it sends back a refresh
                    // request, the listener registered in onCreate reloads the links.
                    gotoNextPage(
                        ResumeCollectionLinkEditFragment.newInstance(resumeGuid, mCollectionsLinkList),
                        null,
                        true
                    )
                    sheet.dismiss()
                }
                else -> {}
            }
        }
    }

    /**
     * 顯示刪除連結的確認對話框。
     *
     * @param linkAttachmentItem 要刪除的連結資料。
     */
    fun deleteLink(linkAttachmentItem: LinkAttachmentItem) {
        // Remembered so that onResult for action 20204 knows which entry to remove from
        // mCollectionsLinkList once the server confirms the delete.
        clicklinkAttachmentItem = linkAttachmentItem
        // The dialog cannot be dismissed from outside. Only onConfirm sends the delete request,
        // and cancelling simply closes it.
        PromptMessageDialog.newInstanceWithDefaultStyle(
            requireContext(),
            getTranslatedText(core_lib.R.string.g_delete),
            getTranslatedText(core_lib.R.string.resume_confirmDeleteAttachment, linkAttachmentItem.exhibitName ?: ""),
            cancelText = getTranslatedText(core_lib.R.string.g_cancel),
            confirmText = getTranslatedText(core_lib.R.string.g_sure),
            isCancelable = false
        )
            .setCallback(object : PromptMessageDialog.PromptMessageCallback {
                override fun onConfirm(isChecked: Boolean) {
                    callApiDeleteLink(linkAttachmentItem)
                }

            })
            .show(childFragmentManager)
    }

    /**
     * 開啟連結
     */
    fun openLink(linkAttachmentItem: LinkAttachmentItem) {
        try {
            val url = linkAttachmentItem.fileUrl
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri.normalizeScheme())
            startActivity(intent)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * 設定作品集畫面的點擊事件與列表。
     */
    private fun collectionsViewSet() = binding?.apply {
        // 提供點擊 左上方的 返回按鈕 動作
        titleBack.setOnClickListener(onClickListener)
        // 提供按鈕點擊 動作
        edit.setOnClickListener(onClickListener)
        // 小提醒的點擊事件
        bottomRemindLayout.resumeCollectionNoticeView.setOnClickListener(onClickListener)

        // The add button shares the same listener. Its tap is ignored once the item limit is
        // reached.
        resumeNewfile.setOnClickListener(onClickListener)

        // Both adapter pairs must exist before updateCollectionSection runs, because setEdit calls
        // into them, and before the ConcatAdapter is built from them.
        getCollections()
        getCollectionsLink()

        listCollections.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Applies the current delete mode and counter before the list is attached, so the first
        // layout already shows the right state.
        updateCollectionSection()

        // 設定 RecyclerView 使用 ConcatAdapter，讓所有 Adapter 一起顯示。
        concatAdapter = ConcatAdapter(fileHeaderAdapter, collectionAdapter, linkHeaderAdapter, collectionLinkAdapter)
        listCollections.adapter = concatAdapter
    }

    /**
     * 設定所有文字顯示
     */
    private fun translatedTextOnView() = binding?.apply {
        title.text = getTranslatedText(core_lib.R.string.resume_portfolio)
        // The button starts as Delete. updateEditButtonState swaps it to Cancel while delete mode
        // is on.
        edit.text = getTranslatedText(core_lib.R.string.g_delete)

        bottomRemindLayout.littleReminder.text = getTranslatedText(core_lib.R.string.resume_littleReminder)
        bottomRemindLayout.noticeView.text = getTranslatedText(core_lib.R.string.resume_expandAndCheck)
        // Uses the spanned text, so the size part of this tip is colored blue.
        bottomRemindLayout.resumeTvhint1.text = getFileMaxSizeTips()

        bottomRemindLayout.resumeTvhint2.text = getTranslatedText(core_lib.R.string.resume_attachmentFormatTips)
        bottomRemindLayout.text3.text = getTranslatedText(core_lib.R.string.resume_fileFormatTips)
        bottomRemindLayout.text4.text = getTranslatedText(core_lib.R.string.resume_filtPointsTips)
        bottomRemindLayout.text5.text = getTranslatedText(core_lib.R.string.resume_fileGuideLineTips)
    }

    /**
     * 初始化作品集檔案的適配器與點擊事件。
     */
    private fun getCollections() {
        // The adapter holds the same list instance that onResult later changes, and updateData is
        // called after every change.
        collectionAdapter = CollectionAdapter(mCollectionsFileList, true)
        // The header's empty flag is set here once and refreshed through updateDataEmpty whenever
        // the file list changes.
        fileHeaderAdapter = CollectionHeaderAdapter(getTranslatedText(core_lib.R.string.resume_workAttachments), mCollectionsFileList.isEmpty())
        // 檔案的點擊事件：開啟作品集檔案
        collectionAdapter?.setOnNextImageClickListener { data ->
            val userDefaultSet = UserDefaultSet.instance(getBaseActivity())
            // A download id is stored under the saved name (fileOriginalName, or fileName when that
            // is empty), and -1 is treated as never downloaded. Two files with the same saved name
            // therefore share one record.
            val downloadKey = data.savedName
            val downloadId = userDefaultSet.getLong(downloadKey)
            if (downloadId == -1L) {
                // 未下載
                clickDownloadFileAction(data)
            } else {
                // 有下載 => 開檔
                val downloadFilePath = Utils.getDownloadFilePathById(getBaseActivity(), downloadId)
                if (!TextUtils.isEmpty(downloadFilePath)) {
                    // 有路徑
                    val utils = Utils.getUtils(getBaseActivity())
                    utils.openFileOnOtherApp(getBaseActivity(), downloadFilePath)
                } else {
                    // 無路徑 => 檔案已刪除
                    userDefaultSet.putLong(downloadKey, -1)
                    showSimplePromptMessageDialog(getTranslatedText(core_lib.R.string.g_systemMessage), getTranslatedText(core_lib.R.string.resume_fileNotExists))
                }
            }
        }
        // 刪除的點擊事件：顯示刪除檔案的確認對話框
        collectionAdapter?.setOnDeleteImageClickListener { data ->
            clickFileAttachmentData = data
            // The tapped file is kept in clickFileAttachmentData, and onResult for action 20079
            // removes that entry after the server confirms.
            PromptMessageDialog.newInstanceWithDefaultStyle(
                requireContext(),
                getTranslatedText(core_lib.R.string.g_delete),
                getTranslatedText(core_lib.R.string.resume_confirmDeleteAttachment, data.attachName),
                cancelText = getTranslatedText(core_lib.R.string.g_cancel),
                confirmText = getTranslatedText(core_lib.R.string.g_sure),
                isCancelable = false
            )
                .setCallback(object : PromptMessageDialog.PromptMessageCallback {
                    override fun onConfirm(isChecked: Boolean) {
                        callApiDeleteFile(data)
                    }

                })
                .show(childFragmentManager)
        }
    }

    /**
     * 下載檔案。
     *
     * @param CollectFileAttachmentData 要下載的檔案屬性。
     */
    private fun clickDownloadFileAction(CollectFileAttachmentData: FileAttachmentData) {
        // The file data is stored under FILE_ATTACHMENT_DATA in the shared data manager before
        // openActivityWeb opens the file URL.
        dataManager.setData(DataManagerKey.FILE_ATTACHMENT_DATA, CollectFileAttachmentData)
        openActivityWeb(CollectFileAttachmentData.fileUrl, true)
    }

    /**
     * 初始化作品集連結的適配器與點擊事件。
     *
     */
    private fun getCollectionsLink() {
        // Links start in ICON view type. setEdit switches them to DELETE while delete mode is on.
        collectionLinkAdapter = CollectionLinkAdapter(mCollectionsLinkList, CollectLinkViewType.ICON)
        linkHeaderAdapter = CollectionHeaderAdapter(getTranslatedText(core_lib.R.string.resume_workLinks), mCollectionsLinkList.isEmpty())
        // 每一項的點擊事件
        collectionLinkAdapter?.setOnItemClickListener { data ->
            if (isDeleteMode) {
                // 進入刪除模式
                deleteLink(data)
            } else {
                // 進入編輯或瀏覽模式
                openLink(data)
            }

        }
        // 刪除的點擊事件
        collectionLinkAdapter?.setOnDeleteImageClickListener { data ->
            deleteLink(data)
        }
    }

    override fun onResult(rd: ResultHttpData?) {
        super.onResult(rd)
        // A null result is ignored. For any other result the progress view is hidden first, and
        // then the action code picks the branch.
        rd?.let {
            dismissProgressView()

            when (rd.action) {
                // 上傳檔案
                20105 -> {
                    if (rd.getRtnCode() == 200) {
                        // The reply is expected to be an array of the resume's files. Elements of
                        // any other type are dropped, and a non-array reply counts as an upload
                        // failure.
                        val collectionFileList = (rd.getRtnData() as? Array<*>)?.filterIsInstance<FileAttachmentData>()
                        if (collectionFileList != null) {
                            // 成功，提示訊息
                            // 更新作品集數據
                            mCollectionsFileList.clear()
                            mCollectionsFileList.addAll(collectionFileList)
                            collectionAdapter?.updateData(mCollectionsFileList)
                            fileHeaderAdapter?.updateDataEmpty(mCollectionsFileList.isEmpty())
                            updateCollectionSection()

                            notifyResumeDetailUpdateData()

                            showSimplePromptMessageDialog(
                                getTranslatedText(core_lib.R.string.g_systemMessage),
                                getTranslatedText(core_lib.R.string.resume_attachmentUploadSuccess)
                            )
                            updateCountText()
                        } else {
                            // 上傳檔案失敗
                            dismissProgressView()
                            showSimplePromptMessageDialog(
                                getTranslatedText(core_lib.R.string.g_systemMessage),
                                getBaseActivity().getString(R.string.upload_annex_fail)
                            )
                        }
                    } else if (rd.getRtnCode() != -2) {
                        if (!TextUtils.isEmpty(rd.getRtnDataString())) {
                            showSimplePromptMessageDialog(getTranslatedText(core_lib.R.string.g_systemMessage), rd.getRtnDataString())
                        } else {
                            showSimplePromptMessageDialog(
                                getTranslatedText(core_lib.R.string.g_systemMessage),
                                getBaseActivity().getString(R.string.replace_api_no_200)
                            )
                        }
                    }
                }
                // 刪除附加檔案
                20079 -> {
                    if (rd.getRtnCode() == 200) {
                        val rtnReesumeData = rd.getRtnData() as? ResumeUpdateResult
                        if (rtnReesumeData == null) {
                            showSimplePromptMessageDialog(
                                getTranslatedText(core_lib.R.string.g_systemMessage),
                                getTranslatedText(core_lib.R.string.resume_deleteAttachmentFailed)
                            )
                        } else {
                            // The server reports success as a status string, compared
                            // case-insensitively, so "True" and "TRUE" also count as success.
                            if (rtnReesumeData.status.equals("true", true)) {
                                //成功，重新刷新資料
                                mCollectionsFileList.remove(clickFileAttachmentData)
                                collectionAdapter?.updateData(mCollectionsFileList)
                                showSimplePromptMessageDialog(getTranslatedText(core_lib.R.string.g_systemMessage), rtnReesumeData.message)
                                fileHeaderAdapter?.updateDataEmpty(mCollectionsFileList.isEmpty())
                                updateCollectionSection()

                                notifyResumeDetailUpdateData()
                            } else {
                                //失敗 顯示api回傳訊息
                                showSimplePromptMessageDialog(getTranslatedText(core_lib.R.string.g_systemMessage), rtnReesumeData.message)
                            }
                        }
                    } else if (rd.getRtnCode() != -2) {
                        if (!TextUtils.isEmpty(rd.getRtnDataString())) {
                            showSimplePromptMessageDialog(getTranslatedText(core_lib.R.string.g_systemMessage), rd.getRtnDataString())
                        } else {
                            showSimplePromptMessageDialog(
                                getTranslatedText(core_lib.R.string.g_systemMessage),
                                getBaseActivity().getString(R.string.replace_api_no_200)
                            )
                        }
                    }
                }
                // 刪除附加連結
                20204 -> {
                    if (rd.getRtnCode() == 200) {
                        val rtnData = rd.getRtnData() as? ExhibitEditResponse

                        when {
                            rtnData == null -> {
                                showSimplePromptMessageDialog(
                                    getTranslatedText(core_lib.R.string.g_systemMessage),
                                    getTranslatedText(core_lib.R.string.resume_deleteAttachmentFailed)
                                )
                            }
                            // status is compared with true, so a null status falls through to the
                            // failure branch and shows the server message.
                            rtnData.result.status == true -> {
                                // Removes the link remembered in deleteLink. This is the only
                                // place that list shrinks after a delete.
                                mCollectionsLinkList.remove(clicklinkAttachmentItem)
                                collectionLinkAdapter?.updateData(mCollectionsLinkList)
                                linkHeaderAdapter?.updateDataEmpty(mCollectionsLinkList.isEmpty())
                                showSimplePromptMessageDialog(getTranslatedText(core_lib.R.string.g_systemMessage), rtnData.result.message)

                                updateCollectionSection()

                                notifyResumeDetailUpdateData()
                            }
                            else -> {
                                // 失敗，顯示 api 回傳訊息
                                showSimplePromptMessageDialog(getTranslatedText(core_lib.R.string.g_systemMessage), rtnData.result.message)
                            }
                        }
                    } else if (rd.getRtnCode() != -2) {
                        // Unlike the file branches, a non-200 code here shows the raw server text
                        // even when it is empty.
                        showSimplePromptMessageDialog(getTranslatedText(core_lib.R.string.g_systemMessage), rd.getRtnDataString())
                    }
                    dismissProgressView()
                }
                // 連結資料
                20203 -> {
                    if (rd.getRtnCode() == 200) {
                        // This replaces the list reference instead of refilling the old one, so
                        // the adapter is given the new list. Later deletes and the counter then
                        // work on the server's copy.
                        mCollectionsLinkList = (rd.getRtnData() as LinkAttachmentDataResponse).linkAttachmentItem
                        collectionLinkAdapter?.updateData(mCollectionsLinkList)

                        linkHeaderAdapter?.updateDataEmpty(mCollectionsLinkList.isEmpty())

                        updateCollectionSection()

                        notifyResumeDetailUpdateData()
                    } else if (rd.getRtnCode() != -2) {
                        showResultFailDialog(rd.getRtnCode())
                    }
                    dismissProgressView()
                }
            }
        }
    }

    // 小提醒文字及箭頭更換事件
    private fun changeNoticeView(goneBoolean: Int) = binding?.bottomRemindLayout?.apply {
        // goneBoolean is a View visibility constant. VISIBLE expands the reminder, so the label
        // offers "close" and the arrow points up. Any other value collapses it.
        if (goneBoolean == View.VISIBLE) {
            // 縮小提醒資訊
            noticeView.text = getTranslatedText(core_lib.R.string.resume_closeAndHide)
            noticeArrow.setImageResource(R.drawable.icon_16_arrow_gray_up)
            isShowNotice = true
        } else {
            // 展開提醒資訊
            noticeView.text = getTranslatedText(core_lib.R.string.resume_expandAndCheck)
            noticeArrow.setImageResource(R.drawable.icon_16_arrow_gray_down)
            isShowNotice = false
        }
        // The same visibility value is applied to the second hint and texts 3 to 5. The first size
        // hint and the title always stay visible.
        hideSomeHint(goneBoolean)
    }

    /**
     * Builds the size tip with the first occurrence of the resume_mb50 text colored blue. For
     * example, in "Each file max 50MB" with highlight "50MB", start is 14 and the span covers 14
     * to 18. If the text is not found, or there is no activity, the plain text is returned.
     */
    private fun getFileMaxSizeTips(): CharSequence {
        val rawText = getTranslatedText(core_lib.R.string.resume_fileMaxSizeTips)
        val spannable = SpannableString(rawText)

        val highlightText = getTranslatedText(core_lib.R.string.resume_mb50)
        val currentActivity = getBaseActivity() ?: return spannable
        val start = spannable.toString().indexOf(highlightText)

        if (start != -1) {
            val color = ContextCompat.getColor(currentActivity, R.color.blue_color)
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                start + highlightText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    private fun hideSomeHint(flag: Int) = binding?.bottomRemindLayout?.apply {
        resumeTvhint2.visibility = flag
        text3.visibility = flag
        text4.visibility = flag
        text5.visibility = flag
    }

    /**
     * A null URI, which is what a cancelled picker gives, is ignored. Only metadata that passes
     * isChooseFileOK with the 50 limit reaches the naming dialog.
     */
    private fun contractsChooserPhoto(): ActivityResultLauncher<String> {
        // 使用 GetContent 處理圖片選取結果。
        return registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                // 取得檔案基本資料
                val fileData = Utils.dumpMetaData(requireContext(), it)

                // 確認檔案有效且通過檔案大小檢查。
                if (fileData != null && isChooseFileOK(fileData, MAX_FILE_SIZE_IN_MB, 0)) {
                    showFileNameEditorDialog(fileData)
                }
            }
        }
    }

    /**
     * launchAndRepeatStarted runs this block each time the screen reaches STARTED. Because the
     * unseen pages are saved as watched before they are shown, the next run finds an empty list
     * and returns early, so each page appears once.
     */
    private fun showGuide() {
        launchAndRepeatStarted {
            val unseenGuide = tutorialHelper.getUnwatchedTutorials(requireContext(), Page.RESUME_EDIT_COLLECTION)
            if (unseenGuide.isEmpty()) return@launchAndRepeatStarted
            val watchedDrawableIds = unseenGuide.toDrawableIds()
            tutorialHelper.saveWatchedDrawableIds(requireContext(), watchedDrawableIds)

            showTutorialImages(
                unseenGuide.map { TutorialSection.Page.WithCustomButton(it.drawableResId) },
                tutorialUIUseCase,
            )
        }
    }

    /**
     * 通用方法：顯示提示訊息。
     */
    private fun showSimplePromptMessageDialog(title: String, message: String?) {
        // Shows a single button and cannot be dismissed from outside. A null message is shown as
        // empty text.
        PromptMessageDialog.newInstanceWithDefaultStyle(
            requireContext(),
            title,
            message ?: "",
            confirmText = getTranslatedText(core_lib.R.string.g_sure),
            isSingleButton = true,
            isCancelable = false
        ).show(childFragmentManager)
    }

    /**
     * 更新作品集。
     */
    private fun updateCollectionSection() = binding?.apply {
        // Called after every change to delete mode or to either list, so the edit button, the
        // delete views and the counter always match the current data.
        updateEditButtonState()
        updateCountText()
    }

    private fun updateEditButtonState() = binding?.apply {
        // With no files and no links there is nothing to delete, so the edit button is hidden
        // while the notice and the add button stay visible.
        if (mCollectionsFileList.isEmpty() && mCollectionsLinkList.isEmpty()) {
            edit.visibility = View.GONE
            bottomRemindLayout.collectionsNotice.visibility = View.VISIBLE
            resumeNewfile.visibility = View.VISIBLE

        } else {
            edit.visibility = View.VISIBLE
            // 依據是否在刪除模式來改變文字內容
            if (isDeleteMode) {
                edit.text = getTranslatedText(core_lib.R.string.g_cancel)
                bottomRemindLayout.collectionsNotice.visibility = View.GONE
                setEdit(true)
            } else {
                edit.text = getTranslatedText(core_lib.R.string.g_delete)
                bottomRemindLayout.collectionsNotice.visibility = View.VISIBLE
                setEdit(false)
            }
        }
    }

    /**
     * 設定作品集的編輯模式。
     * @param isTrue 是否啟用編輯模式。
     */
    fun setEdit(isTrue: Boolean) = binding?.apply {
        // Switches the links between DELETE and ICON views and the file rows into or out of edit
        // mode. The add button is hidden while deleting so the two modes cannot mix.
        collectionLinkAdapter?.setCollectLinkViewType(if (isTrue) CollectLinkViewType.DELETE else CollectLinkViewType.ICON)
        collectionAdapter?.setEdit(isTrue)
        resumeNewfile.apply {
            if (isTrue) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
    }

    private fun updateCountText() = binding?.apply {
        val count = getCollectionTotalCount()
        // For example, a count of 20 gives the text "… 20/20" with a gray icon, text and frame,
        // while 19 gives "… 19/20" in blue.
        val isCountMax = count >= MAX_COLLECTION_COUNT
        newfileText.text = "${getTranslatedText(core_lib.R.string.resume_addNewWorks)} $count/$MAX_COLLECTION_COUNT"

        val color = ContextCompat.getColor(getBaseActivity(), if (isCountMax) R.color.gray_text_color else R.color.blue_color)
        val bgColor = if (isCountMax) R.drawable.view_outerframe_gray else R.drawable.view_outerframe

        newfileIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        newfileText.setTextColor(color)
        resumeNewfile.setBackgroundResource(bgColor)
    }

    /**
     * The combined total drives both the add limit and the counter text.
     */
    private fun getCollectionTotalCount() = mCollectionsLinkList.size + mCollectionsFileList.size

    // 處理使用者選取的檔案
    private fun contractsChooserFile(): ActivityResultLauncher<Array<String>> {
        // OpenDocument takes an array of MIME types. The result goes through the same metadata and
        // size checks as the photo picker before the naming dialog opens.
        return registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            uri?.let {
                val fileData = Utils.dumpMetaData(requireContext(), it)
                if (fileData != null && isChooseFileOK(fileData, MAX_FILE_SIZE_IN_MB, 0)) {
                    showFileNameEditorDialog(fileData)
                }
            }
        }
    }

    /**
     * 刪除檔案
     */
    internal fun callApiDeleteFile(clickFileAttachmentData: FileAttachmentData) {
        // Sends fileName, not attachName, to identify the file on the server. The reply arrives in
        // onResult under action 20079.
        showProgressView()
        ApiManager.getInstance().deleteResumeFileAttachmentData(
            20079,
            resumeGuid,
            clickFileAttachmentData.fileName,
            userData,
            this
        )
    }

    /**
     * 刪除連結
     */
    fun callApiDeleteLink(clickLinkAttachmentData: LinkAttachmentItem) {
        // Identifies the link by fileNo. The reply arrives in onResult under action 20204, which
        // removes clicklinkAttachmentItem if the delete succeeds.
        showProgressView()
        ApiManager.getInstance().deleteResumeLinkAttachmentData(
            20204,
            userData,
            resumeGuid,
            clickLinkAttachmentData.fileNo,
            this
        )
    }

    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        binding?.resumeActionBar?.apply {
            // The top padding grows by the status bar inset and the height grows by the same
            // amount, so the bar's content keeps the normal action bar height. For example, a 168
            // px bar with a 72 px inset becomes 240 px tall.
            setPadding(paddingLeft, systemBars.top, paddingRight, paddingBottom)
            layoutParams.height = requireContext().getActionBarSize() + systemBars.top
        }
    }

    private fun notifyResumeDetailUpdateData() {
        val bundle = Bundle()
        // Posted on parentFragmentManager under "UPDATE_DATA" with COLLECTION_DATA set to true
        // after each successful upload, delete or link refresh, so a listener on that key knows
        // the portfolio changed.
        bundle.putBoolean("COLLECTION_DATA", true)
        parentFragmentManager.setFragmentResult("UPDATE_DATA", bundle)
    }

}
