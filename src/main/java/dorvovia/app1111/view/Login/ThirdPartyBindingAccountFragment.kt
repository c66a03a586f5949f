/*
 * Shows a screen that links a Facebook, Google or LINE id to an existing member account. The user
 * types a password, plus an account name when not opened from settings. The code then signs in
 * through ApiManager's callback API, and on success sends a link request through V5ApiRepository
 * in a coroutine. The id to link is read from PreferenceHelper. The binding method and entry mode
 * come lazily from the arguments written by newInstance. After a successful link, the updated
 * UserData is either stored, when opened from settings, or returned as a fragment result, when
 * opened from login, and then the screen closes.
 */
package dorvovia.app1111.view.Login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CollectResult
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.V5ApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.ThirdPartyLinkSource
import com.lorderel.newapi.model.toBody
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.DataEnum.ThirdPartyBindingMethod
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.R
import dorvovia.app1111.core_lib.extension.getActionBarSize
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.FragmentThirdPartyBindingAccountBinding
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Login.Register.RegisterFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Screen state lives in two lazily read argument values and a nullable view binding; everything
 * else is fetched at the moment of each call.
 */
class ThirdPartyBindingAccountFragment : LoginBaseFragment() {

    private val v5ApiRepository: V5ApiRepository by inject()

    //依據FragmentArguments內容決定是由那種第三方綁定過來的
    private val bindingMethod: ThirdPartyBindingMethod by lazy {
        // Bundle.getInt already returns 0 for a missing key, so the elvis only matters when
        // arguments itself is null; both cases reach fromId(0).
        arguments?.getInt(BINDING_METHOD).run {
            ThirdPartyBindingMethod.fromId((this ?: 0))
        }
    }

    //依據FragmentArguments內容決定是否為個人編輯進來的綁定
    private val isFromSetting: Boolean by lazy {
        // A missing key makes getBoolean return false, and null arguments reach the elvis, so a
        // fragment built without newInstance behaves as the login entry.
        arguments?.getBoolean(IS_FROM_SETTING)
            ?: false
    }

    /**
     * Set in onCreateView; every access below goes through safe calls, so work on a null binding
     * is skipped instead of throwing.
     */
    private var _binding: FragmentThirdPartyBindingAccountBinding? = null
    private val binding get() = _binding

    override val edgeToEdgeType: EdgeToEdgeType =
        EdgeToEdgeType.HOST_FULL_BLEED_RESIZE_IME

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentThirdPartyBindingAccountBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        super.onSystemBarsChanged(systemBars, imeBars)

        // Pads the title bar by the status bar inset and grows it by the same amount, e.g. action
        // bar 56 plus inset 24 gives height 80 with 24 top padding, so the bar's content keeps its
        // 56 height.
        binding?.titleBar?.apply {
            updatePadding(top = systemBars.top)
            layoutParams.height = requireContext().getActionBarSize() + systemBars.top
        }
        // While the keyboard is up (imeBars.bottom > 0) the navigation bar inset is dropped, e.g.
        // IME 300 gives padding 0, while no IME and a 48 nav bar gives padding 48.
        binding?.scrollView?.updatePadding(bottom = if (imeBars.bottom > 0) 0 else systemBars.bottom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three steps need the binding created in onCreateView; texts are set before listeners
        // so no tap happens on a half-filled screen.
        translatedTextOnView()

        doInitialized()

        setListener()
    }

    /**
     * 進行初始化項與初始值的設定
     * 主要設定當Fragment開啟時不過場的項目內容與版面切換
     * */
    private fun doInitialized() = binding?.apply {
        etAccount.apply {
            // From settings the login uses userId instead of a typed account, so the account field
            // is hidden and bindAccount skips its empty check.
            visibility = if (isFromSetting) View.GONE else View.VISIBLE
            setTitle(getTranslatedText(R.string.login_bindAccount))
            hint = getTranslatedText(R.string.login_bindAccountPlaceholder)
        }
        etPassword.apply {
            setTitle(getTranslatedText(R.string.login_bindPassword))
            hint = getTranslatedText(R.string.login_bindPasswordPlaceholder)
            // Password input is capped at 14 characters.
            maxLength = 14
        }
    }

