/*
 * What the phone or e-mail verification page needs about the member being verified: the account,
 * the phone or address to confirm, whether this is a binding of an existing account, the
 * verification type (1 phone, 2 e-mail) and the word shown in front of the code field.
 * Travels in the page's arguments, so it is Serializable.
 */
package dorvovia.app1111.view.Login.Register

import java.io.Serializable

class RegisterUserData : Serializable {
    var userID: String? = null
    var phone: String? = null
    var email: String? = null
    var bind: Boolean = false
    var verifyType: Int = 0
    var strWord: String? = null
}
