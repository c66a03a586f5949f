/*
 * Demo screen of the popup widgets, opened from the widget demo list (TestNewWidgetFragment): it
 * shows the widgets of its layout; its button opens a modal pop-up. The top bar's leading icon
 * navigates back.
 */
package dorvovia.app1111.view.testPage.widgetTest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.appcompat.app.AlertDialog
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.databinding.FragmentTestPopupViewBinding

class TestPopupViewFragment : JobBaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance() =
            TestPopupViewFragment().apply {
                arguments = bundleOf()
            }
    }

    private var _binding: FragmentTestPopupViewBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentTestPopupViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navTopBar.setLeadingIconClick { gotoBack() }
        // The button opens a modal pop-up that only its own button closes.
        binding.btnTestModalPopup.setButtonClick {
            AlertDialog.Builder(requireContext())
                .setMessage(getString(dorvovia.app1111.R.string.app_name))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
