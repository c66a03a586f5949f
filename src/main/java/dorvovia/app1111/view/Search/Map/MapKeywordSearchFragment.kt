/*
 * Runs a map location search screen. Typing asks the server for keyword suggestions, and the
 * keyboard action geocodes the typed text. A two-column grid offers the user's home address plus
 * area, MRT, school, train and trade-area pickers. Every chosen place goes out through the shared
 * MapSelectFilterCallBack as latitude, longitude and a label, is added to a history of at most
 * five entries kept as JSON in PreferenceHelper, and then the screen navigates back. Server
 * replies all arrive in onResult, routed by the numeric tag sent with each request. The companion
 * object holds the current SearchData and the callback, so every instance shares them.
 */
package dorvovia.app1111.view.Search.Map

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.CustomLib.utils.BaseUtils
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.KeywordData
import com.lorderel.api.data.JobData.MapKeywordItemData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dorvovia.app1111.InterViewCallback.ItemLstener
import dorvovia.app1111.InterViewCallback.MapSelectFilterCallBack
import dorvovia.app1111.InterViewCallback.RecordCallBack
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Search.Area.SearchJobAreaFragment
import dorvovia.app1111.view.Search.Data.MapSearchData
import dorvovia.app1111.view.Search.SearchAdapter.KeywordAdapter
import dorvovia.app1111.view.Search.SearchAdapter.MapSearchAdapter
import dorvovia.app1111.view.Search.SearchAdapter.RecordAdapter
import dorvovia.app1111.view.Search.SearchBaseFragment

import java.util.Objects

