/*
 * Captures the full generic type ArrayList<BaseOptionType> so Gson can deserialize each element.
 */
package dorvovia.app1111.view.Search

import com.lorderel.api.data.JobPost.BaseOptionType
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class SearchJobMoreFragmentGetCityListOptionTypeList1 : TypeToken<ArrayList<BaseOptionType>>()
