/*
 * Demo screen whose only coded behaviour is a top bar leading icon that navigates back; no other
 * view is touched from code. The binding is created in onCreateView, used by onViewCreated to
 * attach the listener, and cleared in onDestroyView.
 */
package dorvovia.app1111.view.testPage.widgetTest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.databinding.FragmentTestButtonViewBinding

class TestButtonViewFragment: JobBaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance() =
            TestButtonViewFragment().apply {
                arguments = bundleOf()
            }

    }

    private var _binding: FragmentTestButtonViewBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading it anywhere else throws.
     */
    private val binding get() = _binding!!

    private fun setListener() = with(binding) {
        navTopBar.setLeadingIconClick { gotoBack() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentTestButtonViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed views be released while the fragment lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }

}
