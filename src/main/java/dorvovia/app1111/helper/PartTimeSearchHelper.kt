/*
 * Koin-backed wrapper that forwards part-time user info reads and writes to I18nApiRepository,
 * suspending until the repository call returns.
 */
package dorvovia.app1111.helper

import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobData.filterToSearchRecommendCity
import com.lorderel.api.data.JobData.filterToSearchRecommendLocations
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.I18nApiRepository
import com.lorderel.newapi.element.SearchRecommendLocationType
import com.lorderel.newapi.model.searchRecommend.GetPartTimeUserInfoResponse
import com.lorderel.newapi.model.searchRecommend.SearchRecommendLocation
import dorvovia.app1111.core_lib.domain.model.CityData
import dorvovia.app1111.core_lib.domain.model.CustomAddressData
import dorvovia.app1111.core_lib.domain.model.SearchRecommendModel
import dorvovia.app1111.core_lib.domain.model.WorkLocationData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object PartTimeSearchHelper : KoinComponent {

    /**
     * by inject() resolves the repository lazily on first use, so Koin must have it registered
     * before either call.
     */
    private val i18nApiRepository : I18nApiRepository by inject()

    suspend fun callApiGetPartTimeUserInfo(talentNo: String): ResultHttpData {
        return i18nApiRepository.getPartTimeUserInfo(talentNo)
    }

    /**
     * Locations list: each custom address converted by toGpsLocation, then one city entry always
     * last; two custom addresses give three items, none gives one.
     */
    suspend fun callApiSetPartTimeUserInfo(userData: UserData, searchRecommend: SearchRecommendModel): ResultHttpData {
        return i18nApiRepository.setPartTimeUserInfo(
            userData.getTalentNo(),
            searchRecommend.hotkeys,
            searchRecommend.gigKeys,
            mutableListOf<SearchRecommendLocation>().apply {
                if(searchRecommend.customAddresses.isNotEmpty()){
                    addAll(searchRecommend.customAddresses.mapNotNull(CustomAddressData ::toGpsLocation))
                }
                add(searchRecommend.cities.toSearchRecommendLocationsCity())
            }
        )
    }
}

/*
 * Converts part-time search location records from the API into the app's own location models and
 * back, and counts how many locations are selected. Each record has a type code: CITY records hold
 * the chosen cities in their data list, and the other types hold one point with coordinates. The
 * full user-info response is split into city and point records. City records become
 * WorkLocationData, and point records become CustomAddressData. The reverse converters rebuild
 * records with the same field layout, so a round trip keeps the values.
 */
/**
 * The count is the number of selected point records plus the number of cities in the city record,
 * when that record is selected. For example, two selected points and a selected city record
 * holding three cities give 5.
 */
fun SearchData.getLocationSelectedCount(): Int {
    val location = searchRecommendLocations?.filterToSearchRecommendCity()
    val gpsLocations = searchRecommendLocations?.filterToSearchRecommendLocations()
        ?.filterToSearchRecommendLocations()
        .orEmpty()
    val gpsLocationCount = gpsLocations.count { it.selected }
    // A city record that is missing or not selected adds 0, however many cities it lists.
    val locationCount = if (location?.selected == true) {
        location.data.size
    } else 0
    return gpsLocationCount + locationCount
}

/**
 * Only the first data entry is read. An empty data list gives coordinates of 0.0 and empty strings
 * rather than null. The record's code field carries the address for labels and current location,
 * but the school code for schools. CITY returns null, so mapNotNull callers drop city records
 * here.
 */
