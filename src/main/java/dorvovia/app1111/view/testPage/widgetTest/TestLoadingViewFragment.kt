/*
 * Demo screen of the loading widgets, opened from the widget demo list (TestNewWidgetFragment): it
 * shows the widgets of its layout; its button fills the ring step by step. The top bar's leading
 * icon navigates back.
 */
package dorvovia.app1111.view.testPage.widgetTest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.databinding.FragmentTestLoadingViewBinding

class TestLoadingViewFragment : JobBaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance() =
            TestLoadingViewFragment().apply {
                arguments = bundleOf()
            }
    }

    private var _binding: FragmentTestLoadingViewBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentTestLoadingViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navTopBar.setLeadingIconClick { gotoBack() }
        // Each tap of the button fills the ring a tenth more, up to full.
        binding.btnAdd.setButtonClick { binding.rpvFill.setProgress(binding.rpvFill.progress + 10f) }
    }
}
