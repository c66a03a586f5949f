/*
 * Sealed result with two cases: a failure carrying a message, or a suspended account carrying its
 * ExtensionData.
 */
package dorvovia.app1111.di

import com.lorderel.api.data.JobData.ExtensionData

sealed class ReLoginEvent {
    data class LoginFailed(val message: String) : ReLoginEvent()
    data class AccountSuspended(val extensionData: ExtensionData) : ReLoginEvent()
}
