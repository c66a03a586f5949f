/*
 * Inflates one generated ViewBinding from each of four packages, using the inflater of an
 * AppCompatActivity set to the app theme. It checks that each bound field is the view found by its
 * id, or at least present. A last test binds a bare FrameLayout and expects the generated bind to
 * throw NullPointerException.
 */
package dorvovia.app1111.databinding

import android.widget.CheckedTextView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import core.presentation.databinding.ItemActivityBinding
import core_lib.databinding.WidgetCustomToastBinding
import dorvovia.app1111.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import se.talvitec.mumla.databinding.ListCertificateItemBinding

/**
 * One ViewBinding of each binding package inflates its layout from src/main/res in an activity
 * with the app's theme and finds the views it binds.
 */
@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun startActivity() {
        // create() alone, without start or resume, is enough for inflating layouts.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // The theme is set after create but before any inflation, so every inflated view resolves
        // the app's theme attributes.
        activity.setTheme(R.style.AppTheme)
    }

    @Test
    fun appBindingFindsTheMoreSheetRowViews() {
        val binding = ViewMoreItemBinding.inflate(activity.layoutInflater)
        // This binding's root also becomes the activity's content view before the ids are looked
        // up.
        activity.setContentView(binding.root)
        // assertSame requires the field to be the very view inside root with that id, not merely
        // an equal one.
        assertSame(binding.icon, binding.root.findViewById(R.id.icon))
        assertSame(binding.title, binding.root.findViewById(R.id.title))
        // This compares the exact class, so a subclass as root would fail here.
        assertEquals(ConstraintLayout::class.java, binding.root.javaClass)
    }

    @Test
    fun coreLibBindingFindsTheToastViews() {
        val binding = WidgetCustomToastBinding.inflate(activity.layoutInflater)
        assertEquals(FrameLayout::class.java, binding.root.javaClass)
        assertSame(binding.tvText, binding.root.findViewById(core_lib.R.id.tvText))
        assertNotNull(binding.clBody)
        assertNotNull(binding.imgIcon)
    }

    @Test
    fun mumlaBindingIsItsCheckedTextRow() {
        val binding = ListCertificateItemBinding.inflate(activity.layoutInflater)
        // The app theme's inflater may hand back AppCompat's subclass of the view.
        assertTrue(binding.root is CheckedTextView)
        // The binding's text1 field is the root view itself.
        assertSame(binding.root, binding.text1)
    }

    @Test
    fun corePresentationBindingFindsTheCampaignCardViews() {
        val binding = ItemActivityBinding.inflate(activity.layoutInflater)
        assertSame(binding.tvTitle, binding.root.findViewById(core.presentation.R.id.tvTitle))
        assertNotNull(binding.imgBanner)
        assertNotNull(binding.tvLeftButton)
    }

    /**
     * expected makes the test pass only if bind throws NullPointerException.
     */
    @Test(expected = NullPointerException::class)
    fun aLayoutMissingARequiredViewIsReportedAsNullPointer() {
        // A bare frame holds none of the toast's views, so bind reports the first one missing.
        WidgetCustomToastBinding.bind(FrameLayout(activity))
    }
}
