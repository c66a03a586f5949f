/*
 * Age-check listener that ignores both outcomes, so adult and underage results trigger nothing.
 */
package dorvovia.app1111.view.Login.Register

import dorvovia.app1111.InterViewCallback.OnCheckAgeStateListener

/**
 * 日期選擇的年齡狀態監聽。
 * 成年與未成年皆不做任何處理。
 *
 */
class RegisterDateSheetAgeListener : OnCheckAgeStateListener {
    override fun adultState() {
    }

    override fun underageState() {
    }

}
