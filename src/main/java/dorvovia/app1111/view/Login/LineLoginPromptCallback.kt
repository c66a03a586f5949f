/*
 * Starts LINE login when the prompt is confirmed, requesting the profile scope with an aggressive
 * bot-friend prompt. The SDK's login activity is launched for a result from the fragment. Other
 * dialog events use the interface defaults.
 */
package dorvovia.app1111.view.Login

import android.content.Intent
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import timber.log.Timber

class LineLoginPromptCallback(private var loginFragment: LoginFragment) : PromptMessageDialog.PromptMessageCallback {
    override fun onCancel(flag: Boolean) {
        super.onCancel(flag)
    }

    override fun onConfirm(checked: Boolean) {
        try {
            val intent: Intent = LineLoginApi.getLoginIntent(
                loginFragment.requireContext(),
                loginFragment.lineChannelID ?: "",
                LineAuthenticationParams.Builder().scopes(listOf(Scope.PROFILE)).botPrompt(LineAuthenticationParams.BotPrompt.aggressive).build()
            )
            // The outcome returns to the fragment's onActivityResult with request code 501.
            loginFragment.startActivityForResult(intent, 501)
        } catch (e: Exception) {
            // Any failure while building or launching the intent is only logged; the user gets no
            // feedback here.
            Timber.e(e.toString())
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onSingleButton(flag: Boolean) {
        super.onSingleButton(flag)
    }
}
