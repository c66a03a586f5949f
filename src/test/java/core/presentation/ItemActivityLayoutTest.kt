/*
 * Creates a bare AppCompatActivity, inflates core.presentation's item_activity layout into it, and
 * looks up two views by id. Each is-check passes only when findViewById returns a non-null view of
 * that class, so a missing id or a different view class fails the test.
 */
package core.presentation

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.designsystem.widget.viewGroup.TouchBlockFrameLayout
import dorvovia.app1111.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An activity card of the campaign sheet inflates from src/main/res in an activity with the app's theme. */
@RunWith(RobolectricTestRunner::class)
class ItemActivityLayoutTest {
    @Test
    fun itsLayoutInflatesWithTheIdsCorePresentationNamesAsLiterals() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // The theme is set before setContentView so the layout's theme attributes resolve during
        // inflation.
        activity.setTheme(R.style.AppTheme)
        activity.setContentView(core.presentation.R.layout.item_activity)

        assertTrue(activity.findViewById<TouchBlockFrameLayout>(core.presentation.R.id.root) is TouchBlockFrameLayout)
        assertTrue(activity.findViewById<TextView>(core.presentation.R.id.tvTitle) is TextView)
    }
}
