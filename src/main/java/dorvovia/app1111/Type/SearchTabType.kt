/*
 * Tabs of the search screen: jobs, part-time work, companies and fast-on-job.
 */
package dorvovia.app1111.Type

enum class SearchTabType {
    JOB,
    WORK,
    COMPANY,
    FAST_ON_JOB
}
