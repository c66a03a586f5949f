/*
 * Shows three selectable feedback categories (member, job and app) plus a phone row, and lists the
 * topics of the chosen category in one RecyclerView. Choosing a category highlights its tab
 * through setSelect, refills the shared memberArray with that category's FeedBackData entries, and
 * then tells the adapter to redraw. The list object given to the adapter in onCreateView is only
 * ever cleared and refilled, never replaced. Tapping a listed topic comes back through
 * ItemListener, which opens FeedbackFragment for that entry.
 */
package dorvovia.app1111.view.Others

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dorvovia.app1111.DataEnum.FeedbackType
import dorvovia.app1111.InterViewCallback.FeedbackItemListener
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.view.CustomView.ChoseImageText

class FeedbackMainFragment : JobBaseFragment(), FeedbackItemListener {

    var memberLayout: ChoseImageText? = null
    var jobLayout: ChoseImageText? = null
    var appLayout: ChoseImageText? = null
    var recyclerView: RecyclerView? = null
    /**
     * Holds the entries of whichever category is showing, not only member ones. Each load method
     * clears and refills this one instance, which is the list handed to the adapter.
     */
    var memberArray = ArrayList<FeedBackData>()

    /**
     * Called through FeedbackItemListener with the tapped entry. Each tap builds a new
     * FeedbackFragment and gives it that entry before navigating.
     */
    override fun ItemListener(feedBackData: FeedBackData) {
        val feedbackFragment = FeedbackFragment()
        feedbackFragment.setData(feedBackData)
        gotoNextPage(feedbackFragment, null, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = setTitleBar(inflater.inflate(R.layout.feedback_main_layout, container, false), container, inflater)
        memberLayout = view.findViewById(R.id.member_layout)
        jobLayout = view.findViewById(R.id.job_layout)
        appLayout = view.findViewById(R.id.app_layout)
        val phoneLayout = view.findViewById<LinearLayout>(R.id.phone_layout)
        recyclerView = view.findViewById(R.id.recycler_view)


        // Each tab gets its label and two drawables, the gray one passed before the green one.
        memberLayout?.setData(baseActivity.getString(R.string.member_related), ContextCompat.getDrawable(baseActivity, R.drawable.icon_54_work_part_time_gray), ContextCompat.getDrawable(baseActivity, R.drawable.icon_54_work_part_time_green))
        jobLayout?.setData(baseActivity.getString(R.string.job_related), ContextCompat.getDrawable(baseActivity, R.drawable.icon_view_work_jobs_gray), ContextCompat.getDrawable(baseActivity, R.drawable.icon_view_work_jobs_green))
        appLayout?.setData(baseActivity.getString(R.string.app_operation), ContextCompat.getDrawable(baseActivity, R.drawable.setting_gray), ContextCompat.getDrawable(baseActivity, R.drawable.setting_green))

        memberLayout?.setOnClickListener(onClickListener)
        jobLayout?.setOnClickListener(onClickListener)
        appLayout?.setOnClickListener(onClickListener)
        phoneLayout.setOnClickListener(onClickListener)

        // Starts on the member tab. The highlight and the list are both set before the adapter is
        // created, so the first drawing already matches the highlighted tab.
        setSelect(0)
        loadMemberArrayList()

        recyclerView?.layoutManager = LinearLayoutManager(baseActivity)

        val feedbackMainAdapter = FeedbackMainAdapter()
        // The adapter gets memberArray itself and this fragment as the click listener. Later tab
        // changes alter the list's contents rather than building a new adapter.
        feedbackMainAdapter.setData(baseActivity, memberArray, this)
        recyclerView?.adapter = feedbackMainAdapter

        return view
    }

    override fun onResume() {
        // The analytics event is logged before super.onResume, and the title is set on every
        // resume, not only when the view is created.
        mFireBaseEvent = baseActivity.getString(R.string.event_feedback_main)
        super.onResume()
        val title = baseActivity.getString(R.string.feedback)
        setTitle(title)
    }

    /**
     * One listener serves all four rows, and it chooses by view id. Each tab branch keeps the same
     * order: highlight, refill, notify. Calling notify before the refill would redraw the old
     * rows. The phone row leaves the list and the highlight unchanged.
     */
    private var onClickListener = View.OnClickListener { view ->

        when (view.id) {
            R.id.member_layout -> {
                setSelect(0)
                loadMemberArrayList()
                recyclerView?.adapter?.notifyDataSetChanged()
            }
            R.id.job_layout -> {
                setSelect(1)
                loadResumeArrayList()
                recyclerView?.adapter?.notifyDataSetChanged()
            }
            R.id.app_layout -> {
                setSelect(2)
                loadAPPArrayList()
                recyclerView?.adapter?.notifyDataSetChanged()
            }
            R.id.phone_layout -> {
                onCallPhoneClick()
            }
        }
    }

    /**
     * Index 0 is member, 1 is job and 2 is app. For 0 to 2, exactly one tab gets isSelete(true).
     * Any other value, for example 3, deselects all three tabs.
     */
    fun setSelect(chose: Int) {
        memberLayout?.isSelete(chose == 0)
        jobLayout?.isSelete(chose == 1)
        appLayout?.isSelete(chose == 2)
    }

    /**
     * Fills the app tab with five topics in display order. Only the first topic carries tip
     * strings, and the last four pass "" for both tips.
     */
    fun loadAPPArrayList() {
        memberArray.clear()
        memberArray.add(FeedBackData(FeedbackType.APP_OPERATION, baseActivity.getString(R.string.app_operation_problem), baseActivity.getString(R.string.app_tip_1), baseActivity.getString(R.string.app_tip_2)))
        memberArray.add(FeedBackData(FeedbackType.FUNCTION, baseActivity.getString(R.string.addition_suggestions), "", ""))
        memberArray.add(FeedBackData(FeedbackType.LOCATION, baseActivity.getString(R.string.area_addition_suggestions), "", ""))
        memberArray.add(FeedBackData(FeedbackType.CERTIFICATE, baseActivity.getString(R.string.certify_addition_suggestions), "", ""))
        memberArray.add(FeedBackData(FeedbackType.TALKING, baseActivity.getString(R.string.testimonials), "", ""))
    }

    /**
     * Fills the member tab with six topics. The newsletter topic and the other-member topic share
     * member_tip_8 and have no second tip. Forget-password and logout share member_tip_4 as their
     * second tip.
     */
    fun loadMemberArrayList() {
        memberArray.clear()
        memberArray.add(FeedBackData(FeedbackType.REGISTER, baseActivity.getString(R.string.join_member), baseActivity.getString(R.string.member_tip_1), baseActivity.getString(R.string.member_tip_2)))
        memberArray.add(FeedBackData(FeedbackType.FORGET_PASSWORD, baseActivity.getString(R.string.forget_psw), baseActivity.getString(R.string.member_tip_3), baseActivity.getString(R.string.member_tip_4)))
        memberArray.add(FeedBackData(FeedbackType.LOGIN_LOGOUT, baseActivity.getString(R.string.logout_question), baseActivity.getString(R.string.member_tip_5), baseActivity.getString(R.string.member_tip_4)))
        memberArray.add(FeedBackData(FeedbackType.CHANGE_NAME_GENDER_BIRTHDAY, baseActivity.getString(R.string.update_name_sex), baseActivity.getString(R.string.member_tip_6), baseActivity.getString(R.string.member_tip_7)))
        memberArray.add(FeedBackData(FeedbackType.NEWSLETTER, baseActivity.getString(R.string.email_send_setting), baseActivity.getString(R.string.member_tip_8), ""))
        memberArray.add(FeedBackData(FeedbackType.OTHER_MEMBER, baseActivity.getString(R.string.other_member_question), baseActivity.getString(R.string.member_tip_8), ""))
    }

    /**
     * Fills the job tab with eight topics in display order. Only COMPANY_CONTACT lacks a second
     * tip.
     */
    fun loadResumeArrayList() {
        memberArray.clear()
        memberArray.add(FeedBackData(FeedbackType.RESUME_EDIT, baseActivity.getString(R.string.setting_resume_edit), baseActivity.getString(R.string.resume_tip_1), baseActivity.getString(R.string.resume_tip_2)))
        memberArray.add(FeedBackData(FeedbackType.RESUME_OPEN, baseActivity.getString(R.string.open_resume_edit), baseActivity.getString(R.string.resume_tip_3), baseActivity.getString(R.string.resume_tip_4)))
        memberArray.add(FeedBackData(FeedbackType.UPLOAD_PHOTO_FILE, baseActivity.getString(R.string.upload_pic), baseActivity.getString(R.string.resume_tip_5), baseActivity.getString(R.string.resume_tip_6)))
        memberArray.add(FeedBackData(FeedbackType.MATCHING_REPORT, baseActivity.getString(R.string.job_notify), baseActivity.getString(R.string.resume_tip_7), baseActivity.getString(R.string.resume_tip_8)))
        memberArray.add(FeedBackData(FeedbackType.JOB_APPLY_SALARY, baseActivity.getString(R.string.workplace_representation), baseActivity.getString(R.string.resume_tip_9), baseActivity.getString(R.string.resume_tip_10)))
        memberArray.add(FeedBackData(FeedbackType.COMPANY_CONTACT, baseActivity.getString(R.string.blocked_company_contact_me), baseActivity.getString(R.string.resume_tip_11), ""))
        memberArray.add(FeedBackData(FeedbackType.OTHER_RESUME, baseActivity.getString(R.string.other_resume_question), baseActivity.getString(R.string.resume_tip_12), baseActivity.getString(R.string.resume_tip_13)))
        memberArray.add(FeedBackData(FeedbackType.OTHER_JOB, baseActivity.getString(R.string.other_job_question), baseActivity.getString(R.string.resume_tip_14), baseActivity.getString(R.string.resume_tip_15)))
    }

}
