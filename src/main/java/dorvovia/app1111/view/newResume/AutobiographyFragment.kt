/*
 * Shows a resume's Chinese and foreign-language autobiography, each as a list of at most one
 * entry, with an add button for each missing entry and a toggle that puts both lists into delete
 * mode. The AutobiographyData read from the arguments is the shared state. The list builders read
 * it, delete confirmations send a copy of the whole object with one field blanked through
 * ApiManager, and onResult takes that copy as the data only when the server confirms, then rebuilds
 * both lists. Edit screens receive the same data with this fragment as their listener, so their
 * autobiograplyCallback replaces the data, refreshes both lists and forwards the update to the
 * listener given through setData.
 */
package dorvovia.app1111.view.newResume

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.Insets
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.AutobiographyData
import com.lorderel.api.data.JobData.ResumeStatusResult
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.gson.Gson

import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.InterViewCallback.AutobiographyListener
import dorvovia.app1111.InterViewCallback.AutobiograplyEnItemListener
import dorvovia.app1111.InterViewCallback.AutobiograplyItemListener
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.extension.getActionBarSize
import dorvovia.app1111.databinding.AutobiographyLayoutBinding
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.newResume.adapter.AutobiographyEnAdapter
import dorvovia.app1111.view.newResume.adapter.AutobiographyListAdapter
import dorvovia.app1111.view.newResume.resumeOptions.EditAutobiographyFragment
import dorvovia.app1111.view.newResume.resumeOptions.EditAutobiographyFragment.Language

/**
 * 個人自傳Fragment
 * 個人自傳_autobiography、自傳多語言 (EN)_autobiographyENG
 */
class AutobiographyFragment : ResumeBaseFragment(), AutobiograplyItemListener, AutobiograplyEnItemListener, AutobiographyListener {
    /**
     * Set only between onCreateView and onDestroyView; every view access goes through getBinding()
     * with safe calls, so anything that runs while no view exists does nothing.
     */
    private var _binding: AutobiographyLayoutBinding? = null
    private var autobiographyChListAdapter: AutobiographyListAdapter? = null
    private var autobiographyEnAdapter: AutobiographyEnAdapter? = null
    /**
     * Listener registered through setData; it is told after a successful save here or after an
     * update comes back from an edit screen.
     */
    private var mAutobiographyCallback: AutobiographyListener? = null
    /**
     * Lazy, so the arguments are read on first use, after newInstance has set them; a missing guid
     * becomes an empty string.
     */
    private val resumeGuid by lazy {
        getResumeGuidOf(this)
    }
    /**
     * Working copy of the autobiography: loaded in onCreate, replaced in autobiograplyCallback,
     * and replaced by the sent copy when the server confirms a delete.
     */
    private var autobiographyData = AutobiographyData()
    /**
     * The data the last delete request sent, with one field blanked; it becomes autobiographyData
     * only when the server confirms the delete.
     */
    private var deleteRequestData: AutobiographyData? = null
    /**
     * Backing lists shared with the adapters; each holds zero or one string and is refilled by
     * setAutobiographyCh and setAutobiographyEn.
     */
    private var contentChStrList = ArrayList<String>()
    private var contentEnStrList = ArrayList<String>()
    private var userData: UserData? = null
    override val edgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    companion object {
        private const val RESUME_GUID = "RESUME_GUID"
        private const val AUTOBIOGRAPHY_DATA = "AUTOBIOGRAPHY_DATA"
        /**
         * Arguments exist only when the fragment is built here; a fragment made another way gets
         * an empty guid and an empty AutobiographyData.
         */
        fun newInstance(resumeGuid: String, autobiographyData: AutobiographyData): AutobiographyFragment {
            val fragment = AutobiographyFragment()
            val args = Bundle()
            args.putString(RESUME_GUID, resumeGuid)
            args.putSerializable(AUTOBIOGRAPHY_DATA, autobiographyData)
            fragment.arguments = args
            return fragment
        }

        private fun getResumeGuidOf(fragment: AutobiographyFragment) = fragment.arguments?.getString(RESUME_GUID) ?: ""

        /**
         * Routes clicks from the back, add and edit buttons by view id; any other id is ignored.
         */
        private fun handleClick(fragment: AutobiographyFragment, view: View) {
            when (view.id) {
                R.id.title_back -> fragment.gotoBack()
                R.id.add_chinese_autobiography -> {
                    // 自傳中文-新增個人自傳
                    val resultEvt = fragment.getString(R.string.event_my_resume_chinese)
                    FirebaseAnalyticsManager.sendEvent(resultEvt, CatchLogEvent.CLICK)
                    // The edit screen gets the current data and this fragment as its listener, so
                    // its result returns through autobiograplyCallback.
                    val nextFragment = EditAutobiographyFragment.newInstance(fragment.resumeGuid, fragment.autobiographyData, Language.CHINESE).also { it.setData(fragment) }
                    fragment.gotoNextPage(nextFragment, null, true)
                }

                R.id.add_foreign_language_autobiography -> {
                    // 自傳外語-新增外語
                    val resultEvt = fragment.getString(R.string.event_my_resume_foreign_language)
                    FirebaseAnalyticsManager.sendEvent(resultEvt, CatchLogEvent.CLICK)

                    val nextFragment = EditAutobiographyFragment.newInstance(fragment.resumeGuid, fragment.autobiographyData, Language.ENGLISH).also { it.setData(fragment) }
                    fragment.gotoNextPage(nextFragment, null, true)
                }

                // The button label holds the mode. While it reads the translated delete text, a
                // tap enters delete mode and relabels it cancel; any other label leaves delete
                // mode, which rebuilds both lists, and restores the delete label.
                R.id.edit -> if (fragment.getBinding()?.edit?.text == fragment.getTranslatedText(core_lib.R.string.g_delete)) {
                    fragment.getBinding()?.edit?.text = fragment.getTranslatedText(core_lib.R.string.g_cancel) //修改按鈕
                    fragment.setEdit(true)
                } else {
                    /**
                     * 恢復原樣
                     */
                    fragment.setEdit(false)
                    fragment.getBinding()?.edit?.text = fragment.getTranslatedText(core_lib.R.string.g_delete)
                }
            }
        }
    }

