/*
 * Runs the sign-in screen: account and password login through an ApiManager callback, and
 * Facebook, Google and LINE login whose results arrive through SDK callbacks or onActivityResult
 * before thirdPartyLogin posts the provider id to v5ApiRepository. The field singInWay (0
 * password, 1 Facebook, 2 Google, 3 LINE) is set before each flow, and it decides which id is
 * attached to the user data, which analytics event is sent and what the fingerprint callback
 * stores or replays. A successful login whose email or mobile is not yet confirmed is parked in
 * tempUserData and tempPassword while BindingPhoneEmailFragment runs. That screen answers through
 * a fragment result under FRAGMENT_REQUEST_KEY, which is kept in pendingResult and handled only
 * when onHiddenChanged reports the fragment visible again. The screen also offers a PDF or photo
 * resume import through a bottom sheet before registration.
 */
package dorvovia.app1111.view.Login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomDialog.CustomAlertDialogNew
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.ChatOptionResult
import com.lorderel.api.data.JobData.FileData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.function.utils.LogInfo
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.core.LocationCache
import com.lorderel.newapi.core.V5ApiRepository
import com.lorderel.newapi.core.utils.UuidProvider
import com.lorderel.newapi.element.ResumeImportFrom
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.NotLoginUploadResumePDFResponse
import com.lorderel.newapi.model.ThirdPartyLoginSource
import com.lorderel.newapi.model.searchRecommend.GetPartTimeUserInfoResponse
import com.lorderel.newapi.model.toBody
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.api.LineApiClientBuilder
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.jaldelin.IMumbleFCM
import core_lib.Repository.SearchRecommendRepository
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.DataEnum.ThirdPartyBindingMethod
import dorvovia.app1111.R
import dorvovia.app1111.RemoteConfig.AppConfigUtils
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.Method
import dorvovia.app1111.databinding.LoginFragmentBinding
import dorvovia.app1111.extension.handler
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.helper.PartTimeSearchHelper
import dorvovia.app1111.helper.SignupImportingResumeHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.Login.Fingerprint.AndrVersionUtil
import dorvovia.app1111.view.Login.Fingerprint.FingerprintCallback
import dorvovia.app1111.view.Login.Fingerprint.FingerprintVerifyManager
import dorvovia.app1111.view.Login.ForgetPassword.ForgetFirstFragment
import dorvovia.app1111.view.Login.Register.AuthSuccessFragment
import dorvovia.app1111.view.Login.Register.RegisterFragment
import dorvovia.app1111.view.home.setting.verifyPhoneAndEmail.BindingPhoneEmailFragment
import dorvovia.app1111.view.newResume.adapter.AddResumeMethodAdapter
import dorvovia.app1111.view.newResume.ai_import.AIImportImageResumeFragment
import dorvovia.app1111.view.newResume.dialog.AddResumeBottomSheetDialog
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.android.ext.android.inject
import java.io.File
import java.util.Objects

/**
 * Login screen fragment; most state lives in mutable fields shared between click handlers, SDK
 * callbacks, API callbacks and the fingerprint callback, so the order in which they are set
 * matters.
 */
class LoginFragment : LoginBaseFragment() {

