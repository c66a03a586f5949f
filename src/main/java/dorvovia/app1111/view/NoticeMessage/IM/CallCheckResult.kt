/*
 * Outcome of checking whether a voice call may start: Allowed carries the organization number to
 * call, and each Blocked object names one reason the call is refused.
 */
package dorvovia.app1111.view.NoticeMessage.IM

sealed class CallCheckResult {
    data class Allowed(val uNo: Int) : CallCheckResult()

    sealed class Blocked : CallCheckResult() {
        data object SystemBlocked : Blocked()
        data object CompanyBlocked : Blocked()
        data object JobVoiceDisabled : Blocked()
        data object UserVoiceDisabled : Blocked()
        data object JobExpired : Blocked()
        data object CompanyInvalid : Blocked()
        data object OtherError : Blocked()
    }
}
