package dorvovia.app1111.core_lib.widget.sheet

import androidx.appcompat.app.AppCompatActivity
import dorvovia.app1111.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A bottom sheet's header takes its title, trailing text and visibilities from its XML attributes. */
@RunWith(RobolectricTestRunner::class)
class SheetHeaderViewAttrsTest {
    @Test
    fun readsItsStyleableAttributes() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(core_lib.R.attr.sheetHeaderView_title, "Pick a region")
            .addAttribute(core_lib.R.attr.sheetHeaderView_trailingText, "Clear")
            .addAttribute(core_lib.R.attr.sheetHeaderView_grabberVisibility, "false")
            .build()

        val header = SheetHeaderView(activity, attrs)

        assertEquals("Pick a region", header.title.toString())
        assertEquals("Clear", header.trailingText.toString())
        // A trailing text given in XML makes it visible unless the XML says otherwise.
        assertTrue(header.trailingTextVisible)
        assertFalse(header.grabberVisible)
        assertFalse(header.leadingIconVisible)
    }
}