    private val onClickListener = View.OnClickListener { handleClick(this, it) }

    private fun getBinding() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and up the typed getSerializable is used; older versions cast with as?, so a
        // missing or wrongly typed argument falls back to an empty AutobiographyData.
        autobiographyData = (arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(AUTOBIOGRAPHY_DATA, AutobiographyData::class.java)
            } else ( it.getSerializable(AUTOBIOGRAPHY_DATA) as? AutobiographyData )
        }) ?: AutobiographyData()
        userData = getUserData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = AutobiographyLayoutBinding.inflate(layoutInflater)
        return getBinding()?.run { this.root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initView() = getBinding()?.run {
        title.text = getTranslatedText(core_lib.R.string.resume_personalAutobiography)
        edit.text = getTranslatedText(core_lib.R.string.g_delete)
        edit.setOnClickListener(onClickListener)
        chineseAutobiographyHeader.text = getTranslatedText(core_lib.R.string.resume_chineseAutobiography) // 自傳(中文)
        foreignLanguageAutobiographyHeader.text = getTranslatedText(core_lib.R.string.resume_foreignAutobiography) // 自傳(外文)
        addName.text = getTranslatedText(core_lib.R.string.resume_chineseAutobiography) // 自傳(中文)
        addNewdialect.text = getTranslatedText(core_lib.R.string.resume_foreignAutobiography) // 自傳(外文)
        titleBack.setOnClickListener(onClickListener)

        addChineseAutobiography.setOnClickListener(onClickListener)
        addForeignLanguageAutobiography.setOnClickListener(onClickListener)
        // New list instances are created before the builders run, so the adapters built next hold
        // these instances.
        contentChStrList = arrayListOf()
        contentEnStrList = arrayListOf()
        setAutobiographyCh()
        setAutobiographyEn()
        // The delete toggle is shown only when at least one language has content; for example,
        // Chinese text with an empty English field still shows it.
        edit.isVisible = !contentChStrList.isEmpty() || !contentEnStrList.isEmpty()

        if (!contentChStrList.isEmpty()) {
            addChineseAutobiography.isVisible = false
        }
        if (!contentEnStrList.isEmpty()) {
            addForeignLanguageAutobiography.isVisible = false
        }
    }

    /**
     * Moves the title bar below the status bar: the top padding equals the inset and the height
     * grows by it, e.g. an action bar size of 56 with a 24 inset gives a height of 80.
     */
    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        getBinding()?.resumeTitleBar?.run {
            updatePadding(top = systemBars.top)
            layoutParams.height = requireContext().getActionBarSize() + systemBars.top
        }
    }

    /**
     * 若有中文自傳，將資料note入中文自傳列表
     */
    private fun setAutobiographyCh() = getBinding()?.run {
        // A null or empty autobiography leaves the list empty, so nothing is listed and the add
        // button shows; non-empty text becomes the single item.
        contentChStrList.clear()
        autobiographyData.autobiography?.let{ c ->
            if (c.isNotEmpty()) {
                contentChStrList.add(c)
            }
        }
        // A new adapter is built on every call, so any edit flag set on the previous adapter does
        // not carry over.
        autobiographyChListAdapter = AutobiographyListAdapter(baseActivity, contentChStrList, this@AutobiographyFragment)
        listChineseAutobiography.layoutManager = LinearLayoutManager(baseActivity)
        listChineseAutobiography.adapter = autobiographyChListAdapter
        addChineseAutobiography.isVisible = contentChStrList.isEmpty()
        checkData()
    }


    /**
     * 若有英文自傳，將資料放入英文自傳列表
     */
    private fun setAutobiographyEn() = getBinding()?.run {
        contentEnStrList.clear()
        autobiographyData.autobiographyENG?.let{ c ->
            if (c.isNotEmpty()) {
                contentEnStrList.add(c)
            }
        }
        autobiographyEnAdapter = AutobiographyEnAdapter(baseActivity, contentEnStrList, this@AutobiographyFragment)
        listForeignLanguageAutobiography.layoutManager = LinearLayoutManager(baseActivity)
        listForeignLanguageAutobiography.adapter = autobiographyEnAdapter
        addForeignLanguageAutobiography.isVisible = contentEnStrList.isEmpty()
        checkData()
    }

    /**
     * 設定編輯模式與否
     */
    private fun setEdit(isTrue: Boolean) = getBinding()?.run {
        // Adapters are null until the list builders have run, so these calls are skipped before
        // that.
        autobiographyChListAdapter?.setEdit(isTrue)
        autobiographyEnAdapter?.setEdit(isTrue)

        // In delete mode both add buttons hide. Leaving it rebuilds both lists, which also
        // recomputes the add buttons and the delete toggle from the data.
        if (isTrue) {
            addChineseAutobiography.isVisible = false
            addForeignLanguageAutobiography.isVisible = false
        } else {
            setAutobiographyCh()
            setAutobiographyEn()
        }
    }

    /**
     * 如果沒有新增自傳，隱藏"刪除"按鈕
     */
    private fun checkData() = getBinding()?.run {
        edit.isVisible = !contentChStrList.isEmpty() || !contentEnStrList.isEmpty()
    }

    /**
     * 要求刪除自傳確認
     */
    override fun AutobiograplyDeleteListener() {
        // Only the confirm button's no-argument callback acts; the string overload and the cancel
        // callback do nothing.
        showCustomDialog(getTranslatedText(core_lib.R.string.g_delete), getTranslatedText(core_lib.R.string.resume_chineseAutobiographyDeleteConfirm), /*關閉視窗後收到callback*/
                getTranslatedText(core_lib.R.string.g_sure), object : CustomDialogCallBack {
            override fun dataCallBack() {
                // Delete mode ends and the label resets before the request, while the list still
                // shows the old text until onResult rebuilds it from the confirmed data.
                setEdit(false)
                getBinding()?.edit?.text = getTranslatedText(core_lib.R.string.g_delete)
                // Only the Chinese field is blanked, in a copy; the whole object, English text
                // included, is sent with tag 20076, the tag onResult checks for.
                deleteRequestData = Gson().fromJson(Gson().toJson(autobiographyData), AutobiographyData::class.java).also { it.autobiography = "" }
                ApiManager.getInstance().sendResumeAutobiographyData(20076, deleteRequestData, resumeGuid, userData, this@AutobiographyFragment)
            }

            override fun dataCallBack(editstr: String?) {
            }
        }, getTranslatedText(core_lib.R.string.g_cancel), object : CustomDialogCancelCallBack {
            override fun cancelCallBack() {
            }
        })
    }

    /**
     * 要求刪除自傳英文自傳確認
     */
    override fun AutobiograplyEnDeleteListener() {
        showCustomDialog(getTranslatedText(core_lib.R.string.g_delete), getTranslatedText(core_lib.R.string.resume_foreignAutobiographyDeleteConfirm), /*關閉視窗後收到callback*/
                getTranslatedText(core_lib.R.string.g_sure), object : CustomDialogCallBack {
            override fun dataCallBack() {
                setEdit(false)
                getBinding()?.edit?.text = getTranslatedText(core_lib.R.string.g_delete)
                // Only the English field is blanked, in a copy; the Chinese text is sent unchanged
                // in the same object with tag 20076.
                deleteRequestData = Gson().fromJson(Gson().toJson(autobiographyData), AutobiographyData::class.java).also { it.autobiographyENG = "" }
                ApiManager.getInstance().sendResumeAutobiographyData(20076, deleteRequestData, resumeGuid, userData, this@AutobiographyFragment)
            }

            override fun dataCallBack(editstr: String?) {
            }
        }, getTranslatedText(core_lib.R.string.g_cancel), object : CustomDialogCancelCallBack {
            override fun cancelCallBack() {
            }
        })
    }

    /**
     * Tapping an English entry first leaves delete mode and restores the label, then opens the
     * edit screen in English with the current data.
     */
    override fun AutobiograplyEnItemListener() {
        setEdit(false)
        getBinding()?.edit?.text = getTranslatedText(core_lib.R.string.g_delete)
        val nextFragment = EditAutobiographyFragment.newInstance(resumeGuid, autobiographyData, Language.ENGLISH).also { it.setData(this) }
        gotoNextPage(nextFragment, null, true)
    }

    /**
     * Same flow as the English item, opening the edit screen in Chinese.
     */
    override fun AutobiograplyItemListener() {
        setEdit(false)
        getBinding()?.edit?.text = getTranslatedText(core_lib.R.string.g_delete)
        val nextFragment = EditAutobiographyFragment.newInstance(resumeGuid, autobiographyData, Language.CHINESE).also { it.setData(this) }
        gotoNextPage(nextFragment, null, true)
    }

    /**
     * Every reply dismisses the progress view. Only a reply tagged 20076 that carries a
     * ResumeStatusResult goes further. A confirmed delete makes the sent data the local data, and
     * both lists are then rebuilt from the local data whatever the status.
     */
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        dismissProgressView()
        // 20076: 自傳資料送出結果
        if (data != null && data.tag == 20076) {
            var res = data.rtnData
            val rtnData = when (res) {
                is ResumeStatusResult -> res
                else -> null
            }
            if (rtnData != null) {
                if (rtnData.isStatus) deleteRequestData?.let { autobiographyData = it }
                deleteRequestData = null
                setAutobiographyCh()
                setAutobiographyEn()

                when {
                    // On success a snackbar shows the server message and the registered listener
                    // receives the reply and the current data; on failure an error dialog shows
                    // and the listener is not called.
                    rtnData.isStatus -> {
                        showBaseSnackBar(rtnData.message)
                        mAutobiographyCallback?.autobiograplyCallback(data, autobiographyData);
                    }

                    else -> showErrDialog(rtnData.message);
                }
            }
        }
    }

    /**
     * Without this call the success and update notifications are dropped, because the listener is
     * only called through safe calls.
     */
    fun setData(mAutobiographyCallback: AutobiographyListener) {
        this.mAutobiographyCallback = mAutobiographyCallback
    }

    /**
     * Called by an edit screen. The passed object replaces the local one, so later delete requests
     * send the edited data.
     */
    override fun autobiograplyCallback(data: ResultHttpData?, autobiographyData: AutobiographyData) {
        // 取得更新後自傳資料
        this.autobiographyData = autobiographyData;

        setAutobiographyCh();
        setAutobiographyEn();

        // 更新後，回調
        mAutobiographyCallback?.autobiograplyCallback(data, autobiographyData);
    }
}
