/*
 * Binds one card per special activity: a banner image, a strategy button, a join button, a nested
 * list of task details and a row of mission buttons. The host must call TaskListAdapter before
 * attaching the adapter, because binding and every click handler read the fields it sets through
 * !!. The click handlers live in the companion and receive the adapter as a parameter. Banner,
 * strategy and mission clicks log an analytics event and open a web link through the fragment. A
 * join click either calls TaskDetailListener.TaskSignup for a logged-in user, or stores a flag and
 * opens the login page.
 */
package dorvovia.app1111.view.home.Activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.utils.ImageUtils
import com.lorderel.api.data.JobData.SpecialActivityData
import com.lorderel.newapi.element.masaLog.CatchLogEvent

import dorvovia.app1111.InterViewCallback.TaskDetailListener
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.manager.FragmentSwitchManager
import dorvovia.app1111.view.CustomView.CustomLayoutView
import dorvovia.app1111.view.CustomView.ImageTextView
import dorvovia.app1111.view.Login.LoginFragment

import unnamed.DefaultUtils
import unnamed.TextUtils2

class TaskListAdapterK : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mContext : Context? = null
    private var specialActivityData : SpecialActivityData? = null
    private var jobBaseFragment : JobBaseFragment? = null
    private var taskDetailListener : TaskDetailListener? = null

    /**
     * Works as the initializer and must run before getItemCount or onBindViewHolder. TaskFragmentK
     * passes itself as both jobBaseFragment and taskDetailListener.
     */
    fun TaskListAdapter(context: Context, jobBaseFragment: JobBaseFragment, taskDetailListener: TaskDetailListener, specialActivityData: SpecialActivityData) {
        this.mContext = context
        this.specialActivityData = specialActivityData
        this.jobBaseFragment = jobBaseFragment
        this.taskDetailListener = taskDetailListener
    }
    /**
     * One row for each entry in the result list.
     */
    override fun getItemCount(): Int = specialActivityData!!.result.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always creates this adapter's ViewHolder, and the cast smart-casts
        // holder so its fields can be read below.
        holder as ViewHolder
        val data: SpecialActivityData.ResultData = specialActivityData!!.result[position]
        holder.customLayoutView?.setRadius(40F)
        if (data.banner != null) ImageUtils.getInstance(mContext).display(true, holder.activityImage, data.banner, "TaskListImage")

        // A non-empty content string serves as the strategy link; without one, the strategy button
        // is hidden.
        if (data.content != null && data.content!!.isNotEmpty()) {
            holder.taskUrlBtn?.visibility = View.VISIBLE
            holder.taskUrlBtn?.setOnClickListener { onStrategyClick(this, data, it) }
        } else {
            holder.taskUrlBtn?.visibility = View.GONE
        }
        if (data.bannerUrl != null && data.bannerUrl!!.isNotEmpty()) {
            holder.activityImage?.setOnClickListener { onBannerClick(this, data, it) }
        } else {
            holder.activityImage?.setOnClickListener(null)
        }
        if (data.has_signup_msg != null) {
            holder.joinBtn?.text = data.has_signup_msg
        }
        // A has_signup of 0 makes the join button active, with a gradient background, white text
        // and a click handler. Any other value greys the button out and clears its listener, so a
        // recycled row cannot start a signup.
        if (data.has_signup == 0) {
            holder.joinBtn?.setBackground(ContextCompat.getDrawable(mContext!!, R.drawable.btn_gradient))
            holder.joinBtn?.setTextColor(ContextCompat.getColor(mContext!!, R.color.only_white))
            holder.joinBtn?.setOnClickListener { onJoinClick(this, data, it) }
        } else {
            holder.joinBtn?.setBackground(ContextCompat.getDrawable(mContext!!, R.drawable.text_bg_white_button))
            holder.joinBtn?.setTextColor(ContextCompat.getColor(mContext!!, R.color.gray))
            holder.joinBtn?.setOnClickListener(null)
        }
        holder.taskRecyclerview?.let { DefaultUtils.enableDefaultItemAnimator(it) }
        holder.taskRecyclerview?.layoutManager = LinearLayoutManager(mContext)

        // The nested detail adapter gets only this row's data, so each card lists its own details.
        // The check covers the whole result list, which is non-empty whenever a row is being
        // bound.
        if (specialActivityData!!.result != null && specialActivityData!!.result.isNotEmpty()) {
            val taskDetailAdapter = TaskDetailAdapterK()
            taskDetailAdapter.TaskDetailAdapter(mContext!!, jobBaseFragment!!, taskDetailListener!!, data)
            holder.taskRecyclerview?.adapter = taskDetailAdapter
        }
        // Cleared first because holders are recycled; without this, mission buttons from an
        // earlier row would pile up.
        holder.otherTaskButton?.removeAllViews()

        // Only missions of type 1 become buttons. The index c is captured by the click listener,
        // so onFeedbackClick reads the same mission's url.
        for (c in data.mission.indices) {
            if (((data.mission[c]) as SpecialActivityData.ResultData.Struct).type == 1) {
                val imageTextView = ImageTextView(mContext)
                imageTextView.setView(((data.mission[c]) as SpecialActivityData.ResultData.Struct).img, "")
                val otherTaskButton = holder.otherTaskButton
                // every button after the first gets a left margin
                if (otherTaskButton == null || otherTaskButton.childCount != 0) {
                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The margin is 15 dp, converted to pixels by Utils.getdp. The first button
                    // keeps the default layout params.
                    lp.setMargins(Utils.getdp(mContext, 15f), 0, 0, 0)
                    imageTextView.layoutParams = lp
                }
                imageTextView.setOnClickListener { onFeedbackClick(this, data, c, it) }
                holder.otherTaskButton?.addView(imageTextView)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Inflated with a null parent, so the inflater does not apply the item root's layout_
        // attributes.
        val view = LayoutInflater.from(mContext).inflate(R.layout.task_activity_item, null)
        return ViewHolder(view)
    }

    /**
     * Looks up each child view once per holder, so binding does not repeat findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var customLayoutView: CustomLayoutView? = null
        var taskRecyclerview: RecyclerView? = null
        var otherTaskButton: LinearLayout? = null
        var taskUrlBtn : LinearLayout? = null
        var joinBtn : TextView? = null
        var activityImage : ImageView? = null

        init {
            customLayoutView = itemView.findViewById(R.id.custom_activity_layout)
            taskRecyclerview = itemView.findViewById(R.id.task_recyclerview)
            otherTaskButton = itemView.findViewById(R.id.other_task_button)
            taskUrlBtn = itemView.findViewById(R.id.task_url_btn)
            joinBtn = itemView.findViewById(R.id.join_activity_btn)
            activityImage = itemView.findViewById(R.id.activity_image)
        }
    }

    companion object {
        /**
         * The event name joins the go string, the title and the dm string. The link opens under
         * the go string joined with the title. This handler is only wired when bannerUrl is
         * non-empty, which keeps the !! from failing.
         */
        private fun onBannerClick(taskListAdapter: TaskListAdapterK, data : SpecialActivityData.ResultData, view: View) {
            val eventName = DefaultUtils.concatStrings(
                    taskListAdapter.jobBaseFragment!!.getString(R.string.activity_task_list_go),
                    data.title,
                    taskListAdapter.jobBaseFragment!!.getString(R.string.activity_task_list_dm)
            )
            val fragment = taskListAdapter.jobBaseFragment
            if (fragment != null) {
                FirebaseAnalyticsManager.sendEvent(eventName, CatchLogEvent.CLICK)
                DeepLinkHelper.INSTANCE.openWebLink(
                        fragment,
                        data.bannerUrl!!,
                        TextUtils2.concatPair(
                                taskListAdapter.mContext?.getString(R.string.activity_task_list_go),
                                data.title
                        ))
            }
        }
        /**
         * Same event shape, ending with the raiders string. It opens data.content under the
         * task_strategy title, and onBindViewHolder wires it only when content is non-empty.
         */
        private fun onStrategyClick(taskListAdapter: TaskListAdapterK, data : SpecialActivityData.ResultData, view: View) {
            val eventName = DefaultUtils.concatStrings(
                    taskListAdapter.jobBaseFragment!!.getString(R.string.activity_task_list_go),
                    data.title,
                    taskListAdapter.jobBaseFragment!!.getString(R.string.activity_task_list_raiders)
            )
            val fragment = taskListAdapter.jobBaseFragment
            if (fragment != null) {
                FirebaseAnalyticsManager.sendEvent(eventName, CatchLogEvent.CLICK)
                DeepLinkHelper.INSTANCE.openWebLink(
                        fragment,
                        data.content!!,
                        taskListAdapter.mContext?.getString(R.string.task_strategy))
            }
        }
        /**
         * A logged-in user with a listener goes straight to TaskSignup and returns. A user who is
         * not logged in, or one with no listener, falls through. In that case JOIN_ACTIVITY_TASK
         * is stored as true in DataManager before LoginFragment is opened, but only when both the
         * fragment and its baseActivity exist.
         */
        private fun onJoinClick(taskListAdapter: TaskListAdapterK, data : SpecialActivityData.ResultData, view: View) {
            if (PreferenceHelper.isLogin()) {
                if (taskListAdapter.taskDetailListener != null) {
                    taskListAdapter.taskDetailListener!!.TaskSignup(data)
                    return
                }
            }
            val fragment = taskListAdapter.jobBaseFragment
            if (fragment != null) {
                val activity = fragment.baseActivity
                if (activity != null) {
                    DataManager.getInstance(taskListAdapter.mContext).setData(
                            DataManagerKey.JOIN_ACTIVITY_TASK, true)
                    FragmentSwitchManager.gotoNextPage(activity, LoginFragment())
                }
            }
        }
        /**
         * The index i is the one captured at bind time. The event name puts "_" between the title
         * and the feedback string, and the mission's url opens under the feedback title.
         */
        private fun onFeedbackClick(taskListAdapter: TaskListAdapterK, data : SpecialActivityData.ResultData, i: Int, view: View) {
            val eventName = TextUtils2.concatFour(
                    taskListAdapter.jobBaseFragment!!.getString(R.string.activity_task_list_go),
                    data.title, "_",
                    taskListAdapter.jobBaseFragment!!.getString(R.string.activity_task_list_feedback)
            )
            val fragment = taskListAdapter.jobBaseFragment
            if (fragment != null) {
                FirebaseAnalyticsManager.sendEvent(eventName, CatchLogEvent.CLICK)
                DeepLinkHelper.INSTANCE.openWebLink(
                        fragment,
                        (data.mission[i] as SpecialActivityData.ResultData.Struct).url!!,
                        taskListAdapter.mContext?.getString(R.string.activity_task_list_feedback))
            }
        }
    }
}
