/*
 * Shows the user's phone number and e-mail with their verification state and opens the
 * verification page for either one. When the view is created, the fragment registers text
 * watchers, throttled click handlers and a result listener, then requests the confirm state with
 * tag 20094. onResult stores that state, fills both inputs and sets each button, and the first
 * time it also picks which sections to show from displayMode. A bind click fills the shared
 * mRegisterData and opens RegisterBindDataFragment. When that page reports a verified phone or
 * e-mail, the state is requested again. Once both are verified and the caller gave a request key,
 * the caller gets DOUBLE_VERIFIED and the page goes back.
 */
package dorvovia.app1111.view.home.setting.verifyPhoneAndEmail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.ConfirmState
import com.lorderel.function.connect.ResultHttpData

import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.extension.getActionBarSize
import dorvovia.app1111.core_lib.extension.throttleClicks
import dorvovia.app1111.databinding.BindPhoneEmailLayoutBinding
import dorvovia.app1111.view.Login.Register.RegisterUserData

class BindingPhoneEmailFragment : JobBaseFragment() {

    private var _binding: BindPhoneEmailLayoutBinding? = null

    /**
     * Every view accessor below goes through this nullable getter, so calls after onDestroyView
     * reach null views and do nothing.
     */
    private val binding get() = _binding

    /**
     * The latest state from the server; the text watchers compare the typed text with it to decide
     * whether a field still counts as verified.
     */
    private var confirmState: ConfirmState? = null

    /**
     * A missing argument falls back to ALL; a string that matches no enum name makes valueOf throw
     * IllegalArgumentException.
     */
    private val displayMode: DisplayMode by lazy {
        DisplayMode.valueOf(arguments?.getString(DISPLAY_MODE) ?: DisplayMode.ALL.name)
    }

    /**
     * Becomes an empty string when no user ID was passed; it is still sent to the API and copied
     * into mRegisterData.
     */
    private val userID: String by lazy {
        arguments?.getString(USER_ID) ?: ""
    }

    /**
     * One instance is reused for every bind click, so a field set by an earlier click stays set:
     * an e-mail entered before a phone bind is still present when the phone page opens.
     */
    private val mRegisterData: RegisterUserData by lazy {
        RegisterUserData()
    }

    private val mBindPhoneButton get() = binding?.btnBindPhone

    private val mBindEMailButton get() = binding?.btnBindEmail

    private val mBindPhoneEditView get() = binding?.bindPhoneEdit

    private val mBindEmailEditView get() = binding?.bindEmailEdit

    private val mConfirmPhoneButtonText get() = binding?.tvBindPhone

    private val mConfirmPhoneButtonImage get() = binding?.imageBindPhone

    private val mConfirmEmailButtonText get() = binding?.tvBindEmail

    private val mConfirmEmailButtonImage get() = binding?.imageBindEmail

    private val mScrollView get() = binding?.rootScrollview

    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_RESIZE_IME

