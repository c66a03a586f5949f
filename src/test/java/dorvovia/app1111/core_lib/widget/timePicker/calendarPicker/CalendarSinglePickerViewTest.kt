package dorvovia.app1111.core_lib.widget.timePicker.calendarPicker

import android.os.Looper
import android.view.ContextThemeWrapper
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

/** The single-day picker marks the chosen day in the shown month's grid. */
@RunWith(RobolectricTestRunner::class)
class CalendarSinglePickerViewTest {

    @Before
    fun startTranslations() {
        // The weekday headers are read through LanguageHelper, which asks Koin for its repository.
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        startKoin { modules(module { single { LanguageRepository(app, db.languageDao(), db.translationDao()) } }) }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun settingTheAlreadySelectedDayAgainKeepsItsCellMarked() {
        val view = CalendarSinglePickerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        @Suppress("UNCHECKED_CAST")
        val adapter = view.findViewById<RecyclerView>(core_lib.R.id.rvCalendar).adapter as ListAdapter<CalendarModel.SingleDay, *>
        val day = LocalDate.now().withDayOfMonth(15)

        setAndWait(view, adapter, day)
        setAndWait(view, adapter, day)

        assertEquals(day, view.selectedDate)
        assertTrue(adapter.currentList.first { it.date == day }.selected)
    }

    // The adapter diffs a new list off the main thread and swaps it in on the main looper.
    private fun setAndWait(view: CalendarSinglePickerView, adapter: ListAdapter<CalendarModel.SingleDay, *>, day: LocalDate) {
        val before = adapter.currentList
        view.setSelectedDate(day)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter.currentList !== before) return
            Thread.sleep(10)
        }
    }
}
