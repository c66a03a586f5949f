/*
 * Shows the closing screen of sign-up or sign-in, driven by a SuccessType read from the fragment
 * arguments. For a registration it greets the user, signs in with the new credentials and logs
 * analytics; only a successful sign-in starts the timed navigation. For a login it shows a
 * welcome-back greeting and starts the timed navigation at once. After a fixed delay, the next
 * page depends on the success type, the education info and the current app mode. The binding is
 * valid only between onCreateView and onDestroyView.
 */
package dorvovia.app1111.view.Login.Register

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobPost.EducationInfo

import dorvovia.app1111.Data.CreateSimplifiedResumeViewData
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.InterViewCallback.LoginSuccessCallBack
import dorvovia.app1111.MainActivity
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.databinding.FragmentAuthSuccessBinding
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Login.LoginBaseFragment
import dorvovia.app1111.view.home.HomeFragment
import dorvovia.app1111.view.home.HomeGuideFragment

import java.io.Serializable

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AuthSuccessFragment : LoginBaseFragment() {
    private var _binding: FragmentAuthSuccessBinding? = null
    private val binding get() = _binding
    /**
     * Resolved on first use; throws IllegalStateException when the arguments are missing or hold
     * no SuccessType. From API 33 the typed getSerializable overload is used, and the cast form is
     * used on older versions.
     */
    private val successType by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(SUCCESS_TYPE, SuccessType::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable(SUCCESS_TYPE) as? SuccessType
            }
        } ?: error("SuccessType is required")
    }
    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    /**
     * Passed to startToLogin for registrations. On failure only the progress view is dismissed, so
     * no navigation is scheduled.
     */
    private val onLoginCallBack = object : LoginSuccessCallBack {
        override fun OnLoginSuccess(data: UserData) {
            dismissProgressView()
            showAnimToNextPage()
        }

        override fun OnLoginFail() {
            dismissProgressView()
        }
    }

    /**
     * Serializable so it can travel in the arguments Bundle. It carries the credentials needed to
     * sign in automatically after registration.
     */
    sealed class SuccessType : Serializable {
        abstract val userName: String
        abstract val account: String
        abstract val password: String

        data class RegisterSuccess(
            override val userName: String,
            override val account: String,
            override val password: String,
            val educationInfo: EducationInfo?
        ) : SuccessType()

        data class LoginSuccess(
            override val userName: String,
            override val account: String,
            override val password: String
        ) : SuccessType()
    }

    /**
     * Binding calls are skipped if the view is gone. Analytics are sent right after the sign-in
     * starts, whatever its result.
     */
    private fun handleRegisterSuccess(registerSuccess: SuccessType.RegisterSuccess) =
        binding?.apply {
            // The greeting is the R.string.hi text followed directly by the name, with no
            // separator added.
            registerUsername.text = getString(R.string.hi) + registerSuccess.userName
            showProgressView()
            startToLogin(
                registerSuccess.account,
                registerSuccess.password,
                onLoginCallBack
            )
            sendRegisterSuccessEvent()
        }

    private fun handleLoginSuccess(userName: String) =
        binding?.apply {
            registerUsername.text = getString(R.string.hi) + userName
            welcome1111.text = baseActivity.getString(R.string.welcome_back)
            showAnimToNextPage()
        }

    private fun sendRegisterSuccessEvent() {
        FirebaseAnalyticsManager.sendScreenName(
            activity = requireActivity(),
            event = getString(R.string.event_register_finish)
        )
        FirebaseAnalyticsManager.sendEvent(
            itemName = getString(R.string.join_vip_success),
            event = null,
            customEventName = getString(R.string.join_vip_success)
        )
    }


    /**
     * A null educationInfo ends the flow by clearing the back stack. Otherwise the app mode is set
     * to NONE before opening the simplified resume page. The bottom tab bar is null when the host
     * is not a MainActivity.
     */
    private fun navigateAfterRegister(educationInfo: EducationInfo?) {
        when (educationInfo) {
            null -> {
                clearBackstack()
            }

            else -> {
                val bottomNavigationView = (activity as? MainActivity)?.bottomTabBar
                AppModeHelper.setAppMode(AppMode.NONE, bottomNavigationView)
                gotoNextPage(
                    fragment = CreateSimplifiedResumeFragment.newInstance(
                        data = CreateSimplifiedResumeViewData.Register(
                            educationInfo = educationInfo
                        )
                    )
                )
            }
        }
    }

    private fun navigateAfterLogin() {
        // Users still in app mode NONE are sent to the home guide, and everyone else returns by
        // clearing the back stack.
        if (AppModeHelper.getAppMode() == AppMode.NONE) {
            gotoNextPage(HomeGuideFragment())
        } else {
            clearBackstack()
        }
    }

    private fun showAnimToNextPage() {
        // Runs in the view lifecycle scope, so destroying the view within the 3000 ms delay
        // cancels the navigation.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(NAVIGATION_DELAY_MS)
            when (val type = successType) {
                is SuccessType.RegisterSuccess -> {
                    navigateAfterRegister(type.educationInfo)
                }

                is SuccessType.LoginSuccess -> {
                    navigateAfterLogin()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAuthSuccessBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun handleOnBackPressed() {
        // block back press
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before branching, so the home screen reloads the resume after either a register or a
        // login.
        HomeFragment.isNeedReFetchResume = true
        when (val type = successType) {
            is SuccessType.RegisterSuccess -> handleRegisterSuccess(type)
            is SuccessType.LoginSuccess -> handleLoginSuccess(type.userName)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(successType: SuccessType) = AuthSuccessFragment().apply {
            arguments = Bundle().apply {
                // This literal equals the SUCCESS_TYPE constant that successType reads back.
                putSerializable("SUCCESS_TYPE", successType)
            }
        }

        private const val NAVIGATION_DELAY_MS = 3000L
        private const val SUCCESS_TYPE = "SUCCESS_TYPE"
    }
}
