/*
 * Turns TimeCounter ticks into the remaining-seconds label of the apply-job countdown. When the
 * target is reached, it zeroes the label, passes false to showApplyJobSuccessPage and refetches
 * all data.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import dorvovia.app1111.core_lib.utils.TimeCounter

import kotlin.math.max

class ApplyJobCountCallback(
    private val totalSeconds: Int,
    private val fragment: IMDetailFragment
) : TimeCounter.OnCallback {
    override fun onCount(count: Int) {
        // Just Update Timer UI
        val remain = max(0, totalSeconds - count)
        fragment.updateApplyTimerLabel(remain)
    }

    override fun onTargetReached() {
        fragment.updateApplyTimerLabel(0)
        fragment.showApplyJobSuccessPage(false)
        fragment.viewModel.fetchAllData()
    }

    override fun onStarted() {
        super.onStarted()
    }

    override fun onStopped() {
        super.onStopped()
    }

    override fun onReset() {
        super.onReset()
    }
}
