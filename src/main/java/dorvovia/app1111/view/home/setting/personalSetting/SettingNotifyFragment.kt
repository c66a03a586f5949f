/*
 * Shows a notification settings screen with one master switch and a list of per-type push
 * switches. State from SettingNotifyViewModel drives the master switch, the visibility of the
 * per-type group and the adapter's list. User toggles are sent back to the view model and also
 * logged as analytics events. HTTP results collected from the view model are passed straight to
 * the base class's onResult. The binding is valid only between onCreateView and onDestroyView.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.android.designsystem.extension.DP
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent

import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.DividerItemDecoration
import dorvovia.app1111.databinding.FragmentSettingNotifyBinding
import dorvovia.app1111.manager.FirebaseAnalyticsManager

import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingNotifyFragment : JobBaseFragment() {
    private var _binding: FragmentSettingNotifyBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModel<SettingNotifyViewModel>()
    /**
     * Created once per fragment and reused on every new RecyclerView, so the switch callback set
     * in setListener stays on the same adapter.
     */
    private val notifyAdapter by lazy { SettingNotifyAdapter() }

    companion object {
        @JvmStatic
        fun newInstance() = SettingNotifyFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingNotifyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The order matters: the adapter is attached before collection starts, and listeners are added
     * last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
        doInitialized()
        setObserver()
        setListener()
    }

    private fun doInitialized() {
        setupRecyclerView()
    }

    private fun setObserver() {
        // Both flows are collected in separate blocks, so UI state and HTTP results are handled
        // independently.
        launchAndRepeatStarted(
            { viewModel.state.collect { handleUIState(it) } },
            { viewModel.resultHttpData.collect { handleResultHttpData(it) } }
        )
    }

    private fun handleUIState(uiState: SettingNotifyViewModel.UIState) {
        binding.apply {
            swAllowNotify.isChecked = uiState.isAllowNotify
            // The per-type list is shown only while notifications are allowed overall.
            groupNotifyManager.isVisible = uiState.isAllowNotify
            notifyAdapter.submitList(uiState.pushSettings)
        }
    }

    private fun handleResultHttpData(data: ResultHttpData?) {
        data?.let { super.onResult(it) }
    }

    private fun setListener() {
        // Changes not flagged as coming from the user return early, so setting isChecked from
        // state does not call toggleAllowNotify again.
        binding.swAllowNotify.setOnCheckedChangeListener { isChecked, fromUser ->
            if (!fromUser) return@setOnCheckedChangeListener
            viewModel.toggleAllowNotify(isChecked)
            if (isChecked) {
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_set_allow_open), CatchLogEvent.CLICK)
            } else {
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_set_allow_close), CatchLogEvent.CLICK)
            }
        }
        notifyAdapter.onSwitchChanged = { setting ->
            viewModel.toggleNotice(setting)
            // The event name reads value as the state before the tap: key "OB" with value false
            // sends the 24h open event. An unknown key gives an empty name, and no event is sent.
            val value = setting.value
            val event = when (setting.key) {
                "OB" -> if (!value) getString(R.string.event_set_24h_open) else getString(R.string.event_set_24h_close)
                "NP" -> if (!value) getString(R.string.event_set_subscription_open) else getString(R.string.event_set_subscription_close)
                "MP" -> if (!value) getString(R.string.event_set_new_open) else getString(R.string.event_set_new_close)
                "IV" -> if (!value) getString(R.string.event_set_company_open) else getString(R.string.event_set_company_close)
                "CV" -> if (!value) getString(R.string.event_set_company_view_open) else getString(R.string.event_set_company_view_close)
                "AT" -> if (!value) getString(R.string.event_set_activity_open) else getString(R.string.event_set_activity_close)
                else -> ""
            }
            if (event.isNotEmpty()) {
                FirebaseAnalyticsManager.sendEvent(event, null, "observation")
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvNotifyManager.apply {
            // Adds a vertical divider 1 dp high, drawn in the line colour, between rows.
            addItemDecoration(
                DividerItemDecoration(
                    Direction.VERTICAL,
                    heightInDp = 1.DP,
                    drawable = ResourceMethod.createDividerDrawable(
                        ContextCompat.getColor(requireContext(), R.color.line)
                    )
                )
            )
            adapter = notifyAdapter
        }
    }

    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        // Codes -5 and -2 show no dialog. Any other non-null code goes to showResultFailDialog,
        // and null data only reaches super.
        when {
            data?.rtnCode == -5 -> {
            }

            data?.rtnCode == -2 -> {
            }

            else -> data?.rtnCode?.let { showResultFailDialog(it) }
        }
    }

    /**
     * Both labels use core_lib string ids passed through getTranslatedText rather than plain
     * getString.
     */
    private fun translatedTextOnView() {
        binding.apply {
            tvAllowNotify.text =
                getTranslatedText(core_lib.R.string.setting_allowNotifications)
            tvNotifyManager.text =
                getTranslatedText(core_lib.R.string.setting_notificationManagement)
        }
    }
}
