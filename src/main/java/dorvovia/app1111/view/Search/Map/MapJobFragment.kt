/*
 * Shows jobs as clustered pins on a Google map, in one of two modes fixed by the companion's
 * newInstance. In browse mode, every camera stop that is not suppressed stores the camera centre
 * in lat_now and lng_now and calls jobMapInfo, which sends a resume, filter or work-type request.
 * onResult copies the reply into jobList, and setMap rebuilds the clusters from items gathered
 * over several replies. In fixed mode, the job list handed in is plotted once and the camera is
 * fitted around it. Tapping a cluster or a pin fills mClusterJobArrayList, builds a new JobAdapter
 * list inside the bottom sheet and slides the sheet up; collect and application-box actions redraw
 * that same list.
 */
package dorvovia.app1111.view.Search.Map

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.BadParcelableException
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.data.enumeration.activity.JobActivityViewKey
import com.android.designsystem.extension.getDP
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.utils.BaseUtils
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CompanyData
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.geocode.LatLngInfo
import com.lorderel.function.connect.ResultHttpData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

import dorvovia.app1111.Data.JobViewData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.InterViewCallback.MapListListener
import dorvovia.app1111.InterViewCallback.MapSelectFilterCallBack
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.manager.ActivitySheetManager
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter
import dorvovia.app1111.view.JobAdapter
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.Search.Data.JobMapItem
import dorvovia.app1111.view.Search.SearchAdapter.CompanyListRecycleAdapter
import dorvovia.app1111.view.Search.SearchBaseFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.RecyclerViewUtils

/**
 * Every ApiManager call in this class passes this as its callback, so all replies arrive in
 * onResult and are told apart by their tag. MapListListener lets the job detail page ask this page
 * to refresh its collect count and list.
 */
class MapJobFragment : SearchBaseFragment(), OnMapReadyCallback, MapListListener {

    /**
     * Stays null until onMapReady. The many non-null assertions on it mean the marker, camera and
     * cluster code must only run after the map is ready.
     */
    var mGoogleMap: GoogleMap? = null
    /**
     * Created in mapHandle together with its renderer. It also receives marker clicks, so both
     * cluster taps and single-pin taps go through it.
     */
    private var mClusterManager: ClusterManager<JobMapItem>? = null
    private var mMapFragment: SupportMapFragment? = null
    private var mBottomLayout: RelativeLayout? = null
    private var mRecyclerViewlayout: LinearLayout? = null
    private var mSearchcount: TextView? = null
    private var collectCount: TextView? = null
    private var mView: View? = null
    private var recyclerView: RecyclerView? = null
    var mapKeyword: TextView? = null
    /**
     * lat_now and lng_now are the centre that every job request sends. Camera stops, location
     * fixes, filters and address lookups all overwrite them, and whichever writes last decides the
     * next query. A value of exactly 0.0 in either one is treated as no position by jobMapInfo and
     * jobMapInfoSuccess.
     */
    private var lat_now = 25.0516701
    private var lng_now = 121.5603696
    /**
     * Posts on the main looper, so the delayed reset in dontGetNewData runs on the UI thread, the
     * same thread as the camera listener that reads the flag.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Last known device position taken from lastLocation, or null when no provider had one.
     * location() and gpsData only move the camera to it when it is not null.
     */
    private var now_loc: LatLng? = null
    private var locationManager: LocationManager? = null
    /**
     * These are refreshed by checkLocProvide right before each use, so they reflect the provider
     * state at that moment and not at creation.
     */
    private var bProvideLocGps = false
    private var bProvideLocNet = false
    /**
     * Duty codes sent only by the work-type request. Filled from the last filter the user applied.
     */
    private var selectedDutyStr: String? = ""
    /**
     * Sent as a string by both the filter and work-type requests. onSelectFilterSuccess replaces
     * it with the filter's type, turning 0 into 1.
     */
    private var jobType = 23
    /**
     * Used only when isResume is true. An empty value or "all" is sent to the server as an empty
     * string.
     */
    var mResumeGuid = ""
    /**
     * While true, cameraIdleListener ignores camera stops. dontGetNewData sets it for one second
     * around camera moves made by code or by cluster taps, so those moves do not start a new
     * search.
     */
    private var isShowMarker = false
    private var mBottomSheetBehaviour: BottomSheetBehavior<View>? = null
    /**
     * The last filter applied from the filter page. checkFilter reads it to choose the endpoint,
     * and mapData reads its fields.
     */
    private var mSearchData: SearchData? = null

    /**
     * Collects pins across replies so that earlier results stay on the map. It is reset once it
     * grows past 1250, when location() recentres the map, and when a request fails.
     */
    var mapItemArrayList: ArrayList<JobMapItem>? = ArrayList()
    private var mAdapter: JobAdapter? = null
    var jobList: ArrayList<JobData>? = ArrayList()
    private var companyList: ArrayList<CompanyData>? = ArrayList()
    private var adapter: CompanyListRecycleAdapter? = null
    /**
     * The jobs shown in the bottom list. The same list object is reused, so the collect,
     * application-box and detail-page refreshes always rebuild rows from the current selection.
     */
    private val mClusterJobArrayList = ArrayList<JobData>()
    /**
     * True until the first addMarkAll. That lets the first batch in browse mode fit the camera to
     * its pins, as fixed mode does on every batch.
     */
    private var loadMap = true

    /**
     * Handed to the keyword and filter pages when they open, so they can start from the last
     * choices.
     */
    var keywordSearchData: SearchData? = null
    var filterSearchData: SearchData? = null
    var btClear: ImageView? = null
    /**
     * When true, jobMapInfo asks for jobs matching mResumeGuid instead of the filter or work-type
     * search.
     */
    var isResume: Boolean = false


