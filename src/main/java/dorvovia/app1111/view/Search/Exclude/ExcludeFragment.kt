/*
 * Lists what the current search excludes, either companies (built from the comma-joined names and
 * ids of SearchData.excludeCompany and excludeCompanyN) or industries (from excludeTradeResetList),
 * and removes an entry when its row is tapped. After every removal it stores the remaining names
 * under DataManagerKey.EXCLUDE_LIST and sets HAVE_CHANGE_EXCLUDE_DATA; for companies it also writes
 * the remaining names and ids into the saved now-search data, which the calling page reads back on
 * return. The entries come through the constructor, so they are lost if the fragment is recreated.
 */
package dorvovia.app1111.view.Search.Exclude

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseOptionType

import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.databinding.ExcludeFragmentBinding

class ExcludeFragment() : JobBaseFragment() {

    private var binding: ExcludeFragmentBinding? = null
    private var isCompany = false
    private val nameList = ArrayList<String>()
    /** Company ids, index for index with nameList; empty for industries. */
    private val idList = ArrayList<String>()

    constructor(excludeCompany: String?, excludeCompanyN: String?) : this() {
        isCompany = true
        excludeCompany?.split(",")?.filter { it.isNotEmpty() }?.let { nameList.addAll(it) }
        excludeCompanyN?.split(",")?.filter { it.isNotEmpty() }?.let { idList.addAll(it) }
    }

    constructor(excludeTradeResetList: ArrayList<BaseOptionType>) : this() {
        excludeTradeResetList.mapTo(nameList) { it.name }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ExcludeFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.navTitle?.text = getString(if (isCompany) R.string.exclude_company else R.string.exclude_trade)
        binding?.navBack?.setOnClickListener { gotoBack() }
        binding?.excludeRecycler?.layoutManager = LinearLayoutManager(baseActivity)
        binding?.excludeRecycler?.adapter = ExcludeAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun removeAt(position: Int) {
        nameList.removeAt(position)
        if (position < idList.size) idList.removeAt(position)
        val dataManager = DataManager.getInstance(baseActivity)
        dataManager.setData(DataManagerKey.EXCLUDE_LIST, ArrayList(nameList))
        dataManager.setData(DataManagerKey.HAVE_CHANGE_EXCLUDE_DATA, true)
        if (isCompany) {
            val nowSearchData = getNowSearchData() ?: SearchData()
            nowSearchData.excludeCompany = nameList.joinToString(",")
            nowSearchData.excludeCompanyN = idList.joinToString(",")
            saveNowSearchData(nowSearchData)
        }
    }

    private inner class ExcludeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = nameList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = nameList[position]
            holder.itemView.setOnClickListener {
                val index = holder.bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }
}