    /**
     * 依據現在開啟的第三方登入是哪種來作為依據來決定該顯示的字串
     * 顯示的目標有：
     * 1. title
     * 2. bindingMethod
     * 3. bindingSubTitle
     * 4. notMemberNotice
     * 5. bindingButton
     * **/
    private fun translatedTextOnView() = binding?.apply {

        // The title and the method line differ by entry mode; the subtitle, register prompt and
        // button text below are the same in both modes.
        if (isFromSetting) {

            tvTitle.text = getTranslatedText(
                R.string.login_bindThirdPartyPrefix,
                bindingMethod.value
            )

            //如果是個人設定進來就隱藏註冊提醒用字
            notMemberNoticeLayout.visibility = View.GONE

            //如果是個人設定進來就隱藏是怎麼登入的字眼
            tvBindingMethod.visibility = View.GONE

        } else {

            tvTitle.text = getTranslatedText(R.string.login_bindAccountTitle)

            tvBindingMethod.apply confirmMethod@{
                visibility = View.VISIBLE
                text = getTranslatedText(R.string.login_bindThirdPartySuffix, bindingMethod.value)
            }

        }

        // The subtitle, like the title, inserts bindingMethod.value into a translated template.
        bandingSubTitle.text =
            getTranslatedText(R.string.login_bindThirdPartyDescription, bindingMethod.value)

        tvNotMemberQuestion.text = getTranslatedText(R.string.login_bindNotMemberQuestion)

        tvRegister.text = getTranslatedText(R.string.login_bindRegisterNow)

        btnBinding.text = getTranslatedText(R.string.login_bindAction)
    }

    /**
     * 設定該Fragment中各項控制該被設定監聽的監聽設定
     **/
    private fun setListener() = binding?.apply {

        btnBinding.setOnClickListener { bindAccount() }

        tvRegister.setOnClickListener {
            // Logs an analytics click before opening registration; the event description comes
            // from the app module's R, not the core_lib R imported above.
            FirebaseAnalyticsManager.sendEvent(
                itemName = requireContext().getString(dorvovia.app1111.R.string.event_login_fb),
                event = CatchLogEvent.CLICK
            )

            val registerFragment = RegisterFragment()
            gotoNextPage(registerFragment)
        }

        ivBack.setOnClickListener { gotoBack() }
    }

    /**
     * 當使用者在按下綁定後執行的位置
     * 1. 會先檢查是否有空值
     * 2. 使用要綁定的帳號去執行會開啟這個頁面前所要執行的API
     * 3. 判斷該帳號是否能登入否則顯示訊息
     * 4. 登入成功去執行最後的綁定流程
     * **/
    private fun bindAccount() {

        //綁定的帳號
        binding ?: return
        // Trimmed text, or empty when the field or its EditText is absent, so whitespace-only
        // input counts as empty.
        val account = binding?.etAccount?.editText?.text?.toString()?.trim() ?: ""

        //綁定的密碼
        val password = binding?.etPassword?.editText?.text?.toString()?.trim() ?: ""

        // Validation order: the account is checked first and only outside settings, then the
        // password; each failure shows its placeholder text as a warning and stops.
        if (isFromSetting.not() && account.isEmpty()) {
            showBaseSnackBar(
                title = getTranslatedText(R.string.login_bindAccountPlaceholder),
                imgId = SnackBarType.WARNING
            )
            return
        }

        if (password.isEmpty()) {
            showBaseSnackBar(
                title = getTranslatedText(R.string.login_bindPasswordPlaceholder),
                imgId = SnackBarType.WARNING
            )
            return
        }

        // Progress stays visible until onNormalLoginResult or the link coroutine dismisses it.
        showProgressView()

        // Both branches share the same login path and differ only in which identifier is sent.
        if (isFromSetting) {
            //如果是在個人設定進來的
            normalLogin(userId, password)
        } else {
            //如果是在登入時進來的
            normalLogin(account, password)
        }
    }

    private fun normalLogin(userID: String, password: String) {
        showProgressView()
        // Callback style: the result arrives in onNormalLoginResult, which dismisses progress
        // before any check.
        ApiManager.getInstance().getLoginUserData(
            20000,
            userID,
            password,
            Utils.getDeviceUUID(requireContext()),
            "",
            PreferenceHelper.getPhoneModel(),
            Utils.getAppVersionCode(requireContext()),
            { resultData ->
                onNormalLoginResult(password, resultData)
            })
    }

    private fun onNormalLoginResult(password: String, resultData: ResultHttpData) {
        dismissProgressView()
        // Any code other than 200 ends the flow here with no dialog or snackbar from this method.
        if (resultData.rtnCode != 200) return

        // rtnData is untyped; anything other than UserData ends the flow.
        val userData = resultData.rtnData as? UserData ?: return

        // A failed sign-in shows userData.name as the dialog message with a single confirm button,
        // and no link is attempted.
        if (userData.isLoginSuccess.not()) {
            PromptMessageDialog.newInstanceWithDefaultStyle(
                context = getBaseActivity(),
                title = getTranslatedText(R.string.g_remind),
                message = userData.name,
                confirmText = getTranslatedText(R.string.g_sure),
                isSingleButton = true,
            ).show(childFragmentManager)
            return
        }

        // The typed password is forwarded because the link request body needs it together with the
        // signed-in userID.
        callApiThirdPartyLinkAccount(userData, password)
    }

