package dorvovia.app1111.view.newResume.resumeOptions

import androidx.fragment.app.FragmentFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The special-identity page can be recreated by the fragment manager after a rotation or a restored process. */
@RunWith(RobolectricTestRunner::class)
class EditSpecialInfoFragmentTest {

    @Test
    fun theFragmentManagerCanRecreateThePage() {
        val page = FragmentFactory().instantiate(
            EditSpecialInfoFragment::class.java.classLoader!!,
            EditSpecialInfoFragment::class.java.name,
        )
        assertTrue(page is EditSpecialInfoFragment)
    }
}
