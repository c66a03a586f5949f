/*
 * Demo screen of the switch widgets, opened from the widget demo list (TestNewWidgetFragment): it
 * shows the widgets of its layout; each change of the switch shows its new state. The top bar's
 * leading icon navigates back.
 */
package dorvovia.app1111.view.testPage.widgetTest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import android.widget.Toast
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.databinding.FragmentTestSwitchViewBinding

class TestSwitchViewFragment : JobBaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance() =
            TestSwitchViewFragment().apply {
                arguments = bundleOf()
            }
    }

    private var _binding: FragmentTestSwitchViewBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentTestSwitchViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navTopBar.setLeadingIconClick { gotoBack() }
        binding.switchTest.setOnCheckedChangeListener { checked, _ ->
            Toast.makeText(requireContext(), checked.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
