/*
 * Sources of the home page's job labels: the resumes used for matching, and the search history.
 */
package dorvovia.app1111.Type

enum class LabelType {
    RESUME_MATCH,
    SEARCH_HISTORICAL
}