    /**
     * This state is shared by every instance. Each newInstance writes it before building the
     * fragment, so a fragment's mode is whatever the latest call set. It is read again in onResume
     * and other places, not only at creation.
     */
    companion object {
        private var isFromJob: Boolean = false
        private var fromJobList: ArrayList<JobData>? = ArrayList()

        @JvmStatic
        fun newInstance(): MapJobFragment {

            // Browse mode: no list is given, and the map searches around its own centre.
            isFromJob = false
            return MapJobFragment()
        }

        fun newInstance(arrayList: ArrayList<JobData>?): MapJobFragment {

            // Fixed mode: the given list is kept here and copied into jobList in onCreateView. A
            // null or empty list leaves jobList empty, so no pins are drawn.
            fromJobList = arrayList
            isFromJob = true
            return MapJobFragment()
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setCollectMenu may return a different root view, so mView is reassigned. All later
        // lookups, including setupOtherView and setBottomSheet, must use the returned view.
        super.onCreateView(inflater, container, savedInstanceState)
        mView = inflater.inflate(R.layout.view_map_new, container, false)
        MapsInitializer.initialize(baseActivity)

        locationManager =
            baseActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        mView = setCollectMenu(mView, container, inflater, -1)
        mView?.findViewById<ImageView>(R.id.action_mode_switch)?.visibility = View.GONE
        // Browse mode wires the keyword bar, back arrow and location updates. Fixed mode only sets
        // the title and copies the given jobs.
        val isFromJob = checkFrom()
        if (!isFromJob) {
            val mapFilterKeywordLayout =
                mView?.findViewById<RelativeLayout>(R.id.map_filter_keyword_layout)
            mapKeyword = mView?.findViewById(R.id.map_filter_keyword)
            btClear = mView?.findViewById(R.id.remove_keyword)
            mView?.findViewById<ImageView>(R.id.ic_back)?.setOnClickListener {
                // A blank keyword leaves the page. Otherwise the keyword and result sheet are
                // cleared. With location permission the map recentres on the device, whose camera
                // stop then loads a fresh search. Without it, the pins and count are cleared and a
                // warning is shown.
                if (mapKeyword?.text.toString().trim().isEmpty()) gotoBack()
                else {
                    setResultLayoutShow(false)
                    btClear?.visibility = View.GONE
                    mapKeyword?.text = ""

                    val isLocGranted = Utils.checkLocationPermission(activity)
                    if (isLocGranted) {
                        location()
                    } else {
                        clearMark()
                        mSearchcount!!.text = ""
                        val msg = baseActivity.resources
                            .getString(R.string.permission_location_no_granted_loc)
                        showBaseSnackBar(msg, SnackBarType.WARNING)
                    }
                }
            }
            mapFilterKeywordLayout?.visibility = View.VISIBLE
            mapFilterKeywordLayout?.setOnClickListener {
                // The callback is registered before the page opens, so the keyword chosen there
                // comes back through mapSelectFilterCallBack.
                MapKeywordSearchFragment.addMapSelectFilterCallBack(mapSelectFilterCallBack)
                gotoNextPage(MapKeywordSearchFragment.newInstance(keywordSearchData), null, true)
            }
            // Live location updates are only requested in browse mode. onPause removes them.
            startLocUpdate()
        } else {
            val txtTitle = mView?.findViewById<TextView>(R.id.title_name)
            if (isFromJob) {
                txtTitle?.text = getString(R.string.title_detail_map_job)
            } else {
                txtTitle?.text = getString(R.string.title_detail_map_com)
            }

            // The jobs are copied into a new list, so jobList does not share the companion's list.
            // onDestroyView replaces both lists separately.
            if (!fromJobList.isNullOrEmpty()) {
                jobList = ArrayList<JobData>().apply {
                    addAll(fromJobList!!)
                }
            }
        }
        // This must run before getMapAsync. A map that is already ready can reach setMap, which
        // needs mRecyclerViewlayout and mSearchcount to be bound.
        setupOtherView(mView!!)
        val fm = childFragmentManager
        // The child map fragment comes from the layout. onCreate, onPause and onResume are
        // forwarded to it by hand.
        mMapFragment = fm.findFragmentById(R.id.mapValueLayout) as SupportMapFragment?
        try {
            mMapFragment?.onCreate(savedInstanceState)
            mMapFragment?.getMapAsync(this)
        } catch (ex: BadParcelableException) {
            ex.printStackTrace()
            gotoBack()
        }
        setBottomSheet(mView!!)

        // Runs on the main dispatcher and is tied to the view's lifecycle scope, so it is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            ActivitySheetManager.checkAndDisplayActivitySheetDialog(
                this@MapJobFragment,
                JobActivityViewKey.TAB_PAGE_MAP
            )
        }

