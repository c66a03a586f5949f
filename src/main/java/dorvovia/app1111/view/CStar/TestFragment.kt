/*
 * Runs a paged questionnaire that shows six subjects per page, records a choice for each subject,
 * and submits all answers with the elapsed test time. onResume requests subjects unless they are
 * already loaded. onResult then dispatches each response by its request tag: 40003 builds the
 * first page, 40004 leads to 40000 and 40002, and 40002 fans out into one 40005 request per exam.
 * The adapter calls AnswerCallback for every choice, and that callback is the only place where
 * Next and Finish become clickable. The shared state is page, subjects (the current slice),
 * answers (the full list) and authData, whose token every request after auth reuses.
 */
package dorvovia.app1111.view.CStar

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.AnswersArray
import com.lorderel.api.data.JobData.AuthData
import com.lorderel.api.data.JobData.ProfileData
import com.lorderel.api.data.JobData.ReportData
import com.lorderel.api.data.JobData.SubjectsData
import com.lorderel.api.data.JobData.SubmitData
import com.lorderel.function.connect.ResultHttpData

import dorvovia.app1111.InterViewCallback.StarCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.view.CStar.Adapter.TestAdapter
import dorvovia.app1111.view.CustomView.MultistageProgress

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements StarCallback so that the TestAdapter, which is built with this fragment, can report
 * each choice through AnswerCallback.
 */
class TestFragment : JobBaseFragment() , StarCallback {
    private var mView: View? = null
    /**
     * Grows by 9 on each Next press, starting from 0. On the last page the label is forced to 90,
     * so with 10 pages page 10 shows 90 rather than 81.
     */
    private var percent = 0
    private var testAdapter: TestAdapter? = null
    private var scrollView: NestedScrollView? = null
    private var back: ImageView? = null
    private var multistageProgress: MultistageProgress? = null
    private var recyclerView: RecyclerView? = null
    private var btFinish: TextView? = null
    private var btNext: TextView? = null
    private var finishPercent: TextView? = null
    /**
     * Counts from 1. Page p covers subject indices from (p-1)*6 up to, but not including, p*6.
     */
    private var page = 1
    /**
     * Holds the six choices for the current page. Next clears it, AnswerCallback refills it with
     * six zeros when it is empty, and initData passes it to the adapter only when it is non-empty.
     */
    private var answer: ArrayList<Int>? = null
    /**
     * Set in initData by integer division of the subject count by 6, so 18 subjects give 3 pages.
     */
    private var totalPage = 0
    private var authData: AuthData? = null
    private var profileData: ProfileData? = null
    private var subjectsData: SubjectsData? = null
    private val subjects = ArrayList<SubjectsData.Playload.SubjectsList>()
    /**
     * Holds one entry per subject, where subject number n sits at index n-1. An entry whose sn is
     * 0 counts as unanswered. The whole list is sent as is on submit.
     */
    val answers = ArrayList<AnswersArray>()

    /**
     * Collects one report per exam from 40005 responses, and each new report is inserted at the
     * front.
     */
    private val reportDatas = ArrayList<ReportData>()

    private val onClickListener = View.OnClickListener { v: View? ->
                handleListenerClick(v)
    }

