/*
 * Shows a list of special activities. When the view is created, it requests that list. onResult
 * then either fills the RecyclerView with a TaskListAdapterK or shows the empty layout. The
 * fragment passes itself to that adapter as the TaskDetailListener, so a join tap comes back to
 * TaskSignup, which sends a signup request. A successful signup reply requests the list again, so
 * the rows redraw with the new signup state. Requests and replies are paired by the integer tags
 * 30028 and 30029, and a progress view is shown before each request and dismissed on every reply.
 */
package dorvovia.app1111.view.home.Activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.ActivityTaskSignUpData
import com.lorderel.api.data.JobData.SpecialActivityData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent

import dorvovia.app1111.InterViewCallback.TaskDetailListener
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager

import unnamed.DefaultUtils
import unnamed.TextUtils2

class TaskFragmentK : JobBaseFragment(), TaskDetailListener {
    /**
     * Compared against fromFButton in TaskSignup to choose the analytics event name. It defaults
     * to 0, which equals fromFButton.
     */
    private var from = 0
    private var notActivityLayout: LinearLayout? = null
    private var taskRecyclerView: RecyclerView? = null

    /**
     * TaskSignup reads this value; if it is never called, the fromFButton branch is taken.
     */
    fun setData(from: Int) {
        this.from = from
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to "0" when no user is loaded. This local only feeds the first list request
        // below.
        val talentNo = if (getUserData() != null) getUserData()?.talentNo else "0"
        notActivityLayout = view.findViewById(R.id.not_activity_layout)
        taskRecyclerView = view.findViewById(R.id.task_activity_recyclerview)
        taskRecyclerView?.let { DefaultUtils.enableDefaultItemAnimator(it) }
        taskRecyclerView?.setLayoutManager(LinearLayoutManager(baseActivity))
        showProgressView()
        // Tag 30028 is the key onResult uses to route the reply to the list branch.
        ApiManager.getInstance().getSpecialActivityList(30028, 1, 10, talentNo, 0, 0, this)
        mFireBaseEvent = getString(R.string.activity_task_list)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returns the view built by setTitleBar around the inflated task_layout, not the bare
        // layout.
        return setTitleBar(inflater.inflate(R.layout.task_layout, container, false), container, inflater)
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume so the title is restored each time the fragment comes back to the
        // foreground.
        setTitle(baseActivity.getString(R.string.activity_task))
    }

    override fun onResult(resultHttpData: ResultHttpData?) {
        super.onResult(resultHttpData)
        // Runs for every tag before routing, which matches the showProgressView call made before
        // each request.
        dismissProgressView()
        val tag = resultHttpData!!.getTag()
        when (tag) {
            30028 -> if (resultHttpData.getRtnCode() == 200 && resultHttpData.getRtnData() != null) {
                val data = resultHttpData.getRtnData() as SpecialActivityData
                if (data.result != null) {
                    // An empty result shows the not-activity layout and hides the list; a size of
                    // 3 hides the empty layout and shows the list. A null result changes neither
                    // view and attaches no adapter, whose row count would read the missing list.
                    notActivityLayout!!.setVisibility(if (data.result.size == 0) View.VISIBLE else View.GONE)
                    taskRecyclerView!!.setVisibility(if (data.result.size > 0) View.VISIBLE else View.GONE)
                    // A new adapter is built for every successful reply with a list, so the refresh
                    // after a signup replaces the whole list.
                    val taskListAdapterK: TaskListAdapterK = TaskListAdapterK()
                    taskListAdapterK.TaskListAdapter(baseActivity, this, this, data)
                    taskRecyclerView!!.setAdapter(taskListAdapterK)
                }
            } else {
                // A non-200 code or missing data is shown the same way as an empty list.
                notActivityLayout!!.setVisibility(View.VISIBLE)
                taskRecyclerView!!.setVisibility(View.GONE)
            }
            30029 -> if (resultHttpData.getRtnCode() == 200 && resultHttpData.getRtnData() != null) {
                val actSignupData = resultHttpData.getRtnData() as ActivityTaskSignUpData
                // Only a true signup status triggers the refetch; otherwise the list is left as it
                // is.
                if (actSignupData.result.status) {
                    ApiManager.getInstance().getSpecialActivityList(30028, 1, 10, talentNo, 0, 0, this)
                }
            }
        }
    }

    /**
     * Called from the adapter's detail rows; DeepLinkHelper handles the link with this fragment as
     * host.
     */
    override fun TaskDetailGO(deeplink: String?) {
        DeepLinkHelper.INSTANCE.handleDeepLink(this, deeplink)
    }

    /**
     * Does nothing when no user is loaded. It sends a click event whose name joins a string chosen
     * by from with the activity title. It then shows progress and posts the signup for d.sid with
     * tag 30029.
     */
    override fun TaskSignup(d: SpecialActivityData.ResultData?) {
        if (getUserData() != null) {
            if (from == fromFButton) {
                FirebaseAnalyticsManager.sendEvent(
                    TextUtils2.concatPair(baseActivity.getString(R.string.event_activity_singup), d!!.title),
                    CatchLogEvent.CLICK
                )
            } else {
                FirebaseAnalyticsManager.sendEvent(
                    TextUtils2.concatPair(baseActivity.getString(R.string.event_list_my_task_signup), d!!.title),
                    CatchLogEvent.CLICK
                )
            }
            showProgressView()
            ApiManager.getInstance().getSpecialActivitySignup(30029, d.sid, talentNo, this)
        }
    }

    companion object {
        @JvmField
        var fromFButton = 0

        @JvmField
        var fromGridList = 1
    }
}
