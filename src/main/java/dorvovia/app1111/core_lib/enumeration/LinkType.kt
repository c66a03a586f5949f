/*
 * Pairs each link type with a regex that finds websites, phone numbers or email addresses inside
 * text, with one pattern per entry.
 */
package dorvovia.app1111.core_lib.enumeration

import kotlin.text.Regex

/**
 * 定義應用中的鏈接類型枚舉
 * 包含網站、電話和郵件三種鏈接類型
 */
enum class LinkType {
    /**
     * 網站鏈接
     */
    WEBSITE,
    
    /**
     * 電話鏈接
     */
    PHONE,
    
    /**
     * 郵件鏈接
     */
    EMAIL;

    /**
     * The patterns are not anchored, so they match substrings. The phone pattern takes 09 plus
     * eight digits, a bracketed two-digit group with 4-4 digits, or 4-2-4 dashed digits.
     */
    companion object {
        /**
         * 鏈接類型對應的正則表達式映射
         */
        val regexMap: Map<LinkType, Regex> =
            mapOf(
                // 網站鏈接的正則表達式模式
                WEBSITE to "(https?://|www\\.)\\S+".toRegex(),
                
                // 電話號碼的正則表達式模式，支持手機和市話格式
                PHONE to "(09\\d{8})|(\\(\\d{2}\\)\\s?\\d{4}-\\d{4})|(\\d{4}-\\d{2}-\\d{4})".toRegex(),
                
                // 郵件地址的正則表達式模式
                EMAIL to "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}".toRegex()
            )
    }
}
