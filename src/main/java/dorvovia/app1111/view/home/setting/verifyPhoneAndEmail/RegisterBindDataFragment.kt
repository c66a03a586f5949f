/*
 * Drives a one-screen verification of a phone number or email address by code, for the user data
 * passed in as arguments. On open it either resumes a countdown from a recent cached phone request
 * or asks the server to send a code, calling the confirm API with an empty code. Submitting the
 * typed code calls the same API again. The isFirstVerify flag decides whether onResult treats a
 * response as "code sent" (it starts the resend countdown) or "verified" (it saves the user data,
 * posts a fragment result and goes back). Phone requests are cached in PreferenceHelper as JSON
 * with a millisecond timestamp so reopening within 180 seconds reuses the same code.
 */
package dorvovia.app1111.view.home.setting.verifyPhoneAndEmail

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.CountDownTimer
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.ConfirmStateResult
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.gson.Gson

import core_lib.R

import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.extension.throttleClicks
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.databinding.ConfirmPhoneLayoutBinding
import dorvovia.app1111.databinding.RegisterBindLayoutBinding
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Login.Register.RegisterTimeData
import dorvovia.app1111.view.Login.Register.RegisterUserData

import java.util.Calendar

/**
 * Must be created through newInstance, because getArgumentsValue reads bindType, the serialized
 * RegisterUserData and the optional request key from the arguments bundle.
 */
