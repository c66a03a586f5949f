/*
 * Shows up to three autobiography templates for the current resume as tabs and sends the chosen
 * text back to the editing screen. onCreate reads the resume guid, and onViewCreated wires the
 * tabs and then requests the templates. The response fills templateList and selects the first tab.
 * Tab clicks swap the shown text by each tab's integer tag. Applying a template asks for
 * confirmation, then posts the text as a fragment result and goes back.
 */
package dorvovia.app1111.view.newResume

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.newapi.core.ApiRepository
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.core_lib.R
import dorvovia.app1111.core_lib.extension.getActionBarSize
import dorvovia.app1111.databinding.FragmentAutobiographyTemplateBinding
import dorvovia.app1111.helper.AutobiographyHelper
import dorvovia.app1111.extension.getAccessToken
import dorvovia.app1111.extension.handler
import dorvovia.app1111.prefs.UserPreference
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.AutobiographyTemplateResponseV5
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class AutobiographyTemplateFragment : JobBaseFragment() {

    private var _binding: FragmentAutobiographyTemplateBinding? = null
    /**
     * Null outside the onCreateView to onDestroyView span, so every view access uses safe calls
     * and does nothing once the view is gone.
     */
    private val binding get() = _binding
    private val itemMagic1 get() = binding?.tabItemSelfcontent1
    private val itemMagic2 get() = binding?.tabItemSelfcontent2
    private val itemMagic3 get() = binding?.tabItemSelfcontent3
    private val apiRepository: ApiRepository by inject()
    /**
     * Stays null when DataManager holds no ResumeData; the request then sends an empty string
     * through orEmpty.
     */
    private var resumeGuid: String? = null
    /**
     * Indexed by the tab tags 0 to 2 and filled only by addTemplate.
     */
    private val templateList = mutableListOf<String>()

    override val edgeToEdgeType: EdgeToEdgeType
        get() = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME
    /**
     * Back presses never close the page directly; leaving happens only through the dialog's
     * confirm callback.
     */
    override fun handleOnBackPressed() {
        showLeaveDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (DataManager.getInstance(baseActivity).getData(DataManagerKey.RESUME_DATA) as? ResumeData)?.let {
            resumeGuid = it.resumeGuid
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAutobiographyTemplateBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        callAutobiographyTemplateApi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Pads the toolbar below the status bar and grows its height by the same inset, e.g. a 56px
     * action bar with a 24px top inset becomes 80px tall.
     */
    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        binding?.toolbar?.also {
            it.setPadding(systemBars.left, systemBars.top, systemBars.right, 0)
            val layoutParams = it.layoutParams
            layoutParams.height = requireContext().getActionBarSize() + systemBars.top
        }
    }

    private fun callAutobiographyTemplateApi() {
        showProgressView()
        lifecycleScope.launch {
            // The request is made only when both the user data and its access token are present.
            UserPreference.getUserData()?.getAccessToken()?.also {
                apiRepository.getAutobiographyTemplateV5(it , resumeGuid.orEmpty()){data ->
                    onApiResponse(data)
                }
            }
        }
    }

    fun onApiResponse(data: ResultHttpData){
        dismissProgressView()
        // Runs on the handler's success path; a null or differently typed rtnData becomes an empty
        // list, so no text is shown.
        data.handler(baseActivity, {
            addTemplate((data.rtnData as? AutobiographyTemplateResponseV5)?.result ?: listOf())
        })
    }

    /**
     * Appends to the existing list instead of replacing it, then selects the first tab.
     */
    fun addTemplate(list: List<String>) {
        templateList.apply {
            addAll(list)
        }
        changeTab(0)
    }

    private fun initView() {
        binding?.apply {
            title.text = getTranslatedText(R.string.resume_autobiographySecretary)
            referrerSave.text = getTranslatedText(R.string.resume_applyTemplate)
            referrerClose.setOnClickListener {
                // 上頁，看要不要離開或是...
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            referrerSave.setOnClickListener {
                // 確定套用模版
                applyTemplate()
            }
        }

        itemMagic1?.apply {
            settitleName(getTranslatedText(R.string.resume_autobiography) + "1")
            // The tag is the index into templateList that tabClickListener reads back.
            tag = 0
            setNeedWriteSuccess(true)
            setOnClickListener(tabClickListener)
        }
        itemMagic2?.apply {
            settitleName(getTranslatedText(R.string.resume_autobiography) + "2")
            tag = 1
            setNeedWriteSuccess(true)
            setOnClickListener(tabClickListener)
        }
        itemMagic3?.apply {
            settitleName(getTranslatedText(R.string.resume_autobiography) + "3")
            tag = 2
            setNeedWriteSuccess(true)
            setOnClickListener(tabClickListener)
        }
    }

    /**
     * Marks exactly one tab as clicked and selected; the content text changes only once templates
     * have arrived.
     */
    private fun changeTab(position: Int) {
        itemMagic1?.setTitleClicked(position == 0)
        itemMagic1?.isSelected = position == 0
        itemMagic2?.setTitleClicked(position == 1)
        itemMagic2?.isSelected = position == 1
        itemMagic3?.setTitleClicked(position == 2)
        itemMagic3?.isSelected = position == 2
        if (position < templateList.size) {
            binding?.magicContent?.text = templateList[position]
        }
    }

    /**
     * The cast holds because initView stores an Int tag on each of the three tabs.
     */
    private val tabClickListener = View.OnClickListener{
        // 切換TAB時
        changeTab(it.tag as Int)
    }

    private fun showLeaveDialog() {
        showCustomDialog(
            getTranslatedText(R.string.resume_backToPreviousPage),
            getTranslatedText(R.string.resume_noAutobiographyTemplate),
            getTranslatedText(R.string.g_sure),
            object : CustomDialogCallBack {
                override fun dataCallBack(editstr: String) {}
                // Confirm button; the second label keeps the user on the page through its empty
                // lambda.
                override fun dataCallBack() {
                    // 返回上頁
                    dismissProgressView()
                    gotoBack()
                }
            },
            getTranslatedText(R.string.resume_stayOnPage),
            {}
        )
    }

    private fun applyTemplate() {
        val activity = baseActivity
        // Compares with true, so a missing or non-Boolean value takes the overwrite-dialog branch.
        if (DataManager.getInstance(activity).getData("is_autobiography_empty") == true) {
            AutobiographyHelper.createApplyTemplateDialog(
                activity,
                AutobiographyHelper.getApplyTemplateDialogWidth(activity)
            ) {
                navigationToEditAutobiographyFragment()
            }.show(activity.supportFragmentManager)
        } else {
            AutobiographyHelper.createOverwriteContentDialog(activity) {
                // 覆蓋既有內容
                navigationToEditAutobiographyFragment()
            }.show()
        }
    }

    /**
     * Sends whatever text magicContent currently shows under the key use_template; the receiving
     * screen must listen on the same request key. The page then closes with gotoBack.
     */
    private fun navigationToEditAutobiographyFragment() {
        val resultBundle = Bundle().apply {
            putString(
                "use_template",
                binding?.magicContent?.text.toString()
            )
        }
        setFragmentResult("edit_autobiography_fragment_request_key", resultBundle)
        gotoBack()
    }

    companion object {
        @JvmStatic
        fun newInstance() = AutobiographyTemplateFragment()
    }
}
