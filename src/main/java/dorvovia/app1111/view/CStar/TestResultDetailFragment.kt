/*
 * Shows the detail screen of one assessment report: a numbered title, a horizontally paged list of
 * planets with dot indicators, an expandable ability score list, sorted advantages, a paged list
 * of weaks and two percentages. setData must run before the view is created, because onCreateView
 * and onResume dereference reportData with !!; a page the system recreates has no report, so it
 * fills in nothing and only its back button works. Each onResume measures the pages of both paged
 * lists one at a time, keeps the tallest height, then reattaches the full adapter and fixes the
 * list to that height. One scroll listener serves both lists, telling them apart by view id and
 * moving the highlighted dot when a swipe settles.
 */
package dorvovia.app1111.view.CStar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.lorderel.api.data.JobData.ReportData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.newapi.element.masaLog.CatchLogEvent

import dorvovia.app1111.R
import dorvovia.app1111.InterViewCallback.StarResultCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CStar.Adapter.SecretAdapter
import dorvovia.app1111.view.CStar.Adapter.TypeOfWorkAdapter
import dorvovia.app1111.view.CStar.Data.Point
import dorvovia.app1111.view.CStar.dataItem.AbilityItem
import dorvovia.app1111.view.CStar.dataItem.AdvantageItem
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment

import unnamed.DefaultUtils

class TestResultDetailFragment : JobBaseFragment(), StarResultCallback {

    private var typeOfWorkLayout: RelativeLayout? = null
    private var dots: LinearLayout? = null
    private var resultRecyclerView: RecyclerView? = null
    private var back: ImageView? = null
    private var hintImage: ImageView? = null
    private var preview: TextView? = null
    private var title: TextView? = null
    private var adapter: TypeOfWorkAdapter? = null
    private var reportData: ReportData? = null
    private var mView: View? = null
    private var position: Int = 1
    private var lastDots: Int = 0
    private var realHeight:Int = 0
    /**
     * Shared by both paged lists; the branch is chosen by the id of the RecyclerView that
     * scrolled.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Acting only on idle means PagerSnapHelper has settled, so the first visible position
            // is the page on screen. Example: a swipe from page 0 to 1 resets dot 0, sets lastDots
            // to 1 and highlights dot 1.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                when (recyclerView.id) {
                    R.id.detail_result_recycle -> {
                        // The cast holds because GridLayoutManager extends LinearLayoutManager,
                        // which gives findFirstVisibleItemPosition.
                        val layoutManager: LinearLayoutManager? = resultRecyclerView!!.layoutManager as GridLayoutManager?
                        //先恢複原來的點
                        (dots!!.getChildAt(lastDots) as ImageView)
                            .setImageResource(R.drawable.dots_default_blue)
                        //更新最後的位置
                        lastDots = layoutManager!!.findFirstVisibleItemPosition()
                        (dots!!.getChildAt(lastDots) as ImageView)
                            .setImageResource(R.drawable.dots_selected_blue)
                    }
                    // Reached only when the listener was added to the weaks list, which happens
                    // only when there is more than one weak.
                    R.id.secret_recycle -> {
                        val layoutManager: LinearLayoutManager? = secretRecyclerView!!.layoutManager as GridLayoutManager?
                        //先恢複原來的點
                        (secretDots!!.getChildAt(secretLastDots) as ImageView)
                            .setImageResource(R.drawable.dots_default_blue)
                        //更新最後的位置
                        secretLastDots = layoutManager!!.findFirstVisibleItemPosition()
                        (secretDots!!.getChildAt(secretLastDots) as ImageView)
                            .setImageResource(R.drawable.dots_selected_blue)
                    }
                }
            }
        }
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * These tags tell getHeight and setHeight which of the two paged lists to work on.
     */
    private val planetsTag: Int = 1
    private val weakTag: Int = 0

    private var positionView: LinearLayout? = null
    private var watchMore: LinearLayout? = null
    private var watchText: TextView? = null
    private var watchArrow: ImageView? = null
    private var pointLayout: LinearLayout? = null
    /**
     * Whether the ability list shows every dimension; it starts collapsed.
     */
    private var isOpen = false

    private var trusty: TextView? = null
    private var reliable: TextView? = null

    private var pointAllLayout: LinearLayout? = null
    private var advsLayout: LinearLayout? = null

    private var secretLayout: RelativeLayout? = null
    private var secretDots: LinearLayout? = null
    private var secretRecyclerView: RecyclerView? = null
    private var secretAdapter: SecretAdapter? = null
    /**
     * Index of the weak being measured. It is never reset, so a later onResume starts at the last
     * weak and measures only that one, keeping the height found before.
     */
    private var secretIndex = 0
    private var secretLastDots = 0
    /**
     * Tallest height seen for the weaks list so far; realHeight holds the same for the planets
     * list.
     */
    private var secretHeight = 0

