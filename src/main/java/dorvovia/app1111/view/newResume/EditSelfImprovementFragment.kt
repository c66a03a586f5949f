/*
 * Edits one self-improvement entry of a resume. The entry's starting data comes from the fragment
 * arguments, and the user's basic resume info is fetched to get a birth date before the fields are
 * pre-filled. Attachments come from a photo picker, a document picker or a link page and return
 * through fragment results. They are held in attachmentDataList, and every change to that list is
 * mirrored into the adapter and the count label. Saving validates the required fields, turns the
 * attachments into request objects, sends them along with the numbers of removed saved
 * attachments, and on success signals the caller and goes back.
 */
package dorvovia.app1111.view.newResume

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope

import com.android.designsystem.extension.getDP
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.CustomLib.view.MultiPicker.DateData
import com.lorderel.api.data.JobData.BasicInfoData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.core.V5ApiRepository
import com.lorderel.newapi.element.ImprovementAttachmentType
import com.lorderel.newapi.model.EditSelfImprovementResponse
import com.lorderel.newapi.model.Improvement
import com.lorderel.newapi.model.SelfImprovementAttachment
import com.lorderel.newapi.model.SelfImprovementAttachmentFile

import dorvovia.app1111.R
import dorvovia.app1111.Data.EditSelfImprovementViewData
import dorvovia.app1111.Data.MoreBottomSheetViewData
import dorvovia.app1111.Data.SelfImprovementAttachmentData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.DataEnum.FeedbackFileStatus
import dorvovia.app1111.DataEnum.FileConstraint
import dorvovia.app1111.DataEnum.SelfImprovementAddAttachmentType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.UtilsView.dialog.moreDialog.MoreBottomSheetDialogFragment
import dorvovia.app1111.UtilsView.widget.ErrorRule
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.extension.actionBarSize
import dorvovia.app1111.core_lib.extension.formatToString
import dorvovia.app1111.core_lib.extension.toCalendar
import dorvovia.app1111.core_lib.utils.Method
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.databinding.FragmentEditSelfImprovementBinding
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.ncAccessToken
import dorvovia.app1111.helper.FileHelper
import dorvovia.app1111.helper.SelfImprovementHelper
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.CustomView.CustomDatePicker
import dorvovia.app1111.view.newResume.adapter.SelfImprovementAttachmentAdapter
import dorvovia.app1111.widget.AttachmentNamingDialog

import java.util.Calendar

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

/**
 * Launchers are registered in onCreate, before the view exists. Labels, listeners and the data
 * load are set up in onViewCreated.
 */
class EditSelfImprovementFragment : JobBaseFragment() {
    companion object {
        /**
         * Key of the boolean put in the result bundle after a successful save; the bundle is sent
         * under viewData.fragmentRequestKey, so the caller must listen on that key.
         */
        const val BUNDLE_KEY_IS_UPDATED = "BUNDLE_KEY_IS_UPDATED"
        /**
         * Argument key for the parcelable view data; written only by newInstance and read by
         * readViewData.
         */
        private const val VIEW_DATA = "VIEW_DATA"

        // Displayed date format
        private const val DISPLAYED_DATE_FORMAT = "yyyy/MM"

        // API request date format
        private const val API_REQUEST_DATE_FORMAT = "yyyy/MM/dd HH:mm:ss"

        // Birth date format
        private const val BIRTH_DATE_FORMAT = "yyyy/MM/dd"

        // Picker selected date format
        private const val PICKER_SELECTED_DATE_FORMAT = "yyyy/MM/dd"

        // Organ name max length
        private const val ORGAN_NAME_MAX_LENGTH = 50

        // Course name max length
        private const val COURSE_NAME_MAX_LENGTH = 50

        // Training result max length
        private const val TRAINING_RESULT_MAX_LENGTH = 500

        // Attachment max count
        private const val ATTACHMENT_MAX_COUNT = 3

        // Attachment name max length
        private const val ATTACHMENT_NAME_NAX_LENGTH = 25

        /**
         * Create the fragment only through this factory: readViewData asserts the argument is
         * present, so a fragment built without it throws on first access of viewData.
         */
        @JvmStatic
        fun newInstance(
            viewData: EditSelfImprovementViewData,
        ): EditSelfImprovementFragment {
            return EditSelfImprovementFragment().apply {
                val args = bundleOf()
                args.putParcelable(VIEW_DATA, viewData)
                arguments = args
            }
        }
    }

    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_RESIZE_IME

    /**
     * Non-null only between onCreateView and onDestroyView; helpers go through the nullable
     * binding, so calls made without a view do nothing and return null.
     */
    private var _binding: FragmentEditSelfImprovementBinding? = null
    private val binding get() = _binding
    /**
     * Both repositories are resolved lazily by Koin; apiRepository performs the save and
     * v5ApiRepository loads the basic resume info.
     */
    private val apiRepository: ApiRepository by inject<ApiRepository>()
    private val v5ApiRepository: V5ApiRepository by inject<V5ApiRepository>()
    /**
     * Kept so the picker's confirm listener can dismiss the sheet; each opening of a date picker
     * replaces it.
     */
    private var datesBottomSheet: CustomBottomSheet? = null

