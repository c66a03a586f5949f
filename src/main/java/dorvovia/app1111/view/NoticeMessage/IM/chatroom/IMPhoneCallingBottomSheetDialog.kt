/*
 * Contact sheet of the chat room: a network (VoIP) call while the job is still open, and the
 * company's mobile and telephone numbers when it gave them. A tap closes the sheet and tells the
 * Callback which way was chosen, with the number shown.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dorvovia.app1111.R
import dorvovia.app1111.databinding.DialogBottomSheetImPhoneCallingBinding

class IMPhoneCallingBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * The listener gets the choice after the sheet has closed; a number it receives is the same
     * string shown on the tapped row.
     */
    interface Callback {
        fun onNetworkPhoneClicked()
        fun onMobileClicked(mobile: String)
        fun onTelephoneClicked(telephone: String)
    }

    companion object {
        private const val TAG = "IMPhoneCallingBottomSheetDialog"
        private const val ARG_IS_ACTIVE_JOB = "ARG_IS_ACTIVE_JOB"
        private const val ARG_MOBILE = "ARG_MOBILE"
        private const val ARG_TELEPHONE = "ARG_TELEPHONE"

        @JvmStatic
        fun newInstance(isActiveJob: Boolean, mobile: String, telephone: String) =
            IMPhoneCallingBottomSheetDialog().apply {
                // The choices travel in the arguments, so they are read again after the fragment
                // is re-created.
                arguments = bundleOf(
                    ARG_IS_ACTIVE_JOB to isActiveJob,
                    ARG_MOBILE to mobile,
                    ARG_TELEPHONE to telephone
                )
            }
    }

    /**
     * Set only through setCallback and not kept in the arguments, so after re-creation it is null
     * and a tap only closes the sheet.
     */
    private var callback: Callback? = null
    private var _binding: DialogBottomSheetImPhoneCallingBinding? = null

    /**
     * Returns the sheet for chaining, e.g. newInstance(true, mobile,
     * tel).setCallback(cb).show(manager).
     */
    fun setCallback(callback: Callback): IMPhoneCallingBottomSheetDialog {
        this.callback = callback
        return this
    }

    /**
     * Shows under a fixed tag.
     */
    fun show(manager: FragmentManager) = show(manager, TAG)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here, because the dialog places the view itself.
        _binding = DialogBottomSheetImPhoneCallingBinding.inflate(inflater, container, false)
        // Valid from here until onDestroyView clears it.
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        // Without arguments this falls back to a closed job and empty numbers, which leaves every
        // row hidden.
        val isActiveJob = arguments?.getBoolean(ARG_IS_ACTIVE_JOB) ?: false
        val mobile = arguments?.getString(ARG_MOBILE).orEmpty()
        val telephone = arguments?.getString(ARG_TELEPHONE).orEmpty()

        binding.sheetHeader.title = getString(R.string.call_company)
        // A closed job takes no network calls; a number the company did not give is not offered.
        binding.btnNetworkPhone.isVisible = isActiveJob
        binding.spaceNetworkPhone.isVisible = isActiveJob
        binding.btnNetworkPhone.setTitle(title = getString(R.string.q5_network_phone))
        binding.btnNetworkPhone.setMessage(messageVisible = false)
        binding.btnNetworkPhone.setOnClickListener {
            // Closes first, so a callback that opens another page does not find the sheet still
            // showing.
            dismiss()
            callback?.onNetworkPhoneClicked()
        }
        // isNotBlank also hides a number made only of spaces, e.g. "  ".
        binding.btnMobile.isVisible = mobile.isNotBlank()
        binding.spaceMobile.isVisible = mobile.isNotBlank()
        binding.btnMobile.setTitle(title = getString(R.string.job_phone))
        binding.btnMobile.setMessage(message = mobile)
        binding.btnMobile.setOnClickListener {
            dismiss()
            callback?.onMobileClicked(mobile)
        }
        // The telephone row has no spacer of its own, unlike the two rows above it.
        binding.btnTelePhone.isVisible = telephone.isNotBlank()
        binding.btnTelePhone.setTitle(title = getString(R.string.job_tel))
        binding.btnTelePhone.setMessage(message = telephone)
        binding.btnTelePhone.setOnClickListener {
            dismiss()
            callback?.onTelephoneClicked(telephone)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the sheet from holding its old views after they are
        // destroyed.
        _binding = null
    }
}
