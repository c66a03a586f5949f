/*
 * Hosts a two-tab pager of job and company collection fragments, with each tab title showing its
 * item count. Every resume requests the folder list (tag 20119); onResult builds the pager from
 * the result, or on an empty or failed reply sets it up again with the lists and counts it already
 * holds. buildViewPager sums totalCount over the folders, caches both lists in DataManager and
 * reselects the tab held in page. The child fragments report deletions through
 * MyCollectionDeleteCallback, which rewrites the matching tab title.
 */
package dorvovia.app1111.view.Collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CollectFolderResult
import com.lorderel.api.data.JobData.CollectFolderResultItem
import com.lorderel.function.connect.ResultHttpData
import com.google.android.material.tabs.TabLayout
import dorvovia.app1111.InterViewCallback.MyCollectionDeleteCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.view.Search.SearchAdapter.ViewPagerAdapter

class MyCollectionFragment : JobBaseFragment(), MyCollectionDeleteCallback {

    private var viewPager: ViewPager? = null
    private var tableLayout: TabLayout? = null
    private var adapter: ViewPagerAdapter? = null
    /**
     * Both child fragments are created once and reused; setupViewPager recreates one only if it is
     * null.
     */
    private var mJobCollectionFragmentK: MyJobCollectFragment? = MyJobCollectFragment()
    private var mCompanyCollectionFragmentK: MyCompanyCollectFragment? = MyCompanyCollectFragment()
    private var jobList: ArrayList<CollectFolderResultItem>? = null
    private var corpList: ArrayList<CollectFolderResultItem>? = null
    private var job_count:Int = 0
    private var company_count:Int = 0
    /**
     * Selected tab index, set by setData before display and updated on page change so a rebuild
     * after resume returns to the same tab.
     */
    private var page: Int = 0
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var mView: View? = null
    var dataManager: DataManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mView = inflater.inflate(R.layout.my_collection_fragment, container, false)
        mView?.id = R.layout.my_collection_fragment
        // Later lookups use the view setTitleBar returns rather than the raw inflated layout.
        mView = setTitleBar(mView, container, inflater)
        tableLayout = mView?.findViewById<View>(R.id.tabs) as TabLayout?
        viewPager = mView?.findViewById<View>(R.id.viewpager) as ViewPager?
        return mView
    }

    // tab 0 shows jobs, tab 1 shows companies
    fun setData(isJob: Boolean) {
        this.page = if (isJob) 0 else 1
    }


    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        // data is assumed non-null here; the !! throws otherwise.
        if (data!!.rtnCode == 200) {
            if( data.rtnData!=null) {
                val myCollectionInfo = data.rtnData as CollectFolderResult
                buildViewPager(myCollectionInfo)
                dismissProgressView()
            }else{
                // Without new data the pager is refreshed with the previous lists and counts.
                setupViewPager()
                dismissProgressView()
            }
        }else{
            setupViewPager()
            dismissProgressView()
        }
    }

    private fun buildViewPager(collectFolderResult: CollectFolderResult) {
        this.corpList = collectFolderResult.corpList
        this.jobList = collectFolderResult.jobList
        if (this.jobList != null) {
            // The count is reset before summing, e.g. folders with totalCount 3, 0 and 5 give 8; a
            // null totalCount throws.
            this.job_count = 0
            for (i in this.jobList!!.indices) {
                this.job_count += this.jobList!![i].totalCount!!
            }
        }
        if (this.corpList != null) {
            this.company_count = 0
            for (i in this.corpList!!.indices) {
                this.company_count += this.corpList!![i].totalCount!!
            }
        }
        // Cached so the move screen can build its folder rows without its own request.
        DataManager.getInstance(baseActivity).setData(DataManagerKey.MY_COLLECT_JOB_LIST, this.jobList)
        DataManager.getInstance(baseActivity).setData(DataManagerKey.MY_COLLECT_COM_LIST, this.corpList)
        setupViewPager()
        viewPager!!.currentItem = page
        // onPageSelected keeps page in step with the visible tab.
        pageChangeListener?.let { viewPager!!.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                page = position
            }
        }
        viewPager!!.addOnPageChangeListener(pageChangeListener!!)
    }

    /**
     * The first call creates the adapter with jobs at index 0 and companies at 1 and links the
     * TabLayout; later calls only retitle and notify, so the delete callbacks rely on that order.
     */
    private fun setupViewPager() {
        try {
            if (this.viewPager == null) viewPager = mView!!.findViewById<View>(R.id.viewpager) as ViewPager?
            if (mJobCollectionFragmentK == null)
                mJobCollectionFragmentK = MyJobCollectFragment()
            mJobCollectionFragmentK!!.setData(this)
            if (mCompanyCollectionFragmentK == null)
                mCompanyCollectionFragmentK = MyCompanyCollectFragment()
            mCompanyCollectionFragmentK!!.setData(this)
            if (viewPager!!.adapter == null) {
                adapter = ViewPagerAdapter(childFragmentManager)
                adapter!!.addFragment(mJobCollectionFragmentK, String.format(getString(R.string.job_vacancies_num), job_count))
                if(adapter!=null){
                    adapter!!.addFragment(mCompanyCollectionFragmentK, String.format(getString(R.string.company_num), company_count))
                }
                viewPager!!.adapter = adapter
                tableLayout!!.setupWithViewPager(viewPager)
            } else {
                val adapter = viewPager!!.adapter as ViewPagerAdapter?
                adapter!!.changeTitle(0, String.format(getString(R.string.job_vacancies_num), job_count))
                adapter.changeTitle(1, String.format(getString(R.string.company_num), company_count))
                adapter.notifyDataSetChanged()
            }

            // Passes the current lists, which may be null, to each child to redraw.
            mJobCollectionFragmentK!!.createCategorizeList(this.jobList)
            mCompanyCollectionFragmentK!!.createCategorizeList(this.corpList)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        val tit = baseActivity.resources.getString(R.string.item_collection)
        this.setTitle(tit)
        // Refetching on every resume makes counts changed on other screens, such as after a move,
        // show when this screen returns.
        ApiManager.getInstance().getCollectFolder(20119, this.userId, this)
    }

    /**
     * The reported count replaces the total; before the adapter exists only company_count is
     * stored and picked up at setup.
     */
    override fun CompanyCollectionDelete(count: Int) {
        this.company_count = count
        if(adapter!=null){
            adapter!!.changeTitle(1, String.format(getString(R.string.company_num), company_count))
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Same as the company case, for the job tab at index 0.
     */
    override fun JobCollectionDelete(count: Int) {
        this.job_count = count
        if(adapter!=null){
            adapter!!.changeTitle(0, String.format(getString(R.string.job_vacancies_num), job_count))
            adapter!!.notifyDataSetChanged()
        }
    }
}
