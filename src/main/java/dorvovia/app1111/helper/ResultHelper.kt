/*
 * Turns a failed HTTP result into an error snack bar and then always reports it to the API
 * exception log. A timeout shows the request's action number; every other code, including 500,
 * shows the server-connection error with that code.
 */
package dorvovia.app1111.helper

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.function.connect.ResultHttpData

import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils

object ResultHelper {
    @JvmStatic
    fun handleError(activity: BaseActivity, data: ResultHttpData) {
        // The 500 and else branches do the same thing. For example, rtnCode 404 shows the
        // connection-failed text followed by "(404)".
        when (data.rtnCode) {
            // -1: connection timeout
            -1 -> {
                showTimeoutSnackBar(activity, data.action)
            }
            500 -> {
                showServerConnectionErrorSnackBar(activity, data.rtnCode)
            }
            else -> {
                showServerConnectionErrorSnackBar(activity, data.rtnCode)
            }
        }
        // The log is sent after the snack bar for every code, timeouts included.
        sendApiExceptionLog(activity, data)
    }

    @JvmStatic
    fun sendApiExceptionLog(activity: BaseActivity, data: ResultHttpData) {
        ApiExceptionLogHelper.sendApiExceptionLog(
            activity,
            data.actionName,
            data.rtnCode.toString(),
            data.errPage.orEmpty(),
            ApiExceptionLogHelper.getErrorPath(data.apiInfo?.apiUrl.orEmpty())
        )
    }

    private fun showServerConnectionErrorSnackBar(activity: BaseActivity, rtnCode: Int) {
        val msg: String = activity.getString(R.string.error_server_connection_failed) + "(" + rtnCode + ")"
        Utils.showBaseSnackBar(activity, msg, SnackBarType.ERROR)
    }

    private fun showTimeoutSnackBar(activity: BaseActivity, action: Int) {
        val msg: String = (activity.getString(R.string.error_connect_timeout)
                + "[t:" + action + "]")
        Utils.showBaseSnackBar(activity, msg, SnackBarType.ERROR)
    }
}
