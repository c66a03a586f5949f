/*
 * Shows the user's interviews in two tabs, one for upcoming and one for past interviews, after
 * loading both lists from the server one request at a time. The view sends the first list request
 * and the response handler chains the second. Once the second response arrives, both lists are
 * sorted and the tabs and pager are built. An in-app guide is shown on the first tab, and a button
 * opens a bottom sheet that can place a phone call.
 */
package dorvovia.app1111.view.MyInterview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.InterviewDataList
import com.lorderel.api.data.JobData.InterviewDataNew
import com.lorderel.function.connect.ResultHttpData
import com.google.android.material.tabs.TabLayout
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CustomView.KeepPromisesHelperBottomSheetDialogFragment
import dorvovia.app1111.view.Search.SearchAdapter.ViewPagerAdapter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Comparator
import java.util.Locale
import java.util.Objects
import org.koin.android.ext.android.inject
import unnamed.showTutorialImages

class MyInterviewFragment : JobBaseFragment() {
    var dataManager: DataManager? = null

    private val tutorialHelper: TutorialHelper by inject()

    private var mTabLayout: TabLayout? = null
    private var mTabViewPager: ViewPager? = null
    /**
     * Filled by the first response and handed to the first tab's fragment; kept in ascending date
     * order once both responses are in.
     */
    private var futureInterview = ArrayList<InterviewDataNew>()
    /**
     * Filled by the second response and handed to the second tab's fragment; kept in descending
     * date order.
     */
    private var passInterview = ArrayList<InterviewDataNew>()
    private var childFragMang: FragmentManager? = null
    private var keepPromisesHelperButton: ImageView? = null

    /**
     * Request tag that tells the second response apart from the first (tag 50016) in onResult.
     */
    private var API_JOB_ACTION_GET_INTERVIEW_LIST_PASS = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataManager = DataManager.getInstance(baseActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = setTitleBar(inflater.inflate(R.layout.interview_fragment, container, false), container, inflater)
        childFragMang = childFragmentManager
        mTabLayout = view.findViewById(R.id.interview_tabs) as TabLayout?
        mTabViewPager = view.findViewById(R.id.interview_viewpager) as ViewPager?
        mTabLayout?.setupWithViewPager(mTabViewPager)
        // Both lists are recreated here so that a recreated view does not add new responses onto
        // entries from an earlier load.
        futureInterview = ArrayList()
        passInterview = ArrayList()
        // The progress view is dismissed only at the end of the second response's handling.
        showProgressView()
        ApiManager.getInstance()
            .getInterviewList(50016, 0, getUserData(), this)

        // The guide is checked at creation only when the first tab is current; later checks come
        // from the page listener.
        if (mTabViewPager?.currentItem == 0) {
            getGuide()
        }

        return view
    }

    private fun getGuide() {
        launchAndRepeatStarted {
            // Only unwatched tutorials are returned, and they are saved as watched before being
            // shown, so a later call finds an empty list and stops at the next line.
            val contentList = tutorialHelper.getUnwatchedTutorials(requireContext(), Page.MY_INTERVIEW)
            if (contentList.isEmpty()) return@launchAndRepeatStarted

            val drawableIds = contentList.toDrawableIds()
            tutorialHelper.saveWatchedDrawableIds(requireContext(), drawableIds)

            contentList.map { TutorialSection.Page.WithCustomButton(it.drawableResId) }
                .showTutorialImages(tutorialUIUseCase)
        }
    }

    override fun onResume() {
        super.onResume()
        val title = baseActivity.resources.getString(R.string.my_interview)
        setTitle(title)
    }

