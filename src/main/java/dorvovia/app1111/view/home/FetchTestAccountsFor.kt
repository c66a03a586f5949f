/*
 * Loads test accounts through TestHelper using the fragment's base activity.
 */
package dorvovia.app1111.view.home

import dorvovia.app1111.helper.TestHelper

suspend fun HomeBaseFragment.fetchTestAccounts() {
    val baseActivity = baseActivity
    TestHelper.fetchTestAccounts(baseActivity)
}
