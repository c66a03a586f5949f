/*
 * Builds and caches the home page's promotional views: a snapping horizontal carousel of activity
 * items with dot indicators, one titled two-column grid for each pair of famous companies, and a
 * horizontal workplace-information strip. Each section reads a JSON string from DataManager,
 * parses it with Gson, filters some lists through WantedVersionHelper, and wraps a RecyclerView in
 * a vertical LinearLayout that is appended to viewList. The list is built only while it is empty,
 * so repeated calls return the same views until release() clears it together with the dot
 * position. Clicks either post fragment results to the parent fragment's parent FragmentManager,
 * or navigate directly and send analytics, catch-log and ad-log calls.
 */
package dorvovia.app1111.helper

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.getDP
import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.ContentItemNew
import com.lorderel.api.data.JobData.FamousCompanyData
import com.lorderel.api.data.JobData.InfoNewsPushData
import com.lorderel.api.data.JobData.RecommendData
import com.lorderel.api.data.JobData.newUnitData
import com.lorderel.api.data.JobData.newUnitItem
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.AddAdLogType
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import core_lib.R
import dorvovia.app1111.InterViewCallback.OnChoiceItemCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.holder.AdLogDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.manager.FragmentSwitchManager
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.home.CompanyChoice.CompanyChoiceAdapter
import dorvovia.app1111.view.home.HomeTab.HomeTabChildClickListener
import dorvovia.app1111.view.home.InfoNews.InfoNewsAdapter
import dorvovia.app1111.view.home.WorkPlace.WorkplaceInfoAdapter
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements KoinComponent so that apiRepository can be resolved with `by inject()` without being
 * passed in.
 */
class HomePageAdCampaignsHelper : KoinComponent {
    private val tag = "HomePageAdCampaignsHelper"
    /**
     * Resolved lazily by Koin on first access, and only sendAdLog reads it.
     */
    private val apiRepository: ApiRepository by inject()

    /**
     * Index of the carousel dot that is currently filled. The scroll listener reads and writes it,
     * and release() resets it to 0 to match a rebuilt carousel that starts at item 0.
     */
    private var firstPos = 0
    /**
     * Cached section views in display order: carousel, then the company grids, then the workplace
     * strip. A section that throws is left out, but company grids already added before a failure
     * stay in the list.
     */
    private val viewList = ArrayList<View>()
    private val gson : Gson by lazy { Gson() }

    /**
     * Builds the sections only when the cache is empty. If every section fails, the list stays
     * empty and the next call tries again. A null baseActivity returns a fresh empty list and
     * caches nothing.
     */
    fun getCommercialAdCampaigns(currentFragment: JobBaseFragment): ArrayList<View> {
        if (viewList.isEmpty()) {
            val context = currentFragment.baseActivity ?: return arrayListOf()
            val parentFragment = currentFragment.parentFragment
            val dataManager = DataManager.getInstance(context.applicationContext)
            val wantedVersionHelper = WantedVersionHelper(dataManager)
            // Clicks are posted to the parent fragment's parentFragmentManager. With no parent
            // fragment the manager is null, and those listener clicks do nothing.
            val clickListener = getHomeTabChildClickListener(parentFragment?.parentFragmentManager)
            val choiceItemCallback = getChoiceItemCallback(currentFragment)

            // The call order sets the order of the views the caller receives.
            setupInstantActivities(context, dataManager, wantedVersionHelper, clickListener)
            setupFamousCompanies(
                context,
                currentFragment.baseActivity,
                dataManager,
                wantedVersionHelper,
                choiceItemCallback
            )
            setupWorkplaceInformation(
                context,
                currentFragment.baseActivity,
                dataManager,
                clickListener
            )
        }

        return viewList
    }

    /**
     * Must be called before getCommercialAdCampaigns can build again, for example with new data or
     * a new fragment, because a non-empty cache is always returned unchanged.
     */
    fun release() {
        viewList.clear()
        firstPos = 0
    }

