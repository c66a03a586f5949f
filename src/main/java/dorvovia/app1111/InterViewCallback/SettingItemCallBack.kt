/*
 * Callback contract with a plain click hook and a check hook that carries type, check type, text
 * and boolean state.
 */
package dorvovia.app1111.InterViewCallback

interface SettingItemCallBack {
    fun onItemClick()
    fun onCheckClick(
        type: Int,
        checkType: Int,
        text: String,
        value: Boolean
    )
}
