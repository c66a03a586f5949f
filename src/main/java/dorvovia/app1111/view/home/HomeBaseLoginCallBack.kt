/*
 * Implements LoginSuccessCallBack with handlers that take no action on login success or failure.
 */
package dorvovia.app1111.view.home

import com.lorderel.api.data.JobData.UserData
import dorvovia.app1111.InterViewCallback.LoginSuccessCallBack

/**
 * 登入回呼
 */
class HomeBaseLoginCallBack : LoginSuccessCallBack {
    override fun OnLoginSuccess(data: UserData) {
    }

    override fun OnLoginFail() {}
}