    // Shows one item at a time so the list can be measured page by page
    private fun getHeight(tag: Int) {
        // Each call puts the single item at the current index into a fresh adapter and posts the
        // measure step, which calls back here for the next index.
        if (tag == weakTag) {
            val data: ArrayList<ReportData.weaks> = ArrayList()
            data.add(0, reportData!!.payload.weaks[secretIndex])
            val adapter = SecretAdapter(baseActivity, data)
            secretRecyclerView!!.adapter = adapter
            // Posting delays the read until after layout, so the height reflects the one item just
            // attached.
            secretRecyclerView!!.post { measureSecretHeight() }
        } else if (tag == planetsTag) {
            val data: ArrayList<ReportData.planets> = ArrayList()
            data.add(0, reportData!!.payload.planets[resultIndex])
            // Passing this lets the adapter report chip taps back through ChipCallback.
            val adapter = TypeOfWorkAdapter(baseActivity, data, reportData!!.payload.dimes, reportData!!.payload.norms, reportData!!.payload.scores, this)
            resultRecyclerView!!.adapter = adapter
            resultRecyclerView!!.post { measureResultHeight() }
        }
    }

    /**
     * Posted so the full adapter and fixed height are applied after the last measuring layout has
     * finished.
     */
    private fun setHeight(tag: Int) {
        if (tag == weakTag) {
            secretRecyclerView!!.post { applySecretHeight() }
        } else if (tag == planetsTag) {
            resultRecyclerView!!.post { applyResultHeight() }
        }
    }

    private var resultIndex = 0

