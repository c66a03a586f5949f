package dorvovia.app1111.view.Search.SearchList.vacanciesResult

import com.lorderel.api.data.JobData.AllMatchConditionTypeData
import com.google.gson.reflect.TypeToken

/**
 * AllMatchConditionTypeData 的 Gson 型別標記
 */
class AllMatchConditionTypeToken: TypeToken<AllMatchConditionTypeData>() {
}
