/*
 * Fetches jobs similar to a given position and keeps only those whose isMultiApply equals
 * Apply.MultiValid.value. The same request and filtering appear twice: once delivering the result
 * through a callback, and once as a suspend function that wraps the listener with
 * suspendCoroutine. Both send an analytics event when no eligible job remains.
 */
package dorvovia.app1111.helper

import android.content.Context

import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.SimilarJobData
import com.lorderel.api.data.JobData.SimilarJobListData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.Apply
import com.lorderel.newapi.element.masaLog.CatchLogEvent

import dorvovia.app1111.R
import dorvovia.app1111.manager.FirebaseAnalyticsManager

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * userData is sent with every request made by either method.
 */
class DistinctSimilarJobHelper(
    val userData: UserData
) {

    fun getDistinctSimilarJobApi(
        positionId: String,
        context : Context,
        onResult: (List<SimilarJobData>?) -> Unit
    ){
        ApiManager.getInstance().getSimilarJob(
            50011,
            true,
            positionId,
            userData,
            true,
            object : ConnectListener {
                override fun onResult(data: ResultHttpData) {
                    if (data.rtnCode == 200) {
                        if (data.rtnData == null) {
                            onResult.invoke(null)
                            return
                        }
                        // The safe cast, the filter and takeIf all collapse to null when the
                        // payload is another type, has no list, or has no eligible job. For
                        // example, three jobs with one eligible give a one-item list, while zero
                        // eligible give null.
                        val similarJobList =
                            (data.rtnData as? SimilarJobListData)
                                ?.similar_job_list
                                ?.filter { it.isMultiApply == Apply.MultiValid.value }
                                ?.takeIf { it.isNotEmpty() }

                        if (similarJobList.isNullOrEmpty()) {
                            // The event name comes from a string resource and is logged as a click
                            // event, on the same condition that callers see as a null result.
                            FirebaseAnalyticsManager.sendEvent(context.getString(R.string.multi_apply_no_similar),
                                CatchLogEvent.CLICK)
                        }

                        onResult.invoke(similarJobList)
                        // Stops the fall-through so that onResult runs only once and is not called
                        // again with null.
                        return
                    }
                    onResult.invoke(null)
                }
            }
        )
    }

    /**
     * Suspends until the listener resumes the continuation. A 200 response resumes with the
     * filtered list or null, and any other code resumes with null.
     */
    suspend fun getDistinctSimilarJobApi(
        positionId: String,
        context: Context
    ): List<SimilarJobData>? = suspendCoroutine { cont ->
        ApiManager.getInstance().getSimilarJob(
            50011,
            true,
            positionId,
            userData,
            true,
            object : ConnectListener {
                override fun onResult(data: ResultHttpData) {
                    if (data.rtnCode == 200) {
                        if (data.rtnData == null) {
                            cont.resume(null)
                            return
                        }

                        val similarJobList = (data.rtnData as? SimilarJobListData)
                            ?.similar_job_list
                            ?.filter { it.isMultiApply == Apply.MultiValid.value }
                            ?.takeIf { it.isNotEmpty() }

                        if (similarJobList.isNullOrEmpty()) {
                            FirebaseAnalyticsManager.sendEvent(
                                context.getString(R.string.multi_apply_no_similar),
                                CatchLogEvent.CLICK
                            )
                        }

                        cont.resume(similarJobList)
                    } else {
                        cont.resume(null)
                    }
                }
            }
        )
    }
}
