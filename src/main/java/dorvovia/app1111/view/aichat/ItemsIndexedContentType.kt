/*
 * Gives every list item the same null content type after indexing the list.
 */
package dorvovia.app1111.view.aichat

private class ItemsIndexedContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