    /**
     * Makes the section show/hide logic run for the first confirm state only, so reloads after a
     * verification do not hide a section the user is working in.
     */
    private var hasInitializedLayout = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = BindPhoneEmailLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        dismissProgressView()
        if (data != null) {
            if (data.rtnCode == 200 && data.rtnData != null) {
                when (data.tag) {
                    // Same tag as in callApiConfirmUserData, so this branch handles only the
                    // confirm-state reply.
                    20094 -> {
                        // The local gets the binding returned by setUserSatesUpdateView, so it is
                        // null when rtnData is not a ConfirmState or when the view is already
                        // gone; both cases end in the warning snackbar.
                        val confirmState = (data.rtnData as? ConfirmState)?.let { confirmState ->
                            arguments?.getString(FRAGMENT_REQUEST_KEY)?.let {
                                // Closes the page only when both items are verified and the caller
                                // supplied a request key under FRAGMENT_REQUEST_KEY; otherwise the
                                // page stays open and is refreshed.
                                if (confirmState.isEmailConfirmed && confirmState.isMobileConfirmed) {
                                    setFragmentResult(
                                        it, bundleOf(
                                            DOUBLE_VERIFIED to true
                                        )
                                    )
                                    gotoBack()
                                }
                            }
                            // Stored before the view update because the setText calls there fire
                            // the text watchers, which read this field.
                            this@BindingPhoneEmailFragment.confirmState = confirmState
                            setUserSatesUpdateView(confirmState)
                        }
                        if (confirmState == null) {
                            baseActivity.resources.getString(R.string.replace_api_no_200).let {
                                showBaseSnackBar(it, SnackBarType.WARNING)
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    override fun onResume() {
        // Assigned before super.onResume() so the value is already in place when the base
        // implementation runs.
        mFireBaseEvent = baseActivity.getString(R.string.event_set_phone_email)
        super.onResume()
    }

    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        binding?.titleBar?.also { titleBar ->
            titleBar.setPadding(
                titleBar.paddingLeft,
                systemBars.top,
                titleBar.paddingRight,
                titleBar.paddingBottom
            )
            // The title bar grows by the status bar height; for example, actionBarSize 168 px and
            // systemBars.top 72 px give a height of 240 px, with 72 px of top padding.
            val actionBarSize = requireContext().getActionBarSize()
            titleBar.layoutParams.apply {
                height = actionBarSize + systemBars.top
            }
        }
        binding?.rootScrollview?.also { scrollView ->
            val finalPaddingBottom = if (imeBars.bottom > 0) {
                0
            } else {
                systemBars.bottom
            }

            scrollView.setPadding(
                scrollView.paddingLeft,
                scrollView.paddingTop,
                scrollView.paddingRight,
                finalPaddingBottom
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels are set first; the watchers and listeners are attached before the API call, so
        // the setText calls made when the reply arrives already update the buttons.
        initView()
        setListener()
        mBindEmailEditView?.addTextChangedListener(onMailEditTextWatcher())
        mBindPhoneEditView?.addTextChangedListener(onPhoneEditTextWatcher())
        mBindPhoneButton?.throttleClicks(2000, ::onPhoneBindClick)
        mBindEMailButton?.throttleClicks(2000, ::onEmailBindClick)
        binding?.back?.throttleClicks(2000, ::onBackClick)
        callApiConfirmUserData()
    }

    private fun onEmailBindClick() {
        gotoBindFragmentCallApi(BindType.EMAIL)
    }

    private fun onPhoneBindClick() {
        gotoBindFragmentCallApi(BindType.PHONE)
    }

    private fun onBackClick() {
        gotoBack()
    }

    // Reload the confirm state once the bind page reports a verified phone or e-mail
    private fun setListener() {
        // The key is this fragment's own constant, which is also handed to
        // RegisterBindDataFragment; either flag leads to the same reload, and a bundle with
        // neither flag is ignored.
        setFragmentResultListener(FRAGMENT_REQUEST_KEY) { _, bundle ->
            if (bundle.getBoolean("EMAIL_VERIFIED")) {
                callApiConfirmUserData()
            } else if (bundle.getBoolean("PHONE_VERIFIED")) {
                callApiConfirmUserData()
            }
        }
    }

    private fun callApiConfirmUserData() {
        // The scroll view is made visible before the request, and the progress view shown here is
        // dismissed in onResult.
        mScrollView?.visibility = View.VISIBLE
        showProgressView()
        ApiManager.getInstance().checkConfirmState(20094, userID, this)
    }

    /**
     * Both inputs are read and trimmed on every click, but only the value for the chosen type is
     * copied into mRegisterData.
     */
    private fun gotoBindFragmentCallApi(type: BindType) {
        val phone = mBindPhoneEditView?.text.toString().trim()
        val email = mBindEmailEditView?.text.toString().trim()
        mRegisterData.also {
            it.userID = userID
            it.bind = true
        }

        when (type) {
            // Unlike the e-mail branch, no format check is done here; the trimmed text is passed
            // on as typed, with verifyType 1.
            BindType.PHONE -> {
                mRegisterData.also {
                    it.phone = phone
                    it.verifyType = 1
                }
                val nextPage = RegisterBindDataFragment.newInstance(
                    "PHONE",
                    mRegisterData,
                    FRAGMENT_REQUEST_KEY
                )
                hideAndGoToNextPage(nextPage)
            }

            BindType.EMAIL -> {
                // An invalid address shows a warning and stays on this page; a valid one is passed
                // on with verifyType 2.
                if (Utils.checkEmailValid(email)) {
                    mRegisterData.also {
                        it.email = email
                        it.verifyType = 2
                    }
                    val nextPage = RegisterBindDataFragment.newInstance(
                        "EMAIL",
                        mRegisterData,
                        FRAGMENT_REQUEST_KEY
                    )
                    hideAndGoToNextPage(nextPage)
                } else {
                    showBaseSnackBar(getTranslatedText(core_lib.R.string.regis_emailError), SnackBarType.WARNING)
                }
            }
        }
    }

    /**
     * Sets the static labels and hints through getTranslatedText; it returns the binding, or null
     * when the view is gone.
     */
    private fun initView(): BindPhoneEmailLayoutBinding? {
        return binding?.apply {
            pageTitle.text = getTranslatedText(core_lib.R.string.resume_phoneAndEmailVerified)
            phoneNunberTitle.text = getTranslatedText(core_lib.R.string.g_phoneNumber)
            bindPhoneEdit.hint = getTranslatedText(core_lib.R.string.resume_pleaseReEnterPhoneNumber)
            emailTitle.text = getTranslatedText(core_lib.R.string.g_email)
            bindEmailEdit.hint = getTranslatedText(core_lib.R.string.resume_pleaseReEnterEmail)
            tvBindPhone.text = getTranslatedText(core_lib.R.string.resume_getVerifiedCode)
            tvBindEmail.text = getTranslatedText(core_lib.R.string.resume_getVerifiedCode)
            contactUsMessage.text = getTranslatedText(core_lib.R.string.resume_contactUsIfNeed)
            telServiceHours.text = getTranslatedText(core_lib.R.string.g_telephoneServiceHours)
            telServiceMondayToFriday.text = getTranslatedText(core_lib.R.string.regis_mondayToFriday830To2100)
            telServiceHolidayAndWeekend.text = getTranslatedText(core_lib.R.string.regis_weekendsAndHolidays900To1700)
        }
    }

    private fun onMailEditTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(mailCharSequence: CharSequence, start: Int, before: Int, count: Int) {
                val isEmailConfirmedStatus = confirmState?.email == mailCharSequence.toString() &&
                        confirmState?.isEmailConfirmed == true
                setEmailConfirmedStatusButton(isEmailConfirmedStatus, mailCharSequence.length)
            }

            override fun afterTextChanged(editable: Editable) {
            }
        }
    }

    private fun onPhoneEditTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(phoneChar: CharSequence, start: Int, before: Int, count: Int) {
                // Same rule as the e-mail watcher, applied to the stored mobile number; the length
                // passed on decides the 10-character rule in setPhoneConfirmedStatusButton.
                val isPhoneConfirmedStatus = confirmState?.mobile == phoneChar.toString() &&
                        confirmState?.isMobileConfirmed == true
                setPhoneConfirmedStatusButton(isPhoneConfirmedStatus, phoneChar.length)
            }

            override fun afterTextChanged(editable: Editable) {
            }
        }
    }

    companion object {

        /**
         * Optional values that are null are left out of the bundle, so later getString calls
         * return null and the prefill or the result to the caller is skipped.
         */
        @JvmStatic
        fun newInstance(
            displayMode: DisplayMode,
            userId: String,
            modifyEmail: String? = null,
            modifyPhone: String? = null,
            fragmentRequestKey: String? = null,
        ): BindingPhoneEmailFragment {
            val fragment = BindingPhoneEmailFragment()
            val bundle = Bundle()
            bundle.putString(DISPLAY_MODE, displayMode.name)
            bundle.putString(USER_ID, userId)
            modifyPhone?.let { bundle.putString(MODIFY_PHONE, it) }
            modifyEmail?.let { bundle.putString(MODIFY_EMAIL, it) }
            fragmentRequestKey?.let { bundle.putString(FRAGMENT_REQUEST_KEY, it) }
            fragment.arguments = bundle
            return fragment
        }

        private const val DISPLAY_MODE = "DISPLAY_MODE"

        private const val USER_ID = "USER_ID"

        private const val MODIFY_EMAIL = "MODIFY_EMAIL"

        private const val MODIFY_PHONE = "MODIFY_PHONE"

        /**
         * Used both as the bundle key for the caller's request key and as the request key this
         * fragment listens on for results from the bind page.
         */
        private const val FRAGMENT_REQUEST_KEY = "BINDING_PHONE_EMAIL_FRAGMENT_REQUEST_KEY"

        /**
         * Public so that callers can read the boolean from the result bundle sent when both items
         * are verified.
         */
        const val DOUBLE_VERIFIED = "DOUBLE_VERIFIED"
    }

    private fun setPhoneConfirmedStatusButton(isConfirmed: Boolean, textLength: Int) {
        // The phone button is active only when the number is unverified and exactly 10 characters
        // long: "0912345678" enables it, while 9 or 11 characters disable it.
        val isClickable = !isConfirmed && textLength == 10
        mBindPhoneButton?.also { button
            ->
            button.isClickable = isClickable
            button.background = ContextCompat.getDrawable(
                baseActivity,
                if (isClickable) R.drawable.bg_bind_phone_email_button else R.drawable.bg_bind_disable_button
            )
        }
        // The label shows "already verified" or "get verification code" depending only on
        // isConfirmed; the colour and background follow isClickable, so an unverified field with a
        // wrong length shows the code label on a disabled background.
        mConfirmPhoneButtonText?.text =
                getTranslatedText(if (isConfirmed) core_lib.R.string.resume_alreadyVerified else core_lib.R.string.regis_getVerificationCode)
        mConfirmPhoneButtonText?.setTextColor(
            ContextCompat.getColor(
                baseActivity,
                if (isClickable) R.color.normal_gray else R.color.gray
            )
        )
        mConfirmPhoneButtonImage?.visibility = if (isConfirmed) View.VISIBLE else View.GONE

    }

    private fun setEmailConfirmedStatusButton(isConfirmed: Boolean, textLength: Int) {
        // Unlike the phone rule, any non-empty unverified address makes the e-mail button active.
        val isClickable = isPhoneEmailButtonClickable(isConfirmed, textLength)
        mBindEMailButton?.also { button
            ->
            button.isClickable = isClickable
            button.background = ContextCompat.getDrawable(
                baseActivity,
                if (isClickable) R.drawable.bg_bind_phone_email_button else R.drawable.bg_bind_disable_button
            )
        }
        mConfirmEmailButtonText?.text =
                getTranslatedText(if (isConfirmed) core_lib.R.string.resume_alreadyVerified else core_lib.R.string.regis_getVerificationCode)
        mConfirmEmailButtonText?.setTextColor(
            ContextCompat.getColor(
                baseActivity,
                if (isClickable) R.color.normal_gray else R.color.gray
            )
        )
        mConfirmEmailButtonImage?.visibility =
            if (isConfirmed) View.VISIBLE else View.GONE
    }

    private fun setUserSatesUpdateView(confirmState: ConfirmState?): BindPhoneEmailLayoutBinding? {
        return binding?.also {
            // A null state leaves the views untouched but still returns the binding.
            confirmState ?: return@also
            // The setText calls also fire the watchers; the direct button calls that follow use
            // the server flags, which give the same result because the text equals the stored
            // value.
            mBindPhoneEditView?.setText(confirmState.mobile)
            setPhoneConfirmedStatusButton(confirmState.isMobileConfirmed, confirmState.mobile.length)
            mBindEmailEditView?.setText(confirmState.email)
            setEmailConfirmedStatusButton(confirmState.isEmailConfirmed, confirmState.email.length)
            // Runs last, so prefilled MODIFY_EMAIL or MODIFY_PHONE values replace the server
            // values; the watchers then mark a prefilled value that differs from the stored one as
            // unverified.
            setupInitialDisplayMode(confirmState)
        }
    }

    enum class BindType {
        PHONE, EMAIL
    }

    private fun isPhoneEmailButtonClickable(isConfirmed: Boolean, textLength: Int): Boolean {
        // A verified item is never clickable; otherwise any non-empty text enables the button.
        return if (isConfirmed) false else textLength > 0
    }

    enum class DisplayMode {
        ALL,            // 不管狀態，全部顯示，不顯示 Notice
        UNVERIFIED_ONLY // 只顯示未驗證的項目，並顯示專屬 Notice
    }

    private fun setupInitialDisplayMode(confirmState: ConfirmState): BindPhoneEmailLayoutBinding? {
        return binding?.also {
            // 確保只執行一次
            if (hasInitializedLayout) return@also
            // The flag is set before the layout work, so every later confirm-state reply skips
            // this method's body, including the prefill below.
            hasInitializedLayout = true

            // 執行顯示/隱藏邏輯
            when (displayMode) {
                DisplayMode.ALL -> {
                    it.pageTitle.text = getTranslatedText(core_lib.R.string.resume_phoneAndEmailVerified)
                    it.tvNotice.visibility = View.GONE
                    it.bindPhoneLayout.visibility = View.VISIBLE
                    it.bindEmailLayout.visibility = View.VISIBLE
                }
                DisplayMode.UNVERIFIED_ONLY -> {
                    val isPhoneConfirmed = confirmState.isMobileConfirmed
                    val isEmailConfirmed = confirmState.isEmailConfirmed

                    // In UNVERIFIED_ONLY mode: nothing verified shows both sections with a
                    // combined notice; only the phone unverified shows just the phone section;
                    // only the e-mail unverified shows just the e-mail section.
                    if (!isPhoneConfirmed && !isEmailConfirmed) {
                        it.pageTitle.text = getTranslatedText(core_lib.R.string.resume_phoneAndEmailVerified)
                        it.tvNotice.visibility = View.VISIBLE
                        it.tvNotice.text = getTranslatedText(core_lib.R.string.resume_verifyPhoneAndEmailNotice)
                        it.bindPhoneLayout.visibility = View.VISIBLE
                        it.bindEmailLayout.visibility = View.VISIBLE
                    } else if (!isPhoneConfirmed) {
                        it.pageTitle.text = getTranslatedText(core_lib.R.string.resume_phoneSmsVerification)
                        it.tvNotice.visibility = View.VISIBLE
                        it.tvNotice.text = getTranslatedText(core_lib.R.string.resume_verifyPhoneNotice)
                        it.bindPhoneLayout.visibility = View.VISIBLE
                        it.bindEmailLayout.visibility = View.GONE
                    } else if (!isEmailConfirmed) {
                        it.pageTitle.text = getTranslatedText(core_lib.R.string.resume_emailVerification)
                        it.tvNotice.visibility = View.VISIBLE
                        it.tvNotice.text = getTranslatedText(core_lib.R.string.resume_verifyEmailNotice)
                        it.bindEmailLayout.visibility = View.VISIBLE
                        it.bindPhoneLayout.visibility = View.GONE
                    } else {
                        // With both items verified, both sections are hidden, and the title and
                        // notice keep the values they had before this call.
                        it.bindPhoneLayout.visibility = View.GONE
                        it.bindEmailLayout.visibility = View.GONE
                    }
                }
            }

            // 強制帶入預填的信箱/手機
            arguments?.getString(MODIFY_EMAIL)?.let { forceEmail ->
                mBindEmailEditView?.setText(forceEmail)
            }
            // Prefill from the arguments is applied only on this first pass, after the server
            // values have been written into the inputs.
            arguments?.getString(MODIFY_PHONE)?.let { forcePhone ->
                mBindPhoneEditView?.setText(forcePhone)
            }

        }
    }
}
