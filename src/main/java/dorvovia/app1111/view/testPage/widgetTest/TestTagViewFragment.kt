/*
 * Demo screen of the tag widgets, opened from the widget demo list (TestNewWidgetFragment): it
 * shows the widgets of its layout as they are; the top bar's leading icon navigates back.
 */
package dorvovia.app1111.view.testPage.widgetTest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.databinding.FragmentTestTagViewBinding

class TestTagViewFragment : JobBaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance() =
            TestTagViewFragment().apply {
                arguments = bundleOf()
            }
    }

    private var _binding: FragmentTestTagViewBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentTestTagViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navTopBar.setLeadingIconClick { gotoBack() }
    }
}
