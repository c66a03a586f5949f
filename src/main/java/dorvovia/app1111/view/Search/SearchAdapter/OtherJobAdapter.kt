/*
 * Shows a job list with an optional trailing footer row that drives paging. getItemCount adds
 * mNextFlag, which is 0 or 1, to the job count. When the footer is bound it either asks mHandle
 * for the next page or, after setNextError(true), shows a retry layout. Job rows are filled
 * through JobViewHelper, and their clicks go to mHandle or to the applicationBoxButtonClicked
 * lambda. isItemHeader and getGroupName let a caller group rows by postTime. Callers change the
 * footer through setNextFlag and setNextError and must notify the adapter themselves.
 */
package dorvovia.app1111.view.Search.SearchAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobData.JobData
import com.lorderel.newapi.element.Role
import dorvovia.app1111.InterViewCallback.OnJobListHandle
import dorvovia.app1111.R
import dorvovia.app1111.databinding.ListCollectJobItemBinding
import dorvovia.app1111.helper.JobViewHelper
import java.util.Objects

class OtherJobAdapter(
    private val mContext: Context,
    private val mJobDataList: ArrayList<JobData>,
    private val mHandle: OnJobListHandle?,
    private val applicationBoxButtonClicked: (Int, JobData) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mInflater: LayoutInflater =
        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Holds the footer count. It reuses the view-type constants, so TYPE_DATA (0) means no footer
     * and TYPE_LOADING (1) means one footer row.
     */
    private var mNextFlag = 0
    private var isNextError = false

    init {
        // Starts with no footer row until the caller turns paging on.
        setNextFlag(false)
    }

    /**  is item / next item */
    override fun getItemViewType(position: Int): Int {
        // Any position past the last job is the footer, which exists only while mNextFlag is 1.
        return if (position < mJobDataList.size) TYPE_DATA else TYPE_LOADING
    }

    /**
     * A row starts a new group when it is first or its postTime differs from the row above. With
     * postTimes A, A, B, headers fall at 0 and 2. The footer position always returns false.
     */
    fun isItemHeader(position: Int): Boolean {
        if (position == 0)
            return true
        if ((position < mJobDataList.size)) {
            val previousData: JobData = mJobDataList[position - 1]
            val currentData: JobData = mJobDataList[position]
            return previousData.postTime != currentData.postTime
        }
        return false
    }

    /**
     * The position has no bounds check, so it must be a job position. Passing the footer position
     * throws IndexOutOfBoundsException.
     */
    fun getGroupName(position: Int): String {
        val data = mJobDataList[position]
        return data.postTime
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_DATA) {
            val binding: ListCollectJobItemBinding = Objects.requireNonNull(
                ListCollectJobItemBinding.inflate(LayoutInflater.from(viewGroup.context))
            )
            return JobViewHolder(binding)
        }
        // The footer layout holds both the loading view and the error view, and
        // onLoadingBindViewHolder picks which one shows.
        val itemView: View = Objects.requireNonNull(
            mInflater.inflate(
                R.layout.list_error_item,
                viewGroup,
                false
            )
        )
        return LoadingViewHolder(itemView)
    }

    /** 傳入 data view holder */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder that is not a JobViewHolder is treated as the footer holder.
        if (holder is JobViewHolder) onItemBindViewHolder(holder, position)
        else onLoadingBindViewHolder(holder as LoadingViewHolder, position)
    }

    /** 傳入 data view holder 含 payloads */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int, payloads: List<Any>
    ) {
        // A bind that carries payloads does nothing, so partial updates leave the row as it is.
        // Only a full bind refills it.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        }
    }

    /** recycle view below error item  */
    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mainLayout: FrameLayout = itemView.findViewById<FrameLayout>(R.id.mainLayout)
        var nextLayout: ViewGroup = itemView.findViewById<ViewGroup>(R.id.nextLayout)
        var errorLayout: ViewGroup = itemView.findViewById<ViewGroup>(R.id.errorLayout)
    }

    /** recycle view below item */
    inner class JobViewHolder(val binding: ListCollectJobItemBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    ) {
        private val context: Context = itemView.context

        fun bind(position: Int) {
            val data: JobData = mJobDataList[position]
            binding.jobName.text = data.position
            binding.companyName.text = data.companyName
            binding.workLocation.text = data.district
            binding.workTreatment.text = JobViewHelper.buildSalaryText(
                context,
                data.salary,
                data.salaryCommit, R.color.blue_color
            )
            // postTime is parsed as yyyy-MM-dd. If parsing returns null, the date text is not set
            // on this bind.
            val timeStamp = JobViewHelper.stringToTimestamp(data.postTime, "yyyy-MM-dd")
            if (timeStamp != null) binding.date.text = JobViewHelper.timestampToFormattedDate(
                timeStamp.toLong(),
                "yyyy/MM/dd",
                context.getString(R.string.today)
            )
            JobViewHelper.setTagLayout(
                binding.tagLayout, data.isRemind,
                data.isRinitiative,
                isHandpicked = !data.handpickedUrl.isNullOrEmpty(),
                isFastOnJob = Role.fromCode(data.role) == Role.FAST_ON_JOB,
                fastOnJobTime = data.fastOnJobTime
            )

            // Unread jobs get a white card and read jobs get the list_read_background colour.
            if (!data.isRead)
                binding.root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
            else
                binding.root.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.list_read_background
                    )
                )

            if (data.isCollected)
                binding.collectButton.setImageResource(R.drawable.list_heart_selected)
            else
                binding.collectButton.setImageResource(R.drawable.list_heart)

            // The listener keeps the position and data from this bind, so a click reports the row
            // as it was last bound.
            binding.root.setOnClickListener { v: View? ->
                mHandle!!.onClickJobItem(position, data)
            }

            // The collect click is reported and the heart animation plays only when a handler
            // exists.
            binding.collectButton.setOnClickListener { v: View? ->
                if (mHandle != null) {
                    mHandle.onClickCollect(position, data)
                    val animation: Animation = AnimationUtils.loadAnimation(
                        mContext,
                        R.anim.collect_click
                    )
                    binding.collectButton.startAnimation(animation as ScaleAnimation)
                }
            }

            if (data.isDeliverFolder)
                binding.applicationBoxButton.setImageResource(R.drawable.icon_list_application_box_selected)
            else
                binding.applicationBoxButton.setImageResource(R.drawable.icon_list_application_box)

            binding.applicationBoxButton.setOnClickListener { v: View? ->
                applicationBoxButtonClicked(position, data)
            }
        }
    }

    private fun onItemBindViewHolder(holder: JobViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Binding the footer with no error starts the next page load, so a load request fires each
     * time the footer is bound. In the error state, the retry click clears the flag and calls
     * onErrorClickHandle. The footer itself is redrawn only when the caller notifies the adapter.
     */
    private fun onLoadingBindViewHolder(holder: LoadingViewHolder, position: Int) {
        if (isNextError) {
            holder.nextLayout.setVisibility(View.GONE)
            holder.errorLayout.setVisibility(View.VISIBLE)
            holder.errorLayout.setOnClickListener { v: View? ->
                isNextError = false
                mHandle?.onErrorClickHandle()
            }
        } else {
            holder.nextLayout.setVisibility(View.VISIBLE)
            holder.errorLayout.setVisibility(View.GONE)
            if (mHandle != null) mHandle.onLoadMoreLHandle()
        }
    }

    override fun getItemCount(): Int {
        // A list of 20 jobs with the footer on gives 21 rows, and position 20 is the footer.
        return mJobDataList.size + mNextFlag
    }

    /**
     * Takes effect the next time the footer is bound.
     */
    fun setNextError(isError: Boolean) {
        isNextError = isError
    }

    /** set last item */
    fun setNextFlag(flag: Boolean) {
        // true adds the footer row (count 1) and false removes it (count 0).
        mNextFlag = if (flag) TYPE_LOADING else TYPE_DATA
    }

    companion object {
        private const val TYPE_DATA = 0
        private const val TYPE_LOADING = 1
    }
}
