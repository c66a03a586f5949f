/*
 * Test page listing the widget demo screens: each of the seventeen options opens its demo page, and
 * the top bar leading icon navigates back. The card and tab-bar options have no demo page and open
 * nothing.
 */
package dorvovia.app1111.view.testPage.widgetTest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.databinding.FragmentTestNewWidgetBinding

/**
 * Shows a list of widget demos and opens the chosen one. onCreateView inflates the layout into
 * _binding. onViewCreated then calls setListener, which reads that binding to wire each option,
 * and onDestroyView clears it. Each option builds a new demo fragment through its newInstance and
 * passes it to gotoNextPage from JobBaseFragment, so each tap starts a fresh page with no state
 * left from the last visit.
 */
class TestNewWidgetFragment : JobBaseFragment() {

    /**
     * newInstance attaches an empty arguments bundle; this class never reads any argument from it.
     */
    companion object {

        @JvmStatic
        fun newInstance() =
            TestNewWidgetFragment().apply {
                arguments = bundleOf()
            }
    }

    /**
     * _binding holds a view only between onCreateView and onDestroyView, so the old view tree is
     * not kept once it is destroyed.
     */
    private var _binding: FragmentTestNewWidgetBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * setListener must run after onCreateView has set _binding; called earlier, the binding getter
     * throws.
     */
    private fun setListener() = with(binding) {
        navTopBar.setLeadingIconClick { gotoBack() }
        covAlert.setOnClickListener { gotoNextPage(TestAlertViewFragment.newInstance()) }
        covAvatar.setOnClickListener { gotoNextPage(TestAvatarViewFragment.newInstance()) }
        covButton.setOnClickListener { gotoNextPage(TestButtonViewFragment.newInstance()) }
        covCarousel.setOnClickListener { gotoNextPage(TestCarouselViewFragment.newInstance()) }
        covPickerView.setOnClickListener { gotoNextPage(TestPickerViewFragment.newInstance()) }
        covTextField.setOnClickListener { gotoNextPage(TestTextFieldViewFragment.newInstance()) }
        covTips.setOnClickListener { gotoNextPage(TestTipsViewFragment.newInstance()) }
        covCascader.setOnClickListener { gotoNextPage(TestCascaderViewFragment.newInstance()) }
        covCheckbox.setOnClickListener { gotoNextPage(TestCheckboxViewFragment.newInstance()) }
        covLoading.setOnClickListener { gotoNextPage(TestLoadingViewFragment.newInstance()) }
        covNavigation.setOnClickListener { gotoNextPage(TestNavigationViewFragment.newInstance()) }
        covPopup.setOnClickListener { gotoNextPage(TestPopupViewFragment.newInstance()) }
        covRadio.setOnClickListener { gotoNextPage(TestRadioViewFragment.newInstance()) }
        covSheet.setOnClickListener { gotoNextPage(TestSheetViewFragment.newInstance()) }
        covSwitch.setOnClickListener { gotoNextPage(TestSwitchViewFragment.newInstance()) }
        covTabs.setOnClickListener { gotoNextPage(TestTabsViewFragment.newInstance()) }
        covTag.setOnClickListener { gotoNextPage(TestTagViewFragment.newInstance()) }
    }

    /**
     * The result of super is ignored, and the layout is inflated with no parent; the returned root
     * is what the fragment shows.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentTestNewWidgetBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * After super, the binding is cleared, so a click or callback that reads binding after this
     * point throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * This runs on each new view, for example when the page comes back from the back stack, so the
     * listeners are set on every new set of views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }
}
