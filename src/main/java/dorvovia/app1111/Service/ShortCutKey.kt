/*
 * The links that the home-screen widgets and the push types open, as the app's own page links
 * (ajbl page codes). LogoActivity passes them on as the deep-link key, and DeepLinkHelper opens
 * the page: ALL the home page, FIND_WORKING the search page, REPLENISHMENT the workplace news,
 * STAR_PUSH the matched jobs, FAST_PUSH the fast-on-job home page.
 */
package dorvovia.app1111.Service

object ShortCutKey {
    const val ALL = "https://www.jobsite.example/?ajbl=A01_01"
    const val FIND_WORKING = "https://www.jobsite.example/?ajbl=A01_02"
    const val REPLENISHMENT = "https://www.jobsite.example/?ajbl=A01_10"
    const val STAR_PUSH = "https://www.jobsite.example/?ajbl=A01_04"
    const val FAST_PUSH = "https://www.jobsite.example/?ajbl=A01_01_P02"
}
