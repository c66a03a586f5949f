/*
 * Builds a lazy list item key by passing each index and its item to a key function.
 */
package dorvovia.app1111.view.aichat

private class ItemsIndexedKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(index, items[index])
}
