/*
 * Drives the member settings screen. It inflates a view binding, fills each row with translated
 * text, then collects the SettingMemberViewModel state and HTTP-result flows and redraws the
 * quick-login, account-binding, resume and personal sections from every UIState. User actions flow
 * the other way, mostly through PromptMessageDialog confirmations. These open another page, call a
 * view-model method, or start an external sign-in (Facebook LoginManager, a Google sign-in intent,
 * a LINE login intent) whose result is sent to viewModel.bindAccount. Bind and unbind outcomes
 * return inside accountState and are written into the cached UserData before updatedCurrentBindWay
 * or startLogout is called. The fingerprint verify manager callbacks, onResume and
 * toggleFingerprint share the fingerprint state, and toggleFingerprint also stores the login
 * credentials.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.LanguageListResponse
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.auth.LineLoginApi
import com.jaldelin.model.VoipSetting
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.DataEnum.ThirdPartyBindingMethod
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.RemoteConfig.AppConfigUtils
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.UtilsView.dialog.languageModifyDialog.LanguageModifyDialogFragment
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.databinding.FragmentSettingMemberBinding
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Login.Fingerprint.FingerprintCallback
import dorvovia.app1111.view.Login.Fingerprint.FingerprintVerifyManager
import dorvovia.app1111.view.Login.ThirdPartyBindingAccountFragment
import dorvovia.app1111.view.home.setting.ChangePasswordFragment
import dorvovia.app1111.view.home.setting.ChatBlockListFragment
import dorvovia.app1111.view.home.setting.LockCompanyFragment
import dorvovia.app1111.view.home.setting.LockTradeFragment
import dorvovia.app1111.view.home.setting.MemoRecommend.SelfRecommendedFragment
import dorvovia.app1111.view.home.setting.verifyPhoneAndEmail.BindingPhoneEmailFragment
import dorvovia.app1111.view.home.setting.voipSetting.VoipSettingFragment
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Member settings fragment built on JobBaseFragment, which supplies getTranslatedText,
 * getUserData, setUserData, gotoNextPage, isLogin, userId, snackbars and the progress view used
 * throughout. newInstance is the shown way to create it; without arguments the scroll flag falls
 * back to false.
 */
@Suppress("Recycle")
class SettingMemberFragment : JobBaseFragment() {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView
     * so the view tree is not held after the fragment's view is destroyed.
     */
    private var _binding: FragmentSettingMemberBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView, so every
     * use of binding below must run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Koin-provided view model scoped to this fragment. Its state lives longer than the view, so
     * each new view re-renders the whole state through handleUIState.
     */
    val viewModel: SettingMemberViewModel by viewModel()

    /**
     * Read once from the fragment arguments; true makes doInitialized scroll to the resume
     * management section. A missing arguments bundle or a missing key gives false.
     */
    private val scrollResumeManager: Boolean by lazy {
        arguments?.getBoolean(ARG_SCROLL_RESUME_MANAGER) ?: false
    }

    /**
     * Uses the application context, so the shared DataManager instance holds no reference to this
     * fragment's activity. The fragment must be attached the first time this is accessed.
     */
    private val mDataManager: DataManager by lazy {
        DataManager.getInstance(requireContext().applicationContext)
    }

    /**
     * The builder is kept so that checkFingerprint can be passed the same builder that produced
     * mFingerprintVerifyManager. Both are created in setupFingerprintTools and set to null in
     * onDestroyView.
     */
    private var builder: FingerprintVerifyManager.Builder? = null
    private var mFingerprintVerifyManager: FingerprintVerifyManager? = null
    /**
     * Created in setupFacebookLoginCallback and registered with LoginManager. onActivityResult
     * forwards every result to it so the Facebook login callback can fire.
     */
    private var callbackManager: CallbackManager? = null

    /**
     * LINE channel id from string resources, passed to LineLoginApi.getLoginIntent when binding a
     * LINE account.
     */
    val lineChannelID: String by lazy { getString(R.string.line_channel_id) }

    /**
     * Created in setupGoogleSignInClient. It supplies the sign-in intent when binding Google and
     * is asked to revoke access after a Google id has been bound in onActivityResult.
     */
    var mGoogleSignInClient: GoogleSignInClient? = null

    /**
     * Turns a VoipSetting and its block flag into the VoIP row's trailing text, trailing text
     * color and subtitle; used only by setupVoipItem.
     */
    private val voipItemHelper: VoipItemHelper by lazy { VoipItemHelper() }

    /**
     * Set just before opening the system security settings from the fingerprint hint dialog, so
     * that onResume knows to check enrollment again when the user returns. onResume clears it
     * after one check.
     */
    var isGettingFingerprint = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater instead of the parameter and does not
        // attach to container; the binding root becomes the fragment view.
        _binding = FragmentSettingMemberBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Drops every object tied to the current view or activity. doInitialized rebuilds the
     * fingerprint manager, the Facebook callback manager and the Google client in onViewCreated
     * when a new view is created.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        mFingerprintVerifyManager = null
        builder = null

        callbackManager = null

        mGoogleSignInClient = null

