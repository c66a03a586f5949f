/*
 * Bundles an optional fragment result request key with a keyword record type; `@Parcelize`
 * generates the parceling.
 */
package dorvovia.app1111.Data

import android.os.Parcelable
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchKeywordRecordViewData(
    val fragmentResultRequestKey: String?,
    val recordDataType: PreferenceHelper.KeywordRecordType
) : Parcelable
