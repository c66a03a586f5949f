/*
 * The last verification code sent to a phone: its word, the phone number and when it was sent in
 * epoch milliseconds. Stored as JSON in the preferences so a code can be reused for a while.
 */
package dorvovia.app1111.view.Login.Register

class RegisterTimeData {
    var code: String? = null
    var phoneNum: String? = null
    var time: Long = 0
}
