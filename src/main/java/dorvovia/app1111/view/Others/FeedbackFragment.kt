/*
 * Shows a feedback form, checks what the user typed, can attach one file, and sends the report in
 * one or two network calls. `setData` must run before the view is built, because `onCreateView`
 * reads `feedBackData` with `!!`. `setEditTextHide` then hides rows by feedback type and sets
 * `upDateID`, which decides how the upload row picks a file. A file comes either from this
 * fragment's ID-photo launchers or from the `UPLOAD_FILE_DATA` entry that `onResume` takes out of
 * `DataManager`. Submitting uploads the file first (tag 20141) when one is attached; `onResult`
 * then calls `sendSuggest` (tag 20007), and its result shows a snackbar and leaves the page.
 */
package dorvovia.app1111.view.Others

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.android.designsystem.extension.getDP
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.FeedBackUploadData
import com.lorderel.api.data.JobData.FeedbackResultData
import com.lorderel.api.data.JobData.FileData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack

import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.DataEnum.FeedbackFileStatus
import dorvovia.app1111.DataEnum.FeedbackType
import dorvovia.app1111.DataEnum.FileConstraint
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.WebViewFragment
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.helper.FileHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CustomView.CustomDatePicker
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import dorvovia.app1111.view.Others.FeedBackDialog.FeedbackAlertDialog
import dorvovia.app1111.view.newResume.ResumeBaseFragment

import java.util.Locale

/**
 * Open so subclasses can override the check, upload and send steps; the view fields stay null
 * until `onCreateView` binds them, so the many `!!` uses assume the view exists.
 */
open class FeedbackFragment : ResumeBaseFragment() {

    override val edgeToEdgeType = EdgeToEdgeType.HOST_CLIP_TOP_RESIZE_IME

    /**
     * Form rows bound in `onCreateView`; rows that `setEditTextHide` hides are left out of the
     * required-field check in `changeTextCheck`.
     */
    var mEditName: CustomResumeEditText? = null
    var mEditEmail: CustomResumeEditText? = null
    var mEditPhone: CustomResumeEditText? = null
    var mEditID: CustomResumeEditText? = null
    var mEditBirthday: CustomResumeEditText? = null
    var  mEditCompanyName : CustomResumeEditText? = null
    var  mEditJobName : CustomResumeEditText? = null
    var  mEditTime : CustomResumeEditText? = null
    var mEditGrade : CustomResumeEditText? = null
    var mEditDepartment: CustomResumeEditText? = null
    var mEditContent: EditText? = null
    var tvContent: TextView? = null
    var contentView: View? = null
    var contentErrText: TextView? = null
    var mTxtCount: TextView? = null
    /**
     * Holds the current length of the content text; `afterTextChanged` updates it and copies it
     * into `mTxtCount`.
     */
    var count: Int = 0
    var mBtnSubmit: Button? = null
    var mUploadLayout:LinearLayout? = null
    var mEnterTheme:LinearLayout? = null
    var  mThemeLayout:LinearLayout? = null
        private set
    var mDataLayout:RelativeLayout? = null
    var mDataimage:ImageView? = null
    var mDataText:TextView? = null
    var  uploadName : TextView? = null
    /**
     * Set to true by `setEditTextHide` only for `FORGET_PASSWORD` and
     * `CHANGE_NAME_GENDER_BIRTHDAY`; it switches the upload row to the ID-photo flow and changes
     * the upload label.
     */
    var upDateID : Boolean =false
    /**
     * The attached file; null means the report is sent without an upload step, and
     * `selectDataDelete` resets it to null.
     */
    var mChooseFileData: FileData? = null
    /**
     * `mExtension` and `mFileName` are written only by `showSelectedFile`;
     * `setSendFeedBackSuccess` uploads only when both are non-empty and a file is attached.
     */
    var mExtension: String? = null
    var mFileName: String? = null

    var dialog: FeedbackAlertDialog? = null
    /**
     * Must be supplied through `setData` before the view is created; `des` becomes the page title
     * and the report subject, and `type` drives visibility, help links and category.
     */
    var feedBackData : FeedBackData? = null
    var mDatamanager : DataManager? = null

    /**
     * All three launchers are registered in `onViewCreated`, so they are null before that and
     * every launch uses `?.`.
     */
    private var permissionsCaller: ActivityResultLauncher<String>? = null
    private var idPhotoPermissionLauncher: ActivityResultLauncher<String>? = null
    private var idPhotoChooserLauncher: ActivityResultLauncher<String>? = null

    /**
     * Result of the ID-photo picker. A null Uri means the user picked nothing, and nothing
     * happens. Missing metadata shows the generic error dialog. A wrong format and a file that is
     * too large both lead to the same "choose again" prompt, not the specific dialogs that
     * `completeToChooseFile` uses.
     */
    private val onIdPhotoSelected =
        ActivityResultCallback<Uri?> { uri ->
            if (uri != null) {
                val fileData = Utils.dumpMetaData(baseActivity, uri)
                if (fileData == null) {
                    showFileErrorDialog()
                    return@ActivityResultCallback
                }
                when (FileHelper.checkFile(fileData, FileConstraint.DefaultFileConstraint())) {
                    FeedbackFileStatus.Available -> {
                        // The row shows a fixed string resource with the real extension appended,
                        // so the picked file's own name is never displayed or uploaded.
                        showSelectedFile(fileData, getString(R.string.upload_id_photo_file_name))
                    }
                    FeedbackFileStatus.FormatNotAllowed -> {
                        showReselectFileDialog()
                    }
                    is FeedbackFileStatus.SizeTooLarge -> {
                        showReselectFileDialog()
                    }
                }
            }
        }

