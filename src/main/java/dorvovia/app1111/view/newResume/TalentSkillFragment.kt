/*
 * Shows and edits a resume's computer skills, typing speeds, licenses and work skills, then saves
 * them. fetchTalentSkillData loads the record and makes two copies: talentData holds committed
 * values and tempTalentData holds picker choices until they are confirmed. Multi-select lists open
 * a search screen, which reports back through searchPosition using type codes 12, 13 and 14.
 * Typing-speed pickers write into tempTalentData and copy into talentData on confirm. The save
 * button moves the free-text fields into talentData, sends it with modifyUserSkills, and on
 * success publishes the JSON under the "UPDATE_DATA" fragment result.
 */
package dorvovia.app1111.view.newResume

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.TalentData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.newBaseMenuType
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.ModifyUserSkillsResponse
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import core_lib.R
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.core_lib.extension.getActionBarSize
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.FragmentTalentSkillBinding
import dorvovia.app1111.extension.menuTranslate
import dorvovia.app1111.extension.ncAccessToken
import dorvovia.app1111.helper.ResumeHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Search.SearchJobPositionFragment
import dorvovia.app1111.view.newResume.data.CopyData
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

class TalentSkillFragment : ResumeBaseFragment(), SearchCallback {

    private var _binding: FragmentTalentSkillBinding? = null
    private val binding get() = _binding

    private val apiRepository: ApiRepository by inject()
    private var userData: UserData? = null
    /**
     * Read lazily from the arguments set by newInstance; if the argument is missing it becomes an
     * empty string instead of null.
     */
    private val resumeGuid: String by lazy { arguments?.getString(RESUME_GUID).orEmpty() }
    /**
     * talentData holds the values that are shown and saved. tempTalentData starts as an identical
     * copy and collects picker choices; setLangC and the English check button copy them across
     * only when the user confirms.
     */
    internal var talentData: TalentData? = null
    internal var tempTalentData: TalentData? = null

    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_RESIZE_IME

    /**
     * Sets the lower bound for license codes: any license type whose no is below this value is
     * treated as not allowed, both when sanitizing loaded data and when offering choices.
     */
    private val minLicenseCodeNo = 110000