fun SearchRecommendLocation.toCustomAddressData(): CustomAddressData? {
    return when (SearchRecommendLocationType.fromCode(type)) {
        SearchRecommendLocationType.CustomLabel -> {
            val data = data.firstOrNull()
            CustomAddressData.CustomLabel(
                isSelected = selected,
                lat = data?.lat ?: 0.0,
                lon = data?.lon ?: 0.0,
                label = data?.name.orEmpty(),
                address = data?.code.orEmpty()
            )
        }
        SearchRecommendLocationType.School -> {
            val data = data.firstOrNull()
            CustomAddressData.School(
                isSelected = selected,
                lat = data?.lat ?: 0.0,
                lon = data?.lon ?: 0.0,
                code = data?.code.orEmpty(),
                name = data?.name.orEmpty()
            )
        }
        SearchRecommendLocationType.CurrentLocation -> {
            val data = data.firstOrNull()
            CustomAddressData.CurrentLocation(
                isSelected = selected,
                lat = data?.lat ?: 0.0,
                lon = data?.lon ?: 0.0,
                address = data?.code.orEmpty()
            )
        }
        SearchRecommendLocationType.CITY -> null
    }
}

/**
 * This is the inverse of toCustomAddressData: each variant becomes a record with exactly one data
 * entry, and the address goes back into the code field.
 */
fun CustomAddressData.toGpsLocation(): SearchRecommendLocation? {
    return when (this) {
        is CustomAddressData.CustomLabel -> {
            SearchRecommendLocation(
                type = SearchRecommendLocationType.CustomLabel.code,
                selected = isSelected,
                data = listOf(
                    SearchRecommendLocation.Data(
                        lat = lat,
                        lon = lon,
                        code = address,
                        name = label
                    )
                )
            )
        }
        is CustomAddressData.School -> {
            SearchRecommendLocation(
                type = SearchRecommendLocationType.School.code,
                selected = isSelected,
                data = listOf(
                    SearchRecommendLocation.Data(
                        lat = lat,
                        lon = lon,
                        code = code,
                        name = name
                    )
                )
            )
        }
        is CustomAddressData.CurrentLocation -> {
            // Current location has no name, so an empty name is stored. Converting it back leaves
            // label-free data unchanged.
            SearchRecommendLocation(
                type = SearchRecommendLocationType.CurrentLocation.code,
                selected = isSelected,
                data = listOf(
                    SearchRecommendLocation.Data(
                        lat = lat,
                        lon = lon,
                        code = address,
                        name = ""
                    )
                )
            )
        }
    }
}

/**
 * Cities have no coordinates, so each entry gets 0.0/0.0 and the integer city code is stored as a
 * string. An empty city list gives an empty data list with the selection flag kept.
 */
fun WorkLocationData.toSearchRecommendLocationsCity(): SearchRecommendLocation {
    return SearchRecommendLocation(
        type = SearchRecommendLocationType.CITY.code,
        selected = isSelected,
        data = cities.map {
            SearchRecommendLocation.Data(
                lat = 0.0,
                lon = 0.0,
                code = it.code.toString(),
                name = it.name
            )
        }
    )
}

/**
 * Null keyword, category or location lists become empty lists. The result therefore never holds
 * nulls, and a missing city record yields an unselected, empty WorkLocationData.
 */
fun GetPartTimeUserInfoResponse.toSearchRecommendModel(): SearchRecommendModel {
    val cityLocation = locations?.filterToSearchRecommendCity()
    val gpsLocations = locations?.filterToSearchRecommendLocations().orEmpty()
    return SearchRecommendModel(
        hotkeys = hotkeyList.orEmpty(),
        gigKeys = gigList.orEmpty(),
        customAddresses = gpsLocations.mapNotNull { it.toCustomAddressData() },
        cities = WorkLocationData(
            isSelected = cityLocation?.selected ?: false,
            cities = cityLocation?.data.orEmpty().map {
                CityData(
                    name = it.name,
                    code = it.code.toInt()
                )
            }
        )
    )
}

/**
 * A null receiver gives an unselected WorkLocationData with no cities.
 */
fun SearchRecommendLocation?.toWorkLocationData(): WorkLocationData {
    return WorkLocationData(
        isSelected = this?.selected ?: false,
        cities = this?.data.orEmpty().map {
            CityData(
                name = it.name,
                code = it.code.toInt()
            )
        }
    )
}
