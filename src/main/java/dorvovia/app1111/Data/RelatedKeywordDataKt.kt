/*
 * Maps keyword or company results into RelatedKeywordData, each tagged with the same input
 * keyword.
 */
@file:JvmName("RelatedKeywordDataKt")

package dorvovia.app1111.Data

import com.lorderel.api.data.JobData.CompanyListData
import com.lorderel.api.data.JobData.KeywordData
import java.util.Objects

fun List<KeywordData>.toRelatedKeywordDataList(inputKeyword: String): List<RelatedKeywordData> {
    // A null keyword throws NullPointerException, aborting the whole mapping.
    return map { data -> RelatedKeywordData(Objects.requireNonNull(data.keyword), inputKeyword) }
}

fun CompanyListData.toRelatedKeywordDataList(inputKeyword: String): List<RelatedKeywordData> {
    // A null company list yields an empty result.
    val lists = list ?: listOf()
    return lists.map { data -> RelatedKeywordData(Objects.requireNonNull(data.corp_name), inputKeyword) }
}
