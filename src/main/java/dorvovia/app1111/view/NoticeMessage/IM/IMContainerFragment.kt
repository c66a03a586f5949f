/*
 * Hosts two swipeable pages under a tab strip. onCreateView inflates the binding. onViewCreated
 * then sets IMContainerPageAdapter on the ViewPager and attaches TabsLayout with translated
 * titles. The order of the title list must match the adapter's page order: instant messages at 0,
 * call history at 1.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import core_lib.R
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.core_lib.widget.tabLayout.TabsItem
import dorvovia.app1111.core_lib.widget.tabLayout.TabsLayout
import dorvovia.app1111.databinding.FragmentImContainerBinding

class IMContainerFragment : JobBaseFragment() {

    private var _binding: FragmentImContainerBinding? = null
    /**
     * This getter throws if it is read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doInitialized()
    }

    private fun doInitialized() = binding.apply {
        viewPager.adapter = IMContainerPageAdapter(this@IMContainerFragment)

        tabsLayout.attachTo(
            viewPager,
            listOf(
                TabsItem(getTranslatedText(R.string.notification_instant_message)),
                TabsItem(getTranslatedText(R.string.notification_call_history))
            )
        )
    }
}