    // Argument
    private val viewData: EditSelfImprovementViewData by lazy { readViewData() }
    /**
     * Lazy, so the arguments are read on first use and not at construction.
     */
    private val resumeGuid: String by lazy { viewData.resumeGuid }

    // ViewData
    internal var selectedStartCal: Calendar? = null
    /**
     * Null means no end date, which is also the state while the "still improving" switch is on; a
     * null value is sent to the server as an empty string.
     */
    internal var selectedEndDateCal: Calendar? = null
    /**
     * Lower bound of both date pickers; while null, the pickers fall back to today for both
     * bounds.
     */
    internal var birthCalendar: Calendar? = null
    /**
     * Each add or remove replaces this list with a new copy instead of changing it, so a list
     * already passed to submitList is not changed afterwards.
     */
    private var attachmentDataList: List<SelfImprovementAttachmentData>? = emptyList()

    // temp list
    internal var tempDeleteAttachmentFileNoList: MutableList<String> = mutableListOf()
    /**
     * Numbers of attachments that came from the server and were marked for deletion. New
     * attachments have no number and are never recorded here. Both lists are sent with the save
     * request and cleared once the server accepts it.
     */
    internal var tempDeleteAttachmentLinkNoList: MutableList<String> = mutableListOf()

    // Adapter
    private val attachmentAdapter: SelfImprovementAttachmentAdapter by lazy { createAttachmentAdapter() }

    // Launcher
    private var photoPickerLauncher: ActivityResultLauncher<String>? = null
    /**
     * Assigned in onCreate because registerForActivityResult has to be called before the fragment
     * reaches the started state.
     */
    private var filePickerLauncher: ActivityResultLauncher<Array<String>>? = null

    // Temp data
    private var tempFileUri: Uri? = null
    /**
     * At most one of tempFileUri and tempPhotoUri is set at a time, because each picker clears the
     * other. onAttachmentNamed reads the photo first and then the file.
     */
    private var tempPhotoUri: Uri? = null

