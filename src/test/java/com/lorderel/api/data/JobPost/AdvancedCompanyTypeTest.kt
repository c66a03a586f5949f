/*
 * Adds options to AdvancedCompanyType under codes 112 and 113, then removes some of them. It
 * checks that remove returns true and takes out only the matching option. The assertions show that
 * 112 fills capitalTypeList and 113 fills staffTypeList, and that an equal BaseMenuType value is
 * enough to find an option for removal.
 */
package com.lorderel.api.data.JobPost

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The company filter's capital and staff choices: one taken out leaves the others. */
class AdvancedCompanyTypeTest {

    @Test
    fun removeTakesTheChosenOptionOutOfItsList() {
        val filter = AdvancedCompanyType()
        filter.add(112, BaseMenuType(3, "501~1000"))
        filter.add(113, BaseMenuType(2, "11~50"))
        filter.add(113, BaseMenuType(4, "101~500"))

        assertTrue(filter.remove(112, BaseMenuType(3, "501~1000")))
        assertTrue(filter.remove(113, BaseMenuType(2, "11~50")))

        assertTrue(filter.capitalTypeList.isEmpty())
        assertEquals(listOf(BaseMenuType(4, "101~500")), filter.staffTypeList)
    }
}
