/*
 * Builds CustomAlertDialogNoCount through its newInstance factory on a Robolectric activity and
 * shows it. It then reads the title and message views back by id to check that they hold the
 * strings passed to the factory.
 */
package com.lorderel.CustomLib.view.CustomDialog

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import com.lorderel.CustomLib.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The dialog without a character counter shows what its factory was given. */
@RunWith(RobolectricTestRunner::class)
class CustomAlertDialogNoCountTest {

    @Test
    fun theShortFactorysDialogShowsItsTitleAndMessage() {
        // setup() takes the activity through its lifecycle until it is visible, so show() has a
        // window to attach to.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog: Dialog = CustomAlertDialogNoCount.newInstance(activity, "Company name", "Which company?", true, null)
        dialog.show()

        assertEquals("Company name", dialog.findViewById<TextView>(R.id.dialog_title).text.toString())
        assertEquals("Which company?", dialog.findViewById<TextView>(R.id.dialog_message).text.toString())
    }
}