    private fun callApiThirdPartyLinkAccount(userData: UserData, password: String) {

        // The when over the enum is exhaustive, so a new ThirdPartyBindingMethod value will not
        // compile until it gets a source here; the id is read from preferences at this moment.
        val source = when (bindingMethod) {
            ThirdPartyBindingMethod.FACEBOOK -> ThirdPartyLinkSource.Facebook(
                PreferenceHelper.getFbId()
            )

            ThirdPartyBindingMethod.GOOGLE -> ThirdPartyLinkSource.Google(
                PreferenceHelper.getGoogleId()
            )

            ThirdPartyBindingMethod.LINE -> ThirdPartyLinkSource.Line(
                PreferenceHelper.getLineId()
            )
        }
        if (view == null) return
        showProgressView()

        // Bound to the view lifecycle, so the request is cancelled if the view is destroyed before
        // it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            val resultHttpData: ResultHttpData =
                v5ApiRepository.thirdPartyLinkAccount(
                    source.toBody(userData.userID, password)
                )

            // onResult gets every response first, before progress is dismissed and before the code
            // and type checks below.
            onResult(resultHttpData)
            dismissProgressView()

            if (resultHttpData.rtnCode == 200) {
                // A 200 response whose data is not a CollectResult ends the coroutine quietly.
                val data = resultHttpData.rtnData as? CollectResult ?: return@launch
                // When isStatus is false, the server message is shown as a default snackbar and
                // userData is left unchanged.
                if (data.isStatus) {

                    // Marks only the provider that was just linked on the local userData, matching
                    // the id that was sent.
                    when (source) {
                        is ThirdPartyLinkSource.Facebook -> {
                            userData.fbid = source.id
                            userData.fbLinkedStatus = true
                        }

                        is ThirdPartyLinkSource.Google -> {
                            userData.googleid = source.id
                            userData.gLinkedStatus = true
                        }

                        is ThirdPartyLinkSource.Line -> {
                            userData.lineid = source.id
                            userData.lineLinkedStatus = true
                        }
                    }

                    // The login way is reset to 0 before the user data is stored or returned.
                    PreferenceHelper.setLoginWay(0)

                    showBaseSnackBar(
                        title = data.message,
                        imgId = SnackBarType.SUCCESS
                    )

                    // Settings mode stores the updated userData and goes back, while login mode
                    // hands it to the caller through the fragment result.
                    if (isFromSetting) {
                        //如果是在個人設定進來的

                        //設置USerData並回到設定頁
                        setUserData(userData)
                        gotoBack()

                    } else {
                        //如果是在登入時進來的
                        //將USerData回傳給對應的Fragment並回到至登入流程
                        val resultKey =
                            arguments?.getString(FRAGMENT_REQUEST_KEY)

                        // With no request key in the arguments, no result is posted but the screen
                        // still goes back.
                        resultKey?.let {
                            // The returned password is read again from the field rather than taken
                            // from the parameter, so it is the trimmed text shown at this moment.
                            setFragmentResult(
                                it, bundleOf(
                                    BINDING_SUCCESSFUL to true,
                                    USER_DATA to userData,
                                    PASSWORD to (binding?.etPassword?.editText?.text?.toString()?.trim() ?: "")
                                )
                            )
                        }
                        gotoBack()
                    }
                } else showBaseSnackBar(text = data.message)
            }
        }
    }

    companion object {

        /**
         * Only the request key is private; BINDING_SUCCESSFUL, USER_DATA and PASSWORD are public
         * so the receiver can read the result bundle.
         */
        private const val FRAGMENT_REQUEST_KEY = "THIRD_PARTY_BINDING_ACCOUNT_FRAGMENT_REQUEST_KEY"
        const val BINDING_SUCCESSFUL = "BINDING_SUCCESSFUL"
        const val PASSWORD = "PASSWORD"

        private const val BINDING_METHOD = "BINDING_METHOD"

        private const val IS_FROM_SETTING = "IS_FROM_SETTING"

        const val USER_DATA = "USER_DATA"

        @JvmStatic
        fun newInstance(
            bindingMethod: ThirdPartyBindingMethod,
            isFromSetting: Boolean = false,
            fragmentRequestKey: String? = null,
        ): ThirdPartyBindingAccountFragment = ThirdPartyBindingAccountFragment().apply {
            // The request key is written only when one is given, so callers that pass null never
            // get a fragment result.
            arguments = Bundle().also { bundle ->
                bundle.putInt(BINDING_METHOD, bindingMethod.id)
                bundle.putBoolean(IS_FROM_SETTING, isFromSetting)
                fragmentRequestKey?.let {
                    bundle.putString(FRAGMENT_REQUEST_KEY, it)
                }
            }
        }
    }
}
