/*
 * Lets the fragment's getNextPage be passed wherever a () -> Unit is expected.
 */
package dorvovia.app1111.view.home

class NextPageAction(private val fragment: PartTimeHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.getNextPage()
    }
}
