/*
 * Koin-backed wrapper that forwards part-time user info reads and writes to I18nApiRepository,
 * suspending until the repository call returns.
 */
package dorvovia.app1111.helper

import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.I18nApiRepository
import dorvovia.app1111.core_lib.domain.model.CustomAddressData
import dorvovia.app1111.core_lib.domain.model.SearchRecommendModel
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
            searchRecommend.getHotkeys(),
            searchRecommend.getGigKeys(),
            mutableListOf<Any>().apply {
                if(searchRecommend.getCustomAddresses().isNotEmpty()){
                    addAll(searchRecommend.getCustomAddresses().map(CustomAddressData ::toGpsLocation))
                }
                add(searchRecommend.getCities().toSearchRecommendLocationsCity())
            }
        )
    }
}
