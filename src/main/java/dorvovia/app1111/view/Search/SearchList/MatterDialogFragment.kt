/*
 * Shows a title-less dialog with a job's company logo and name, its position title rendered from
 * HTML, and its matter text. newInstance stores the job in a companion property instead of
 * arguments, and onViewCreated reads it back from there. onStart gives the window a transparent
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

import androidx.fragment.app.DialogFragment

import com.lorderel.api.data.JobData.JobData

import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.databinding.SearchJobMatterBinding

class MatterDialogFragment : DialogFragment() {
    private var _binding: SearchJobMatterBinding? = null
    private val binding get() = _binding

    companion object {
        /**
         * This is companion state, so all instances share it, and each newInstance call replaces
         * the value the next dialog will show.
         */
        var jobData : JobData? = null
        @JvmStatic
        fun newInstance(jobData: JobData?): MatterDialogFragment{
            val fragment = MatterDialogFragment()
            // STYLE_NO_TITLE with theme 0 removes the dialog title and keeps the default dialog
            // theme.
            fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
            MatterDialogFragment.jobData = jobData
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
        binding?.logo?.text = jobData?.companyName
        binding?.logo?.setImage(jobData?.companyLogo, 2)
        binding?.logoName?.text = jobData?.companyName
        // A null position becomes an empty string before HTML conversion, so the title is blank
        // rather than failing.
        binding?.positionText?.text = Html.fromHtml(Utils.getHtmlFromTitle(jobData?.position ?:""), Html.FROM_HTML_MODE_COMPACT)
        binding?.matterText?.text = jobData?.matter
        binding?.searchJobCloseBtn?.setOnClickListener { dismiss() }
    }
}