        _binding = null
    }

    /**
     * Refreshes all view-model data on every resume, which also picks up changes made on the
     * sub-pages opened from this screen. After a trip to the system security settings, the
     * fingerprint check runs again: a passing check shows the system prompt, and any other outcome
     * turns the switch back off.
     */
    override fun onResume() {
        super.onResume()

        viewModel.refreshAllData()

        if (isGettingFingerprint) {
            isGettingFingerprint = false

            // checkFingerprint must return exactly true. A null manager, a null result or false
            // all take the else branch and disable fingerprint login.
            if (mFingerprintVerifyManager != null && mFingerprintVerifyManager?.checkFingerprint(
                    builder
                ) == true
            ) {
                mFingerprintVerifyManager?.showFingerprint()
            } else {
                toggleFingerprint(false)
            }
        }
    }

    /**
     * Order matters here. Static texts are set before observing so that the first state render can
     * replace the default subtitles. doInitialized creates the fingerprint manager, the callback
     * manager and the Google client before setListener wires the clicks that use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
        doInitialized()
        setObserver()
        setListener()
    }

    private fun translatedTextOnView() {
        // Sets each label through getTranslatedText. Several subtitles set here are only defaults
        // that the state handlers later replace, such as the three binding rows, the two blocked
        // counts, the verification row and the VoIP row.
        binding.apply {
            tvQuickLogin.text = getTranslatedText(core_lib.R.string.setting_quickLogin)
            itemFingerSetting.setTitle(getTranslatedText(core_lib.R.string.setting_fingerprintQuickLogin))
            itemFingerSetting.setSubtitle(getTranslatedText(core_lib.R.string.setting_enableFingerprintLogin))
            tvAccountManager.text = getTranslatedText(core_lib.R.string.setting_accountManagement)
            itemChangedPassword.setTitle(getTranslatedText(core_lib.R.string.setting_changePassword))
            itemChangedPassword.setSubtitle(getTranslatedText(core_lib.R.string.setting_updateLoginPassword))
            itemDeleteAccount.setTitle(getTranslatedText(core_lib.R.string.setting_deleteAccount))
            itemDeleteAccount.setSubtitle(getTranslatedText(core_lib.R.string.setting_clearAccountData))
            itemBindFacebook.setTitle(getTranslatedText(core_lib.R.string.setting_facebookBinding))
            itemBindFacebook.setSubtitle(getTranslatedText(core_lib.R.string.setting_bindFacebookForQuickLogin))
            itemBindGoogle.setTitle(getTranslatedText(core_lib.R.string.setting_googleBinding))
            itemBindGoogle.setSubtitle(getTranslatedText(core_lib.R.string.setting_bindGoogleForQuickLogin))
            itemBindLine.setTitle(getTranslatedText(core_lib.R.string.setting_lineBinding))
            itemBindLine.setSubtitle(getTranslatedText(core_lib.R.string.setting_bindLineForQuickLogin))
            tvResumeManager.text = getTranslatedText(core_lib.R.string.setting_resumeManagement)
            itemBlockedIndustry.setTitle(getTranslatedText(core_lib.R.string.setting_blockIndustry))
            itemBlockedIndustry.setSubtitle(getTranslatedText(core_lib.R.string.setting_hideResumeForIndustry))
            itemBlockedCompany.setTitle(getTranslatedText(core_lib.R.string.setting_blockCompany))
            itemBlockedCompany.setSubtitle(getTranslatedText(core_lib.R.string.setting_hideResumeForCompany))
            itemBlockedChat.setTitle(getTranslatedText(core_lib.R.string.setting_muteList))
            itemBlockedChat.setSubtitle(getTranslatedText(core_lib.R.string.setting_mutedCompanies))
            itemSelfRecommend.setTitle(getTranslatedText(core_lib.R.string.setting_coverLetter))
            itemSelfRecommend.setSubtitle(getTranslatedText(core_lib.R.string.setting_editCoverLetter))
            itemPhoneEmailVerify.setTitle(getTranslatedText(core_lib.R.string.setting_phoneEmailVerification))
            itemPhoneEmailVerify.setSubtitle(getTranslatedText(core_lib.R.string.setting_completeVerification))
            tvPersonalManager.text = getTranslatedText(core_lib.R.string.setting_personalizationManagement)
            itemLanguageSetting.setTitle(getTranslatedText(core_lib.R.string.setting_languageSettings))
            itemVoipSetting.setTitle(getTranslatedText(core_lib.R.string.setting_voiceCallSettings))
            itemVoipSetting.setSubtitle(getTranslatedText(core_lib.R.string.setting_voipClosedHint))
            itemDarkMode.setTitle(getTranslatedText(core_lib.R.string.setting_nightMode))
            itemAIAssistant.setTitle(getTranslatedText(core_lib.R.string.instantMessage_head))
            itemAIAssistant.setSubtitle(getTranslatedText(core_lib.R.string.instantMessage_settingTips))
            itemClearHistory.setTitle(getTranslatedText(core_lib.R.string.setting_clearSearchHistory))
            itemClearHistory.setSubtitle(getTranslatedText(core_lib.R.string.setting_clearAllSearchRecords))
            btnClearHistory.text = getTranslatedText(core_lib.R.string.setting_oneClickClear)
            tvLogout.text = getTranslatedText(core_lib.R.string.setting_logout)
        }
    }

    private fun doInitialized() {
        binding.apply {
            if (scrollResumeManager == true) {
                // post defers the scroll until after layout, when tvResumeManager.top holds its
                // real offset inside the scroller.
                scroller.post {
                    scroller.smoothScrollTo(
                        0,
                        tvResumeManager.top
                    )
                }
            }
        }

        // checkRemoteConfig may show a dialog and decides whether the Facebook row is visible. The
        // three setups must run before setListener, because its click handlers use the objects
        // they create.
        checkRemoteConfig()
        setupFingerprintTools()
        setupFacebookLoginCallback()
        setupGoogleSignInClient()
    }

    /**
     * Reads the values for remote config key 102 by position: dialog title, dialog content and
     * confirm button text. getOrNull plus orEmpty turn missing entries into empty strings. For
     * example, a one-element list gives an empty content and an empty confirm text, so no dialog
     * is shown.
     */
    private fun checkRemoteConfig() {
        binding.apply {
            val remoteConfigData =
                AppConfigUtils.INSTANCE.configMsg(requireContext(), 102)

            val title = remoteConfigData.getOrNull(0).orEmpty()
            val content = remoteConfigData.getOrNull(1).orEmpty()
            val futureTime = remoteConfigData.getOrNull(2).orEmpty()

            // A dialog appears only when all three values are non-empty; it has a single button
            // labelled with the third value.
            if (title.isNotEmpty() && content.isNotEmpty() && futureTime.isNotEmpty()) {
                PromptMessageDialog.newInstanceWithDefaultStyle(
                    requireContext(),
                    title,
                    content,
                    confirmText = futureTime,
                    isSingleButton = true
                ).show(childFragmentManager)
            }

            // Visibility depends on the title alone. Any non-empty title hides the Facebook
            // binding row, even when content is empty and no dialog was shown; an empty title
            // keeps the row visible.
            itemBindFacebook.isVisible = title.isEmpty()
        }
    }

    private fun setObserver() {
        // Both flows are collected through launchAndRepeatStarted. Each UIState goes to
        // handleUIState, and each HTTP result goes to handleResultHttpData.
        launchAndRepeatStarted(
            { viewModel.state.collect(::handleUIState) },
            { viewModel.resultHttpData.collect(::handleResultHttpData) }
        )
    }

    /**
     * Renders one complete UIState: the progress view first, then each section, then one-shot
     * events. The bind and unbind handlers run only while currentBindWay is not NONE and the
     * matching result is present. Each handler then calls updatedCurrentBindWay or startLogout on
     * the view model.
     */
    fun handleUIState(uiState: SettingMemberViewModel.UIState) {
        if (uiState.isLoading) {
            showProgressView()
        } else {
            dismissProgressView()
        }

        handleQuickLoginState(uiState.quickLoginState)
        handleAccountManagerState(uiState.accountState)
        handleResumeManagerState(uiState.resumeState)
        handlePersonalManagerState(uiState.personalState)

        // 綁定第三方帳號後的事件
        if (uiState.accountState.currentBindWay != SettingMemberViewModel.SignInWay.NONE && uiState.accountState.bindResult != null) {
            // If one state carried both a bindResult and an unbindResult, the bind handler would
            // run first and then the unbind handler.
            handleBindAccountEvent(uiState.accountState)
        }

        // 取消綁定第三方帳號後的事件
        if (uiState.accountState.currentBindWay != SettingMemberViewModel.SignInWay.NONE && uiState.accountState.unbindResult != null) {
            handleUnbindAccountEvent(uiState.accountState)
        }

        // Log Out After Event
        if (uiState.logoutSuccess == true) {
            // logoutSuccess is compared with true, so null and false both skip the logout cleanup.
            handleLogoutEvent()
        }
    }

    private fun handleQuickLoginState(quickLoginState: SettingMemberViewModel.QuickLoginState) {
        binding.apply {
            // 指紋設定
            itemFingerSetting.setSwitchChecked(quickLoginState.useFingerprint)
        }
    }

    /**
     * For each provider, a bound account shows the translated "bound" label colored
     * only_green_gray, and an unbound one gets its default call-to-bind subtitle back. Each branch
     * sets the subtitle, so the row follows every state change in both directions.
     */
    private fun handleAccountManagerState(accountState: SettingMemberViewModel.AccountState) {
        binding.apply {
            val primaryColor = ContextCompat.getColor(requireContext(), R.color.only_green_gray)

            // Facebook
            if (accountState.isBindFacebook) {
                itemBindFacebook.setSubtitle(
                    TextMethod.changeColorFromText(
                        getTranslatedText(core_lib.R.string.setting_bound),
                        primaryColor
                    )
                )
            } else {
                itemBindFacebook.setSubtitle(getTranslatedText(core_lib.R.string.setting_bindFacebookForQuickLogin))
            }

            // Google
            if (accountState.isBindGoogle) {
                itemBindGoogle.setSubtitle(
                    TextMethod.changeColorFromText(
                        getTranslatedText(core_lib.R.string.setting_bound),
                        primaryColor
                    )
                )
            } else {
                itemBindGoogle.setSubtitle(getTranslatedText(core_lib.R.string.setting_bindGoogleForQuickLogin))
            }

            // LINE
            if (accountState.isBindLine) {
                itemBindLine.setSubtitle(
                    TextMethod.changeColorFromText(
                        getTranslatedText(core_lib.R.string.setting_bound),
                        primaryColor
                    )
                )
            } else {
                itemBindLine.setSubtitle(getTranslatedText(core_lib.R.string.setting_bindLineForQuickLogin))
            }
        }
    }

    /**
     * A blocked count above zero replaces the default subtitle with formatted text whose number
     * alone is colored. For example, count 3 formats setting_hiddenForIndustries with 3 and colors
     * the substring "3". A count of zero or less restores the default hint.
     */
    private fun handleResumeManagerState(resumeState: SettingMemberViewModel.ResumeState) {
        binding.apply {
            val primaryColor = ContextCompat.getColor(requireContext(), R.color.only_green_gray)

            if (resumeState.blockedIndustryCount > 0) {
                val originalText = getTranslatedText(
                    core_lib.R.string.setting_hiddenForIndustries,
                    resumeState.blockedIndustryCount
                )
                val resultText = TextMethod.changeColorFromText(
                    originalText,
                    resumeState.blockedIndustryCount.toString(),
                    primaryColor
                )
                itemBlockedIndustry.setSubtitle(resultText)
            } else {
                itemBlockedIndustry.setSubtitle(getTranslatedText(core_lib.R.string.setting_hideResumeForIndustry))
            }

            if (resumeState.blockedCompanyCount > 0) {
                val originalText = getTranslatedText(
                    core_lib.R.string.setting_hiddenForCompanies,
                    resumeState.blockedCompanyCount
                )
                val resultText = TextMethod.changeColorFromText(
                    originalText,
                    resumeState.blockedCompanyCount.toString(),
                    primaryColor
                )
                itemBlockedCompany.setSubtitle(resultText)
            } else {
                itemBlockedCompany.setSubtitle(getTranslatedText(core_lib.R.string.setting_hideResumeForCompany))
            }

            // The verification subtitle covers four cases. Both verified colors the whole text.
            // Exactly one verified shows the phone part, " / ", then the email part, with only the
            // verified half colored. Neither verified shows the completion prompt.
            if (resumeState.mobileValid && resumeState.emailValid) {
                val tempTxt = getTranslatedText(core_lib.R.string.setting_phoneVerifiedEmailVerified)
                val resultStr = TextMethod.changeColorFromText(tempTxt, tempTxt, primaryColor)
                itemPhoneEmailVerify.setSubtitle(resultStr)
            } else {
                if (resumeState.mobileValid) {
                    val tempTxt = getTranslatedText(core_lib.R.string.setting_phoneVerified)
                    val resultTxt = "$tempTxt / " +
                            getTranslatedText(core_lib.R.string.setting_emailUnverified)
                    // Example: mobileValid true and emailValid false gives phoneVerified + " / " +
                    // emailUnverified, with only the phoneVerified text colored.
                    val resultStr = TextMethod.changeColorFromText(resultTxt, tempTxt, primaryColor)
                    itemPhoneEmailVerify.setSubtitle(resultStr)
                } else {
                    if (resumeState.emailValid) {
                        val tempTxt = getTranslatedText(core_lib.R.string.setting_emailVerified)
                        val resultTxt =
                            "${getTranslatedText(core_lib.R.string.setting_phoneUnverified)} / $tempTxt"
                        // The phone part still comes first, so the colored email part is the
                        // substring after " / ".
                        val resultStr =
                            TextMethod.changeColorFromText(resultTxt, tempTxt, primaryColor)
                        itemPhoneEmailVerify.setSubtitle(resultStr)
                    } else {
                        itemPhoneEmailVerify.setSubtitle(getTranslatedText(core_lib.R.string.setting_completeVerification))
                    }
                }
            }
        }
    }

    /**
     * Fills the personal section from personalState. The language row shows the first element of
     * the systemLanguage pair. A null voipSetting or a false blockService keeps the VoIP row
     * visible. The dark mode and assistant switches mirror the state, and the assistant row is
     * hidden when isAIAssistantHidden is true.
     */
    private fun handlePersonalManagerState(personalState: SettingMemberViewModel.PersonalState) {
        binding.apply {
            // 語言設定
            itemLanguageSetting.setTrailingText(personalState.systemLanguage.first)

            // VoIP設定
            val isBlockService = personalState.voipSetting?.blockService ?: false
            itemVoipSetting.isVisible = !isBlockService
            // Runs even when the row is hidden, so the texts are already current if blockService
            // later becomes false.
            setupVoipItem(itemVoipSetting, personalState.voipSetting?.voipSetting)

            // 暗黑模式
            itemDarkMode.setSwitchChecked(personalState.isDarkMode)

            // 即時通訊小幫手
            itemAIAssistant.isVisible = !personalState.isAIAssistantHidden
            itemAIAssistant.setSwitchChecked(personalState.isShowAIAssistantAvatars)

            // 清除搜尋歷史
            if (personalState.hasSearchHistory) {
                // The enabled state, background and text color change together, so a disabled
                // button also looks gray, and tapping it while there is no history does nothing.
                btnClearHistory.isEnabled = true
                btnClearHistory.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.btn_gradient)
                btnClearHistory.setTextColor(ContextCompat.getColor(requireContext(), R.color.only_white))
            } else {
                btnClearHistory.isEnabled = false
                btnClearHistory.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.gray_circle_layout)
                btnClearHistory.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_text_color_6))
            }
        }
    }

    /**
     * Runs once the view model reports logoutSuccess. It sends an analytics event, then wraps
     * DataManager.removeAllData between copyAppSetting and reSetAppSetting, removes saved data,
     * shows a success snackbar, stops the IM service and clears the back stack.
     */
    private fun handleLogoutEvent() {
        FirebaseAnalyticsManager.sendEvent(
            baseActivity.getString(R.string.event_set_member_logout),
            CatchLogEvent.CLICK
        )

        // Must run before removeAllData. reSetAppSetting, called right after the wipe, is its
        // counterpart, so keep the three calls in this order.
        Utils.copyAppSetting()
        mDataManager.removeAllData()
        Utils.reSetAppSetting()
        Utils.getUtils(requireContext().applicationContext).removeSaveData(baseActivity)
        showBaseSnackBar(
            title = getTranslatedText(core_lib.R.string.setting_logoutSuccessful),
            imgId = SnackBarType.SUCCESS
        )
        Utils.stopIMService(baseActivity, false) // 停止IM的service
        clearBackstack()
    }

    /**
     * On a status-true bindResult, the provider id that handleFacebookBindResult or
     * onActivityResult saved in PreferenceHelper is copied into the cached UserData. The provider
     * is marked linked, the data is saved with setUserData, and the server message is shown.
     * Otherwise ThirdPartyBindingAccountFragment opens for the provider. Both paths call
     * updatedCurrentBindWay(way, true).
     */
    private fun handleBindAccountEvent(accountState: SettingMemberViewModel.AccountState) {
        // bindResult is checked again here; a null result, which handleUIState does not pass in,
        // would take the else branch.
        if (accountState.bindResult != null && accountState.bindResult.isStatus) {
            val userData = getUserData()
            when (accountState.currentBindWay) {
                SettingMemberViewModel.SignInWay.FACEBOOK -> {
                    userData?.fbid = PreferenceHelper.getFbId()
                    userData?.setFbLinkedStatus(true)
                }

                SettingMemberViewModel.SignInWay.GOOGLE -> {
                    FirebaseAnalyticsManager.sendEvent(
                        getString(R.string.event_set_member_g),
                        CatchLogEvent.CLICK
                    )
                    userData?.googleid = PreferenceHelper.getGoogleId()
                    userData?.setGLinkedStatus(true)
                }

                SettingMemberViewModel.SignInWay.LINE -> {
                    FirebaseAnalyticsManager.sendEvent(
                        getString(R.string.event_set_member_line),
                        CatchLogEvent.CLICK
                    )
                    userData?.lineid = PreferenceHelper.getLineId()
                    userData?.setLineLinkedStatus(true)
                }

                // handleUIState never passes NONE here, but the when is used as an exhaustive
                // branch over SignInWay.
                SettingMemberViewModel.SignInWay.NONE -> {}
            }

            // getUserData may return null. In that case nothing is saved, but the snackbar and the
            // view-model update still run.
            userData?.let { setUserData(it) }

            showBaseSnackBar(accountState.bindResult.message, imgId = SnackBarType.SUCCESS)

            viewModel.updatedCurrentBindWay(accountState.currentBindWay, true)
        } else {
            val userData = UserData()
            when (accountState.currentBindWay) {
                SettingMemberViewModel.SignInWay.FACEBOOK -> {
                    userData.fbid = PreferenceHelper.getFbId()
                    userData.setFbLinkedStatus(true)
                }

                SettingMemberViewModel.SignInWay.GOOGLE -> {
                    FirebaseAnalyticsManager.sendEvent(
                        getString(R.string.event_set_member_g),
                        CatchLogEvent.CLICK
                    )
                    userData.googleid = PreferenceHelper.getGoogleId()
                    userData.setGLinkedStatus(true)
                }

                SettingMemberViewModel.SignInWay.LINE -> {
                    FirebaseAnalyticsManager.sendEvent(
                        getString(R.string.event_set_member_line),
                        CatchLogEvent.CLICK
                    )
                    userData.lineid = PreferenceHelper.getLineId()
                    userData.setLineLinkedStatus(true)
                }

                SettingMemberViewModel.SignInWay.NONE -> {
                } // do nothing
            }

            viewModel.updatedCurrentBindWay(accountState.currentBindWay, true)

            // currentBindWay.index is converted with ThirdPartyBindingMethod.fromId, so the
            // indexes of SignInWay must match the ids of ThirdPartyBindingMethod. The second
            // argument passed is true.
            gotoNextPage(
                ThirdPartyBindingAccountFragment.newInstance(
                    ThirdPartyBindingMethod.fromId(
                        accountState.currentBindWay.index
                    ), true
                )
            )
        }
    }

    /**
     * On a status-true unbindResult, the provider id is cleared to an empty string, the provider
     * is marked unlinked, the UserData is saved and a success snackbar is shown. On failure, the
     * server message, or an empty string when the result is null, is shown as an error snackbar.
     */
    private fun handleUnbindAccountEvent(accountState: SettingMemberViewModel.AccountState) {
        if (accountState.unbindResult != null && accountState.unbindResult.isStatus) {
            val userData = getUserData()
            when (accountState.currentBindWay) {
                SettingMemberViewModel.SignInWay.FACEBOOK -> {
                    userData?.fbid = ""
                    userData?.setFbLinkedStatus(false)
                }

                SettingMemberViewModel.SignInWay.GOOGLE -> {
                    userData?.googleid = ""
                    userData?.setGLinkedStatus(false)
                }

                SettingMemberViewModel.SignInWay.LINE -> {
                    userData?.lineid = ""
                    userData?.setLineLinkedStatus(false)
                }

                SettingMemberViewModel.SignInWay.NONE -> {}
            }

            userData?.let { setUserData(it) }

            showBaseSnackBar(
                getTranslatedText(core_lib.R.string.setting_unbindSuccessful),
                imgId = SnackBarType.SUCCESS
            )

            // A stored login way of -1 never counts as a match. For example, a login way of 2 and
            // an unbound provider whose index is 2 log the user out instead of only updating the
            // bind way.
            val isUnbindCurrentAccount =
                PreferenceHelper.getLoginWay() != -1 && PreferenceHelper.getLoginWay() == accountState.currentBindWay.index

            if (isUnbindCurrentAccount)
                viewModel.startLogout()
            else
                viewModel.updatedCurrentBindWay(accountState.currentBindWay, false)
        } else {
            // "解除綁定失敗"
            showBaseSnackBar(
                title = accountState.unbindResult?.message ?: "",
                imgId = SnackBarType.ERROR
            )

            // The failure path also calls updatedCurrentBindWay with false, the same call made
            // after an unbind that does not log out.
            viewModel.updatedCurrentBindWay(accountState.currentBindWay, false)
        }
    }

    /**
     * Null emissions are ignored; any other result is passed to the base class onResult.
     */
    fun handleResultHttpData(resultHttpData: ResultHttpData?) {
        if (resultHttpData != null) super.onResult(resultHttpData)
    }

    /**
     * Wires every row. Most actions first ask for confirmation in a PromptMessageDialog on
     * childFragmentManager and act only in onConfirm, while the pure navigation rows call
     * gotoNextPage directly.
     */
    private fun setListener() {
        binding.apply {
            // 使用指紋登入開關
            itemFingerSetting.setOnSwitchCheckedChangeListener { isChecked ->
                if (isChecked) {
                    // Firebase 事件記錄
                    FirebaseAnalyticsManager.sendEvent(
                        getString(R.string.event_set_quickly_login_open),
                        CatchLogEvent.CLICK
                    )

                    // Turning the switch on does not enable anything yet. toggleFingerprint(true)
                    // runs only from the fingerprint manager's onSucceeded, after the hint dialog
                    // is confirmed and the check passes.
                    displayAllowFingerprintHintDialog()
                } else {
                    // Firebase 事件記錄
                    FirebaseAnalyticsManager.sendEvent(
                        getString(R.string.event_set_quickly_login_close),
                        CatchLogEvent.CLICK
                    )

                    // toggleFingerprint(false) only updates the view model and writes nothing to
                    // DataManager.
                    toggleFingerprint(false)
                }
            }

            // 更改密碼
            itemChangedPassword.setOnClickListener {
                gotoNextPage(ChangePasswordFragment.newInstance())
            }

            // 刪除帳號
            itemDeleteAccount.setOnClickListener {
                // Deletion goes through customer service. Confirming the dialog calls
                // actionToCallPhoneWithoutAlert with the customer_phone string resource, and
                // cancelling does nothing.
                PromptMessageDialog.newInstanceWithDefaultStyle(
                    requireContext(),
                    getTranslatedText(core_lib.R.string.g_contactService),
                    getTranslatedText(core_lib.R.string.setting_contactCustomerServiceToClearData),
                    cancelText = getTranslatedText(core_lib.R.string.g_cancel),
                    confirmText = getTranslatedText(core_lib.R.string.g_makeAPhoneCall)
                )
                    .setCallback(object : PromptMessageDialog.PromptMessageCallback {
                        override fun onConfirm(isChecked: Boolean) {
                            super.onConfirm(isChecked)

                            actionToCallPhoneWithoutAlert(getString(R.string.customer_phone))
                        }

                    }).show(childFragmentManager)
            }

            // 綁定FB
            itemBindFacebook.setOnClickListener {
                // The title, message and action depend on the link flag in the cached UserData at
                // click time. With no cached UserData, the click does nothing.
                val userData = this@SettingMemberFragment.getUserData()
                if (userData != null) {
                    val fbLinked = userData.isFbLinked()
                    PromptMessageDialog.newInstanceWithDefaultStyle(
                        requireContext(),
                        title = if (fbLinked) getTranslatedText(core_lib.R.string.setting_unbind) else {
                            getTranslatedText(
                                core_lib.R.string.g_systemMessage
                            )
                        },
                        message = if (fbLinked) getTranslatedText(core_lib.R.string.setting_confirmUnbindFacebook) else {
                            getTranslatedText(
                                core_lib.R.string.setting_confirmBindFacebook
                            )
                        },
                        cancelText = getTranslatedText(core_lib.R.string.g_cancel),
                        confirmText = getTranslatedText(core_lib.R.string.g_sure)
                    ).setCallback(
                        object : PromptMessageDialog.PromptMessageCallback {
                            override fun onConfirm(isChecked: Boolean) {
                                super.onConfirm(isChecked)

                                if (fbLinked) {
                                    viewModel.unbindAccount(SettingMemberViewModel.SignInWay.FACEBOOK)
                                } else {
                                    // For a logged-in user, bindAccount is first called with the
                                    // current userId. The Facebook id is then obtained either
                                    // through the login UI, whose outcome reaches the LoginManager
                                    // callback, or directly through a Graph me request when a
                                    // token already exists.
                                    if (isLogin())
                                        viewModel.bindAccount(
                                            SettingMemberViewModel.SignInWay.FACEBOOK,
                                            userId
                                        )

                                    // An existing token skips the login UI. The Graph callback
                                    // hands the response to handleFacebookBindResult, which saves
                                    // the id and calls bindAccount with it.
                                    val accessToken = AccessToken.getCurrentAccessToken()
                                    if (accessToken == null) {
                                        LoginManager.getInstance()
                                            .logInWithReadPermissions(
                                                this@SettingMemberFragment,
                                                listOf("public_profile")
                                            )
                                    } else {
                                        GraphRequest.newMeRequest(accessToken) { obj, _ ->
                                            handleFacebookBindResult(obj)
                                        }.executeAsync()
                                    }
                                }
                            }
                        }
                    ).show(childFragmentManager)
                }
            }

            // 綁定G
            itemBindGoogle.setOnClickListener {
                // Same dialog pattern as Facebook, driven by the Google link flag of the cached
                // UserData.
                val userData = getUserData()
                if (userData != null) {
                    val gLinked = userData.isGLinked()
                    PromptMessageDialog.newInstanceWithDefaultStyle(
                        requireContext(),
                        title = if (gLinked) getTranslatedText(core_lib.R.string.setting_unbind) else {
                            getTranslatedText(
                                core_lib.R.string.g_systemMessage
                            )
                        },
                        message = if (gLinked) getTranslatedText(core_lib.R.string.setting_confirmUnbindGoogle) else {
                            getTranslatedText(
                                core_lib.R.string.setting_confirmBindGoogle
                            )
                        },
                        cancelText = getTranslatedText(core_lib.R.string.g_cancel),
                        confirmText = getTranslatedText(core_lib.R.string.g_sure)
                    ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
                        override fun onConfirm(isChecked: Boolean) {
                            super.onConfirm(isChecked)

                            // Unbinding needs no external sign-in. When binding, unlike Facebook
                            // and LINE, bindAccount is called only once the sign-in returns an id.
                            if (gLinked) viewModel.unbindAccount(SettingMemberViewModel.SignInWay.GOOGLE)
                            else {
                                // The Google id is linked when the sign-in hands it back (onActivityResult).
                                val signInIntent = mGoogleSignInClient?.signInIntent
                                // The result is matched by REQUEST_CODE_GOOGLE_BIND in
                                // onActivityResult.
                                startActivityForResult(signInIntent!!, REQUEST_CODE_GOOGLE_BIND)
                            }
                        }
                    }).show(childFragmentManager)
                }
            }

            // 綁定LINE
            itemBindLine.setOnClickListener {
                // Same dialog pattern again, driven by the LINE link flag.
                val userData = this@SettingMemberFragment.getUserData()
                if (userData != null) {
                    val lineLinked = userData.isLineLinked()
                    PromptMessageDialog.newInstanceWithDefaultStyle(
                        requireContext(),
                        title = if (lineLinked) getTranslatedText(core_lib.R.string.setting_unbind) else {
                            getTranslatedText(
                                core_lib.R.string.g_systemMessage
                            )
                        },
                        message = if (lineLinked) getTranslatedText(core_lib.R.string.setting_confirmUnbindLine) else {
                            getTranslatedText(
                                core_lib.R.string.setting_confirmBindLine
                            )
                        },
                        cancelText = getTranslatedText(core_lib.R.string.g_cancel),
                        confirmText = getTranslatedText(core_lib.R.string.g_sure)
                    ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
                        override fun onConfirm(isChecked: Boolean) {
                            super.onConfirm(isChecked)

                            if (lineLinked) viewModel.unbindAccount(SettingMemberViewModel.SignInWay.LINE)
                            else {
                                // As with Facebook, a logged-in user first gets bindAccount with
                                // userId. The LINE user id from the login result is then bound in
                                // onActivityResult.
                                if (isLogin())
                                    viewModel.bindAccount(
                                        SettingMemberViewModel.SignInWay.LINE,
                                        userId
                                    )

                                // LINE 登入結果於 onActivityResult 的 501 處理
                                LineLoginApi.getLoginIntent(requireActivity().applicationContext, lineChannelID)
                                    .also {
                                        startActivityForResult(it, 501)
                                    }
                            }
                        }

                    }).show(childFragmentManager)
                }
            }

            // 封鎖產業
            itemBlockedIndustry.setOnClickListener {
                gotoNextPage(LockTradeFragment())
            }

            // 封鎖公司
            itemBlockedCompany.setOnClickListener {
                gotoNextPage(LockCompanyFragment())
            }

            // 鎖定聊天
            itemBlockedChat.setOnClickListener {
                gotoNextPage(ChatBlockListFragment.newInstance())
            }

            // 自薦留言
            itemSelfRecommend.setOnClickListener {
                gotoNextPage(SelfRecommendedFragment())
            }

            // 手機信箱認證
            itemPhoneEmailVerify.setOnClickListener {
                gotoNextPage(
                    BindingPhoneEmailFragment.newInstance(
                        displayMode = BindingPhoneEmailFragment.DisplayMode.ALL,
                        userId = this@SettingMemberFragment.userId
                    )
                )
            }

            // 語言設定
            itemLanguageSetting.setOnClickListener {
                // Reads the latest state value directly. If languageData has not loaded yet
                // (null), the click opens nothing.
                val personalState = viewModel.state.value.personalState

                personalState.languageData?.run {
                    // The current selection is passed as a LanguageItem built from the
                    // systemLanguage pair, first element then second, together with the loaded
                    // title and list.
                    LanguageModifyDialogFragment.newInstance(
                        title = this.title,
                        showHint = false,
                        languageList = this.list,
                        item = LanguageListResponse.LanguageItem(
                            personalState.systemLanguage.first,
                            personalState.systemLanguage.second,
                        )
                    ).setCallback(object : LanguageModifyDialogFragment.LanguageSelectedCallback {
                        override fun onLanguageSelected(language: LanguageListResponse.LanguageItem) {
                            // 選擇語系後直接重啟App
                            Utils.reStartAPP(requireActivity())
                        }
                    }).show(childFragmentManager)
                }
            }

            // VoIP設定
            itemVoipSetting.setOnClickListener {
                gotoNextPage(VoipSettingFragment.newInstance())
            }

            // 暗黑模式
            itemDarkMode.setOnSwitchCheckedChangeListener { isChecked ->
                // Firebase 事件記錄
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_member_dark_mode),
                    CatchLogEvent.CLICK
                )

                // Maps the switch to an AppCompat night mode; for example, checked stores
                // MODE_NIGHT_YES. The value is written with setSystemTheme before Utils.reStartAPP
                // runs.
                val themeMode = if (isChecked) {
                    AppCompatDelegate.MODE_NIGHT_YES
                } else {
                    AppCompatDelegate.MODE_NIGHT_NO
                }

                PreferenceHelper.setSystemTheme(themeMode)

                // 設定完畢後直接重啟App
                Utils.reStartAPP(requireActivity())
            }

            // 即時通訊小幫手
            itemAIAssistant.setOnSwitchCheckedChangeListener { isChecked ->
                viewModel.toggleAIAssistantAvatars(isChecked)
            }

            // 清除全部搜尋歷史
            btnClearHistory.setOnClickListener {
                // Firebase 事件記錄
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_member_clean),
                    CatchLogEvent.CLICK
                )

                // The analytics event above is sent on every tap. clearSearchHistory runs only
                // when the dialog is confirmed.
                PromptMessageDialog.newInstanceWithDefaultStyle(
                    requireContext(),
                    getTranslatedText(core_lib.R.string.resume_clean),
                    getTranslatedText(core_lib.R.string.setting_confirmClearAllSearchRecords),
                    cancelText = getTranslatedText(core_lib.R.string.g_cancel),
                    confirmText = getTranslatedText(core_lib.R.string.g_sure),
                )
                    .setCallback(object : PromptMessageDialog.PromptMessageCallback {
                        override fun onConfirm(isChecked: Boolean) {
                            super.onConfirm(isChecked)

                            viewModel.clearSearchHistory()
                        }
                    })
                    .show(childFragmentManager)
            }

            // 登出
            clLogout.setOnClickListener {
                // A logged-out user gets no dialog. A confirmed logout goes through startLogout
                // and comes back as logoutSuccess in the UI state, where handleLogoutEvent does
                // the cleanup.
                if (!isLogin()) return@setOnClickListener

                PromptMessageDialog.newInstanceWithDefaultStyle(
                    requireContext(),
                    getTranslatedText(core_lib.R.string.setting_logout),
                    getTranslatedText(core_lib.R.string.setting_confirmLogout1111Job),
                    cancelText = getTranslatedText(core_lib.R.string.g_cancel),
                    confirmText = getTranslatedText(core_lib.R.string.g_sure),
                ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
                    override fun onConfirm(isChecked: Boolean) {
                        super.onConfirm(isChecked)

                        viewModel.startLogout()
                    }
                }).show(childFragmentManager)
            }
        }
    }

    // <editor-fold desc="Facebook Login Block">
    private fun setupFacebookLoginCallback() {
        // Registers one callback on the LoginManager singleton. On success, the current token is
        // read through checkFacebookBindState, which starts the Graph request. A cancel, an error
        // or a missing token all show the same failure snackbar.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                if (!checkFacebookBindState()) {
                    //" 登錄失敗"
                    showBaseSnackBar(
                        getTranslatedText(core_lib.R.string.login_facebookLoginFailed)
                    )
                }
            }

            override fun onCancel() {
                //" 登錄失敗"
                showBaseSnackBar(
                    getTranslatedText(core_lib.R.string.login_facebookLoginFailed)
                )
            }

            override fun onError(exception: FacebookException) {
                //" 登錄失敗"
                showBaseSnackBar(
                    getTranslatedText(core_lib.R.string.login_facebookLoginFailed)
                )
            }
        })
    }

    /**
     * Called from the Graph request callback with the me response. A null response throws inside
     * the try and is only logged, so no bind happens. Otherwise the id is saved in
     * PreferenceHelper, where handleBindAccountEvent later reads it, and bound.
     */
    private fun handleFacebookBindResult(user: JSONObject?) {
        try {
            val id = user?.optString("id") ?: throw IllegalStateException("Facebook Id is NULL")

            PreferenceHelper.setFbId(id)

            viewModel.bindAccount(SettingMemberViewModel.SignInWay.FACEBOOK, id)
        } catch (exception: Throwable) {
            Timber.e(exception)
        }
    }

    /**
     * Returns true as soon as a Graph request has been started for the current token, and false
     * when there is no token or anything throws. True only means the request was sent; the bind
     * outcome arrives later through handleFacebookBindResult and the UI state.
     */
    private fun checkFacebookBindState(): Boolean {
        return try {
            AccessToken.getCurrentAccessToken()?.let {
                // Firebase 事件記錄
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_set_member_fb),
                    CatchLogEvent.CLICK
                )

                // Facebook資料
                GraphRequest.newMeRequest(it) { obj, _ ->
                    handleFacebookBindResult(obj)
                }.executeAsync()
                true
            } ?: false
        } catch (exception: Throwable) {
            false
        }
    }

    // </editor-fold>

    // <editor-fold desc="Google Login Block">
    private fun setupGoogleSignInClient() {
        // Adds the email scope to the default sign-in options. The id used for binding is
        // GoogleSignInAccount.id, read in onActivityResult.
        mGoogleSignInClient = GoogleSignIn.getClient(
            requireContext().applicationContext,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        )
    }

    // </editor-fold>

    // <editor-fold desc="Fingerprint Login Block">
    private fun setupFingerprintTools() {
        // Shows the fingerprint row and builds the verify manager. Its callbacks map each outcome
        // onto the switch: onSucceeded is the only callback that enables it, while cancel, failure
        // and no enrollment disable it. Missing hardware hides the row and stores
        // PHONE_HAVE_FINGERPRINT as false. The row is also hidden when FingerprintManagerCompat
        // reports no hardware or the stored flag is already false.
        binding.apply {
            itemFingerSetting.visibility = View.VISIBLE

            // also() stores the builder in the field, so that onResume and the hint dialog pass
            // this same builder to checkFingerprint.
            val callbackBuilder = FingerprintVerifyManager.Builder(requireActivity())
                .also { builder = it }
                .callback(object : FingerprintCallback {
                    override fun onCancel() {
                        // 取消指紋認證
                        toggleFingerprint(false)
                    }

                    override fun onSucceeded() {
                        // 指紋認證成功
                        toggleFingerprint(true)
                    }

                    override fun onFailed() {
                        // 驗證失敗
                        toggleFingerprint(false)
                    }

                    override fun onNoneEnrolled() {
                        // 沒有錄入指紋
                        toggleFingerprint(false)
                    }

                    override fun onHwUnavailable() {
                        // 沒有指紋硬體
                        binding.itemFingerSetting.visibility = View.GONE
                        // Stored with true as the third argument, the same argument the read at
                        // the end of this method uses, so later views hide the row from the start.
                        mDataManager.setData(
                            DataManagerKey.PHONE_HAVE_FINGERPRINT,
                            java.lang.Boolean.FALSE,
                            true
                        )
                    }
                })

            mFingerprintVerifyManager = callbackBuilder
                ?.build(true, true)

            val manager = FingerprintManagerCompat.from(requireContext())

            // 系統不支援生物驗證(無硬體設備、系統版本過低)
            if (!manager.isHardwareDetected) {
                itemFingerSetting.visibility = View.GONE
            }

            // Only a stored Boolean FALSE hides the row. A null value, meaning never stored, or
            // TRUE keeps it visible unless the hardware check above already hid it.
            if (mDataManager.getData(
                    DataManagerKey.PHONE_HAVE_FINGERPRINT,
                    true
                ) != null && mDataManager.getData(
                    DataManagerKey.PHONE_HAVE_FINGERPRINT,
                    true
                ) == java.lang.Boolean.FALSE
            ) {
                itemFingerSetting.visibility = View.GONE
            }
        }
    }

    /**
     * Second step of enabling fingerprint login. Cancelling turns the switch back off. Confirming
     * shows the system prompt when checkFingerprint passes; otherwise a second dialog offers the
     * security settings. Choosing the settings sets isGettingFingerprint so that onResume repeats
     * the check, and cancelling turns the switch off.
     */
    private fun displayAllowFingerprintHintDialog() {
        PromptMessageDialog.newInstanceWithDefaultStyle(
            requireContext(),
            title = getTranslatedText(core_lib.R.string.login_allow1111JobApp),
            message = getTranslatedText(core_lib.R.string.login_useFingerprintLogin),
            cancelText = getTranslatedText(core_lib.R.string.g_cancel),
            confirmText = getTranslatedText(core_lib.R.string.g_sure)
        )
            .setCallback(object : PromptMessageDialog.PromptMessageCallback {
                override fun onCancel(isChecked: Boolean) {
                    toggleFingerprint(false)
                }

                override fun onConfirm(isChecked: Boolean) {
                    if (mFingerprintVerifyManager != null && mFingerprintVerifyManager?.checkFingerprint(
                            builder
                        ) == true
                    ) {
                        mFingerprintVerifyManager?.showFingerprint()
                    } else {
                        // 手機沒有錄入任何指紋或是不支援硬體
                        // 麻煩您到設定設定指紋中加入手/指紋
                        PromptMessageDialog.newInstanceWithDefaultStyle(
                            requireContext(),
                            getTranslatedText(core_lib.R.string.g_tips),
                            getTranslatedText(core_lib.R.string.login_fingerprintNotSetUpOnDevice),
                            cancelText = getTranslatedText(core_lib.R.string.g_cancel),
                            confirmText = getTranslatedText(core_lib.R.string.g_sure),
                        )
                            .setCallback(object : PromptMessageDialog.PromptMessageCallback {
                                override fun onConfirm(isChecked: Boolean) {
                                    // 回到此頁時於 onResume 再檢查一次指紋
                                    isGettingFingerprint = true
                                    startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                                }

                                override fun onCancel(isChecked: Boolean) {
                                    toggleFingerprint(false)
                                }
                            })
                            .show(childFragmentManager)
                    }
                }
            })
            .show(childFragmentManager)
    }

    /**
     * Changes the fingerprint preference through the view model. Enabling also stores the cached
     * user's userID and userPwd under FINGERPRINT_ACC and FINGERPRINT_PSW. With no cached
     * UserData, only the view model is updated.
     */
    internal fun toggleFingerprint(isToggle: Boolean) {
        viewModel.toggleFingerprint(isToggle)

        if (isToggle) {
            getUserData()?.let {
                mDataManager.setData(
                    DataManagerKey.FINGERPRINT_ACC,
                    it.userID,
                    true
                )

                mDataManager.setData(
                    DataManagerKey.FINGERPRINT_PSW,
                    it.userPwd,
                    true
                )
            }
        }
    }

    // </editor-fold>

    // <editor-fold desc="VoIP Setting Block">
    private fun setupVoipItem(item: SettingMemberItem, voipSetting: VoipSetting?) {
        // A null VoipSetting counts as not blocked. The helper turns the flag into trailing text
        // and its color, and builds a subtitle from both the setting and the flag, replacing the
        // default voipClosedHint subtitle.
        val isBlock = voipSetting?.voipBlock ?: false
        item.setTrailingText(
            trailingText = voipItemHelper.generateVoipItemTrailingText(isBlock),
            trailingTextColor = voipItemHelper.generateVoipItemTrailingTextColor(requireContext(), isBlock)
        )
        item.setSubtitle(
            subtitle = voipItemHelper.generateVoipItemSubtitle(voipSetting, isBlock)
        )
    }


    // </editor-fold>

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is forwarded to the Facebook callback manager before the request code is
        // inspected, so the Facebook login started from this fragment can complete.
        callbackManager?.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_GOOGLE_BIND -> {
                // getResult throws ApiException when sign-in fails or is cancelled, and the catch
                // only logs it. On success the id is saved for handleBindAccountEvent, passed to
                // bindAccount, and access is then revoked on the client.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account: GoogleSignInAccount? = task.getResult(ApiException::class.java)

                    val id = account?.id ?: throw IllegalStateException("Google Id is NULL")

                    PreferenceHelper.setGoogleId(id)
                    viewModel.bindAccount(SettingMemberViewModel.SignInWay.GOOGLE, id)

                    mGoogleSignInClient?.revokeAccess()
                } catch (exception: Throwable) {
                    Timber.e(exception)
                }
            }

            // LINE 登入
            501 -> {
                // Only SUCCESS binds. CANCEL logs a warning and other codes log the error data. A
                // SUCCESS with a null lineProfile does nothing, while a profile whose userId is
                // null throws and is logged.
                val result = LineLoginApi.getLoginResultFromIntent(data)
                try {
                    when (result.responseCode) {
                        // Login successful
                        LineApiResponseCode.SUCCESS -> {
                            if (result.lineProfile != null) {
                                result.lineProfile?.userId?.also {
                                    PreferenceHelper.setLineId(it)
                                    viewModel.bindAccount(SettingMemberViewModel.SignInWay.LINE, it)
                                } ?: throw IllegalStateException("Line Id is NULL")
                            }
                        }
                        // Login canceled by user
                        LineApiResponseCode.CANCEL -> {
                            Timber.w("Line Login Cancel")
                        }
                        // Login canceled due to other error
                        else -> {
                            Timber.e("Line Login Error\n${result.errorData}")
                        }
                    }
                } catch (exception: Throwable) {
                    Timber.e(exception)
                }
            }
        }
    }

    companion object {
        /**
         * Bundle key for the scroll flag read by scrollResumeManager.
         */
        private const val ARG_SCROLL_RESUME_MANAGER = "arg_scroll_resume_manager"

        /**
         * Request code matched in onActivityResult for the Google sign-in result; the LINE login
         * uses 501.
         */
        private const val REQUEST_CODE_GOOGLE_BIND = 0

        /**
         * Puts the scroll flag into the arguments bundle. The default of false opens the page at
         * the top, and true scrolls to the resume management section.
         */
        @JvmStatic
        fun newInstance(scrollResumeManager: Boolean = false) =
            SettingMemberFragment().apply {
                arguments = bundleOf(ARG_SCROLL_RESUME_MANAGER to scrollResumeManager)
            }
    }
}
