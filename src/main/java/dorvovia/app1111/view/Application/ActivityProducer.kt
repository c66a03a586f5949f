/*
 * Supplies the fragment's host activity on demand, and throws if the fragment is not attached when
 * called.
 */
package dorvovia.app1111.view.Application

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProducer(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
