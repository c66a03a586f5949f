/*
 * A Gson TypeToken that carries the AllMatchConditionTypeData type for deserialization.
 */
package dorvovia.app1111.view.Search.SearchList

import com.lorderel.api.data.JobData.AllMatchConditionTypeData
import com.google.gson.reflect.TypeToken

class SetMatchDataArrayType : TypeToken<AllMatchConditionTypeData>() {
}
