/*
 * Shows a titled list of company places in a RecyclerView. newInstance packs the title and list
 * into the arguments, and onViewCreated reads them back and fills the adapter. The back button
 * leaves through gotoBack.
 */
package dorvovia.app1111.view.CompanyDetail

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lorderel.api.data.JobData.CompanyDetail
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.databinding.FragmentCompanyPlaceBinding
import dorvovia.app1111.view.CompanyDetail.DetailAdapter.CompanyAdapter

class CompanyPlaceFragment : JobBaseFragment() {

    private var _binding: FragmentCompanyPlaceBinding? = null
    /**
     * This is null outside the view lifecycle, between onDestroyView and the next onCreateView, so
     * callers go through safe calls.
     */
    private val binding get() = _binding

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_PLACE_LIST = "ARG_PLACE_LIST"

        @JvmStatic
        fun newInstance(title: String, placeList: List<CompanyDetail.Place>): CompanyPlaceFragment {
            return CompanyPlaceFragment().apply {
                // bundleOf stores the list as a Serializable, so placeList must be a serializable
                // List or bundleOf throws.
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_PLACE_LIST to placeList,
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentCompanyPlaceBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be released while the fragment itself may stay
        // alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString(ARG_TITLE, "")
        // API 33 and newer use the typed getSerializable. In both paths a missing or non-ArrayList
        // value becomes null and then an empty list.
        val placeList = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(ARG_PLACE_LIST, ArrayList::class.java) as? ArrayList<CompanyDetail.Place>
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(ARG_PLACE_LIST) as? ArrayList<CompanyDetail.Place>
            }
        }.orEmpty()
        binding?.let { viewBinding ->
            viewBinding.tvTitle.text = title
            // The adapter gets its own ArrayList copy of the places.
            viewBinding.rvCompanyPlace.adapter = CompanyAdapter(baseActivity, ArrayList(placeList), true)
            viewBinding.imgBack.setOnClickListener { onBackClicked(it) }
        }
    }

    private fun onBackClicked(view: View) {
        gotoBack()
    }
}