class RegisterBindDataFragment : JobBaseFragment() {
    /**
     * Cleared in onDestroyView, so every view access in this class goes through null-safe calls
     * and silently does nothing once the view is gone.
     */
    private var _binding: RegisterBindLayoutBinding? = null
    private var registerUserData: RegisterUserData? = null
    /**
     * Set by the resend button and cleared only in checkRegainBindInfo, where it makes the
     * countdown layout be shown again after a verification response.
     */
    private var isGetAgain = false
    /**
     * Compared only against "PHONE" and "EMAIL"; any other value makes checkVerifyTypeCallApi call
     * no API and gives the email-style countdown.
     */
    internal var bindType: String? = ""
    /**
     * True while the next API response is expected to be a "code sent" reply; onResult flips it to
     * false so that the following response is handled as the code check.
     */
    private var isFirstVerify = true
    /**
     * Countdown length in seconds; replaced by the server's limitTime on every successful confirm
     * response before the next countdown starts.
     */
    private var limitTime = 180

    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = RegisterBindLayoutBinding.inflate(inflater, container, false)
        val view = binding?.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgumentsValue()
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        countDownTimer = null
        _binding = null
    }

    private val binding get() = _binding

    private val includeLayoutBinding: ConfirmPhoneLayoutBinding? get() = binding?.checkPhoneCodeLayout

    internal val mResendButton get() = includeLayoutBinding?.resendPhoneCode

    private val verificationCode
        get() = includeLayoutBinding?.confirmPhoneEdit

    @Suppress("DEPRECATION")
    private fun getArgumentsValue() {
        arguments?.let {
            bindType = it.getString(BIND_TYPE)
            // From API 33 the type-checked getSerializable overload is used; older versions use
            // the deprecated untyped call with a safe cast, so a wrong type yields null rather
            // than an exception.
            registerUserData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    REGISTER_USER_DATA,
                    RegisterUserData::class.java
                )
            } else {
                it.getSerializable(REGISTER_USER_DATA) as? RegisterUserData
            }
        }
    }

    private fun initView() {
        binding?.checkPhoneCodeLayout?.bindDataTitle?.text =
            getTranslatedText(R.string.resume_enterEmailConfirmationCode)

        binding?.checkPhoneCodeLayout?.verificationCodeTitle?.text =
            getTranslatedText(R.string.resume_confirmationCode)

        mResendButton?.text = getTranslatedText(R.string.regis_resendCode)

        binding?.checkPhoneCodeLayout?.checkConfirmPhone?.text =
            getTranslatedText(R.string.resume_authentication)

        binding?.backPressIcon?.let {
            it.throttleClicks(2000L) {
                gotoBack()
            }
        }

        includeLayoutBinding?.checkConfirmPhone?.let {
            it.throttleClicks(2000L) {
                // Trimmed so input made only of spaces counts as empty and triggers the warning
                // instead of an API call.
                val verifyPhoneCode = verificationCode?.text.toString().trim()
                if (verifyPhoneCode.isEmpty()) {
                    showBaseSnackBar(
                        getTranslatedText(R.string.resume_enterValidCode),
                        SnackBarType.WARNING
                    )
                    return@throttleClicks
                }
                checkVerifyTypeCallApi(verifyPhoneCode)
            }
        }

        includeLayoutBinding?.resendPhoneCode?.let {
            it.throttleClicks(2000L) {
                // Resetting isFirstVerify makes onResult treat the reply as a fresh "code sent"
                // response, restarting the countdown instead of completing verification.
                isGetAgain = true
                isFirstVerify = true
                checkVerifyTypeCallApi()
            }
        }

        // Runs once per view creation: a cached phone request younger than 180 seconds resumes its
        // countdown, otherwise a new code is requested immediately.
        checkPhoneLastTimeStamp { isCache, timeStamp ->
            if (isCache) {
                isFirstVerify = false
                setTimeStampLayout(timeStamp)
            } else {
                checkVerifyTypeCallApi()
            }
        }

        // Marks the code field for SMS one-time-code autofill so the system can offer the received
        // code; email binding leaves autofill at its default.
        if (bindType == "PHONE") {
            verificationCode?.let {
                it.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
                it.setAutofillHints("smsOTPCode")
            }
        }

        if (bindType == "PHONE") {
            binding?.bindActionTitle?.text = getTranslatedText(R.string.resume_smsVerification)
            includeLayoutBinding?.bindDataTitle?.text =
                getTranslatedText(R.string.resume_enterSmsVerificationCode)
        } else if (bindType == "EMAIL") {
            binding?.bindActionTitle?.text = getTranslatedText(R.string.resume_emailConfirmation)
            includeLayoutBinding?.bindDataTitle?.text =
                getTranslatedText(R.string.resume_enterEmailConfirmationCode)
        }
    }

    /**
     * An empty code requests that a code be sent; a non-empty code is submitted for checking. Both
     * replies arrive in onResult under tag 20092.
     */
    private fun callApiConfirmMobile(code: String = "") {
        showProgressView()
        FirebaseAnalyticsManager.sendEvent(
            getString(dorvovia.app1111.R.string.event_join_phone_get),
            CatchLogEvent.CLICK
        )
        ApiManager.getInstance().confirmMobile(
            20092,
            registerUserData?.userID,
            registerUserData?.phone,
            code,
            this@RegisterBindDataFragment
        )
    }

    /**
     * Same request pattern as the phone call, but with the email address, and its reply arrives in
     * onResult under tag 20093.
     */
    private fun callApiConfirmEmail(code: String = "") {
        showProgressView()
        FirebaseAnalyticsManager.sendEvent(
            getString(dorvovia.app1111.R.string.event_join_email_get),
            CatchLogEvent.CLICK
        )
        ApiManager.getInstance().confirmEmail(
            20093,
            registerUserData?.userID,
            registerUserData?.email,
            code,
            this@RegisterBindDataFragment
        )
    }

    /**
     * Only phone requests are cached, storing the returned word, the phone number and the current
     * epoch milliseconds, which is what checkPhoneLastTimeStamp later compares against.
     */
    private fun savePhoneRegisterTimeData(response: ConfirmStateResult?) {
        val isBindPhone = bindType == "PHONE"
        if (isBindPhone) {
            val current = Calendar.getInstance().time
            val tmpTimeStamp = current.time
            val data = RegisterTimeData()
            data.code = response?.strWord
            data.phoneNum = registerUserData?.phone
            data.time = tmpTimeStamp
            val gson = Gson()
            val strTimeData = gson.toJson(data)
            PreferenceHelper.registerTimeStamp = strTimeData
        }
        // Copied for both bind types so setTimeStampLayout can show the word in front of the code
        // field.
        registerUserData?.strWord = response?.strWord
    }

    /**
     * timeStamp is the number of seconds already elapsed since the code was sent, not the seconds
     * left; 0 means a full countdown.
     */
    private fun setTimeStampLayout(timeStamp: Int) {
        Utils.hideKeyboard(baseActivity)
        includeLayoutBinding?.layout_2?.visibility = View.VISIBLE
        val strWord = registerUserData?.strWord
        if (!strWord.isNullOrEmpty()) {
            // Shown as the word followed by " -", in front of where the user types the code.
            val code = "${registerUserData?.strWord} -"
            includeLayoutBinding?.bindStrWord?.text = code
        }
        if (bindType == "PHONE") {
            // A negative elapsed value starts no countdown, which leaves the resend button in its
            // current state.
            if (timeStamp >= 0) {
                setDownCountTextView(timeStamp.toLong())
            }
        } else {
            setDownCountTextView(0)
        }
    }

    private fun setDownCountTextView(restSecond: Long) {
        // Converts elapsed seconds to the remaining milliseconds, e.g. limitTime 180 and
        // restSecond 30 give (180 - 30) * 1000 = 150000 ms; this value is negative if restSecond
        // exceeds limitTime.
        val countTime = (limitTime - restSecond).times(1000L)
        val tvCountText: TextView? = includeLayoutBinding?.confirmPhoneNumber
        // Resend stays disabled until onFinish, so only one code request can be issued per
        // countdown from this button.
        mResendButton?.isEnabled = false
        countDownTimer = object : CountDownTimer(countTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvCountText?.let {
                    it.visibility = View.VISIBLE
                    // Integer division floors the value, so the displayed count runs one below the
                    // whole seconds left, e.g. 149999 ms shows 149.
                    val second = millisUntilFinished / 1000
                    val str = getTranslatedText(R.string.resume_pleaseWaitFewSecond, second)
                    val color = ContextCompat.getColor(baseActivity, dorvovia.app1111.R.color.only_green_gray)
                    // Only the number inside the translated sentence is recolored, by matching the
                    // seconds string within it.
                    it.text = TextMethod.changeColorFromText(str, second.toString(), color)
                }
            }

            override fun onFinish() {
                mResendButton?.isEnabled = true
                // Phone keeps the line visible with a resend notice; email hides it entirely.
                if (bindType == "PHONE") {
                    tvCountText?.text = getTranslatedText(R.string.resume_verifyResendCodeNotice)
                } else {
                    tvCountText?.visibility = View.GONE
                }
            }
        }.start()
    }

    // Reuses the code last sent to the same phone if it is less than 180 seconds old.
    private fun checkPhoneLastTimeStamp(callBack: (Boolean, Int) -> Unit) {
        // Starts from a default RegisterTimeData when nothing is stored, so the phone comparison
        // and the elapsed-time arithmetic below still run on its default fields.
        var tmpData = RegisterTimeData()
        try {
            if (PreferenceHelper.registerTimeStamp.isNotEmpty()) {
                val gson = Gson()
                val json: String = PreferenceHelper.registerTimeStamp
                tmpData = gson.fromJson(json, RegisterTimeData::class.java)
            }

            // The cache applies only to phone binding and only when the stored number equals the
            // one being verified; a different number forces a new request.
            val cacheType = bindType == "PHONE" && registerUserData?.phone == tmpData.phoneNum

            val current = Calendar.getInstance().time
            val tmpTimeStamp = current.time
            val second = tmpTimeStamp - tmpData.time
            // Milliseconds become whole seconds by truncation, e.g. 45300 ms elapsed gives 45,
            // which is under 180 and resumes the old code.
            val secondTimeStamp = (second / 1000).toInt()
            if (cacheType && secondTimeStamp < 180) {
                // Restores the word from the cached response, because no new API reply will supply
                // it in this path.
                registerUserData?.strWord = tmpData.code
                callBack(true, secondTimeStamp)
            } else {
                // Reached only after a code has been sent during this fragment's life; at view
                // creation isFirstVerify is still true, so this branch cannot fire then.
                if (!isFirstVerify && secondTimeStamp <= 180) {
                    callBack(true, secondTimeStamp)
                    return
                }
                isFirstVerify = true
                callBack(false, limitTime)
            }
        } catch (ex: Exception) {
            ex.stackTrace
            // Any failure while reading or parsing the stored JSON falls back to requesting a
            // fresh code with the full limitTime.
            callBack(false, limitTime)
        }
    }

    private fun checkVerifyTypeCallApi(verifyPhoneCode: String = "") {
        if (bindType == "PHONE") {
            callApiConfirmMobile(verifyPhoneCode)
        } else if (bindType == "EMAIL") {
            callApiConfirmEmail(verifyPhoneCode)
        }
    }

    /**
     * Handles replies to both confirm calls; responses that are null, not code 200, carry no data,
     * or have another tag are ignored after the progress view is dismissed.
     */
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        dismissProgressView()
        if (data != null) {
            if (data.rtnCode == 200 && data.rtnData != null) {
                if (data.tag == 20092 || data.tag == 20093) {
                    val info = data.rtnData as? ConfirmStateResult
                    if (info != null) {
                        // Stored before checkApiMsg, so even a rejected response updates the
                        // countdown length used later.
                        limitTime = info.limitTime
                        if (checkApiMsg(info)) return
                        // The flag is cleared before checkBindInfo, so the next matching response,
                        // normally the submitted code's, goes to checkRegainBindInfo.
                        if (isFirstVerify) {
                            isFirstVerify = false
                            checkBindInfo(info)
                        } else {
                            checkRegainBindInfo(info)
                        }
                    } else {
                        showBaseSnackBar(
                            baseActivity.resources.getString(dorvovia.app1111.R.string.replace_api_no_200),
                            SnackBarType.WARNING
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns true, after going back, when the server reports failure, warning with its message
     * if it has one; only a success falls through to be processed.
     */
    private fun checkApiMsg(response: ConfirmStateResult?): Boolean {
        if (response != null) {
            if (!response.isStatus) {
                if (!response.message.isNullOrEmpty()) {
                    showBaseSnackBar(response.message, SnackBarType.WARNING)
                }
                gotoBack()
                return true
            }
            if (!response.message.isNullOrEmpty()) {
                showBaseSnackBar(response.message, SnackBarType.SUCCESS)
            }
        }
        return false
    }

    private fun checkBindInfo(response: ConfirmStateResult?) {
        savePhoneRegisterTimeData(response)
        setTimeStampLayout(0)
    }

    /**
     * Writes the confirmed flag and the new value into the stored user data through setUserData; a
     * null getUserData result skips the save, but the analytics event is still sent.
     */
    private fun savePhoneAndEmailToUserData(response: ConfirmStateResult?) {
        val userData = getUserData()
        val isBindPhone = bindType == "PHONE"
        val isBindEmail = bindType == "EMAIL"
        if (isBindPhone) {
            FirebaseAnalyticsManager.sendEvent(
                getString(dorvovia.app1111.R.string.event_set_phone_finish),
                CatchLogEvent.CLICK
            )
            userData?.isMobileConfirmed = true
            userData?.mobilePhone = registerUserData?.phone
        } else if (isBindEmail) {
            FirebaseAnalyticsManager.sendEvent(
                getString(dorvovia.app1111.R.string.event_set_email_finish),
                CatchLogEvent.CLICK
            )
            userData?.isEmailConfirmed = true
            userData?.email = registerUserData?.email
        }
        userData?.let { setUserData(it) }
        registerUserData?.strWord = response?.strWord
    }

    /**
     * Posts PHONE_VERIFIED or EMAIL_VERIFIED as true under the caller's request key, if one was
     * given, and then navigates back.
     */
    private fun checkRegainBindInfo(response: ConfirmStateResult?) {
        savePhoneAndEmailToUserData(response)
        when (bindType) {
            "PHONE" -> {
                arguments?.let { args ->
                    args.getString(FRAGMENT_REQUEST_KEY)?.let { requestKey ->
                        setFragmentResult(requestKey, bundleOf(PHONE_VERIFIED to true))
                    }
                }
                gotoBack()
            }
            "EMAIL" -> {
                arguments?.let { args ->
                    args.getString(FRAGMENT_REQUEST_KEY)?.let { requestKey ->
                        setFragmentResult(requestKey, bundleOf(EMAIL_VERIFIED to true))
                    }
                }
                gotoBack()
            }
        }
        // After a resend, this restores the code entry layout with a full countdown and clears the
        // resend marker.
        if (isGetAgain) {
            setTimeStampLayout(0)
            isGetAgain = false
        }
    }

    companion object {
        private const val BIND_TYPE = "BIND_TYPE"
        private const val REGISTER_USER_DATA = "REGISTER_USER_DATA"
        const val PHONE_VERIFIED = "PHONE_VERIFIED"
        const val EMAIL_VERIFIED = "EMAIL_VERIFIED"
        private const val FRAGMENT_REQUEST_KEY = "FRAGMENT_REQUEST_KEY"

        /**
         * fragmentRequestKey is stored only when non-null; without it, successful verification
         * still saves user data and goes back, but no fragment result is posted.
         */
        fun newInstance(
            bindType: String,
            data: RegisterUserData,
            fragmentRequestKey: String? = null,
        ): RegisterBindDataFragment {
            val args = Bundle()
            args.putString(BIND_TYPE, bindType)
            args.putSerializable(REGISTER_USER_DATA, data)
            fragmentRequestKey?.let {
                args.putString(FRAGMENT_REQUEST_KEY, it)
            }
            val fragment =
                RegisterBindDataFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
