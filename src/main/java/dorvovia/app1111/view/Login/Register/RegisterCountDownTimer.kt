/*
 * Counts down the resend wait for the verification code, ticking every 1000 ms. It writes its
 * state into the fragment's isTime, authCodeClick and phoneNumber.
 */
package dorvovia.app1111.view.Login.Register

import android.os.CountDownTimer
import android.text.Html
import android.view.View
import core_lib.R

/**
 * 重新發送驗證碼的計時器。
 * 第一次跳動時停用發送並顯示倒數。
 * 接著每一秒更新剩餘秒數。
 * 結束後可重新發送驗證碼
 *
 */
class RegisterCountDownTimer(
    millisInFuture: Long,
    private val fragment: RegisterFragment
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // isTime makes this setup run only on the first tick of each countdown: sending is blocked
        // and the label is shown.
        if (!fragment.isTime) {
            fragment.isTime = true
            fragment.authCodeClick = false
            fragment.phoneNumber?.visibility = View.VISIBLE
        }
        // Whole seconds are truncated, so 59500 ms shows 59.
        fragment.phoneNumber?.text =
            Html.fromHtml(
                "${fragment.getTranslatedText(R.string.regis_pleaseWaitAmount)}\t<font color=\"#58C1C0\">${(millisUntilFinished / 1000)}</font>\t${
                    fragment.getTranslatedText(
                        R.string.regis_secondsToResendVerificationCode
                    )
                }",
                Html.FROM_HTML_MODE_COMPACT
            )
    }

    override fun onFinish() {
        // Resetting isTime lets a new timer repeat the first-tick setup.
        fragment.isTime = false
        fragment.authCodeClick = true

        fragment.phoneNumber?.text =
            fragment.getTranslatedText(R.string.regis_youCanNowResendVerificationCode)
    }
}
