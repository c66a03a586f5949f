/*
 * Kinds of the base snack bar, passed as the int argument of showBaseSnackBar. 0 (no constant)
 * shows the message without an icon; each kind here picks the icon drawn beside the text.
 */
package dorvovia.app1111.Data

object SnackBarType {
    const val SUCCESS = 1
    const val WARNING = 2
    const val ERROR = 3
    const val BRIGHTEN = 4
}
