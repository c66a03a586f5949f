package dorvovia.app1111.view.newResume

import androidx.fragment.app.FragmentFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The referee page can be recreated by the fragment manager after a rotation or a restored process. */
@RunWith(RobolectricTestRunner::class)
class ResumeRefererDetailFragmentTest {

    @Test
    fun theFragmentManagerCanRecreateThePage() {
        val page = FragmentFactory().instantiate(
            ResumeRefererDetailFragment::class.java.classLoader!!,
            ResumeRefererDetailFragment::class.java.name,
        )
        assertTrue(page is ResumeRefererDetailFragment)
    }
}
