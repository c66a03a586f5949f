/*
 * Checks that a matter dialog still shows the job it was built with when a second dialog is built
 * before it is shown. The first dialog is shown through the activity's fragment manager, pending
 * transactions run and the main looper is drained, and then its company name and matter text are
 * read from its view.
 */
package dorvovia.app1111.view.Search.SearchList

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorderel.api.data.JobData.JobData
import dorvovia.app1111.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The matter dialog shows the job it was made for. */
@RunWith(RobolectricTestRunner::class)
class MatterDialogFragmentTest {

    @Test
    fun aDialogKeepsItsJobWhenAnotherIsMadeBeforeItShows() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.start().resume().get()

        val first = MatterDialogFragment.newInstance(JobData().apply {
            companyName = "Harbor Bakery"
            position = "Head Baker"
            matter = "Bakes the morning bread"
        })
        // This second instance is never shown; it is built only to see whether it changes what the
        // first one displays.
        MatterDialogFragment.newInstance(JobData().apply {
            companyName = "Quay Software"
            position = "QA Engineer"
            matter = "Tests the apps"
        })
        first.show(activity.supportFragmentManager, "matter")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        val view = first.requireView()
        assertEquals("Harbor Bakery", view.findViewById<TextView>(R.id.logo_name).text.toString())
        assertEquals("Bakes the morning bread", view.findViewById<TextView>(R.id.matter_text).text.toString())
    }
}
