/*
 * Tells the app's own page codes apart from other text. A page code, such as A01_14-131955781, is
 * what DeepLinkHelper.handleDeepLink opens: "A", two digits, "_", two digits, optionally "_P" and
 * two digits, optionally "-" and a parameter. A link that carries one as its ajbl query counts
 * too.
 */
package dorvovia.app1111.Utils

object DeepLinkUtils {

    private val PAGE_CODE = Regex("^A\\d{2}_\\d{2}(_P\\d{2})?(-.+)?$")

    /**
     * The page code of the text: the text itself when it is one, else the value of an ajbl
     * query parameter; null when there is none.
     */
    @JvmStatic
    fun getPageCode(action: String?): String? {
        val text = action?.trim() ?: return null
        if (PAGE_CODE.matches(text)) return text
        val value = Regex("[?&]ajbl=([^&#]+)").find(text)?.groupValues?.getOrNull(1) ?: return null
        val decoded = runCatching { java.net.URLDecoder.decode(value, "UTF-8") }.getOrDefault(value)
        return decoded.takeIf { PAGE_CODE.matches(it) }
    }

    @JvmStatic
    fun isValidAction(action: String?): Boolean = getPageCode(action) != null
}
