/*
 * Callable wrapper passing a link URL straight to the fragment's openLineLink.
 */
package dorvovia.app1111.view.JobDetail

class OpenLineLinkRef8(private val fragment: JobDetailPageFragment) : (String) -> Unit {
    override fun invoke(lineUrl: String) {
        fragment.openLineLink(lineUrl)
    }
}
