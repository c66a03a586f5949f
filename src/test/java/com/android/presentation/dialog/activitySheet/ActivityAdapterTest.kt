package com.android.presentation.dialog.activitySheet

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.android.data.enumeration.activity.ActivityTypeId
import com.android.data.memoryDataSource.models.ActivityModel.ActivityImage
import com.android.data.memoryDataSource.models.ActivityModel.ActivityItem
import dorvovia.app1111.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The activity sheet's endless cards: how many rows it reports, and a recycled card's banner. */
@RunWith(RobolectricTestRunner::class)
class ActivityAdapterTest {

    private fun item(id: Int, imageUrl: String = "") =
        ActivityItem(id, ActivityTypeId.ALL, "Title $id", "Content $id", ActivityImage(imageUrl, "image/png"), "", "", "")

    @Test
    fun theRowCountFollowsTheListShownUntilANewListIsApplied() {
        val adapter = ActivityAdapter("Alex")
        // The first list is applied at once; the second is diffed in the background and applied
        // later on the main looper, which this test does not run.
        adapter.submitList(listOf(item(1), item(2)))
        adapter.submitList(listOf(item(1)))

        assertEquals(2, adapter.currentList.size)
        assertEquals(Int.MAX_VALUE, adapter.itemCount)
    }

    @Test
    fun aCardWithoutImageStopsTheBannerLoadOfTheCardBoundBefore() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        val holder = ActivityAdapter.ActivityViewHolder.from(FrameLayout(activity))
        val banner = holder.itemView.findViewById<ImageView>(core.presentation.R.id.imgBanner)
        fun load() = banner.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)

        holder.bind(item(1, "http://127.0.0.1:9/banner.png"), 2, "Alex", null, null, null, null, null, null)
        assertNotNull(load())
        holder.bind(item(2), 2, "Alex", null, null, null, null, null, null)
        assertNull(load())
    }
}
