/*
 * The register screen (register_b_fragment), three steps shown one at a time under the step bar:
 * 1. personal info (name, nationality, ID number, sex, birthday, e-mail, the contact area) and the
 *    highest education (level and status, school system, school, major; optional, but a level once
 *    picked wants the school, and the major too unless the level needs none);
 * 2. the phone: a code is asked for the number (20092 with an empty code; the reply gives the word
 *    shown in front of the code field and starts the resend countdown of RegisterCountDownTimer),
 *    then the code is typed;
 * 3. the password, twice; the last button sends the registration (20038) with the code.
 * A successful registration opens AuthSuccessFragment, which signs in with the new account and,
 * when an education was given, opens the simplified resume (CreateSimplifiedResumeFragment) with it.
 * The back button goes one step back, and leaves the screen from the first step.
 */
package dorvovia.app1111.view.Login.Register

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.ConfirmStateResult
import com.lorderel.api.data.JobData.RegisterData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.EducationInfo
import com.lorderel.function.connect.ResultHttpData
import core_lib.R
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.RegisterBFragmentBinding
import dorvovia.app1111.view.Login.LoginBaseFragment
import dorvovia.app1111.view.Search.Area.SearchJobAreaFragment
import unnamed.MenuTypeListProvider
import java.util.Calendar
import java.util.Locale

class RegisterFragment : LoginBaseFragment() {

    private var binding: RegisterBFragmentBinding? = null

    /** True from the first tick of a resend countdown until it ends (RegisterCountDownTimer). */
    var isTime = false

    /** Whether a code may be asked for now; false while the resend countdown runs. */
    var authCodeClick = true

    /** The line under the code field where the countdown writes the wait and the resend hint. */
    var phoneNumber: TextView? = null

    /** 0, 1 or 2: the step on screen. */
    private var step = 0
    private var sex = 0
    private var nationNo = ""
    private var countDownTimer: RegisterCountDownTimer? = null

    /** The education typed on the first step; handed to the success page when a level was picked. */
    private val educationInfo = EducationInfo()
    private var educationTypeList: ArrayList<BaseMenuType>? = null
    private var educationLevelTypeList: ArrayList<BaseMenuType>? = null
    private var educationSystemTypeList: ArrayList<BaseMenuType>? = null

    /** The contact area picked (one city or district), sent as rCity. */
    private val contactCityList = ArrayList<BaseOptionType>()

    /** Asks for the location; when granted the contact area is taken from it. */
    private var requestLocationPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /** The school picker's result: the last school picked. */
    private val schoolSearchCallback = SearchCallback { _, list ->
        if (!list.isNullOrEmpty()) {
            educationInfo.school = list[list.size - 1].name
            binding?.personalInfoLayout?.schoolNameView?.apply {
                setContent(educationInfo.school)
                setError(null)
            }
        }
    }

