/*
 * Checks, against a fresh in-memory Room database, that TutorialRepository keeps one record per
 * drawable name and removes records by name. JUnit builds a new test instance for each test, so
 * each test gets its own database, with the repository wrapping that database's DAO, and close()
 * shuts it after the test.
 */
package dorvovia.app1111.core_lib.repository

import androidx.room.Room
import dorvovia.app1111.core_lib.database.AppDatabase
import dorvovia.app1111.core_lib.database.entities.TutorialEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The first-run guide remembers which tutorial pages were shown in the Room table tutorial. */
@RunWith(RobolectricTestRunner::class)
class TutorialRepositoryTest {
    /**
     * allowMainThreadQueries keeps Room from rejecting DAO calls made on the test thread inside
     * runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = TutorialRepository(db.tutorialDao())

    @After
    fun close() = db.close()

    @Test
    fun savingAShownPageTwiceKeepsOneRecordAndDeletingByNameForgetsIt() = runBlocking {
        repository.saveTutorial(TutorialEntity("tutorial_home"))
        // This is the duplicate save. The assertion below expects two names, not three, so a
        // repeated name must not leave a second record.
        repository.saveTutorial(TutorialEntity("tutorial_home"))
        repository.saveTutorial(TutorialEntity("tutorial_search"))
        // The names are sorted before comparing because this test does not fix the order in which
        // the repository returns rows.
        assertEquals(listOf("tutorial_home", "tutorial_search"), repository.getAllTutorials().map { it.drawableName }.sorted())

        // Deleting takes a list of names. Here it is one name, which should leave only the search
        // page.
        repository.deleteTutorials(listOf("tutorial_home"))
        assertEquals(listOf("tutorial_search"), repository.getAllTutorials().map { it.drawableName })
    }
}
