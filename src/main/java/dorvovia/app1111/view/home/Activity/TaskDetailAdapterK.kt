/*
 * Shows the type-0 missions of a special activity as rows with a title, content and an action
 * button. The method TaskDetailAdapter must run before the adapter is attached, because it fills
 * the mission list that getItemCount and onBindViewHolder dereference with !!. Binding picks the
 * button state from the activity's has_signup flag, whether the current time lies between sdate
 * and edate, and the mission's userStatus against completeStatus. A live, unfinished mission's
 * button logs an analytics event, then opens either its action through the TaskDetailListener or
 * its url as a web page.
 */
package dorvovia.app1111.view.home.Activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.api.data.JobData.SpecialActivityData
import com.lorderel.newapi.element.masaLog.CatchLogEvent

import dorvovia.app1111.InterViewCallback.TaskDetailListener
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DeepLinkUtils
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager

import java.util.Objects

class TaskDetailAdapterK : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filtered copy holding only missions whose type is 0. It stays null until TaskDetailAdapter
     * runs.
     */
    private var mission: ArrayList<SpecialActivityData.ResultData.Struct>? = null
    private var resultData: SpecialActivityData.ResultData? = null
    private var mContext: Context? = null
    private var taskDetailListener: TaskDetailListener? = null
    private var jobBaseFragment: JobBaseFragment? = null

    /**
     * Acts as the initializer: it stores the collaborators and rebuilds mission from the
     * activity's missions, keeping type 0 entries in their original order. It does not call
     * notifyDataSetChanged, so calling it again only shows up after the caller refreshes the list.
     */
    fun TaskDetailAdapter(
        context: Context,
        jobBaseFragment: JobBaseFragment,
        taskDetailListener: TaskDetailListener,
        specialActivityData: SpecialActivityData.ResultData
    ) {
        this.mContext = context
        this.resultData = specialActivityData
        this.taskDetailListener = taskDetailListener
        this.jobBaseFragment = jobBaseFragment
        this.mission = arrayListOf()
        for (i in specialActivityData.mission.indices) {
            if (specialActivityData.mission[i].type == 0) {
                mission!!.add(specialActivityData.mission[i])
            }
        }
    }

    /**
     * Throws if TaskDetailAdapter has not been called yet, because mission is still null.
     */
    override fun getItemCount(): Int = mission!!.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val data = mission!![position]
        holder.taskTitle?.text = data.title
        holder.taskContent?.text = data.content
        // Without activity data or a context, only the title and content are set, and the button
        // keeps whatever state the recycled view already had.
        val resultData = resultData ?: return
        val context = mContext ?: return
        // A has_signup of 0 hides the button. Any other value styles it by the date window and the
        // mission's progress.
        when (resultData.has_signup) {
            0 -> {
                holder.taskButton?.visibility = View.GONE
            }

            else -> {
                holder.taskButton?.visibility = View.VISIBLE
                when (Utils.getUtils(context)
                    .isTimeWithinRange(resultData.sdate, resultData.edate)) {
                    // Outside the window, the button is gray, unclickable and labelled expired. If
                    // the user has already reached completeStatus, it reads finished instead; for
                    // example, userStatus 3 with completeStatus 3 shows finished.
                    false -> {
                        holder.taskButton?.setOnClickListener(null)
                        holder.taskButton?.background =
                            ContextCompat.getDrawable(context, R.drawable.button_circle_gray)
                        holder.taskButton?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.gray_45
                            )
                        )
                        holder.taskButton?.text = context.getString(R.string.expired)
                        if (data.userStatus >= data.completeStatus) {
                            holder.taskButton?.background =
                                ContextCompat.getDrawable(context, R.drawable.button_circle_gray)
                            holder.taskButton?.setTextColor(ContextCompat.getColor(context, R.color.gray))
                            holder.taskButton?.text = context.getString(R.string.finish_task)
                            return
                        }
                    }

                    else -> {
                        // Inside the window, a mission counts as done only when completeStatus is
                        // non-zero and userStatus reaches it. For example, completeStatus 0 with
                        // userStatus 5 still shows the go button, while the expired branch has no
                        // zero check.
                        if (data.completeStatus != 0 && data.userStatus >= data.completeStatus) {
                            holder.taskButton?.setOnClickListener(null)
                            holder.taskButton?.background =
                                ContextCompat.getDrawable(context, R.drawable.button_circle_gray)
                            holder.taskButton?.setTextColor(ContextCompat.getColor(context, R.color.gray))
                            holder.taskButton?.text = context.getString(R.string.finish_task)
                            return
                        }
                        holder.taskButton?.text = context.getString(R.string.go)
                        holder.taskButton?.background =
                            ContextCompat.getDrawable(context, R.drawable.btn_gradient)
                        holder.taskButton?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        holder.taskButton?.setOnClickListener {
                            // With no listener, a tap does nothing at all, not even the analytics
                            // event.
                            if(taskDetailListener == null) return@setOnClickListener
                            // The event key is the go-list prefix, the mission title and the go
                            // suffix joined without separators.
                            val key =
                                jobBaseFragment!!.getString(R.string.activity_task_list_go) + data.title + jobBaseFragment!!.getString(
                                    R.string.activity_task_go)
                            FirebaseAnalyticsManager.sendEvent(key, CatchLogEvent.CLICK)
                            // A recognised deep-link action goes to the listener. Otherwise the
                            // mission url opens as a web link titled with the mission title.
                            if (DeepLinkUtils.isValidAction(data.action)) {
                                taskDetailListener!!.TaskDetailGO(data.action)
                            } else {
                                jobBaseFragment?.let { DeepLinkHelper.INSTANCE.openWebLink(it, data.url, data.title) }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflating with a null parent drops the layout root's layout_ attributes, so RecyclerView
     * supplies default layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(Objects.requireNonNull(LayoutInflater.from(mContext).inflate(R.layout.task_detail_item, null)))

    /**
     * Each view is null if the layout lacks its id, which is why binding reaches them only through
     * safe calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val taskTitle: TextView? = itemView.findViewById(R.id.task_title)
        var taskContent: TextView? = itemView.findViewById(R.id.task_content)
        var taskButton: TextView? = itemView.findViewById(R.id.task_btn)
    }
}
