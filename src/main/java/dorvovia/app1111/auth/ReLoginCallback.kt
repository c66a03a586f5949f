/*
 * Callback contract for reporting a login-failure message or a suspended account's extension data.
 */
package dorvovia.app1111.auth

import com.lorderel.api.data.JobData.ExtensionData

interface ReLoginCallback {

    fun onLoginFailed(message: String)

    fun onAccountSuspended(extensionData: ExtensionData)
}
