/*
 * A test screen that opens each date, time, region, job category and nationality bottom-sheet
 * picker from its own button and shows the result in a Toast. The view is built in onCreateView,
 * and onViewCreated then wires the buttons through setListener. Each open method seeds its dialog
 * from the fields holding the last picked values, and its callback writes the new result back. The
 * single date and time fields are shared by four pickers, so a value picked in one becomes the
 * starting point of the others. The fields are plain properties that are not saved in a Bundle, so
 * a recreated fragment starts empty again.
 */
package dorvovia.app1111.view.testPage.widgetTest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.JobCategoryPickerBottomSheetDialog
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryModel
import dorvovia.app1111.core_lib.dialog.nationalityPicker.NationalityPickerBottomSheetDialog
import dorvovia.app1111.core_lib.dialog.nationalityPicker.model.NationalityModel
import dorvovia.app1111.core_lib.dialog.regionPicker.RegionPickerBottomSheetDialog
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionModel
import dorvovia.app1111.core_lib.dialog.timePicker.DatePickerBottomSheetDialog
import dorvovia.app1111.core_lib.dialog.timePicker.TimePickerBottomSheetDialog
import dorvovia.app1111.core_lib.extension.toMillis
import dorvovia.app1111.databinding.FragmentTestPickerViewBinding
import dorvovia.app1111.manager.PickerManager
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import timber.log.Timber

