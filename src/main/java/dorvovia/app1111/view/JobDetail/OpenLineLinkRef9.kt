/*
 * Function object that forwards a link URL to the fragment's openLineLink.
 */
package dorvovia.app1111.view.JobDetail

class OpenLineLinkRef9(private val fragment: JobDetailPageFragment) : (String) -> Unit {
    override fun invoke(lineUrl: String) {
        fragment.openLineLink(lineLink = lineUrl)
    }
}
