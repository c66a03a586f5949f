/*
 * Hosts a test screen for selectable option widgets. When the view is created, it fills a list
 * widget with ten sample labels and then wires clicks: each option view flips its own selected
 * state, and the list expands or collapses. The view binding exists only between onCreateView and
 * onDestroyView, and both setup steps run inside that window.
 */
package dorvovia.app1111.view.testPage.widgetTest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.core_lib.widget.textField.SelectedOptionView
import dorvovia.app1111.databinding.FragmentTestTextFieldViewBinding

class TestTextFieldViewFragment : JobBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = TestTextFieldViewFragment()
            .apply {
                // Attaches an empty bundle, so arguments is non-null but holds no keys.
                arguments = bundleOf()
            }
    }

    /**
     * Reports a fixed EdgeToEdgeType value to JobBaseFragment through this getter.
     */
    override val edgeToEdgeType: EdgeToEdgeType
        get() = EdgeToEdgeType.HOST_CLIP_TOP_RESIZE_IME

    private var _binding: FragmentTestTextFieldViewBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding: FragmentTestTextFieldViewBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentTestTextFieldViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed view hierarchy, while the
        // fragment instance itself may live on.
        _binding = null
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // doInitialized and setListener both read binding, so they can only run after onCreateView
        // has assigned it.
        doInitialized()
        setListener()
    }

    private fun doInitialized() = with(binding) {
        // Builds ten labels, from "測試 + 0" to "測試 + 9". The callback writes each label into the
        // option view it is paired with and ignores the index argument.
        svList.applySelectedView(mutableListOf<String>().also {
            for (i in 0 until 10) {
                it.add("測試 + $i")
            }
        }) { view: SelectedOptionView, s: String, _: Int ->
            view.text = s
        }
    }

    private fun setListener() = with(binding) {
        // Page
        navTopBar.setLeadingIconClick { gotoBack() }
        // Field
        sovFullTime.setOnClickListener {
            // Each option view toggles only its own selected flag, so any number of them can be
            // selected at the same time.
            sovFullTime.isSelected = !sovFullTime.isSelected
        }
        sovPartTime.setOnClickListener {
            sovPartTime.isSelected = !sovPartTime.isSelected
        }
        sovFastOnJob.setOnClickListener {
            sovFastOnJob.isSelected = !sovFastOnJob.isSelected
        }
        sovFullTimeNoFilled.setOnClickListener {
            sovFullTimeNoFilled.isSelected = !sovFullTimeNoFilled.isSelected
        }
        sovPartTimeNoFilled.setOnClickListener {
            sovPartTimeNoFilled.isSelected = !sovPartTimeNoFilled.isSelected
        }
        sovFastOnJobNoFilled.setOnClickListener {
            sovFastOnJobNoFilled.isSelected = !sovFastOnJobNoFilled.isSelected
        }
        // Tapping the list flips its expanded state on each click.
        svList.setOnClickListener {
            svList.toggleExpanded()
        }
    }
}
