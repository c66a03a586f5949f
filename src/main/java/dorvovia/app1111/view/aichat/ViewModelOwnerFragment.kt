/*
 * Supplies the wrapped fragment itself as the view model owner.
 */
package dorvovia.app1111.view.aichat

import androidx.fragment.app.Fragment

private class ViewModelOwnerFragment(private val fragment: Fragment) :
    Function0<Fragment?> {
    override fun invoke() = fragment
}
