/*
 * Sends one submit log entry per delivered job to the AWS log call of the others API repository.
 * The current user's talent number is passed as both the first and the last AwsLog argument. The
 * response handler does nothing further.
 */
package dorvovia.app1111.view.Application

import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.OthersApiRepository
import com.lorderel.newapi.core.OthersRetrofitApiManager
import com.lorderel.newapi.element.AwsEventType
import com.lorderel.newapi.model.AwsLog
import dorvovia.app1111.Data.DeliveryData

/**
 * 送出履歷投遞紀錄
 * @param dataList 投遞清單
 */
class SendSubmitLogCoroutine(private val fragment: DeliveryFragment, private val dataList: List<DeliveryData>) {

    suspend operator fun invoke() {
        // Without user data, nothing is logged.
        val user = fragment.getUserData() ?: return

        val repository = OthersApiRepository(OthersRetrofitApiManager)
        val talentSubmitLogRequestBody = dataList.map { delivery ->
            val jobKey = "${delivery.companyId}_${delivery.jobId}"
            AwsLog(user.talentNo!!, jobKey, AwsEventType.SUBMIT, user.talentNo!!)
        }

        repository.awsLog(talentSubmitLogRequestBody, DeliverySubmitLogListener())
    }

    companion object {
        /**
         * 處理寄件履歷送出 API Response
         */
        fun handleSubmitLogResponse(data: ResultHttpData) {
            // 打完這支 api 就沒別的用途了
        }
    }
}