        return mView
    }

    /**
     * The IS_MAP_FRAGMENT flag is set false when the filter page or a job detail opens, and true
     * in onResume. A missing flag counts as true. When true, the back key acts like the back
     * arrow. When false, the flag is reset to true and the page is left.
     */
    override fun handleOnBackPressed() {
        val isMapFragment =
            if (DataManager.getInstance(context).getData(DataManagerKey.IS_MAP_FRAGMENT) != null) {
                DataManager.getInstance(context).getData(DataManagerKey.IS_MAP_FRAGMENT) as Boolean
            } else {
                true
            }
        if (isMapFragment) {
            if (mapKeyword!!.text.toString().trim().isEmpty()) {
                gotoBack()
                return
            }
            setResultLayoutShow(false)
            btClear!!.visibility = View.GONE
            mapKeyword!!.text = ""

            if (!Utils.checkLocationPermission(activity)) {
                clearMark()
                mSearchcount!!.text = ""
                val msg = baseActivity.resources
                    .getString(R.string.permission_location_no_granted_loc)
                showBaseSnackBar(msg, SnackBarType.WARNING)
                return
            }
            location()
            return
        }
        DataManager.getInstance(context).setData(DataManagerKey.IS_MAP_FRAGMENT, true)
        gotoBack()
    }

    /**
     * Binds the sheet behaviour to the bottom layout. The state is set to expanded and then to
     * collapsed, so it ends collapsed. Any exception, such as a layout without that view, leaves
     * mBottomSheetBehaviour null.
     */
    private fun setBottomSheet(view: View) {
        try {
            val displayMetrics = DisplayMetrics()
            baseActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            mBottomSheetBehaviour = BottomSheetBehavior.from(view.findViewById<View>(R.id.bottomlayout))
            mBottomSheetBehaviour?.state = BottomSheetBehavior.STATE_EXPANDED
            mBottomSheetBehaviour?.state = BottomSheetBehavior.STATE_COLLAPSED
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * The companion's fromJobList is reset as well, so a list handed in earlier does not outlive
     * this view. The map's markers are cleared last.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            jobList = ArrayList()
            fromJobList = ArrayList()
            companyList = ArrayList()
            mGoogleMap!!.clear()
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Ignores stops while isShowMarker is set. Otherwise the camera target becomes the new query
     * centre. For example, panning to a new spot and letting go sends one request for that spot.
     */
    private val cameraIdleListener: GoogleMap.OnCameraIdleListener =
        GoogleMap.OnCameraIdleListener {
            if (!isShowMarker) {
                val center = mGoogleMap!!.cameraPosition.target
                lat_now = center.latitude
                lng_now = center.longitude
                jobMapInfo()
            }
        }

    /**
     * Called by getMapAsync once the map can be used. All map setup happens in mapHandle.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mapHandle(googleMap)
    }

    /**
     * Shows progress before the request, and onResult dismisses it. A filter request sends the
     * coordinates as doubles, plus the filter fields with empty or zero defaults. The work-type
     * request sends the coordinates as strings. The first numbers, 20116 and 20012, are the tags
     * that onResult matches.
     */
    private fun mapData() {
        showProgressView()

        if (checkFilter()) {
            val nowLatLng = LatLng(lat_now, lng_now)

            ApiManager.getInstance().getMapJobListByFilter(
                20116, nowLatLng.latitude, nowLatLng.longitude, jobType.toString(),
                mSearchData?.keyword ?: "",
                mSearchData?.dutyCodeListString ?: "",
                mSearchData?.searchRange ?: 0,
                mSearchData?.tradeCodeListString ?: "",
                this
            )
        } else {
            ApiManager.getInstance().getMapJobListByWorkType(
                20012,
                lat_now.toString(),
                lng_now.toString(),
                jobType.toString(),
                selectedDutyStr,
                this
            )
        }


    }

    /**
     * The result sheet is hidden before any new search, so an old list is not shown over new pins.
     * If either coordinate is exactly 0.0, no request is sent.
     */
    private fun jobMapInfo() {
        setResultLayoutShow(false)

        if (lat_now == 0.0) return
        if (lng_now == 0.0) return


        if (isResume) {
            setJobResume(mResumeGuid)
        } else {
            mapData()
        }

    }

    /**
     * Does nothing unless a user is logged in and userData exists. In that case, no progress view
     * is shown and no request is made.
     */
    fun setJobResume(guid: String) {
        if (isLogin && getUserData() != null) {
            showProgressView()
            var resumeGuid = guid
            // For example, a guid of "all" or "" is sent as "", while any other guid is sent
            // unchanged.
            if (resumeGuid.isEmpty() || resumeGuid == "all") resumeGuid = ""
            val control = ApiManager.getInstance()
            control.getMapJobByResume(
                20013, lat_now.toString(), lng_now.toString(),
                userId, resumeGuid, this
            )
        }
    }

    /**
     * A return code of -2 ends silently and leaves the progress view as it is. Any other failure
     * dismisses progress, warns the user, empties mapItemArrayList and calls setMap. Because
     * jobList is left untouched, setMap then redraws the previous reply's jobs.
     */
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        if (data == null || data.rtnCode != 200) {

            if (data != null && data.rtnCode == -2) return
            dismissProgressView()
            val msg = baseActivity.resources.getString(R.string.no_search_map_item)
            showBaseSnackBar(msg, SnackBarType.WARNING)
            mapItemArrayList = ArrayList()
            setMap()
            return
        }

        val tag = data.tag
        when (tag) {
            // All three search tags share this handling. The reply is cast to an array of JobData
            // and copied into a new jobList. A null rtnData only dismisses progress and leaves the
            // pins unchanged.
            20012, 20013, 20116 -> {
                try {
                    dismissProgressView()
                    if (data.rtnData != null) {
                        val temp: Array<JobData> = data.rtnData as Array<JobData>
                        jobList = ArrayList<JobData>(temp.size).apply {
                            addAll(temp)
                        }
                        jobMapInfoSuccess()
                    }
                } catch (e: Exception) {
                    e.stackTrace
                }
            }
        }

    }

    /**
     * Coordinates of exactly 0.0 mean no usable position. In that case a GPS error is shown and
     * the map is not redrawn.
     */
    private fun jobMapInfoSuccess() {
        if (lat_now == 0.0 || lng_now == 0.0) {
            val msg = getString(R.string.Msg_GpsError)
            showBaseSnackBar(msg)
        } else {
            setMap()
        }
    }

    /**
     * Opens a one-second window in which camera stops do not search. The delayed runnable is not
     * cancelled, so a second call within that second still ends at the first call's deadline.
     */
    private fun dontGetNewData() {
        isShowMarker = true
        handler.postDelayed(Runnable { isShowMarker = false }, 1000)
    }

    /**
     * Hides the list and redraws all pins. The recycler layout is hidden because its rows may no
     * longer match the new clusters.
     */
    private fun setMap() {
        mRecyclerViewlayout!!.visibility = View.GONE
        clearMark()
        addMarkAll()
    }

    /**
     * cluster() is needed after clearItems so the renderer actually removes the markers from the
     * map.
     */
    private fun clearMark() {
        mClusterManager?.clearItems()
        mClusterManager?.cluster()
    }

    /**
     * Returns only when both lists are null. In fixed mode, and on the first batch in browse mode,
     * the camera is fitted to the new pins. setFromJobMap calls dontGetNewData, so that fit does
     * not start another search.
     */
    private fun addMarkAll() {
        if (jobList == null && companyList == null) return
        if (checkFrom() || loadMap) {
            loadMap = false
            setFromJobMap(fromTypeMapItem())
        }

        try {
            // fromTypeMapItem only returns jobs whose positionID is not already in
            // mapItemArrayList. Appending them and adding the whole list back to the cleared
            // manager keeps earlier pins. For example, 30 pins followed by a reply of 40 jobs with
            // 10 overlaps gives 60 pins.
            mapItemArrayList!!.addAll(fromTypeMapItem())

            for (item: JobMapItem in mapItemArrayList!!) {
                mClusterManager!!.addItem(item)
            }

            // The count shows all pins gathered so far, not the size of the last reply.
            mSearchcount!!.text = mapItemArrayList!!.size.toString()
            mClusterManager!!.cluster()


            // Start collecting anew once too many items have accumulated
            if (mapItemArrayList!!.size > 1250) {
                mapItemArrayList = ArrayList()
            }
        } catch (e: Exception) {
            e.stackTrace
        } finally {
            dismissProgressView()
        }

        // Both click listeners are set again on every call, each time replacing the previous ones.
        // Returning true tells the ClusterManager the click was handled.
        mClusterManager!!.setOnClusterClickListener { cluster ->
            val clusterMarkers = mClusterManager!!.clusterMarkerCollection.markers
            val itemMarkers = mClusterManager!!.markerCollection.markers
            val zoom = mGoogleMap!!.cameraPosition.zoom
            val clusters = mClusterManager!!.algorithm.getClusters(zoom)
            try {
                for (marker in clusterMarkers) {
                    for (mapCluster in clusters) {
                        if (mapCluster.position == marker.position) {
                            marker.setIcon(
                                BitmapDescriptorFactory.fromBitmap(
                                    getClusterIconGen(false, mapCluster.size)
                                )
                            )
                        }
                    }
                    if (marker.position == cluster.position) {
                        marker.setIcon(
                            BitmapDescriptorFactory.fromBitmap(
                                getClusterIconGen(true, cluster.size)
                            )
                        )
                    }
                }
                for (marker in itemMarkers) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(getClusterIconGen(false, 1)))
                }
                // Blocks searches for a second before the list opens, so a camera settle caused by
                // the tap does not replace the pins being viewed.
                dontGetNewData()
                setClusterType(cluster.items)
            } catch (e: Exception) {
                e.stackTrace
            }
            true
        }

        // Resets all cluster icons, then marks as selected only the pin whose position equals the
        // tapped item's position. Other pins at exactly the same spot would also match, and the
        // loop marks the first such pin selected.
        mClusterManager!!.setOnClusterItemClickListener { item ->
            val zoom = mGoogleMap!!.cameraPosition.zoom
            val itemMarkers = mClusterManager!!.markerCollection.markers
            val clusterMarkers = mClusterManager!!.clusterMarkerCollection.markers
            val clusters = mClusterManager!!.algorithm.getClusters(zoom)
            try {
                for (marker in clusterMarkers) {
                    for (mapCluster in clusters) {
                        if (mapCluster.position == marker.position) {
                            marker.setIcon(
                                BitmapDescriptorFactory.fromBitmap(
                                    getClusterIconGen(false, mapCluster.size)
                                )
                            )
                        }
                    }
                }
                for (marker in itemMarkers) {
                    if (marker.position == item.getPosition()) {
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(getClusterIconGen(true, 1)))
                        continue
                    }
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(getClusterIconGen(false, 1)))
                }
            } catch (e: Exception) {
                e.stackTrace
            }
            setSingleClusterType(item)
            true
        }
    }

    /**
     * Builds a pin bitmap: the focus or normal drawable as background, with a TextView sized to
     * the drawable. IconGenerator writes the label into the view whose id is amu_text. The 15dp
     * bottom padding lifts the number above the pin's point. For example, 7 shows "7", while 150
     * shows "99+".
     */
    private fun getClusterIconGen(isSelect: Boolean, count: Int): Bitmap {
        val drawable: Drawable? = if (isSelect) {
            ContextCompat.getDrawable(baseActivity, R.drawable.button_pin_focus)
        } else {
            ContextCompat.getDrawable(baseActivity, R.drawable.button_pin_normal)
        }
        val generator = IconGenerator(baseActivity)
        val textView = TextView(baseActivity)
        textView.setTextAppearance(baseActivity, R.style.ClusterTextReadStyle)
        textView.id = com.google.maps.android.R.id.amu_text
        textView.gravity = Gravity.CENTER
        textView.setPadding(0, 0, 0, Utils.getdp(baseActivity, 15f))
        textView.layoutParams =
            FrameLayout.LayoutParams(drawable!!.intrinsicWidth, drawable.intrinsicHeight)
        generator.setContentView(textView)
        generator.setBackground(drawable)
        if (count > 99) {
            return generator.makeIcon("99+")
        }
        return generator.makeIcon(count.toString())
    }

    /**
     * xPoint is read as latitude and yPoint as longitude. A job is kept only when both are present
     * and greater than 1, so zero or negative coordinates are dropped. Duplicates within a single
     * reply are not removed here; only jobs already on the map are removed.
     */
    private fun fromTypeMapItem(): ArrayList<JobMapItem> {

        val newItemList = ArrayList<JobMapItem>()

        for (jobData in jobList!!) {
            val xPoint = jobData.xPoint
            if (xPoint != null && xPoint != 0.0) {

                val yPoint = jobData.yPoint
                if (yPoint != null && yPoint != 0.0) {
                    val lat: Double = xPoint.toDouble()
                    val lng: Double = yPoint.toDouble()

                    if (lat > 1 && lng > 1) {
                        val offsetItem = JobMapItem(
                            lat,
                            lng, jobData.position, jobData.companyName, jobData
                        )
                        newItemList.add(offsetItem)
                    }
                }
            }
        }
        try {
            // The nested loop iterates over this copy because removing items from newItemList
            // while iterating over it would throw. For example, with positionIDs A and B already
            // shown, a reply of A, C gives just C.
            val deepDiffList = ArrayList(
                newItemList
            )

            for (item: JobMapItem in mapItemArrayList!!) {
                for (d: JobMapItem in deepDiffList) {
                    if (item.jobData.positionID
                        == d.jobData.positionID
                    ) {
                        newItemList.remove(d)
                    }
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }
        // 去掉重複的
        return newItemList
    }

    /**
     * Hides the my-location button and map toolbar, and sets up clustering with JobMapRenderer
     * animations. In browse mode, camera stops go to cameraIdleListener instead of the
     * ClusterManager, so clusters are recomputed through the cluster() call after each reply.
     * Fixed mode lets the manager handle camera stops and draws the given jobs at once.
     */
    private fun mapHandle(googleMap: GoogleMap) {
        try {
            mGoogleMap = googleMap
            mGoogleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            mGoogleMap?.uiSettings?.isMyLocationButtonEnabled = false
            mGoogleMap?.uiSettings?.setMapToolbarEnabled(false)

            mClusterManager = ClusterManager(baseActivity, mGoogleMap)
            val renderer: DefaultClusterRenderer<JobMapItem> = JobMapRenderer(
                baseActivity, mGoogleMap,
                mClusterManager
            )
            renderer.setAnimation(true)
            mClusterManager?.renderer = renderer
            mGoogleMap?.setOnMarkerClickListener(mClusterManager)
            val isFromJob = checkFrom()
            if (!isFromJob) {
                mGoogleMap?.setOnCameraIdleListener(cameraIdleListener)
                gpsData()
            } else {
                mGoogleMap?.setOnCameraIdleListener(mClusterManager)
                setMap()
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Without permission, a request with code 5 is started. onRequestPermissionsResult calls this
     * method again once the permission is granted. With a known position, the camera jumps there
     * at zoom 15 and a location dot is added. The resulting camera stop then starts the first
     * search.
     */
    private fun gpsData() {
        try {
            if (Utils.checkHasMyLocationPermission(baseActivity)) {
                lastLocation()
            } else {
                ActivityCompat.requestPermissions(baseActivity, Utils.PERMS_LOCATION, 5)
            }

            if (now_loc != null) {
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(now_loc as LatLng, 15f)
                mGoogleMap!!.moveCamera(cameraUpdate)
                setLocationMarker()
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Copies the device position into the query centre, then adds a flat dot centred on that
     * point.
     */
    private fun setLocationMarker(){
        now_loc?.run {
            lat_now= latitude
            lng_now=longitude
            mGoogleMap!!.addMarker(
                MarkerOptions()
                    .flat(true)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.button_position__location_point))
                    .anchor(0.5f, 0.5f)
                    .position(LatLng(lat_now,lng_now)))

        }
    }


    /**
     * Registers for updates from every enabled provider, at most once per 1000 ms and with no
     * minimum distance. onPause removes them again.
     */
    private fun startLocUpdate() {
        if (Utils.checkLocationPermission(activity)) {
            checkLocProvide()
            if (bProvideLocGps) {
                // GPS 提供器原始資料更新
                locationManager!!.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    1000,
                    0f,
                    locationListener
                )
            }
            if (bProvideLocNet) {
                // Network 提供器原始資料更新
                locationManager!!.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    1000,
                    0f,
                    locationListener
                )
            }
        }
    }

    /**
     * Reads both providers' state fresh each time, since the user may switch them while the page
     * is open.
     */
    private fun checkLocProvide() {
        bProvideLocNet = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        bProvideLocGps = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
        }
    }

    /**
     * now_loc is cleared first, so a failed lookup leaves it null, and location() then falls
     * through to a new lookup. GPS is tried before the network provider. Whichever succeeds also
     * becomes the query centre. Without permission, now_loc keeps its old value.
     */
    private fun lastLocation() {
        if (Utils.checkLocationPermission(activity)) {
            checkLocProvide()
            now_loc = null
            if (bProvideLocGps) {
                val loc = locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                if (loc != null) {
                    now_loc = LatLng(loc.latitude, loc.longitude)
                    lat_now = now_loc!!.latitude
                    lng_now = now_loc!!.longitude
                    return
                }
            }
            if (bProvideLocNet) {

                val loc = locationManager!!.getLastKnownLocation(
                    LocationManager.NETWORK_PROVIDER
                )
                if (loc != null) {
                    now_loc = LatLng(loc.latitude, loc.longitude)

                    lat_now = now_loc!!.latitude
                    lng_now = now_loc!!.longitude
                    return
                }
            }
        }
    }

    /**
     * The child map is paused before the fragment, and live location updates stop while the page
     * is hidden.
     */
    override fun onPause() {
        mMapFragment!!.onPause()
        super.onPause()

        // 取消 GPS 資料更新
        if (locationManager != null && locationListener != null) {
            locationManager!!.removeUpdates(locationListener)
        }
    }

    /**
     * Registers the folder-choice results used after a job is collected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentResultListener()
    }

    /**
     * Marks this page as the map again, so the back key acts on it. It also rebuilds the location
     * manager if needed and hides the title bar in fixed mode.
     */
    override fun onResume() {
        super.onResume()
        mMapFragment!!.onResume()

        DataManager.getInstance(context).setData(DataManagerKey.IS_MAP_FRAGMENT, true)

        if (locationManager == null) {
            locationManager =
                baseActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
        val isFromJob = checkFrom()
        mView!!.findViewById<LinearLayout>(R.id.titleView).visibility =
            if (isFromJob) View.GONE else View.VISIBLE
    }

    /**
     * At least two results are needed, and the first two must both be granted. Only request code 5
     * runs gpsData again. Any other outcome, including a partial grant, shows the permission
     * warning.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.size > 1 &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            grantResults[1] == PackageManager.PERMISSION_GRANTED
        ) {
            if (requestCode == 5) {
                gpsData()
            }
        } else {
            val msg = baseActivity.resources
                .getString(R.string.permission_location_no_granted_loc)
            showBaseSnackBar(msg, SnackBarType.WARNING)
        }
    }

    //job search map
    fun setResultLayoutShow(isOpen: Boolean) {
        // The list container is shown in both branches. Only the sheet itself slides in or out.
        // When opening, the peek height is height/18 + height/5. For example, a 1920 px screen
        // gives 106 + 384 = 490 px.
        mRecyclerViewlayout!!.visibility = View.VISIBLE
        val animation_up = AnimationUtils.loadAnimation(
            baseActivity, R.anim.slide_up
        )
        val animation_down = AnimationUtils.loadAnimation(
            baseActivity, R.anim.slide_down
        )
        try {
            if (isOpen) {
                val displayMetrics = DisplayMetrics()
                baseActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val height = displayMetrics.heightPixels
                val offset = height / 18
                mBottomSheetBehaviour!!.peekHeight = offset + height / 5
                mBottomSheetBehaviour!!.state = BottomSheetBehavior.STATE_COLLAPSED
                mBottomLayout!!.startAnimation(animation_up)
                mBottomLayout!!.visibility = View.VISIBLE
            } else {
                mBottomLayout!!.animation = animation_down
                mBottomLayout!!.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Adds a suffix to the area name before geocoding. Names in the first group get city_hill and
     * those in the second group get city_gover. Any other name longer than one character gets
     * government or office, chosen by its last character. The first result moves the camera to
     * zoom 15, and the camera stop then searches there. With no result, the camera stays where it
     * is.
     */
    fun getMapInfoFromAddress(strAddress: String) {
        if (mGoogleMap == null) {
            return
        }
        showProgressView()

        var address = ""
        if (strAddress == getString(R.string.taipel)
            || strAddress == getString(R.string.newtaipel)
            || strAddress == getString(R.string.keelong)
            || strAddress == getString(R.string.hsinchu)
            || strAddress == getString(R.string.taichung)
            || strAddress == getString(R.string.chiayi)
            || strAddress == getString(R.string.tainan)
            || strAddress == getString(R.string.kaohsiung)
        ) {
            address = baseActivity.getString(R.string.city_hill)
        }
        if (strAddress == getString(R.string.ilan)
            || strAddress == getString(R.string.taoyuan)
            || strAddress == getString(R.string.miaoli)
            || strAddress == getString(R.string.nantou)
            || strAddress == getString(R.string.changhua)
            || strAddress == getString(R.string.yunlin)
            || strAddress == getString(R.string.pingtung)
            || strAddress == getString(R.string.hualien)
            || strAddress == getString(R.string.taito)
            || strAddress == getString(R.string.penghu)
            || strAddress == getString(R.string.jinmen)
            || strAddress == getString(R.string.renkko)
        ) {
            address = baseActivity.getString(R.string.city_gover)
        }

        if (address == "" && strAddress.length > 1) {
            if (strAddress.subSequence(
                    strAddress.length - 1,
                    strAddress.length
                ) == getString(R.string.city)
                ||
                strAddress.subSequence(
                    strAddress.length - 1,
                    strAddress.length
                ) == getString(R.string.county)
            ) {
                address = baseActivity.getString(R.string.government)
            }
            if (strAddress.subSequence(
                    strAddress.length - 1,
                    strAddress.length
                ) == getString(R.string.township)
                ||
                strAddress.subSequence(
                    strAddress.length - 1,
                    strAddress.length
                ) == getString(R.string.town)
                ||
                strAddress.subSequence(
                    strAddress.length - 1,
                    strAddress.length
                ) == getString(R.string.area)
            ) {
                address = baseActivity.getString(R.string.office)
            }
        }

        // The lookup's result is used as soon as the call returns. The progress view covers only
        // this call.
        val location = BaseUtils.getUtils(baseActivity)
            .addressToLatLon(strAddress + address, requireContext())
        dismissProgressView()

        if (location != null && location.size > 0) {
            val latLng = LatLngInfo(location[0].latitude, location[0].longitude)
            lat_now = latLng.latitude
            lng_now = latLng.longitude
            val zoom = 15f
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                LatLng(lat_now, lng_now),
                zoom
            )
            mGoogleMap!!.moveCamera(cameraUpdate)
        }
    }

    /**
     * Any point from the filter's location lists sets the centre, and the last entry that has both
     * coordinates wins. A single area is then geocoded, and that result overrides the point,
     * because getMapInfoFromAddress writes lat_now and lng_now too. Several areas pass an empty
     * name. mSearchData is stored before the camera animates, so the search that follows the
     * camera stop already uses the new filter.
     */
    fun onSelectFilterSuccess(data: SearchData?) {
        if (data == null) return
        LatLng(lat_now, lng_now)
        try {
            val list = checkDataType(data)
            jobType = if (data.type == 0) 1 else data.type
            selectedDutyStr = data.dutyCodeListString
            for (type in list) {
                val lat = type.lat
                val lng = type.lng
                if (lat != null && lng != null) {
                    lat_now = lat.toDouble()
                    lng_now = lng.toDouble()
                }
            }
            val areaList = data.areaList
            if (areaList != null && areaList.size != 0) {
                getMapInfoFromAddress(
                    if (areaList.size == 1) {
                        // A single named area is looked up by nameA. When that area is Taiwan or
                        // its "other" entry, the joined area names are used instead.
                        if (areaList[0].nameC != baseActivity.getString(R.string.taiwan)
                            && areaList[0].nameC != baseActivity.getString(R.string.taiwan_other)
                        ) {
                            areaList[0].nameA
                        } else {
                            data.getAreaNameListString("")
                        }
                    } else {
                        ""
                    }
                )
            }
            mSearchData = data
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(lat_now, lng_now), 14f)
            mGoogleMap!!.animateCamera(cameraUpdate)
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    // Returns the first non-empty location option list of the filter
    private fun checkDataType(data: SearchData): ArrayList<BaseOptionType> {
        // The lists are checked in this order: MRT, school, train, then the bus-like list. When
        // all of them are empty, an empty list is returned.
        val list = ArrayList<BaseOptionType>()
        try {
            if (data.mrtList.isNotEmpty()) {
                list.addAll(data.mrtList)
                return list
            }
            if (data.schoolList.isNotEmpty()) {
                list.addAll(data.schoolList)
                return list
            }
            if (data.trainList.isNotEmpty()) {
                list.addAll(data.trainList)
                return list
            }
            if (data.businList.isNotEmpty()) {
                list.addAll(data.businList)
            }
            return list
        } catch (e: Exception) {
            e.stackTrace
            return list
        }
    }

    /**
     * With a known device position, the gathered pins are dropped and the camera animates there at
     * zoom 17, and the resulting camera stop loads a fresh search. Without one, it only tries
     * lastLocation again, so the camera moves on the next press.
     */
    private fun location() {
        if (now_loc != null) {

            if (mapItemArrayList != null && mapItemArrayList!!.size != 0) {
                mapItemArrayList = ArrayList()
            }

            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                now_loc as LatLng,
                17f
            )
            mGoogleMap?.animateCamera(cameraUpdate)
        } else {
            lastLocation()
        }
    }

    private fun checkFrom(): Boolean {
        return isFromJob
    }

    /**
     * True when the stored filter has duty codes, trade codes, a non-zero range or a keyword. For
     * example, a filter holding only a range of 3 uses the filter endpoint. A null filter, or one
     * with none of these set, falls back to the work-type request.
     */
    private fun checkFilter(): Boolean {

        mSearchData?.run {
            return when {
                dutyCodeListString.isNullOrEmpty().not() -> true

                tradeCodeListString.isNullOrEmpty().not() -> true

                searchRange != 0 -> true

                keyword.isNullOrEmpty().not() -> true

                else -> false
            }
        }

        return false
    }

    private fun setupOtherView(view: View) {
        // from job
        val isFromJob = checkFrom()
        // The title bar is hidden in fixed mode. onResume applies the same rule again.
        view.findViewById<LinearLayout>(R.id.titleView).visibility =
            if (isFromJob) View.GONE else View.VISIBLE

        mSearchcount = view.findViewById(R.id.map_search_count)
        mBottomLayout = view.findViewById(R.id.bottomlayout)
        collectCount = view.findViewById(R.id.collect_count)


        view.findViewById<ImageButton>(R.id.map_mylocation_button).setOnClickListener {
            location()
        }

        // The flag is set to false before the filter page opens, so a back press arriving here
        // from that page goes back instead of clearing the keyword.
        view.findViewById<LinearLayout>(R.id.map_filter_btn).setOnClickListener {
            DataManager.getInstance(context).setData(DataManagerKey.IS_MAP_FRAGMENT, false)
            MapFilterFragment.addMapSelectFilterCallBack(mapSelectFilterCallBack)
            gotoNextPage(MapFilterFragment.newInstance(filterSearchData), null, true)
        }


        // Holds the RecyclerView that setNewRecycler swaps in each time a cluster or pin is
        // tapped.
        mRecyclerViewlayout = view.findViewById(R.id.map_recycler_layout)

    }

    /**
     * With no pins, the camera does not move. Otherwise it fits every pin, using a padding of 10%
     * of the screen width. For example, a 1080 px width gives 108 px. Passing the width and height
     * lets the bounds update work before the map has been laid out.
     */
    private fun setFromJobMap(newItemArray: ArrayList<JobMapItem>) {
        if (newItemArray.isNotEmpty()) {
            val builder = LatLngBounds.Builder()

            for (item: JobMapItem in newItemArray) {
                builder.include(item.getPosition())
            }

            val bounds = builder.build()

            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels

            val padding = (width * 0.1).toInt() // offset from edges of the map 10% of screen


            dontGetNewData()
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
            mGoogleMap!!.moveCamera(cu)
        }
    }

    /**
     * One callback object, tied to this fragment, is shared by the filter page and the keyword
     * page.
     */
    private val mapSelectFilterCallBack: MapSelectFilterCallBack = MapSelectFilterListener(this)

    //job cluster list
    private fun setClusterType(items: MutableCollection<out JobMapItem>) {
        // Clears and refills the same list object instead of assigning a new one, so the adapter
        // refresh handlers keep seeing the current selection.
        mClusterJobArrayList.clear()
        for (item: JobMapItem in items) {
            mClusterJobArrayList.add(item.jobData)
        }
        setClusterJobDataRecycleView(mClusterJobArrayList)
    }

    private fun setSingleClusterType(jobMapItem: JobMapItem) {
        mClusterJobArrayList.clear()
        mClusterJobArrayList.add(jobMapItem.jobData)
        setClusterJobDataRecycleView(mClusterJobArrayList)
    }

    /**
     * A new adapter is built for each tap. A row click finds its JobData by matching positionID to
     * the row's jobId, and does nothing if none matches. The list is submitted only after
     * setNewRecycler has attached the adapter and opened the sheet.
     */
    private fun setClusterJobDataRecycleView(jobArrayList: ArrayList<JobData>) {
        try {
            mAdapter = JobAdapter(
                R.color.blue_color,
                R.color.blue_color,
                R.color.list_read_background,
                { item: JobViewData ->
                    val jobData = jobArrayList.find { it.positionID == item.jobId }
                    jobData?.let { handleJobItemClick(it) }
                },
                { item: JobViewData ->
                    handleJobCollectIconClick(item)
                },
                { item: JobViewData ->
                    handleApplicationBoxButtonClick(item)
                }
            )

            setNewRecycler(mAdapter as JobAdapter)

            val viewItems = convertToSimilarJobViewData(jobArrayList)
            mAdapter?.submitList(viewItems)
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * A new vertical RecyclerView replaces whatever the container held, and
     * setResultLayoutShow(true) then slides the sheet up with the new rows.
     */
    private fun setNewRecycler(adapter: JobAdapter) {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView = RecyclerView(baseActivity)
        recyclerView!!.layoutManager = manager
        recyclerView?.let { RecyclerViewUtils.setupRecyclerView(it) }
        recyclerView?.addItemDecoration(
            SpacesItemDecoration(Direction.VERTICAL, 8.getDP(), 0, 0, 8.getDP())
        )
        recyclerView?.adapter = adapter
        mRecyclerViewlayout?.removeAllViews()
        mRecyclerViewlayout?.addView(recyclerView)
        setResultLayoutShow(true)
    }

    /**
     * Marks the map as left, so back handling works on return. It also registers this fragment as
     * the detail page's listener, which later calls onMapListListener.
     */
    private fun handleJobItemClick(jobData: JobData) {

        DataManager.getInstance(context).setData(DataManagerKey.IS_MAP_FRAGMENT, false)
        val fragment = JobDetailPageFragment()
        fragment.setJobData(jobData)
        fragment.setMapListLintener(this)
        gotoNextPage(fragment, null, true)
    }

    /**
     * The row's isCollect flag decides whether to remove or add the job. On success, the collect
     * count is refreshed and the rows are rebuilt, and their collect state is read again from
     * collectJobIds. A logged-out user is sent to login, with IS_FROM_JOB_LIST set.
     */
    private fun handleJobCollectIconClick(jobViewData: JobViewData) {
        if (isLogin) {
            val jobId = jobViewData.jobId
            val isCollect = jobViewData.isCollect
            if (isCollect) {
                JobCollectHelper.INSTANCE.delCollectJob(baseActivity, jobId) { isSuccess ->
                    if (isSuccess) {
                        collectCount?.let { showCollectCount(it) }
                        mAdapter?.submitList(convertToSimilarJobViewData(mClusterJobArrayList))
                        JobCollectHelper.INSTANCE.showUnfavoriteSnackbar(view)
                    }
                }
            } else {
                JobCollectHelper.INSTANCE.collectJob(baseActivity, jobId) { isSuccess, message ->
                    if (isSuccess) {
                        collectCount?.let { showCollectCount(it) }
                        mAdapter?.submitList(convertToSimilarJobViewData(mClusterJobArrayList))
                        showFavoriteSnackbar(message.orEmpty())
                    } else {
                        showBaseSnackBar(message.orEmpty(), SnackBarType.ERROR)
                    }
                }
            }
        } else {
            DataManager.getInstance(baseActivity).setData(DataManagerKey.IS_FROM_JOB_LIST, true)
            gotoNextPage(LoginFragment())
        }
    }

    /**
     * The first handler records the job ID in the holder after a successful add. The second
     * removes it after a successful removal. Both then rebuild the rows, so the row's box state
     * matches the holder. Logged-out users go to login.
     */
    private fun handleApplicationBoxButtonClick(jobViewData: JobViewData) {
        if (isLogin) {
            val jobId = jobViewData.jobId.toInt()
            val addToApplicationBox = jobViewData.isAddToApplicationBox

            ApplicationBoxDataHolder.INSTANCE.changApplicationBoxState(
                baseActivity,
                jobId,
                addToApplicationBox,
                { isSuccess, message ->
                    if (isSuccess) {
                        showBaseSnackBar(message, SnackBarType.SUCCESS)
                        ApplicationBoxDataHolder.INSTANCE.addJobId(jobId)
                        mAdapter?.submitList(convertToSimilarJobViewData(mClusterJobArrayList))
                    } else {
                        showBaseSnackBar(message, SnackBarType.ERROR)
                    }
                },
                { isSuccess, message ->
                    if (isSuccess) {
                        showBaseSnackBar(message, SnackBarType.SUCCESS)
                        ApplicationBoxDataHolder.INSTANCE.removeJobId(jobId)
                        mAdapter?.submitList(convertToSimilarJobViewData(mClusterJobArrayList))
                    } else {
                        showBaseSnackBar(message, SnackBarType.ERROR)
                    }
                }
            )
        } else {
            val fragment = LoginFragment()
            gotoNextPage(fragment)
        }
    }

    /**
     * Called by the job detail page. The count is always refreshed, but rows are rebuilt only
     * after a list has been created by a cluster or pin tap.
     */
    override fun onMapListListener() {
        val textView = collectCount
        val oldValue = textView!!.text
        showCollectCount(textView)

        val hasRecyclerView = recyclerView != null
        val hasAdapter = recyclerView?.adapter != null
        val needUpdateList = hasRecyclerView && hasAdapter

        if (needUpdateList) {
            val viewItems = convertToSimilarJobViewData(mClusterJobArrayList)
            mAdapter?.submitList(viewItems)
        }
    }

    /**
     * Read history comes from the "DBJob" table and is loaded once per call. Each row gets its
     * collected, read and in-box flags by checking the job's positionID. A positionID that is not
     * numeric gives null to the application-box check.
     */
    private fun convertToSimilarJobViewData(dataList: ArrayList<JobData>): ArrayList<JobViewData> {
        val history = localSQLiteManager.loadReadData("DBJob").map { it.readId }
        return dataList.mapTo(ArrayList()) { data ->
            JobViewData(
                data.positionID,
                data.position,
                data.companyName,
                data.district,
                data.salary,
                data.isRemind,
                data.isRinitiative,
                JobCollectHelper.INSTANCE.collectJobIds.contains(data.positionID),
                history.contains(data.positionID),
                ApplicationBoxDataHolder.INSTANCE.containsJobId(data.positionID.toIntOrNull()),
                data.handpickedUrl,
                data.salaryCommit,
                data.role,
                data.fastOnJobTime
            )
        }
    }

    /**
     * The snackbar's action loads the collect folders, showing progress while they load, and then
     * opens the folder chooser.
     */
    private fun showFavoriteSnackbar(message: String) {
        JobCollectHelper.INSTANCE.showFavoriteSnackbar(view, message = message) {
            JobCollectHelper.INSTANCE.callApiGetJobCollectFolder(
                this,
                { isShow -> if (isShow) showProgressView() else dismissProgressView() },
                { folders -> JobCollectHelper.INSTANCE.showChooseFolderBottomSheet(this, folders) }
            )
        }
    }

    /**
     * Three results are handled here: a chosen folder moves the job, a request for a new folder
     * opens the name dialog, and an entered name creates the folder. Moving and creating both end
     * by showing the favourite snackbar again with the returned message.
     */
    private fun setFragmentResultListener() {
        JobCollectHelper.INSTANCE.setFragmentResultListener(
            this,
            { item: ChooseFolderAdapter.ItemData.Item ->
                JobCollectHelper.INSTANCE.moveCollectFolder(
                    this,
                    item,
                    { isShow -> if (isShow) showProgressView() else dismissProgressView() },
                    { message -> showFavoriteSnackbar(message) }
                )
            },
            {
                JobCollectHelper.INSTANCE.showFolderNameInputDialog(this)
            },
            { folderName ->
                JobCollectHelper.INSTANCE.createJobCollectFolder(
                    this,
                    folderName,
                    { isShow -> if (isShow) showProgressView() else dismissProgressView() },
                    { message -> showFavoriteSnackbar(message) }
                )
            }
        )
    }
}
