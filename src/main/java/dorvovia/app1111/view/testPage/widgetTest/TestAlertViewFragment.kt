/*
 * Demo screen whose buttons show a text-only toast, a success-icon toast and a snackbar, with a
 * top bar leading icon that navigates back. The binding exists only between onCreateView and
 * onDestroyView, so listeners are attached in onViewCreated. Snackbar callbacks report through
 * showToast, which swallows failures.
 */
package dorvovia.app1111.view.testPage.widgetTest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.core_lib.widget.alert.CustomSnackbar
import dorvovia.app1111.core_lib.widget.alert.CustomToast
import dorvovia.app1111.databinding.FragmentTestAlertViewBinding

class TestAlertViewFragment: JobBaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance() =
            TestAlertViewFragment().apply {
                // An empty bundle rather than null, so instances made here always have arguments
                // set.
                arguments = bundleOf()
            }

    }

    private var _binding: FragmentTestAlertViewBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private fun setListener() = with(binding) {
        navTopBar.setLeadingIconClick { gotoBack() }
        btnShowMessageToast.setButtonClick {
            CustomToast.newInstance(message = "測試訊息").show(childFragmentManager)
        }
        btnShowIconToast.setButtonClick {
            CustomToast.newInstance(
                type = CustomToast.IconType.SUCCESS,
                message = "測試訊息"
            ).show(childFragmentManager)
        }
        btnShowSnackbar.setButtonClick {
            // Config arguments are positional, so their meaning follows Config's parameter order.
            // The three lambdas each toast a label naming the callback that fired.
            CustomSnackbar.show(
                root,
                CustomSnackbar.Config(
                    viewLifecycleOwner,
                    "測試訊息",
                    CustomSnackbar.Type.SUCCESS,
                    btnShowSnackbar,
                    true,
                    2000,
                    true,
                    { showToast("onCloseClick") },
                    "動作",
                    { showToast("onActionClick") },
                    { showToast("onDismiss") }
                )
            )
        }
    }

    private fun showToast(text: String) {
        // Any throwable from building or showing the toast is caught and dropped, so a callback
        // calling this never propagates a failure.
        runCatching {
            CustomToast.newInstance(message = text).show(childFragmentManager)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentTestAlertViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Binding then throws until the next onCreateView, and the fragment keeps no reference to
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }

}