class MapKeywordSearchFragment : SearchBaseFragment() {
    /**
     * Rows of the address grid; cleared and rebuilt by checkDataSelect.
     */
    private val mapSearchData = ArrayList<MapSearchData>()
    private var mFirstLayout: RelativeLayout? = null
    private var mKeywordRecycler: RecyclerView? = null
    private var mRecordLayout: RelativeLayout? = null
    private var mRecordRecycler: RecyclerView? = null
    /**
     * Taken from userData in checkDataSelect when the user's city is set; reported as the label
     * when the address row is clicked.
     */
    private var homeAddress :String? = null
    private var mEditText: EditText? = null
    private var adapter: RecordAdapter? = null
    private var addressLayout: RecyclerView? =null
    private var removeKeyword:ImageView? = null
    private var line : View ? = null
    /**
     * Last non-empty text typed; setGetKeyWordSuccess ignores replies while it is empty and passes
     * it to KeywordAdapter with the suggestions.
     */
    private  var  mEditKeyword: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments exist when the fragment was built by newInstance; reading them overwrites the
        // shared mSearchData, possibly with null, which onResume then replaces with an empty
        // SearchData.
        if (arguments != null){
            // From API 33 the typed getSerializable is used; older versions read untyped and use a
            // safe cast, so a value of another type becomes null rather than throwing.
            mSearchData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(SEARCH_DATA_KEY, SearchData::class.java)
            } else {
                requireArguments().getSerializable(SEARCH_DATA_KEY) as? SearchData
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view: View = inflater.inflate(R.layout.map_filter_keyword, container, false)
        view.findViewById<ImageView>(R.id.back_press_icon).setOnClickListener { gotoBack() }

        val textView = view.findViewById<TextView>(R.id.record_count)
        // The number five in the label is styled with a font tag inside the HTML and matches the
        // five-entry cap enforced in getRecordData.
        textView.text = Html.fromHtml(baseActivity.resources.getString(R.string.save_count_1)+"<font color=\"#58C1C0\"> 5 </font>"+
                baseActivity.resources.getString(R.string.save_count_2), Html.FROM_HTML_MODE_COMPACT)

        addressLayout = view.findViewById(R.id.address_layout)
        // Two columns, so the grid rows from checkDataSelect pair up side by side.
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.orientation = RecyclerView.VERTICAL

        addressLayout?.layoutManager = layoutManager

        mFirstLayout = view.findViewById(R.id.map_keyword_search_layout)
        mKeywordRecycler = view.findViewById(R.id.map_keyword_recycler)
        mRecordLayout = view.findViewById(R.id.map_record_layout)
        mRecordRecycler = view.findViewById(R.id.map_record_recycler)
        line= view.findViewById(R.id.line)
        val record_clear: LinearLayout = view.findViewById(R.id.map_record_clear)
        removeKeyword = view.findViewById(R.id.remove_keyword)
        // Clearing the text fires the textWatcher's empty branch, which restores the history and
        // address grid.
        removeKeyword?.setOnClickListener { mEditText!!.setText("") }
        record_clear.setOnClickListener { clearRecords() }
        mEditText = view.findViewById(R.id.map_keyword_edittext)

        mEditText?.addTextChangedListener(textWatcher)
        // The keyword area is shown only while the field has focus; runnableShow gives it focus
        // after each resume.
        mEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mFirstLayout?.visibility = View.VISIBLE
            } else {
                mFirstLayout?.visibility = View.GONE
            }
        }
        // Every editor action is consumed by returning true; non-empty text goes to keyWordSearch,
        // which leaves the screen whether or not the address resolves.
        mEditText?.setOnEditorActionListener { _, _, _ ->
            if (mEditText?.getText().toString().isNotEmpty()) {
                keyWordSearch(mEditText?.getText().toString())
            }
            true
        }
        // Fills the history list at creation; with nothing saved it hides the history section and
        // writes the empty marker.
        getRecordData()

        return view
    }

    /**
     * Guarantees mSearchData is non-null before checkDataSelect and before the onResult branches
     * that dereference it with !!.
     */
    override fun onResume() {
        super.onResume()
        if (mSearchData == null) {
            mSearchData = SearchData()
        }

        // The grid is rebuilt from the current mSearchData on every resume, so its row texts show
        // selections stored while another page was on top.
        checkDataSelect()
        // The 100 ms delay lets the view settle before focus is requested and the keyboard is
        // shown.
        Handler(Looper.getMainLooper()).postDelayed(runnableShow, 100)
    }

    private val textWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        // Non-empty text switches to suggestion mode by hiding history, divider and grid; empty
        // text switches back to history and grid.
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            if (charSequence.isNotEmpty())
            {
                removeKeyword!!.visibility = View.VISIBLE
                mRecordLayout!!.visibility = View.GONE
                line!!.visibility = View.GONE
                mEditKeyword =charSequence.toString()
                addressLayout!!.visibility = View.GONE

                // Tag 20145 routes the reply to the suggestion branch of onResult; a request goes
                // out on every change, including a single character.
                ApiManager.getInstance().getMapRecommendKey(20145, charSequence.toString(),this@MapKeywordSearchFragment)
            }
            else
            {
                if (PreferenceHelper.getKeywordSearchMap().length > 0)
                {
                    // History is shown only when the saved string is non-empty and also parses to
                    // at least one entry.
                    mRecordLayout!!.visibility = if (getRecordArray().size == 0) View.GONE else View.VISIBLE
                }
                else {
                    mRecordLayout!!.visibility = View.GONE

                }
                removeKeyword!!.visibility = View.GONE
                line!!.visibility = mRecordLayout!!.visibility
                // The address grid returns whenever the field is emptied, since its picker rows
                // do not depend on the user's city.
                addressLayout!!.visibility= View.VISIBLE
            }
        }

        override fun afterTextChanged(editable: Editable) {
            // Suggestions appear from two characters: "a" hides the list and "ab" shows it,
            // although a request was already sent for "a".
            mKeywordRecycler!!.visibility = if(editable.length > 1) View.VISIBLE else View.GONE
        }
    }

    private val runnableShow = Runnable {
        mEditText!!.requestFocus()
        Utils.showKeyboard(baseActivity)
    }

    private fun checkDataSelect()
    {
        // Clearing first keeps repeated resumes from adding duplicate rows.
        mapSearchData.clear()

        val city = getUserData()?.city
        if (city!=null && city.isNotEmpty())
        {
            homeAddress=getUserData()?.address
            mapSearchData.add(MapSearchData(0, getString(R.string.map_filter_address), homeAddress))
        }

        val searchData = mSearchData
        if (searchData != null) {
            // The numbers 0, 2, 5, 8, 6, 7 are the keys the click handler below switches on; the
            // order of adds sets grid order: address, area, MRT, school, train, trade.
            mapSearchData.add(MapSearchData(2, getString(R.string.area), getAreaText(searchData)))
            // When the area text equals the no_stick string, the stored map filter is removed from
            // dataManager.
            if (getAreaText(searchData)== getString(R.string.no_stick)) dataManager.removeData(DataManagerKey.MAP_FILTER_DATA)

            mapSearchData.add(MapSearchData(5, getString(R.string.mrt_station), getMRTText(searchData)))
            mapSearchData.add(MapSearchData(8, getString(R.string.scrool), getSchoolText(searchData)))
            mapSearchData.add(MapSearchData(6, getString(R.string.train_station), getTrainText(searchData)))
            mapSearchData.add(MapSearchData(7, getString(R.string.trade_place), getBusinText(searchData)))
        }

        val adapter = MapSearchAdapter(context, mapSearchData) { type: Int ->
            when (type) {
                0 -> {
                    // Handle address click
                    FirebaseAnalyticsManager.sendEvent(getString(R.string.event_area_address), CatchLogEvent.CLICK)
                    // The address row reports 0.0, 0.0 with the home address as label, and the
                    // history stores the same "0.0" strings.
                    mCallBack?.OnKeyWordCallBack(0.0, 0.0, homeAddress)
                    saveRecordData(getRecordData("0.0", "0.0", homeAddress))
                    gotoBack()
                }
                2 -> {
                    val areaFragment = SearchJobAreaFragment()

                    // The area picker gets the same selection listener as the other pickers, so
                    // its result flows through selectMenuSearchListener.
                    areaFragment.getData(selectMenuSearchListener(), DataManagerKey.MAP_FILTER_DATA, 0)
                    gotoNextPage(areaFragment, null, true)
                }
                5 -> {
                    // Handle MRT list click
                    if (PreferenceHelper.getSearchMRTList().isNullOrEmpty()) {
                        getMRTList()
                    } else {
                        searchTypeAndTrade(
                            PreferenceHelper.getSearchMRTList().orEmpty(),
                            mSearchData?.mrtList,
                            selectMenuSearchListener(),
                            5,
                            1
                        )
                    }
                }
                6 -> {
                    // Handle train list click
                    if (PreferenceHelper.getSearchTrainList().isNullOrEmpty()) {
                        getTrainList()
                    } else {
                        searchTypeAndTrade(
                            PreferenceHelper.getSearchTrainList().orEmpty(),
                            mSearchData?.trainList,
                            selectMenuSearchListener(),
                            6,
                            1
                        )
                    }
                }
                7 -> {
                    // Handle business list click
                    if (PreferenceHelper.getSearchBusinessList().isNullOrEmpty()) {
                        getBusinList()
                    } else {
                        searchTypeAndTrade(
                            PreferenceHelper.getSearchBusinessList().orEmpty(),
                            mSearchData?.businList,
                            selectMenuSearchListener(),
                            7,
                            1
                        )
                    }
                }
                8 -> {
                    // Handle school list click
                    searchTypeAndTrade(
                        PreferenceHelper.getSchoolList().orEmpty(),
                        mSearchData?.schoolList,
                        selectMenuSearchListener(),
                        8,
                        1
                    )
                }
            }
        }
        addressLayout?.adapter = adapter
    }

    override fun onResult(resultHttpData: ResultHttpData?) {
        super.onResult(resultHttpData)

        // Only replies with code 200 and non-null data are handled here; anything else is seen
        // only by the base class.
        if (resultHttpData != null && resultHttpData.rtnCode == 200 && resultHttpData.rtnData != null) {
            when (resultHttpData.tag) {
                20145 -> {
                    dismissProgressView()
                    // The reply data is cast to an array of MapKeywordItemData and copied into a
                    // list, whose order later maps click positions back to items.
                    setGetKeyWordSuccess(ArrayList(listOf(*resultHttpData.rtnData as Array<MapKeywordItemData>)))
                }
                20113 -> {
                    if (resultHttpData.rtnData != null) {
                        FirebaseAnalyticsManager.sendEvent(getString(R.string.event_area_mrt), CatchLogEvent.CLICK)
                        val optional = resultHttpData.rtnData as? Array<BaseOptionType>

                        // An empty array leaves the earlier cache untouched; the picker below
                        // opens anyway with whatever is cached.
                        if (optional != null && optional.isNotEmpty() ) {
                            val records = Gson().toJson(ArrayList(listOf(*optional)))
                            PreferenceHelper.setSearchMRTList(records)
                        }
                    }
                    // Relies on onResume having made mSearchData non-null.
                    searchTypeAndTrade(PreferenceHelper.getSearchMRTList().orEmpty(), mSearchData!!.mrtList, selectMenuSearchListener(), 5, 1)
                }
                20114 -> {
                    if (resultHttpData.rtnData != null) {
                        FirebaseAnalyticsManager.sendEvent(getString(R.string.event_area_train), CatchLogEvent.CLICK)
                        val optional = resultHttpData.rtnData as? Array<BaseOptionType>

                        if (optional != null && optional.isNotEmpty() ) {
                            val records = Gson().toJson(ArrayList(listOf(*optional)))
                            PreferenceHelper.setSearchTrainList(records)
                        }
                    }
                    searchTypeAndTrade(PreferenceHelper.getSearchTrainList().orEmpty(), mSearchData!!.trainList, selectMenuSearchListener(), 6, 1)
                }
                20115 -> {
                    if (resultHttpData.rtnData != null) {
                        FirebaseAnalyticsManager.sendEvent(getString(R.string.event_area_district), CatchLogEvent.CLICK)
                        val optional = resultHttpData.rtnData as? Array<BaseOptionType>

                        if (optional != null && optional.isNotEmpty() ) {
                            val records = Gson().toJson(ArrayList(listOf(*optional)))
                            PreferenceHelper.setSearchBusinessList(records)
                        }
                    }
                    searchTypeAndTrade(PreferenceHelper.getSearchBusinessList().orEmpty(), mSearchData!!.businList, selectMenuSearchListener(), 7, 1)
                }
            }
        }
    }

    /**
     * Each tag ties the request to its onResult branch, and this fragment is the receiver.
     */
    private fun getMRTList() = ApiManager.getInstance().getMRTData(20113, this)
    private fun getTrainList() = ApiManager.getInstance().getTrainData(20114, this)
    private fun getBusinList() = ApiManager.getInstance().getShopData(20115, this)

    /**
     * Builds the new history list: it loads saved entries, drops the oldest when five are already
     * stored and the keyword is not among them, appends the new record stamped with the current
     * time, then removes repeated keywords keeping the first occurrence. Example: saved
     * [A,B,C,D,E] plus B gives [A,B,C,D,E,B], then [A,B,C,D,E], so a repeated keyword keeps its
     * older entry and place.
     */
    private fun getRecordData(lat:String, lng:String, keyword:String?): List<MapKeywordItemData> {
        var arrayList:ArrayList<MapKeywordItemData> = ArrayList()
        if (PreferenceHelper.getKeywordSearchMap().isNotEmpty()) {
           arrayList= getRecordArray()
        }
        val record = MapKeywordItemData()
        record.keyword = keyword
        record.lat = lat
        record.lng = lng
        record.time = System.currentTimeMillis()
        // The oldest entry is at index 0 because records are only appended at the end.
        if (arrayList.size >= 5 && arrayList.none { item -> item.keyword == keyword }) {
            arrayList.removeAt(0)
        }

        arrayList.add(record)
        val set = HashSet<String?>()
        val newList = arrayList.filter { item -> set.add(item.keyword) } // 过滤重复项
        return newList
    }

    private fun getRecordArray(): ArrayList<MapKeywordItemData> {
        // The TypeToken gives Gson the generic element type, so entries parse as
        // MapKeywordItemData and not as plain maps; callers check for a non-empty saved string
        // first.
        val listType = object : TypeToken<ArrayList<MapKeywordItemData?>?>() {}.type
        return Gson().fromJson(PreferenceHelper.getKeywordSearchMap(), listType)
    }




    /**
     * Loads history into the list when some is saved; otherwise hides the history section and
     * stores the empty marker.
     */
    private fun getRecordData() {
        val emptyList: List<MapKeywordItemData> = emptyList()
        if (PreferenceHelper.getKeywordSearchMap().isNotEmpty()) {

            setRecordData(getRecordArray())
        } else {
            mRecordLayout!!.visibility = View.GONE
            line!!.visibility = View.GONE
            saveRecordData(emptyList)
        }
    }

    /**
     * An empty list is stored as "" rather than "[]", and that is the marker the isNotEmpty checks
     * elsewhere rely on.
     */
    private fun saveRecordData(mapKeywordItemData: List<MapKeywordItemData>) {
        if (mapKeywordItemData.isNotEmpty()) {
            PreferenceHelper.setKeywordSearchMap(Gson().toJson(mapKeywordItemData))
        } else {
            PreferenceHelper.setKeywordSearchMap("")
        }
    }


    /**
     * Copies only the keyword of each suggestion into KeywordData rows and rebuilds the adapter; a
     * click uses its position to look up the original item for coordinates.
     */
    private fun setGetKeyWordSuccess(arrayList:ArrayList<MapKeywordItemData>) {
        if (TextUtils.isEmpty(mEditKeyword)) {
            return
        }
        val keywordData = ArrayList<KeywordData>()
        for (item in arrayList) {
            val keyword = KeywordData()
            keyword.keyword = item.keyword
            keywordData.add(keyword)
        }

        val itemLstener: ItemLstener = object : ItemLstener {
            override fun ItemDelivery(pos: Int, msg: String) {}
            override fun ItemListener(pos: Int, id: String) {
                // A missing or non-numeric coordinate throws and is caught here, so the screen
                // stays open and nothing is reported or saved.
                try {
                    FirebaseAnalyticsManager.sendEvent(getString(R.string.event_area_keyword), CatchLogEvent.CLICK)
                    val cece = arrayList[pos]
                    if (mCallBack != null) {
                        mCallBack!!.OnKeyWordCallBack(cece.lat!!.toDouble(), cece.lng!!.toDouble(), cece.keyword)
                    }
                    saveRecordData(getRecordData(cece.lat!!, cece.lng!!,cece.keyword))
                    gotoBack()
                } catch (e: Exception) {
                    e.stackTrace
                }
            }
        }

        val keywordAdapter = KeywordAdapter(baseActivity, mEditKeyword, keywordData, itemLstener)
        val layoutManager = LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false)
        mKeywordRecycler!!.layoutManager = layoutManager
        mKeywordRecycler!!.adapter = keywordAdapter
    }

    /**
     * History rows get click and delete callbacks. A click reports the stored coordinates without
     * rewriting the history.
     */
    private fun setRecordData(arrayList:ArrayList<MapKeywordItemData>) {
        if (mRecordLayout != null) {
            mRecordLayout!!.visibility = if (arrayList.size == 0) View.GONE else View.VISIBLE
        }
        if (line != null) {
            line!!.visibility = if (arrayList.size == 0) View.GONE else View.VISIBLE
        }
        val callBack: RecordCallBack = object : RecordCallBack {
            override fun SearchRecordCallback(mapKeywordItemData: MapKeywordItemData) {
                // The entry is found by keyword, taking the first match; with no match the
                // position is -1 and the callback receives nulls.
                val item = arrayList.firstOrNull { data: MapKeywordItemData -> data.keyword == mapKeywordItemData.keyword }
                val position = arrayList.indexOf(item)
                FirebaseAnalyticsManager.sendEvent(String.format(getString(R.string.map_search_record), position), CatchLogEvent.CLICK)
                if (mCallBack != null) {
                    mCallBack!!.OnKeyWordCallBack(item?.lat?.toDouble(), item?.lng?.toDouble(), item?.keyword)
                }

                gotoBack()
            }

            // Visibility uses arrayList as it stands when the callback runs; the saved list drops
            // every entry with the deleted keyword.
            override fun SearchRecordDeleteCallback(mapKeywordItemData: MapKeywordItemData) {

                if (mRecordLayout != null) {
                    mRecordLayout!!.visibility = if (arrayList.size == 0) View.GONE else View.VISIBLE
                }
                if (line != null) {
                    line!!.visibility = if (arrayList.size == 0) View.GONE else View.VISIBLE
                }
                val newList: List<MapKeywordItemData> = arrayList
                    .filter { data: MapKeywordItemData -> data.keyword != mapKeywordItemData.keyword }
                saveRecordData(newList)
            }
        }

        adapter = RecordAdapter(Objects.requireNonNull(baseActivity), callBack, arrayList)
        // The reversed layout draws the last element, the newest record, at the top.
        val layoutManager = LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, true)
        if (mRecordRecycler != null) {
            mRecordRecycler!!.layoutManager = layoutManager
        }
        if (mRecordRecycler != null) {
            mRecordRecycler!!.adapter = adapter
        }
    }


    /**
     * Handles the result of every picker: it stores the picked items in a fresh SearchData under
     * MAP_FILTER_DATA, then searches with the first item's coordinates or, failing those, by
     * geocoding its name.
     */
    private fun selectMenuSearchListener(): SearchCallback {
        return SearchCallback { typeStatus: Int, added: ArrayList<BaseOptionType> ->
            val items = getWorkText(added) ?: baseActivity.getString(R.string.job_no_matter)
            if (added.size != 0) {
                val position = getLatLonDouble(added[0].lat, added[0].lng)
                var keyword = ""
                // A new SearchData replaces the shared one, so only the category just picked
                // carries a selection.
                mSearchData = SearchData()
                when (typeStatus) {
                    2 -> {
                        mSearchData!!.areaList = added
                        // The area label joins nameB and nameA with no separator.
                        keyword = "${added[0].nameB}${added[0].nameA}"
                    }
                    5 -> {
                        mSearchData!!.mrtList = added
                        keyword = added[0].nameA
                    }
                    6 -> {
                        mSearchData!!.trainList = added
                        keyword = added[0].nameA
                    }
                    7 -> {
                        mSearchData!!.businList = added
                        keyword = added[0].nameA
                    }
                    8 -> {
                        mSearchData!!.schoolList = added
                        keyword = added[0].nameA
                    }
                }
                dataManager.setData(DataManagerKey.MAP_FILTER_DATA, mSearchData)
                // The search runs only when the summary text does not contain job_no_matter;
                // otherwise the screen stays open.
                if (!items.contains(baseActivity.getString(R.string.job_no_matter))) {
                    if (position != null) {
                        searchByLatLon(position.first, position.second, keyword)
                    }else{
                        keyWordSearch(keyword)
                    }
                }
            }
        }
    }

    private fun searchByLatLon(lat: Double, lon: Double, addressKeyword: String? ) {
        if (mCallBack != null) {
            mCallBack!!.OnKeyWordCallBack(lat, lon,addressKeyword)
        }
        // Coordinates are saved through Double.toString, so 25.0 is stored as "25.0".
        saveRecordData(getRecordData(lat.toString(), lon.toString(), addressKeyword))
        gotoBack()
    }

    /**
     * Geocodes on a background thread while progress shows, and uses only the first match; with
     * no match the screen goes back with no callback and no history entry.
     */
    private fun keyWordSearch(addressKeyword: String?) {
        showProgressView()
        val utils = BaseUtils.getUtils(baseActivity)
        val ctx = requireContext()
        Thread {
            val addresses=utils.addressToLatLon(addressKeyword,ctx)
            Handler(Looper.getMainLooper()).post {
                if (!isAdded) return@post
                dismissProgressView()
                if (addresses!=null && addresses.size>0)
                {
                    searchByLatLon(addresses[0].latitude, addresses[0].longitude, addressKeyword )
                }
                else
                    gotoBack()
            }
        }.start()
    }
    /**
     * Both values must parse: "25.03" and "121.56" give Pair(25.03, 121.56), while a null or ""
     * throws and yields null.
     */
    private fun getLatLonDouble(lat: String?, lon: String?): Pair<Double, Double>? {
        return try {
            Pair(lat!!.toDouble(), lon!!.toDouble())
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Hides the history and divider and stores the empty marker.
     */
    private fun clearRecords() {
        FirebaseAnalyticsManager.sendEvent(getString(R.string.map_search_record_clean), CatchLogEvent.CLICK)
        mRecordLayout!!.visibility = View.GONE
        line!!.visibility = View.GONE
        saveRecordData(emptyList())
    }

    /**
     * Hides the keyboard, drops focus and empties the field, which triggers the empty branch of
     * the textWatcher, then clears all selections.
     */
    private fun clearKeywords() {
        FirebaseAnalyticsManager.sendEvent(getString(R.string.map_search_map_clean), CatchLogEvent.CLICK)
        Utils.hideKeyboard(baseActivity)
        mEditText!!.clearFocus()
        mEditText!!.setText("")
        setListClear()
    }

    /**
     * Needs mSearchData to be non-null; empties all five selection lists and rebuilds the grid so
     * the rows show no selection.
     */
    private fun setListClear() {
        mSearchData!!.areaList.clear()
        mSearchData!!.mrtList.clear()
        mSearchData!!.schoolList.clear()
        mSearchData!!.trainList.clear()
        mSearchData!!.businList.clear()
        checkDataSelect()
    }

    /**
     * True only when all five selection lists are empty.
     */
    private fun isUnSelect():Boolean {
        return if(mSearchData!!.areaList.isEmpty() && mSearchData!!.mrtList.isEmpty() && mSearchData!!.schoolList.isEmpty() && mSearchData!!.trainList.isEmpty() && mSearchData!!.businList.isEmpty()){
            true
        }else false
    }

    /**
     * A button stays clickable when nothing is selected anywhere or when its own list has items;
     * otherwise it is disabled and drawn with the unclick background.
     */
    private fun setButtonClickStyle(layout: View, data: ArrayList<BaseOptionType>?) {
        if (isUnSelect()) {
            layout.isClickable = true
            layout.background = ContextCompat.getDrawable(baseActivity, R.drawable.background_map_filter_click)
        } else if (data != null && data.isNotEmpty()) {
            layout.isClickable = true
            layout.background = ContextCompat.getDrawable(baseActivity, R.drawable.background_map_filter_click)
        } else {
            layout.isClickable = false
            layout.background = ContextCompat.getDrawable(baseActivity, R.drawable.background_map_filter_unclick)
        }
    }

    companion object {
        private const val SEARCH_DATA_KEY= "SEARCH_DATA_KEY"

        /**
         * The SearchData travels as a Serializable argument that onCreate copies into the shared
         * mSearchData.
         */
        fun newInstance(searchData :SearchData?): MapKeywordSearchFragment {
            val bundle = Bundle()
            bundle.putSerializable(SEARCH_DATA_KEY, searchData)
            val fragment = MapKeywordSearchFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Companion state is shared by every instance of this fragment, and it outlives any one of
         * them.
         */
        private var mSearchData: SearchData? = null
        private var mCallBack: MapSelectFilterCallBack? = null
        /**
         * Results are delivered only after a callback is registered here, since every use checks
         * it for null.
         */
        fun addMapSelectFilterCallBack(callBack: MapSelectFilterCallBack?) {
            mCallBack = callBack
        }
    }
}
