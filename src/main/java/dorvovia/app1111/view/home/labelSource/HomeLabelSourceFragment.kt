/*
 * Hosts a pager whose one tab is a ResumeMatchSourceFragment, and passes that tab's resume choice
 * up to its own parent. When the view is created it builds the tab list and attaches a
 * HomeSourcePageAdapter tied to the child fragment manager and the view lifecycle. It then
 * registers a callback in ResumeMatchSourceFragment's static listener slot. Each chosen ResumeData
 * is sent again with setFragmentResult under REQUEST_KEY_RESUME_MATCH, stored in the bundle under
 * BUNDLE_KEY_RESUME_MATCH, so any listener for that key receives it.
 */
package dorvovia.app1111.view.home.labelSource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import dorvovia.app1111.Data.LabelSource
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Type.LabelType
import dorvovia.app1111.databinding.FragmentLabelSourceBinding
import dorvovia.app1111.view.home.labelSource.adapter.HomeSourcePageAdapter

class HomeLabelSourceFragment : JobBaseFragment() {
    private var _binding: FragmentLabelSourceBinding? = null
    private val binding get() = _binding

    private val pager get() = binding?.pager

    companion object {
        const val TAG = "HomeLabelSourceFragment"
        private const val KEY_LABEL_TYPE = "label_type"

        /**
         * The label type is stored in the arguments under KEY_LABEL_TYPE, and callers that pass
         * nothing get RESUME_MATCH.
         */
        fun newInstance(labelType: LabelType = LabelType.RESUME_MATCH): HomeLabelSourceFragment =
            HomeLabelSourceFragment().apply {
                arguments = bundleOf(KEY_LABEL_TYPE to labelType)
            }
    }

    private fun bindFragment(tabList: ArrayList<LabelSource.TabData>) {
        getFragmentManagerAndLifecycle { fragmentManager, lifecycle ->
            pager?.adapter = HomeSourcePageAdapter(fragmentManager, lifecycle, tabList)
        }
    }

    private fun getFragmentManagerAndLifecycle(callBack: (fragmentManager: FragmentManager, lifecycle: Lifecycle) -> Unit) {
        // Returns without calling back when the fragment is detached or has no view, because
        // viewLifecycleOwner is only available while a view exists.
        if (!isAdded || view == null) return
        callBack.invoke(childFragmentManager, viewLifecycleOwner.lifecycle)
    }

    private fun getLabelItemSelectListener() {
        // The listener slot is static and holds a single callback, so registering here replaces
        // any earlier registration from another instance.
        ResumeMatchSourceFragment.addResumeItemSelectListener { data ->
            setFragmentResult(
                ResumeMatchSourceFragment.REQUEST_KEY_RESUME_MATCH,
                bundleOf(ResumeMatchSourceFragment.BUNDLE_KEY_RESUME_MATCH to data)
            )
        }
    }

    private fun initView() {
        binding?.imageBack?.apply {
            setOnClickListener { clearBackstack() }
        }

        val tabList = setLabelTabList()
        bindFragment(tabList)
        getLabelItemSelectListener()
    }

    private fun setLabelTabList(): ArrayList<LabelSource.TabData> {
        val tabList = arrayListOf<LabelSource.TabData>()
        tabList.add(
            LabelSource.TabData(
                LabelType.RESUME_MATCH,
                baseActivity.getString(R.string.label_resume_match_tab_title),
                ResumeMatchSourceFragment()
            )
        )
        return tabList
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLabelSourceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped along with the view, so from here on binding and pager read null
        // and every use of them goes through a null-checked call.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

}