    /** The contact area picker's result. */
    private val contactAreaSearchCallback = SearchCallback { _, list -> setContactArea(list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        educationTypeList = MenuTypeListProvider.getMenuTypeList(13)
        educationLevelTypeList = MenuTypeListProvider.getMenuTypeList(14)
        educationSystemTypeList = MenuTypeListProvider.getMenuTypeList(15)
        requestLocationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                if (result.any { it.value }) {
                    getCurrentLocation(onSuccess = { setContactArea(arrayListOf(it)) })
                } else {
                    showBaseSnackBar(
                        baseActivity.resources.getString(dorvovia.app1111.R.string.permission_location_no_granted_loc),
                        SnackBarType.WARNING
                    )
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val b = RegisterBFragmentBinding.inflate(inflater, container, false)
        binding = b
        phoneNumber = b.phoneVerifyLayout.confirmPhoneNumber
        b.customStepLayout.setStepCount(3)
        b.registerBack.setOnClickListener { if (step > 0) showStep(step - 1) else gotoBack() }

        val info = b.personalInfoLayout
        info.registerManButton.setOnClickListener { setSex(1) }
        info.registerWomanButton.setOnClickListener { setSex(2) }
        info.rgNationality.setOnCheckedChangeListener { _, checkedId ->
            info.registerNationLayout.visibility =
                if (checkedId == info.rbNationalityForeign.id) View.VISIBLE else View.GONE
        }
        info.registerNation.setOnClickListener {
            gotoNextPage(ChooseCountryFragment.newInstance { option ->
                nationNo = option.no.toString()
                info.registerNation.setValueText(option.nameA)
            })
        }
        info.birthday.setOnlyText(true)
        info.birthday.setOnClickListener { pickBirthday() }
        // Each field is checked as the user leaves it, and all of them again on next.
        info.registerName.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) checkName() }
        info.registerIdNumber.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) checkIdNumber() }
        info.email.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) checkEmail() }
        info.majorNameView.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) checkSchoolAndMajor() }
        initEducationView()
        info.next.setOnClickListener { if (checkPersonalInfo()) showStep(1) }

        val phone = b.phoneVerifyLayout
        phone.getVerifyCode.setOnClickListener { askCode() }
        phone.registerNextButton.setOnClickListener {
            if (phone.confirmPhoneEdit.text.isNullOrBlank()) {
                phone.bindStrWordErr.visibility = View.VISIBLE
            } else {
                phone.bindStrWordErr.visibility = View.GONE
                showStep(2)
            }
        }

        b.passwordLayout.lastPage.setOnClickListener { register() }
        showStep(0)
        return b.root
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        phoneNumber = null
        binding = null
        super.onDestroyView()
    }

    private fun showStep(newStep: Int) {
        val b = binding ?: return
        step = newStep
        b.personalInfoLayout.root.visibility = if (step == 0) View.VISIBLE else View.GONE
        b.phoneVerifyLayout.root.visibility = if (step == 1) View.VISIBLE else View.GONE
        b.passwordLayout.root.visibility = if (step == 2) View.VISIBLE else View.GONE
        b.customStepLayout.seleteCount(step, false)
    }

    private fun setSex(value: Int) {
        val info = binding?.personalInfoLayout ?: return
        sex = value
        info.registerManButton.isChecked = value == 1
        info.registerWomanButton.isChecked = value == 2
    }

    private fun pickBirthday() {
        val now = Calendar.getInstance()
        DatePickerDialog(baseActivity, { _, year, month, day ->
            binding?.personalInfoLayout?.birthday?.setValueText(
                String.format(Locale.US, "%04d/%02d/%02d", year, month + 1, day)
            )
        }, now.get(Calendar.YEAR) - 20, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Shows the error line of each empty required field; true when none is empty. */
    private fun checkPersonalInfo(): Boolean {
        val info = binding?.personalInfoLayout ?: return false
        val name = checkName()
        val id = checkIdNumber()
        val birthday = checkFilled(info.birthday.valueText, info.birthdayErrorText)
        val email = checkEmail()
        val education = checkSchoolAndMajor()
        return name && id && birthday && email && education && sex != 0
    }

    /** Shows the error line when the value is empty; true when it is not. */
    private fun checkFilled(value: String?, error: TextView): Boolean {
        val ok = !value.isNullOrBlank()
        error.text = if (ok) "" else getTranslatedText(R.string.g_fillNotYet)
        error.visibility = if (ok) View.GONE else View.VISIBLE
        return ok
    }

    private fun checkName(): Boolean {
        val info = binding?.personalInfoLayout ?: return false
        return checkFilled(info.registerName.editTextContent, info.registerNameErrorText)
    }

    private fun checkIdNumber(): Boolean {
        val info = binding?.personalInfoLayout ?: return false
        return checkFilled(info.registerIdNumber.editTextContent, info.registerIdErrorText)
    }

    /** An e-mail address is optional, but one given must be whole. */
    private fun checkEmail(): Boolean {
        val info = binding?.personalInfoLayout ?: return false
        val email = info.email.editTextContent.isNullOrBlank() ||
            android.util.Patterns.EMAIL_ADDRESS.matcher(info.email.editTextContent).matches()
        info.emailErrorText.text = if (email) "" else getTranslatedText(R.string.regis_emailError)
        info.emailErrorText.visibility = if (email) View.GONE else View.VISIBLE
        return email
    }

    /**
     * The education is optional; once a level is picked the school is required, and a major of at
     * least two characters unless the level fills a general one (level 1), as the simplified resume
     * requires them.
     */
    private fun checkSchoolAndMajor(): Boolean {
        val info = binding?.personalInfoLayout ?: return false
        if (educationInfo.education == 0) return true
        val empty = getTranslatedText(R.string.g_fillNotYet)
        val school = educationInfo.school.length >= 2
        info.schoolNameView.setError(if (school) null else empty)
        val major = educationInfo.education == 1 || info.majorNameView.text.trim().length >= 2
        info.majorNameView.setErrText(if (major) "" else empty)
        if (major) info.majorNameView.setEditBackgroundNormal() else info.majorNameView.setEditBackgroundError()
        return school && major
    }

    /** Labels and listeners of the contact area and the education fields. */
    private fun initEducationView() {
        val info = binding?.personalInfoLayout ?: return
        info.contactArea.apply {
            setTitle(getTranslatedText(R.string.resume_residentialArea))
            setContentHint(getTranslatedText(R.string.g_pleaseSelect))
            setOnClickListener {
                gotoNextPage(SearchJobAreaFragment.newInstance(contactCityList, 1, contactAreaSearchCallback), null, true)
            }
            // The icon at its end asks for the location, from which the area is taken.
            setRightIcon(dorvovia.app1111.R.drawable.button_position__location_point)
            setOnRightIconClickListener { requestLocationPermissionLauncher?.launch(locationPermissions) }
        }
        info.educationHeader.text = getTranslatedText(R.string.resume_educationInfo)
        info.educationLevelView.apply {
            setTitle(getTranslatedText(R.string.g_highestEducation))
            setContentHint(getTranslatedText(R.string.g_pleaseSelect))
            setOnClickListener { onEducationLevelClick() }
        }
        info.schoolDaytime.text = getTranslatedText(R.string.resume_dayDivision)
        info.schoolNighttime.text = getTranslatedText(R.string.resume_nightDivision)
        info.schoolInservice.text = getTranslatedText(R.string.resume_inServiceProgram)
        info.educationSystemView.setOnCheckedChangeListener { _, checkedId -> onEducationSystemChecked(checkedId) }
        info.schoolDaytime.isChecked = true
        info.schoolNameView.apply {
            setTitle(getTranslatedText(R.string.g_schoolName))
            setContentHint(getTranslatedText(R.string.g_pleaseSelect))
            setOnClickListener { onSchoolClick() }
        }
        info.majorNameView.setEditTitle(getTranslatedText(R.string.g_departmentName))
        info.majorNameView.setEditHint(getTranslatedText(R.string.resume_pleaseFillin))
    }

    /** Shows the area picked, or clears it. */
    private fun setContactArea(list: ArrayList<BaseOptionType>?) {
        contactCityList.clear()
        list?.let { contactCityList.addAll(it) }
        binding?.personalInfoLayout?.contactArea?.setContent(contactCityList.joinToString(",") { it.name })
    }

    /** The radio buttons stand for the entries of the school-system menu in order (day, night, in-service). */
    private fun onEducationSystemChecked(checkedId: Int) {
        val info = binding?.personalInfoLayout ?: return
        val position = when (checkedId) {
            info.schoolDaytime.id -> 0
            info.schoolNighttime.id -> 1
            info.schoolInservice.id -> 2
            else -> return
        }
        val system = educationSystemTypeList?.getOrNull(position) ?: return
        educationInfo.educationSystem = system.no
        educationInfo.educationSystemN = system.des
    }

    /**
     * The level sheet, then its status page on the same sheet; both chosen set the level, and a
     * level of no department (1) fills the general major and hides the major field. No status is
     * preselected before a level is given (a new education's status 0 is an entry of the menu).
     */
    private fun onEducationLevelClick() {
        val deslist = getDeslist(educationInfo.education, educationTypeList)
        setCustomBottomViewSheet(getTranslatedText(R.string.g_educationLevel), {
            val type = bottomSheetCheckBoxAdapter.des?.firstOrNull() ?: return@setCustomBottomViewSheet
            val educationN = type.des ?: ""
            val view = androidx.recyclerview.widget.RecyclerView(baseActivity)
            view.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(baseActivity)
            val adapter = dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter(
                baseActivity, educationLevelTypeList,
                if (educationInfo.education == 0) ArrayList() else getDeslist(educationInfo.educationUp, educationLevelTypeList), true, null
            )
            view.adapter = adapter
            customBottomSheet.checkButton.isSelected = true
            customBottomSheet.addView(getTranslatedText(R.string.g_educationLevel), {
                val status = adapter.des?.firstOrNull() ?: return@addView
                customBottomSheet.dismiss()
                setEducationLevel(type.no, educationN, status)
            }, educationN, view, true)
        }, educationTypeList, deslist, true)
        customBottomSheet.show()
    }

    private fun setEducationLevel(education: Int, educationN: String, status: BaseMenuType) {
        val info = binding?.personalInfoLayout ?: return
        educationInfo.education = education
        educationInfo.educationN = educationN
        educationInfo.educationUp = status.no
        educationInfo.educationUpN = status.des ?: ""
        info.educationLevelView.setContent(
            baseActivity.getString(
                dorvovia.app1111.R.string.create_simplified_resume_education_level,
                educationInfo.educationN, educationInfo.educationUpN
            )
        )
        if (education == 1) {
            // No department at this level: a general major is filled in.
            educationInfo.major = "180101"
            educationInfo.majorN = getTranslatedText(baseActivity.getString(dorvovia.app1111.R.string.resume_general_synthesis))
            educationInfo.majorDes = baseActivity.getString(dorvovia.app1111.R.string.general)
            info.majorNameView.visibility = View.GONE
        } else {
            educationInfo.major = ""
            educationInfo.majorN = ""
            info.majorNameView.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the school list of the level's kind of school (1005 high schools, 1004 junior high
     * schools, 1003 colleges and universities).
     */
    private fun onSchoolClick() {
        val searchType = when (educationInfo.education) {
            1 -> 1004
            4, 5, 6 -> 1003
            else -> 1005
        }
        searchTypeAndTrade(PreferenceHelper.getSchoolList().orEmpty(), ArrayList(), schoolSearchCallback, searchType, 1, false)
    }

    /** Asks the server to send a code to the number typed, unless the resend wait still runs. */
    private fun askCode() {
        val b = binding ?: return
        val mobile = b.phoneVerifyLayout.registerBindInput.text.toString().trim()
        b.phoneVerifyLayout.registerBindErrorText.visibility = if (mobile.isEmpty()) View.VISIBLE else View.GONE
        if (mobile.isEmpty() || !authCodeClick) return
        showProgressView()
        ApiManager.getInstance().confirmMobile(
            REQUEST_CODE, b.personalInfoLayout.registerIdNumber.editTextContent, mobile, "", this
        )
    }

    private fun register() {
        val b = binding ?: return
        val pwd = b.passwordLayout.registerSetPassword.editTextContent ?: ""
        val ok = pwd.isNotEmpty() && pwd == b.passwordLayout.registerCheckPassword.editTextContent
        b.passwordLayout.registerPasswordError.visibility = if (ok) View.GONE else View.VISIBLE
        if (!ok) return
        val info = b.personalInfoLayout
        val local = info.rbNationalityLocal.isChecked
        val hasEducation = educationInfo.education != 0
        if (hasEducation && educationInfo.education != 1) {
            educationInfo.majorDes = info.majorNameView.text.trim()
        }
        showProgressView()
        ApiManager.getInstance().insertResumenew(
            REQUEST_REGISTER, if (local) "" else nationNo, info.registerIdNumber.editTextContent,
            info.registerName.editTextContent, pwd, sex.toString(), info.birthday.valueText,
            b.phoneVerifyLayout.registerBindInput.text.toString().trim(), info.email.editTextContent ?: "",
            VERIFY_PHONE, contactCityList.joinToString(",") { it.no.toString() }, "", "", "",
            educationInfo.school, educationInfo.majorDes,
            if (hasEducation) educationInfo.education.toString() else "",
            if (hasEducation) educationInfo.educationUp.toString() else "", "", Build.VERSION.SDK_INT,
            b.phoneVerifyLayout.confirmPhoneEdit.text.toString().trim(), this
        )
    }

    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        if (data == null || (data.tag != REQUEST_CODE && data.tag != REQUEST_REGISTER)) return
        dismissProgressView()
        if (data.rtnCode != 200 || data.rtnData == null) {
            showBaseSnackBar(getTranslatedText(R.string.regis_unstableNetworkSpeed))
            return
        }
        val b = binding ?: return
        if (data.tag == REQUEST_CODE) {
            val reply = data.rtnData as? ConfirmStateResult ?: return
            if (!reply.isStatus) {
                reply.message?.let { showBaseSnackBar(it) }
                return
            }
            b.phoneVerifyLayout.bindStrWord.text = reply.strWord
            countDownTimer?.cancel()
            countDownTimer = RegisterCountDownTimer(
                (if (reply.limitTime > 0) reply.limitTime else RESEND_SECONDS) * 1000L, this
            ).also { it.start() }
        } else {
            val reply = data.rtnData as? RegisterData ?: return
            if (!reply.isStatus) {
                reply.message?.let { showBaseSnackBar(it) }
                return
            }
            val info = b.personalInfoLayout
            gotoNextPage(
                AuthSuccessFragment.newInstance(
                    AuthSuccessFragment.SuccessType.RegisterSuccess(
                        info.registerName.editTextContent, info.registerIdNumber.editTextContent,
                        b.passwordLayout.registerSetPassword.editTextContent,
                        educationInfo.takeIf { it.education != 0 }
                    )
                )
            )
        }
    }

    companion object {
        private const val REQUEST_CODE = 20092
        private const val REQUEST_REGISTER = 20038
        private const val VERIFY_PHONE = 1
        private const val RESEND_SECONDS = 60
    }
}
