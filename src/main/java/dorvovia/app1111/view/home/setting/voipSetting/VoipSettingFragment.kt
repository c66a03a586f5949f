/*
 * Shows and edits when voice calls may ring: a master switch, plus separate weekday and weekend
 * rules, each made of chosen days, an all-day flag and a start and end time. Listeners only
 * forward user actions to VoipSettingViewModel, and the screen is redrawn solely from the state
 * and events collected in setObserver. Each state runs through handleUIState, which updates the
 * switch and visibility, then re-marks both day adapters and waits until both list submissions
 * have committed before it refreshes the save button from the error states set during that pass.
 * onViewCreated must fill the adapters with default days before collection starts, and binding is
 * valid only between onCreateView and onDestroyView.
 */
package dorvovia.app1111.view.home.setting.voipSetting

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.android.designsystem.extension.getDP
import com.android.presentation.extension.launchAndRepeatStarted

import core_lib.R

import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.core_lib.dialog.modal.ModalDialog
import dorvovia.app1111.core_lib.dialog.timePicker.TimePickerBottomSheetDialog
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.core_lib.widget.alert.AlertView
import dorvovia.app1111.core_lib.widget.alert.CustomToast
import dorvovia.app1111.core_lib.widget.button.MainButtonView
import dorvovia.app1111.core_lib.widget.checkbox.CheckboxView
import dorvovia.app1111.core_lib.widget.textField.TextFieldView
import dorvovia.app1111.core_lib.widget.timePicker.timePicker.TimePickerView
import dorvovia.app1111.databinding.FragmentVoipSettingBinding
import dorvovia.app1111.databinding.ItemVoipSettingRuleBinding

