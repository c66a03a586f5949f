/*
 * Shows the AI-written autobiography templates for the current resume as tabs labelled with their
 * change time, and lets the user apply one or ask for a new one. The list arrives in the
 * arguments, and onViewCreated reports unread entries as read and builds the tabs. The add button
 * checks whether an entry is still generating, the remaining quota and email verification before
 * it opens the directions dialog. A confirmed dialog result calls the create API, whose success
 * refetches the list, and refreshData then rebuilds the tabs. autobiographyListData is shared by
 * the tab listener, the add button and every refresh.
 */
package dorvovia.app1111.view.newResume

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.UserAiDataStep
import com.lorderel.newapi.model.CreateGptAutobiographyResponse
import com.lorderel.newapi.model.GptAutobiography
import com.lorderel.newapi.model.GptAutobiographyResponseV5
import com.google.android.material.tabs.TabLayout
import core_lib.R
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.databinding.FragmentAiAutobiographyListBinding
import dorvovia.app1111.extension.accessToken
import dorvovia.app1111.extension.handler
import dorvovia.app1111.helper.AutobiographyHelper
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.home.setting.verifyPhoneAndEmail.BindingPhoneEmailFragment
import dorvovia.app1111.view.newResume.data.AiAutobiographyListData
import dorvovia.app1111.view.newResume.data.convertToAiAutobiographyDirectionsData
import dorvovia.app1111.view.newResume.data.convertToAiAutobiographyListData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class AiAutobiographyListFragment : JobBaseFragment() {
    /**
     * ARG_AI_AUTOBIOGRAPHY_DATA is the internal argument key, while the two public keys form the
     * contract for results sent back to this fragment.
     */
    companion object {
        private const val ARG_AI_AUTOBIOGRAPHY_DATA = "ai_autobiography_data"

        const val AI_AUTOBIOGRAPHY_LIST_FRAGMENT_REQUEST_KEY = "ai_autobiography_list_fragment_request_key"
        const val AI_AUTOBIOGRAPHY_DIRECTIONS_DIALOG_CONFIRM_BUTTON_CLICK = "ai_autobiography_directions_dialog_confirm_button_click"
        @JvmStatic
        fun newInstance(data: AiAutobiographyListData) =
            AiAutobiographyListFragment().apply {
                // The list data must be Parcelable, because onCreate reads it back with
                // getParcelable.
                arguments =
                    bundleOf(ARG_AI_AUTOBIOGRAPHY_DATA to data)
            }
    }

    private val apiRepository: ApiRepository by inject()

    /**
     * _binding is cleared in onDestroyView, so every view access goes through the nullable binding
     * and does nothing once the view is gone.
     */
    private var _binding: FragmentAiAutobiographyListBinding? = null
    private val binding get() = _binding

    private var autobiographyListData: AiAutobiographyListData? = null

    /**
     * resumeGuid is taken from the shared DataManager resume, not from the arguments, and both
     * list and create calls send it.
     */
    private var resumeGuid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            if (it.containsKey(ARG_AI_AUTOBIOGRAPHY_DATA)) {
                autobiographyListData = it.getParcelable(ARG_AI_AUTOBIOGRAPHY_DATA)
            }
        }

        DataManager.getInstance(baseActivity).getData(DataManagerKey.RESUME_DATA)?.let {
            if (it is ResumeData) {
                resumeGuid = it.resumeGuid
            }
        }

        // The listener is registered in onCreate, so it is in place before the directions dialog
        // can post. Only a bundle whose confirm flag is true starts generation, and any other
        // result is ignored.
        setFragmentResultListener(AI_AUTOBIOGRAPHY_LIST_FRAGMENT_REQUEST_KEY) { _, bundle ->
            if (bundle.getBoolean(AI_AUTOBIOGRAPHY_DIRECTIONS_DIALOG_CONFIRM_BUTTON_CLICK)) {
                callCreateGptAutobiographyApi(createGptAutobiographyListener)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAiAutobiographyListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // Nothing is drawn or marked read when no list data was passed in, so the tabs stay empty
        // until a later refetch.
        autobiographyListData?.let {
            readGptAutobiography(it.autobiographyList)
            updateTemplateView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    /**
     * When the fragment is shown again after being hidden by hideAndGoToNextPage, for example
     * after the verification page, the list is fetched again so the quota and entries are current.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            callGetGptAutobiographyListApi(getGptAutobiographyListListener)
        }
    }

    override fun handleOnBackPressed() {
        showLeaveDialog()
    }

    /**
     * The list callback dismisses the progress view first, then replaces the shared data through
     * refreshData only when the payload is a GptAutobiographyResponseV5.
     */
    private val getGptAutobiographyListListener = ConnectListener {
        dismissProgressView()
        it.handler(baseActivity, {
            (it.rtnData as? GptAutobiographyResponseV5)?.let {
                refreshData(it.convertToAiAutobiographyListData())
            }
        })
    }

    /**
     * A create reply with status 1 leads to a list fetch, which shows the new entry. Any other
     * status just removes the progress view.
     */
    private val createGptAutobiographyListener = ConnectListener {
        dismissProgressView()
        it.handler(baseActivity, {
            (it.rtnData as? CreateGptAutobiographyResponse)?.let {
                if (it.status == 1) {
                    callGetGptAutobiographyListApi(getGptAutobiographyListListener)
                }
            }
        })
    }

    private fun initView() {
        binding?.title?.text = getTranslatedText(R.string.resume_autobiographySecretary)

        binding?.applyButton?.text = getTranslatedText(R.string.resume_applyTemplate)

        binding?.backButton?.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tag is the position given in updateTabLayout, and it is looked up in
                // autobiographyListData's finished entries. An index out of range clears the content because
                // getOrNull returns null.
                val tabPosition = tab?.tag as Int

                val item = autobiographyListData?.autobiographyList?.filter { it.status != 0 }?.getOrNull(tabPosition)
                binding?.templateContent?.text = item?.memoir
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding?.addButton?.setOnClickListener {
            onAddButtonClick()
        }

        binding?.applyButton?.setOnClickListener {
            // Only a stored value of exactly true counts as empty. A missing key or any other
            // value treats the editor as having content and asks before overwriting it.
            val isOverwrite = DataManager.getInstance(baseActivity).getData("is_autobiography_empty") != true

            if (isOverwrite) {
                AutobiographyHelper.createOverwriteContentDialog(baseActivity) { navigationToEditAutobiographyFragment() }.show()
            } else {
                AutobiographyHelper.createApplyTemplateDialog(baseActivity, AutobiographyHelper.getApplyTemplateDialogWidth(baseActivity)) { navigationToEditAutobiographyFragment() }.show(baseActivity.supportFragmentManager)
            }
        }
    }

    private fun showEmailVerificationDialog(onConfirmButtonClick: () -> Unit) {
        showCustomDialog(title = getTranslatedText(R.string.g_tips), message = getTranslatedText(R.string.resume_usageLimitReached), checkText = getTranslatedText(R.string.resume_goToVerification), callBack = object : CustomDialogCallBack {
            override fun dataCallBack() {
                onConfirmButtonClick()
            }

            override fun dataCallBack(editstr: String) {}
        }, dismissText = getTranslatedText(R.string.g_cancel), cancelCallBack = {})
    }

    private fun showReachUsageLimitDialog(maxCount: Int) {
        showSingleCustomDialog(title = getTranslatedText(R.string.g_tips), message = getTranslatedText(R.string.resume_usageLimitExceeded, maxCount), checkText = getTranslatedText(R.string.resume_iGotIt), callBack = object : CustomDialogCallBack {
            override fun dataCallBack() {}

            override fun dataCallBack(editstr: String) {}
        }, singleConfirmBtn = true)
    }

    /**
     * The dialog gets data converted from the current list. Its confirmation comes back through
     * the fragment-result listener registered in onCreate.
     */
    private fun navigationToAutobiographyAiDirectionsFragment(data: AiAutobiographyListData) {
        AiAutobiographyDirectionsDialogFragment.newInstance(data.convertToAiAutobiographyDirectionsData()).show(parentFragmentManager, "")
    }

    /**
     * The shown template text is passed to the edit screen under its request key, and then this
     * page is popped.
     */
    private fun navigationToEditAutobiographyFragment() {
        val content = binding?.templateContent?.text

        setFragmentResult(
            "edit_autobiography_fragment_request_key",
            bundleOf(
                "use_template" to content.toString()
            )
        )

        gotoBack()
    }

    private fun onAddButtonClick() {
        // The checks run in order: an entry still generating goes to the generating page, a quota
        // of zero shows the limit message if the email is verified or else offers verification,
        // and otherwise the directions dialog opens.
        autobiographyListData?.also { autobiographyListData ->
            val emailVerified = with(UserAiDataStep) { UserAiDataStep.EMAIL_VERIFIED.isMatch(autobiographyListData.dataStep) }
            val autobiographyList = autobiographyListData.autobiographyList

            // Entries with status 0 are still being generated
            if (autobiographyList?.any { it.status == 0 } == true) {
                // Status 0 marks an entry still being generated.
                gotoNextPage(AiAutobiographyGeneratingFragment(), null, true)
            } else if (autobiographyListData.gptCount == 0) {
                if (emailVerified)
                    showReachUsageLimitDialog(autobiographyListData.gptMaxCount)
                else
                    showEmailVerificationDialog {
                        hideAndGoToNextPage(BindingPhoneEmailFragment.newInstance(BindingPhoneEmailFragment.DisplayMode.ALL, userId))
                    }
            } else {
                navigationToAutobiographyAiDirectionsFragment(autobiographyListData)
            }
        }
    }

    /**
     * refreshData uses the same steps as the first display: store the data, report unread entries,
     * then rebuild the tabs.
     */
    private fun refreshData(data: AiAutobiographyListData) {
        autobiographyListData = data

        readGptAutobiography(data.autobiographyList)

        updateTemplateView()
    }

    /**
     * The input is parsed with the pattern yyyy/MM/dd HH:mm:ss and rendered as MM/dd HH:mm, which
     * drops the year and the seconds. Null or unparseable input is caught and gives an empty tab
     * label.
     */
    private fun formatDate(input: String?): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
            val date: Date = inputFormat.parse(input)

            val outputFormat = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault())
            outputFormat.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    private fun updateTemplateView() {
        // orEmpty lets a missing list fall through as empty: no navigation, no tabs, and the
        // content text left unchanged.
        val autobiographyList = autobiographyListData?.autobiographyList.orEmpty()

        // Entries with status 0 are still being generated
        if (autobiographyList.any { it.status == 0 }) {
            // The page still builds tabs from the finished entries after starting navigation, so
            // they are ready when the user comes back.
            gotoNextPage(AiAutobiographyGeneratingFragment(), null, true)
        }

        // Only finished entries become tabs, so tab positions count within this filtered list.
        val filterAutobiographyList = autobiographyList.filter { it.status != 0 }

        // The margins have to be set after the tabs exist, because setTabItemMargin walks the tab
        // views that are present.
        binding?.tabLayout?.also {
            updateTabLayout(it, filterAutobiographyList)
            setTabItemMargin(it)
        }

        if (filterAutobiographyList.isNotEmpty()) {
            // The first finished entry is shown at once, so the content matches the first tab even
            // before any selection event.
            binding?.templateContent?.text = filterAutobiographyList[0].memoir
        }
    }

    private fun updateTabLayout(tabLayout: TabLayout, autobiographyList: List<GptAutobiography>) {
        // All tabs are removed first, so a refresh never duplicates tabs.
        tabLayout.removeAllTabs()

        autobiographyList.withIndex().forEach { item ->
            val tab = tabLayout.newTab()

            tab.text = formatDate(item.value.dateChange)
            tab.tag = item.index

            tabLayout.addTab(tab)
        }
    }

    /**
     * Child 0 of the TabLayout is taken as the strip that holds one view per tab. Each view gets
     * an 8 dp right margin and a new layout pass.
     */
    private fun setTabItemMargin(tabLayout: TabLayout) {
        for (i in 0 until tabLayout.tabCount) {
            val tabView = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)

            val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams

            layoutParams.setMargins(0, 0, Utils.dpToPx(8), 0)

            tabView.requestLayout()
        }
    }

    /**
     * The progress view is shown here, and the passed listener dismisses it. Without a stored user
     * or access token the request is skipped.
     */
    private fun callGetGptAutobiographyListApi(connectListener: ConnectListener) {
        showProgressView()

        lifecycleScope.launch {
            UserPreference.getUserData()?.accessToken?.let {
                apiRepository.getGptAutobiographyListV5(it, resumeGuid.orEmpty(), connectListener)
            }
        }
    }

    /**
     * This call uses the same token and resume lookup as the list call, and the listener decides
     * what follows.
     */
    private fun callCreateGptAutobiographyApi(connectListener: ConnectListener) {
        showProgressView()

        lifecycleScope.launch {
            UserPreference.getUserData()?.accessToken?.let {
                apiRepository.createGptAutobiographyV5(it, resumeGuid.orEmpty(), connectListener)
            }
        }
    }

    /**
     * Entries with opt equal to 0 are sent to the read API by id, and no request is made when
     * there are none.
     */
    private fun readGptAutobiography(autobiographyList: List<GptAutobiography>) {
        var readId = autobiographyList.filter { it.opt == 0 }.map { it.id }

        if (readId.isNotEmpty()) {
            callReadGptAutobiography(readId)
        }
    }

    /**
     * The read reply is passed only to the shared handler. The page does not update, and no
     * progress view is shown.
     */
    private fun callReadGptAutobiography(idList: List<String>) {
        lifecycleScope.launch {
            UserPreference.getUserData()?.accessToken?.let {
                apiRepository.readGptAutobiographyV5(it, idList, ConnectListener {
                    it.handler(baseActivity)
                })
            }
        }
    }

    /**
     * System back lands here through handleOnBackPressed, and the header back button dispatches
     * back as well, so both ask before leaving. Confirming pops the page, and the second button
     * keeps the user on it.
     */
    private fun showLeaveDialog() {
        showCustomDialog(title = getTranslatedText(R.string.resume_backToPreviousPage), message = getTranslatedText(R.string.resume_noAutobiographyTemplate), checkText = getTranslatedText(R.string.g_sure), callBack = object : CustomDialogCallBack {
            override fun dataCallBack() {
                gotoBack()
            }

            override fun dataCallBack(editstr: String) {}
        }, dismissText = getTranslatedText(R.string.resume_stayOnPage), cancelCallBack = {})
    }
}
