/*
 * Runs a keyword search screen. As the user types, it asks either for keyword suggestions or for a
 * company list, depending on the stored tab position. The replies come back through onResult and
 * are drawn by getkeywordResult into a RecyclerView. A keyword the user picks can come from the
 * confirmed text, a tapped suggestion or a history chip. It is handed through keyBack to the
 * listener stored by setData and, when a record type is known, saved to history through
 * saveKeyWordRecode. setData must run before onCreateView, because the shared companion fields it
 * fills decide the history type, whether hot keywords show and whether picking a keyword leaves
 * the screen.
 */
package dorvovia.app1111.view.Search

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CompanyData
import com.lorderel.api.data.JobData.CompanyListData
import com.lorderel.api.data.JobData.KeywordData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.TopKeywordData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import dorvovia.app1111.InterViewCallback.ItemLstener
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.InterViewCallback.SearchRecordCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.manager.SearchKeywordManager
import dorvovia.app1111.view.Search.SearchAdapter.KeywordAdapter
import dorvovia.app1111.view.Search.SearchList.ConvertUtils

import java.util.Arrays

/**
 * Implements ItemLstener to receive taps on suggestion rows built by KeywordAdapter, and
 * SearchRecordCallback to receive taps and deletions on history records.
 */
class JobKeyWordSearchFragment : JobBaseFragment(), ItemLstener, SearchRecordCallback {
    private var inflater: LayoutInflater? = null

    private var keywordResultList: RecyclerView? = null

    private var guessKeywordResultList: RelativeLayout? = null

    private var removeKeyword: ImageView? = null

    private var back: ImageView? = null

    private var keywordRecordLayout: RelativeLayout? = null

    /**
     * Stays null when from matches none of the handled codes, and in that case history is neither
     * read, saved nor cleared.
     */
    private var keyWorkType: PreferenceHelper.KeywordRecordType? = null

    /**
     * Taken from DataManager if present, otherwise replaced by an empty instance, so it is never
     * null once onCreateView has run.
     */
    private var topKeywordData: TopKeywordData? = null

    /**
     * Only TAB_COMPANY changes behavior: it switches suggestions from the keyword request to a
     * company-name lookup. Every other value uses the keyword request.
     */
    private var tabposition = DataManagerKey.TAB_JOB

    var dataManager: DataManager? = null

    private var mView: View? = null

    /**
     * Mirrors the latest text from onTextChanged; the editor action and the adapter's highlight
     * use this copy rather than reading the EditText again.
     */
    private var keyWork = ""

    private var scrollView: ScrollView? = null

    private var searchBarLayout: RelativeLayout? = null

    private var searchBarLine: View? = null

    private var showHotKey: Boolean = false

    /**
     * Read by the focus listener: while it is false, even gaining focus takes the unfocused
     * branch, so the keyboard is hidden and the line turns gray.
     */
    var shouldHideOnKeyboardClose = true

    /**
     * Holds the latest suggestion list; ItemListener indexes it by adapter position. It stays null
     * until the first reply reaches getkeywordResult.
     */
    private var keywordDataList: ArrayList<KeywordData>? = null
    private var keywordDataArrayList: ArrayList<KeywordData> = ArrayList()

    // 用來控制 TextChangedListener 清空文字時是否通知對方
    var isFromList = false

    override fun getAllowEnterTransitionOverlap(): Boolean {
        return super.getAllowEnterTransitionOverlap()
    }

