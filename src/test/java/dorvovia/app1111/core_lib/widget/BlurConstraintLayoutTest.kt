/*
 * Checks that a BlurConstraintLayout, removed from its parent and added again, ends up with
 * exactly one ImageView child whose bitmap is still usable. The layout is attached, laid out,
 * detached and reattached. layOut runs after each attach, so posted work and a full
 * measure-and-layout pass finish before the children are inspected.
 */
package dorvovia.app1111.core_lib.widget

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The blurred backdrop of a layout that leaves the window and comes back. */
@RunWith(RobolectricTestRunner::class)
class BlurConstraintLayoutTest {

    @Test
    fun aReattachedLayoutShowsOneFreshBackdrop() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        val blur = BlurConstraintLayout(activity)

        parent.addView(blur, FrameLayout.LayoutParams(200, 200))
        layOut(parent)
        parent.removeView(blur)
        parent.addView(blur, FrameLayout.LayoutParams(200, 200))
        layOut(parent)

        // Only ImageView children count as backdrops. A second one would mean the reattach added a
        // backdrop while the old one stayed.
        val backdrops = (0 until blur.childCount).map { blur.getChildAt(it) }.filterIsInstance<ImageView>()
        assertEquals(1, backdrops.size)
        // The surviving backdrop's bitmap must not be recycled by the detach and reattach.
        assertFalse((backdrops[0].drawable as BitmapDrawable).bitmap.isRecycled)
    }

    private fun layOut(parent: FrameLayout) {
        // Runs the main looper's queued work first, so anything posted on attach is done before
        // the exact 400 by 400 pass.
        shadowOf(Looper.getMainLooper()).idle()
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 400, 400)
    }
}
