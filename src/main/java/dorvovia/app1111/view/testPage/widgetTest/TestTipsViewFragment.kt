/*
 * Shows a test screen for a tips widget. The top bar's leading icon navigates back, tapping the
 * tips view toggles its expanded state, and its confirm button shows a short toast. The binding is
 * set in onCreateView and cleared in onDestroyView, and onViewCreated calls the setup steps in
 * between.
 */
package dorvovia.app1111.view.testPage.widgetTest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.databinding.FragmentTestTipsViewBinding

class TestTipsViewFragment : JobBaseFragment() {

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding: FragmentTestTipsViewBinding
        get() = _binding!!

    private var _binding: FragmentTestTipsViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentTestTipsViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding releases the destroyed views while the fragment may still exist.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doInitialized()
        setListener()
    }

    private fun doInitialized() = with(binding) {
    }

    private fun setListener() = with(binding) {
        navTopBar.setLeadingIconClick { gotoBack() }
        // Each tap on the tips view flips between its expanded and collapsed states.
        tipsView.setOnClickListener {
            tipsView.toggleExpanded()
        }
        tipsView.setConfirmButtonClick {
            // requireContext is reached only from a click, which can only happen while this
            // fragment's view is showing.
            Toast.makeText(requireContext(), "Confirm Clicked", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = TestTipsViewFragment().apply {
            // Supplies an empty bundle, so arguments is non-null with no keys.
            arguments = bundleOf()
        }
    }
}