    /**
     * Builds the view, picks the history type from from, fills history chips, shows the preset
     * text and, if that text is not empty, fires the first suggestion request before any watcher
     * exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        this.inflater = inflater
        if (DataManager.getInstance(baseActivity).getData(DataManagerKey.HOT_KEYWORD) != null) {
            topKeywordData = DataManager.getInstance(baseActivity).getData(DataManagerKey.HOT_KEYWORD) as TopKeywordData
        }
        if (topKeywordData == null)
            topKeywordData = TopKeywordData()
        // Maps origin codes to a history type: 50 and 54 use Main and show the hot list; 51, 53,
        // 52 and 55 use Job, Company, Work and Map. Any other value leaves keyWorkType null and
        // showHotKey false.
        when (from) {
            50, 54 -> {
                keyWorkType = PreferenceHelper.KeywordRecordType.Main
                showHotKey = true
            }
            51 -> {
                keyWorkType = PreferenceHelper.KeywordRecordType.Job
                showHotKey = false
            }
            53 -> {
                keyWorkType = PreferenceHelper.KeywordRecordType.Company
                showHotKey = false
            }
            52 -> {
                keyWorkType = PreferenceHelper.KeywordRecordType.Work
                showHotKey = false
            }
            55 -> {
                keyWorkType = PreferenceHelper.KeywordRecordType.Map
                showHotKey = false
            }
        }
        mView = inflater.inflate(dorvovia.app1111.R.layout.job_search_keyword, container, false)
        keywordSearchBar = mView!!.findViewById(dorvovia.app1111.R.id.keyword_search_bar_edit)
        val chipGroup = mView!!.findViewById<ChipGroup>(dorvovia.app1111.R.id.hot_key_keyword_chip)
        keywordResultList = mView!!.findViewById(dorvovia.app1111.R.id.cardView_keyword_searching_list)
        guessKeywordResultList = mView!!.findViewById(dorvovia.app1111.R.id.keyword_searching)
        removeKeyword = mView!!.findViewById(dorvovia.app1111.R.id.remove_keyword)
        back = mView!!.findViewById(dorvovia.app1111.R.id.ic_back)
        val clearLayout = mView!!.findViewById<LinearLayout>(dorvovia.app1111.R.id.clear_keyword_layout)
        val hotListLayout = mView!!.findViewById<RelativeLayout>(dorvovia.app1111.R.id.hot_list_layout)
        val mGridLayoutManager = GridLayoutManager(context, 1)
        mGridLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        keywordRecordLayout = mView!!.findViewById(dorvovia.app1111.R.id.keyword_layout)
        keywordResultList!!.layoutManager = LinearLayoutManager(baseActivity)
        keywordResultList!!.itemAnimator = DefaultItemAnimator()
        hotListLayout.visibility = if (showHotKey) View.VISIBLE else View.GONE

        // An empty list hides the record area; otherwise each history entry becomes one chip in
        // record_chip.
        val chatList = if (keyWorkType == null) emptyList<String>() else SearchKeywordManager.getKeywordHistory(keyWorkType!!)
        if (!chatList.isEmpty()) {
            keywordRecordLayout!!.visibility = View.VISIBLE
            val recordChip = mView!!.findViewById<ChipGroup>(dorvovia.app1111.R.id.record_chip)
            for (i in chatList.indices) {
                // chipGroup is passed only as the parent for layout parameters (attachToRoot is
                // false); the chip is then added to recordChip. Each chip keeps its index i, and
                // clickKeyChip checks that index again against the current history.
                val chip = inflater.inflate(dorvovia.app1111.R.layout.key_chip_layout, chipGroup, false) as Chip
                chip.setChipBackgroundColorResource(dorvovia.app1111.R.color.chip_gray)
                chip.text = chatList[i]
                recordChip.addView(chip)
                chip.setOnClickListener { clickKeyChip(i) }
            }
        } else {
            keywordRecordLayout!!.visibility = View.GONE
        }
        // The TextWatcher is attached further down, so this setText does not fire it. That is why
        // the prefilled text's request is made explicitly below.
        keywordSearchBar!!.setText(edittext)
        // Must be read before the request below, because it decides which API is called.
        if (DataManager.getInstance(baseActivity).getData(DataManagerKey.SEARCH_TABPOSITION) != null) {
            tabposition = DataManager.getInstance(baseActivity).getData(DataManagerKey.SEARCH_TABPOSITION) as String
        }

        if (keywordSearchBar!!.text != null && keywordSearchBar!!.text.toString().isNotEmpty()) {
            // Puts the cursor after the prefilled text, e.g. length 4 for "java".
            keywordSearchBar!!.setSelection(keywordSearchBar!!.text?.length!!)
            removeKeyword!!.visibility = View.VISIBLE
            if (tabposition != DataManagerKey.TAB_COMPANY) {
                ApiManager.getInstance().getKeywordsList(20095, keywordSearchBar!!.text.toString(), userId, this)
            } else {
                val searchObject = SearchData()
                searchObject.historyType = SearchData.Group.COMPANY
                searchObject.fieldSort = 1
                searchObject.keyword = keywordSearchBar!!.text.toString()
                ApiManager.getInstance().getCompanyDataList(20002, searchObject, 1, getUserData(), this)
            }
        } else {
            removeKeyword!!.visibility = View.GONE
            keywordResultList!!.visibility = View.GONE
            guessKeywordResultList!!.visibility = View.GONE
        }
        // Handles any editor action. For every origin except 50 it sends the keyword back and
        // leaves the screen; then it saves the cleaned keyword if a record type exists. Returning
        // true consumes the action.
        keywordSearchBar!!.setOnEditorActionListener { textView, pos, keyEvent ->
            if (from != 50) {
                keyBack(keyWork)
                gotoBack()
            }
            if (keyWorkType != null) {
                val keyword = keyWork
                saveKeyWordRecode(keyWorkType!!, Utils.clearHtml(keyword))
            }
            true
        }
        // Analytics: origin 50 sends the home clear event, 54 sends none, all others send the
        // generic one. The setText("") below fires the watcher's empty-text branch.
        removeKeyword!!.setOnClickListener {
            if (from == 50) {
                FirebaseAnalyticsManager.sendEvent(getString(dorvovia.app1111.R.string.event_search_keyword_clear_home), CatchLogEvent.CLICK)
            } else if (from != 54) {
                FirebaseAnalyticsManager.sendEvent(getString(dorvovia.app1111.R.string.event_search_keyword_clear), CatchLogEvent.CLICK)
            }
            keywordSearchBar!!.setText("")
            removeKeyword!!.visibility = View.GONE
            keywordResultList!!.visibility = View.GONE
            guessKeywordResultList!!.visibility = View.GONE
        }
        // Clears the stored history and only hides the record area; the chips already added stay
        // inside the hidden group.
        clearLayout.setOnClickListener {
            if (keyWorkType != null)
                SearchKeywordManager.clearKeywordHistory(keyWorkType!!)
            keywordRecordLayout!!.visibility = View.GONE
        }

        keywordSearchBar!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Text that is not blank starts a request. Text that is exactly empty hides the
            // results and, unless isFromList, calls keyBack(""). Whitespace-only text such as "  "
            // matches neither branch, so the earlier suggestions stay as they were.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                keyWork = s.toString()
                if (keyWork.trim { it <= ' ' } != "") {
                    removeKeyword!!.visibility = View.VISIBLE
                    if (tabposition != DataManagerKey.TAB_COMPANY) {
                        ApiManager.getInstance().getKeywordsList(20095, keyWork, userId, this@JobKeyWordSearchFragment)
                    } else {
                        val searchObject = SearchData()
                        searchObject.historyType = SearchData.Group.COMPANY
                        searchObject.fieldSort = 1
                        searchObject.keyword = keyWork
                        ApiManager.getInstance().getCompanyDataList(20002, searchObject, 1, getUserData(), this@JobKeyWordSearchFragment)
                    }
                }
                if (keyWork.isEmpty()) {
                    if (!isFromList) {
                        keyBack(keyWork)
                    }
                    removeKeyword!!.visibility = View.GONE
                    keywordResultList!!.visibility = View.GONE
                    guessKeywordResultList!!.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        dataManager = DataManager.getInstance(baseActivity)
        showKeyBoard()
        back!!.setOnClickListener { gotoBack() }
        // These views are first used by the focus listener attached in onResume, so they must be
        // found here, before onResume runs.
        searchBarLayout = mView!!.findViewById(dorvovia.app1111.R.id.hot_key_layout)
        searchBarLine = mView!!.findViewById(dorvovia.app1111.R.id.edit_bottom_line)
        scrollView = mView!!.findViewById(dorvovia.app1111.R.id.scroll_view)
        return mView
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mView != null && keywordSearchBar === mView!!.findViewById<EditText>(dorvovia.app1111.R.id.keyword_search_bar_edit))
            keywordSearchBar = null
    }

    /**
     * Company replies are matched on result.tag (20002) and keyword replies on result.action
     * (20095). Both end in getkeywordResult as KeywordData, so one adapter shows both kinds.
     */
    override fun onResult(result: ResultHttpData?) {
        super.onResult(result)
        if (result?.tag != null) {
            when (result.tag) {
                20002 -> if (result.rtnCode == 200) {
                    if (result.rtnData != null) {
                        val response = result.rtnData as CompanyListData
                        val mlist = ArrayList<CompanyData>()
                        // A null or empty company list leaves mlist empty, so getkeywordResult
                        // gets an empty list and hides the result views.
                        if (response.list != null && response.list.size > 0) {
                            var mListTemp: ArrayList<CompanyData>? = null
                            if (context != null)
                                mListTemp = ConvertUtils.INSTANCE.convertCompanyDataList(response)
                            mListTemp?.let { mlist.addAll(it) }
                        }
                        val keywordDataList = ArrayList<KeywordData>()
                        for (data in mlist) {
                            val keywordData = KeywordData()
                            // Only the company name is kept; each becomes a suggestion row's
                            // keyword.
                            keywordData.keyword = data.getCompanyName()
                            keywordDataList.add(keywordData)
                        }
                        getkeywordResult(keywordDataList)
                    }
                } else {
                    // For company lookups, failure codes -5 and -2 show no dialog; the keyword
                    // branch below skips only -2.
                    if (result.rtnCode != -5 && result.rtnCode != -2) {
                        showResultFailDialog(result.rtnCode)
                    }
                }
            }
        }
        if (result?.action != null) {
            when (result.action) {
                20095 -> run {
                    if (result.rtnCode == 200) {
                        // The keyword reply arrives as an array and is copied into a mutable
                        // ArrayList for the adapter.
                        val mlist = result.rtnData as Array<KeywordData>
                        getkeywordResult(ArrayList(Arrays.asList(*mlist)))
                    } else {
                        if (result.rtnCode != -2) {
                            showResultFailDialog(result.rtnCode)
                        }
                    }
                }
            }
        }

    }


