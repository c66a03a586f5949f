/*
 * Turns a callback-style HTTP result into a suspended Boolean answer for the caller. The answer is
 * true only when the response exists, has code 200, and carries a ResumeStatusResult whose
 * isStatus is true. Every failure path first sets the view model's updateErrorOccurred flag and
 * then resumes with false.
 */
package dorvovia.app1111.view.Application

import com.lorderel.api.data.JobData.ResumeStatusResult
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

import kotlinx.coroutines.CancellableContinuation

internal class UpdateBiographyConnectListener(
    private val viewModel: ResumeCheckResultViewModel,
    private val continuation: CancellableContinuation<Boolean>
) : ConnectListener {
    override fun onResult(result: ResultHttpData?) {
        if (result == null || result.rtnCode != 200) {
            viewModel.updateErrorOccurred.set(true)
            continuation.resume(false, UpdateBiographyRtnFailureCallback)
            return
        }
        // Data of another type, or a null isStatus, falls through to the failure branch.
        val statusResult = result.rtnData as? ResumeStatusResult
        val isSuccess = statusResult?.isStatus == true
        if (isSuccess) {
            continuation.resume(true, UpdateBiographySuccessCallback)
        } else {
            viewModel.updateErrorOccurred.set(true)
            continuation.resume(false, UpdateBiographyStatusFailureCallback)
        }
    }
}
