/*
 * Shows a workplace-information screen built from a paged news carousel and five titled sections,
 * each fed by its own WorkInformationAdapter. When the view is created, the fragment sets up text,
 * layouts and adapters, then loads data. It uses a cached JSON string from DataManager when that
 * string's version matches the current supply version, and otherwise calls the API and refreshes
 * the cache. setupInfoData maps list entries 0 to 5 onto the sections by position. The "more"
 * buttons and item clicks later read the same stored mUnitData to open web links or a video page.
 */
package dorvovia.app1111.view.home.workInformation

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.designsystem.extension.getDP
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.ContentItemNew
import com.lorderel.api.data.JobData.WantedInfoVisionData
import com.lorderel.api.data.JobData.newUnitData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson

import dorvovia.app1111.Data.WorkInformationData
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.UtilsView.YoutubeFragment
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.databinding.FragmentWorkInformationBinding
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager

class WorkInformationFragment : JobBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so no view is held after the view is
     * destroyed; outside that window binding is null and every binding?.apply block does nothing.
     */
    private var _binding: FragmentWorkInformationBinding? = null
    private val binding get() = _binding
    /**
     * Last data passed to setupInfoData; the "more" handlers read list positions 1 to 5 from it at
     * click time, so clicks before any data arrives do nothing.
     */
    private var mUnitData: newUnitData? = null

    private val dataManager: DataManager by lazy { DataManager.getInstance(baseActivity) }
    /**
     * Read once on first access; its supplyVision decides whether cached data may be reused, and
     * when it is null the cache is never reused.
     */
    private val wantedVersionData: WantedInfoVisionData? by lazy { wantedVersionHelper.wantedVersionData }
    private val gson: Gson by lazy { Gson() }

    /**
     * Six separate instances, one per section, so each section keeps its own list and click
     * callbacks.
     */
    private val workInfoNewsAdapter: WorkInformationAdapter by lazy { WorkInformationAdapter() }
    private val workplaceExperienceAdapter: WorkInformationAdapter by lazy { WorkInformationAdapter() }
    private val workplaceInfoAdapter: WorkInformationAdapter by lazy { WorkInformationAdapter() }
    private val laborPlatformAdapter: WorkInformationAdapter by lazy { WorkInformationAdapter() }
    private val workplaceEnglishAdapter: WorkInformationAdapter by lazy { WorkInformationAdapter() }
    private val companyInfoVideoAdapter: WorkInformationAdapter by lazy { WorkInformationAdapter() }

    /**
     * Adapters and layouts are attached before checkCacheData, because a matching cache is
     * submitted to them synchronously within this call.
     */
    private fun doInitialized() = binding?.apply {
        setupDefaultText()

        workplaceExperience.root.background = ColorDrawable(
            ContextCompat.getColor(baseActivity, R.color.sub_line)
        )

        vpInfoNews.adapter = workInfoNewsAdapter
        // The tab configuration lambda is empty, so each pager page gets a tab with no text;
        // attach keeps the tab count and selection in step with the pager.
        TabLayoutMediator(tabInfoNewsDots, vpInfoNews) { _, _ ->

        }.attach()

        setupRecyclerView()
        checkCacheData()
    }

    /**
     * A JSON parse failure leaves cacheData null. The cache is shown only when cache and version
     * data both exist and their versions are equal: for example, cache version 12 with
     * supplyVision 12 shows the cache and sends no request, while 11 against 12 fetches again.
     */
    private fun checkCacheData() {
        var cacheData: newUnitData? = null
        (dataManager.getData(DataManagerKey.JOB_REPLENISHMENT_DATA, true) as? String)?.let {
            try {
                cacheData = gson.fromJson(it, newUnitData::class.java)
            } catch (e: Throwable) {
                // Unreadable cache is ignored and fetched again below
            }
        }

        // Starts true so that a request is made whenever the version data is null, the cache is
        // missing, or the versions differ.
        var isRefreshCache = true

        wantedVersionData?.let {
            // Copied to a local val because cacheData is a var captured by the lambda above, which
            // blocks the smart cast to non-null.
            val cache = cacheData
            if (cache != null && cache.version == it.supplyVision) {
                isRefreshCache = false
                setupInfoData(cache)
            }
        }

        if (isRefreshCache) {
            // If rtnData is not a newUnitData, nothing is cached or shown and the sections keep
            // their defaults; the version is written onto the data before serializing, so the next
            // visit can match it.
            ApiManager.getInstance().getNewSupplyList(30007) { result ->
                (result.rtnData as? newUnitData)?.let { data ->
                    // Tag the fetched data with the current version so the cache can be reused
                    wantedVersionData?.let { data.version = it.supplyVision }
                    // Stored before display, so the cache always holds the latest response.
                    dataManager.setData(DataManagerKey.JOB_REPLENISHMENT_DATA, gson.toJson(data), true)
                    setupInfoData(data)
                }
            }
        }
    }

    /**
     * Only the five titled sections get a "more" label; the news carousel has no such button.
     */
    private fun setupDefaultText() = binding?.apply {
        tvTitle.text = getString(R.string.workplace_info)
        workplaceExperience.tvInfoMoreBtn.text = getString(R.string.more)
        workplaceInfo.tvInfoMoreBtn.text = getString(R.string.more)
        laborPlatform.tvInfoMoreBtn.text = getString(R.string.more)
        workplaceEnglish.tvInfoMoreBtn.text = getString(R.string.more)
        companyInfoVideo.tvInfoMoreBtn.text = getString(R.string.more)
    }

    /**
     * Vertical lists disable nested scrolling so they scroll with the parent page, while
     * horizontal lists turn off clipToPadding so items can draw into the padding as they scroll.
     * Each call adds another item decoration, so this runs once per view creation.
     */
    private fun setupRecyclerView() = binding?.apply {
        workplaceExperience.rvInfo.apply {
            layoutManager = LinearLayoutManager(baseActivity)
            isNestedScrollingEnabled = false
            addItemDecoration(
                SpacesItemDecoration(
                    direction = Direction.VERTICAL,
                    space = 10.getDP(),
                    spaceBottom = 22.getDP()
                )
            )
            adapter = workplaceExperienceAdapter
        }

        workplaceInfo.rvInfo.apply {
            layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
            clipToPadding = false
            addItemDecoration(
                SpacesItemDecoration(Direction.HORIZONTAL, space = 10.getDP())
            )
            adapter = workplaceInfoAdapter
        }

        laborPlatform.rvInfo.apply {
            layoutManager = LinearLayoutManager(baseActivity)
            isNestedScrollingEnabled = false
            addItemDecoration(
                SpacesItemDecoration(
                    direction = Direction.VERTICAL,
                    space = 10.getDP(),
                    spaceBottom = 22.getDP()
                )
            )
            adapter = laborPlatformAdapter
        }

        workplaceEnglish.rvInfo.apply {
            layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
            clipToPadding = false
            addItemDecoration(
                SpacesItemDecoration(Direction.HORIZONTAL, space = 10.getDP())
            )
            adapter = workplaceEnglishAdapter
        }

        companyInfoVideo.rvInfo.apply {
            layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
            clipToPadding = false
            addItemDecoration(
                SpacesItemDecoration(Direction.HORIZONTAL, space = 10.getDP())
            )
            adapter = companyInfoVideoAdapter
        }
    }

    /**
     * Entries are taken by position: 0 news (up to 5), 1 experience (3), 2 info (5), 3 labor
     * platform (3), 4 English (5), 5 video (5). For example, an entry at index 1 with 8 sub-items
     * shows 3. A missing entry leaves its section unchanged, a null jobSupplySub submits null, and
     * the name of entry 0 is never shown.
     */
    private fun setupInfoData(data: newUnitData) = binding?.apply {
        mUnitData = data

        // A null list becomes empty, so every getOrNull below returns null and no section changes.
        val items = (data.list.orEmpty())

        items.getOrNull(0)?.let {
            workInfoNewsAdapter.submitList(
                it.jobSupplySub?.take(5)
                    ?.map { WorkInformationData.WorkInfoNews(it) }
            )
        }

        items.getOrNull(1)?.let {
            workplaceExperience.tvInfoTitle.text = it.name
            workplaceExperienceAdapter.submitList(
                it.jobSupplySub?.take(3)
                    ?.map { WorkInformationData.WorkplaceExperience(it) }
            )
        }

        items.getOrNull(2)?.let {
            workplaceInfo.tvInfoTitle.text = it.name
            workplaceInfoAdapter.submitList(
                it.jobSupplySub?.take(5)
                    ?.map { WorkInformationData.WorkplaceVideo(it) }
            )
        }

        items.getOrNull(3)?.let {
            laborPlatform.tvInfoTitle.text = it.name
            laborPlatformAdapter.submitList(
                it.jobSupplySub?.take(3)
                    ?.map { WorkInformationData.WorkplaceLaborPlatform(it) }
            )
        }

        items.getOrNull(4)?.let {
            workplaceEnglish.tvInfoTitle.text = it.name
            workplaceEnglishAdapter.submitList(
                it.jobSupplySub?.take(5)
                    ?.map { WorkInformationData.WorkplaceVideo(it) }
            )
        }

        items.getOrNull(5)?.let {
            companyInfoVideo.tvInfoTitle.text = it.name
            companyInfoVideoAdapter.submitList(
                it.jobSupplySub?.take(5)
                    ?.map { WorkInformationData.WorkplaceVideo(it) }
            )
        }
    }

    /**
     * Video clicks are wired only on the three sections built from WorkplaceVideo items. Each
     * "more" button reads the same list index that setupInfoData used for its section, sends its
     * event only when the event string is non-empty, and opens the entry's web link with empty
     * strings in place of nulls.
     */
    private fun setListener() = binding?.apply {
        workInfoNewsAdapter.onItemClick = ::handleItemClick
        workplaceExperienceAdapter.onItemClick = ::handleItemClick
        workplaceInfoAdapter.onItemClick = ::handleItemClick
        workplaceInfoAdapter.onVideoClick = ::handleItemVideoClick
        laborPlatformAdapter.onItemClick = ::handleItemClick
        workplaceEnglishAdapter.onItemClick = ::handleItemClick
        workplaceEnglishAdapter.onVideoClick = ::handleItemVideoClick
        companyInfoVideoAdapter.onItemClick = ::handleItemClick
        companyInfoVideoAdapter.onVideoClick = ::handleItemVideoClick

        workplaceExperience.tvInfoMoreBtn.setOnClickListener {
            val data = mUnitData
            val moreData = data?.list?.getOrNull(1)
            if (moreData != null) {
                val eventLog = getString(R.string.event_workplace_exp)
                if (eventLog.isNotEmpty()) {
                    FirebaseAnalyticsManager.sendEvent(eventLog, CatchLogEvent.CLICK)
                }
                DeepLinkHelper.INSTANCE.openWebLink(this@WorkInformationFragment, moreData.web.orEmpty(), moreData.name.orEmpty())
            }
        }

        workplaceInfo.tvInfoMoreBtn.setOnClickListener {
            val data = mUnitData
            val moreData = data?.list?.getOrNull(2)
            if (moreData != null) {
                val eventLog = getString(R.string.event_workplace_quick)
                if (eventLog.isNotEmpty()) {
                    FirebaseAnalyticsManager.sendEvent(eventLog, CatchLogEvent.CLICK)
                }
                DeepLinkHelper.INSTANCE.openWebLink(this@WorkInformationFragment, moreData.web.orEmpty(), moreData.name.orEmpty())
            }
        }

        laborPlatform.tvInfoMoreBtn.setOnClickListener {
            val data = mUnitData
            val moreData = data?.list?.getOrNull(3)
            if (moreData != null) {
                val eventLog = getString(R.string.event_workplace_place)
                if (eventLog.isNotEmpty()) {
                    FirebaseAnalyticsManager.sendEvent(eventLog, CatchLogEvent.CLICK)
                }
                DeepLinkHelper.INSTANCE.openWebLink(this@WorkInformationFragment, moreData.web.orEmpty(), moreData.name.orEmpty())
            }
        }

        workplaceEnglish.tvInfoMoreBtn.setOnClickListener {
            val data = mUnitData
            val moreData = data?.list?.getOrNull(4)
            if (moreData != null) {
                val eventLog = getString(R.string.event_workplace_english)
                if (eventLog.isNotEmpty()) {
                    FirebaseAnalyticsManager.sendEvent(eventLog, CatchLogEvent.CLICK)
                }
                DeepLinkHelper.INSTANCE.openWebLink(this@WorkInformationFragment, moreData.web.orEmpty(), moreData.name.orEmpty())
            }
        }

        companyInfoVideo.tvInfoMoreBtn.setOnClickListener {
            val data = mUnitData
            val moreData = data?.list?.getOrNull(5)
            if (moreData != null) {
                val eventLog = getString(R.string.event_workplace_video)
                if (eventLog.isNotEmpty()) {
                    FirebaseAnalyticsManager.sendEvent(eventLog, CatchLogEvent.CLICK)
                }
                DeepLinkHelper.INSTANCE.openWebLink(this@WorkInformationFragment, moreData.web.orEmpty(), moreData.name.orEmpty())
            }
        }
    }

    /**
     * Opens the item's web link titled by its title, passing empty strings when either is null.
     */
    private fun handleItemClick(data: ContentItemNew) {
        DeepLinkHelper.INSTANCE.openWebLink(this@WorkInformationFragment, data.web.orEmpty(), data.title.orEmpty())
    }

    /**
     * A blank video value falls back to the web link. Otherwise the id is the text after the first
     * slash: "abc/xyz" gives "xyz", and with no slash indexOf returns -1, so the whole string is
     * used.
     */
    private fun handleItemVideoClick(data: ContentItemNew) {
        if (data.video.isNullOrBlank()) {
            handleItemClick(data)
        } else {
            val videoId = data.video!!.substring(data.video!!.indexOf("/") + 1)
            gotoNextPage(YoutubeFragment.newInstance(videoId), null, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the fragment system adds the returned root to the
        // container.
        _binding = FragmentWorkInformationBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        // Assigned before super.onResume, so the value is already set when the base class's
        // onResume runs.
        mFireBaseEvent = getString(R.string.event_workplace)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached after cached data may already be shown; they read mUnitData only
        // when clicked, so nothing is lost.
        doInitialized()
        setListener()
    }

    companion object {

        @JvmStatic
        fun newInstance() = WorkInformationFragment().apply {
            arguments = bundleOf()
        }
    }
}