    /**
     * Shared by the help link, the upload row and the submit button, and dispatched on the view
     * id.
     */
    val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.watch_qa -> {
                openQa(feedBackData?.type)
            }
            R.id.layout_upload -> {
                if (upDateID) {
                    // `setEditTextHide` turns on `upDateID` only for these two types, so in that
                    // flow the empty fallback message is not reached.
                    val message: String = if (feedBackData?.type == FeedbackType.FORGET_PASSWORD) {
                        baseActivity.getString(R.string.upload_ID_photo_remind)
                    } else if (feedBackData?.type == FeedbackType.CHANGE_NAME_GENDER_BIRTHDAY) {
                        baseActivity.getString(R.string.upload_ID_photo_remind_file)
                    } else {
                        ""
                    }
                    // The confirm action requests the image permission that matches the API level;
                    // when it is granted, `registerIdPhotoPermission` opens the content picker.
                    showCustomDialog(
                        baseActivity.getString(R.string.remind_title),
                        message,
                        baseActivity.getString(R.string.selectphoto),
                        object : CustomDialogCallBack { override fun dataCallBack(editstr: String) = dataCallBack(); override fun dataCallBack() {
                            // ask for the image permission before picking the ID photo
                            idPhotoPermissionLauncher?.launch(
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                    Manifest.permission.READ_MEDIA_IMAGES
                                else
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        } },
                        baseActivity.getString(R.string.btn_cancel),
                        {}
                    )
                } else {
                    // Non-ID path: this hands off to the shared chooser, and `onResume` later
                    // looks for the picked file under `UPLOAD_FILE_DATA`.
                    Utils.getUtils(baseActivity).openFileChooser(baseActivity)
                }
            }
            R.id.btn_confirm -> {
                // `checkAll` runs first and paints field errors; because of `&&`, the
                // required-field check runs only when the format checks pass, and the request
                // starts only when both are true.
                if (checkAll() && changeTextCheck()) {
                    FirebaseAnalyticsManager.sendEvent(getString(R.string.event_feedback_sent), CatchLogEvent.CLICK)
                    setSendFeedBackSuccess()
                }
            }
        }
    }

    /**
     * Reruns the format checks whenever one of the watched fields gains or loses focus, so errors
     * appear as soon as the user moves between fields.
     */
    val focusChangeListener = View.OnFocusChangeListener { _, _ -> checkAll() }
    /**
     * Updates only the look of the submit button after every keystroke; `textChangeListener`
     * attaches this single instance to every form row.
     */
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
            // The button turns active only when every visible required row and the content are
            // filled.
            setSendButton(changeTextCheck())
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    /**
     * The fragment starts with no attachment: a file entry left in the shared `DataManager` is
     * dropped before `onResume` could pick it up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatamanager = DataManager.getInstance(baseActivity)
        mDatamanager!!.removeData(DataManagerKey.UPLOAD_FILE_DATA)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // `setTitleBar` may wrap the inflated layout, so `rootView` is replaced and all later
        // lookups run on the wrapped view.
        var rootView = inflater.inflate(R.layout.feed_fragment, container, false)
        try {
            rootView = setTitleBar(rootView, container, inflater)

            val info = rootView.findViewById<TextView>(R.id.title)
            val infoLayout = rootView.findViewById<LinearLayout>(R.id.info_layout)
            val infoText1 = rootView.findViewById<TextView>(R.id.info_text_1)
            val infoText2 = rootView.findViewById<TextView>(R.id.info_text_2)
            // The value 2 is `LinearLayout.SHOW_DIVIDER_MIDDLE`, so the 15 dp spacer goes only
            // between the info texts and not at the edges.
            infoLayout.showDividers = 2
            infoLayout.dividerDrawable = ResourceMethod.createSpaceDrawable(0, 0, 15.getDP())

            // Throws when `setData` was not called; the catch below then restarts the app.
            info.text = feedBackData!!.des

            // Each optional explanation paragraph is hidden when it is null or empty, so no blank
            // text block remains.
            if (!feedBackData?.content1.isNullOrEmpty()) {
                infoText1.text = feedBackData?.content1
            } else {
                infoText1.visibility = View.GONE
            }
            if (!feedBackData?.content2.isNullOrEmpty()) {
                infoText2.text = feedBackData?.content2
            } else {
                infoText2.visibility = View.GONE
            }

            rootView.findViewById<TextView>(R.id.watch_qa).setOnClickListener(onClickListener)

            mEditName = rootView.findViewById(R.id.name_edittext)
            mEditEmail = rootView.findViewById(R.id.email_edittext)
            mEditPhone = rootView.findViewById(R.id.phone_edittext)
            mEditID = rootView.findViewById(R.id.id_number_edittext)
            mEditBirthday = rootView.findViewById(R.id.birthday_edittext)
            mEditCompanyName  = rootView.findViewById(R.id.company_name_edittext)
            mEditJobName  = rootView.findViewById(R.id.job_name_edittext)
            mEditTime  = rootView.findViewById(R.id.time_edittext)
            mEditGrade  = rootView.findViewById(R.id.grade_edittext)
            mEditDepartment  = rootView.findViewById(R.id.department_edittext)

            // Row titles come from HTML string resources, and `fromHtml` renders their markup.
            mEditName?.title?.text =
                Html.fromHtml(baseActivity.getString(R.string.name_need_write), Html.FROM_HTML_MODE_COMPACT)
            mEditName?.setEditHint(baseActivity.getString(R.string.please_enter))
            mEditName?.setMaxCount(50)

            mEditEmail?.setmEditText(2)
            mEditEmail?.title?.text =
                Html.fromHtml(baseActivity.getString(R.string.mail), Html.FROM_HTML_MODE_COMPACT)
            mEditEmail?.setEditHint(baseActivity.getString(R.string.please_enter))
            mEditEmail?.setMaxCount(100)

            mEditPhone?.title?.text =
                Html.fromHtml(baseActivity.getString(R.string.phone_num), Html.FROM_HTML_MODE_COMPACT)
            mEditPhone?.setEditHint(baseActivity.getString(R.string.please_enter))
            // Numeric input type so the phone row opens a number keyboard; `checkPhone` still
            // validates the text.
            mEditPhone?.editText?.inputType = InputType.TYPE_CLASS_NUMBER
            mEditPhone?.setMaxCount(30)

            mEditID?.setmEditText(1)
            mEditID?.title?.text =
                Html.fromHtml(baseActivity.getString(R.string.id_num), Html.FROM_HTML_MODE_COMPACT)
            mEditID?.setEditHint(baseActivity.getString(R.string.only_for_search_data))
            mEditID?.setMaxCount(50)

            mEditBirthday?.title?.text =
                Html.fromHtml(baseActivity.getString(R.string.birthday_date), Html.FROM_HTML_MODE_COMPACT)
            mEditBirthday?.itemText?.hint = baseActivity.getString(R.string.please_enter)
            // The birthday row is a tappable text instead of an editor; a tap opens the date sheet
            // in mode 0.
            mEditBirthday?.isTextView()
            mEditBirthday?.setOnClickListener {
                setDateBottomSheet(getDatePicker(mEditBirthday?.itemText?.text.toString(), 0), 0)
            }

            mEditCompanyName?.title?.text =
                Html.fromHtml(baseActivity.getString(R.string.company_name_write), Html.FROM_HTML_MODE_COMPACT)
            mEditCompanyName?.setEditHint(baseActivity.getString(R.string.please_enter))
            mEditCompanyName?.setMaxCount(30)

            mEditJobName?.title?.text =
                Html.fromHtml(baseActivity.getString(R.string.job_name_write), Html.FROM_HTML_MODE_COMPACT)
            mEditJobName?.setEditHint(baseActivity.getString(R.string.please_enter))
            mEditJobName?.setMaxCount(30)

            mEditTime?.title?.text =
                Html.fromHtml(baseActivity.getString(R.string.time_write), Html.FROM_HTML_MODE_COMPACT)
            mEditTime?.itemText?.hint = baseActivity.getString(R.string.please_choose)
            mEditTime?.isTextView()
            // Mode 2 makes the sheet ask for a date and then a time before it writes the value.
            mEditTime?.setOnClickListener {
                setDateBottomSheet(getDatePicker(mEditBirthday?.itemText?.text.toString(), 0), 2)
            }

            mEditGrade?.title?.text =
                Html.fromHtml(baseActivity.getString(R.string.grade_up), Html.FROM_HTML_MODE_COMPACT)
            mEditGrade?.setEditHint(baseActivity.getString(R.string.please_enter_school))
            mEditGrade?.setMaxCount(30)

            // The department row has no title of its own; it sits with the grade row and is hidden
            // whenever grade is hidden.
            mEditDepartment?.title?.text = ""
            mEditDepartment?.setEditHint(baseActivity.getString(R.string.please_enter_major))
            mEditDepartment?.setMaxCount(30)


            //自動帶入
            val userData = getUserData()
            // Fills name, email, phone and ID from the stored user when one exists. The text
            // watchers are attached later, so this prefill does not update the submit button until
            // the user edits something.
            if (userData != null) {
                mEditName?.editText?.setText(userData.name)
                mEditEmail?.editText?.setText(userData.email)
                mEditPhone?.editText?.setText(userData.mobilePhone)
                mEditID?.editText?.setText(userId)
            }

            contentView = rootView.findViewById(R.id.content_view)
            contentErrText = rootView.findViewById(R.id.content_err_text)
            tvContent = rootView.findViewById(R.id.tv_content)
            tvContent?.text = Html.fromHtml(baseActivity.getString(R.string.content_needwrite),Html.FROM_HTML_MODE_COMPACT)
            mEditContent = rootView.findViewById<View>(R.id.edit_content) as EditText
            // The content box has its own watcher: every change updates the button, and after the
            // change the length counter is refreshed.
            mEditContent!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    setSendButton(changeTextCheck())
                }

                override fun afterTextChanged(s: Editable) {
                    count = mEditContent!!.text.length
                    mTxtCount!!.text = count.toString()
                }
            })

            // The counter is bound here, after the watcher that writes to it is registered; the
            // watcher first runs when the user types.
            mTxtCount = rootView.findViewById<View>(R.id.txt_count) as TextView
            mUploadLayout = rootView.findViewById(R.id.layout_upload)
            mUploadLayout?.setOnClickListener(onClickListener)
            uploadName = rootView.findViewById(R.id.upload_name)
            val idPhoto = rootView.findViewById<TextView>(R.id.id_upload_notice)

            val modle = rootView.findViewById<TextView>(R.id.txt_device_model)
            // Model and OS release are shown here and are sent again with the report in
            // `sendSuggest`.
            modle.text = Build.MODEL

            val version = rootView.findViewById<TextView>(R.id.txt_device_version)
            version.text = Build.VERSION.RELEASE

            val appversion = rootView.findViewById<TextView>(R.id.txt_app_version)
            // The version label is built from fixed values that `sendSuggest` repeats in its
            // request; both places must change together.
            appversion.text = String.format(
                getString(R.string.job_version),
                "5.2606.4.0",
                883
            )

            mBtnSubmit = rootView.findViewById<View>(R.id.btn_confirm) as Button
            mBtnSubmit!!.setOnClickListener(onClickListener)

            mDataLayout = rootView.findViewById(R.id.feed_back_data_layout)
            val deleteData = rootView.findViewById<ImageView>(R.id.feed_back_del_data)
            mDataimage = rootView.findViewById(R.id.feed_back_data_img)
            mDataText = rootView.findViewById(R.id.feed_back_data_text)
            val idExmpleLayout = rootView.findViewById<View>(R.id.id_exmple_layout) as LinearLayout
            // The delete icon drops the attachment and shows the upload row again.
            deleteData.setOnClickListener {
                selectDataDelete()
            }

            // Must run after all rows are bound and before the upload label below, because it sets
            // `upDateID`, which that label and the ID notice read.
            setEditTextHide(feedBackData?.type)

            // The listeners are attached only after setup and prefill, so setting text
            // programmatically above does not start validation.
            textChangeListener()
            textFocusListener()
            uploadName?.text = baseActivity.getString(if (upDateID) R.string.upload_ID_photo else R.string.upload_quest)
            if (upDateID) {
                idPhoto.text = Html.fromHtml(baseActivity.getString(R.string.upload_info),Html.FROM_HTML_MODE_COMPACT)
                idPhoto.visibility =  View.VISIBLE
                idExmpleLayout.visibility =  View.VISIBLE
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            // Any failure while building the form, including a missing `feedBackData`, restarts
            // the app instead of showing a half-built page.
            Utils.reStartAPP(baseActivity)
        }
        return rootView
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears any file handed over for this screen, so it cannot leak into the next feedback
        // page.
        mDatamanager!!.removeData(DataManagerKey.UPLOAD_FILE_DATA)
        Utils.dismissSnackBar()
    }

    override fun onPause() {
        super.onPause()
        Utils.dismissSnackBar()
    }

    /**
     * Handles both requests this fragment sends: 20007 is the report submission from
     * `sendSuggest`, and 20141 is the attachment upload from `setDataUpload`.
     */
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        dismissProgressView()

        if (data != null && data.rtnCode == 200 && data.rtnData != null) {
            when (data.tag) {
                20007 -> {
                    val resultData = data.rtnData as FeedbackResultData
                    // The server's status flag decides the result; success also logs an analytics
                    // event and closes the page.
                    if (resultData.status) {
                        FirebaseAnalyticsManager.sendEvent(getString(R.string.event_feedback_success), CatchLogEvent.CLICK)
                        showBaseSnackBar(
                            baseActivity.resources.getString(R.string.submit_success),
                            SnackBarType.SUCCESS
                        )
                        gotoBack()
                    } else {
                        showBaseSnackBar(
                            baseActivity.resources.getString(R.string.submit_failure),
                            SnackBarType.ERROR
                        )
                    }
                }
                20141 -> {
                    dismissProgressView()
                    val uploadData = data.rtnData as FeedBackUploadData

                    // A successful upload chains into the report request and passes the server's
                    // upload data along, so the stored file name goes with the report.
                    if (uploadData.isSuccess) {
                        sendSuggest(uploadData)
                    } else {
                        showBaseSnackBar(baseActivity
                            .resources.getString(R.string.upload_annex_fail), SnackBarType.ERROR)
                    }
                }
            }
        } else {
            // Only a failed upload gets a dialog here, preferring the server's message text and
            // otherwise using a generic non-200 notice.
            when (data?.tag) {
                20141 -> {
                    val result = data!!.rtnDataString
                    if (result != null && result.isNotEmpty())
                        showCustomDialog(
                            baseActivity.getString(R.string.title_tip),
                            result,
                            null
                        )
                    else
                        showCustomDialog(baseActivity.getString(R.string.title_tip), baseActivity.getString(R.string.replace_api_no_200),  null)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        setTitle(baseActivity.getString(R.string.feedback))

        try {
            // A file chosen through the shared chooser arrives in `DataManager`; it is removed
            // right after being read, so it is handled once even if the fragment resumes again.
            if (mDatamanager!!.getData(DataManagerKey.UPLOAD_FILE_DATA) != null) {
                mChooseFileData = mDatamanager!!.getData(DataManagerKey.UPLOAD_FILE_DATA) as FileData
                mDatamanager!!.removeData(DataManagerKey.UPLOAD_FILE_DATA)
                completeToChooseFile(mChooseFileData)
            }
        } catch (ex: Exception) {
            ex.stackTrace
        }
    }

    /**
     * The launchers are registered here, while the fragment is still before STARTED, which is when
     * `registerForActivityResult` requires registration.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        permissionsCaller = registerResultPermission()
        idPhotoPermissionLauncher = registerIdPhotoPermission()
        idPhotoChooserLauncher = registerFileChooser(onIdPhotoSelected)

    }

    /**
     * When permission is granted, the picker opens for any MIME type; format and size are checked
     * only afterwards by `FileHelper.checkFile` in `onIdPhotoSelected`.
     */
    private fun registerIdPhotoPermission(): ActivityResultLauncher<String> {
        return registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                idPhotoChooserLauncher?.launch("*/*")
            } else {
                Utils.showPermissionSnackBar(requireView(), R.string.permission_image_request_permission, -1, 0, null)
            }
        }
    }

    /**
     * `GetContent` returns one Uri, or null when the user backs out, which `onIdPhotoSelected`
     * ignores.
     */
    private fun registerFileChooser(callback: ActivityResultCallback<Uri?>): ActivityResultLauncher<String> {
        return registerForActivityResult(ActivityResultContracts.GetContent(), callback)
    }

    /**
     * Shown when the chosen file's metadata cannot be read.
     */
    private fun showFileErrorDialog() {
        val dialog = PromptMessageDialog.newInstanceWithDefaultStyle(
            context = requireContext(),
            title = baseActivity.getString(R.string.system_title),
            message = baseActivity.getString(R.string.error_other),
            confirmText = baseActivity.getString(R.string.btn_ok),
            isCancelable = true,
        )
        dialog.show(childFragmentManager)
    }

    private fun showFileFormatNotSupportDialog() {
        val dialog = PromptMessageDialog.newInstanceWithDefaultStyle(
            context = requireContext(),
            title = baseActivity.getString(R.string.system_title),
            message = baseActivity.getString(R.string.not_support_file),
            confirmText = baseActivity.getString(R.string.btn_ok),
            isCancelable = true,
        )
        dialog.show(childFragmentManager)
    }

    /**
     * Appends the size with one decimal in the device locale, so 12.345 becomes "12.3 MB)" after
     * the `over_range` text.
     */
    private fun showFileSizeTooLargeDialog(fileSize: Double) {
        val dialog = PromptMessageDialog.newInstanceWithDefaultStyle(
            context = requireContext(),
            title = baseActivity.getString(R.string.system_title),
            message = baseActivity.getString(R.string.over_range) +
                    String.format(Locale.getDefault(), "%.1f", fileSize) + " MB)",
            confirmText = baseActivity.getString(R.string.btn_ok),
            isCancelable = true,
        )
        dialog.show(childFragmentManager)
    }

    /**
     * Used by the ID-photo path for both wrong format and excess size.
     */
    private fun showReselectFileDialog() {
        this.showCustomDialog(
            baseActivity.resources.getString(R.string.remind_title),
            baseActivity.resources.getString(R.string.re_choose_file),
            null
        )
    }

    /**
     * Permission launcher for the general attachment chooser; a grant opens the shared chooser,
     * and a denial shows the image-permission snackbar.
     */
    private fun registerResultPermission(): ActivityResultLauncher<String> {
        return registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                Utils.getUtils(baseActivity).openFileChooser(baseActivity)
            } else {
                Utils.showPermissionSnackBar(requireView(), R.string.permission_image_request_permission, -1, 0, null)
            }
        }
    }

    /**
     * Records the file and swaps the upload row for the attachment row. `mFileName` keeps the
     * display name without the appended extension, and the upload uses that name. For example, the
     * name "Photo" with extension "jpg" shows "Photo.jpg", while `withExt = false` shows the name
     * unchanged.
     */
    private fun showSelectedFile(
        fileData: FileData,
        fileName: String,
        withExt: Boolean = true
    ) {
        mChooseFileData = fileData
        val fileExt = Utils.getFileExtension(fileData.name, false)
        mExtension = fileExt
        mFileName = fileName

        val fileTitle = StringBuilder(fileName).apply {
            if(withExt) {
                append("." + fileExt)
            }
        }.toString()

        mDataText?.text = fileTitle
        // Only image extensions change the icon; other types keep the attachment row's default
        // image.
        checkExtentionImage(fileExt)

        mDataLayout?.visibility = View.VISIBLE
        mUploadLayout?.visibility = View.GONE
    }

    /**
     * Validates a file from the shared chooser. `mChooseFileData` is set before the checks and
     * cleared again on rejection, and each rejection has its own dialog. An accepted file keeps its
     * picked name, which is shown as is, without a second extension.
     */
    open fun completeToChooseFile(fileData: FileData?) {
        mChooseFileData = fileData
        if (fileData == null) {
            showFileErrorDialog()
            return
        }

        when (val status: FeedbackFileStatus =
            FileHelper.checkFile(fileData, FileConstraint.DefaultFileConstraint())
        ) {
            FeedbackFileStatus.Available -> {
                showSelectedFile(fileData, fileData.name, withExt = false)
            }
            FeedbackFileStatus.FormatNotAllowed -> {
                // For a wrong format, the handed-over entry is also cleared from `DataManager`.
                mChooseFileData = null
                mDatamanager?.removeData(DataManagerKey.UPLOAD_FILE_DATA)
                showFileFormatNotSupportDialog()
            }
            is FeedbackFileStatus.SizeTooLarge -> {
                mChooseFileData = null
                showFileSizeTooLargeDialog(status.fileSize)
            }
        }
    }

    /**
     * Maps the feedback type to one of three category labels that `sendSuggest` sends with the
     * report; a null or unlisted type gives an empty string.
     */
    open fun getCircumstance(operating: FeedbackType?): String {
        return when (operating) {
            FeedbackType.REGISTER,
            FeedbackType.LOGIN_LOGOUT,
            FeedbackType.NEWSLETTER,
            FeedbackType.FORGET_PASSWORD,
            FeedbackType.CHANGE_NAME_GENDER_BIRTHDAY,
            FeedbackType.OTHER_MEMBER -> baseActivity.getString(R.string.member_related)
            FeedbackType.RESUME_EDIT,
            FeedbackType.RESUME_OPEN,
            FeedbackType.UPLOAD_PHOTO_FILE,
            FeedbackType.OTHER_RESUME,
            FeedbackType.OTHER_JOB,
            FeedbackType.MATCHING_REPORT,
            FeedbackType.JOB_APPLY_SALARY,
            FeedbackType.COMPANY_CONTACT -> baseActivity.getString(R.string.job_related)
            FeedbackType.APP_OPERATION,
            FeedbackType.FUNCTION,
            FeedbackType.LOCATION,
            FeedbackType.CERTIFICATE,
            FeedbackType.TALKING -> baseActivity.getString(R.string.app_operation)
            else -> ""
        }
    }


    /**
     * Must be called before the fragment's view is created.
     */
    fun setData(data: FeedBackData) {
        feedBackData = data
    }

    /**
     * Hides the rows that do not apply to a type; hidden rows become optional because
     * `changeTextCheck` skips them. For example, `FORGET_PASSWORD` keeps ID and birthday, hides
     * grade (and so department), and switches on the ID-photo upload.
     */
    fun setEditTextHide(operating: FeedbackType?) {
        when (operating) {
            FeedbackType.REGISTER,
            FeedbackType.LOGIN_LOGOUT,
            FeedbackType.NEWSLETTER,
            FeedbackType.RESUME_EDIT ,
            FeedbackType.RESUME_OPEN ,
            FeedbackType.UPLOAD_PHOTO_FILE,
            FeedbackType.OTHER_RESUME ,
            FeedbackType.OTHER_JOB ,
            FeedbackType.APP_OPERATION-> {
                mEditBirthday?.visibility = View.GONE
                mEditCompanyName!!.visibility = View.GONE
                mEditJobName?.visibility = View.GONE
                mEditTime?.visibility = View.GONE
                mEditGrade?.visibility =  View.GONE
            }
            FeedbackType.FORGET_PASSWORD -> {
                mEditCompanyName!!.visibility = View.GONE
                mEditJobName?.visibility = View.GONE
                mEditTime?.visibility = View.GONE
                mEditGrade?.visibility =  View.GONE
                upDateID = true
            }
            FeedbackType.CHANGE_NAME_GENDER_BIRTHDAY -> {
                mEditCompanyName!!.visibility = View.GONE
                mEditJobName?.visibility = View.GONE
                mEditTime?.visibility = View.GONE
                upDateID = true
            }
            FeedbackType.OTHER_MEMBER,
            FeedbackType.FUNCTION,
            FeedbackType.LOCATION,
            FeedbackType.CERTIFICATE,
            FeedbackType.TALKING -> {
                mEditID?.visibility = View.GONE
                mEditBirthday?.visibility = View.GONE
                mEditCompanyName!!.visibility = View.GONE
                mEditJobName?.visibility = View.GONE
                mEditTime?.visibility = View.GONE
                mEditGrade?.visibility =  View.GONE
            }

            FeedbackType.MATCHING_REPORT ,
            FeedbackType.JOB_APPLY_SALARY ,
            FeedbackType.COMPANY_CONTACT ->{
                mEditBirthday?.visibility = View.GONE
                mEditGrade?.visibility =  View.GONE
            }
            else -> {}
        }
        // Department always follows grade, so a type that hides grade needs no separate department
        // entry.
        if (mEditGrade?.visibility ==  View.GONE  ) {
            mEditDepartment?.visibility =  View.GONE
        }
    }

    /**
     * Focuses the field and asks for the soft keyboard only when the field does not already have
     * focus.
     */
    open fun checkFocus(edittext: EditText) {
        if (!edittext.hasFocus()) {
            edittext.requestFocus()
            val manager =
                baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(edittext, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Compared in upper case, so "jpg" and "JPG" give the same icon.
     */
    open fun checkExtentionImage(extension: String) {
        when (extension.uppercase()) {
            "JPG", "PNG", "JPEG", "GIF" -> {
                mDataimage!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseActivity,
                        R.drawable.icon_16_file_jpg_png
                    )
                )
            }
        }
    }

    /**
     * Opens a date sheet that writes to the birthday row (mode 0) or the time row (mode 2); any
     * other mode leaves the confirm button doing nothing.
     */
    open fun setDateBottomSheet(datePicker: CustomDatePicker, bottomSheetType: Int) {
        val bottomSheeet: CustomBottomSheet =
            CustomBottomSheet(baseActivity, 0, datePicker)
        bottomSheeet.checkButton.isSelected = true
        bottomSheeet.checkButton.setOnClickListener {
            // Both values are read on every confirm, so mode 2 sees the date picked in the first
            // step.
            val selectDateZero = datePicker.selectDateZero
            val time: String = datePicker.time
            when (bottomSheetType) {
                // birthday
                0 -> {
                    mEditBirthday?.itemText?.text = selectDateZero
                    bottomSheeet.dismiss()
                }
                // time: pick the date first, then the time
                2 -> {
                    // In mode 2 the first confirm only moves from the date view to the time view
                    // and keeps the sheet open; the second confirm writes "date  time" with two
                    // spaces between them.
                    if (datePicker.getmDatePicker().visibility == View.VISIBLE) {
                        datePicker.showTimePicker()
                        return@setOnClickListener
                    }
                    mEditTime?.itemText?.text = selectDateZero + "  " + time
                    bottomSheeet.dismiss()
                }
            }
        }
        bottomSheeet.rightTextView.visibility = View.INVISIBLE
        bottomSheeet.show()
    }

    /**
     * Opens the help page that matches the feedback type inside a `WebViewFragment`; a null or
     * unmatched type opens it with an empty address.
     */
    private fun openQa(operating: FeedbackType?) {
        val url = when (operating) {
            FeedbackType.REGISTER -> {
                "https://www.jobsite.example/QA/faq_answer?aq=12&qno=433"
            }
             FeedbackType.LOGIN_LOGOUT -> {
                 "https://www.jobsite.example/QA/faq_menu?aq=12"
            }
            FeedbackType.NEWSLETTER -> {
                "https://www.jobsite.example/QA/faq_answer?aq=13&qno=667"
            }
            FeedbackType.RESUME_EDIT ,
            FeedbackType.RESUME_OPEN ,
            FeedbackType.OTHER_RESUME -> {
                "https://www.jobsite.example/QA/faq_menu?aq=14"
            }
            FeedbackType.UPLOAD_PHOTO_FILE -> {
                "https://www.jobsite.example/QA/faq_answer?aq=14&qno=456"
            }
            FeedbackType.OTHER_JOB -> {
                "https://www.jobsite.example/QA/faq_menu?aq=17"
            }
            FeedbackType.APP_OPERATION -> {
                "https://www.jobsite.example/QA/faq_answer?aq=14&qno=461"
            }
            FeedbackType.FORGET_PASSWORD ->{
                "https://www.jobsite.example/QA/faq_answer?aq=12&qno=443"
            }
            FeedbackType.CHANGE_NAME_GENDER_BIRTHDAY ->{
                "https://www.jobsite.example/QA/faq_answer?aq=13&qno=436"
            }

            FeedbackType.OTHER_MEMBER -> {
                "https://www.jobsite.example/QA/faq_menu?aq=13"
            }
            FeedbackType.FUNCTION ,
            FeedbackType.LOCATION ,
            FeedbackType.CERTIFICATE ,
            FeedbackType.TALKING -> {
                "https://www.jobsite.example/QA/Index"
            }

            FeedbackType.MATCHING_REPORT ->{
                "https://www.jobsite.example/QA/faq_answer?aq=15&qno=468"
            }
            FeedbackType.JOB_APPLY_SALARY ->{
                "https://www.jobsite.example/QA/faq_menu?aq=15"
            }
            FeedbackType.COMPANY_CONTACT ->{
                "https://www.jobsite.example/QA/faq_answer?aq=14&qno=459"
            }
            else -> ""
        }
        val fragment = WebViewFragment.newInstance(url, "", false)
        gotoNextPage(fragment, null, true)
    }

    /**
     * Clears only the attachment; the stale `mFileName` and `mExtension` cause no upload, because
     * `setSendFeedBackSuccess` also requires `mChooseFileData`.
     */
    fun selectDataDelete() {
        mUploadLayout?.visibility = View.VISIBLE
        mDataLayout!!.visibility = View.GONE
        mChooseFileData = null
    }


    /**
     * Every row that is not GONE must be non-empty, and the content is always required. Birthday
     * and time read their display text, and `== true` keeps a null text from counting as empty.
     * This result drives both the button colour and the submit gate.
     */
    open fun changeTextCheck():Boolean {
        var allChecked = true
        if (mEditName!!.visibility != View.GONE && mEditName!!.editText.text.isEmpty()) {
            allChecked = false
        }
        if (mEditEmail?.visibility != View.GONE && mEditEmail!!.editText.text.isEmpty()) {
            allChecked = false
        }
        if (mEditPhone?.visibility != View.GONE && mEditPhone!!.editText.text.isEmpty()) {
            allChecked = false
        }
        if (mEditID?.visibility != View.GONE && mEditID!!.editText.text.isEmpty()) {
            allChecked = false
        }
        if (mEditBirthday?.visibility != View.GONE && mEditBirthday?.itemText?.text?.isEmpty() == true) {
            allChecked = false
        }
        if (mEditCompanyName!!.visibility != View.GONE && mEditCompanyName!!.editText.text.isEmpty()) {
            allChecked = false
        }
        if (mEditJobName?.visibility != View.GONE && mEditJobName!!.editText.text.isEmpty()) {
            allChecked = false
        }
        if (mEditGrade?.visibility != View.GONE && mEditGrade!!.editText.text.isEmpty()) {
            allChecked = false
        }
        if (mEditDepartment?.visibility != View.GONE && mEditDepartment!!.editText.text.isEmpty()) {
            allChecked = false
        }
        if (mEditTime?.visibility != View.GONE && mEditTime?.itemText?.text?.isEmpty() == true) {
            allChecked = false
        }

        if (mEditContent!!.text.isEmpty()) {
            allChecked = false
        }
        return allChecked
    }

    /**
     * With a usable attachment, the upload runs first and `onResult` sends the report afterwards;
     * without one, the report goes out at once with no file name.
     */
    open fun setSendFeedBackSuccess() {
        try{
            if (mChooseFileData != null && mFileName?.isNotEmpty() == true && mExtension?.isNotEmpty() == true) {
                setDataUpload(mFileName,mExtension)
            }else{
                sendSuggest(null)
            }
        }catch (ex:Exception){
            ex.stackTrace
        }

    }

    /**
     * Shows progress and uploads the picked Uri together with the name field; the reply comes back
     * to `onResult` under tag 20141.
     */
    fun setDataUpload(filename:String?,extension: String?){
        if (!TextUtils.isEmpty(filename) && mChooseFileData!=null){
            showProgressView()
            ApiManager.getInstance().addServiceFeedBackData(20141,this.mChooseFileData!!.uri, mEditName!!.editText.text.toString(), filename, extension, baseActivity, this)
        }
    }

    /**
     * Builds the message body from lines joined with "\n": content, name, birthday, ID, and school
     * plus department when the grade row is visible. For example, content "Hi" gives "Hi" followed
     * by three labelled lines. The user ID is sent only when logged in.
     */
    open fun sendSuggest(uploadData:FeedBackUploadData?) {

        var userId = mEditID!!.editText.text.toString()
        val message = mutableListOf<String>()

        //內容
        message.add(mEditContent?.text.toString())
        //姓名
        message.add(baseActivity.getString(R.string.question_name,mEditName?.editText?.text.toString()))
        //生日
        message.add(baseActivity.getString(R.string.question_birthday,mEditBirthday?.itemText?.text.toString()))
        //身份證
        message.add(baseActivity.getString(R.string.question_id,mEditID?.editText?.text.toString()))
        //学校系所
        if (mEditGrade?.visibility != View.GONE) {
            message.add(baseActivity.getString(R.string.question_school,mEditGrade?.editText?.text.toString(),mEditDepartment?.editText?.text.toString()))
        }

        // The keyboard is hidden before the request, so the result snackbar is not covered.
        Utils.hideKeyboard(baseActivity)

        ApiManager.getInstance().suggestReply(
            20007,
            if (isLogin()) userId else "",
            feedBackData!!.des,
            message.joinToString("\n"),
            mEditName!!.editText.text.toString(),
            mEditEmail!!.editText.text.toString(),
            mEditPhone!!.editText.text.toString(),
            android.os.Build.MODEL,
            android.os.Build.VERSION.RELEASE, String.format(
                getString(R.string.job_version),
                "5.2606.4.0",
                883),
            uploadData?.filename?:"",
            mEditCompanyName!!.editText.text.toString(),
            mEditJobName!!.editText.text.toString(),
            mEditTime?.itemText?.text.toString(),
            getCircumstance(feedBackData?.type),
            mEditBirthday?.itemText?.text.toString(),
            this)

    }

    /**
     * Checks formats and paints errors. An empty name is skipped, and email and phone are checked
     * only when filled. Content under 5 characters returns false at once, after the other fields
     * were already painted. `return@breaking` leaves the name block early, so a failed name is not
     * reset to normal styling.
     */
    open fun checkAll(): Boolean {
        var isAllChecked = true
        run breaking@{
            when {

                mEditName!!.editText.text.isNotEmpty() -> {
                    // A name made only of characters in U+4E00–U+9FA5 needs at least 2 of them;
                    // any other name needs at least 4. For example, one such character fails with
                    // minimum 2, "Al" fails with minimum 4, and "Anna" passes.
                    if (mEditName!!.editText.text.toString().matches(Regex("[\\u4e00-\\u9fa5]+"))) {
                        if (mEditName!!.editText.text.length < 2) {
                            mEditName!!.setErrText(String.format(baseActivity.getString(R.string.min_count), 2 ))
                            mEditName!!.setEditBackgroundError()
                            isAllChecked = false
                            return@breaking
                        }
                    }
                    if (!mEditName!!.editText.text.toString().matches(Regex("[\\u4e00-\\u9fa5]+"))) {
                        if (mEditName!!.editText.text.length < 4) {
                            mEditName!!.setErrText(String.format(baseActivity.getString(R.string.min_count), 4))
                            mEditName!!.setEditBackgroundError()
                            isAllChecked = false
                            return@breaking
                        }
                    }
                    mEditName!!.setEditBackgroundNormal()
                }
            }
        }
        if (mEditEmail!!.editText.text.toString().isNotEmpty()) {
            val mailChecked: Boolean = Utils.checkEmailValid(mEditEmail!!.editText.text.toString())
            if (!mailChecked) {
                isAllChecked = false
                mEditEmail!!.setErrText(getString(R.string.email_err))
                mEditEmail!!.setEditBackgroundError()
            } else {
                mEditEmail!!.setEditBackgroundNormal()
            }
        }
        if (mEditPhone!!.editText.text.toString().isNotEmpty()) {
            val phoneChecked = checkPhone()
            if (!phoneChecked) {
                isAllChecked = false
                mEditPhone?.setErrText(getString(R.string.wrong_phone_number))
                mEditPhone?.setEditBackgroundError()
            } else {
                mEditPhone?.setEditBackgroundNormal()
            }
        }

        // For example, "abcd" has 4 characters and is marked red with the minimum-5 message, while
        // "hello" clears the error styling.
        if (mEditContent!!.text.toString().isNotEmpty()) {
            val contentChecked =mEditContent!!.text.toString().length
            if (contentChecked < 5) {
                isAllChecked = false
                mEditContent!!.setBackgroundColor(
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.error_edit_red
                    )
                )
                tvContent?.setTextColor(
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.error_line_red
                    )
                )
                contentView!!.setBackgroundColor(
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.error_line_red
                    )
                )
                contentErrText?.let { it.text = String.format(baseActivity.getString(R.string.min_count), 5) }
            contentErrText?.visibility = View.VISIBLE
            return false
            }else {
                mEditContent!!.setBackgroundColor(
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.transparent
                    )
                )
                tvContent?.setTextColor(
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.text_defult_color
                    )
                )
                contentView!!.setBackgroundColor(
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.line
                    )
                )
                contentErrText?.visibility = View.GONE
            }

        }

        return isAllChecked
    }

    /**
     * Passes only when `Utils.checkPhoneValid` accepts the number and it has at least 7
     * characters, so "123456" fails whatever the validator says.
     */
    open fun checkPhone(): Boolean {
        val phoneString = mEditPhone!!.editText.text.toString()
        val passPhone = Utils.checkPhoneValid(phoneString)
        val isLengthError = mEditPhone!!.editText.text.length >= 7
        return isLengthError && passPhone
    }

    /**
     * Only changes colours; a tap on submit is still gated by `checkAll` and `changeTextCheck`.
     */
    open fun setSendButton(isCheck: Boolean) {
        if (isCheck)
            mBtnSubmit!!.setBackground(ContextCompat.getDrawable(baseActivity, R.drawable.btn_gradient))
        else
            mBtnSubmit!!.setBackground(ContextCompat.getDrawable(baseActivity, R.drawable.background_normal_button))
        mBtnSubmit!!.setTextColor(
            if (isCheck)
                ContextCompat.getColor(baseActivity, R.color.only_white)
            else
                ContextCompat.getColor(baseActivity, R.color.gray))
    }

    /**
     * Focus checks go only to the four fields that `checkAll` validates.
     */
    open fun textFocusListener() {

        mEditName!!.editText.onFocusChangeListener = focusChangeListener
        mEditEmail!!.editText.onFocusChangeListener = focusChangeListener
        mEditPhone!!.editText.onFocusChangeListener = focusChangeListener
        mEditContent!!.onFocusChangeListener = focusChangeListener
    }

    /**
     * Every row gets the shared watcher, including rows hidden for this type; `changeTextCheck`
     * itself ignores the hidden ones.
     */
    open fun textChangeListener() {
        mEditName!!.editText.addTextChangedListener(textWatcher)
        mEditEmail!!.editText.addTextChangedListener(textWatcher)
        mEditPhone!!.editText.addTextChangedListener(textWatcher)
        mEditID!!.editText.addTextChangedListener(textWatcher)
        mEditBirthday?.itemText?.addTextChangedListener(textWatcher)
        mEditCompanyName!!.editText.addTextChangedListener(textWatcher)
        mEditJobName!!.editText.addTextChangedListener(textWatcher)
        mEditTime?.itemText?.addTextChangedListener(textWatcher)
        mEditGrade!!.editText.addTextChangedListener(textWatcher)
        mEditDepartment!!.editText.addTextChangedListener(textWatcher)

    }
}
