/*
 * Builds a themed activity under Robolectric, shows the autobiography bottom sheet made with two
 * items, and checks that its list's adapter holds both. The sheet is shown through the activity's
 * fragment manager, then pending transactions run and the main looper is drained so that its view
 * exists before it is read.
 */
package dorvovia.app1111.view.CustomView

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.R
import dorvovia.app1111.view.newResume.data.AutobiographySecretaryItemData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The autobiography sheet lists the items it was made with. */
@RunWith(RobolectricTestRunner::class)
class AutobiographyBottomSheetDialogFragmentTest {

    @Test
    fun aReadOnlyListOfItemsIsShown() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        // The theme is set after create and before start and resume, so the sheet inflates with
        // the app's style.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.start().resume().get()

        val sheet = AutobiographyBottomSheetDialogFragment.newInstance("Secretary", listOf(
            AutobiographySecretaryItemData("style_template", "Style template", "Recommended", R.drawable.style_template),
            AutobiographySecretaryItemData("ai_customization", "AI customization", "Takes a while", R.drawable.ai_customization)
        ))
        sheet.show(activity.supportFragmentManager, "sheet")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        // Two items were passed in, so two rows are expected; a missing adapter fails as well,
        // since null never equals 2.
        assertEquals(2, sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount)
    }
}