    private fun getFilteredLicenseTypes(): ArrayList<BaseOptionType> {
        // Null entries are dropped before the comparison. The result is a new list, so callers can
        // change it without touching mLicenseTypes.
        return ArrayList(mLicenseTypes.filterNotNull().filter { it.no >= minLicenseCodeNo })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here. It supplies the user for the summary request and the access token for
        // the save call.
        userData = this.getUserData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentTalentSkillBinding.inflate(
            layoutInflater
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes any "UPDATE_DATA" result that has not been delivered yet. Nulling the binding
        // afterwards makes every later binding?. call in callbacks do nothing.
        clearFragmentResult("UPDATE_DATA")
        _binding = null
    }

    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        binding?.resumeTitleBar?.let { titleBar ->
            titleBar.updatePadding(top = systemBars.top)
            // The title bar grows by the status-bar inset, so its content still gets a full
            // action-bar height below that inset.
            titleBar.layoutParams.height = requireContext().getActionBarSize() + systemBars.top
        }

        binding?.bottomLayout?.let { bottom ->
            val bottomPadding = if (imeBars.bottom > 0) 0 else systemBars.bottom
            bottom.root.updatePadding(bottom = bottomPadding)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: texts are translated first, then the data fetch starts, then listeners
        // are attached. The fetch is asynchronous, so listeners can fire before talentData is
        // filled.
        this.translatedTextOnView()
        this.doInitialized()
        this.setListener()
    }

    private fun translatedTextOnView() = binding?.apply {
        title.text = this@TalentSkillFragment.getTranslatedText(R.string.resume_skillsCertificate)
        titleSkill.text = this@TalentSkillFragment.getTranslatedText(R.string.resume_computerRelated)
        inputComputer.hint =
            this@TalentSkillFragment.getTranslatedText(R.string.g_pleaseSelect)
        titleOtherkey.setEditTitle(this@TalentSkillFragment.getTranslatedText(R.string.resume_otherComputerSkills))
        titleOtherkey.setEditHint(this@TalentSkillFragment.getTranslatedText(R.string.resume_ifCantFindSkill))
        titleChtinput.text = this@TalentSkillFragment.getTranslatedText(R.string.resume_chineseTyping)
        inputChtinput.hint = this@TalentSkillFragment.getTranslatedText(R.string.g_pleaseSelect)
        titleEngkey.text = this@TalentSkillFragment.getTranslatedText(R.string.resume_englishTyping)
        inputEngkey.hint =
            this@TalentSkillFragment.getTranslatedText(R.string.g_pleaseSelect)
        tvLicense.text =
            this@TalentSkillFragment.getTranslatedText(R.string.resume_professionalLicense)
        inputLicense.hint = this@TalentSkillFragment.getTranslatedText(R.string.g_pleaseSelect)
        titleOtherlicense.setEditTitle(this@TalentSkillFragment.getTranslatedText(R.string.resume_otherCertify))
        titleOtherlicense.setEditHint(this@TalentSkillFragment.getTranslatedText(R.string.resume_ifCantFindCertifyTyping))
        tvWorkSkill.text = this@TalentSkillFragment.getTranslatedText(R.string.resume_workSkills)
        inputWorkSkill.hint =
            this@TalentSkillFragment.getTranslatedText(R.string.g_pleaseSelect)
        titleOtherworkSkill.setEditTitle(this@TalentSkillFragment.getTranslatedText(R.string.resume_otherSkills))
        titleOtherworkSkill.setEditHint(this@TalentSkillFragment.getTranslatedText(R.string.resume_ifCantFindWorkSkills))
        bottomLayout.saveButton.text =
            this@TalentSkillFragment.getTranslatedText(R.string.resume_save)
    }

    private fun doInitialized() = binding?.apply {
        // Limits each of the three free-text fields to 500 characters before the data is loaded
        // into them.
        this.titleOtherkey.setMaxCount(500)
        this.titleOtherlicense.setMaxCount(500)
        this.titleOtherworkSkill.setMaxCount(500)
        fetchTalentSkillData()
    }

    private fun fetchTalentSkillData() {
        showProgressView()
        // onResult receives every response and the progress view is always dismissed. Only rtnCode
        // 200 with a TalentData payload goes on to fill the screen; anything else leaves the
        // fields empty.
        ApiManager.getInstance().getResumeLanguageAndSkillsSummaryData(
            20073,
            resumeGuid,
            userData
        ) { data ->
            onResult(data)
            dismissProgressView()
            if (data.rtnCode == 200) {
                (data.rtnData as? TalentData)?.let { originalData ->
                    talentData = CopyData.getInstance().copyTalentData(originalData)
                    tempTalentData = CopyData.getInstance().copyTalentData(originalData)
                    // Both copies are sanitized, so the committed and the staged license lists
                    // start out identical.
                    sanitizeCertifyData(talentData)
                    sanitizeCertifyData(tempTalentData)
                    // If the copy yields null, the failure is reported and the screen closes
                    // instead of showing empty data.
                    talentData?.let { setTalentSkill(it) } ?: handleTalentDataNull()
                }
            }
        }
    }

    /**
     * Rebuilds certify and certifyN from the allowed license types only. Example: certify "110005,
     * abc,99" gives the tokens 110005, abc and 99; "abc" fails toIntOrNull and 99 is not in
     * validMap, so only 110005 survives, if it is an allowed type. certifyN then becomes that
     * type's name. A null or empty certify ends up as empty strings in both fields.
     */
    private fun sanitizeCertifyData(data: TalentData?) {
        data ?: return
        val allowedLicenses = getFilteredLicenseTypes()
        val validMap = allowedLicenses.associateBy { it.no }

        val validCertifyTypes = data.certify
            ?.split(",")
            ?.mapNotNull { it.trim().toIntOrNull() }
            ?.mapNotNull { validMap[it] }
            ?: emptyList()

        // Codes and names are joined from the same list, so the two comma lists always stay
        // aligned one-to-one.
        data.certify = validCertifyTypes.joinToString(",") { it.no.toString() }
        data.certifyN = validCertifyTypes.joinToString(",") { it.name }
    }

    private fun handleTalentDataNull() {
        Timber.e("TalentData is null")
        Firebase.crashlytics.recordException(
            Exception(
                "TalentData is null.\nUserId：" + this.userId + "\nResumeGuid：" + this.resumeGuid
            )
        )
        this.gotoBack()
    }

    private fun setTalentSkill(talentData: TalentData) = binding?.apply {
        this.inputComputer.setText(getChangeCommaText(ResumeHelper.getTranslatedOptionsText(talentData.compSkillN)))
        // A keyMethod of 0 means no Chinese input method is set, so the field is cleared.
        // Otherwise it shows the method name followed by the translated words-per-minute text.
        if (talentData.keyMethod == 0) {
            this.inputChtinput.text = ""
        } else {
            val keyMethod = getChangeCommaText(this@TalentSkillFragment.getTranslatedText(talentData.keyMethodN))
            val keyMethodSpeed = getTranslatedText(R.string.resume_wordsPerMinute, getChangeCommaText(talentData.keyinC.toString()))
            this@apply.inputChtinput.setText(
                String.format(
                    Locale.getDefault(),
                    "%s%s",
                    keyMethod,
                    keyMethodSpeed
                )
            )
        }
        // A keyinE of 0 means no English speed, which shows as an empty field.
        if (talentData.keyinE == 0) {
            this.inputEngkey.text = ""
        } else {
            this.inputEngkey.text = this@TalentSkillFragment.getTranslatedText(
                R.string.resume_charactersPerMinute,
                getChangeCommaText(talentData.keyinE.toString())
            )
        }
        this.titleOtherkey.getEditText().setText(talentData.otherCompSkill)
        this.titleOtherlicense.getEditText().setText(talentData.otherCertify)
        this.titleOtherworkSkill.getEditText().setText(talentData.otherSkill)

        // The counters are set directly here because textWatcher only updates the counter of a
        // focused field, and these setText calls happen without focus.
        this.otherkeyContextCount.text = this.titleOtherkey.getEditText().text.toString().length.toString()
        this.otherlicenseContextCount.text = this.titleOtherlicense.getEditText().text.toString().length.toString()
        this.otherworkContextCount.text = this.titleOtherworkSkill.getEditText().text.toString().length.toString()

        this.inputLicense.setText(getChangeCommaText(ResumeHelper.getTranslatedOptionsText(talentData.certifyN)))
        this.inputWorkSkill.setText(getChangeCommaText(ResumeHelper.getTranslatedOptionsText(talentData.workAbiltiyN)))
    }

    /**
     * Runs in the view's lifecycle scope, so the request is cancelled if the view is destroyed. A
     * non-200 rtnCode only hides the progress view and shows no message.
     */
    private fun saveTalentSkills(data: TalentData) {
        showProgressView()
        viewLifecycleOwner.lifecycleScope.launch {
            val result = apiRepository.modifyUserSkills(
                userData?.ncAccessToken.orEmpty(),
                resumeGuid,
                data.toUserSkills()
            )
            dismissProgressView()
            if (result.rtnCode == 200) {
                val response = result.rtnData as? ModifyUserSkillsResponse
                // Only status 1 counts as success. The parent receives talentData as JSON under
                // "COMPUTER_SKILL_DATA" so it can refresh without reloading.
                if (response?.status == 1) {
                    showBaseSnackBar(response.message, SnackBarType.SUCCESS)
                    setFragmentResult(
                        "UPDATE_DATA",
                        bundleOf("COMPUTER_SKILL_DATA" to Gson().toJson(talentData))
                    )
                } else {
                    showBaseSnackBar(response?.message.orEmpty(), SnackBarType.ERROR)
                }
            }
        }
    }

    /**
     * One shared listener for the three free-text views. The view whose edit text equals v gets
     * the editing background and the other two get the normal one, whatever the value of hasFocus.
     */
    private val focusChangeListener =
        View.OnFocusChangeListener { v, hasFocus ->
            binding?.apply {
                if (v == this.titleOtherkey.getEditText()) {
                    this.titleOtherkey.setEditBackgroundEditing()
                } else {
                    this.titleOtherkey.setEditBackgroundNormal()
                }
                if (v == this.titleOtherlicense.getEditText()) {
                    this.titleOtherlicense.setEditBackgroundEditing()
                } else {
                    this.titleOtherlicense.setEditBackgroundNormal()
                }
                if (v == this.titleOtherworkSkill.getEditText()) {
                    this.titleOtherworkSkill.setEditBackgroundEditing()
                } else {
                    this.titleOtherworkSkill.setEditBackgroundNormal()
                }
            }
        }
    /**
     * Shared by all three edit texts, so the focused field decides which counter updates. Text set
     * in code on an unfocused field does not change any counter.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding?.apply {
                if (this.titleOtherkey.getEditText().isFocused) {
                    this.otherkeyContextCount.text = this.titleOtherkey.getEditText().text.toString().length.toString()
                } else if (this.titleOtherlicense.getEditText().isFocused) {
                    this.otherlicenseContextCount.text = this.titleOtherlicense.getEditText().text.toString().length.toString()
                } else if (this.titleOtherworkSkill.getEditText().isFocused) {
                    this.otherworkContextCount.text = this.titleOtherworkSkill.getEditText().text.toString().length.toString()
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private fun setListener() = binding?.apply {
        titleBack.setOnClickListener { this@TalentSkillFragment.gotoBack() }
        this.workSkill.setOnClickListener {
            var selectList: ArrayList<BaseOptionType> =
                ArrayList()
            // Converts the stored comma list of ids into option objects so the search screen opens
            // with them preselected. Example: "3,5," splits into ["3","5",""]; dropLastWhile
            // removes the trailing empty string; ids with no matching type are then dropped by
            // mapNotNull.
            if (!talentData?.workAbility.isNullOrEmpty()) {
                val workAbilityIds =
                    talentData?.workAbility.orEmpty()
                        .split(",")
                        .dropLastWhile { it.isEmpty() }
                selectList = ArrayList(
                    workAbilityIds.mapNotNull { id ->
                        mWorkAbilityTypes.firstOrNull {
                            it != null && id.isNotEmpty() && id.toInt() == it.no
                        }
                    }
                )
            }
            // Type 14 routes the returned selection to the workAbility branch of searchPosition.
            searchTypeAndTrade(
                PreferenceHelper.workabilityList,
                selectList,
                this@TalentSkillFragment,
                14,
                100,
                false
            )
        }
        this.itemComputerskill.setOnClickListener {
            var selectList: ArrayList<BaseOptionType> =
                ArrayList()
            if (!talentData?.compSkill.isNullOrEmpty()) {
                val compSkillIds = talentData?.compSkill.orEmpty()
                    .split(",")
                    .dropLastWhile { it.isEmpty() }
                selectList = ArrayList(
                    compSkillIds.mapNotNull { id ->
                        this@TalentSkillFragment.mCompSkillTypes.firstOrNull {
                            it != null && id.isNotEmpty() && id.toInt() == it.no
                        }
                    }
                )
            }
            // Type 12 routes the returned selection to the compSkill branch of searchPosition.
            searchTypeAndTrade(
                PreferenceHelper.computerSkillList,
                selectList,
                this@TalentSkillFragment,
                12,
                100,
                false
            )
        }
        itemChtinput.setOnClickListener {
            val itemArrayList = ArrayList<BaseMenuType>().apply {
                // A "restore defaults" entry with no 0 is placed in front of the input-method
                // types. Choosing it clears the method and the Chinese speed.
                val mKeyTypes = ArrayList(mKeymethodTypes)
                mKeyTypes.add(
                    0,
                    newBaseMenuType(
                        0,
                        this@TalentSkillFragment.getTranslatedText(R.string.resume_restoreDefaults)
                    )
                )
                // The receiver list holds only the current selection, built from talentData, and
                // that is what the sheet shows as checked.
                val it = newBaseMenuType(talentData?.keyMethod, talentData?.keyMethodN)
                this.add(it)
                this@TalentSkillFragment.setCustomBottomViewSheet(
                    this@TalentSkillFragment.getTranslatedText(R.string.resume_chineseInputMethod),
                    { _ ->
                        if (!bottomSheetCheckBoxAdapter.des.isNullOrEmpty()) {
                            // Only the first checked entry is used. A method with no above 0 goes
                            // on to the speed picker; 0 resets keyinC and commits straight away
                            // through setLangC.
                            val type = bottomSheetCheckBoxAdapter.des[0] as BaseMenuType
                            tempTalentData?.keyMethod = type.no
                            tempTalentData?.keyMethodN = type.des
                            if (type.no > 0) {
                                this@TalentSkillFragment.setChtKey()
                            } else {
                                tempTalentData?.keyinC = 0
                                this@TalentSkillFragment.setLangC()
                                customBottomSheet.dismiss()
                            }
                        }
                    },
                    mKeyTypes.menuTranslate(),
                    this.menuTranslate(),
                    true
                )
            }
            // When the sheet reports isFirst and a method is already chosen, the check button is
            // clicked in code so the flow moves on to the speed step at once.
            if (this@TalentSkillFragment.customBottomSheet.isFirst && itemArrayList[0].no > 0) {
                this@TalentSkillFragment.customBottomSheet.checkButton.callOnClick()
            }
            customBottomSheet.show()
        }
        itemEngkey.setOnClickListener {
            // Index 0 is the added "restore defaults" entry, so picker index times 10 gives the
            // speed. Example: keyinE 40 opens at index 4, and choosing index 0 sets keyinE to 0,
            // which clears the field.
            val itemArrayList = ArrayList(mKeySpeedEngTypes).apply {
                this.add(
                    0,
                    newBaseMenuType(
                        0,
                        this@TalentSkillFragment.getTranslatedText(R.string.resume_restoreDefaults)
                    )
                )
            }
            val numberPicker = this@TalentSkillFragment.setNumberPicker(
                itemArrayList,
                (talentData?.keyinE ?: 0) / 10
            )
            tempTalentData?.keyinE = numberPicker.value * 10
            numberPicker.setOnValueChangedListener { _, _, newVal ->
                tempTalentData?.keyinE = newVal * 10
            }
            CustomBottomSheet(this@TalentSkillFragment.baseActivity, 0, numberPicker).apply {
                this.setBottomSheetTitle(this@TalentSkillFragment.getTranslatedText(R.string.resume_englishTypingSpeedPerMinute))
                this.showClearButton(false)
                this.checkButton.setOnClickListener {
                    // The staged speed is committed only here. Dismissing without the check button
                    // leaves talentData unchanged.
                    talentData?.keyinE = tempTalentData?.keyinE ?: 0
                    if (tempTalentData?.keyinE == 0) {
                        inputEngkey.text = ""
                    } else {
                        inputEngkey.text = this@TalentSkillFragment.getTranslatedText(
                            R.string.resume_charactersPerMinute,
                            this@TalentSkillFragment.getChangeCommaText(talentData?.keyinE.toString())
                        )
                    }
                    this.dismiss()
                }
                this.checkButton.isSelected = true
            }.show()
        }
        itemLicense.setOnClickListener {
            // The same filtered list supplies both the options and the preselection, so licenses
            // below minLicenseCodeNo can never be chosen again.
            val allLicenses = getFilteredLicenseTypes()

            val tempLicenseTypes = ArrayList(
                talentData?.certify.orEmpty()
                    .split(",")
                    .dropLastWhile { it.isEmpty() }
                    .mapNotNull { id ->
                        allLicenses.firstOrNull { id.isNotEmpty() && id.toInt() == it.no }
                    }
            )
            // This fragment is passed as the callback with type 13, so the chosen licenses come
            // back through searchPosition into certify and certifyN.
            this@TalentSkillFragment.hideAndGoToNextPage(
                SearchJobPositionFragment().apply {
                    this.setData(
                        allLicenses,
                        tempLicenseTypes,
                        this@TalentSkillFragment,
                        13,
                        100,
                        false
                    )
                }
            )
        }

        this.titleOtherkey.onFocusChangeListener = focusChangeListener
        this.titleOtherlicense.onFocusChangeListener = focusChangeListener
        this.titleOtherworkSkill.onFocusChangeListener = focusChangeListener
        this.titleOtherkey.getEditText().addTextChangedListener(textWatcher)
        this.titleOtherlicense.getEditText().addTextChangedListener(textWatcher)
        this.titleOtherworkSkill.getEditText().addTextChangedListener(textWatcher)

        this.bottomLayout.saveButton.setOnClickListener {
            // Copies each free-text field into its own property just before saving: work skill
            // goes to otherSkill, license to otherCertify and computer skill to otherCompSkill.
            if (this.titleOtherkey.getEditText() != null) {
                if (talentData != null) {
                    talentData?.otherSkill = this.titleOtherworkSkill.getEditText().text.toString()
                }
            }
            if (this.titleOtherlicense.getEditText() != null) {
                if (talentData != null) {
                    talentData?.otherCertify = this.titleOtherlicense.getEditText().text.toString()
                }
            }
            if (this.titleOtherworkSkill.getEditText() != null) {
                if (talentData != null) {
                    talentData?.otherCompSkill = this.titleOtherkey.getEditText().text.toString()
                }
            }
            FirebaseAnalyticsManager.sendEvent(
                this@TalentSkillFragment.getString(dorvovia.app1111.R.string.event_my_resume_expertise_save),
                CatchLogEvent.CLICK
            )
            talentData?.apply {
                saveTalentSkills(this)
            }
        }
        return@apply
    }

    /**
     * Builds a picker whose index matches positions in itemArrayList and whose labels are each
     * item's des. A negative key is raised to 0; there is no upper clamp. The wheel does not wrap.
     */
    private fun setNumberPicker(itemArrayList: ArrayList<BaseMenuType>, key: Int): NumberPicker {
        var selectNum = key
        if (selectNum < 0) {
            selectNum = 0
        }
        val len = itemArrayList.size
        val displayedValues = Array(len) { i ->
            itemArrayList[i].des
        }
        val numberPicker = NumberPicker(baseActivity)
        numberPicker.displayedValues = displayedValues
        numberPicker.maxValue = len - 1
        numberPicker.minValue = 0
        numberPicker.value = selectNum
        numberPicker.wrapSelectorWheel = false
        return numberPicker
    }


    /**
     * 顯示中文打字速度選擇器
     */
    internal fun setChtKey() {
        customBottomSheet.apply {
            val chtTypeList = mKeySpeedChtTypes
            // The Chinese speed list has no default entry, so index = keyinC / 10 - 1. Example:
            // keyinC 30 opens at index 2. keyinC 0 gives -1, which setNumberPicker raises to 0,
            // and moving to index 2 stores (2 + 1) * 10 = 30.
            val selectNumberIndex = setNumberPicker(chtTypeList, ((talentData?.keyinC ?: 0) / 10) - 1)
            tempTalentData?.keyinC = (selectNumberIndex.value + 1) * 10
            selectNumberIndex.setOnValueChangedListener { _, _, newVal ->
                tempTalentData?.keyinC = (newVal + 1) * 10
            }
            addView(
                getTranslatedText(R.string.resume_chineseTypingSpeedPerMinute),
                {
                    // keyinC is staged from the index the picker opened at, so an unmoved picker
                    // commits what it showed; a 0 is still set to 10 to match index 0.
                    if (tempTalentData?.keyinC == 0) {
                        tempTalentData?.keyinC = 10
                    }
                    setLangC()
                    customBottomSheet.dismiss()
                },
                tempTalentData?.keyMethodN, selectNumberIndex, true
            )
            checkButton.isSelected = true
        }
    }

    /**
     * 觸發 中文輸入法文字顯示
     */
    internal fun setLangC() {
        // Commits the staged input method and Chinese speed into talentData, then refreshes the
        // field. A method of 0 clears the text; otherwise it shows the method name followed by the
        // speed.
        this.talentData?.let {
            this.talentData?.keyinC = this.tempTalentData?.keyinC ?: 0
        }
        this.talentData?.keyMethod = this.tempTalentData?.keyMethod ?: 0
        this.talentData?.keyMethodN = this.tempTalentData?.keyMethodN
        if (tempTalentData?.keyMethod == 0) {
            this.binding?.inputChtinput?.text = ""
        } else {
            this.binding?.inputChtinput?.let {
                it.setText(
                    String.format(
                        Locale.getDefault(),
                        "%s%s",
                        getChangeCommaText(this.talentData?.keyMethodN),
                        this.getTranslatedText(
                            R.string.resume_wordsPerMinute,
                            getChangeCommaText("${this.talentData?.keyinC}")
                        )
                    )
                )
            }
        }
    }

    override fun searchPosition(type: Int, position: java.util.ArrayList<BaseOptionType>?) {
        // A null list becomes empty, which clears the chosen codes and names. Example: options 3
        // and 7 give nos "3,7" and the matching names in the same order. Unknown type codes are
        // ignored.
        val positions = position?.filterNotNull() ?: emptyList()
        val nos = positions.joinToString(",") { it.no.toString() }
        val names = positions.joinToString(",") { it.name }
        when (type) {
            12 -> {
                talentData?.compSkill = nos
                talentData?.compSkillN = names
                binding?.inputComputer?.text = getChangeCommaText(talentData?.compSkillN)
            }
            13 -> {
                talentData?.certify = nos
                talentData?.certifyN = names
                binding?.inputLicense?.text = getChangeCommaText(talentData?.certifyN)
            }
            14 -> {
                talentData?.workAbility = nos
                talentData?.workAbiltiyN = names
                binding?.inputWorkSkill?.text = getChangeCommaText(talentData?.workAbiltiyN)
            }
            else -> {}
        }
    }

    companion object {

        private const val RESUME_GUID = "RESUME_GUID"

        /**
         * Stores resumeGuid in the arguments so the lazily read field can get it back after the
         * fragment is recreated.
         */
        fun newInstance(resumeGuid: String) = TalentSkillFragment().apply {
            arguments = bundleOf(RESUME_GUID to resumeGuid)
        }

    }
}