import java.time.DayOfWeek
import java.time.LocalTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class VoipSettingFragment : JobBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = VoipSettingFragment().apply { arguments = bundleOf() }
    }

    private var _binding: FragmentVoipSettingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so any view work must stay inside
     * the view lifecycle.
     */
    private val binding: FragmentVoipSettingBinding get() = _binding!!

    /**
     * The notification manager is handed to the ViewModel as a Koin parameter; the safe cast
     * passes null if the service is not a NotificationManager, and requireContext means the first
     * access must happen while the fragment is attached.
     */
    private val viewModel: VoipSettingViewModel by viewModel<VoipSettingViewModel> {
        val notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        parametersOf(notificationManager)
    }

    /**
     * The adapters are fragment-scoped, so they outlive a destroyed view and are reattached and
     * reset to defaults by setupRecyclerView when a new view is created.
     */
    private val weekdaysAdapter by lazy { VoipDaysAdapter() }
    private val weekendsAdapter by lazy { VoipDaysAdapter() }

    /**
     * Built on first use, which is inside setupRecyclerView, so the translated day names are
     * resolved only once the view exists.
     */
    private val dayOfWeekMap by lazy {
        mapOf(
            DayOfWeek.MONDAY to getTranslatedText(R.string.g_monday),
            DayOfWeek.TUESDAY to getTranslatedText(R.string.g_tuesday),
            DayOfWeek.WEDNESDAY to getTranslatedText(R.string.g_wednesday),
            DayOfWeek.THURSDAY to getTranslatedText(R.string.g_thursday),
            DayOfWeek.FRIDAY to getTranslatedText(R.string.g_friday),
            DayOfWeek.SATURDAY to getTranslatedText(R.string.g_saturday),
            DayOfWeek.SUNDAY to getTranslatedText(R.string.g_sunday)
        )
    }

    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_CLIP_TOP_NO_IME

    // region private

    // UI初始化流程
    private fun doInitialized() {
        // Must run before setObserver, because updatedSelectWeekData only re-marks the items
        // already in each adapter; an empty list would map to an empty list and no days would ever
        // appear.
        setupRecyclerView()
        closedTextFieldEditor()
        binding.tvCallWhenScreenLock.text = getTranslatedText(R.string.setting_call_notification)
    }

    /**
     * The time fields are never typed into; they are changed only through the picker opened by
     * tapping the field container.
     */
    private fun closedTextFieldEditor() {
        fun ItemVoipSettingRuleBinding.closedEditor() {
            tfStartTime.toggleEditMode(false)
            tfEndTime.toggleEditMode(false)
        }
        binding.itemWeekdays.closedEditor()
        binding.itemWeekends.closedEditor()
    }

    private fun translatedTextOnView() {
        // translated nav bar string
        binding.navTopBar.title = getTranslatedText(R.string.setting_voiceCallSettings)
        // translated alert view hint
        binding.tvVoiceCallEnabled.text = getTranslatedText(R.string.setting_voiceCall)
        binding.avVoiceCallHint.setAlertText(getTranslatedText(R.string.setting_voiceCallEnabledHint))
        binding.tvNoDisturb.text = getTranslatedText(R.string.setting_voiceCallAvailableTime)
        binding.avNoDisturbRule.setAlertText(getTranslatedText(R.string.setting_voiceCallSettingsHint))
        // save button
        binding.btnSave.setText(getTranslatedText(R.string.resume_save))
        // translated setting items
        fun ItemVoipSettingRuleBinding.updatedTranlatedContent() {
            cbAllDay.text = getTranslatedText(R.string.g_allDay)
            tfStartTime.setTitle(getTranslatedText(R.string.g_startTime))
            tfEndTime.setTitle(getTranslatedText(R.string.g_endTime))
            tfStartTime.setHint(getTranslatedText(R.string.g_pleaseSelect))
            tfEndTime.setHint(getTranslatedText(R.string.g_pleaseSelect))
        }
        // Both rule items share one layout, so the same titles and hints are applied to each.
        listOf(binding.itemWeekdays, binding.itemWeekends).forEach {
            it.updatedTranlatedContent()
        }
    }

    /**
     * Each new view gets new RecyclerViews, so the spacing decoration is added once per view, not
     * stacked.
     */
    private fun setupRecyclerView() {
        fun RecyclerView.setData(adapter: VoipDaysAdapter) {
            this.adapter = adapter
            addItemDecoration(SpacesItemDecoration(Direction.HORIZONTAL, space = 10.getDP()))
        }

        binding.itemWeekdays.rvDays.setData(weekdaysAdapter)
        weekdaysAdapter.submitList(getDefaultWeekdaysList())

        binding.itemWeekends.rvDays.setData(weekendsAdapter)
        weekendsAdapter.submitList(getDefaultWeekendsList())
    }

    /**
     * The list order sets the display order, Monday to Friday; each item starts unselected until a
     * state marks it.
     */
    private fun getDefaultWeekdaysList() = listOf(
        VoipDaysAdapter.Model(DayOfWeek.MONDAY, dayOfWeekMap[DayOfWeek.MONDAY] ?: ""),
        VoipDaysAdapter.Model(DayOfWeek.TUESDAY, dayOfWeekMap[DayOfWeek.TUESDAY] ?: ""),
        VoipDaysAdapter.Model(DayOfWeek.WEDNESDAY, dayOfWeekMap[DayOfWeek.WEDNESDAY] ?: ""),
        VoipDaysAdapter.Model(DayOfWeek.THURSDAY, dayOfWeekMap[DayOfWeek.THURSDAY] ?: ""),
        VoipDaysAdapter.Model(DayOfWeek.FRIDAY, dayOfWeekMap[DayOfWeek.FRIDAY] ?: ""),
    )

    private fun getDefaultWeekendsList() = listOf(
        VoipDaysAdapter.Model(DayOfWeek.SATURDAY, dayOfWeekMap[DayOfWeek.SATURDAY] ?: ""),
        VoipDaysAdapter.Model(DayOfWeek.SUNDAY, dayOfWeekMap[DayOfWeek.SUNDAY] ?: ""),
    )

    private fun setListener() {
        // 返回鍵
        binding.navTopBar.setLeadingIconClick {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // voip開關設定
        binding.swVoiceCallEnabled.setOnCheckedChangeListener { isChecked, isFromUser ->
            if (isFromUser) {
                // Only user changes are forwarded, because handleUIState sets isChecked from state
                // and would otherwise send the same value straight back to the ViewModel.
                viewModel.toggleVoipEnabled(isChecked)
            }
        }

        // 儲存按鈕
        binding.btnSave.setButtonClick {
            // Save results come back as events and are shown by handleEvent.
            viewModel.saveAllSetting()
        }

        // 週一～週五 option item
        weekdaysAdapter.onItemClick = {
            // The Boolean picks the group: true for the weekday rule, false for the weekend rule.
            viewModel.selectedDay(true, it.dayOfWeek)
        }

        // 週六～週日 option item
        weekendsAdapter.onItemClick = {
            viewModel.selectedDay(false, it.dayOfWeek)
        }

        // 第二控制器
        binding.clSecondController.setOnClickListener {
            try {
                // The full-screen intent settings action exists only from API 34, so on older
                // systems the tap does nothing.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return@setOnClickListener
                val intent = Intent().apply {
                    action = ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT
                    data = Uri.parse("package:${requireContext().packageName}")
                }
                // Any failure to open the settings screen, such as no activity to handle it, is
                // caught and logged, not thrown.
                startActivity(intent)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // 週一～週五, 整天click
        binding.itemWeekdays.cbAllDay.setOnTriStateChangedListener {
            // Both unchecked and indeterminate states count as not all day.
            val isAllDay = it == CheckboxView.TriState.CHECKED
            viewModel.selectedAllDay(true, isAllDay)
        }

        // 週一～週五, 開始時間click
        binding.itemWeekdays.tfStartTime.setTextFieldContainerClick {
            // The picker opens at the time currently held in state; the answer is sent back with
            // the group flag first and the start or end flag second.
            val initialValue = viewModel.state.value.weekdays.startTime
            displayedTimePickerView(true, initialValue) { selectedTime ->
                viewModel.updatedSelectedTime(true, true, selectedTime)
            }
        }

        // 週一～週五, 結束時間click
        binding.itemWeekdays.tfEndTime.setTextFieldContainerClick {
            val initialValue = viewModel.state.value.weekdays.endTime
            displayedTimePickerView(false, initialValue) { selectedTime ->
                viewModel.updatedSelectedTime(true, false, selectedTime)
            }
        }

        // 週六～週日, 整天click
        binding.itemWeekends.cbAllDay.setOnTriStateChangedListener {
            val isAllDay = it == CheckboxView.TriState.CHECKED
            viewModel.selectedAllDay(false, isAllDay)
        }

        // 週六～週日, 開始時間click
        binding.itemWeekends.tfStartTime.setTextFieldContainerClick {
            val initialValue = viewModel.state.value.weekends.startTime
            displayedTimePickerView(true, initialValue) { selectedTime ->
                viewModel.updatedSelectedTime(false, true, selectedTime)
            }
        }

        // 週六～週日, 結束時間click
        binding.itemWeekends.tfEndTime.setTextFieldContainerClick {
            val initialValue = viewModel.state.value.weekends.endTime
            displayedTimePickerView(false, initialValue) { selectedTime ->
                viewModel.updatedSelectedTime(false, false, selectedTime)
            }
        }
    }

    private fun setObserver() {
        // Both collectors run side by side, so states and one-off events are handled
        // independently.
        launchAndRepeatStarted(
            { viewModel.state.collect { handleUIState(it) } },
            { viewModel.event.collect { handleEvent(it) } }
        )
    }

    private fun displayedTimePickerView(
        isStartTime: Boolean,
        initialValue: LocalTime,
        onTimePicked: (LocalTime) -> Unit
    ) {
        // Minutes step by thirty, and the dialog starts at the given time, for example 09:00 opens
        // at hour 9 and minute 0.
        TimePickerBottomSheetDialog.newTimePicker(
            title = if (isStartTime) getTranslatedText(R.string.g_selectStartTime) else getTranslatedText(
                R.string.g_selectEndTime
            ),
            mode = TimePickerView.MinuteStep.THIRTY,
            hour = initialValue.hour,
            minute = initialValue.minute
        ).setCallback(object : TimePickerBottomSheetDialog.Callback {
            override fun onTimePicked(time: LocalTime) {
                onTimePicked.invoke(time)
            }
        }).show(childFragmentManager)
    }

    private fun handleUIState(uiState: VoipSettingViewModel.UiState) = with(binding) {
        // Main.immediate runs the body at once when already on the main thread, and the view
        // lifecycle scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            // loading state
            if (uiState.isLoading) {
                showProgressView()
            } else {
                dismissProgressView()
            }

            tvCallWhenScreenLockStatus.text =
                when (uiState.fullScreenNotification) {
                    VoipSettingViewModel.CanUseFullScreenIntent.ENABLED -> getTranslatedText(R.string.g_open)
                    // A default-enabled permission is shown with the same text as one the user
                    // turned on.
                    VoipSettingViewModel.CanUseFullScreenIntent.ENABLED_BY_DEFAULT -> getTranslatedText(R.string.g_open)
                    VoipSettingViewModel.CanUseFullScreenIntent.DISABLED -> getTranslatedText(R.string.g_close)
                }

            // 全螢幕通知預設開啟時不可點擊
            binding.clSecondController.isClickable =
                uiState.fullScreenNotification != VoipSettingViewModel.CanUseFullScreenIntent.ENABLED_BY_DEFAULT
            // This programmatic change is ignored by the listener because isFromUser is false.
            swVoiceCallEnabled.setChecked(uiState.voipEnabled)
            // Animation is skipped while loading, so the first render after a load snaps into
            // place.
            switchSettingUIVisible(!uiState.isLoading, uiState.voipEnabled)

            val allJob = listOf(
                updatedSelectWeekData(itemWeekdays, !uiState.isLoading, true, uiState.weekdays, weekdaysAdapter),
                updatedSelectWeekData(itemWeekends, !uiState.isLoading, false, uiState.weekends, weekendsAdapter),
            )

            // Suspends until both adapters have committed their new lists, so the field error
            // states read next come from this state.
            allJob.awaitAll()
            updateSaveButtonEnableState()
        }
    }

    /**
     * The hint and the settings block are opposites: with voice calls off only the hint shows, and
     * with them on the settings and save button show.
     */
    private fun switchSettingUIVisible(animate: Boolean, isVisible: Boolean) {
        if (animate) {
            TransitionManager.beginDelayedTransition(
                binding.root,
                Fade().apply {
                    // The fade lasts 250 ms and is limited to these three views, so other layout
                    // changes are not animated.
                    duration = 250
                    addTarget(binding.avVoiceCallHint)
                    addTarget(binding.clSettings)
                    addTarget(binding.btnSave)
                }
            )
        }
        binding.avVoiceCallHint.visibility =
            if (isVisible.not()) View.VISIBLE else View.GONE

        binding.clSettings.visibility =
            if (isVisible) View.VISIBLE else View.GONE

        binding.btnSave.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    private fun updateSaveButtonEnableState() {
        // Checking only the start field is enough, because updatedTextState always marks start and
        // end as errors together.
        val weekdaysError = binding.itemWeekdays.tfStartTime.state == TextFieldView.TextFieldState.ERROR
        val weekendsError = binding.itemWeekends.tfStartTime.state == TextFieldView.TextFieldState.ERROR

        binding.btnSave.isEnabled = !weekdaysError && !weekendsError
    }

    private fun updatedSelectWeekData(
        binding: ItemVoipSettingRuleBinding,
        animate: Boolean,
        isWeekdays: Boolean,
        data: VoipSettingViewModel.SettingItem,
        adapter: VoipDaysAdapter
    ): CompletableDeferred<Unit> = CompletableDeferred<Unit>().also { signal ->
        val newList = adapter.currentList.map { item ->
            item.copy(selected = data.week.contains(item.dayOfWeek))
        }

        // The work is done in the commit callback because updatedTextState and getHintInfoText
        // read adapter.currentList and need the new selection, not the previous one.
        adapter.submitList(newList) {
            binding.tfStartTime.setText(data.startTime.toString())
            binding.tfEndTime.setText(data.endTime.toString())
            binding.cbAllDay.isChecked = data.isAllDay
            // An all-day rule disables both time fields, since the time range does not apply.
            binding.tfStartTime.isEnabled = !data.isAllDay
            binding.tfEndTime.isEnabled = !data.isAllDay
            updatedTextState(binding, isWeekdays, data)
            // The rule's detail block is hidden while no day in the group is selected.
            toggleSettingItemVisible(binding, animate, data.week.isNotEmpty())

            // 通知外部：所有 view 已 ready
            signal.complete(Unit)
        }
    }

    /**
     * ChangeBounds animates the surrounding layout as the block appears or disappears, while the
     * fade runs in or out on the block itself.
     */
    private fun toggleSettingItemVisible(binding: ItemVoipSettingRuleBinding, animate: Boolean, isVisible: Boolean) {
        if (animate) {
            TransitionManager.beginDelayedTransition(
                binding.root,
                TransitionSet().apply {
                    duration = 250
                    addTransition(ChangeBounds())
                    addTransition(
                        Fade(if (isVisible) Fade.IN else Fade.OUT).addTarget(binding.clSettingItem)
                    )
                }
            )
        }
        binding.clSettingItem.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Errors are only raised when at least one day is selected. For example, 09:00 to 09:00 gives
     * the same-time error, and 18:00 to 09:00 gives the order error, because LocalTime comparison
     * does not wrap past midnight.
     */
    private fun updatedTextState(binding: ItemVoipSettingRuleBinding, isWeekdays: Boolean, data: VoipSettingViewModel.SettingItem) {
        val adapter = if (isWeekdays) weekdaysAdapter else weekendsAdapter
        val hasSelected = adapter.currentList.any { it.selected }
        val hasError = hasSelected && (data.startTime == data.endTime)
        val hasTimeError = hasSelected && (data.startTime > data.endTime)

        if (hasError) {
            binding.tfStartTime.state = TextFieldView.TextFieldState.ERROR
            binding.tfEndTime.state = TextFieldView.TextFieldState.ERROR
            val content = getTranslatedText(R.string.setting_startTimeCannotSameAsEndTime)
            // An error replaces the descriptive hint with the error text and error styling.
            setupHintInfo(binding, true, content)
        } else if (hasTimeError) {
            binding.tfStartTime.state = TextFieldView.TextFieldState.ERROR
            binding.tfEndTime.state = TextFieldView.TextFieldState.ERROR
            val content = getTranslatedText(R.string.setting_startTimeNotLaterThanEndTime)
            setupHintInfo(binding, true, content)
        } else {
            // Without an error the hint describes the current rule instead.
            val content = getHintInfoText(isWeekdays, data)
            setupHintInfo(binding, false, content)
        }
    }

    /**
     * Reads the committed selection from the group's adapter and picks one of four texts, checked
     * in order: nothing selected names the period as unset; every day selected names the whole
     * period; some days selected lists them; and each of the last three is either all day or uses
     * the time range.
     */
    private fun getHintInfoText(isWeekdays: Boolean, data: VoipSettingViewModel.SettingItem): String {
        val adapter = if (isWeekdays) weekdaysAdapter else weekendsAdapter
        val list = adapter.currentList
        val canUseVoip = list.any { it.selected }
        val canUseAllDayVoip = list.all { it.selected }
        // For example, Monday and Wednesday selected with 09:00 to 18:00 gives the two translated
        // day names joined by "、" and the time range "09:00~18:00", because LocalTime prints
        // without seconds when they are zero.
        val selectedWeek = list.filter { it.selected }.joinToString("、") { it.text }
        val periodText =
            if (isWeekdays) getTranslatedText(R.string.g_weekdays) else getTranslatedText(
                R.string.g_weekends
            )
        val timeRange = "${data.startTime}~${data.endTime}"

        return if (canUseVoip.not()) {
            getTranslatedText(R.string.setting_notSetAvailableVoiceCalls, periodText)
        } else if (canUseAllDayVoip && data.isAllDay) {
            getTranslatedText(R.string.setting_allDaysCanAnswerVoiceCalls, periodText)
        } else if (canUseAllDayVoip) {
            getTranslatedText(R.string.setting_canAnswerVoiceCalls, periodText, timeRange)
        } else if (canUseVoip && data.isAllDay) {
            getTranslatedText(R.string.setting_allDaysCanAnswerVoiceCalls, selectedWeek)
        } else if (canUseVoip) {
            getTranslatedText(R.string.setting_canAnswerVoiceCalls, selectedWeek, timeRange)
        } else {
            ""
        }
    }

    private fun setupHintInfo(binding: ItemVoipSettingRuleBinding, isError: Boolean, text: String) {
        // The error and info styles differ in alert type, text colour and icon, so all three are
        // chosen from the same flag.
        val alertType = if (isError) AlertView.AlertType.ERROR else AlertView.AlertType.INFO
        val colorStateList = if (isError) {
            ContextCompat.getColorStateList(requireContext(), core.designSystem.R.color.state_danger)
        } else {
            ContextCompat.getColorStateList(requireContext(), core.designSystem.R.color.state_info)
        }
        val drawable = if (isError) {
            ContextCompat.getDrawable(requireContext(), core.designSystem.R.drawable.vector_error)
        } else {
            ContextCompat.getDrawable(requireContext(), core.designSystem.R.drawable.vector_info)
        }
        binding.avHint.setAlertType(alertType)
        binding.avHint.setAlertText(text, textColor = colorStateList)
        binding.avHint.setIcon(drawable)
    }

    private fun handleEvent(event: VoipSettingViewModel.Event) {
        when (event) {
            is VoipSettingViewModel.Event.SaveSuccess -> {
                // A successful save shows a toast only when the event asks for it; a failed save
                // always shows one.
                if (event.showHint) {
                    val toast = CustomToast.newInstance(
                        message = getTranslatedText(R.string.g_saveSuccess)
                    )
                    toast.show(childFragmentManager)
                }
            }

            VoipSettingViewModel.Event.SaveError -> {
                val toast = CustomToast.newInstance(
                    message = getTranslatedText(R.string.g_saveFailedRetry)
                )
                toast.show(childFragmentManager)
            }
        }
    }

    override fun handleOnBackPressed() {
        // The leave confirmation appears only when the state reports unsaved changes.
        if (viewModel.state.value.isChanged) {
            ModalDialog.newInstance(
                appMode = AppMode.FULL_TIME,
                title = getTranslatedText(R.string.setting_confirmLeaving),
                message = getTranslatedText(R.string.setting_leavingWillLossChanges),
                confirmText = getTranslatedText(R.string.setting_giveUpAndLeave),
                cancelText = getTranslatedText(R.string.setting_stayThisPage),
                confirmButtonType = MainButtonView.MainButtonViewType.CRITICAL,
                showCloseButton = false
            ).setCallback(object : ModalDialog.Callback {
                // Confirming leaves the page, and when this screen is hosted by
                // VoIPSettingActivity that activity is also finished, so no empty host stays
                // behind.
                override fun onConfirm() {
                    gotoBack()
                    if (requireActivity() is VoIPSettingActivity) {
                        requireActivity().finish()
                    }
                }
            }).show(childFragmentManager)
        } else {
            gotoBack()
            if (requireActivity() is VoIPSettingActivity) {
                requireActivity().finish()
            }
        }
    }

    // endregion

    // region lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated without a parent; the returned root is attached by the fragment
        // system.
        _binding = FragmentVoipSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the destroyed view from being held while the fragment lives
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts and default day lists are in place before state collection starts, and listeners
        // are attached last, once the views are populated.
        translatedTextOnView()
        doInitialized()
        setObserver()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        // The full-screen notification status is read again on each resume, which also catches
        // changes made on the system settings screen opened from this page.
        viewModel.updateFullScreenNotificationStatus()
    }

    // endregion
}
