/*
 * Holds the length limits for a cover letter's title and content, and applies such a limit to an
 * EditText.
 */
package dorvovia.app1111.helper

import android.text.InputFilter
import android.widget.EditText

import kotlin.jvm.JvmStatic

class CoverLetterHelper {

    companion object {

        /**
         * 求職信標題最大字數
         */
        const val COVER_LETTER_TITLE_MAX_COUNT = 10

        /**
         * 求職信內容最大字數
         */
        const val COVER_LETTER_CONTENT_MAX_COUNT = 1000

        /**
         * 設定 EditText 的輸入字數限制
         */
        @JvmStatic
        fun setInputMaxCount(editText: EditText, maxCount: Int) {
            // The EditText's whole filter array is replaced, so any filters set earlier are
            // dropped. With a limit of 10, typing past the tenth character is cut off.
            val filterArray = arrayOfNulls<InputFilter>(1)
            filterArray[0] = InputFilter.LengthFilter(maxCount)
            editText.filters = filterArray
        }
    }

}