    private fun setupViewPager(viewPager: ViewPager?) {
        if (viewPager == null) {
            return
        }
        //Adapter for page adapter
        val adaptet = ViewPagerAdapter(childFragMang)

        val futureTitleFormat = baseActivity.getString(R.string.future_interview)
        // The tab title is a format string filled with the list size, so for example three
        // upcoming interviews put 3 into the first title.
        val futureTitle = String.format(futureTitleFormat, futureInterview.size)

        val passTitleFormat = baseActivity.getString(R.string.pass_interview)
        val passTitle = String.format(passTitleFormat, passInterview.size)

        adaptet.addFragment(FutureInterviewFragment.newInstance(futureInterview), futureTitle)
        adaptet.addFragment(PassInterviewFragment.newInstance(passInterview), passTitle)
        viewPager.adapter = adaptet
        // Called again after the adapter is set so that the tabs are rebuilt from the adapter's
        // two titles, which getTabAt(0) and getTabAt(1) below rely on.
        mTabLayout!!.setupWithViewPager(viewPager)
        val tabOne = mTabLayout!!.getTabAt(0)
        // Throws a NullPointerException if the tab is missing, before the tag is set.
        Objects.requireNonNull(tabOne)
        tabOne!!.tag = "Deliver"
        val tabTwo = mTabLayout!!.getTabAt(1)
        Objects.requireNonNull(tabTwo)
        tabTwo!!.tag = "Notice"

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            // Selecting the first tab logs its screen name and checks the guide again, while the
            // second tab only logs its screen name.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> run {
                        FirebaseAnalyticsManager.sendScreenName(baseActivity, getString(R.string.event_my_interview_future))
                        getGuide()
                    }
                    1 -> FirebaseAnalyticsManager.sendScreenName(baseActivity, getString(R.string.event_my_interview_pass))
                }
            }
        })
    }

    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        var id: InterviewDataList? = null
        when (data?.tag) {
            // First response: the upcoming list, requested with type 0 in onCreateView.
            50016 -> {
                if (data?.rtnData != null)
                    id = data.rtnData as InterviewDataList
                // When the first response has no usable list, the method returns here and the
                // second request is not sent.
                if (id == null || id.data == null || id.data.size <= 0 || id.data[0] == null || id.data[0].data_list == null)
                    return
                futureInterview.addAll(id.data[0].data_list)
                // The past list is requested only after the upcoming list has been stored, which
                // keeps the two responses in a fixed order.
                ApiManager.getInstance()
                    .getInterviewList(API_JOB_ACTION_GET_INTERVIEW_LIST_PASS, 1, getUserData(), this)
            }
            API_JOB_ACTION_GET_INTERVIEW_LIST_PASS -> {
                if (data?.rtnData != null)
                    id = data.rtnData as InterviewDataList
                // An empty second response still goes on to sort and build the tabs, leaving the
                // second tab with no entries.
                if (id != null && id.data != null && id.data.size > 0 && id.data[0] != null && id.data[0].data_list != null)
                    passInterview.addAll(id.data[0].data_list)

                /* Sort description time */
                Collections.sort(futureInterview, object : Comparator<InterviewDataNew> {
                    override fun compare(o1: InterviewDataNew, o2: InterviewDataNew): Int {
                        // Dates are parsed with the pattern year/month/day hour:minute in the
                        // device locale; comparing dateOne to dateTwo gives ascending order.
                        val format = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
                        try {
                            val dateOne = format.parse(o1.date)
                            val dateTwo = format.parse(o2.date)
                            return dateOne!!.compareTo(dateTwo)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                        // If either date fails to parse, o1 is treated as greater than o2.
                        return 1
                    }
                })

                Collections.sort(passInterview, object : Comparator<InterviewDataNew> {
                    override fun compare(o1: InterviewDataNew, o2: InterviewDataNew): Int {
                        val format = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
                        try {
                            val dateOne = format.parse(o1.date)
                            val dateTwo = format.parse(o2.date)
                            // The operands are swapped compared with the upcoming sort, so past
                            // interviews come out newest first.
                            return dateTwo!!.compareTo(dateOne)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                        return 1
                    }
                })

                // Built only here, after both lists are final, because the fragments and tab
                // titles take the lists and their sizes at creation.
                setupViewPager(mTabViewPager)
                dismissProgressView()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        keepPromisesHelperButton = view.findViewById(R.id.keep_promises_helper_button)
        // The bottom sheet passes the chosen phone number back, and the call is placed without a
        // confirmation prompt.
        keepPromisesHelperButton?.setOnClickListener {
            KeepPromisesHelperBottomSheetDialogFragment.newInstance { phoneNumber ->
                actionToCallPhoneWithoutAlert(phoneNumber)
            }.show(childFragmentManager, "")
        }
    }

}