    /**
     * Builds the activity carousel from the ACTIVITY_DATA cache. The dot row has one dot per item
     * and follows the first visible item once scrolling stops.
     */
    private fun setupInstantActivities(
        context: Context,
        dataManager: DataManager,
        wantedVersionHelper: WantedVersionHelper,
        childClickListener: HomeTabChildClickListener
    ) {
        try {
            val recyclerView = RecyclerView(context)
            val dotLayout = LinearLayout(context)

            val infoNewsList: ArrayList<InfoNewsPushData> =
                getInfoNewsPushDataArrayList(dataManager, wantedVersionHelper)

            val adapter = InfoNewsAdapter(infoNewsList, childClickListener)
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                false
            )
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = adapter

            // The snap helper settles each fling on a single item, so the first visible position
            // matches the item the dots should mark.
            val linearSnapHelper = LinearSnapHelper()
            linearSnapHelper.attachToRecyclerView(recyclerView)

            // Each dot is 5dp square with a 3dp margin on each side, so it takes 11dp of width.
            // Ten items give a row 110dp wide, centred under the list.
            val viewSize = 5.getDP()
            val margin = 3.getDP()
            val layoutParamDot =
                LinearLayout.LayoutParams(viewSize, viewSize).apply {
                    setMargins(margin, 0, margin, 0)
                }

            // 建立 dot
            for (i in 0 until adapter.itemCount) {
                // The first dot starts filled because the list opens at position 0. For 4 items
                // the dots are filled, light, light, light.
                val imageView = ImageView(context).apply {
                    setImageResource(if (i == 0) dorvovia.app1111.R.drawable.blue_green_circle else dorvovia.app1111.R.drawable.blue_green_light_circle)
                }
                dotLayout.addView(imageView, layoutParamDot)
            }

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Updates only when scrolling has stopped, after the snap has finished, so
                    // intermediate positions during a fling never move the dot.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        runCatching {
                            val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
                                ?: return@runCatching
                            (dotLayout.getChildAt(firstPos) as? ImageView)?.setImageResource(dorvovia.app1111.R.drawable.blue_green_light_circle)
                            // The old dot is dimmed before firstPos is overwritten. If no item is
                            // visible, the result is -1 and getChildAt returns null, so the safe
                            // casts skip the update.
                            firstPos = linearLayoutManager.findFirstVisibleItemPosition()
                            (dotLayout.getChildAt(firstPos) as? ImageView)?.setImageResource(dorvovia.app1111.R.drawable.blue_green_circle)
                        }
                    }
                }
            })

            // Column with the carousel on top and the dot row below it, 7dp lower.
            val linearLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            }
            val layoutParam =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 7.getDP(), 0, 0)
                }

            dotLayout.gravity = Gravity.CENTER
            // LinearLayout converts these RelativeLayout params to its own type and keeps both
            // MATCH_PARENT sizes.
            linearLayout.addView(
                recyclerView,
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT)
            )
            linearLayout.addView(dotLayout, layoutParam)
            viewList.add(linearLayout)
        } catch (e: Throwable) {
            // The container is added to viewList only as the last step, so a failure here leaves
            // no partial carousel behind.
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Splits the filtered famous companies into chunks of at most two. Each chunk gets its own
     * titled two-column grid, and the title repeats above every chunk.
     */
    private fun setupFamousCompanies(
        context: Context,
        baseActivity: BaseActivity,
        dataManager: DataManager,
        wantedVersionHelper: WantedVersionHelper,
        choiceItemCallback: OnChoiceItemCallback
    ) {

        try {
            val wellKnowCompanyList = getFamousCompanyDataArrayList(dataManager, wantedVersionHelper)
            val subList = ArrayList<FamousCompanyData>()

            // Chunks are closed at size 2 or at the last index. For example, five companies A to E
            // give grids [A,B], [C,D] and [E]. An empty list adds nothing.
            wellKnowCompanyList.forEachIndexed { index, item ->
                subList.add(item)
                if (subList.size >= 2 || index == wellKnowCompanyList.lastIndex) {
                    // Copied so that clearing subList for the next chunk does not empty the list
                    // handed to this adapter.
                    val customList = ArrayList(subList)
                    val adapter = CompanyChoiceAdapter(baseActivity, customList, choiceItemCallback).apply {
                        // Send the display ad log once per ad
                        setOnBindViewHolderListener { famousCompanyData ->
                            val adId = famousCompanyData.adId
                            // The ad is marked before its log is sent, so rebinds during scrolling
                            // cannot send a second display log. An adId of 0 is still marked, but
                            // sendAdLog drops it.
                            if (!AdLogDataHolder.INSTANCE.hasBeenDisplayed(adId)) {
                                AdLogDataHolder.INSTANCE.markAsDisplayed(adId)
                                sendAdLog(baseActivity, AddAdLogType.DISPLAY, adId)
                            }
                        }
                    }
                    val recyclerView = RecyclerView(context)

                    // Two columns, so a full chunk of two companies fills exactly one row.
                    val gridLayoutManager = GridLayoutManager(baseActivity, 2)
                    gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
                    recyclerView.layoutManager = gridLayoutManager
                    recyclerView.itemAnimator = DefaultItemAnimator()
                    recyclerView.adapter = adapter

                    val textView = TextView(baseActivity).apply {
                        text = LanguageHelper.INSTANCE.getTranslatedText(R.string.home_wellKnownCompanyJobs)
                        setTextColor(ContextCompat.getColor(context,
                            dorvovia.app1111.R.color.login_text_color
                        )
                        )
                        textSize = 14f
                    }

                    val layoutParamText = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Indents the title 15dp from the left and leaves 5dp above the grid.
                        setMargins(15.getDP(), 0, 0, 5.getDP())
                    }
                    val linearLayout = LinearLayout(baseActivity).apply {
                        orientation = LinearLayout.VERTICAL
                        addView(textView, layoutParamText)
                        addView(
                            recyclerView,
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                    }
                    viewList.add(linearLayout)
                    subList.clear()
                }
            }
        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Shows only the jobSupplySub items of the first unit in the JOB_REPLENISHMENT_DATA cache, and
     * ignores any later units. With no data the strip and its title are still added, but the strip
     * is empty.
     */
    private fun setupWorkplaceInformation(
        context: Context,
        baseActivity: BaseActivity,
        dataManager: DataManager,
        clickListener: HomeTabChildClickListener
    ) {
        try {
            val recyclerView = RecyclerView(context)
            val workPlaceList: ArrayList<newUnitItem> = getWorkPlaceList(dataManager)
            val customWorkplaceInfoList = ArrayList<ContentItemNew>().apply {
                val firstItem = workPlaceList.firstOrNull()
                // A missing first unit or a null jobSupplySub becomes an empty list instead of a
                // null.
                addAll(firstItem?.jobSupplySub.orEmpty())
            }
            val adapter = WorkplaceInfoAdapter(baseActivity, customWorkplaceInfoList, clickListener, true)

            val layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.layoutManager = layoutManager
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = adapter

            Utils.setRecyclerViewPadding(recyclerView, adapter, 1)

            val textView = TextView(baseActivity).apply {
                text = LanguageHelper.INSTANCE.getTranslatedText(R.string.home_workplaceInformation)
                setTextColor(ContextCompat.getColor(
                    context,
                    dorvovia.app1111.R.color.login_text_color
                                )
                )
                textSize = 14f
            }

            val layoutParamText = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(15.getDP(), 0, 0, 5.getDP())
            }

            val linearLayout = LinearLayout(baseActivity).apply {
                orientation = LinearLayout.VERTICAL
                addView(textView, layoutParamText)
                addView(
                    recyclerView,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
            viewList.add(linearLayout)

        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Returns an empty list when the cached value is absent, is not a String, or is empty. Parse
     * errors are reported to Crashlytics and also give an empty list.
     */
    private fun getWorkPlaceList(dataManager: DataManager): ArrayList<newUnitItem> {
        return try {
            val jsonString = dataManager.getData(
                DataManagerKey.JOB_REPLENISHMENT_DATA,
                true
            ) as? String
            if (jsonString.isNullOrEmpty()) {
                return arrayListOf()
            }
            // Parses to the wrapper type newUnitData and returns its list field.
            val rawList = Gson().fromJson(jsonString, newUnitData::class.java)

            rawList.list
        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
            arrayListOf()
        }
    }

    /**
     * Turns cached RecommendData JSON into carousel items. WantedVersionHelper filters the raw
     * list first, then each entry's fields are mapped onto InfoNewsPushData.
     */
    private fun getInfoNewsPushDataArrayList(
        dataManager: DataManager,
        wantedVersionHelper: WantedVersionHelper
    ): ArrayList<InfoNewsPushData> {
        return try {
            val jsonString = dataManager.getData(
                DataManagerKey.ACTIVITY_DATA,
                true
            ) as? String
            if (jsonString.isNullOrEmpty()) {
                return arrayListOf()
            }
            // A TypeToken keeps the generic element type, which Gson would otherwise lose to
            // erasure and parse into maps.
            val typeToken = object : TypeToken<ArrayList<RecommendData>>() {}.type

            val infoNewsDataList: ArrayList<RecommendData>? = Gson().fromJson(jsonString, typeToken)
            // Gson returns null for JSON "null", and that case becomes an empty list rather than
            // reaching the filter.
            val filterList: ArrayList<RecommendData> =
                infoNewsDataList?.let { wantedVersionHelper.filterTopRecommendData(it) }
                    ?: arrayListOf()

            ArrayList<InfoNewsPushData>().apply {
                addAll(
                    filterList.mapNotNull {
                        // Each entry is mapped inside its own runCatching, so one bad entry is
                        // dropped alone and the rest of the list survives.
                        runCatching {
                            InfoNewsPushData(
                                imageSUrl = it.imageS,
                                title = it.title,
                                content = it.content,
                                webLink = it.web,
                                appPageName = it.appPageName,
                                isLogin = it.isLogin
                            )
                        }.getOrNull()
                    }
                )
            }
        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
            arrayListOf()
        }
    }

    /**
     * Forwards clicks as fragment results under the keys homeMoreClickEvent, infoNewsClickEvent
     * and workPlaceClickEvent. Data payloads are sent as JSON strings made with the shared gson. A
     * listener must be registered on the same manager under these keys to receive them.
     */
    private fun getHomeTabChildClickListener(parentFragmentManager: FragmentManager?) =
        object : HomeTabChildClickListener {
            override fun onHomeMoreClick() {
                val bundle = bundleOf()
                parentFragmentManager?.setFragmentResult("homeMoreClickEvent", bundle)
            }

            override fun onInfoNewsClick(pushData: InfoNewsPushData) {
                val bundle =
                    bundleOf("infoNewsDataKey" to gson.toJson(pushData))
                parentFragmentManager?.setFragmentResult("infoNewsClickEvent", bundle)
            }

            override fun onWorkplaceInfoClick(contentItem: ContentItemNew) {
                val bundle =
                    bundleOf("workPlaceDataKey" to gson.toJson(contentItem))
                parentFragmentManager?.setFragmentResult("workPlaceClickEvent", bundle)
            }
        }

    /**
     * Parses FAMOUS_COMPANY_LIST and passes the list through
     * WantedVersionHelper.filterFamousCompanyData. A missing value, an empty value, JSON null or a
     * parse error each give an empty list.
     */
    private fun getFamousCompanyDataArrayList(
        dataManager: DataManager,
        wantedVersionHelper: WantedVersionHelper
    ): ArrayList<FamousCompanyData> {
        return try {
            val jsonString = dataManager.getData(
                DataManagerKey.FAMOUS_COMPANY_LIST,
                true
            ) as? String
            if (jsonString.isNullOrEmpty()) {
                return arrayListOf()
            }

            val typeToken = object : TypeToken<ArrayList<FamousCompanyData>>() {}.type
            val rawList: ArrayList<FamousCompanyData>? = Gson().fromJson(jsonString, typeToken)
            val filterList = rawList?.let { wantedVersionHelper.filterFamousCompanyData(it) }

            filterList ?: arrayListOf()
        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
            arrayListOf()
        }
    }

    /**
     * Handles company and job clicks from the company grids. The activity is read from the
     * fragment at click time, so a click after it is gone does nothing.
     */
    private fun getChoiceItemCallback(
        currentFragment: JobBaseFragment
    ) =
        object : OnChoiceItemCallback {
            override fun onChoiceCompanyItemCallback(famousCompanyData: FamousCompanyData?) {
                val baseActivity = currentFragment.baseActivity ?: return
                val logTitle = baseActivity.getString(dorvovia.app1111.R.string.event_job_home_famous_company)
                val data =
                    gson.toJson(famousCompanyData)
                // Sends a catch log under JOB_HOME/CLICK with the whole company object serialized
                // as JSON.
                I18nApiLogHelper.INSTANCE.callApiCatchLog(baseActivity, CatchLogName.JOB_HOME, CatchLogEvent.CLICK, logTitle, data)

                // FirebaseManager - SendLog
                val eventTitle = baseActivity.getString(
                    dorvovia.app1111.R.string.event_search_well_know_company,
                    famousCompanyData?.companyName.orEmpty()
                )
                FirebaseAnalyticsManager.sendEvent(eventTitle, CatchLogEvent.CLICK)

                // A non-empty companyURL opens as a web link named after the company. Otherwise
                // the company detail page opens, using an empty id when companyId is null.
                val url = famousCompanyData?.companyURL
                if (!url.isNullOrEmpty()) {
                    DeepLinkHelper.INSTANCE.openWebLink(
                        currentFragment,
                        url,
                        webContentName = famousCompanyData?.companyName
                    )
                } else {
                    val id = famousCompanyData?.companyId.orEmpty()
                    val fragment = CompanyDetailFragment.newInstance(id)
                    FragmentSwitchManager.gotoNextPage(baseActivity,
                        fragment
                    )
                }

                // SendAdLog
                sendAdLog(baseActivity, AddAdLogType.CLICK, famousCompanyData?.adId ?: 0)
            }

            // Sends a home-job click event, then opens the job detail page with the position id,
            // or an empty id when it is null.
            override fun onChoiceJobItemCallback(positionID: String?) {
                val activity = currentFragment.baseActivity ?: return

                // FirebaseManager - SendLog
                val eventTitle = activity.getString(dorvovia.app1111.R.string.event_home_job)
                FirebaseAnalyticsManager.sendEvent(eventTitle, CatchLogEvent.CLICK)

                val fragment = JobDetailPageFragment().apply {
                    setId(positionID.orEmpty())
                }
                FragmentSwitchManager.gotoNextPage(
                    activity,
                    fragment
                )
            }
        }

    /**
     * Runs in the activity's lifecycleScope, so the request is tied to that activity's lifecycle.
     * A null activity or an adId of 0 sends nothing, and the response callback ignores the result.
     */
    private fun sendAdLog(baseActivity: BaseActivity?, type: AddAdLogType, adId: Int) {
        baseActivity?.lifecycleScope?.launch {
            adId.takeIf { it != 0 }?.let {
                apiRepository.addAdLog(type, listOf(it)) { }
            }
        }
    }
}