    /**
     * Uses the typed getParcelable on API 33 and later, and the deprecated untyped call with a
     * safe cast on older versions. The trailing !! throws if the argument is missing or has the
     * wrong type.
     */
    private fun readViewData(): EditSelfImprovementViewData {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(VIEW_DATA, EditSelfImprovementViewData::class.java)
        } else {
            @Suppress("DEPRECATION") arguments?.getParcelable<Parcelable>(
                VIEW_DATA,
            ) as? EditSelfImprovementViewData
        }!!
    }

    /**
     * Delete-tap handler: it picks the name to show (file name or link title). Only when the
     * confirmation dialog is confirmed does it record the server number of an attachment that was
     * already saved and take the attachment out of the list.
     */
    private fun createAttachmentAdapter(): SelfImprovementAttachmentAdapter {
        return SelfImprovementAttachmentAdapter { attachmentData ->
            val fileName = when (attachmentData) {
                is SelfImprovementAttachmentData.File -> attachmentData.fileName
                is SelfImprovementAttachmentData.Link -> attachmentData.linkTitle
            }

            // The recording and removeAttachment run only from the dialog's confirm callback, so
            // cancelling leaves the list, the count and the deletion numbers unchanged.
            showDeleteAttachmentDialog(fileName) {
                // Remember saved attachments so the server can delete them on save
                when (attachmentData) {
                    is SelfImprovementAttachmentData.File -> attachmentData.no?.let { no ->
                        tempDeleteAttachmentFileNoList.add(no)
                    }

                    is SelfImprovementAttachmentData.Link -> attachmentData.no?.let { no ->
                        tempDeleteAttachmentLinkNoList.add(no)
                    }
                }
                removeAttachment(attachmentData)
            }
        }
    }

    /**
     * Photo picker flow. A null uri means the user cancelled. The uri is stored and the file uri
     * cleared, so the later naming result attaches this photo. Only a file that passes the photo
     * constraint, sized by viewData.attachmentSize, opens the naming dialog; the attachment is
     * added only once that dialog returns a name.
     */
    private fun contractsChooserPhoto(): ActivityResultLauncher<String> {
        return registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri == null) return@registerForActivityResult

            tempFileUri = null
            tempPhotoUri = uri
            // The picked content's metadata is what checkFile judges; the chosen constraint
            // decides which status comes back.
            val metaData = Utils.dumpMetaData(baseActivity, uri)
            val status = FileHelper.checkFile(
                fileData = metaData,
                FileConstraint.AttachmentPhotoConstraint(viewData.attachmentSize),
            )
            when (status) {
                is FeedbackFileStatus.Available -> {
                    showAttachmentNamingDialog(
                        fileTitle = getTranslatedText(core_lib.R.string.resume_photoTitle),
                        fileFormatTips = getTranslatedText(core_lib.R.string.resume_imageFormatTip),
                    )
                }

                is FeedbackFileStatus.FormatNotAllowed -> {
                    showDialog(message = getTranslatedText(core_lib.R.string.resume_unsupportedFileFormat))
                }

                is FeedbackFileStatus.SizeTooLarge -> {
                    showDialog(message = getTranslatedText(core_lib.R.string.resume_useCloudForLargeFile))
                }
            }
        }
    }

    /**
     * Document picker flow. Same steps as the photo flow, but it uses OpenDocument and the file
     * constraint, and it clears tempPhotoUri so onAttachmentNamed falls through to tempFileUri.
     */
    private fun contractsChooserFile(): ActivityResultLauncher<Array<String>> {
        return registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri == null) return@registerForActivityResult

            tempPhotoUri = null
            tempFileUri = uri
            val metaData = Utils.dumpMetaData(baseActivity, uri)
            val status = FileHelper.checkFile(
                fileData = metaData,
                FileConstraint.AttachmentFileConstraint(viewData.attachmentSize),
            )
            when (status) {
                is FeedbackFileStatus.Available -> {
                    showAttachmentNamingDialog(
                        fileTitle = getTranslatedText(core_lib.R.string.resume_fileTitle),
                        fileFormatTips = getTranslatedText(core_lib.R.string.resume_attachmentFormatTip),
                    )
                }

                is FeedbackFileStatus.FormatNotAllowed -> {
                    showDialog(
                        message = getTranslatedText(core_lib.R.string.resume_unsupportedFileFormat),
                    )
                }

                is FeedbackFileStatus.SizeTooLarge -> {
                    showDialog(
                        message = getTranslatedText(core_lib.R.string.resume_useCloudForLargeFile),
                    )
                }
            }
        }
    }

    /**
     * 處理日期選擇器顯示
     */
    private fun handleDatePicker(
        title: String, currentDate: Calendar?, onDateSelected: (Calendar) -> Unit,
    ) {
        // The current time serves as both the upper bound of the range and the default selection.
        val cal = Calendar.getInstance()

        val dateData = DateData()
        // Example: birth date 1990/05/10 and no current value, so the picker spans 1990/05/10 to
        // today with today selected; an existing value preselects that date instead.
        dateData.startDate = birthCalendar?.timeInMillis ?: cal.timeInMillis
        dateData.endDate = cal.timeInMillis
        dateData.setSelectDate(currentDate?.time ?: cal.time)

        val datePicker = createDatePicker(dateData)
        showDateBottomSheet(
            title = title,
            datePicker = datePicker,
            onStartTimeSelectedListener = { _ ->
                datesBottomSheet?.dismiss()
                val selectDate = datePicker.getSelectDate()
                selectDate.toCalendar(PICKER_SELECTED_DATE_FORMAT)?.let { calendar ->
                    onDateSelected(calendar)
                }
            },
        )
    }

    /**
     * Builds a picker whose range and initial selection come from dateData.
     */
    private fun createDatePicker(dateData: DateData): CustomDatePicker {
        val datePicker = CustomDatePicker(baseActivity)
        // Hide the day column so that only year and month can be picked
        datePicker.findViewById<View>(
            baseActivity.resources.getIdentifier("android:id/day", null, null),
        )?.visibility = View.GONE
        datePicker.setDefultDate(dateData)
        return datePicker
    }

    /**
     * Wires the view listeners. Save calls the API only when every required field passes its
     * rules, which are set earlier by translatedTextOnView.
     */
    private fun initView(): FragmentEditSelfImprovementBinding? {
        return binding?.apply {
            ivBack.setOnClickListener { gotoBack() }
            setupStartDatePicker()
            setupEndDatePicker()
            setupImprovingSwitch()
            setupAttachments()
            tvSave.setOnClickListener {
                if (isRequiredFieldsValid()) {
                    callApiEditSelfImprovement()
                }
            }
        }
    }

    /**
     * Keys must match the ones the dialogs and the link page publish with. The first two listeners
     * are on childFragmentManager because the bottom sheet and the naming dialog are shown there.
     * The link listener uses the fragment-ktx extension, which listens on the parent fragment
     * manager.
     */
    private fun setFragmentResultListener() {
        // More bottom sheet dialog fragment
        childFragmentManager.setFragmentResultListener(
            "more_bottom_sheet_dialog_fragment_request_key",
            this,
        ) { requestKey, result ->
            onAddAttachmentOptionSelected(requestKey, result)
        }

        // Attachment naming dialog
        childFragmentManager.setFragmentResultListener(
            "ATTACHMENT_NAMING_DIALOG_FRAGMENT_REQUEST_KEY",
            this,
        ) { requestKey, result ->
            onAttachmentNamed(requestKey, result)
        }

        // Self improvement attachment link fragment
        setFragmentResultListener(
            "SELF_IMPROVEMENT_ATTACHMENT_LINK_FRAGMENT_REQUEST_LEY",
        ) { requestKey, result ->
            onLinkAdded(requestKey, result)
        }
    }

    /**
     * Bundles without "on_click" are ignored; the int code is mapped back to the option built in
     * showAddAttachmentBottomSheet.
     */
    private fun onAddAttachmentOptionSelected(requestKey: String, result: Bundle) {
        if (result.containsKey("on_click")) {
            when (SelfImprovementAddAttachmentType.fromCode(
                result.getInt("on_click"),
            )) {
                // The photo picker is limited to images. The document picker accepts any type and
                // leaves format checking to FileHelper.checkFile.
                SelfImprovementAddAttachmentType.SELECT_PHOTO -> photoPickerLauncher?.launch("image/*")
                SelfImprovementAddAttachmentType.UPLOAD_FILE -> filePickerLauncher?.launch(
                    arrayOf(
                        "*/*",
                    ),
                )

                // The link page returns its title and URL through the parent-manager result
                // handled by onLinkAdded.
                SelfImprovementAddAttachmentType.ADD_LINK -> hideAndGoToNextPage(
                    SelfImprovementAttachmentLinkFragment.newInstance(),
                )
            }
        }
    }

    /**
     * Reopening the picker preselects the current start date; a chosen date updates
     * selectedStartCal and then the text.
     */
    private fun setupStartDatePicker(): FragmentEditSelfImprovementBinding? {
        return binding?.apply {
            etStartDate.setOnClickListener {
                handleDatePicker(
                    title = getTranslatedText(core_lib.R.string.resume_startTime),
                    currentDate = selectedStartCal,
                    onDateSelected = { calendar ->
                        selectedStartCal = calendar
                        setStartDateView()
                    },
                )
            }
        }
    }

    /**
     * Also called again by the switch when it is turned off, to restore the click listener that
     * turning it on removed.
     */
    private fun setupEndDatePicker(): FragmentEditSelfImprovementBinding? {
        return binding?.apply {
            etEndDate.setOnClickListener {
                handleDatePicker(
                    title = getTranslatedText(core_lib.R.string.resume_endTime),
                    currentDate = selectedEndDateCal,
                    onDateSelected = { calendar ->
                        selectedEndDateCal = calendar
                        setEndDateView()
                    },
                )
            }
        }
    }

    /**
     * The initial label shows 0 of 3 before any data loads; updateAttachmentCountView later uses
     * ATTACHMENT_MAX_COUNT for the same limit.
     */
    private fun setupAttachments(): FragmentEditSelfImprovementBinding? {
        return binding?.apply {
            tvAttachmentCount.text =
                SelfImprovementHelper.INSTANCE.getColoredCountText(baseActivity, 0, 3)

            attachmentRecyclerView.apply {
                addItemDecoration(
                    SpacesItemDecoration(
                        direction = Direction.VERTICAL,
                        space = 4.getDP(),
                        top = 4.getDP(), bottom = 4.getDP(),
                    ),
                )
                adapter = attachmentAdapter
            }

            btnAddAttachment.setOnClickListener {
                showAddAttachmentBottomSheet()
            }
        }
    }

    /**
     * Builds the three add options. Each code is the value that onAddAttachmentOptionSelected
     * later reads back from "on_click".
     */
    private fun showAddAttachmentBottomSheet() {
        val data = mutableListOf<MoreBottomSheetViewData>()

        // 選擇照片
        data.add(
            MoreBottomSheetViewData(
                code = SelfImprovementAddAttachmentType.SELECT_PHOTO.code,
                title = getTranslatedText(core_lib.R.string.g_selectPhoto),
                titleIcon = R.drawable.bxs_image,
                titleIconTint = ContextCompat.getColor(
                    baseActivity,
                    R.color.core_self_improvement_add_attachment_sheet_title_icon,
                ),
            ),
        )

        // 從手機選擇
        data.add(
            MoreBottomSheetViewData(
                code = SelfImprovementAddAttachmentType.UPLOAD_FILE.code,
                title = getTranslatedText(core_lib.R.string.resume_fileUpload),
                titleIcon = R.drawable.bxs_file,
                titleIconTint = ContextCompat.getColor(
                    baseActivity,
                    R.color.core_self_improvement_add_attachment_sheet_title_icon,
                ),
            ),
        )

        // 新增連結
        data.add(
            MoreBottomSheetViewData(
                code = SelfImprovementAddAttachmentType.ADD_LINK.code,
                title = getTranslatedText(core_lib.R.string.resume_newLink),
                titleIcon = R.drawable.flowbite_link_outline,
                titleIconTint = ContextCompat.getColor(
                    baseActivity,
                    R.color.core_self_improvement_add_attachment_sheet_title_icon,
                ),
            ),
        )

        // Shown on childFragmentManager so that the child listener registered in
        // setFragmentResultListener receives the choice.
        MoreBottomSheetDialogFragment.newInstance(data)
            .show(childFragmentManager, "")
    }

    /**
     * A missing name becomes an empty string. The attachment has no number and carries the uri, so
     * saving uploads it as a new file. An unknown extension is stored as an empty string.
     */
    private fun onAttachmentNamed(requestKey: String, result: Bundle) {
        val inputText = result.getString("INPUT_TEXT") ?: ""
        val uri = tempPhotoUri ?: tempFileUri
        addAttachment(
            SelfImprovementAttachmentData.File(
                fileName = inputText,
                fileUri = uri,
                fileExtension = Utils.getFileExtension(uri, activity) ?: "",
            ),
        )
    }

    /**
     * Missing values become empty strings; a new link has no number, so the server treats it as an
     * addition.
     */
    private fun onLinkAdded(requestKey: String, result: Bundle) {
        val linkTitle = result.getString("LINK_TITLE") ?: ""
        val link = result.getString("LINK") ?: ""
        addAttachment(
            SelfImprovementAttachmentData.Link(
                linkTitle = linkTitle,
                link = link,
            ),
        )
    }

    /**
     * If attachmentDataList were null, attachments would also be null and the adapter would get
     * null; the field starts as an empty list.
     */
    private fun addAttachment(attachment: SelfImprovementAttachmentData) {
        val attachments = attachmentDataList?.toMutableList()?.apply {
            add(attachment)
        }

        attachmentAdapter.submitList(attachments)
        attachmentDataList = attachments
        updateAttachmentCountView()
    }

    /**
     * List.remove drops the first element equal to the given one and does nothing if there is no
     * match.
     */
    private fun removeAttachment(attachment: SelfImprovementAttachmentData) {
        val attachments = attachmentDataList?.toMutableList()?.apply {
            remove(attachment)
        }

        attachmentAdapter.submitList(attachments)
        attachmentDataList = attachments
        updateAttachmentCountView()
    }

    /**
     * Either change clears the end date. Turning it on removes the picker listener and shows the
     * "improving" label. Turning it off clears the text and reattaches the picker. The end-date
     * validation rule accepts blank text while the switch is on.
     */
    private fun setupImprovingSwitch(): FragmentEditSelfImprovementBinding? {
        return binding?.apply {
            swImproving.setOnCheckedChangeListener { _, isChecked ->
                selectedEndDateCal = null

                if (isChecked) {
                    etEndDate.setOnClickListener(null)
                    etEndDate.text = getTranslatedText(core_lib.R.string.resume_isImprovementing)
                } else {
                    etEndDate.text = ""
                    setupEndDatePicker()
                }
            }
        }
    }

    /**
     * Writes the text only when a calendar is set; a null start date leaves the field as it is.
     */
    private fun setStartDateView(): FragmentEditSelfImprovementBinding? {
        return binding?.apply {
            selectedStartCal?.let { cal ->
                etStartDate.text = cal.formatToString(DISPLAYED_DATE_FORMAT)
            }
        }
    }

    /**
     * Same as setStartDateView; clearing the end-date text is done by the switch listener.
     */
    private fun setEndDateView(): FragmentEditSelfImprovementBinding? {
        return binding?.apply {
            selectedEndDateCal?.let { cal ->
                etEndDate.text = cal.formatToString(DISPLAYED_DATE_FORMAT)
            }
        }
    }

    /**
     * Example: three attachments give a 3/3 label and a hidden add button; removing one shows the
     * button again, so no more than three can be added through the UI.
     */
    private fun updateAttachmentCountView(): FragmentEditSelfImprovementBinding? {
        return binding?.apply {
            val count = attachmentDataList?.size ?: 0
            tvAttachmentCount.text =
                SelfImprovementHelper.INSTANCE
                    .getColoredCountText(baseActivity, count, ATTACHMENT_MAX_COUNT)
            btnAddAttachment.visibility = if (count >= ATTACHMENT_MAX_COUNT) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Sets the labels, length limits and validation rules. It must run before
     * isRequiredFieldsValid, which is why onViewCreated calls it first.
     */
    private fun translatedTextOnView(): FragmentEditSelfImprovementBinding? {
        return binding?.apply {
            title.text = getTranslatedText(core_lib.R.string.resume_selfImprovement)
            tvRequired.text = getTranslatedText(core_lib.R.string.resume_requiredItems)

            // EtOrganName
            etOrganName.apply {
                setTitle(getTranslatedText(core_lib.R.string.resume_trainingOrganizationOrInstitution))
                hint = getTranslatedText(core_lib.R.string.instantMessage_pleaseTypeContent)
                maxLength = ORGAN_NAME_MAX_LENGTH
                // A blank organisation name fails; the length cap comes from
                // ORGAN_NAME_MAX_LENGTH.
                setValidationRules(
                    listOf(
                        ErrorRule(
                            { text -> text.isBlank() },
                            getTranslatedText(core_lib.R.string.resume_enterTrainingOrganization),
                        ),
                    ),
                )
            }

            // EtCourseName
            etCourseName.apply {
                setTitle(getTranslatedText(core_lib.R.string.resume_courseTitle))
                hint = getTranslatedText(core_lib.R.string.instantMessage_pleaseTypeContent)
                maxLength = COURSE_NAME_MAX_LENGTH
                setValidationRules(
                    listOf(
                        ErrorRule(
                            { text -> text.isBlank() },
                            getTranslatedText(core_lib.R.string.resume_enterCourseTitle),
                        ),
                    ),
                )
            }

            // EtStartDate
            etStartDate.apply {
                setTitle(getTranslatedText(core_lib.R.string.resume_startTime))
                hint = getTranslatedText(core_lib.R.string.g_pleaseSelect)
                setValidationRules(
                    listOf(
                        ErrorRule(
                            { text -> text.isBlank() },
                            getTranslatedText(core_lib.R.string.resume_pleaseSelectStartTime),
                        ),
                    ),
                )
            }

            // EtEndDate
            etEndDate.apply {
                setTitle(getTranslatedText(core_lib.R.string.resume_endTime))
                hint = getTranslatedText(core_lib.R.string.g_pleaseSelect)
                // Two rules: the field must not be blank unless the switch is on, and when both
                // dates are set the end month must not be before the start month. Example: start
                // 2023/05 and end 2023/04 fails, while both 2023/05 passes.
                setValidationRules(
                    listOf(
                        ErrorRule(
                            { text -> text.isBlank() && !swImproving.isChecked },
                            getTranslatedText(core_lib.R.string.resume_pleaseSelectStartTimeOrImprovementing),
                        ),
                        ErrorRule(
                            { _ ->
                                selectedStartCal != null && selectedEndDateCal != null &&
                                    !isDateRangeValid(selectedStartCal!!, selectedEndDateCal!!)
                            },
                            getTranslatedText(core_lib.R.string.resume_endTimeNotEarlyStartTime),
                        ),
                    ),
                )
            }

            // SwImproving
            tvImproving.text = getTranslatedText(core_lib.R.string.resume_isImprovementing)

            tvOptional.text = getTranslatedText(core_lib.R.string.resume_optionalItems)

            // EtTrainingResult
            etTrainingResult.apply {
                setTitle(getTranslatedText(core_lib.R.string.resume_trainingResult))
                hint = getTranslatedText(core_lib.R.string.instantMessage_pleaseTypeContent)
                maxLength = TRAINING_RESULT_MAX_LENGTH
            }

            // tvAttachmentTitle
            tvAttachmentTitle.text = getTranslatedText(core_lib.R.string.resume_attachment)

            // btnAddAttachment
            btnAddAttachment.text = getTranslatedText(core_lib.R.string.resume_addAttachment)

            // tvReminder
            tvReminderTitle.text = getTranslatedText(core_lib.R.string.resume_littleReminder)
            // The size limit part of the first tip is recoloured, and the other tips follow as
            // plain text.
            val reminderList = listOf<CharSequence>(
                TextMethod.changeColorFromText(
                    getTranslatedText(
                        core_lib.R.string.resume_fileSizeLimitTip, viewData.attachmentSize,
                    ),
                    formatFileSize(
                        FileConstraint.AttachmentFileConstraint(viewData.attachmentSize)
                            .maxSize(),
                    ),
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.core_text_on_primary,
                    ),
                ),
                getTranslatedText(core_lib.R.string.resume_attachmentFormatTip),
                getTranslatedText(core_lib.R.string.resume_filePurposeTip),
                getTranslatedText(core_lib.R.string.resume_fileRestrictionTip),
            )

            tvReminder.text = TextMethod.buildStyledIndentedList(reminderList, tvReminder)

            // tvSave
            tvSave.text = getTranslatedText(core_lib.R.string.resume_save)
        }
    }

    /**
     * Whole megabytes by integer division, so fractions are dropped: 5,242,880 bytes gives 5 and
     * 1,572,864 bytes gives 1.
     */
    private fun formatFileSize(sizeInBytes: Long): String {
        val mb = sizeInBytes / (1024 * 1024)
        return getTranslatedText(core_lib.R.string.resume_fileSizeLimit, mb)
    }

    /**
     * Shown on childFragmentManager; its entered text returns under "INPUT_TEXT" to
     * onAttachmentNamed. Names are capped at ATTACHMENT_NAME_NAX_LENGTH characters.
     */
    private fun showAttachmentNamingDialog(fileTitle: String, fileFormatTips: String) {
        AttachmentNamingDialog.newInstance(
            dialogTitle = getTranslatedText(core_lib.R.string.resume_namingAttachment),
            fieldTitle = fileTitle,
            placeholder = getTranslatedText(core_lib.R.string.resume_pleaseEnterValidName),
            cancelText = getTranslatedText(core_lib.R.string.g_cancel),
            confirmText = getTranslatedText(core_lib.R.string.resume_add),
            reminderText = listOf<CharSequence>(
                TextMethod.changeColorFromText(
                    getTranslatedText(
                        core_lib.R.string.resume_fileSizeLimitTip, viewData.attachmentSize,
                    ),
                    formatFileSize(
                        FileConstraint.AttachmentFileConstraint(viewData.attachmentSize)
                            .maxSize(),
                    ),
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.core_self_improvement_dialog_text_highlight,
                    ),
                ),
                fileFormatTips,
            ),
            maxLength = ATTACHMENT_NAME_NAX_LENGTH,
        ).show(childFragmentManager, null)
    }

    /**
     * Confirmation prompt with a coloured cancel label and a bold coloured delete label; only a
     * confirm runs onConfirm.
     */
    private fun showDeleteAttachmentDialog(fileTitle: String, onConfirm: () -> Unit) {
        PromptMessageDialog.newInstance(
            title = "",
            message = getTranslatedText(
                core_lib.R.string.resume_confirmDeleteItem,
                fileTitle,
            ),
            cancelText = TextMethod.changeColorFromText(
                getTranslatedText(core_lib.R.string.g_cancel),
                ContextCompat.getColor(
                    baseActivity,
                    R.color.core_self_improvement_cancel_button_text,
                ),
            ),
            confirmText = TextMethod.create(getTranslatedText(core_lib.R.string.g_delete))
                .color(
                    getTranslatedText(core_lib.R.string.g_delete),
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.core_self_improvement_error_text,
                    ),
                )
                .bold(getTranslatedText(core_lib.R.string.g_delete)).build(),
            isSingleButton = false,
        ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
            // The "no more tips" flag is ignored; confirming always runs the callback.
            override fun onConfirm(showNoMoreTips: Boolean) {
                onConfirm()
            }
        }).show(childFragmentManager)
    }

    /**
     * Single-button notice used for picker rejections such as an unsupported format or an
     * oversized file.
     */
    private fun showDialog(message: String) {
        PromptMessageDialog.newInstanceWithDefaultStyle(
            context = baseActivity,
            title = getTranslatedText(core_lib.R.string.g_remind),
            message = message,
            confirmText = getTranslatedText(core_lib.R.string.g_sure),
            isSingleButton = true,
        ).show(childFragmentManager)
    }

    /**
     * The created sheet is stored in datesBottomSheet before it is shown, so the confirm listener
     * can dismiss it.
     */
    private fun showDateBottomSheet(
        title: String,
        datePicker: CustomDatePicker,
        onStartTimeSelectedListener: View.OnClickListener,
    ) {
        datesBottomSheet = CustomBottomSheet(
            baseActivity,
            8,
            title,
            onStartTimeSelectedListener,
            datePicker,
            true,
        ).apply {
            checkButton?.isSelected = true
            rightTextView?.visibility = View.INVISIBLE
        }

        datesBottomSheet?.show()
    }

    /**
     * Returns silently when there is no stored user. Progress is hidden once the call finishes,
     * whatever the outcome. Existing values are bound only when a birth date parses and viewData
     * carries an improvement; otherwise the form stays empty.
     */
    private fun loadAndBindResumeBasicInfo() {
        val userData = UserPreference.getUserData() ?: return
        showProgressView()
        lifecycleScope.launch {
            val data =
                v5ApiRepository.getResumeBasicInfo(userData = userData, resumeGuid = resumeGuid)
            dismissProgressView()
            data.handler(baseActivity, {
                birthCalendar = (data.rtnData as? BasicInfoData)?.birth?.toCalendar(BIRTH_DATE_FORMAT)
                if (birthCalendar == null) return@handler

                viewData.improvement?.let { improvement ->
                    selectedStartCal = improvement.startDate.toCalendar(PICKER_SELECTED_DATE_FORMAT)
                    selectedEndDateCal = improvement.endDate.toCalendar(PICKER_SELECTED_DATE_FORMAT)
                    bindImprovementData(improvement)
                }
            })
        }
    }

    /**
     * Fills the fields and the date texts from the saved entry. An empty end date turns the switch
     * on, and the switch listener then clears selectedEndDateCal and shows the "improving" label.
     */
    private fun bindImprovementData(improvement: Improvement?): FragmentEditSelfImprovementBinding? {
        return binding?.apply {
            if (improvement != null) {
                etOrganName.text = improvement.organ
                etCourseName.text = improvement.name
                etTrainingResult.text = improvement.result

                setStartDateView()
                setEndDateView()

                if (improvement.endDate.isEmpty()) {
                    swImproving.isChecked = true
                }

                // Attachment
                val mAttachmentList = improvement.attachmentList.mapNotNull { attachment ->
                    when (attachment.type) {
                        ImprovementAttachmentType.FILE.value -> {
                            SelfImprovementAttachmentData.File(
                                no = attachment.no,
                                fileName = attachment.title,
                                fileUrl = attachment.data,
                                fileExtension = attachment.fileExtension ?: "",
                            )
                        }

                        ImprovementAttachmentType.LINK.value -> {
                            SelfImprovementAttachmentData.Link(
                                no = attachment.no,
                                linkTitle = attachment.title,
                                link = attachment.data,
                            )
                        }

                        else -> null
                    }
                }
                attachmentDataList = mAttachmentList
                // The count label is refreshed in the submit callback, after the adapter has
                // applied the new list.
                attachmentAdapter.submitList(attachmentDataList) {
                    updateAttachmentCountView()
                }
            }
        }
    }

    /**
     * Returns without a progress view when there is no user or no access token. Links are always
     * sent. Files are sent only when they hold a uri, so saved files are left out. Unset dates are
     * sent as empty strings and a blank result as null.
     */
    private fun callApiEditSelfImprovement(): FragmentEditSelfImprovementBinding? {
        return binding?.apply {
            val userData = UserPreference.getUserData() ?: return@apply
            val ncAccessToken = userData.ncAccessToken ?: return@apply
            showProgressView()
            lifecycleScope.launch {
                val attachmentRequests = attachmentDataList?.mapNotNull { attachmentData ->
                    when (attachmentData) {
                        is SelfImprovementAttachmentData.Link -> {
                            SelfImprovementAttachment(
                                no = attachmentData.no,
                                title = attachmentData.linkTitle,
                                type = ImprovementAttachmentType.LINK,
                                link = attachmentData.link,
                            )
                        }

                        is SelfImprovementAttachmentData.File -> {
                            // Only newly picked files carry a uri and need uploading
                            attachmentData.fileUri?.let { uri ->
                                SelfImprovementAttachment(
                                    no = attachmentData.no,
                                    title = attachmentData.fileName,
                                    type = ImprovementAttachmentType.FILE,
                                    file = SelfImprovementAttachmentFile(
                                        requestBody = SelfImprovementHelper.INSTANCE
                                            .createRequestBodyFromUri(baseActivity, uri),
                                        fileName = Method.getFileNameWithExtension(baseActivity, uri),
                                    ),
                                )
                            }
                        }
                    }
                }?.toList()

                // The improvement number from viewData decides which entry is edited; it is null
                // when the view data holds no improvement.
                val data = apiRepository.editSelfImprovement(
                    accessToken = ncAccessToken,
                    resumeGuid = resumeGuid,
                    no = viewData.improvement?.no,
                    organName = etOrganName.text,
                    courseName = etCourseName.text,
                    startDate = selectedStartCal?.formatToString(API_REQUEST_DATE_FORMAT)
                        ?: "",
                    endDate = selectedEndDateCal?.formatToString(API_REQUEST_DATE_FORMAT) ?: "",
                    result = etTrainingResult.text.ifBlank { null },
                    attachments = attachmentRequests,
                    deleteAttachmentFileNoList = tempDeleteAttachmentFileNoList,
                    deleteAttachmentLinkNoList = tempDeleteAttachmentLinkNoList,
                )
                dismissProgressView()

                data.handler(baseActivity, {
                    val response = data.rtnData as? EditSelfImprovementResponse
                    // Success requires a parsed response with status 1. Then the caller gets
                    // BUNDLE_KEY_IS_UPDATED and the screen goes back; any other result shows an
                    // error snackbar.
                    if (response != null && response.status == 1) {
                        // The deletion lists are cleared only once the server has taken them, so a
                        // failed save sends them again with the next one.
                        tempDeleteAttachmentFileNoList.clear()
                        tempDeleteAttachmentLinkNoList.clear()
                        showBaseSnackBar(response.message, SnackBarType.SUCCESS)
                        setFragmentResult(
                            viewData.fragmentRequestKey,
                            bundleOf(BUNDLE_KEY_IS_UPDATED to true),
                        )
                        gotoBack()
                    } else {
                        showBaseSnackBar(response?.message ?: "", SnackBarType.ERROR)
                    }
                })
            }
        }
    }

    /**
     * Compares year and then month and ignores the day. Example: 2022/12 to 2023/01 passes because
     * the year is smaller, and 2023/03 to 2023/02 fails.
     */
    private fun isDateRangeValid(start: Calendar, end: Calendar): Boolean {
        val startYear = start.get(Calendar.YEAR)
        val startMonth = start.get(Calendar.MONTH)
        val endYear = end.get(Calendar.YEAR)
        val endMonth = end.get(Calendar.MONTH)
        return startYear < endYear || (startYear == endYear && startMonth <= endMonth)
    }

    /**
     * map runs isValid on every field before all is checked, so each invalid field shows its own
     * error instead of stopping at the first failure. Returns false when there is no view.
     */
    private fun isRequiredFieldsValid(): Boolean {
        return binding?.run {
            listOf(
                etOrganName,
                etCourseName,
                etStartDate,
                etEndDate,
            ).map { it.isValid() }.all { it }
        } ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens here, in onCreate, as the launcher fields require.
        photoPickerLauncher = contractsChooserPhoto()
        filePickerLauncher = contractsChooserFile()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // The binding is inflated without attaching to the container; the fragment manager
        // attaches the returned root.
        _binding = FragmentEditSelfImprovementBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    /**
     * The title bar's top padding is set to the status bar inset, and its height becomes the
     * action bar size plus that inset. Example: a 56 px action bar and a 24 px inset give 80 px.
     */
    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        binding?.titleBarLayout?.let { titleBarLayout ->
            titleBarLayout.setPadding(
                titleBarLayout.paddingLeft,
                systemBars.top,
                titleBarLayout.paddingRight,
                titleBarLayout.paddingBottom,
            )
            titleBarLayout.layoutParams.height = requireContext().actionBarSize + systemBars.top
        }

        binding?.bottomLayout?.let { bottomLayout ->
            // The keyboard already covers the navigation bar while it is shown
            val bottom = if (imeBars.bottom > 0) 0 else systemBars.bottom
            bottomLayout.setPadding(
                bottomLayout.paddingLeft,
                bottomLayout.paddingTop,
                bottomLayout.paddingRight,
                bottom,
            )
        }
    }

    /**
     * Order matters: the labels and rules come first, then the listeners, then the result
     * listeners, and the data load last, so the bound data goes into views that are already set
     * up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
        initView()
        setFragmentResultListener()
        loadAndBindResumeBasicInfo()
    }
}
