/*
 * The register screen (register_b_fragment), three steps shown one at a time under the step bar:
 * 1. personal info (name, nationality, ID number, sex, birthday, e-mail);
 * 2. the phone: a code is asked for the number (20092 with an empty code; the reply gives the word
 *    shown in front of the code field and starts the resend countdown of RegisterCountDownTimer),
 *    then the code is typed;
 * 3. the password, twice; the last button sends the registration (20038) with the code.
 * A successful registration opens AuthSuccessFragment, which signs in with the new account.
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
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.ConfirmStateResult
import com.lorderel.api.data.JobData.RegisterData
import com.lorderel.function.connect.ResultHttpData
import core_lib.R
import dorvovia.app1111.databinding.RegisterBFragmentBinding
import dorvovia.app1111.view.Login.LoginBaseFragment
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
        val empty = getTranslatedText(R.string.g_fillNotYet)
        fun check(value: String?, error: TextView): Boolean {
            val ok = !value.isNullOrBlank()
            error.text = if (ok) "" else empty
            error.visibility = if (ok) View.GONE else View.VISIBLE
            return ok
        }
        val name = check(info.registerName.editTextContent, info.registerNameErrorText)
        val id = check(info.registerIdNumber.editTextContent, info.registerIdErrorText)
        val birthday = check(info.birthday.valueText, info.birthdayErrorText)
        val email = info.email.editTextContent.isNullOrBlank() ||
            android.util.Patterns.EMAIL_ADDRESS.matcher(info.email.editTextContent).matches()
        info.emailErrorText.text = if (email) "" else getTranslatedText(R.string.regis_emailError)
        info.emailErrorText.visibility = if (email) View.GONE else View.VISIBLE
        return name && id && birthday && email && sex != 0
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
        showProgressView()
        ApiManager.getInstance().insertResumenew(
            REQUEST_REGISTER, if (local) "" else nationNo, info.registerIdNumber.editTextContent,
            info.registerName.editTextContent, pwd, sex.toString(), info.birthday.valueText,
            b.phoneVerifyLayout.registerBindInput.text.toString().trim(), info.email.editTextContent ?: "",
            VERIFY_PHONE, "", "", "", "", "", "", "", "", "", Build.VERSION.SDK_INT,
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
                        b.passwordLayout.registerSetPassword.editTextContent, null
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
