/*
 * Shows the user's saved jobs as card rows in a RecyclerView and switches each row's checkbox and
 * click behaviour between edit mode, apply mode and normal browsing. Selection is stored twice: as
 * the isSelected flag on each CollectListByPageResult, and as mSelectList, which is rebuilt from
 * those flags after each change. Row clicks go to OnJobListHandle, the application-box lambda or
 * the selection handlers, and every selection change reports to SearchRecordCallback. mDataList
 * must be non-null before the RecyclerView asks for its size or binds rows, because both read it
 * with !!.
 */
package dorvovia.app1111.view.Collection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.CollectListByPageResult
import com.lorderel.newapi.element.Role

import dorvovia.app1111.InterViewCallback.OnJobListHandle
import dorvovia.app1111.InterViewCallback.SearchRecordCallback
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.databinding.ListCollectJobItemBinding
import dorvovia.app1111.helper.JobViewHelper

class MyJobCollectionAdapter (private val mBaseActivity: BaseActivity,
                              private var mDataList: ArrayList<CollectListByPageResult>?,
                              private var editMode: Boolean,
                              private val mSearchRecordCallback: SearchRecordCallback,
                              private val mHandle: OnJobListHandle,
                              private val onApplicationBoxButtonClicked: (adapterPosition:Int, result: CollectListByPageResult) -> Unit) :
    RecyclerView.Adapter<MyJobCollectionAdapter.JobViewHolder>() {
        inner class JobViewHolder(val binding: ListCollectJobItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val context: Context = itemView.context

        fun bind(position: Int) {
            // The click lambdas set below capture this bind-time position rather than looking it
            // up when clicked.
            val result = mDataList!![position]
            binding.jobName.text = result.position
            binding.companyName.text = result.companyName
            binding.workLocation.text = result.district
            binding.workTreatment.text = JobViewHelper.buildSalaryText(
                context,
                result.salary,
                result.salaryCommit,
                R.color.blue_color
            )
            JobViewHelper.setTagLayout(
                binding.tagLayout,
                result.isRemind,
                result.rinitiative?.toIntOrNull() ?: 0,
                null,
                !result.handpickedUrl.isNullOrEmpty(),
                Role.fromCode(result.role) == Role.FAST_ON_JOB,
                null,
                result.fastOnJobTime
            )

            // If the parse returns null, the date view is left empty during this bind.
            val dateTimestamp = JobViewHelper.stringToTimestamp(result.collectTime, "yyyy-MM-dd")
            binding.date.text = ""

            dateTimestamp?.let {
                binding.date.text = JobViewHelper.timestampToFormattedDate(it, "yyyy/MM/dd", context.getString(R.string.today))
            }

            // Every row here is already a saved job, so the heart is always shown filled.
            binding.collectButton.setImageResource(R.drawable.list_heart_selected)

            if (!result.isRead){
                binding.root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
            else{
                binding.root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.list_read_background))
            }

            if (result.isValid){
                binding.root.alpha = 1.0f
            }
            else{
                binding.root.alpha = 0.4f
                // The prefix is built from the title set at the top of bind, so a recycled view
                // never gets it twice; for example "Engineer" becomes the job_closed string
                // followed by "Engineer".
                val jobClosedText = context.getString(R.string.job_closed) + binding.jobName.text
                binding.jobName.text = jobClosedText
            }

            when {
                // The branch order gives edit mode priority over apply mode; if both flags are
                // false, the row uses normal browsing behaviour.
                editMode -> {
                    binding.checkBox.visibility = View.VISIBLE
                    binding.root.setOnClickListener { view -> checkBoxSelectionBody(binding, position, view) }
                }
                isApplyMode -> {
                    // In apply mode, only valid jobs that allow multi-apply can be selected. Other
                    // rows keep the checkbox's space with INVISIBLE, and their clicks are
                    // swallowed instead of opening the job.
                    if (result.isMultiApply && result.isValid) {
                        //multiapply
                        binding.checkBox.visibility = View.VISIBLE
                        binding.root.setOnClickListener { view -> rowSelectionBody(binding, position, view) }
                    } else {
                        //collect
                        binding.checkBox.visibility = View.INVISIBLE
                        binding.root.setOnClickListener(::emptyClick)
                    }
                }
                else -> {
                    binding.checkBox.visibility = View.GONE
                    // Only this branch sets the collect button to VISIBLE; the other branches
                    // leave its visibility as it was.
                    binding.collectButton.visibility = View.VISIBLE
                    binding.root.setOnClickListener { view -> jobItemClickBody(position, result, view) }
                }
            }

            binding.collectButton.setOnClickListener { view -> collectClickBody(position, result, view) }
            // The checkbox is reset from the model because row views are recycled.
            binding.checkBox.isChecked = result.isSelected

            if (result.isDeliverFolder) {
                binding.applicationBoxButton.setImageResource(R.drawable.icon_list_application_box_selected)
            } else {
                binding.applicationBoxButton.setImageResource(R.drawable.icon_list_application_box)
            }
            binding.applicationBoxButton.setOnClickListener { view -> applicationBoxClickBody(position, result, view) }
        }

        private fun emptyClick(view: View) {
            emptyBody(view = view)
        }

        private fun rowSelectionBody(
            binding: ListCollectJobItemBinding,
            adapterPosition: Int,
            view: View
        ) {
            // The checkbox and the model flag are toggled together. mSelectList is then rebuilt by
            // scanning the whole list, so its order follows list order, not the order of clicks.
            binding.checkBox.isChecked = !binding.checkBox.isChecked
            mDataList!![adapterPosition].isSelected = !mDataList!![adapterPosition].isSelected
            mSelectList = ArrayList()
            for (i in mDataList!!.indices){
                if(mDataList!![i].isSelected){
                    mSelectList.add(mDataList!![i])
                }
            }
            mSearchRecordCallback.SearchRecordCallback(adapterPosition)
        }

        private fun checkBoxSelectionBody(
            binding: ListCollectJobItemBinding,
            adapterPosition: Int,
            view: View
        ) {
            // Same steps as rowSelectionBody; this handler is the one attached to rows in edit
            // mode.
            binding.checkBox.isChecked = !binding.checkBox.isChecked
            mDataList!![adapterPosition].isSelected = !mDataList!![adapterPosition].isSelected
            mSelectList = ArrayList()
            for (i in mDataList!!.indices){
                if(mDataList!![i].isSelected){
                    mSelectList.add(mDataList!![i])
                }
            }
            mSearchRecordCallback.SearchRecordCallback(adapterPosition)
        }

        /**
         * Registering this no-op listener still makes the row consume the click.
         */
        private fun emptyBody(view: View) {
            //just intercept the event, do nothing
        }

        private fun jobItemClickBody(
            adapterPosition: Int,
            result: CollectListByPageResult,
            view: View
        ) {
            mHandle.onClickJobItem(adapterPosition, result)
        }

        private fun collectClickBody(
            adapterPosition: Int,
            result: CollectListByPageResult,
            view: View
        ) {
            mHandle.onClickCollect(adapterPosition, result)
        }

        private fun applicationBoxClickBody(
            adapterPosition: Int,
            result: CollectListByPageResult,
            view: View
        ) {
            onApplicationBoxButtonClicked(adapterPosition, result)
        }
    }

    /**
     * Other code can read this flag, but it changes only through setapplyMode.
     */
    var isApplyMode = false
        private set
    /**
     * This list is replaced with a new instance rather than cleared, so a list obtained earlier
     * from getmSelectList keeps its old contents.
     */
    private var mSelectList = ArrayList<CollectListByPageResult>()

    override fun getItemCount(): Int {
        return mDataList!!.size
    }

    override fun onBindViewHolder(holder: JobViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): JobViewHolder {
        val v = ListCollectJobItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return JobViewHolder(v)
    }

    fun getmSelectList(): ArrayList<CollectListByPageResult> {
        return mSelectList
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    /**
     * Selecting all includes every item, whatever its isValid or isMultiApply value, and reports
     * position 0 to the callback.
     */
    fun setAll(isAll: Boolean) {
        mSelectList = ArrayList()
        for (i in mDataList!!.indices) {
            mDataList!![i].isSelected = isAll
            if (isAll) {
                mSelectList.add(mDataList!![i])
            }
        }
        mSearchRecordCallback.SearchRecordCallback(0)
        notifyDataSetChanged()
    }

    /**
     * Switching edit mode in either direction clears all selection but does not call
     * SearchRecordCallback.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        mSelectList = ArrayList()
        for (i in mDataList!!.indices) {
            mDataList!![i].isSelected = false
        }
        notifyDataSetChanged()
    }

    /**
     * mSelectList is left untouched here. A null list makes the next getItemCount call throw.
     */
    fun setListData(data: ArrayList<CollectListByPageResult>?) {
        mDataList = data
        notifyDataSetChanged()
    }

    fun setapplyMode(applyMode: Boolean) {
        isApplyMode = applyMode
        // When the IS_BACK_FROM_DELIVERY flag is present, it is used once and removed. The
        // previous selection is then reapplied to the current list by positionID, so if
        // mSelectList holds IDs A and C and the list holds A, B and C, then A and C become
        // selected again.
        if(DataManager.getInstance(mBaseActivity).getData(DataManagerKey.IS_BACK_FROM_DELIVERY) != null){
            DataManager.getInstance(
                mBaseActivity
            ).removeData(
                DataManagerKey.IS_BACK_FROM_DELIVERY
            )
            mDataList?.let { dataList ->
                for (item in dataList){
                    val selectList = mSelectList.map { it.positionID }
                    if(selectList.contains(item.positionID)){
                        item.isSelected = true
                    }
                }
            }
        }
        else {
            // Without the flag, entering or leaving apply mode starts with an empty selection.
            mSelectList = ArrayList()
            mDataList?.let { dataList ->
                for (i in dataList.indices) {
                    if (mDataList!![i].isSelected) {
                        mDataList!![i].isSelected = false
                    }
                }
            }
        }
        // The rows are redrawn before the callback runs, and the callback again gets position 0.
        notifyDataSetChanged()
        mSearchRecordCallback.SearchRecordCallback(0)
    }
}