    /**
     * Only reachable from the Next and Finish buttons after AnswerCallback has attached
     * onClickListener to them.
     */
    private fun handleListenerClick(v: View?) {
        when (v!!.id) {
            R.id.next_button -> {
                scrollView!!.fullScroll(View.FOCUS_DOWN)
                // Next does nothing except scroll once the last page is reached.
                if (page < totalPage) {
                    page += 1
                    percent += 9
                    finishPercent!!.text = String.format(baseActivity.getString(R.string.finish_percent_values), percent)
                    // The last page swaps Next for Finish, while every other page keeps Next
                    // visible.
                    if (page == totalPage) {
                        finishPercent!!.text = String.format(baseActivity.getString(R.string.finish_percent_values), 90)
                        btFinish!!.visibility = View.VISIBLE
                        btNext!!.visibility = View.GONE
                    } else {
                        btFinish!!.visibility = View.GONE
                        btNext!!.visibility = View.VISIBLE
                    }
                    // Redraws the stage bar with totalPage stages, then marks the new page as
                    // current.
                    multistageProgress!!.setMultistagProgress(
                        totalPage,
                        Color.parseColor("#7353D4"),
                        ContextCompat.getColor(baseActivity, R.color.background_purple)
                    )
                    multistageProgress!!.setProgress(page)
                    // Starts the new page with no choices, and AnswerCallback rebuilds the six
                    // slots on the first pick.
                    answer!!.clear()
                    subjects.clear()
                    // Takes the next six subjects, for example indices 6 to 11 on page 2, and
                    // stops early if fewer remain.
                    for (i in (page - 1) * 6 until subjectsData!!.payload.subjects.size) {
                        if (i < page * 6) {
                            subjects.add(subjectsData!!.payload.subjects[i])
                        }
                    }
                    // Reuses the existing adapter when there is one. Otherwise it creates an
                    // adapter and attaches it.
                    if (testAdapter != null) {
                        testAdapter!!.setNextPage(subjects)
                    } else {
                        testAdapter = TestAdapter(context, subjects, this@TestFragment)
                        recyclerView!!.adapter = testAdapter
                    }
                    // Greys out and detaches Next again, so the user must answer the whole new
                    // page before moving on.
                    btNext!!.background = ContextCompat.getDrawable(baseActivity, R.drawable.background_normal_button)
                    btNext!!.setTextColor(ContextCompat.getColor(baseActivity, R.color.gray))
                    btNext!!.isClickable = false
                    btNext!!.setOnClickListener(null)
                }
                // Scrolls back to the top so the first question of the new page is in view.
                scrollView!!.fullScroll(View.FOCUS_UP)
            }
            R.id.finish_button -> {
                val remind_title = baseActivity.getString(R.string.remind_title)
                val sure_to_send = baseActivity.getString(R.string.sure_to_send)
                val resume_tips_ok = baseActivity.getString(R.string.resume_tips_ok)
                val being_not_2 = baseActivity.getString(R.string.being_not_2)
                showCustomDialog(remind_title, sure_to_send, resume_tips_ok, object :
                    CustomDialogCallBack {
                    override fun dataCallBack() {
                        // Reads the stored start time, cast to String. It must match the pattern
                        // below, or the ParseException branch runs and nothing is submitted.
                        val date = DataManager.getInstance(context).getData(DataManagerKey.TEST_DATE_TIME) as String
                        val sdf1 = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
                        // Formats and then reparses the current time so that both dates share the
                        // same second precision before subtracting.
                        val currentTime = sdf1.format(Date())
                        try {
                            val d1 = sdf1.parse(currentTime)
                            val d2 = sdf1.parse(date)
                            val diff = d1.time - d2.time
                            // Elapsed test time in seconds
                            val diffsecond = (diff / 1000).toInt()
                            showProgressView()
                            view?.clearFocus()
                            val userData = getUserData()
                            // Without user data no request is sent.
                            if (userData != null) {
                                val profile = ApiManager.getInstance()
                                // Sends the submission under tag 40004. The lambda routes the
                                // response into this fragment's onResult.
                                profile.submit(
                                    40004,
                                    userData.talentNo!!.toInt(),
                                    diffsecond,
                                    userData.name,
                                    userData.userID,
                                    answers,
                                    authData?.payload?.ichinokata ?: ""
                                ) { data -> this@TestFragment.onResult(data) }
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }

                    override fun dataCallBack(editstr: String) {}
                }, being_not_2) {}
            }
        }
    }

    private fun initData() {
        // Fixes the page count before the progress bar and adapter are built, because both depend
        // on it.
        totalPage = subjectsData!!.payload.subjects.size / 6
        multistageProgress!!.setMultistagProgress(
            totalPage,
            Color.parseColor("#BFE8E8"),
            ContextCompat.getColor(baseActivity, R.color.background_purple)
        )
        multistageProgress!!.setProgress(page)
        // Always creates a new adapter over the current subjects slice, replacing any earlier one.
        testAdapter = TestAdapter(baseActivity, subjects, this)
        recyclerView!!.adapter = testAdapter
        // Restores the choices already made on this page, for example when the page is rebuilt on
        // resume.
        if (answer != null && !answer!!.isEmpty() && testAdapter != null) {
            testAdapter!!.setAnswer(answer)
        }
    }

    private fun setTestData() {
        // Pads answers with (0, 0) placeholders only when its size does not match the subject
        // count. When it matches, as on a later resume, the earlier answers are kept.
        if (answers.size != subjectsData!!.payload.subjects.size) {
            val err = AnswersArray(0, 0)
            for (i in 0 until subjectsData!!.payload.subjects.size) {
                answers.add(err)
            }
        }
        // Rebuilds the slice for the current page using the same six-per-page rule as Next.
        subjects.clear()
        for (i in (page - 1) * 6 until subjectsData!!.payload.subjects.size) {
            if (i < page * 6) {
                subjects.add(subjectsData!!.payload.subjects[i])
            }
        }
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Asks for confirmation before leaving. The callback methods do nothing, and only the trailing
     * lambda calls gotoBack.
     */
    override fun handleOnBackPressed() {
        showCustomDialog(baseActivity.getString(R.string.remind_title),
            baseActivity.getString(R.string.sure_to_leave),
            baseActivity.getString(R.string.stay_test),
            object : CustomDialogCallBack {
                override fun dataCallBack() {

                }

                override fun dataCallBack(editstr: String) {

                }
            }, baseActivity.getString(R.string.leave_page)
        ) {
            gotoBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Only looks up views and sets the list layout here. Next and Finish stay without
        // listeners until answers come in.
        mView = inflater.inflate(R.layout.star_test_layout, container, false)
        scrollView = mView!!.findViewById(R.id.scroll_view)
        back = mView!!.findViewById(R.id.back_press_icon)
        btFinish = mView!!.findViewById(R.id.finish_button)
        // Sends the back icon through the activity's back dispatcher instead of leaving directly.
        back?.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        finishPercent = mView!!.findViewById(R.id.finish_percent)
        finishPercent?.text = String.format(
            baseActivity.getString(R.string.finish_percent_values),
            percent
        )

        btNext = mView!!.findViewById(R.id.next_button)
        multistageProgress = mView!!.findViewById(R.id.progress)
        recyclerView = mView!!.findViewById(R.id.test_recyclerview)
        recyclerView?.layoutManager = LinearLayoutManager(baseActivity)
        return mView
    }

    /**
     * Ignores null responses and any rtnCode other than 200, then branches on the tag that the
     * request was sent with.
     */
    override fun onResult(result: ResultHttpData?) {
        super.onResult(result)
        if (result == null) return
        if (result.rtnCode != 200) return
        when (result.tag) {
            40004 -> {
                // After a submit, it reloads the profile with the stored token, or requests auth
                // first when no token is stored.
                if (result.rtnData is SubmitData) {
                    val authData =
                        DataManager.getInstance(context).getData(DataManagerKey.AUTH_DATA) as? AuthData
                    // An empty talentNo stops the chain here.
                    val strUID = talentNo.takeIf { it.isNotEmpty() }
                    if (strUID != null) {
                        if (authData != null) {
                            ApiManager.getInstance()
                                .profile(40002, strUID.toInt(), authData.payload.ichinokata, this)
                        } else {
                            ApiManager.getInstance().auth(40000, strUID.toInt(), this)
                        }
                    }
                }
            }

            40003 -> {
                subjectsData = result.rtnData as SubjectsData
                if (subjectsData != null) {
                    setTestData()
                }
            }

            40000 -> {
                // Saves the auth data under AUTH_DATA so that later resumes can reuse its token,
                // then requests the profile.
                authData = result.rtnData as? AuthData
                val strUID = talentNo.takeIf { it.isNotEmpty() }
                if (strUID != null && authData != null) {
                    DataManager.getInstance(context).setData(
                        DataManagerKey.AUTH_DATA,
                        authData
                    )
                    ApiManager.getInstance()
                        .profile(40002, strUID.toInt(), authData!!.payload.ichinokata, this)
                }
            }

            40002 -> {
                profileData = result.rtnData as? ProfileData
                if (profileData != null) {
                    DataManager.getInstance(context).setData(
                        DataManagerKey.PROFILE_DATA,
                        profileData
                    )
                    // Sends one 40005 report request per exam, walking the exam indices from last
                    // to first.
                    if (profileData!!.payload.exams.size > 0) {
                        reportDatas.clear()
                        if (profileData!!.payload.exams.size > 0) {
                            for (i in profileData!!.payload.exams.size - 1 downTo 0) {
                                val strUID = talentNo.takeIf { it.isNotEmpty() }
                                if (strUID != null) {
                                    ApiManager.getInstance().report(
                                        40005,
                                        strUID.toInt(),
                                        profileData!!.payload.exams[i].examID,
                                        authData?.payload?.ichinokata ?: "",
                                        this
                                    )
                                }
                            }
                        }
                    } else {
                        // With no exams there are no reports to wait for, so the progress view is
                        // hidden here.
                        dismissProgressView()
                    }
                }
            }

            40005 -> {

                // Each report goes to the front of the list. The page completes only when the
                // number of reports equals the number of exams in the profile.
                reportDatas.add(0, (result.rtnData as ReportData?)!!)
                if (reportDatas.size == profileData!!.payload.exams.size) {
                    // Passes the collected reports to a TestResultFragment, goes back from the
                    // test and shows the results in its place, then hides the progress view.
                    val testResultFragment = TestResultFragment()
                    testResultFragment.setData(reportDatas, true)
                    gotoBack()
                    gotoNextPage(testResultFragment)
                    dismissProgressView()
                }

            }
        }
    }

    /**
     * subjectsn is the subject's overall 1-based number, so it indexes answers directly after
     * subtracting 1.
     */
    override fun AnswerCallback(subjectsn: Int, levelcode: Int, choice: Int) {
        val answersArray = AnswersArray(subjectsn, levelcode)
        // Replaces the placeholder or earlier answer at that subject's slot, which keeps answers
        // the same size.
        answers.removeAt(subjectsn - 1)
        answers.add(subjectsn - 1, answersArray)
        if (answer == null || answer!!.size < 1) {
            answer = ArrayList()
            for (i in 0..5) {
                answer!!.add(i, 0)
            }
        }
        // Position of this subject on the current page (6 per page)
        val aw = if (subjectsn % 6 - 1 == -1) 5 else subjectsn % 6 - 1
        // For example, subjectsn 7 gives 7%6-1 = 0, and subjectsn 12 gives -1, which maps to slot
        // 5.
        answer!![aw] = choice
        var all = false
        // Checks every subject up to the end of the current page, for example indices 0 to 11 on
        // page 2. It returns at the first unanswered one, leaving the buttons unchanged.
        for (i in 0 until page * 6) {
            if (answers[i].subjectsn == 0) {
                return
            } else {
                all = true
            }
        }
        if (all) {
            btNext!!.background = ContextCompat.getDrawable(baseActivity, R.drawable.btn_gradient)
            btNext!!.setTextColor(ContextCompat.getColor(baseActivity, R.color.only_white))
            btNext!!.isClickable = true
            btNext!!.setOnClickListener(onClickListener)
            // Finish becomes clickable only on the last page, once all its subjects have answers.
            if (page == totalPage) {
                btFinish!!.background = ContextCompat.getDrawable(baseActivity, R.drawable.btn_gradient)
                btFinish!!.setTextColor(ContextCompat.getColor(baseActivity, R.color.only_white))
                btFinish!!.isClickable = true
                btFinish!!.setOnClickListener(onClickListener)
            }
        } else {
            btNext!!.background = ContextCompat.getDrawable(baseActivity, R.drawable.background_normal_button)
            btNext!!.setTextColor(ContextCompat.getColor(baseActivity, R.color.gray))
            btNext!!.isClickable = false
            btNext!!.setOnClickListener(null)
        }
    }


    override fun onResume() {
        super.onResume()
        // Sets the activity window background each time this fragment resumes.
        baseActivity.window.setBackgroundDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.purple))
        // Loads data only when TEST_RESULT_BACK holds exactly false. If it is null or true,
        // nothing is loaded.
        if (DataManager.getInstance(baseActivity)
                .getData(DataManagerKey.TEST_RESULT_BACK) != null && DataManager.getInstance(baseActivity)
                .getData(DataManagerKey.TEST_RESULT_BACK) as? Boolean == false
        ) {
            // Subjects that are already loaded rebuild the current page without a network request.
            if (subjectsData != null) {
                setTestData()
            } else {
                if (DataManager.getInstance(baseActivity).getData(DataManagerKey.AUTH_DATA) != null) {
                    authData =
                        DataManager.getInstance(baseActivity).getData(DataManagerKey.AUTH_DATA) as? AuthData
                }
                val strUID = talentNo.takeIf { it.isNotEmpty() }
                if (strUID != null) {
                    // Requests the subjects under tag 40003. The token may be null when no auth
                    // data is stored.
                    ApiManager.getInstance()
                        .subjects(40003, strUID.toInt(), authData?.payload?.ichinokata, this)
                }
            }
        }
    }
}
