package dorvovia.app1111.Utils

import com.lorderel.api.data.JobData.PersonalHotKeyData
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home's personal search runs for the first tab that holds search conditions. */
class PersonalSearchHelperTest {

    @Test
    fun onlyTheTabsOfConditionsOrAKeywordAreSearched() {
        fun tab(name: String, type: String) = PersonalHotKeyData().apply { keyName = name; this.type = type }
        val tabs = listOf(tab("Resume", "3"), tab("Harbor City", "1"), tab("Mobile", "2"))

        assertEquals(listOf("Harbor City", "Mobile"), PersonalSearchHelper.getFilterTabsList(tabs).map { it.keyName })
    }
}
