/*
 * Runs API result handling in a fixed order. It first passes respTime and apiInfo to the timestamp
 * check, then branches on rtnCode. Only 200 counts as success. Every other code goes to
 * ResultHelper.handleError (skipped for action 90011) and then the failure callback.
 */
package dorvovia.app1111.extension

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.function.connect.ResultHttpData
import dorvovia.app1111.helper.ApiLogHelper
import dorvovia.app1111.helper.ResultHelper

/**
 * API 錯誤統一處理抽象
 *
 * 自動執行回應處理流程：
 * 1. checkApiTimestamp - 檢查 API 回應時間
 * 2. rtnCode == 200 → 呼叫 onSuccess
 * 3. rtnCode != 200 → handleError（action 90011 略過）+ 呼叫 onFailure
 *
 * @param activity 當前 Activity（用於檢查時間戳與錯誤處理）
 * @param onSuccess 成功時的回呼（可選）
 * @param onFailure 失敗時的回呼（可選）
 */
fun ResultHttpData.handler(
    activity: BaseActivity,
    onSuccess: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null
) {
    // 檢查 API 回應時間
    with(ApiLogHelper) { activity.checkApiTimestamp(respTime, apiInfo) }

    // Any other code fails, including other 2xx codes.
    if (rtnCode == 200) {
        // 成功回應
        onSuccess?.invoke()
    } else {
        // action == 90011 不需要顯示 error。
        if (action != 90011) {
            // 其他錯誤：顯示 error 訊息
            ResultHelper.handleError(activity, this)
        }

        // 執行失敗回呼
        onFailure?.invoke()
    }
}

/**
 * API 錯誤統一處理抽象（支援返回值的版本）
 *
 * 與 handler() 相同，但 onSuccess/onFailure 回呼需要返回結果
 *
 * @param activity 當前 Activity
 * @param onSuccess 成功時的回呼，返回值將作為本方法的返回值
 * @param onFailure 失敗時的回呼，返回值將作為本方法的返回值
 * @return 根據執行結果決定的返回值（成功回呼返回值 or 失敗回呼返回值 or null）
 */
fun <T> ResultHttpData.handlerResponse(
    activity: BaseActivity,
    onSuccess: (() -> T)? = null,
    onFailure: (() -> T)? = null
): T? {
    // 檢查 API 回應時間
    with(ApiLogHelper) { activity.checkApiTimestamp(respTime, apiInfo) }

    // Like handler, this branch shows the error except for action 90011. If
    // the matching callback is null, the result is null.
    return if (rtnCode == 200) {
        // 成功回應
        onSuccess?.invoke()
    } else {
        // 錯誤：顯示 error 訊息（action == 90011 不需要顯示 error）
        if (action != 90011) {
            ResultHelper.handleError(activity, this)
        }

        // 執行失敗回呼並返回結果
        onFailure?.invoke()
    }
}