class TestPickerViewFragment : JobBaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws a
     * NullPointerException outside that window, which is why the picker callbacks use
     * requireContext and never touch the binding.
     */
    private var _binding: FragmentTestPickerViewBinding? = null
    private val binding get() = _binding!!

    /**
     * Needs the binding to exist, so it is called from onViewCreated and not from the constructor
     * or onCreate.
     */
    private fun setListener() {

        binding.navTopBar.setLeadingIconClick { gotoBack() }
        binding.btnTestDatePicker.setButtonClick { openDatePicker() }
        binding.btnTestTimePicker.setButtonClick { openTimePicker() }
        binding.btnTestSchedulePicker.setButtonClick { openSchedulePicker() }
        binding.btnTestCalendarSinglePicker.setButtonClick { openDateTimePicker() }
        binding.btnTestCalendarRangePicker.setButtonClick { openDateRangePicker() }
        binding.btnTestRegionPicker.setButtonClick { openRegionPicker() }
        binding.btnTestJobCategoryPicker.setButtonClick { openJobCategoryPicker() }
        binding.btnTestNationalityPicker.setButtonClick { openNationalityPicker() }
    }

    //<editor-fold desc="Date Picker">
    var selectedDate: LocalDate? = null

    /**
     * On the first open selectedDate is null, so currentDate is null and the dialog falls back to
     * its own default date. Only onDatePicked is overridden, so the other Callback members must
     * have default bodies for this object to compile.
     */
    private fun openDatePicker() {
        TimePickerBottomSheetDialog.newDatePicker(
            currentDate = selectedDate?.toMillis()
        ).setCallback(object : TimePickerBottomSheetDialog.Callback {
            override fun onDatePicked(date: LocalDate) {
                selectedDate = date
                Toast.makeText(requireContext(), date.toString(), Toast.LENGTH_SHORT).show()
            }
        }).show(childFragmentManager)
    }
    //</editor-fold>

    //<editor-fold desc="Time Picker">
    var selectedTime: LocalTime? = null

    /**
     * With no time picked yet, both parts fall back to 0 and the picker opens at 00:00. After
     * picking 14:30, the next open passes hour 14 and minute 30.
     */
    private fun openTimePicker() {
        TimePickerBottomSheetDialog.newTimePicker(
            hour = selectedTime?.hour ?: 0,
            minute = selectedTime?.minute ?: 0,
        ).setCallback(object : TimePickerBottomSheetDialog.Callback {
            override fun onTimePicked(time: LocalTime) {
                selectedTime = time
                Toast.makeText(requireContext(), time.toString(), Toast.LENGTH_SHORT).show()
            }
        }).show(childFragmentManager)
    }
    //</editor-fold>

    //<editor-fold desc="Schedule Picker">
    private fun openSchedulePicker() {
        // Seeds from both shared fields and splits the result back into them. Picking 09:15 on
        // some day sets selectedTime to 09:15, so the plain time picker then also opens at hour 9,
        // minute 15.
        TimePickerBottomSheetDialog.newSchedulePicker(
            currentDate = selectedDate?.toMillis(),
            hour = selectedTime?.hour ?: 0,
            minute = selectedTime?.minute ?: 0,
        ).setCallback(object : TimePickerBottomSheetDialog.Callback {
            override fun onSchedulePicked(time: LocalDateTime) {
                selectedDate = time.toLocalDate()
                selectedTime = time.toLocalTime()
                Toast.makeText(requireContext(), time.toString(), Toast.LENGTH_SHORT).show()
            }
        }).show(childFragmentManager)
    }
    //</editor-fold>

    //<editor-fold desc="Date Time Picker">
    private fun openDateTimePicker() {
        // Same seeding and write-back as the schedule picker, but through
        // DatePickerBottomSheetDialog's date-time mode, so both dialogs stay in step through
        // selectedDate and selectedTime.
        DatePickerBottomSheetDialog.newDateTimePicker(
            currentDate = selectedDate?.toMillis(),
            hour = selectedTime?.hour ?: 0,
            minute = selectedTime?.minute ?: 0,
        ).setCallback(object : DatePickerBottomSheetDialog.Callback {
            override fun onDateTimePicked(time: LocalDateTime) {
                selectedDate = time.toLocalDate()
                selectedTime = time.toLocalTime()
                Toast.makeText(requireContext(), time.toString(), Toast.LENGTH_SHORT).show()
            }
        }).show(childFragmentManager)
    }
    //</editor-fold>

    //<editor-fold desc="Date Range Picker">
    var selectedStartDate: LocalDate? = null
    /**
     * Kept apart from selectedDate, so picking a range never changes what the single-date pickers
     * open with, and the reverse.
     */
    var selectedEndDate: LocalDate? = null

    private fun openDateRangePicker() {
        // Both bounds are null until a first range is picked, and each is converted to millis
        // separately.
        DatePickerBottomSheetDialog.newDateRangePicker(
            startDate = selectedStartDate?.toMillis(),
            endDate = selectedEndDate?.toMillis(),
        ).setCallback(object : DatePickerBottomSheetDialog.Callback {
            override fun onDateRangePicked(
                startDate: LocalDate,
                endDate: LocalDate,
                rangeDates: List<LocalDate>
            ) {
                selectedStartDate = startDate
                selectedEndDate = endDate
                // rangeDates is only logged and never stored. Only the two bounds seed the next
                // open.
                Timber.d("startDate: $startDate, endDate: $endDate, ranges: $rangeDates")
                Toast.makeText(
                    requireContext(),
                    "$startDate ~ $endDate",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }).show(childFragmentManager)
    }
    //</editor-fold>

    //<editor-fold desc="Region Picker">
    private fun openRegionPicker() {
        // The full region list comes from PickerManager, at most 10 may be chosen, and the current
        // picks are passed as their code values so the dialog can pre-mark them.
        RegionPickerBottomSheetDialog.newInstance(
            PickerManager.getRegionModel(),
            max = 10,
            selected = selectedRegion.map { it.code.value }
        ).setCallback(object : RegionPickerBottomSheetDialog.Callback {
            override fun onRegionPicked(regions: List<RegionModel>) {
                // Clearing before adding replaces the selection wholesale, so regions the user
                // deselected drop out instead of piling up with the new ones.
                selectedRegion.clear()
                selectedRegion.addAll(regions)
                Toast.makeText(
                    requireContext(),
                    regions.joinToString("/") { "${it.name} - ${it.code}" },
                    Toast.LENGTH_SHORT
                ).show()
            }
        }).show(childFragmentManager)
    }

    /**
     * Initialised at construction, before any button can be tapped, so declaring it below the
     * method that reads it is harmless.
     */
    val selectedRegion = mutableListOf<RegionModel>()
    //</editor-fold>

    //<editor-fold desc="Job Category Picker">
    private fun openJobCategoryPicker() {
        // Follows the region picker pattern with a cap of 10, seeding from the codes in
        // selectedJobCategory and replacing that list on each result.
        JobCategoryPickerBottomSheetDialog.newInstance(
            PickerManager.getJobCategoryModel(1),
            max = 10,
            selected = selectedJobCategory.map { it.code.value }
        ).setCallback(object : JobCategoryPickerBottomSheetDialog.Callback {
            override fun onJobCategoryPicked(jobCategories: List<JobCategoryModel>) {
                selectedJobCategory.clear()
                selectedJobCategory.addAll(jobCategories)
                Toast.makeText(
                    requireContext(),
                    jobCategories.joinToString("/") { "${it.name} - ${it.code}" },
                    Toast.LENGTH_SHORT
                ).show()
            }
        }).show(childFragmentManager)
    }

    val selectedJobCategory = mutableListOf<JobCategoryModel>()
    //</editor-fold>

    //<editor-fold desc="Nationality Picker">
    private fun openNationalityPicker() {
        // max is 1, so at most one nationality comes back. It is still stored as a list to match
        // the shared callback shape, and the Toast joins an empty or one-item list.
        NationalityPickerBottomSheetDialog.newInstance(
            PickerManager.getNationalityModel(),
            max = 1,
            selected = selectedNationality.map { it.code.value }
        ).setCallback(object : NationalityPickerBottomSheetDialog.Callback {
            override fun onNationalityPicked(nationality: List<NationalityModel>) {
                selectedNationality.clear()
                selectedNationality.addAll(nationality)
                Toast.makeText(
                    requireContext(),
                    nationality.joinToString("/") { "${it.name} - ${it.code}" },
                    Toast.LENGTH_SHORT
                ).show()
            }
        }).show(childFragmentManager)
    }

    val selectedNationality = mutableListOf<NationalityModel>()
    //</editor-fold>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The inflated layout stays reachable through _binding until onDestroyView drops it.
        _binding = FragmentTestPickerViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, for example on the back stack, so dropping
        // the binding here stops it from holding on to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons exist only once the view is created, so listeners are attached here and are
        // attached again each time the view is rebuilt.
        setListener()
    }

    companion object {

        @JvmStatic
        fun newInstance() = TestPickerViewFragment().apply {
            // The arguments bundle is empty and nothing in the fragment reads it, so every
            // instance starts with no selections.
            arguments = bundleOf(
            )
        }
    }
}
