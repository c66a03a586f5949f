/*
 * Lets the user change their password from three password fields that are checked locally when the
 * change button is tapped. Only if all three checks pass is an update request sent with tag 20039,
 * and its reply comes back through onResult. The binding is created in onCreateView, then filled
 * by doInitialized and wired by setListener in onViewCreated, and it is cleared in onDestroyView,
 * so every view access goes through the nullable binding. On a successful reply the new password
 * is saved to preferences and to the user data and the screen goes back; on failure the server's
 * message is shown as a warning.
 */
package dorvovia.app1111.view.home.setting

import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.NumberKeyListener
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CollectResult
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ResultHttpData

import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.FragmentChangePasswordBinding

class ChangePasswordFragment : JobBaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; all view work reads it through
     * binding.
     */
    private var _binding: FragmentChangePasswordBinding? = null
    /**
     * Captured just before the request is sent, so onResult still has the new password if the view
     * and its fields are gone when the reply arrives.
     */
    private var submittedNewPassword: String? = null
    override val edgeToEdgeType: EdgeToEdgeType
        get() = EdgeToEdgeType.HOST_CLIP_TOP_RESIZE_IME
    /**
     * Stays nullable, so each use goes through ?. or ?.run and does nothing once the view has been
     * destroyed.
     */
    private val binding get() = _binding

    companion object {
        @JvmStatic
        fun newInstance() = ChangePasswordFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChangePasswordBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doInitialized()
        setListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    private fun doInitialized() = binding?.run {
        tvChangePasswordContent.text = HtmlCompat.fromHtml(
            getString(R.string.change_psw_msg1),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        // The builder starts empty, so index is 0 and the colour span covers exactly the first
        // string. INCLUSIVE_EXCLUSIVE means text inserted at the span's start would take the
        // colour, but the tab and second string appended after it do not.
        tvNewPasswordRule.text = SpannedString(SpannableStringBuilder().apply {
            val span = ForegroundColorSpan(ContextCompat.getColor(baseActivity, R.color.blue_green))
            val index = this.length
            this.append(getString(R.string.word_6_14num))
            this.setSpan(span, index, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            this.append("\t").append(getString(R.string.word_string))
        })

        // The three included password layouts share the same child ids, so each one gets its own
        // title and hint here.
        oldPassword.secoundTitle.text = getString(R.string.old_password)
        oldPassword.editPassword.hint = getString(R.string.enter_old_pwd_hint)

        newPassword.secoundTitle.text = getString(R.string.new_password)
        newPassword.editPassword.hint = getString(R.string.enter_new_pwd_hint)

        checkPassword.secoundTitle.text = getString(R.string.check_new_password)
        checkPassword.editPassword.hint =
            getString(R.string.enter_confirm_pwd_hint)
    }

    private fun setListener() = binding?.run {
        imgBack.setOnClickListener { view ->
            gotoBack()
        }

        // Each eye button toggles only the field inside its own included layout.
        oldPassword.showPassword.setOnClickListener { view ->
            togglePasswordVisible(
                oldPassword.editPassword,
                oldPassword.showPassword
            )
        }
        newPassword.showPassword.setOnClickListener { view ->
            togglePasswordVisible(
                newPassword.editPassword,
                newPassword.showPassword
            )
        }
        checkPassword.showPassword.setOnClickListener { view ->
            togglePasswordVisible(
                checkPassword.editPassword,
                checkPassword.showPassword
            )
        }

        tvChangePasswordBtn.setOnClickListener {
            // The inputs are trimmed before checking and sending, so surrounding spaces are not
            // counted; for example, "  abc123 " is treated as six characters.
            val oldPasswordText = oldPassword.editPassword.text.toString().trim()
            val newPasswordText = newPassword.editPassword.text.toString().trim()
            val checkPasswordText = checkPassword.editPassword.text.toString().trim()

            // All three checks run into separate values before the && test, so every field's
            // colour and error text is updated on each tap, not just the first failing field.
            val isOldPasswordOK = checkOldPassword(oldPasswordText)
            val isNewPasswordOK = checkNewPassword(newPasswordText)
            val isAgainPasswordOK = checkAgainPassword(newPasswordText, checkPasswordText)
            if (isOldPasswordOK && isNewPasswordOK && isAgainPasswordOK) {
                submittedNewPassword = newPasswordText
                showProgressView()
                // The tag 20039 must match the branch in onResult. The fragment is passed in as
                // the receiver of the reply.
                ApiManager.getInstance().updatePass(
                    20039,
                    userId,
                    oldPasswordText,
                    newPasswordText,
                    this@ChangePasswordFragment
                )
            }
        }
    }

    private fun togglePasswordVisible(passwordEditText: EditText, toggleButton: ImageButton) {
        // Whether the field is masked is decided by whether a PasswordTransformationMethod is
        // installed, not by the current input type.
        val isCurrentlyMasked =
            passwordEditText.transformationMethod is PasswordTransformationMethod
        if (isCurrentlyMasked) {
            passwordEditText.transformationMethod = null
            passwordEditText.inputType =
                (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            toggleButton.setImageResource(R.drawable.icon_view_22_gray_eye)
        } else {
            passwordEditText.transformationMethod =
                PasswordTransformationMethod.getInstance()
            passwordEditText.inputType = (InputType.TYPE_CLASS_TEXT
                    or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            toggleButton.setImageResource(R.drawable.icon_view_22_gray_eye2)
        }

        // A new key listener replaces the old one on every toggle and limits typed characters to
        // those in login_digits_password. Its getInputType reports the visible variant when the
        // field has just been unmasked and the hidden variant otherwise, matching the type set
        // just above.
        passwordEditText.keyListener = object : NumberKeyListener() {
            override fun getAcceptedChars(): CharArray {
                return getString(R.string.login_digits_password).toCharArray()
            }

            override fun getInputType(): Int {
                return if (isCurrentlyMasked)
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                else InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
        }
        // Puts the cursor at the end of the text after the type and listener change; an empty or
        // null text gives position 0.
        passwordEditText.setSelection(passwordEditText.text?.length ?: 0)
    }

    /**
     * Passes for any non-empty text. An empty field is marked in red, but in both cases the
     * old-password error text stays hidden.
     */
    private fun checkOldPassword(oldPasswordText: String): Boolean {
        binding?.run {
            if (oldPasswordText.length != 0) {
                setPasswordViewState(
                    true,
                    oldPassword.secoundTitle,
                    oldPassword.setLayout,
                    oldPassword.lineView
                )
                tvOldPasswordError.visibility = View.GONE
                return true
            }
            setPasswordViewState(
                false,
                oldPassword.secoundTitle,
                oldPassword.setLayout,
                oldPassword.lineView
            )
            tvOldPasswordError.visibility = View.GONE
            return false
        }
        return false
    }

    private fun checkNewPassword(newPasswordText: String): Boolean {
        binding?.run {
            // An empty field turns red with no message and falls through to the final return
            // false.
            if (newPasswordText.length == 0) {
                setPasswordViewState(
                    false,
                    newPassword.secoundTitle,
                    newPassword.setLayout,
                    newPassword.lineView
                )
                tvNewPasswordError.visibility = View.GONE
            } else if (newPasswordText.length < 6) {
                // Fewer than six characters shows the "too short" text; for example, "abc12" (5)
                // fails here, while "abc123" (6) reaches the success branch.
                setPasswordViewState(
                    false,
                    newPassword.secoundTitle,
                    newPassword.setLayout,
                    newPassword.lineView
                )
                tvNewPasswordError.visibility = View.VISIBLE
                tvNewPasswordError.text = getString(R.string.tips_password_short)
                return false
            } else {
                setPasswordViewState(
                    true,
                    newPassword.secoundTitle,
                    newPassword.setLayout,
                    newPassword.lineView
                )
                tvNewPasswordError.visibility = View.GONE
                return true
            }
        }
        return false
    }

    /**
     * The checks run in order: empty, then mismatch, then match. An empty confirmation is
     * therefore reported as empty, with no message, even when the new field is empty too. The
     * comparison is exact and case-sensitive on the trimmed strings.
     */
    private fun checkAgainPassword(
        newPasswordText: String,
        checkPasswordText: String
    ): Boolean {
        binding?.run {
            if (checkPasswordText.length == 0) {
                setPasswordViewState(
                    false,
                    checkPassword.secoundTitle,
                    checkPassword.setLayout,
                    checkPassword.lineView
                )
                tvCheckPasswordError.visibility = View.GONE
            } else if (newPasswordText != checkPasswordText) {
                setPasswordViewState(
                    false,
                    checkPassword.secoundTitle,
                    checkPassword.setLayout,
                    checkPassword.lineView
                )
                tvCheckPasswordError.visibility = View.VISIBLE
                tvCheckPasswordError.text = getString(R.string.tips_password_error)
            } else {
                setPasswordViewState(
                    true,
                    checkPassword.secoundTitle,
                    checkPassword.setLayout,
                    checkPassword.lineView
                )
                tvCheckPasswordError.visibility = View.GONE
                return true
            }
            return false
        }
        return false
    }

    /**
     * true gives a gray title, white background and gray line; false gives a red title, the
     * changePassword_wrong background and a red line.
     */
    private fun setPasswordViewState(
        isSuccess: Boolean,
        secoundTitle: TextView,
        setLayout: RelativeLayout,
        lineView: View
    ) {
        secoundTitle.setTextColor(
            ContextCompat.getColor(
                baseActivity,
                if (isSuccess) R.color.gray
                else R.color.red
            )
        )

        setLayout.setBackgroundColor(
            ContextCompat.getColor(
                baseActivity,
                if (isSuccess) R.color.white
                else R.color.changePassword_wrong
            )
        )

        lineView.setBackgroundColor(
            ContextCompat.getColor(
                baseActivity,
                if (isSuccess) R.color.gray
                else R.color.red
            )
        )
    }

    override fun onResult(resultData: ResultHttpData?) {
        super.onResult(resultData)
        // A null result, a code other than 200, or a null rtnData is ignored here with no message
        // to the user.
        resultData ?: return
        if ((resultData.rtnCode == 200) && resultData.rtnData != null) {
            when (resultData.tag) {
                20039 -> {
                    dismissProgressView()
                    // The payload for tag 20039 is cast straight to CollectResult; isStatus tells
                    // success from failure.
                    val result = resultData.rtnData as CollectResult
                    if (result.isStatus) {
                        val newPassword = binding?.newPassword?.editPassword?.text
                        // Prefers the trimmed text still in the new-password field. If the binding
                        // is gone it uses the value saved at submit time, and if both are missing
                        // it returns without saving or navigating.
                        val newPassword2 = newPassword?.toString()?.trim() ?: submittedNewPassword ?: return

                        PreferenceHelper.setPassword(newPassword2);

                        // The cached user record is given the new password so it matches what was
                        // just saved to preferences.
                        val userData: UserData? = getUserData()
                        userData?.userPwd = newPassword2
                        setUserData(userData!!)

                        val successText = getString(R.string.tips_update_psw_success)
                        showBaseSnackBar(successText, SnackBarType.SUCCESS)
                        // The success snackbar is shown first, then the fragment navigates back.
                        gotoBack()
                    } else {
                        // On a refused change the screen stays open with the fields as typed and
                        // shows the server's message as a warning.
                        val errorText = result.message
                        showBaseSnackBar(errorText, SnackBarType.WARNING)
                    }
                }
            }
        }
    }

    override fun onResume() {
        // Set before calling super.onResume(), so any use of mFireBaseEvent during the base
        // onResume already sees this screen's event name.
        mFireBaseEvent = getString(R.string.event_set_member_change_psw)
        super.onResume()
    }
}
