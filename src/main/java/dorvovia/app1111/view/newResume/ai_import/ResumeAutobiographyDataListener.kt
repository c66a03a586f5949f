/*
 * Turns the callback-style ConnectListener into a coroutine result by resuming the given
 * continuation with the reply's restep6 autobiography.
 */
package dorvovia.app1111.view.newResume.ai_import

import com.lorderel.api.data.JobData.AutobiographyData
import com.lorderel.api.data.JobData.ResumePreviewData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 取得履歷第六步（restep6）的自傳資料
 * - 沒有資料時回傳內容皆為空的自傳資料
 */
internal class ResumeAutobiographyDataListener constructor(
    private val continuation: Continuation<AutobiographyData>,
) : ConnectListener {
    override fun onResult(data: ResultHttpData) {
        continuation.resume(
            (data.rtnData as? ResumePreviewData)?.restep6 ?: AutobiographyData().apply {
                autobiography = ""
                autobiographyENG = ""
                detail1Propose = arrayListOf()
            }
        )
    }
}
