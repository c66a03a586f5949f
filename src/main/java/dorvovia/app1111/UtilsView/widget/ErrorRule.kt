package dorvovia.app1111.UtilsView.widget

/**
 * 驗證失敗時的錯誤提示與異常判斷。
 */
data class ErrorRule(val condition: (String) -> Boolean, val message: String)
