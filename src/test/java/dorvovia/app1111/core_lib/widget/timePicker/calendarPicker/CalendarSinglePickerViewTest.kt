/*
 * Exercises CalendarSinglePickerView through its RecyclerView's ListAdapter: setting a selected
 * date, changing the shown month, and tapping a grid cell. Koin is started with a
 * LanguageRepository over an in-memory database before each view is built, and stopped after each
 * test. Selection changes reach the adapter asynchronously, so setAndWait pumps the main looper
 * until the adapter holds a new list object before anything is asserted.
 */
package dorvovia.app1111.core_lib.widget.timePicker.calendarPicker

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import core_lib.Repository.LanguageRepository
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The single-day picker marks the chosen day in the shown month's grid and reports the month it moves to. */
@RunWith(RobolectricTestRunner::class)
class CalendarSinglePickerViewTest {

    @Before
    fun startTranslations() {
        // The weekday headers are read through LanguageHelper, which asks Koin for its repository.
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        // Koin must be running before any view is constructed. stopKoin in stop() lets the next
        // test start it again without an already-started error.
        startKoin { modules(module { single { LanguageRepository(app, db.languageDao(), db.translationDao()) } }) }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun settingTheAlreadySelectedDayAgainKeepsItsCellMarked() {
        // The context is wrapped in the app theme so the view's layout can resolve theme
        // attributes.
        val view = CalendarSinglePickerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        @Suppress("UNCHECKED_CAST")
        val adapter = view.findViewById<RecyclerView>(core_lib.R.id.rvCalendar).adapter as ListAdapter<CalendarModel.SingleDay, *>
        // Every month has a day 15, so withDayOfMonth never throws and the day lies inside the
        // shown month.
        val day = LocalDate.now().withDayOfMonth(15)

        setAndWait(view, adapter, day)
        // Setting the same date a second time is the case under test. If no new list is submitted,
        // setAndWait returns only after its full wait.
        setAndWait(view, adapter, day)

        assertEquals(day, view.selectedDate)
        // first throws if the day is missing, so this also checks that the day stays in the grid.
        assertTrue(adapter.currentList.first { it.date == day }.selected)
    }

    @Test
    fun selectingADayRightAfterAMonthChangeShowsTheNewMonthWithItMarked() {
        val view = CalendarSinglePickerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        @Suppress("UNCHECKED_CAST")
        val adapter = view.findViewById<RecyclerView>(core_lib.R.id.rvCalendar).adapter as ListAdapter<CalendarModel.SingleDay, *>
        // The day is two months ahead, so the grid must switch away from the current month before
        // the day can be found in it.
        val day = LocalDate.now().plusMonths(2).withDayOfMonth(15)

        // There is no wait between the month change and the selection, so the selection arrives
        // while the month's list may still be pending in the adapter.
        view.setYearMonth(day.year, day.monthValue)
        setAndWait(view, adapter, day)

        // any, rather than first, is used because the day must be both present in the new month's
        // list and marked.
        assertTrue(adapter.currentList.any { it.date == day && it.selected })
    }

    @Test
    fun tappingADayOfTheNextMonthReportsThatMonth() {
        val view = CalendarSinglePickerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val list = view.findViewById<RecyclerView>(core_lib.R.id.rvCalendar)
        var reported: Pair<Int, Int>? = null
        view.setOnMonthChangedListener { year, month -> reported = year to month }
        // The list is measured and laid out by hand so the RecyclerView binds view holders. It is
        // tall enough that the holder at position 41 exists for the lookup below.
        list.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 700, 2000)
        // The last of the 42 cells always belongs to the month after the one shown.
        val next = LocalDate.now().plusMonths(1)

        list.findViewHolderForAdapterPosition(41)!!.itemView.findViewById<View>(core_lib.R.id.tvDay).performClick()

        // reported stays null if the listener never fires, which fails this comparison.
        assertEquals(next.year to next.monthValue, reported)
    }

    // The adapter diffs a new list off the main thread and swaps it in on the main looper.
    private fun setAndWait(view: CalendarSinglePickerView, adapter: ListAdapter<CalendarModel.SingleDay, *>, day: LocalDate) {
        // The old list is kept for the identity check below. A submitted list replaces it with a
        // new object.
        val before = adapter.currentList
        view.setSelectedDate(day)
        // At most 200 rounds of idling plus a 10 ms sleep, about two seconds, before giving up
        // silently. The caller's assertions then report the outcome.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter.currentList !== before) return
            Thread.sleep(10)
        }
    }
}
