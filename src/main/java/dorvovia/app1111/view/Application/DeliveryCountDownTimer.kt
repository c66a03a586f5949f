/*
 * Counts down in one-second ticks, writing the remaining time as mm:ss into both of the fragment's
 * time labels, then, once time runs out, turns off the fragment's cancel flag and hides both
 * cancel buttons.
 */
package dorvovia.app1111.view.Application

import android.os.CountDownTimer
import android.view.View
import java.util.Locale

class DeliveryCountDownTimer(private val fragment: DeliveryFragment, millisInFuture: Long)
    : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Remaining time shown as mm:ss
        val time: String = String.format(Locale.getDefault(),
                "%02d:%02d", millisUntilFinished / 60000, (millisUntilFinished % 60000) / 1000)
        fragment.timeText?.text = time
        fragment.mTimeText?.text = time
    }

    override fun onFinish() {
        fragment.canCancel = false
        fragment.cancelDelivery?.visibility = View.GONE
        fragment.mCancelDelivery?.visibility = View.GONE
    }
}
