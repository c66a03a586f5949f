/*
 * Shows the signed-in user's resume-based matches and custom match conditions as two lists, and
 * lets the user open a match's jobs, edit, copy, delete or mark matches read and change how each
 * one notifies. On resume the list is requested (tag 20054), then new-job counts for every match
 * are requested (tag 30024) and merged in by matchGuid. getResumeDataSuccess then splits the
 * result into resumeArray and pairArray, and setData rebuilds both sections from them. Every
 * ApiManager call passes this fragment as listener, so all responses arrive in onResult and are
 * routed by tag. Choices are handed to the next screen through DataManager keys, and read state
 * lives in the local "DB_Match" table.
 */
package dorvovia.app1111.view.Match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.AllMatchConditionTypeData
import com.lorderel.api.data.JobData.CustomMatchData
import com.lorderel.api.data.JobData.FeedbackResultData
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.JobMatchCountData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.Data.convertToResumeDetailDefaultViewData
import dorvovia.app1111.InterViewCallback.MatchCallback
import dorvovia.app1111.InterViewCallback.ResumeListListener
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.JsonParserUtils
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.Search.SearchFragment
import dorvovia.app1111.view.Search.SearchList.JobSearchListFragment
import dorvovia.app1111.view.home.setting.verifyPhoneAndEmail.BindingPhoneEmailFragment
import dorvovia.app1111.view.newResume.ResumeDetailFragment
import dorvovia.app1111.view.newResume.ResumeMainFragment
import dorvovia.app1111.view.newResume.adapter.NewMatchAdapter
import java.util.ArrayList
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Passed as the callback to NewMatchAdapter, NotifyAdapter and every ApiManager request; its
 * ClickCallback and onDataCallback overrides receive row actions, and onResult receives every
 * server response.
 */