    /**
     * Reads the history again instead of using the chip's text, and ignores positions outside it,
     * e.g. index 3 after the history shrank to 2. setText here fires the watcher, so a new
     * suggestion request also goes out.
     */
    private fun clickKeyChip(keywordPosition: Int) {
        val historyList = if (keyWorkType == null) emptyList<String>() else SearchKeywordManager.getKeywordHistory(keyWorkType!!)
        if (keywordPosition >= 0 && keywordPosition < historyList.size) {
            val selectKeyword = historyList[keywordPosition]
            keywordSearchBar?.setText(selectKeyword)
            if (from != 50) {
                FirebaseAnalyticsManager.sendEvent(String.format(this.getString(dorvovia.app1111.R.string.event_search_keyword_index_home), keywordPosition), CatchLogEvent.CLICK)
                gotoBack()
            }
            keyBack(selectKeyword)
        }
    }

    /**
     * Blank keywords such as "   " are dropped without saving or forwarding; anything else is
     * saved under the given type and then forwarded through keyBack.
     */
    private fun saveKeyWordRecode(keywordRecordType: PreferenceHelper.KeywordRecordType, keyword: String) {
        if (keyword.isBlank()) {
            return
        }
        SearchKeywordManager.saveSearchKeyword(keywordRecordType, keyword)
        keyBack(keyword)
    }

