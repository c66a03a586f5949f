/*
 * Composes into a real ComponentActivity and records what ColorVariable.current returns in the
 * outer content after an inner ProvideColorVariables block has run. If the inner provider leaked
 * its set past its own block, read would be VariablesDark.
 */
package com.melnero.shared.design

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each content reads the color set of its nearest provider. */
@RunWith(RobolectricTestRunner::class)
class ColorVariableTest {
    @Test
    fun contentAfterANestedProviderReadsTheOuterSet() {
        var read: ColorVariables? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ColorVariable.ProvideColorVariables(VariablesLight) {
                ColorVariable.ProvideColorVariables(VariablesDark) {}
                read = ColorVariable.current
            }
        }
        // Idling the main looper lets the composition run before read is checked. Without it, read
        // could still be null.
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(VariablesLight, read)
    }
}
