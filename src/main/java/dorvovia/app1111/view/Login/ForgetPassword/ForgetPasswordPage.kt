/*
 * Names the forgot-password steps by index; GET_PASSWORD_WAY and PHONE_EMAIL_VERIFY both use 1.
 */
package dorvovia.app1111.view.Login.ForgetPassword

enum class ForgetPasswordPage(val index: Int) {
    IDENTITY_VERIFY(0),
    GET_PASSWORD_WAY(1),
    PHONE_EMAIL_VERIFY(1),
    CHANGE_PASSWORD(2)
}