    /**
     * Must be called before the fragment is shown; position is only used in the title text.
     */
    fun setData(reportData: ReportData?, position: Int) {
        this.reportData = reportData
        this.position = position
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        mView = inflater.inflate(R.layout.test_result_detail_layout, container, false)

        title = mView?.findViewById(R.id.title_text)
        title?.text = baseActivity.getString(R.string.test_number_report, position.toString())

        back = mView?.findViewById(R.id.back_press_icon)
        back?.setOnClickListener { goBack(it) }
        // A page the system recreated gets no setData call, so there is no report to show.
        if (reportData == null) return mView


        hintImage = mView?.findViewById(R.id.hint_image)

        // Clears the hint image 3 × 1000 = 3000 ms after the view is created.
        hintImage?.postDelayed({ clearHintImage() }, 3 * 1000.toLong())
        preview = mView?.findViewById(R.id.result_preview)
        preview?.setOnClickListener { openReportPreview(it) }

        dots = mView?.findViewById(R.id.tab_layout_dots)
        resultRecyclerView = mView?.findViewById(R.id.detail_result_recycle)
        pointLayout = mView?.findViewById(R.id.point_layout)
        watchMore = mView?.findViewById(R.id.watch_more_view)
        watchText = mView?.findViewById(R.id.more_view)
        watchArrow = mView?.findViewById(R.id.more_arrow)
        positionView = mView?.findViewById(R.id.position_recyclerview)
        secretDots = mView?.findViewById(R.id.secret_layout_dots)
        secretRecyclerView = mView?.findViewById(R.id.secret_recycle)
        typeOfWorkLayout = mView?.findViewById(R.id.type_of_work_layout)


        val mLayoutManager: LinearLayoutManager = GridLayoutManager(context, 1)
        // A one-span grid laid out horizontally, so each planet is one page across.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        resultRecyclerView?.let { DefaultUtils.enableDefaultItemAnimator(it) }
        resultRecyclerView?.setLayoutManager(mLayoutManager)
        // Caches as many item views as there are planets, so swiping back does not rebind a page.
        resultRecyclerView?.setItemViewCacheSize(reportData!!.payload.planets.size)

        val snapHelper: SnapHelper = PagerSnapHelper()
        // Makes each swipe stop on exactly one page, which the dot logic depends on.
        snapHelper.attachToRecyclerView(resultRecyclerView)

        // Built over the full planet list but not attached here; applyResultHeight attaches it
        // once measuring ends.
        adapter = TypeOfWorkAdapter(context!!, reportData!!.payload.planets, reportData!!.payload.dimes, reportData!!.payload.norms, reportData!!.payload.scores, this)

        // Each dot is 8 dp square; e.g. with density 2.75 that is 8 × 2.75 = 22.0, so 22 px.
        val llParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(convertDpToPixel(8f, context!!).toInt(),convertDpToPixel(8f, context!!).toInt())
        llParams.setMargins(convertDpToPixel(5f, context!!).toInt(), convertDpToPixel(20f, context!!).toInt(), 0, convertDpToPixel(15f, context!!).toInt())

        // One dot per planet; lastDots starts at 0, so the first dot is selected.
        for (i in 0 until adapter!!.itemCount) {
            val img = ImageView(baseActivity)
            img.setImageResource(if (lastDots == i) R.drawable.dots_selected_blue else R.drawable.dots_default_blue)
            dots?.addView(img, llParams)
        }
        resultRecyclerView?.addOnScrollListener(scrollListener)

        pointAllLayout = mView?.findViewById(R.id.point_all_layout)

        if(reportData!!.payload.dimes.size > 0) {
            val data: ArrayList<Point> = ArrayList()
            for (i in 0 until reportData!!.payload.dimes.size) {
                // Dimensions, scores and norms are matched by index, so scores and norms must be
                // at least as long as dimes.
                data.add(Point(reportData!!.payload.dimes[i], reportData!!.payload.scores[i], reportData!!.payload.norms[i]))
            }

            // Sorts by myPoint from high to low, e.g. 80, 65, 40.
            data.sortWith( Comparator { point, point1 -> point1.myPoint.compareTo(point.myPoint) } )

            // The collapsed list is built with 5; toggleAbilityList swaps between 5 and the full
            // dimension count.
            val item = AbilityItem(context!!, data, 5)
            pointLayout?.addView(item)
            watchMore?.setOnClickListener { toggleAbilityList(data) }
        }else{
            pointAllLayout?.visibility = View.GONE
        }

        advsLayout = mView?.findViewById(R.id.advs_layout)
        if(reportData!!.payload.advs.size > 0) {

            // Sorts the report's own list in place by score, highest first; the loop then marks
            // only the first item with true.
            reportData!!.payload.advs.sortWith( Comparator { advs, advs1 -> advs1.score.compareTo(advs.score) } )

            for (i in 0 until reportData!!.payload.advs.size) {
                val item = AdvantageItem(context!!, reportData!!.payload.advs[i], i == 0)
                positionView?.addView(item)
            }
        }else{
            advsLayout?.visibility = View.GONE
        }

        secretLayout = mView?.findViewById(R.id.secret_layout)
        val secretLayoutManager: LinearLayoutManager = GridLayoutManager(context, 1)
        secretLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        secretRecyclerView?.let { DefaultUtils.enableDefaultItemAnimator(it) }
        secretRecyclerView?.layoutManager = secretLayoutManager
        secretRecyclerView?.setItemViewCacheSize(reportData!!.payload.weaks.size)

        val secretSnapHelper: SnapHelper = PagerSnapHelper()
        secretSnapHelper.attachToRecyclerView(secretRecyclerView)

        // Built over every weak but attached only in applySecretHeight, after measuring.
        secretAdapter = SecretAdapter(context!!, reportData!!.payload.weaks)

        val secretPrams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(convertDpToPixel(8f, context!!).toInt(),convertDpToPixel(8f, context!!).toInt())
        secretPrams.setMargins(convertDpToPixel(5f, context!!).toInt(), convertDpToPixel(20f, context!!).toInt(), 0, 0)

        // With one weak there is nothing to swipe to, so dots are hidden and no scroll listener is
        // added.
        if(reportData!!.payload.weaks.size > 1) {
            for (i in 0 until secretAdapter!!.itemCount) {
                val img = ImageView(baseActivity)
                img.setImageResource(if (secretLastDots == i) R.drawable.dots_selected_blue else R.drawable.dots_default_blue)
                secretDots?.addView(img, secretPrams)
            }
            secretRecyclerView?.addOnScrollListener(scrollListener)
        }else{
            secretDots?.visibility = View.GONE
        }

        trusty = mView?.findViewById(R.id.make_answer_percent)
        reliable = mView?.findViewById(R.id.reliability_percent)
        trusty?.text = reportData!!.payload.trusty.toString() + "%"
        reliable?.text = reportData!!.payload.reliable.toString() + "%"

        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the weaks list has the listener removed here.
        secretRecyclerView?.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()

        baseActivity.window.setBackgroundDrawable(ContextCompat.getDrawable(
            baseActivity,
            R.drawable.background_cstar_gradual
        ))
        if (reportData == null) return
        // An empty planet list hides its whole section; otherwise measuring starts at resultIndex.
        if(reportData!!.payload.planets.isNotEmpty())
            getHeight(planetsTag)
        else
            typeOfWorkLayout!!.visibility = View.GONE

        if(reportData!!.payload.weaks.isNotEmpty())
            getHeight(weakTag)
        else
            secretLayout!!.visibility = View.GONE

    }