    /**
     * Koin-injected lazily; used here only to upload a resume PDF for a user who is not logged in.
     */
    private val apiRepository: ApiRepository by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Performs the third-party login request in thirdPartyLogin.
     */
    private val v5ApiRepository: V5ApiRepository by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    val uuidProvider: UuidProvider by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Stores the part-time user info fetched after a password login, in syncPartTimeUserInfo.
     */
    private val searchRecommendRepository: SearchRecommendRepository by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Supplies the latitude and longitude sent with a third-party login request.
     */
    private val locationCache: LocationCache by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)


    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_CLIP_TOP_RESIZE_IME

    companion object {
        /**
         * Request key handed to BindingPhoneEmailFragment and ThirdPartyBindingAccountFragment;
         * setListener listens on the same key, so all three must use this one value.
         */
        private const val FRAGMENT_REQUEST_KEY = "LOGIN_FRAGMENT_REQUEST_KEY"
    }

    /**
     * Set in onCreate; holds the remembered sign-in way and the fingerprint credentials read back
     * by onCreateView and the fingerprint callback.
     */
    private var mDataManager: DataManager? = null

    private var _binding: LoginFragmentBinding? = null
    /**
     * Nullable view so that calls arriving after onDestroyView, such as late API callbacks, fall
     * through the safe calls instead of touching a destroyed view.
     */
    private val binding get() = _binding

    /**
     * View references copied from the binding in onCreateView; the focus listener and the
     * fingerprint callback use them with !!, so they must be assigned before either can run.
     */
    private var accountLayout: RelativeLayout? = null
    private var userAccount: EditText? = null
    private var accountTitle: TextView? = null
    private var accountView: View? = null

    private var passwordLayout: RelativeLayout? = null
    private var userPassword: EditText? = null
    private var passwordTitle: TextView? = null
    private var passwordView: View? = null

    /**
     * Cleared to an empty string in onDestroyView.
     */
    var mFromPage: String? = null
    /**
     * A member function, so it needs an existing instance; it sets mFromPage on the newly built
     * fragment, not on the receiver.
     */
    fun newInstance(from: String?): LoginFragment {
        return LoginFragment().also { it.mFromPage = from }
    }

    /**
     * Set just before the security settings screen is opened; onResume consumes and resets it to
     * decide whether to retry the fingerprint prompt.
     */
    var isGoToSetting = false
    /**
     * Built in onCreateView with the fingerCheck callback; onResume dereferences it with !!, so it
     * must exist by then.
     */
    var mFingerprintVerifyManager: FingerprintVerifyManager? = null

    /**
     * Created in onCreate; onActivityResult forwards every result to it with !!, which lets the
     * Facebook SDK finish its login.
     */
    private var callbackManager: CallbackManager? = null
    // 0: account/password, 1: Facebook, 2: Google, 3: Line
    private var singInWay = 0
    /**
     * Filled from the Facebook Graph response, the Google account and the LINE profile;
     * setFbAccountFail nulls all three, and the tag 20100 branch of onResult tests them for null.
     */
    private var mFbId: String? = null
    private var mGoogleId : String? = null
    private var mLineId : String? = null
    /**
     * The SDK login button; fbLoginEvent clicks it programmatically when no Facebook session is
     * open yet.
     */
    private var mFBLoginButton: LoginButton? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Request code used to launch and recognise the Google sign-in intent; it stays 0.
     */
    private var RC_SIGN_IN = 0
    /**
     * Read from a string resource in onCreateView; the LINE login intent uses orEmpty on it.
     */
    var lineChannelID: String? = null
    /**
     * Held while the binding screen runs; onHiddenChanged treats a null tempPassword as a
     * third-party login and a non-null one as a password login.
     */
    private var tempUserData: UserData? = null
    private var tempPassword: String? = null
    /**
     * Bundle delivered by the fragment result listener; processed and cleared the next time the
     * fragment becomes visible.
     */
    private var pendingResult: Bundle? = null

    /**
     * Holds the shown sheet so onDestroyView can dismiss it; the sheet's onDismiss callback clears
     * it.
     */
    private var addResumeBottomSheetDialog: AddResumeBottomSheetDialog? = null
    /**
     * Only the photo and PDF import callbacks act here; the empty, copy and voice callbacks just
     * run their default implementations.
     */
    private val onAddResumeBottomSheetDialogListener = object : AddResumeBottomSheetDialog.AddResumeCallback {
        override fun onEmptyResume() {
            super.onEmptyResume()
        }

        override fun onCopyResume(data: ResumeData) {
            super.onCopyResume(data)
        }

        // Sends the photo-import analytics event and opens the AI image import screen with the
        // sheet's source page ordinal.
        override fun onImageImport(fromPage: AddResumeBottomSheetDialog.FromPage) {
            SignupImportingResumeHelper.INSTANCE.sendEvent(
                baseActivity,
                baseActivity.getString(R.string.event_login_page_click_resume_photo_import),
            )
            gotoNextPage(AIImportImageResumeFragment.newInstance(fromPage.ordinal, 1, 1))
        }

        // When the URI cannot be turned into a File the call returns null and nothing happens,
        // with no message shown.
        override fun onPdfImport(fileData: FileData) {
            Method.getFileFromUri(baseActivity, fileData.uri)?.let {
                callApiUploadResumePdf(it)
            }
        }

        override fun onVoiceCreate() {
            super.onVoiceCreate()
        }

        // Clearing the reference keeps onDestroyView from dismissing a sheet that is already gone.
        override fun onDismiss() {
            addResumeBottomSheetDialog = null
        }
    }

    /**
     * One listener serves the login button, the Facebook, Google and LINE icons and the hidden SDK
     * Facebook button, switching on the clicked view id.
     */
    private val mClickListener = View.OnClickListener { v ->
        when (v.id) {
            // Password login sets both the field and the stored login way to 0 before
            // checkLoginData validates the input, so a failed validation still leaves way 0
            // recorded.
            R.id.login_button -> {
                FirebaseAnalyticsManager.sendEvent(baseActivity.getString(R.string.event_login_login), CatchLogEvent.CLICK)
                Utils.hideKeyboard(baseActivity)
                singInWay = 0
                PreferenceHelper.loginWay = 0
                checkLoginData()
            }

            // Facebook goes through a confirmation prompt first; see fbLoginEvent.
            R.id.imgFacebookLogin -> fbLoginEvent()

            // The confirm button runs googleLogin, which sets singInWay to 2 itself; cancelling
            // leaves the current way untouched.
            R.id.imgGoogleLogin -> {
                PromptMessageDialog.newInstanceWithDefaultStyle(
                    baseActivity,
                    getTranslatedText(core_lib.R.string.login_googleLogin),
                    getTranslatedText(core_lib.R.string.login_googleAccountLoginNeedsRegisteredMember),
                    cancelText = getTranslatedText(core_lib.R.string.g_cancel),
                    confirmText = getTranslatedText(core_lib.R.string.g_sure),
                ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
                    override fun onConfirm(checked: Boolean) {
                        googleLogin()
                    }
                }).show(childFragmentManager)
            }

            // The way is set to 3 before the prompt appears, so it stays 3 even when the user
            // cancels.
            R.id.imgLineLogin -> {
                singInWay = 3
                PromptMessageDialog.newInstanceWithDefaultStyle(
                    baseActivity,
                    getTranslatedText(core_lib.R.string.login_lineLogin),
                    getTranslatedText(core_lib.R.string.login_lineAccountLoginNeedsRegisteredMember),
                    cancelText = getTranslatedText(core_lib.R.string.g_cancel),
                    confirmText = getTranslatedText(core_lib.R.string.g_sure),
                ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
                    override fun onConfirm(checked: Boolean) {
                        // Only the profile scope is requested; onActivityResult reads the
                        // profile's userId as the LINE id.
                        val params = LineAuthenticationParams.Builder()
                            .scopes(listOf(Scope.PROFILE))
                            .build()
                        // the result comes back in onActivityResult with request code 501
                        startActivityForResult(
                            LineLoginApi.getLoginIntent(baseActivity, lineChannelID.orEmpty(), params),
                            501
                        )
                    }
                }).show(childFragmentManager)
            }

            // Each click of the SDK button registers a new callback with LoginManager; on success
            // fbLoginCheck reads the fresh access token, and cancel and error are ignored.
            R.id.btnTrueFb -> {
                LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        fbLoginCheck()
                    }

                    override fun onCancel() {}

                    override fun onError(error: FacebookException) {}
                })
            }
        }
    }

    /**
     * hasFocus is not checked: gaining or losing focus both reset the field's background to
     * transparent and its title to the default text color.
     */
    private val mFocusListener = View.OnFocusChangeListener { v, hasFocus ->
        if (v == userAccount) {
            accountLayout!!.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.transparent))
            accountTitle!!.setTextColor(ContextCompat.getColor(baseActivity, R.color.text_defult_color))
        }
        if (v == userPassword) {
            passwordLayout!!.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.transparent))
            passwordTitle!!.setTextColor(ContextCompat.getColor(baseActivity, R.color.text_defult_color))
        }
    }

    /**
     * The Facebook SDK is initialised and the callback manager created here, before onCreateView
     * configures the SDK login button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext())
        AppEventsLogger.activateApp(baseActivity.application)
        mDataManager = DataManager.getInstance(baseActivity)
        callbackManager = CallbackManager.Factory.create()

    }

    /**
     * Wires every click handler, caches the form views, configures the three login SDKs and the
     * fingerprint manager, and prefills the remembered account.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflates with the fragment's own layoutInflater rather than the inflater parameter.
        _binding = LoginFragmentBinding.inflate(layoutInflater)

        // Labels and hints come from getTranslatedText instead of the layout's strings.
        translatedTextOnView()

        binding?.backPressIcon?.setOnClickListener { gotoBack() }

        binding?.loginRegisterButton?.setOnClickListener { gotoRegisterPage() }
        binding?.resumeImportButton?.setOnClickListener {
            SignupImportingResumeHelper.INSTANCE.sendEvent(
                baseActivity,
                baseActivity.getString(R.string.event_login_page_click_resume_import)
            )
            displayResumeImportDialog()
        }
        binding?.loginForgetPsw?.setOnClickListener {
            FirebaseAnalyticsManager.sendEvent(baseActivity.getString(R.string.event_forgetpassword), CatchLogEvent.CLICK)
            gotoNextPage(ForgetFirstFragment())
        }
        binding?.txtMemberRule?.setOnClickListener {
            // The click is dropped only when Utils.canClickAgain() is false and
            // Utils.isDoubleClick() is true at the same time.
            if (!Utils.canClickAgain() && Utils.isDoubleClick()) {
                return@setOnClickListener
            }
            FirebaseAnalyticsManager.sendEvent(baseActivity.getString(R.string.event_app_information_member), CatchLogEvent.CLICK)
            DeepLinkHelper.INSTANCE.openWebLink(
                this,
                "https://www.jobs.example/help/memberRead.asp",
                getTranslatedText(core_lib.R.string.login_termsOfService)
            )
        }

        binding?.loginButton?.setOnClickListener(mClickListener)
        binding?.imgFacebookLogin?.setOnClickListener(mClickListener)
        // The Google icon is shown only when Utils.googleServiceFlag reports true for this device.
        binding?.imgGoogleLogin?.visibility = if (Utils.googleServiceFlag(requireContext())) View.VISIBLE else View.GONE
        binding?.imgGoogleLogin?.setOnClickListener(mClickListener)
        binding?.imgLineLogin?.setOnClickListener(mClickListener)
        binding?.descriptionImage?.setOnClickListener {
            showSingleCustomDialog(
                getTranslatedText(core_lib.R.string.g_remind),
                getTranslatedText(core_lib.R.string.login_loginIssueTips),
                getTranslatedText(core_lib.R.string.g_sure),
                object : CustomDialogCallBack { override fun dataCallBack() {} override fun dataCallBack(editstr: String) {} },
                true
            )
        }

        // These fields must be assigned before setupEditTexts, which dereferences them with !!.
        userAccount = binding?.userIdEditText
        accountLayout = binding?.userIdLayout
        accountTitle = binding?.userIdTitle
        accountView = binding?.idLineView

        userPassword = binding?.userPasswordEditText
        passwordLayout = binding?.userPasswordLayout
        passwordTitle = binding?.userPasswordTitle
        passwordView = binding?.passwordLineView

        // isSelected holds the toggle state: unselected means masked, so the first tap shows the
        // password in plain text and switches the eye icon.
        binding?.showPassword?.let { showPassword1 ->
            showPassword1.setOnClickListener {
                if (!showPassword1.isSelected) {
                    showPassword1.setImageDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.icon_view_22_gray_eye))
                    userPassword?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    showPassword1.isSelected = true
                } else {
                    showPassword1.setImageDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.icon_view_22_gray_eye2))
                    userPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
                    showPassword1.isSelected = false
                }
            }
        }

        // FB Login
        mFBLoginButton = binding!!.btnTrueFb
        // Requests only the public profile, which is enough for the Graph me request to return the
        // user id.
        mFBLoginButton?.setReadPermissions("public_profile")
        mFBLoginButton?.setOnClickListener(mClickListener)
        // Tying the button to this fragment lets the Facebook login result reach this fragment's
        // onActivityResult, where callbackManager receives it.
        mFBLoginButton?.setFragment(this)

        // Google Login
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        // The Google client asks for email on top of the default sign-in; the account id is what
        // thirdPartyLogin sends.
        mGoogleSignInClient = GoogleSignIn.getClient(baseActivity, gso)

        // Line Login
        lineChannelID = getString(R.string.line_channel_id);

        // init sdk
        val eBuilder = LineApiClientBuilder(FacebookSdk.getApplicationContext(), Objects.requireNonNull<String>(lineChannelID))
        // Objects.requireNonNull throws if the channel id is null; the built client is not kept.
        eBuilder.build()


        // Must run after the field assignments above, because it dereferences userAccount and
        // userPassword with !!.
        setupEditTexts()

        // Decides at start whether the import button or the import result panel is shown.
        checkResumeImportResult()

        // The builder is kept in builder so that later checkFingerprint calls in askUseFinger and
        // onResume can pass the same instance.
        mFingerprintVerifyManager = FingerprintVerifyManager.Builder(baseActivity)
                .also { builder = it }
                .callback(fingerCheck)
                .build(true, true)

        // From Android M onward, a device without fingerprint hardware is flagged as unable to use
        // fingerprint login.
        if (AndrVersionUtil.isAboveAndrM() &&
                !FingerprintManagerCompat.from(baseActivity).isHardwareDetected) {
            phoneCantUse = true
        }

        // When fingerprint login was enabled earlier, the prompt is opened at once, but only if
        // checkFingerprint accepts the builder; success then replays the stored login in
        // fingerCheck.
        if (PreferenceHelper.enabledFingerprint) {

            useFingerprintLogin = true

            if (mFingerprintVerifyManager != null && mFingerprintVerifyManager!!.checkFingerprint(builder)) {
                mFingerprintVerifyManager?.showFingerprint()
            }
        }

        // The account is prefilled only when a remembered way exists, an account was stored, and
        // that way is 0; a remembered third-party way leaves the field empty.
        if (mDataManager?.getData(DataManagerKey.SING_IN_WAY, true) != null) {
            if (mDataManager?.getData(DataManagerKey.FINGERPRINT_ACC, true) != null) {
                if (mDataManager?.getData(DataManagerKey.SING_IN_WAY, true) as Int == 0) {
                    val acc = mDataManager?.getData(DataManagerKey.FINGERPRINT_ACC, true) as String
                    userAccount?.setText(acc)
                }
            }
        }

        // Runs last so it can hide the Facebook icon that was already wired above.
        config()

        return binding?.root
    }

    /**
     * Dismisses the import sheet, removes the per-login DataManager entries, resets mFromPage and
     * only then drops the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        addResumeBottomSheetDialog?.dismiss()
        addResumeBottomSheetDialog = null
        DataManager.getInstance(baseActivity).removeData(DataManagerKey.LOGIN_JOB_DATA)
        DataManager.getInstance(baseActivity).removeData(DataManagerKey.LOGIN_DATA_REPORT)
        DataManager.getInstance(baseActivity).removeData(DataManagerKey.LOGIN_JOB_DATA_COLLECT)
        DataManager.getInstance(baseActivity).removeData(DataManagerKey.JOIN_ACTIVITY_TASK)
        DataManager.getInstance(baseActivity).removeData(DataManagerKey.LOGIN_GO_TO_VOIP_SETTING)
        mFromPage = ""
        _binding = null
    }

    /**
     * Reads remote config message 102 and needs at least three entries; null entries become empty
     * strings.
     */
    private fun config() {
        val configArr: ArrayList<String>? =
            AppConfigUtils.INSTANCE.configMsg(this.baseActivity, 102);
        var title = "";
        var context = "";
        var ok = "";
        if (configArr != null && configArr.size >= 3) {
            title = if (configArr[0] != null) configArr[0] else "";
            context = if (configArr[1] != null) configArr[1] else "";
            ok = if (configArr[2] != null) configArr[2] else "";
        }
        // A non-empty title alone hides the Facebook icon; the dialog appears only when title,
        // text and button label are all non-empty. Example: ["Notice", "", "OK"] shows no dialog
        // but still hides the icon.
        if (title.length > 0) {
            if (context.length > 0 && ok.length > 0) {
                val alertDialog = CustomAlertDialogNew.newInstance(this.baseActivity, title, context, ok, object : CustomDialogCallBack { override fun dataCallBack() {} override fun dataCallBack(editstr: String) {} }, null, null);
                alertDialog.show();
                alertDialog.setSingleConfirmButton(true);
            }
            binding?.imgFacebookLogin?.visibility = View.GONE;
        } else {
            binding?.imgFacebookLogin?.visibility = View.VISIBLE;
        }
    }

    /**
     * Offers only PDF and photo import, passes whether an import already exists, and keeps the
     * returned sheet so onDestroyView can dismiss it.
     */
    private fun displayResumeImportDialog() {
        val dialog = AddResumeBottomSheetDialog.newInstance(
            AddResumeBottomSheetDialog.Mode.ADD_RESUME.ordinal,
            AddResumeBottomSheetDialog.FromPage.Login.ordinal,
            getTranslatedText(core_lib.R.string.login_oneTouchImport),
            emptyList(),
            SignupImportingResumeHelper.INSTANCE.hasImportingResume(),
            1,
            1,
            methodList = listOf(
                AddResumeMethodAdapter.MethodData.PdfImportResume(),
                AddResumeMethodAdapter.MethodData.ImageImportResume()
            )
        ).setCallback(onAddResumeBottomSheetDialogListener)
        addResumeBottomSheetDialog = dialog.show(childFragmentManager) as AddResumeBottomSheetDialog
    }

    /**
     * The import button and the import result panel are mutually exclusive: an existing import
     * hides the button and shows the panel.
     */
    private fun checkResumeImportResult(): LoginFragmentBinding? = binding?.apply {
        val hasImportingResume = SignupImportingResumeHelper.INSTANCE.hasImportingResume()
        resumeImportButton.visibility = if (!hasImportingResume) View.VISIBLE else View.GONE
        layoutResumeImportResult.apply {
            if (hasImportingResume) {
                // The panel is made visible from a coroutine tied to the view lifecycle, while
                // hiding happens directly.
                viewLifecycleOwner.lifecycleScope.launch {
                    root.visibility = View.VISIBLE
                }
            } else {
                root.visibility = View.GONE
            }
        }
    }

    /**
     * Uploads the PDF with the stored device id; success is status 1 in the response, which saves
     * the returned uuid as a PDF import and refreshes the button and panel.
     */
    private fun callApiUploadResumePdf(file: File) {
        showProgressView()
        // Launched in the fragment's lifecycle scope, not the view's; the progress view is
        // dismissed in the callback before the response is inspected.
        lifecycleScope.launch {
            apiRepository.notLoginUploadResumePdf(ResumeImportFrom.PDF, PreferenceHelper.deviceId, file) { data ->
                dismissProgressView()
                val response = data.rtnData as? NotLoginUploadResumePDFResponse
                if (response != null && response.status == 1) {
                    SignupImportingResumeHelper.INSTANCE.setupImportingResumeId(
                        ResumeImportFrom.PDF.value,
                        response.data.uuid
                    )
                    SignupImportingResumeHelper.INSTANCE.sendEvent(
                        baseActivity,
                        baseActivity.getString(R.string.event_login_page_click_resume_pdf_import_complete)
                    )
                    checkResumeImportResult()
                } else {
                    // A null or failed response shows the server message, or an empty string when
                    // there is none.
                    showBaseSnackBar(response?.message ?: "", SnackBarType.ERROR)
                }
            }
        }
    }

    private var useFBLogin = false
    /**
     * Set to true in askUseFinger.
     */
    var alreadyAsk = false
    /**
     * Set when the device lacks fingerprint hardware or the fingerprint callback reports hardware
     * unavailable.
     */
    var phoneCantUse = false

    /**
     * Becomes true after a successful third-party login; fingerCheck uses it to choose between
     * saving credentials for later and replaying a saved login.
     */
    var alreadyLogin = false

    /**
     * Records the user's fingerprint choice, clears the signup-account flag, and opens the success
     * screen with the stored user name, user id and password from preferences.
     */
    fun gotoNextPage(useFingerprint: Boolean) {
        val helper = PreferenceHelper
        helper.enabledFingerprint = useFingerprint
        // 切換帳號需要清空
        SignupImportingResumeHelper.INSTANCE.setupHasSignupAccount(false)
        val userName = UserPreference.getUserData()?.name ?: ""
        gotoNextPage(AuthSuccessFragment.newInstance(
            AuthSuccessFragment.SuccessType.LoginSuccess(
                userName,
                helper.userId,
                helper.password
            )
        ))
    }

    /**
     * Every result goes to the Facebook callback manager first; the request code then routes
     * Google (RC_SIGN_IN) and LINE (501) results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // After the account is read, access is revoked, so the Google client keeps no grant
            // between attempts.
            RC_SIGN_IN -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
                mGoogleSignInClient?.revokeAccess()
            }
            501 -> {//Line
                val loginResult = LineLoginApi.getLoginResultFromIntent(data)
                // Only a success that carries a profile proceeds; a success without a profile and
                // a cancel both do nothing, and other codes show the SDK's error message or the
                // error data text.
                when (loginResult.responseCode) {
                    LineApiResponseCode.SUCCESS -> {
                        // Login successful
                        if (loginResult.lineProfile != null) {
                            // Use the profile information.
                            val lp = loginResult.lineProfile
                            mLineId = lp!!.userId
                            // An empty or null id is stored as an empty string.
                            PreferenceHelper.lineId = if (mLineId.isNullOrEmpty()) "" else mLineId!!

                            singInWay = 3
                            thirdPartyLogin()
                        }
                    }
                    LineApiResponseCode.CANCEL -> {
                    }
                    else -> {
                        // Login FAILED!
                        showBaseSnackBar(loginResult.errorData.message ?: loginResult.errorData.toString(), SnackBarType.ERROR)
                    }
                }
            }
        }
    }

    /**
     * Returns true only when a current access token exists and the Graph me request has been sent;
     * no token, or any exception, gives false.
     */
    fun fbLoginCheck(): Boolean {
        try {
            val accessToken = AccessToken.getCurrentAccessToken()
            val isLoggedIn = accessToken != null
            if (isLoggedIn) {
                LogInfo.d(LoginFragment::class.java, "Session is opening!!")
                // The request callback runs later: it records and persists way 1, then hands the
                // returned JSON to fbLoginHandle.
                val request = GraphRequest.newMeRequest(
                        accessToken
                ) { `object`, response ->
                    singInWay = 1
                    mDataManager?.setData(DataManagerKey.SING_IN_WAY, 1, true)
                    LogInfo.d("LoginFragment", "FB Login Success!!")
                    fbLoginHandle(`object`)
                }
                request.executeAsync()
                return true
            } else {
                LogInfo.e(LoginFragment::class.java, "Session does not open!!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Asks for confirmation, then reuses an open Facebook session or, when fbLoginCheck returns
     * false, clicks the SDK button to start a new login.
     */
    private fun fbLoginEvent() {
        PromptMessageDialog.newInstanceWithDefaultStyle(
            baseActivity,
            getTranslatedText(core_lib.R.string.login_facebookLogin),
            getTranslatedText(core_lib.R.string.login_facebookAccountLoginNeedsRegisteredMember),
            cancelText = getTranslatedText(core_lib.R.string.g_cancel),
            confirmText = getTranslatedText(core_lib.R.string.g_sure),
        ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
            override fun onConfirm(checked: Boolean) {
                // no open session yet: let the SDK button start the Facebook login
                if (!fbLoginCheck()) {
                    mFBLoginButton!!.performClick()
                }
            }
        }).show(childFragmentManager)
    }

    /**
     * Shows the progress view and then waits one second (a 1000 ms timer with one 1000 ms tick)
     * before fbLoginHandle2 runs.
     */
    private fun fbLoginHandle(user: JSONObject?) {
        try {
            showProgressView()
            object : CountDownTimer(1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    fbLoginHandle2(user)
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A null Graph object ends with the progress view dismissed and an error snackbar; otherwise
     * the id goes to thirdPartyLogin.
     */
    private fun fbLoginHandle2(user: JSONObject?) {
        try {
            if (user != null) {
                // optString returns an empty string when the id key is missing, so the login still
                // proceeds, with an empty id.
                mFbId = user.optString("id")
                PreferenceHelper.fbId = if (mFbId.isNullOrEmpty()) "" else mFbId!!
                LogInfo.d(LoginFragment::class.java, "FB ID:$mFbId")
                singInWay = 1
                thirdPartyLogin()
            } else {
                dismissProgressView()
                showBaseSnackBar(getTranslatedText(core_lib.R.string.login_facebookLoginFailed), SnackBarType.ERROR)
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    /**
     * Persists way 2 before the intent starts; the client must already be built in onCreateView
     * because of the !!.
     */
    fun googleLogin() {
        singInWay = 2
        mDataManager?.setData(DataManagerKey.SING_IN_WAY, 2, true)
        val signInIntent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * True when fingerprint login was enabled at startup; onCancel clears it, and the tag 20100
     * branch of onResult reads it.
     */
    var useFingerprintLogin = false

    /**
     * Acts in two modes: after a login it saves how the user signed in, and before a login it
     * replays the saved way.
     */
    private val fingerCheck: FingerprintCallback = object : FingerprintCallback {
        override fun onSucceeded() {

            // Saves the way, then the credential for that way: way 0 stores account and password
            // and removes the Facebook id, while ways 1 to 3 remove account and password and store
            // their own id.
            if (alreadyLogin) {
                mDataManager?.setData(DataManagerKey.SING_IN_WAY, singInWay, true)
                when (singInWay) {
                    0 -> {
                        mDataManager?.setData(DataManagerKey.FINGERPRINT_ACC, userAccount!!.text.toString(), true)
                        mDataManager?.setData(DataManagerKey.FINGERPRINT_PSW, userPassword!!.text.toString(), true)
                        mDataManager?.removeData(DataManagerKey.FINGERPRINT_FB, true)
                    }

                    1 -> {
                        mDataManager?.removeData(DataManagerKey.FINGERPRINT_ACC, true)
                        mDataManager?.removeData(DataManagerKey.FINGERPRINT_PSW, true)
                        mDataManager?.setData(DataManagerKey.FINGERPRINT_FB, mFbId, true)
                    }

                    2 -> {
                        mDataManager?.removeData(DataManagerKey.FINGERPRINT_ACC, true)
                        mDataManager?.removeData(DataManagerKey.FINGERPRINT_PSW, true)
                        mDataManager?.setData(DataManagerKey.FINGERPRINT_GOOGLE, mGoogleId, true)
                    }

                    3 -> {
                        mDataManager?.removeData(DataManagerKey.FINGERPRINT_ACC, true)
                        mDataManager?.removeData(DataManagerKey.FINGERPRINT_PSW, true)
                        mDataManager?.setData(DataManagerKey.FINGERPRINT_LINE, mLineId, true)
                    }
                }
                gotoNextPage(true)
            } else {
                // Before login, the form is first filled from the stored account and password, so
                // a replayed way 0 submits those values.
                if (mDataManager?.getData(DataManagerKey.FINGERPRINT_ACC, true) != null) {
                    if (mDataManager?.getData(DataManagerKey.FINGERPRINT_PSW, true) != null) {
                        val acc = mDataManager?.getData(DataManagerKey.FINGERPRINT_ACC, true) as String
                        val psw = mDataManager?.getData(DataManagerKey.FINGERPRINT_PSW, true) as String
                        userAccount!!.setText(acc)
                        userPassword!!.setText(psw)
                    }
                }



                FirebaseAnalyticsManager.sendEvent(baseActivity.getString(R.string.event_login_login), CatchLogEvent.CLICK)
                Utils.hideKeyboard(baseActivity)
                // A saved way wins. Way 1 calls fbLoginCheck, which needs an open Facebook session
                // or does nothing; way 2 shows the Google picker again; way 3 reuses
                // PreferenceHelper.lineId. With no saved way, a stored Facebook id tries Facebook,
                // and otherwise the form is submitted.
                if (mDataManager?.getData(DataManagerKey.SING_IN_WAY, true) != null) {
                    singInWay = mDataManager?.getData(DataManagerKey.SING_IN_WAY, true) as Int
                    when (singInWay) {
                        0 -> checkLoginData()

                        1 -> {
                            useFBLogin = true
                            fbLoginCheck()
                        }

                        2 -> googleLogin()

                        3 -> {
                            singInWay = 3
                            mLineId = PreferenceHelper.lineId
                            thirdPartyLogin()
                        }
                    }
                } else if (mDataManager?.getData(DataManagerKey.FINGERPRINT_FB, true) != null) {
                    useFBLogin = true
                    fbLoginCheck()
                } else {
                    checkLoginData()
                }
            }
        }

        override fun onNoneEnrolled() {

        }

        // Besides the in-memory flag, records in DataManager that the phone has no usable
        // fingerprint.
        override fun onHwUnavailable() {
            phoneCantUse = true
            mDataManager?.setData(DataManagerKey.PHONE_HAVE_FINGERPRINT, false, true)
        }

        override fun onFailed() {

        }

        // Cancelling after a login still moves on, with fingerprint login turned off.
        override fun onCancel() {
            if (useFingerprintLogin) {
                useFingerprintLogin = false
            }
            if (alreadyLogin) {
                gotoNextPage(false)
            }
        }
    }

    /**
     * Handles ApiManager callbacks that pass this fragment, plus the third-party login result that
     * thirdPartyLogin passes in; a null apiData throws at the !!.
     */
    override fun onResult(apiData: ResultHttpData?) {
        super.onResult(apiData)
        if (apiData!!.rtnCode == 200 && apiData.rtnData != null) {
            when (apiData.tag) {
                // Tag 20008: an unsuccessful login opens the bind-or-register prompt; a success
                // runs the same steps as handleThirdPartyLoginResponse, with any exception caught
                // and ignored.
                20008 -> {
                    dismissProgressView()
                    if (!(apiData.rtnData as UserData).isLoginSuccess) {
                        setFbAccountFail()
                    } else {
                        try {
                            PreferenceHelper.deviceId
                            val userData = apiData.rtnData as UserData
                            val helper = PreferenceHelper
                            when (singInWay) {
                                1 -> {
                                    userData.fbid = mFbId
                                    FirebaseAnalyticsManager.sendEvent(
                                        baseActivity.getString(R.string.event_fb_login),
                                        CatchLogEvent.CLICK
                                    )
                                }

                                2 -> {
                                    userData.googleid = mGoogleId
                                    FirebaseAnalyticsManager.sendEvent(
                                        baseActivity.getString(R.string.event_google_login),
                                        CatchLogEvent.CLICK
                                    )
                                }

                                3 -> {
                                    userData.lineid = mLineId
                                    FirebaseAnalyticsManager.sendEvent(
                                        baseActivity.getString(R.string.event_line_login),
                                        CatchLogEvent.CLICK
                                    )
                                }
                            }
                            helper.loginWay = singInWay
                            helper.userId = userData.userID!!
                            helper.isLogin = true
                            UserPreference.setUserData(requireContext(), userData)

                            personalSearchHelper.updatePersonalSearchParam(userData.userID!!)

                            showBaseSnackBar(
                                getTranslatedText(core_lib.R.string.login_loginSuccessful),
                                SnackBarType.SUCCESS
                            )

                            alreadyLogin = true

                            val token = helper.fcmTokenId
                            val deviceID = helper.deviceId
                            ApiManager.getInstance()
                                .insertFCM(20147, userData.userID, deviceID, token, this)
                            sharedViewModel.updateFcmTokenToMasaServer(userData, token, deviceID)

                        } catch (e: Exception) {
                            e.stackTrace
                        }

                    }
                }
                // Tag 20100: when fingerprint login is active the screen moves on at once;
                // otherwise, with any third-party id present, it offers fingerprint login.
                20100 -> {
                    val result = apiData.rtnData as ChatOptionResult

                    if (useFingerprintLogin) {
                        gotoNextPage(true)
                    } else {
                        if ((mFbId != null) || (mGoogleId != null) || (mLineId != null)) {
                            useFBLogin = true
                            askUseFinger()
                        }
                    }
                }
            }
        } else if (apiData.rtnCode != -2 && apiData.rtnCode != -5) {
            // Any non-200 code except -2 and -5 shows the failure dialog, including results of
            // insertFCM calls.
            showResultFailDialog(apiData.rtnCode)
        }
    }

    /**
     * On confirm, an enrolled fingerprint opens the prompt; otherwise the security settings open,
     * and isGoToSetting lets onResume check again; the final lambda argument continues without
     * fingerprint.
     */
    fun askUseFinger() {
        alreadyAsk = true
        showCustomDialog(
            getTranslatedText(core_lib.R.string.login_allow1111JobApp),
            getTranslatedText(core_lib.R.string.login_useFingerprintLogin),
            null,
            object : CustomDialogCallBack { override fun dataCallBack() {
                if (mFingerprintVerifyManager?.checkFingerprint(builder) == true) {
                    mFingerprintVerifyManager?.showFingerprint()
                } else {
                    // no fingerprint enrolled yet: onResume checks again after returning from the settings
                    isGoToSetting = true
                    startActivitySettings(Intent(Settings.ACTION_SECURITY_SETTINGS))
                }
            } override fun dataCallBack(editstr: String) {} },
            null,
            { gotoNextPage(false) }
        )
    }

    // 註冊點擊事件
    fun gotoRegisterPage() {
        // Also reached from the Cancel button of the bind-or-register prompt in setFbAccountFail.
        FirebaseAnalyticsManager.sendEvent(baseActivity.getString(R.string.event_login_join_now), CatchLogEvent.CLICK)
        gotoNextPage(RegisterFragment())
    }

    /**
     * Both fields are trimmed first, so "  abc " is sent as "abc" and input made only of spaces
     * counts as empty.
     */
    private fun checkLoginData(): LoginFragmentBinding? {
        return binding?.apply {
            val userAccount = userIdEditText.text.toString().trim()
            val userPassword = userPasswordEditText.text.toString().trim()
            // Both values present: way 0 is recorded and normalLogin starts; either one empty
            // shows a single-button reminder instead.
            if (!TextUtils.isEmpty(userAccount) && !TextUtils.isEmpty(userPassword)) {
                singInWay = 0
                mDataManager?.setData(DataManagerKey.SING_IN_WAY, 0, true)
                showProgressView()
                normalLogin(userAccount, userPassword)
            } else {
                val context = requireContext()
                val alertDialog = PromptMessageDialog.newInstanceWithDefaultStyle(
                    context,
                    getTranslatedText(core_lib.R.string.g_remind),
                    getTranslatedText(core_lib.R.string.login_enterCorrectAccountPassword),
                    confirmText = getTranslatedText(core_lib.R.string.g_sure),
                    isSingleButton = true
                )
                alertDialog.show(childFragmentManager)
            }
        }
    }

    /**
     * 處理 非同步登入
     * */
    private fun normalLogin(userAccount: String, userPassword: String) {
        showProgressView()
        // Sends account, password, device UUID, an empty string, phone model and app version code;
        // only rtnCode 200 with UserData reaches handleNormalLoginResponse, and any other result
        // just clears the progress view.
        ApiManager.getInstance().getLoginUserData(
            20000,
            userAccount,
            userPassword,
            Utils.getDeviceUUID(requireContext()),
            "",
            PreferenceHelper.phoneModel,
            Utils.getAppVersionCode(requireContext())
        ) { data ->
            dismissProgressView()
            if (data.rtnCode == 200) {
                (data.rtnData as? UserData)?.let {
                    handleNormalLoginResponse(it, userPassword)
                }
            }
        }
    }

    /**
     * Single-button reminder; handleNormalLoginResponse passes the returned name field as the
     * message.
     */
    private fun showLoginFailDialog(message: String) {
        val dialog = PromptMessageDialog.newInstanceWithDefaultStyle(
            baseActivity,
            getTranslatedText(core_lib.R.string.g_remind),
            message,
            confirmText = getTranslatedText(core_lib.R.string.g_sure),
            isSingleButton = true
        )
        dialog.show(childFragmentManager)
    }

    private fun translatedTextOnView(): LoginFragmentBinding? = binding?.apply{

        userIdTitle.text = (getTranslatedText(core_lib.R.string.login_userAccount))
        userIdEditText.hint = (getTranslatedText(core_lib.R.string.login_enterIdPhoneEmail))
        userPasswordTitle.text = (getTranslatedText(core_lib.R.string.login_userPassword))
        userPasswordEditText.hint = (getTranslatedText(core_lib.R.string.login_enterPassword))
        loginForgetPsw.text = (getTranslatedText(core_lib.R.string.login_forgetPassword))
        loginButton.text = (getTranslatedText(core_lib.R.string.home_login))
        tvQuickLogin.text = (getTranslatedText(core_lib.R.string.login_quickLogin))
        tvNotMemberYet.text = (getTranslatedText(core_lib.R.string.login_notAMember))
        loginRegisterButton.text = (getTranslatedText(core_lib.R.string.login_registerNow))
        resumeImportButton.text = (getTranslatedText(core_lib.R.string.login_notRegisNowTryImport))
        txtMemberRule.text = (getTranslatedText(core_lib.R.string.login_memberServiceTerms))

    }

    /**
     * When the fragment is detached, the activity is recreated before the intent starts; any
     * exception is printed and swallowed.
     */
    fun startActivitySettings(intent: Intent) {
        try {
            if (activity != null && isAdded) {
                startActivity(intent)
            } else {
                baseActivity.recreate()
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shown when a third-party id is not bound to a member account; Cancel goes to registration,
     * Confirm clears all three ids and opens the binding screen for the current way.
     */
    private fun setFbAccountFail() {
        val alertDialog = PromptMessageDialog.newInstanceWithDefaultStyle(
            requireContext(),
            getTranslatedText(core_lib.R.string.g_remind),
            getTranslatedText(core_lib.R.string.login_bindMemberQuestion),
            cancelText = getTranslatedText(core_lib.R.string.login_bindMemberNo),
            confirmText = getTranslatedText(core_lib.R.string.login_bindMemberYes),
        ).setCallback(object: PromptMessageDialog.PromptMessageCallback{
            override fun onCancel(clickWith: Boolean) {
                gotoRegisterPage()
            }
            override fun onConfirm(clickWith: Boolean) {
                mLineId = null
                mFbId = null
                mGoogleId = null
                // The binding screen answers under FRAGMENT_REQUEST_KEY, which onHiddenChanged
                // processes when this fragment is visible again.
                hideAndGoToNextPage(ThirdPartyBindingAccountFragment.newInstance(
                    ThirdPartyBindingMethod.fromId(singInWay),
                    false,
                    FRAGMENT_REQUEST_KEY
                ))
            }
        })
        alertDialog.show(childFragmentManager)

    }

    /**
     * getResult throws ApiException on a failed or cancelled sign-in, which shows the exception
     * message or its status code; success records way 2 and the account id.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            singInWay = 2
            mGoogleId = account.id
            PreferenceHelper.googleId = if (mGoogleId.isNullOrEmpty()) "" else mGoogleId!!
            LogInfo.d(LoginFragment::class.java, "Google ID:$mGoogleId")
            thirdPartyLogin()

        } catch (e: ApiException) {

            showBaseSnackBar(e.message ?: e.statusCode.toString(), SnackBarType.ERROR)
        }

    }

    /**
     * The password starts masked, matching the unselected state of the eye toggle, and gets a
     * password autofill hint.
     */
    private fun setupEditTexts() {
        userAccount!!.onFocusChangeListener = mFocusListener
        userPassword!!.transformationMethod = PasswordTransformationMethod.getInstance()
        userPassword!!.onFocusChangeListener = mFocusListener
        userPassword!!.setAutofillHints("password")
    }

    override fun onResume() {
        mFireBaseEvent = getBaseActivity().getString(R.string.event_login)
        super.onResume()
        // Back from the security settings: an enrolled fingerprint opens the prompt, otherwise the
        // flow moves on without fingerprint login.
        if (isGoToSetting) {
            isGoToSetting = false
            if (mFingerprintVerifyManager!!.checkFingerprint(builder)) {
                mFingerprintVerifyManager!!.showFingerprint()
            } else {
                gotoNextPage(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result listener is registered here, on every view creation.
        setListener()

        // Runs only when the application implements IMumbleFCM; otherwise the safe cast yields
        // null and nothing happens.
        val fcm = requireContext().applicationContext as? IMumbleFCM
        fcm?.deleteAndRefreshToken()
    }

    /**
     * The listener only stores the bundle; onHiddenChanged acts on it once the fragment is shown
     * again.
     */
    private fun setListener() {

        setFragmentResultListener(FRAGMENT_REQUEST_KEY) { _, bundle ->
            pendingResult = bundle
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Runs only when the fragment turns visible, and always clears pendingResult afterwards,
        // so each bundle is handled once.
        if(!hidden) {

            pendingResult?.let {

                // 這裡只處理雙認證直接成功的
                if (it.getBoolean("DOUBLE_VERIFIED")) {

                    val tempPassword = tempPassword
                    val tempUserData = tempUserData

                    if (tempPassword == null) {
                        tempUserData?.let {
                            handleThirdPartyLoginResponse(tempUserData)
                        }
                    }else {

                        tempUserData?.let {
                            processNormalLoginSuccess(tempUserData, tempPassword)
                        }
                    }
                }

                // BINDING_SUCCESSFUL needs both USER_DATA and PASSWORD, and then runs the full
                // password-login check on them; if both flags are true, both branches run.
                if (it.getBoolean("BINDING_SUCCESSFUL")) {

                    // Android Tiramisu(13) 或更新的版本
                    val userData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(
                            "USER_DATA",
                            UserData::class.java
                        ) // 確保 UserData 為 Serializable 並轉型為 UserData
                    } else {
                        it.getSerializable("USER_DATA") as? UserData // 使用傳統方法並進行型別轉換
                    }

                    val password = it.getString("PASSWORD")

                    if(userData!=null && password!=null) {
                        handleNormalLoginResponse(userData, password)
                    }
                }
            }

            pendingResult = null
        }
    }

    /**
     * Tags the user data with the id for the current way, stores login state and user data,
     * updates the search parameter, and registers the push token; any exception, such as a null
     * userID, silently skips the remaining steps.
     */
    private fun handleThirdPartyLoginResponse(userData: UserData) {

        try {
            sendThirdPartyLoginEvent()
            when (singInWay) {
                1 -> userData.fbid = mFbId
                2 -> userData.googleid = mGoogleId
                3 -> userData.lineid = mLineId
            }
            val helper = PreferenceHelper
            helper.loginWay = singInWay
            helper.userId = userData.userID!!
            helper.isLogin = true

            UserPreference.setUserData(requireContext(), userData)
            personalSearchHelper.updatePersonalSearchParam(userData.userID!!)

            showBaseSnackBar(
                getTranslatedText(core_lib.R.string.login_loginSuccessful),
                SnackBarType.SUCCESS
            )
            alreadyLogin = true
            registerFCMToken(userData)

        }catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * The lookup yields null for way 0 or any unmapped value, and then no event is sent.
     */
    private fun sendThirdPartyLoginEvent() {
        val eventRes = mapOf(
            1 to R.string.event_fb_login,
            2 to R.string.event_google_login,
            3 to R.string.event_line_login
        )[singInWay]
        if (eventRes != null) {
            FirebaseAnalyticsManager.sendEvent(baseActivity.getString(eventRes), CatchLogEvent.CLICK)
        }
    }

    /**
     * Order: analytics user id, saved credentials, push token, enriched user data, search
     * parameter, then the follow-up flow; a null userID throws here and nothing catches it.
     */
    private fun processNormalLoginSuccess(userData: UserData, password: String) {
        val userId = userData.userID
        FirebaseAnalytics.getInstance(requireContext()).setUserId(userData.talentNo)
        saveLoginCredentials(userId!!, password)
        registerFCMToken(userData)
        updateUserData(userData, password)
        personalSearchHelper.updatePersonalSearchParam(userId)
        normalLoginSuccess(userData)
    }

    /**
     * Marks the user as logged in along with the user id and password.
     */
    private fun saveLoginCredentials(userId: String, password: String) {
        val helper = PreferenceHelper
        helper.userId = userId
        helper.password = password
        helper.isLogin = true
    }

    /**
     * Waits for syncPartTimeUserInfo, then runs continueAfterLogin on the main dispatcher.
     */
    private fun normalLoginSuccess(userData: UserData) {
        viewLifecycleOwner.lifecycleScope.launch {
            syncPartTimeUserInfo(userData)
            withContext(Dispatchers.Main) {
                continueAfterLogin()
            }
        }
    }

    /**
     * Returns at once when talentNo is null; the save runs in its own coroutine, so
     * continueAfterLogin can start before savePartTimeUserInfo finishes.
     */
    private suspend fun syncPartTimeUserInfo(userData: UserData) {
        val talentNo = userData.talentNo ?: return
        val result = PartTimeSearchHelper.callApiGetPartTimeUserInfo(talentNo)
        result.handler(baseActivity, {
            (result.rtnData as? GetPartTimeUserInfoResponse)?.let { response ->
                viewLifecycleOwner.lifecycleScope.launch {
                    searchRecommendRepository.savePartTimeUserInfo(response, userData)
                }
            }
        })
    }

    /**
     * Stamps the token time first. A successful login proceeds only when the debug bypass is set
     * or both email and mobile are confirmed; for example, a confirmed email with an unconfirmed
     * mobile opens the binding screen for unverified items only.
     */
    private fun handleNormalLoginResponse(userData: UserData, password: String) {
        userData.setGetTokenTime(System.currentTimeMillis())
        if(userData.isLoginSuccess){
            if (PreferenceHelper.debugIgnoreLoginVerify || (userData.isEmailConfirmed && userData.isMobileConfirmed)){
                processNormalLoginSuccess(userData,password)
            }
            else {
                // 處理未完成雙重認證的狀態
                tempUserData = userData
                tempPassword = password
                hideAndGoToNextPage(
                    BindingPhoneEmailFragment.newInstance(
                        BindingPhoneEmailFragment.DisplayMode.UNVERIFIED_ONLY,
                        userData.userID ?: "",
                        fragmentRequestKey = FRAGMENT_REQUEST_KEY
                    )
                )
            }
        }
        else {
            // 處理登入錯誤
            showLoginFailDialog(userData.name.orEmpty())
        }
    }

    /**
     * Fills the user data with the password, push token, device UUID from Utils rather than
     * PreferenceHelper.deviceId, phone model and app version, then persists it.
     */
    private fun updateUserData(userData: UserData, password: String) {

        userData.userPwd = password
        val preferenceHelper = PreferenceHelper
        val tokenId = preferenceHelper.fcmTokenId
        userData.tokenId = tokenId
        val deviceId = Utils.getDeviceUUID(requireContext())
        userData.deviceid = deviceId
        val phoneModel = preferenceHelper.phoneModel
        userData.model = phoneModel
        val versionCode = Utils.getAppVersionCode(requireContext())
        userData.versionCode = versionCode
        UserPreference.setUserData(requireContext(), userData)
    }

    private fun registerFCMToken(userData: UserData) {
        val helper = PreferenceHelper
        val fcmTokenId = helper.fcmTokenId
        val deviceId = helper.deviceId
        // The insertFCM result comes back through onResult with tag 20147.
        ApiManager.getInstance().insertFCM(20147, userData.userID, deviceId, fcmTokenId, this)
        sharedViewModel.updateFcmTokenToMasaServer(userData, fcmTokenId, deviceId)
    }

    /**
     * Ways 1 to 3 map to a provider source with the matching id, or an empty string when it is
     * null; any other way returns before a request is made.
     */
    private fun thirdPartyLogin() {
        val preferenceHelper = PreferenceHelper
        val fcmToken = preferenceHelper.fcmTokenId
        val deviceId = preferenceHelper.deviceId
        val phoneModel = preferenceHelper.phoneModel
        val way = singInWay
        val source = when(way) {
            1 -> ThirdPartyLoginSource.Facebook(mFbId.orEmpty())
            2 -> ThirdPartyLoginSource.Google(mGoogleId.orEmpty())
            3 -> ThirdPartyLoginSource.Line(mLineId.orEmpty())
            else -> return
        }
        // Example: SDK 34 with app version code 500 gives "android_app_34_500".
        val osVersion = "android_app_${Build.VERSION.SDK_INT}_${Utils.getAppVersionCode(context)}"
        // When the location cache returns null, both coordinates are sent as the text "null",
        // because toString is called on a null value.
        val body = source.toBody(
            deviceId,
            fcmToken,
            osVersion,
            phoneModel,
            locationCache.get()?.latitude.toString(),
            locationCache.get()?.longitude.toString(),
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // The result first goes through onResult, which handles its tag and shows the failure
            // dialog for codes other than 200, -2 and -5.
            val userData = v5ApiRepository.thirdPartyLogin(body).also { onResult(it) }
            dismissProgressView()
            if(userData.rtnCode == 200) {
                // Shadows the response variable; a non-UserData payload ends the coroutine.
                val userData = userData.rtnData as? UserData ?: return@launch
                if(userData.isLoginSuccess) {
                    // The same confirmation rule as the password login, but tempPassword is set to
                    // null, so onHiddenChanged resumes this as a third-party login.
                    if(!PreferenceHelper.debugIgnoreLoginVerify && (!userData.isEmailConfirmed || !userData.isMobileConfirmed)) {
                        tempUserData = userData
                        tempPassword = null
                        hideAndGoToNextPage(
                            BindingPhoneEmailFragment.newInstance(
                                BindingPhoneEmailFragment.DisplayMode.UNVERIFIED_ONLY,
                                userData.userID ?: "",
                                fragmentRequestKey = FRAGMENT_REQUEST_KEY
                            )
                        )
                    } else {
                        handleThirdPartyLoginResponse(userData)
                    }
                } else {
                    // FB/Google/Line尚未綁定會員帳號，請先綁定會員帳號
                    setFbAccountFail()
                }
            }
        }
    }


}