class ResumePairFragmentNew : MatchBaseFragment(),
    ResumeListListener,
    MatchCallback {

    /**
     * Shared key-value store created in onCreate; the MATCH_* keys written here are what the
     * condition and job-list screens read after gotoNextPage.
     */
    private lateinit var mDatamanager: DataManager

    /**
     * Filled from getUserId() in onCreateView and sent with every request.
     */
    private var userID: String? = null
    /**
     * Holds the matchGuid (not a resume guid) of the row tapped last, used for the job-list
     * request.
     */
    private var resumeGuid: String? = null
    /**
     * Compared with resumeGuid in the 20044 branch to pick the resume to open.
     */
    private var resumeGuidNew: String? = null
    private var isAdd = false
    private var isfromResume = false
    private var cancel: TextView? = null
    private var modifyEmailText: TextView? = null
    private var mEditTxt: TextView? = null
    /**
     * Flipped by every setEdit call; getResumeDataSuccess and onResume force it to a known value
     * first.
     */
    private var isEditing = false
    /**
     * Raw match list from the 20054 response; the 30024 handling writes newJobCount into its
     * entries before it is split.
     */
    private var arrayList: ArrayList<ResumeData>? = null
    /**
     * Index into arrayList used when counts are fetched one match at a time after a failed 30024
     * call; the 20054 handling sets it to -1, so the first step fetches index 0.
     */
    private var now_position = 0
    private var steppedUnread = false
    private var hintExpandButton: LinearLayout? = null
    private var hintExpandArrow: ImageView? = null
    private var hintTextOne: TextView? = null
    private var expandText: TextView? = null
    private var isExpanded = false
    private var titleBack: ImageView? = null
    private var readAllButton: Button? = null
    /**
     * True when either list has at least one row; recomputed by setData.
     */
    private var readCanClick = false
    private var mView: View? = null
    private var guideLayout: RelativeLayout? = null
    private var guideButton: Button? = null
    private var mCustomBottomSheet: CustomBottomSheet? = null
    private var isDel = false
    /**
     * Entry picked in the add bottom sheet; addNewResume copies its condition when it has a name.
     */
    private var oldResumeData: ResumeData? = null
    /**
     * Items shown in the add bottom sheet: one blank ResumeData first, then every resume and pair
     * entry.
     */
    private var resumeDataArrayList: ArrayList<ResumeData>? = null
    /**
     * Name given to a copied condition in the 20133 branch, or the title passed to the job list in
     * the 20139 branch.
     */
    private var newName: String? = null
    /**
     * Set through isFromMatch; when true onResume sets the page title.
     */
    private var isMatch = false
    /**
     * Built on a row tap and completed by the 20139 response before JobSearchListFragment opens.
     */
    private var matchData: MatchCategoryData? = null

    /**
     * Entries whose role starts with the resume label; replaced by new lists on every
     * getResumeDataSuccess call.
     */
    private var resumeArray = ArrayList<ResumeData>()
    private var pairArray = ArrayList<ResumeData>()

    companion object {
        // Given as id to every inflated row, so all rows share this id.
        private const val PAIR_ITEM_LAYOUT = 0
    }

    private val tutorialHelper by inject<TutorialHelper>()
    /**
     * Counts up from 0 over Page.RESUME_PAIR.tutorials as the guide button is tapped.
     */
    private var nextTutorialIndex = 0
    /**
     * One listener shared by the back, cancel, read-all and guide buttons, dispatched on view id.
     */
    private val onClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.read_all_button -> showReadAllDialog()
            R.id.title_back -> gotoBack()
            R.id.match_cancel_button -> {
                // setEdit flips the button state and setData redraws both lists from the current
                // arrays.
                setEdit()
                setData()
            }
            R.id.layout_job -> gotoNextPage(SearchFragment.newInstance())
            R.id.resume_guide_button -> {
                // 顯示下一張教學圖，沒有下一張就關閉教學
                nextTutorialIndex++
                val tutorial = Page.RESUME_PAIR.tutorials.getOrNull(nextTutorialIndex)
                if (tutorial != null) {
                    guideLayout?.setBackgroundResource(tutorial.drawableResId)
                    guideButton?.setText(R.string.i_know)
                    guideLayout?.visibility = View.VISIBLE
                } else {
                    guideLayout?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Opens a name dialog prefilled with the picked entry's name. An entry with a non-null
     * resumeName is copied: its condition is fetched with tag 20133 and isCopy set, so the
     * response opens the condition screen as an unsaved copy. An entry whose resumeName is null
     * starts a new empty condition straight away.
     */
    private fun addNewResume() {
        // Throws if called before onDataCallback has set oldResumeData.
        val name: String = oldResumeData!!.resumeName ?: ""

        val customDialog = showCustomDialog(getString(R.string.add),
            baseActivity.getString(R.string.please_input_pair_name),
            true,
            name,
            baseActivity.getString(R.string.tips_ok),
            object : CustomDialogCallBack {
                override fun dataCallBack() {}
                override fun dataCallBack(editstr: String) {
                    // An empty name does nothing; no request is sent and no page opens.
                    if (editstr.isEmpty()) {
                        return
                    }
                    isAdd = true
                    // A copy or a new condition is always a custom pair, never a resume match.
                    mDatamanager.setData(DataManagerKey.MATCH_CONDITION_IS_RESUME, false)
                    if (oldResumeData!!.resumeName != null) {
                        // The name is changed on the picked entry itself, so the same object shown
                        // elsewhere carries the new name too.
                        oldResumeData!!.resumeName = editstr
                        if (oldResumeData!!.resumeName != null && oldResumeData!!.resumeName!!.isNotEmpty()) {
                            val eventName = getString(R.string.event_list_match_copy)
                            FirebaseAnalyticsManager.sendEvent(
                                eventName,
                                CatchLogEvent.CLICK
                            )
                            isAdd = false
                            // isCopy makes the 20133 branch store the fetched condition under
                            // newName with edit and empty flags false, instead of opening it for
                            // editing.
                            isCopy = true
                            newName = editstr
                            showProgressView()
                            ApiManager.getInstance().getCustomMatch(20133,
                                userID,
                                oldResumeData!!.matchGuid,
                                this@ResumePairFragmentNew)
                        }
                    } else {
                        val eventName = getString(R.string.event_list_match_empty)
                        sendFirebaseEvent(eventName, "click")
                        //new matchdata =>editstr
                        val matchData = CustomMatchData()
                        matchData.matchName = editstr
                        // Cleared so the condition screen does not pick up the guid of a row
                        // tapped earlier.
                        mDatamanager.removeData(DataManagerKey.MATCH_GUID)

                        mDatamanager.setData(DataManagerKey.MATCH_DATA, matchData)
                        mDatamanager.setData(DataManagerKey.MATCH_CONDITION_IS_EDIT, false)
                        // Marks the condition as new and empty; only this branch sets the flag to
                        // true.
                        mDatamanager.setData(DataManagerKey.MATCH_CONDITION_IS_EMPTY, true)
                        gotoNextPage(MatchConditionSetFragment())
                    }
                }
            },
            baseActivity.getString(R.string.btn_cancel),
            null)
        customDialog!!.setmEditTextHint(baseActivity.getString(R.string.please_enter_true_resume_name))
    }

    /**
     * Removes the deleted match from pairArray after a 20137 success, then reloads everything from
     * the server.
     */
    private fun delPairDataSuccess(matchDelData: FeedbackResultData) {
        // Removal happens on a copy because removing from pairArray while iterating it would throw
        // ConcurrentModificationException.
        val copyData = ArrayList(pairArray)
        for (resume in pairArray) {
            if (resume.matchGuid == matchDelData.matchGuid) {
                copyData.remove(resume)
            }
        }
        pairArray.clear()
        pairArray.addAll(copyData)
        updateData()
    }

    /**
     * Opens a row for editing. The view tag holds the row index set in setListData, which picks
     * the entry from resumeArray or pairArray. The flags and guids are stored before the 20133
     * request so the condition screen can read them once the response arrives.
     */
    private fun editClick(v: View, isresume: Boolean) {
        val pos = v.tag as Int
        val data = if (isresume) resumeArray[pos] else pairArray[pos]

        mDatamanager.setData(DataManagerKey.MATCH_CONDITION_IS_RESUME, isresume)
        mDatamanager.setData(DataManagerKey.MATCH_GUID, data.matchGuid)
        mDatamanager.setData(DataManagerKey.MATCH_GUID_NEW, data.resumeGuidNew)

        showProgressView()
        ApiManager.getInstance()
            .getCustomMatch(20133, userID, data.matchGuid, this)
    }

    /**
     * Splits the merged list into the two sections and redraws; a null list leaves the screen
     * unchanged.
     */
    private fun getResumeDataSuccess(arrayList: ArrayList<ResumeData>?) {
        if (arrayList == null) return

        resumeArray = ArrayList()
        pairArray = ArrayList()

        for (data in arrayList) {
            // Sorts by the first two characters of resumeRole compared with the resume and set
            // labels; entries matching neither label are shown in no list.
            if (data.resumeRole.substring(0, 2).startsWith(baseActivity.getString(R.string.resume))) {
                resumeArray.add(data)
            } else if (data.resumeRole.substring(0, 2)
                    .startsWith(baseActivity.getString(R.string.set))
            ) {
                pairArray.add(data)
            }
        }
        // Set to true so the setEdit call below always ends in the normal state: cancel hidden,
        // read-all shown and isEditing false.
        isEditing = true
        setEdit()
        setData()
        dismissProgressView()
    }

    /**
     * Runs on the view's lifecycle scope, so the lookup is cancelled with the view.
     */
    private fun guide() {
        viewLifecycleOwner.lifecycleScope.launch {
            val tutorials = tutorialHelper.getUnwatchedTutorials(requireContext(), Page.RESUME_PAIR)
            if (tutorials.isEmpty()) {
                guideLayout?.visibility = View.GONE
            } else {
                // Every unwatched picture is saved as watched as soon as the first one is shown,
                // so the guide does not come back even if left early.
                tutorialHelper.saveWatchedDrawableIds(requireContext(), tutorials.toDrawableIds())
                guideLayout?.setBackgroundResource(tutorials.first().drawableResId)
                guideLayout?.visibility = View.VISIBLE
                guideButton?.setOnClickListener(onClickListener)
            }
        }
    }

    /**
     * A match counts as read when it has no new jobs or its matchGuid is stored in the "DB_Match"
     * table. Example: newJobCount 5 with no stored guid returns false, and the row shows a badge
     * of 5.
     */
    private fun isResumeDataRead(data: ResumeData): Boolean {
        if (data.newJobCount <= 0) {
            return true
        }
        val readData = localSQLiteManager.loadReadData("DB_Match")
        for (i in readData.indices) {
            if (readData[i].readId == data.matchGuid) {
                return true
            }
        }
        return false
    }

    /**
     * Single-button notice shown for a resume row that lacks a duty or city match; both callbacks
     * are empty, so it only informs.
     */
    private fun jumpConditionSet() {
        showSingleCustomDialog(getString(R.string.resume_pair),
            getString(R.string.please_set_condition),
            getString(R.string.tips_ok),
            object : CustomDialogCallBack {
                override fun dataCallBack() {}
                override fun dataCallBack(editstr: String) {}
            },
            true)
    }

    /**
     * Sends the entry's current resumeMatch and noJobNotify values with tag 20055; callers change
     * those fields on the object before calling. The 20055 branch then reloads the whole list, so
     * the rows are rebuilt from server data.
     */
    override fun ClickCallback(resumeData: ResumeData?) {
        showProgressView()
        FirebaseAnalyticsManager.sendEvent(
            getString(R.string.event_list_match_subscribe),
            CatchLogEvent.CLICK)
        // The resumeData!! below throws for a null entry; the safe call before it does not prevent
        // that.
        ApiManager.getInstance()
            .updateMatchSet(20055,
                this.userID,
                resumeData?.resumeGuid,
                resumeData!!.resumeMatch,
                resumeData.noJobNotify,
                this)
    }

    /**
     * Bottom sheet listing a blank entry followed by every resume and pair; a pick arrives in
     * onDataCallback, which closes the sheet and opens the name dialog.
     */
    private fun setAddDialog() {
        mCustomBottomSheet = CustomBottomSheet(baseActivity, 1)
        mCustomBottomSheet!!.setBottomSheetTitle(getString(R.string.add_match))
        mCustomBottomSheet!!.checkButton.visibility = View.GONE

        resumeDataArrayList = ArrayList()
        resumeDataArrayList!!.add(ResumeData())
        resumeDataArrayList!!.addAll(resumeArray)
        resumeDataArrayList!!.addAll(pairArray)

        val adapter = NewMatchAdapter(baseActivity, resumeDataArrayList, this, this)
        val recyclerView = mCustomBottomSheet!!.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        recyclerView.adapter = adapter

        mCustomBottomSheet!!.rightTextView.visibility = View.INVISIBLE
        mCustomBottomSheet!!.show()
    }

    /**
     * Rebuilds both sections from resumeArray and pairArray; removeAllViews comes first so that
     * repeated calls do not stack duplicate rows.
     */
    private fun setData() {
        val resumeTop = mView!!.findViewById<RelativeLayout>(R.id.pair_background_layout)
        val resumeBox = mView!!.findViewById<LinearLayout>(R.id.pair_add_view_layout)
        val canNone = mView!!.findViewById<LinearLayout>(R.id.add_new_type_layout)
        val resumeNone = mView!!.findViewById<TextView>(R.id.resume_count_none)

        resumeNone.text = resumeArray.size.toString()
        canNone.setOnClickListener(onMyResumeAddClickListener)
        resumeBox.removeAllViews()
        // Runs before the rows are built; it reads only the arrays and the read table, not the
        // views.
        setupReadAllButtonAbility()

        // With no resume entries the placeholder block is shown instead of rows.
        if (resumeArray.size == 0) {
            resumeTop.visibility = View.VISIBLE
        } else {
            setListData(true, resumeBox)
            resumeTop.visibility = View.GONE
        }

        val pairTop = mView!!.findViewById<LinearLayout>(R.id.pair_background_layout_set)
        val pairBox = mView!!.findViewById<LinearLayout>(R.id.pair_add_condition_layout)
        val pairNone = mView!!.findViewById<TextView>(R.id.resume_count_none_set)
        pairNone.text = pairArray.size.toString()
        pairBox.removeAllViews()

        // With no pairs the add block keeps whatever visibility it already had.
        if (pairArray.size != 0) {
            setListData(false, pairBox)
            // The add entry is hidden at exactly six pairs. Example: five pairs show it, six hide
            // it.
            if (pairArray.size == 6) {
                pairTop.visibility = View.GONE
            } else {
                pairTop.visibility = View.VISIBLE
            }
        }
        pairTop.setOnClickListener(onMyPairAddClickListener)

        readCanClick = (resumeArray.size > 0 || pairArray.size > 0)

    }

    /**
     * The confirm button triggers the argument-less dataCallBack, which sends the delete request
     * with tag 20137; the list is updated in the 20137 branch.
     */
    private fun setDelDialog(data: ResumeData) {
        showCustomDialog(baseActivity.getString(R.string.sure_to_del_title),
            baseActivity.getString(R.string.sure_to_del_1),
            getString(R.string.tips_ok),
            object : CustomDialogCallBack {
                override fun dataCallBack(editstr: String) {}
                override fun dataCallBack() {
                    isDel = true
                    showProgressView()
                    val eventName = getString(R.string.event_list_match_delete)
                    sendFirebaseEvent(eventName, "click")
                    ApiManager.getInstance()
                        .deleteCustomMatch(20137,
                            userID,
                            data.matchGuid,
                            this@ResumePairFragmentNew)
                }
            },
            null,
            null)
    }

    /**
     * Toggles the cancel and read-all buttons; with isEditing false the cancel button shows and
     * read-all hides, and the reverse when true. Does nothing when the fragment has no context.
     */
    private fun setEdit() {
        if (context == null) return
        cancel!!.visibility = if (isEditing) View.GONE else View.VISIBLE
        readAllButton?.visibility = if (!isEditing) View.GONE else View.VISIBLE
        isEditing = !isEditing
    }

    /**
     * 將履歷或配對條件的項目加入畫面
     *
     * @param _isResume true 為履歷資料，false 為配對資料
     * @param addViewLayout 要加入項目的容器
     */
    private fun setListData(_isResume: Boolean, addViewLayout: LinearLayout) {

        try {
            val listData = if (_isResume) resumeArray else pairArray
            for (i in listData.indices) {
                // Called once per row, but dismissed only once after the loop.
                showProgressView()
                val data = listData[i]
                // Inflated without a parent and added to addViewLayout at the end of each pass.
                val layout = LayoutInflater.from(baseActivity).inflate(R.layout.resume_item, null)
                layout.id = PAIR_ITEM_LAYOUT
                val img_trash = layout.findViewById<ImageView>(R.id.img_trash)
                val img_edit = layout.findViewById<ImageView>(R.id.img_edit)
                val resume_name = layout.findViewById<TextView>(R.id.txt_resume_name)
                val resume_sub = layout.findViewById<TextView>(R.id.txt_resume_sub)
                val txt_job_count = layout.findViewById<TextView>(R.id.txt_job_count)
                val simple_resume_tag = layout.findViewById<TextView>(R.id.simple_resume_tag)
                val txt_subscribe_pair = layout.findViewById<TextView>(R.id.txt_subscribe_pair)
                val txt_condition = layout.findViewById<TextView>(R.id.txt_condition)
                val notify_checkbox = layout.findViewById<CheckBox>(R.id.notify_checkbox)
                val notify_txt = layout.findViewById<TextView>(R.id.notify_text)

                // A row with both duty and city match shows the subscribe label; otherwise it
                // shows the condition prompt.
                if (data.isDutyMatch && data.isCityMatch) {
                    txt_condition.visibility = View.GONE
                    txt_subscribe_pair.visibility = View.VISIBLE
                } else {
                    txt_condition.visibility = View.VISIBLE
                    txt_subscribe_pair.visibility = View.GONE
                }
                // resumeMatch 0 hides the no-job notify checkbox and its text.
                if (data.resumeMatch == 0) {
                    notify_checkbox.visibility = View.GONE
                    notify_txt.visibility = View.GONE
                } else {
                    notify_checkbox.visibility = View.VISIBLE
                    notify_txt.visibility = View.VISIBLE
                }

                // isChecked is set before the listener is attached, so filling in the row does not
                // send an update.
                notify_checkbox.isChecked = data.noJobNotify == 1
                notify_checkbox.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                    if (isChecked) {
                        data.noJobNotify = 1
                    } else {
                        data.noJobNotify = 0

                    }
                    // The entry is changed in place and the whole setting is sent, after which the
                    // list reloads.
                    ClickCallback(data)
                }

                if (!isResumeDataRead(data)) {
                    // Example: 42 new jobs show "42", while 150 shows the match_top_S string.
                    if (data.newJobCount <= 99) {
                        txt_job_count.text = data.newJobCount.toString()
                    } else {
                        txt_job_count.text = getString(R.string.match_top_S)
                    }
                } else {
                    txt_job_count.visibility = View.INVISIBLE
                }

                resume_name.text = data.resumeName

                val length = data.resumeRole.length
                // The subtitle is taken from resumeMsg from index 3 up to its last character.
                // Example: resumeMsg "abcdefg" gives "def". It falls back to not_write when the
                // role is empty, the message is shorter than four chars or the role length equals
                // the message length minus 1.
                if (length != 0 && data.resumeMsg.length >= 4 && length != data.resumeMsg.length - 1) {
                    val tem = data.resumeMsg.substring(
                        3, data.resumeMsg.length - 1)
                    resume_sub.text = if (tem.isEmpty()) getString(R.string.not_write) else tem
                } else {
                    resume_sub.text = getString(R.string.not_write)
                }

                // The row index read back by editClick.
                img_edit.tag = i
                if (_isResume) {
                    // Resume rows can be edited but not deleted; only pair rows keep the trash
                    // icon.
                    img_trash.visibility = View.GONE
                    img_edit.setOnClickListener(onMyResumeEditClickListener)
                } else {
                    img_edit.setOnClickListener(onMypairCreateClickListener)
                }
                setViewClickEvent(data, layout, _isResume)
                val space = layout.findViewById<View>(R.id.space)
                // The first row has no top spacer.
                if (i == 0) {
                    space.visibility = View.GONE
                } else {
                    space.visibility = View.VISIBLE
                }

                simple_resume_tag.setBackgroundResource(R.drawable.simple_resume_pair_tag_bg)
                if (data.resume_type == 1) {
                    simple_resume_tag.visibility = View.VISIBLE
                } else {
                    simple_resume_tag.visibility = View.GONE
                }

                // Each row's delete captures its own entry, so no index lookup is needed.
                img_trash.setOnClickListener { setDelDialog(data) }

                // Notify options with values 1, 2 and 0 are laid out in one grid row, one column
                // per option.
                val recyclerView: RecyclerView = layout.findViewById(R.id.notify_recycler_view)
                val sectionList = ArrayList<BaseMenuType>()
                sectionList.add(BaseMenuType(1, getString(R.string.everyday_notify)))
                sectionList.add(BaseMenuType(2, getString(R.string.week_notify)))
                sectionList.add(BaseMenuType(0, getString(R.string.no_notify)))
                val adapter = NotifyAdapter()
                adapter.setData(context, sectionList, data, this)
                recyclerView.adapter = adapter
                recyclerView.itemAnimator = DefaultItemAnimator()
                recyclerView.layoutManager = GridLayoutManager(context, sectionList.size)
                Utils.setRecyclerViewPadding(recyclerView, adapter, 1, 10, 0)
                recyclerView.tag = i
                addViewLayout.addView(layout)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        dismissProgressView()
    }

    /**
     * Rows with no entry or an empty matchGuid ignore taps. A resume row without both duty and
     * city match shows the notice instead. Otherwise the tap marks the match read, stores the
     * flags and guid, and requests its job list with tag 20139. The 20139 branch completes
     * matchData and opens the job list.
     */
    private fun setViewClickEvent(data: ResumeData?, view: View, isResume: Boolean) {
        view.setOnClickListener {
            if (data == null
                || data.matchGuid.length == 0
            ) {
                return@setOnClickListener
            }
            isfromResume = isResume
            if (isfromResume) {
                if (!data.isDutyMatch || !data.isCityMatch) {
                    jumpConditionSet()
                    return@setOnClickListener
                }
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_list_match_resume),
                    CatchLogEvent.CLICK)
            } else {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_list_set_resume),
                    CatchLogEvent.CLICK)
            }
            // 記錄為已讀
            val readData = localSQLiteManager.loadReadData("DB_Match")
            var isRead = false
            for (i in readData.indices) {
                if (readData[i].readId == data.matchGuid) {
                    isRead = true
                }
            }
            // Saves the guid only once, so repeated taps do not add more rows to the read table.
            if (!isRead) {
                localSQLiteManager.save(data.matchGuid, "DB_Match")
            }
            resumeGuid = data.matchGuid
            resumeGuidNew = data.resumeGuidNew
            newName = data.resumeName

            showProgressView()

            matchData = MatchCategoryData()
            matchData!!.resumeGuid = resumeGuid
            matchData!!.isResume = isfromResume
            mDatamanager.setData(DataManagerKey.MATCH_CONDITION_IS_RESUME, isResume)
            mDatamanager.setData(DataManagerKey.MATCH_GUID, resumeGuid)
            ApiManager.getInstance()
                .getMatchListByPageNew(20139,
                    userID,
                    resumeGuid,
                    "",
                    1,
                    3,
                    this)
        }
    }

    /**
     * Enabled when at least one row in either list is unread. Example: three rows with only one
     * unread keep it enabled.
     */
    private fun setupReadAllButtonAbility() {
        readAllButton?.isEnabled =
            resumeArray.map { isResumeDataRead(it) }.contains(false)
                || pairArray.map { isResumeDataRead(it) }.contains(false)
    }
    private val onMyResumeAddClickListener = View.OnClickListener {
        gotoNextPage(ResumeMainFragment())
    }


    private val onMypairCreateClickListener = View.OnClickListener {
        editClick(it, false)
    }
    private val onMyPairAddClickListener = View.OnClickListener {
        FirebaseAnalyticsManager.sendEvent(
            getString(R.string.event_list_set_resume_add),
            CatchLogEvent.CLICK)
        setAddDialog()
    }
    private val onMyResumeEditClickListener = View.OnClickListener {
        editClick(it, true)
    }

    /**
     * Read-all starts disabled and is enabled later by setData, once data has loaded.
     */
    private fun setupView(view: View?) {
        readAllButton = view?.findViewById(R.id.read_all_button)
        titleBack = view?.findViewById(R.id.title_back)
        titleBack?.setOnClickListener(onClickListener)
        cancel = view?.findViewById(R.id.match_cancel_button)
        cancel?.setOnClickListener(onClickListener)

        hintExpandButton = view?.findViewById(R.id.resume_collectionNotice_view)
        hintTextOne = view?.findViewById(R.id.resume_tvhint1)
        modifyEmailText = view?.findViewById(R.id.modify_email)

        hintExpandArrow = view?.findViewById(R.id.notice_arrow)
        expandText = view?.findViewById(R.id.notice_view)
        hintTextOne?.text = getString(R.string.pair_question_hint)
        hintExpandButton?.visibility = View.GONE

        readAllButton?.setOnClickListener(onClickListener)
        readAllButton?.isEnabled = false

        modifyEmailText?.visibility = View.VISIBLE
        modifyEmailText?.setOnClickListener {
            gotoNextPage(
                BindingPhoneEmailFragment.newInstance(
                    BindingPhoneEmailFragment.DisplayMode.ALL,
                    UserPreference.getUserData()?.userID ?: ""))
        }
    }

    /**
     * On confirm every guid in both lists is saved as read. setData then redraws, which hides the
     * badges and disables read-all, and the new-job notify preference is cleared.
     */
    private fun showReadAllDialog() {
        showCustomDialog(getString(R.string.remind_title),
            getString(R.string.sure_to_read_all),
            getString(R.string.tips_ok),
            object : CustomDialogCallBack {
                override fun dataCallBack(editstr: String) {}
                override fun dataCallBack() {
                    for (i in resumeArray.indices) {
                        val guid = resumeArray[i].matchGuid
                        localSQLiteManager.save(guid, "DB_Match")
                    }
                    for (i in pairArray.indices) {
                        val guid = pairArray[i].matchGuid
                        localSQLiteManager.save(guid, "DB_Match")
                    }
                    setData()
                    PreferenceHelper.setNewJobMatchNotify(false)
                    showBaseSnackBar(getString(R.string.read_successful))
                }
            },
            getString(R.string.btn_cancel),
            { })
    }

    /**
     * Reloads the match list; nothing is requested when the user is not logged in.
     */
    private fun updateData() {
        if (!isLogin) {
            return
        }
        showProgressView()
        ApiManager.getInstance().getResumeMatchList(20054, userID, this)
    }

    fun isFromMatch(isMatch: Boolean) {
        this.isMatch = isMatch
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatamanager = DataManager.getInstance(baseActivity)
    }

    /**
     * guide runs before setupView, and its coroutine finishes after the view is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mView = inflater.inflate(R.layout.resume_pair_layout, container, false)
        guideLayout = mView?.findViewById(R.id.resume_guide_layout)
        guideButton = mView?.findViewById(R.id.resume_guide_button)
        // The view id is set to the layout's resource id.
        mView?.id = R.layout.resume_pair_layout
        userID = userId
        guide()
        setupView(mView)
        return mView
    }


    /**
     * Logs a copy or an empty-add event depending on the picked entry's name, closes the sheet,
     * and keeps the entry for addNewResume.
     */
    override fun onDataCallback(resumeData: ResumeData) {
        if (resumeData.resumeName != null && resumeData.resumeName!!.isNotEmpty()) {
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_member_copy_resume),
                CatchLogEvent.CLICK)
        } else {
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_member_add_resume_empty),
                CatchLogEvent.CLICK)
        }

        mCustomBottomSheet!!.dismiss()
        oldResumeData = resumeData
        addNewResume()
    }

    /** Steps now_position to the next match and asks for its new-job count (30024). */
    private fun requestNextMatchCount() {
        now_position++
        ApiManager.getInstance()
            .getMatchNewJobCount(
                30024,
                userID,
                arrayList!![now_position].matchGuid,
                this)
    }

    /**
     * Failed or empty responses are handled first. For tag 30024, counts are then fetched one
     * match at a time. Example: with three matches, failures step now_position to 0, 1 and then 2; at
     * index 2 (size minus 1) the list is shown. Any other failure only removes the progress view.
     */
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        if (data == null || data.rtnCode != 200 || data.rtnData == null) {
            dismissProgressView()
            if (data != null && data.tag == 30024) {
                // 逐一查詢下一筆配對的新職缺數
                if (now_position < arrayList!!.size - 1) {
                    showProgressView()
                    requestNextMatchCount()
                    return
                }
                if (context == null) {
                    return
                }
                getResumeDataSuccess(arrayList)
            }
            return
        }
        // Each branch handles the response to the request sent with the same tag.
        when (data.tag) {
            // Opens the resume whose resumeGuid equals resumeGuidNew; nothing opens when none
            // matches.
            20044 -> {
                if (data.rtnData != null && data.rtnData is Array<*>) {
                    val datas = data.rtnData as Array<ResumeData>?
                    var resumeData = ResumeData()

                    for (data1 in datas!!) {
                        if (data1.resumeGuid == resumeGuidNew) {
                            resumeData = data1
                            break
                        }
                    }

                    if (resumeData.resumeGuid != null && resumeData.resumeGuid!!.isNotEmpty()) {

                        mDatamanager.setData(DataManagerKey.RESUME_DATA, resumeData)
                        gotoNextPage(ResumeDetailFragment.newInstance(resumeData.convertToResumeDetailDefaultViewData()))
                    }
                }
                dismissProgressView()
            }
            // isCopy decides whether the condition opens for editing or as a renamed unsaved copy.
            20133 -> {
                if (data.rtnData != null && data.rtnData is CustomMatchData) {
                    val matchData: CustomMatchData = data.rtnData as CustomMatchData
                    if (!isCopy) {
                        FirebaseAnalyticsManager.sendEvent(
                            getString(R.string.event_list_match_set_edit),
                            CatchLogEvent.CLICK)
                        mDatamanager.setData(DataManagerKey.MATCH_DATA, matchData)
                        mDatamanager.setData(DataManagerKey.MATCH_CONDITION_IS_EDIT, true)
                    } else {
                        matchData.matchName = newName
                        mDatamanager.setData(DataManagerKey.MATCH_DATA, matchData)
                        mDatamanager.setData(DataManagerKey.MATCH_CONDITION_IS_EDIT, false)
                        mDatamanager.setData(DataManagerKey.MATCH_CONDITION_IS_EMPTY, false)
                    }
                    gotoNextPage(MatchConditionSetFragment())
                }
                dismissProgressView()
            }
            20054 -> {
                // Throws if the response is not an array of ResumeData.
                val datas = data.rtnData as Array<ResumeData>?
                arrayList = ArrayList(datas!!.toList())
                now_position = -1
                steppedUnread = false
                showProgressView()
                // An empty guid asks for the counts of all matches in one call.
                ApiManager.getInstance().getMatchNewJobCount(30024, userID, "", this)
            }
            30024 -> {
                showProgressView()

                val dataResume= data.rtnData as JobMatchCountData
                // Computed before the counts are merged.
                val isHaveUnreadMatch = isHaveUnreadMatch(dataResume) || steppedUnread
                // 將各配對的新職缺數寫回列表
                for (i in dataResume.arrCount.indices) {
                    var arrCount = dataResume.arrCount
                    for (o in arrayList!!.indices) {
                        // Counts are matched by matchGuid; counts with no matching entry are
                        // ignored.
                        if (arrCount[i].matchGuid == arrayList!![o].matchGuid) {
                            arrayList!![o].newJobCount = arrCount[i].newJobCount
                            break
                        }
                    }
                }
                if (now_position >= 0 && now_position < arrayList!!.size - 1) {
                    steppedUnread = isHaveUnreadMatch
                    requestNextMatchCount()
                    return
                }
                if (isHaveUnreadMatch) {
                    PreferenceHelper.setNewJobMatchNotify(true)
                } else {
                    PreferenceHelper.setNewJobMatchNotify(false)
                }
                getResumeDataSuccess(arrayList)
                // After the list is drawn, the condition types are fetched for the condition
                // screens.
                ApiManager.getInstance().getMatchConditionList(30026, this)
            }
            30026 -> {
                allMatchConditionTypeData = data.rtnData as AllMatchConditionTypeData?
                if (allMatchConditionTypeData == null) {
                    val res =
                        JsonParserUtils.get(baseActivity, R.raw.matchconditiontype)
                    val gson = Gson()
                    val type = object : TypeToken<AllMatchConditionTypeData>() {}.type
                    if (gson.fromJson<AllMatchConditionTypeData>(res, type) != null) {
                        allMatchConditionTypeData = gson.fromJson(res, type)
                    }
                }
                // Stored for the condition screens to read.
                mDatamanager.setData(DataManagerKey.MATCH_CONDITION, allMatchConditionTypeData)
                dismissProgressView()
            }
            20137 -> {
                val matchDelData = data.rtnData as FeedbackResultData
                if (matchDelData.status!!) {
                    FirebaseAnalyticsManager.sendEvent(
                        getString(R.string.event_match_set_delete),
                        CatchLogEvent.CLICK)

                    // setEdit runs before the local removal and the reload that delPairDataSuccess
                    // starts.
                    setEdit()
                    delPairDataSuccess(matchDelData)
                    showBaseSnackBar(getString(R.string.delete_custom_condition))
                } else {
                    showBaseSnackBar(matchDelData.message)
                }
                dismissProgressView()
            }
            20138 -> {
                val feedbackData = data.rtnData as FeedbackResultData
                if (!feedbackData.status!!) {
                    showBaseSnackBar(feedbackData.message)
                }
                showProgressView()
                // Reloads the list whether the feedback status is true or false.
                ApiManager.getInstance().getResumeMatchList(20054, userID, this)
            }
            20139 -> try {
                val datas = data.rtnData as Array<JobData>?
                val lists = ArrayList(listOf(*datas!!))
                matchData!!.jobArray = lists
                if (lists.size != 0) {
                    // The total comes from the first job; an empty result leaves matchCount
                    // unchanged.
                    matchData!!.matchCount = lists[0].totalCount
                }
                dismissProgressView()
                // The tapped row's name becomes the title of the job list.
                matchData!!.resumeName = newName
                val jobSearchListFragment = JobSearchListFragment()
                jobSearchListFragment.isFromMatch(matchData!!)
                gotoNextPage(jobSearchListFragment)
            } catch (e: Exception) {
                dismissProgressView()
                e.stackTrace
            }
            20055 -> {
                if (data.rtnData != null && data.rtnData is FeedbackResultData) {
                    val matchDelData = data.rtnData as FeedbackResultData
                    if (!matchDelData.status!!) {
                        showBaseSnackBar(matchDelData.message, SnackBarType.WARNING)
                    }
                }
                // Reloads even after a failure, so the checkbox returns to the server's value.
                updateData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Replaces the shared search data with an empty SearchData when the fragment is destroyed.
        searchData = SearchData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        if (isMatch) {
            setTitle(getString(R.string.my_pair))
        }
        // Returning from the empty-condition flow with a guid stored refetches that condition (tag
        // 20133) and skips the list reload. The flag is set back to false so this runs only once.
        if (mDatamanager.getData(DataManagerKey.MATCH_EMPTY_RETURN) != null && mDatamanager.getData(
                DataManagerKey.MATCH_GUID) != null) {
            val isEmpty = mDatamanager.getData(DataManagerKey.MATCH_EMPTY_RETURN) as Boolean
            if (isEmpty) {
                mDatamanager.setData(DataManagerKey.MATCH_EMPTY_RETURN, false)
                val guid = mDatamanager.getData(DataManagerKey.MATCH_GUID) as String?
                showProgressView()
                ApiManager.getInstance()
                    .getCustomMatch(20133, userID, guid, this)
                return
            }
        }
        // A normal resume resets the stepping index and editing state before the full reload.
        now_position = 0
        isEditing = false
        showProgressView()
        ApiManager.getInstance().getResumeMatchList(20054, userID, this)


    }


}
