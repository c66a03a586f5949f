/*
 * A Gson TypeToken that keeps the full ArrayList<BaseOptionType> type for deserialization.
 */
package dorvovia.app1111.view.Search.SearchList

import com.lorderel.api.data.JobPost.BaseOptionType
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class ExcludeIndustryArrayType : TypeToken<ArrayList<BaseOptionType>>() {
}
