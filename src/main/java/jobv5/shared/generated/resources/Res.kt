/*
 * Raw resource access for the module: both functions prepend the composeResources prefix to a
 * relative path, so readBytes("drawable/divider_line.xml") reads the file that divider_line's item
 * names. The empty nested objects only serve as receivers for extension properties such as
 * Res.drawable.divider_line.
 */
package jobv5.shared.generated.resources

import java.net.URISyntaxException
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
public object Res {
    @Throws(URISyntaxException::class)
    public fun getUri(path: String): String =
        getResourceUri("composeResources/jobv5.shared.generated.resources/" + path)

    /**
     * Suspends because readResourceBytes is a suspend function, so it must be called from a
     * coroutine.
     */
    public suspend fun readBytes(path: String): ByteArray =
        readResourceBytes("composeResources/jobv5.shared.generated.resources/" + path)

    public object array

    public object drawable

    public object font

    public object plurals

    public object string
}
