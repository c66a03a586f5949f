/*
 * Converts a part-time user info response into a search-recommend model and saves it with the ALL
 * save type through the activity's repository.
 */
package dorvovia.app1111

import com.lorderel.newapi.model.searchRecommend.GetPartTimeUserInfoResponse
import core_lib.Repository.SearchRecommendRepository
import dorvovia.app1111.helper.toSearchRecommendModel

internal suspend fun LogoActivity.saveSearchRecommendFromPartTimeUserInfo(response: GetPartTimeUserInfoResponse) {
    searchRecommendRepository.saveSearchRecommendData(
        SearchRecommendRepository.SaveType.ALL,
        response.toSearchRecommendModel()
    )
}
