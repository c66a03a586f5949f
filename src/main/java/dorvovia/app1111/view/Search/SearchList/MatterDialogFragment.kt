/*
 * Shows a title-less dialog with a job's company logo and name, its position title rendered from
 * HTML, and its matter text. newInstance stores the job's shown texts in the arguments, and
 * onViewCreated reads them back from there. onStart gives the window a transparent
 * background. The view binding lives from onCreateView until onDestroy.
 */
package dorvovia.app1111.view.Search.SearchList

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.lorderel.api.data.JobData.JobData

import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.databinding.SearchJobMatterBinding

class MatterDialogFragment : DialogFragment() {
    private var _binding: SearchJobMatterBinding? = null
    private val binding get() = _binding

    companion object {
        private const val ARG_COMPANY_NAME = "companyName"
        private const val ARG_COMPANY_LOGO = "companyLogo"
        private const val ARG_POSITION = "position"
        private const val ARG_MATTER = "matter"

        /**
         * Only the texts the dialog shows go into the arguments, because the job's search
         * condition list cannot be serialized.
         */
        @JvmStatic
        fun newInstance(jobData: JobData?): MatterDialogFragment{
            val fragment = MatterDialogFragment()
            // STYLE_NO_TITLE with theme 0 removes the dialog title and keeps the default dialog
            // theme.
            fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
            fragment.arguments = bundleOf(
                ARG_COMPANY_NAME to jobData?.companyName,
                ARG_COMPANY_LOGO to jobData?.companyLogo,
                ARG_POSITION to jobData?.position,
                ARG_MATTER to jobData?.matter
            )
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = SearchJobMatterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding reference is cleared so it no longer holds the inflated views after the
        // fragment is destroyed.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Before the dialog exists there is no window to style, so the method leaves.
        dialog ?: return
        dialog?.window?.let {
            // The transparent window background lets the layout's own shape show without the
            // default dialog frame.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val displayMetrics = DisplayMetrics()
            activity ?: return
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val companyName = arguments?.getString(ARG_COMPANY_NAME)
        binding?.logo?.text = companyName
        binding?.logo?.setImage(arguments?.getString(ARG_COMPANY_LOGO), 2)
        binding?.logoName?.text = companyName
        // A null position becomes an empty string before HTML conversion, so the title is blank
        // rather than failing.
        binding?.positionText?.text = Html.fromHtml(Utils.getHtmlFromTitle(arguments?.getString(ARG_POSITION) ?:""), Html.FROM_HTML_MODE_COMPACT)
        binding?.matterText?.text = arguments?.getString(ARG_MATTER)
        binding?.searchJobCloseBtn?.setOnClickListener { dismiss() }
    }
}
