/*
 * Shows the user's memo list. Once the view exists, onViewCreated wires the RecyclerView to a
 * shared adapter and requests the memos, and onResult fills the adapter when the matching reply
 * arrives. Tapping edit on a row opens UpdateMemoFragment for that memo, and the back icon leaves
 * the screen.
 */
package dorvovia.app1111.view.home.setting.MemoRecommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.MemoData
import com.lorderel.function.connect.ResultHttpData

import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.databinding.FragmentSelfRecommendedBinding
import dorvovia.app1111.view.home.setting.settingAdapter.SelfRecommendAdapter

import unnamed.DefaultUtils

class SelfRecommendedFragment : JobBaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView; the apply blocks below do nothing while it
     * is null.
     */
    private var _binding: FragmentSelfRecommendedBinding? = null

    /**
     * Held by the fragment rather than the view, so a recreated view reattaches this same adapter
     * instance.
     */
    private val selfRecommendAdapter: SelfRecommendAdapter by lazy {
        SelfRecommendAdapter()
    }

    /**
     * Runs on every view creation, so the memo list is requested again each time the view is
     * rebuilt.
     */
    private fun doInitialized() = _binding?.apply {
        recommendRecycler.layoutManager = LinearLayoutManager(baseActivity)
        DefaultUtils.enableDefaultItemAnimator(recommendRecycler)
        recommendRecycler.adapter = selfRecommendAdapter

        // 20045 is the request tag checked again in onResult
        ApiManager.getInstance().getMemoList(
            20045,
            userId,
            false,
            "",
            this@SelfRecommendedFragment
        )
    }

    private fun setListener() = _binding?.apply {
        backPressIcon.setOnClickListener {
            gotoBack()
        }

        // The clicked item is handed to UpdateMemoFragment.newInstance, which stores it in that
        // fragment's arguments.
        selfRecommendAdapter.onEditClick = {
            gotoNextPage(UpdateMemoFragment.newInstance(it))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no parent; the inflater and
        // container arguments are not used.
        _binding = FragmentSelfRecommendedBinding.inflate(layoutInflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding?.recommendRecycler?.adapter = null
        _binding = null
    }

    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        if (data != null && data.rtnCode == 200 && data.rtnData != null && data.tag == 20045) {
            // Keeps only MemoData elements. A payload that is not an array yields an empty list,
            // and that list is still passed to the adapter.
            val entityInfo = (data.rtnData as? Array<*>)?.mapNotNull {
                (it as? MemoData)
            }.orEmpty()
            selfRecommendAdapter.setDataList(entityInfo)
        }
    }

    override fun onResume() {
        // Logs the screen event before super.onResume runs.
        mFireBaseEvent = getString(R.string.event_set_self_push)
        super.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doInitialized()
        setListener()
    }

}
