/*
 * Passes tutorial records straight through to TutorialDao, and deletes them by drawable name.
 * Every method suspends, so callers run it from a coroutine and get whatever the DAO returns or
 * throws.
 */
package dorvovia.app1111.core_lib.repository

import dorvovia.app1111.core_lib.database.dao.TutorialDao
import dorvovia.app1111.core_lib.database.entities.TutorialEntity

class TutorialRepository(private val tutorialDao: TutorialDao) {
    suspend fun saveTutorial(tutorial: TutorialEntity) {
        tutorialDao.insertOrUpdate(tutorial)
    }
    suspend fun getAllTutorials(): List<TutorialEntity> = tutorialDao.getAllTutorials()
    suspend fun deleteTutorial(drawableName: String) {
        tutorialDao.deleteByDrawableName(drawableName)
    }
    suspend fun clearAll() {
        tutorialDao.clearAll()
    }
    suspend fun deleteTutorials(drawableNames: List<String>) {
        tutorialDao.deleteByDrawableNames(drawableNames)
    }
}
