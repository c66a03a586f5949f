/*
 * Lets fragments get translated text from the shared LanguageHelper instance and reach the
 * coroutine scope of their view lifecycle.
 */
package dorvovia.app1111.core_lib.extension

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import dorvovia.app1111.core_lib.helper.LanguageHelper

/**
 * 獲取翻譯後的文字（通過資源ID）
 */
fun Fragment.getTranslatedText(@StringRes strRes: Int): String {
    return LanguageHelper.INSTANCE.getTranslatedText(strRes)
}

/**
 * 獲取翻譯後的文字（通過直接傳入的字串）
 */
fun Fragment.getTranslatedText(str: String): String {
    return LanguageHelper.INSTANCE.getTranslatedText(str)
}

/**
 * 獲取翻譯後的文字（通過資源ID和格式化參數）
 */
fun Fragment.getTranslatedText(@StringRes strRes: Int, vararg formatArgs: Any): String {
    // The spread operator passes formatArgs as separate arguments, not as one array.
    return LanguageHelper.INSTANCE.getTranslatedText(strRes, *formatArgs)
}

/**
 * viewLifecycleOwner throws while the fragment has no view. This scope therefore works only
 * between view creation and view destruction, and its coroutines are cancelled with the view.
 */
val Fragment.viewLifecycleScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope
