/*
 * A bottom sheet that helps a job seeker keep an interview appointment: a title, two lines of
 * content and a close button. The second content line holds the number to call; tapping it hands
 * that number to the caller's onNumberClick and closes the sheet. The close button only closes it.
 */
package dorvovia.app1111.view.CustomView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dorvovia.app1111.R
import dorvovia.app1111.databinding.FragmentKeepPromisesHelperBottomSheetDialogBinding

class KeepPromisesHelperBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentKeepPromisesHelperBottomSheetDialogBinding? = null
    private val binding get() = _binding

    /**
     * Set by newInstance; a sheet restored by the system without it ignores the tap.
     */
    private var onNumberClick: (String) -> Unit = ::ignoreNumberClick

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentKeepPromisesHelperBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            closeButton.setOnClickListener { onCloseClicked(this@KeepPromisesHelperBottomSheetDialogFragment, it) }
            content2.setOnClickListener {
                onNumberClick(content2.text.toString())
                dismiss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(onNumberClick: (String) -> Unit = ::ignoreNumberClick) =
            KeepPromisesHelperBottomSheetDialogFragment().apply {
                this.onNumberClick = onNumberClick
            }

        @JvmStatic
        fun ignoreNumberClick(number: String) = Unit

        @JvmStatic
        fun onCloseClicked(fragment: KeepPromisesHelperBottomSheetDialogFragment, view: View) {
            fragment.dismiss()
        }
    }
}
