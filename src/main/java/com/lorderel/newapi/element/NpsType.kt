/*
 * Consecutive integer NPS type ids from 1 to 5: AI search, compare, more apply, autobiography and
 * resume.
 */
package com.lorderel.newapi.element

class NpsType {
    companion object {
        /** 1:AI_SEARCH  */
        const val AI_SEARCH = 1
        /** 2:COMPARE  */
        const val COMPARE = 2
        /** 3:MORE_APPLY  */
        const val MORE_APPLY = 3
        /** 4:AUTOBIOGRAPHY  */
        const val AUTOBIOGRAPHY = 4
        /** 5:RESUME  */
        const val RESUME = 5
    }
}
