/*
 * Shows the self-improvement entries of one resume as a list, loads them from the API, and lets
 * the user add, edit or delete entries. onViewCreated sets the texts, wires the views, registers a
 * result listener and fetches the data. Each successful fetch stores the response in
 * selfImprovement, rebuilds the adapter list, refreshes the toolbar buttons and publishes the data
 * as a fragment result. The rebuilt list depends on both selfImprovement and isDeleteMode. The
 * edit screen reports back under FRAGMENT_REQUEST_KEY, which starts another fetch.
 */
package dorvovia.app1111.view.newResume

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.designsystem.extension.getDP
import com.lorderel.newapi.model.DelSelfImprovementResponse
import com.lorderel.newapi.model.GetSelfImprovementsResponse
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.model.SelfImprovement
import dorvovia.app1111.R
import dorvovia.app1111.Data.EditSelfImprovementViewData
import dorvovia.app1111.Data.SelfImprovementViewData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.Data.convertToSelfImprovementItemData
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.extension.getActionBarSize
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.databinding.FragmentSelfImprovementListBinding
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.ncAccessToken
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.newResume.adapter.SelfImprovementAdapter
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class SelfImprovementListFragment : JobBaseFragment() {
    /**
     * The binding is non-null only between onCreateView and onDestroyView, so every view access
     * goes through binding?. and does nothing once the view is gone.
     */
    private var _binding: FragmentSelfImprovementListBinding? = null
    private val binding get() = _binding

    /**
     * Holds the last successful response and stays null until the first fetch succeeds; the add
     * and item-click handlers return early while it is null.
     */
    private var selfImprovement: SelfImprovement? = null
    private val apiRepository: ApiRepository by inject()
    /**
     * Read from the arguments set by newInstance, falling back to an empty string when none were
     * given.
     */
    private val resumeGuid: String by lazy {
        arguments?.getString(RESUME_GUID) ?: ""
    }
    /**
     * In delete mode, rows are built with their delete state, the add row is left out and item
     * taps are ignored.
     */
    private var isDeleteMode = false

    /**
     * The callbacks are, in order, item tap, delete-button tap and add-row tap.
     */
    private val selfImprovementAdapter: SelfImprovementAdapter by lazy {
        SelfImprovementAdapter(
            {
                if (!isDeleteMode) {
                    onItemClick(it)
                }
            },
            {
                onDeleteButtonClick(it)
            },
            {
                onAddButtonClick()
            }
        )
    }

    /**
     * After a successful delete, the list is fetched again instead of the row being removed
     * locally, so the items, the counter and the published result all come from the server.
     */
    private fun callApiDeleteSelfImprovement(selfImprovementNo: String) {
        showProgressView()
        lifecycleScope.launch {
            val token = UserPreference.getUserData()?.ncAccessToken ?: run {
                dismissProgressView()
                return@launch
            }
            val result = apiRepository.deleteSelfImprovement(token, resumeGuid, selfImprovementNo)
            dismissProgressView()
            result.handler(baseActivity, {
                val data = result.rtnData as? DelSelfImprovementResponse
                // Only status 1 counts as success; otherwise the server message is shown, or an
                // empty string if the body could not be cast.
                if (data != null && data.status == 1) {
                    callApiGetSelfImprovements()
                } else {
                    showBaseSnackBar(data?.message ?: "", SnackBarType.ERROR)
                }
            })
        }
    }

    private fun callApiGetSelfImprovements() {
        showProgressView()
        lifecycleScope.launch {
            val token = UserPreference.getUserData()?.ncAccessToken ?: run {
                dismissProgressView()
                return@launch
            }
            val result = apiRepository.getSelfImprovements(token, resumeGuid)
            dismissProgressView()
            result.handler(baseActivity, {
                val data = result.rtnData as? GetSelfImprovementsResponse
                if (data != null && data.status == 1) {
                    // This must be assigned before the list is converted and the toolbar is
                    // refreshed, because both read this field.
                    selfImprovement = data.data
                    if (selfImprovement?.improvementList.isNullOrEmpty()) isDeleteMode = false
                    selfImprovementAdapter.submitList(convertSelfImprovementToViewData())
                    setToolbarActionButton()
                    passUpdatedDataToResumeBonusFragment()
                } else {
                    showBaseSnackBar(data?.message ?: "", SnackBarType.ERROR)
                }
            })
        }
    }

    /**
     * Each stored item becomes an Item row. For example, with max 5, three items and delete mode
     * off, the result is three Items plus an Add row whose label ends with "(3/5)". With 5/5
     * items, in delete mode, or with a null max (which counts as 0), no Add row is added.
     */
    private fun convertSelfImprovementToViewData(): List<SelfImprovementViewData> {
        val max = selfImprovement?.max ?: 0
        val improvements = selfImprovement?.improvementList ?: listOf()
        return mutableListOf<SelfImprovementViewData>().apply {
            improvements.forEach {
                add(SelfImprovementViewData.Item(it.convertToSelfImprovementItemData(isDeleteMode)))
            }
            if (!isDeleteMode && improvements.size < max) {
                val string1 = getTranslatedText(core_lib.R.string.resume_addSelfImprovement)
                val string2 = String.format(Locale.getDefault(), "(%d/%d)", improvements.size, max)
                add(SelfImprovementViewData.Add(string1 + string2))
            }
        }
    }

    /**
     * This runs before the first fetch, so the toolbar call at the end finds no data and hides
     * both Delete and Cancel.
     */
    private fun initView() = binding?.apply {
        recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        recyclerView.addItemDecoration(
            SpacesItemDecoration(
                Direction.VERTICAL,
                8.getDP(),
                top = 8.getDP()
            )
        )
        recyclerView.adapter = selfImprovementAdapter
        titleBack.setOnClickListener {
            gotoBack()
        }
        // Entering delete mode rebuilds the list so the rows show their delete controls and the
        // add row disappears; Cancel reverses this.
        tvDelete.setOnClickListener {
            isDeleteMode = true
            tvDelete.isVisible = false
            tvCancel.isVisible = true
            selfImprovementAdapter.submitList(convertSelfImprovementToViewData())
        }
        tvCancel.setOnClickListener {
            isDeleteMode = false
            tvDelete.isVisible = true
            tvCancel.isVisible = false
            selfImprovementAdapter.submitList(convertSelfImprovementToViewData())
        }
        setToolbarActionButton()
    }

    /**
     * The edit screen gets the attachment limits but no item, which starts a new entry. It replies
     * under FRAGMENT_REQUEST_KEY.
     */
    private fun onAddButtonClick() {
        val selfImprovement = selfImprovement ?: return
        hideAndGoToNextPage(
            EditSelfImprovementFragment.newInstance(
                EditSelfImprovementViewData(
                    FRAGMENT_REQUEST_KEY,
                    resumeGuid,
                    selfImprovement.attachmentMax,
                    selfImprovement.attachmentSize
                )
            )
        )
    }

    private fun onDeleteButtonClick(item: SelfImprovementViewData.Item) {
        showDeleteDialog(item.data.no)
    }

    /**
     * The full entry is looked up by its no in the stored response; if no entry matches, nothing
     * happens.
     */
    private fun onItemClick(item: SelfImprovementViewData.Item) {
        val selfImprovement = selfImprovement ?: return
        val selectedItem = selfImprovement.improvementList.firstOrNull {
            it.no == item.data.no
        } ?: return
        hideAndGoToNextPage(
            EditSelfImprovementFragment.newInstance(
                EditSelfImprovementViewData(
                    FRAGMENT_REQUEST_KEY,
                    resumeGuid,
                    selfImprovement.attachmentMax,
                    selfImprovement.attachmentSize,
                    improvement = selectedItem
                )
            )
        )
    }

    private fun passUpdatedDataToResumeBonusFragment() {
        // The whole stored response is sent under "UPDATE_DATA" so the fragment listening for it
        // can refresh without its own request.
        setFragmentResult("UPDATE_DATA", bundleOf("SELF_IMPROVEMENT_DATA" to selfImprovement))
    }

    /**
     * An empty or missing list hides both buttons; otherwise exactly one of Delete or Cancel is
     * visible, depending on delete mode.
     */
    private fun setToolbarActionButton() = binding?.apply {
        if (selfImprovement?.improvementList.isNullOrEmpty()) {
            tvDelete.visibility = View.GONE
            tvCancel.visibility = View.GONE
        } else if (isDeleteMode) {
            tvDelete.visibility = View.GONE
            tvCancel.visibility = View.VISIBLE
        } else {
            tvDelete.visibility = View.VISIBLE
            tvCancel.visibility = View.GONE
        }
    }

    /**
     * The dialog captures the entry's no, and only the confirm callback starts the delete request.
     */
    private fun showDeleteDialog(selfImprovementNo: String) {
        val msg = getTranslatedText(core_lib.R.string.resume_confirmDeletePersonalTrainingData)
        val title = getTranslatedText(core_lib.R.string.g_delete)
        val cancel = getTranslatedText(core_lib.R.string.g_cancel)
        PromptMessageDialog.newInstance(
            title = "",
            message = msg,
            confirmText = TextMethod.create(title).color(
                title,
                ContextCompat.getColor(
                    baseActivity,
                    R.color.core_self_improvement_error_text
                )
            ).bold(title).build(),
            cancelText = TextMethod.changeColorFromText(
                cancel,
                ContextCompat.getColor(
                    baseActivity,
                    R.color.core_self_improvement_cancel_button_text
                )
            ),
        ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
            override fun onConfirm(checked: Boolean) {
                callApiDeleteSelfImprovement(selfImprovementNo)
            }
        }).show(childFragmentManager)
    }

    private fun translatedTextOnView() = binding?.apply {
        title.text = getTranslatedText(core_lib.R.string.resume_selfImprovement)
        tvDelete.text = getTranslatedText(core_lib.R.string.g_delete)
        tvCancel.text = getTranslatedText(core_lib.R.string.g_cancel)
    }

    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    /**
     * Pads the toolbar top by the status-bar inset and grows its height by the same amount, so the
     * part below the inset stays one action bar tall.
     */
    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        binding?.titleBar?.let { toolbar ->
            toolbar.setPadding(
                toolbar.paddingLeft,
                systemBars.top,
                toolbar.paddingRight,
                toolbar.paddingBottom
            )
            toolbar.layoutParams.height = requireContext().getActionBarSize() + systemBars.top
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSelfImprovementListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The listener is registered before the first fetch, and the views are wired before any result
     * can refresh them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
        initView()
        setFragmentResultListener()
        callApiGetSelfImprovements()
    }

    private fun setFragmentResultListener() {
        // A refetch happens only when the edit screen sends true under BUNDLE_KEY_IS_UPDATED; any
        // other reply leaves the list as it is.
        setFragmentResultListener(FRAGMENT_REQUEST_KEY) { _, bundle ->
            if (bundle.containsKey("BUNDLE_KEY_IS_UPDATED") && bundle.getBoolean("BUNDLE_KEY_IS_UPDATED")) {
                callApiGetSelfImprovements()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val RESUME_GUID = "RESUME_GUID"
        private const val FRAGMENT_REQUEST_KEY = "SELF_IMPROVEMENT_LIST_FRAGMENT_REQUEST_KEY"
        @JvmStatic
        fun newInstance(resumeGuid: String) = SelfImprovementListFragment().apply {
            arguments = bundleOf(RESUME_GUID to resumeGuid)
        }
    }
}