    private fun goBack(view: View){
        gotoBack()
    }

    private fun clearHintImage(){
        hintImage?.setImageBitmap(null)
    }

    private fun openReportPreview(view: View){
        //Firebase event
        val evenName = getString((R.string.event_CStar_view_report_detail_preview))
        FirebaseAnalyticsManager.sendEvent(evenName, CatchLogEvent.CLICK)

        val url = "https://assessment.jobsite.example/cstar"
        val title = baseActivity.getString(R.string.test_result_view)
        // Opens the report preview page as a web link under the test result title.
        DeepLinkHelper.INSTANCE.openWebLink(this, url, title)
    }

    override fun ResultCallback(position: Int) {
        TODO("Not yet implemented")
    }

    override fun ChipCallback(searchData: SearchData?) {
        //Firebase event
        val evenName = getString((R.string.event_CStar_view_report_detail_job))
        FirebaseAnalyticsManager.sendEvent(evenName, CatchLogEvent.CLICK)

        // Logs the tap, then opens a job search result screen for the tapped chip's search data.
        gotoNextPage(JobSearchResultFragment.newInstance(searchData))
    }

    private fun applyResultHeight(){
        try {
            // Swaps the single-item measuring adapter back to the full list.
            resultRecyclerView?.adapter = adapter

            val layoutParams = resultRecyclerView!!.layoutParams
            layoutParams.height = realHeight
            resultRecyclerView!!.layoutParams = layoutParams
            // Returns to the page whose dot is highlighted, since swapping adapters resets the
            // list.
            resultRecyclerView?.scrollToPosition(lastDots)
        } catch (e: Exception) {
            e.message
        }
    }

    private fun applySecretHeight(){
        try {
            secretRecyclerView!!.adapter = secretAdapter

            val layoutParams = secretRecyclerView!!.layoutParams
            layoutParams.height = secretHeight
            secretRecyclerView!!.layoutParams = layoutParams
            secretRecyclerView!!.scrollToPosition(secretLastDots)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Both branches advance the same way; the first also raises the maximum. Example with three
     * planets of heights 300, 450 and 400: realHeight goes 300, then 450, stays 450, and at the
     * last index setHeight applies 450.
     */
    private fun measureResultHeight(){
        if(resultRecyclerView!!.height > realHeight) {
            realHeight = resultRecyclerView!!.height
            if(resultIndex != reportData!!.payload.planets.size-1){
                resultIndex++
                getHeight(planetsTag)
            }else{
                setHeight(planetsTag)
            }
        }else{
            if(resultIndex != reportData!!.payload.planets.size-1) {
                resultIndex++
                getHeight(planetsTag)
            }else{
                setHeight(planetsTag)
            }
        }
    }

    /**
     * Same walk as measureResultHeight, over the weaks list and secretHeight.
     */
    private fun measureSecretHeight(){
        if(secretRecyclerView!!.height > secretHeight) {
            secretHeight = secretRecyclerView!!.height
            if(secretIndex != reportData!!.payload.weaks.size - 1){
                secretIndex++
                getHeight(weakTag)
            }else{
                setHeight(weakTag)
            }

        }else{
            if(secretIndex != reportData!!.payload.weaks.size - 1){
                secretIndex++
                getHeight(weakTag)
            }else {
                setHeight(weakTag)
            }
        }
    }

    /**
     * Multiplies dp by the screen density, e.g. 20 dp at density 3.0 gives 60.0 px.
     */
    fun convertDpToPixel(dp: Float, context: Context): Float {
        return getDensity(context) * dp
    }

    fun getDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    /**
     * Rebuilds the ability item each time, since its row count is fixed at construction, and flips
     * isOpen to the new state.
     */
    private fun toggleAbilityList(data: ArrayList<Point>){
        isOpen = if(isOpen){
            pointLayout?.removeAllViews()
            val item = AbilityItem(context!!, data, 5)
            pointLayout?.addView(item)
            watchText?.text = baseActivity.getString(R.string.extend)
            watchArrow?.setImageResource(R.drawable.icon_16_arrow_gray_down)
            false
        }else{
            pointLayout?.removeAllViews()
            // Expanded state passes the full dimension count, so every sorted point is shown.
            val item = AbilityItem(context!!, data, reportData!!.payload.dimes.size)
            pointLayout?.addView(item)
            watchText?.text = baseActivity.getString(R.string.close_hide)
            watchArrow?.setImageResource(R.drawable.icon_16_arrow_gray_up)
            true
        }
    }
}
