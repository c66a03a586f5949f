/*
 * Pairs a related keyword with the input keyword string it belongs to.
 */
package dorvovia.app1111.Data

data class RelatedKeywordData(
    val keyword:String,
    val inputKeyword:String,
)