    /**
     * mFireBaseEvent is assigned before super.onResume() runs, and not at all when isFromList is
     * set.
     */
    override fun onResume() {
        if (!isFromList)
            mFireBaseEvent = this.baseActivity.getString(dorvovia.app1111.R.string.event_search_keyword_page)
        super.onResume()
        keywordSearchBar!!.isFocusable = true
        keywordSearchBar!!.onFocusChangeListener = onFocusChangeListener
        // Any touch on the scroll area clears focus and hides the keyboard. Returning true
        // consumes the touch, so the ScrollView's own handling does not receive it.
        scrollView!!.setOnTouchListener { v, event ->
            keywordSearchBar!!.clearFocus()
            (context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(mView!!.windowToken, 0)
            true
        }
    }


    /**
     * pos indexes keywordDataList from the latest reply. The raw keyword goes to keyBack, and a
     * copy passed through Utils.clearHtml is saved, which also forwards it a second time.
     */
    override fun ItemListener(pos: Int, type: String) {
        if (from != 50) {
            gotoBack()
        }
        keyBack(keywordDataList!![pos].keyword)
        if (keyWorkType != null) {
            var keyword = keywordDataList!![pos].keyword
            keyword = Utils.clearHtml(keyword)
            saveKeyWordRecode(keyWorkType!!, keyword)
        }
    }

    override fun ItemDelivery(pos: Int, jobpos: String) {

    }

    /**
     * Both list fields are set to the same instance. The lists are updated even when the fragment
     * has no context, but the views are touched only when it has one. Results are shown only
     * while the search bar holds non-blank text. A new adapter is built for every reply, using
     * the current keyWork.
     */
    private fun getkeywordResult(data: ArrayList<KeywordData>) {
        keywordDataArrayList = data
        keywordDataList = data
        if (context != null) {
            if (keywordDataList!!.size > 0 && !keywordSearchBar?.text.isNullOrBlank()) {
                val keywordAdapter = KeywordAdapter(baseActivity, keyWork, keywordDataList, this)
                keywordResultList!!.adapter = keywordAdapter
                guessKeywordResultList!!.visibility = View.VISIBLE
                keywordResultList!!.visibility = View.VISIBLE
            } else {
                guessKeywordResultList!!.visibility = View.GONE
                keywordResultList!!.visibility = View.GONE

            }
        }

    }


    /**
     * Null keywords are ignored, and nothing happens unless a listener was given through setData.
     */
    private fun keyBack(keyword: String?) {
        if (keyword != null) {
            keyWordListener?.let {
                val history = Utils.clearHtml(keyword)
                it.KeyWordListener(history)
            }

        }
    }

    /**
     * Uses the same bounds-checked path as a chip tap.
     */
    override fun SearchRecordCallback(pos: Int) {

        clickKeyChip(pos)
    }

    /**
     * Removes the entry at pos from stored history; the chips on screen are not rebuilt here.
     */
    override fun SearchRecordDeleteCallback(pos: Int) {

        if (keyWorkType != null)
            SearchKeywordManager.removeKeywordAt(keyWorkType!!, pos)
    }

    /**
     * The 100 ms delay lets the freshly inflated view attach before focus is requested and the
     * keyboard is shown.
     */
    private fun showKeyBoard() {
        Handler(Looper.getMainLooper()).postDelayed(runnableShow, 100)
    }

    private fun hideKeyBoard() {
        Handler(Looper.getMainLooper()).postDelayed(runnableHide, 200)
    }

    private val runnableShow = Runnable {
        keywordSearchBar?.requestFocus()
        Utils.showKeyboard(baseActivity)
    }

    private val runnableHide = Runnable { Utils.hideKeyboard(baseActivity) }

    /**
     * On gaining focus (with shouldHideOnKeyboardClose true), the bar gets the highlighted
     * background and a blue-green line. Otherwise the keyboard is hidden, the background is
     * removed and the line turns gray.
     */
    private val onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (shouldHideOnKeyboardClose && hasFocus) {
            searchBarLayout!!.background = ContextCompat.getDrawable(baseActivity,
                    dorvovia.app1111.R.drawable.search_hotkey_edit_color)
            searchBarLine!!.setBackgroundColor(ContextCompat.getColor(baseActivity,
                    dorvovia.app1111.R.color.blue_green))
            shouldHideOnKeyboardClose = true
        } else {
            Utils.hideKeyboard(baseActivity)
            searchBarLayout!!.background = null
            searchBarLine!!.setBackgroundColor(ContextCompat.getColor(baseActivity,
                    dorvovia.app1111.R.color.line_gray))
        }
    }

    /**
     * Writes companion fields, so the values are shared by every instance and stay until the next
     * call.
     */
    fun setData(edit: String?, keyword: KeyWordListener?, fromWhere: Int) {
        edittext = edit
        keyWordListener = keyword
        from = fromWhere
    }

    /**
     * These fields live in the companion, so changetablayout can reach the current search bar
     * without an instance.
     */
    companion object {

        private var keywordSearchBar: EditText? = null
        private var keyWordListener: KeyWordListener? = null
        private var edittext: String? = null
        private var from: Int = 0

        /**
         * Does nothing before any view has been created. Otherwise, clearing the text fires the
         * watcher, which hides the results and calls keyBack("") unless isFromList is set.
         */
        fun changetablayout() {

            if (keywordSearchBar != null)
                keywordSearchBar!!.setText("")
        }
    }
}
