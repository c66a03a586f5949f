/*
 * Saves the part-time user info fetched after a login as the search-recommend data, taking every
 * field from the reply (the ALL save type), as the start-up sync does.
 */
package dorvovia.app1111.view.Login

import com.lorderel.api.data.JobData.UserData
import com.lorderel.newapi.model.searchRecommend.GetPartTimeUserInfoResponse
import core_lib.Repository.SearchRecommendRepository
import dorvovia.app1111.helper.toSearchRecommendModel

internal suspend fun SearchRecommendRepository.savePartTimeUserInfo(response: GetPartTimeUserInfoResponse, userData: UserData) {
    saveSearchRecommendData(SearchRecommendRepository.SaveType.ALL, response.toSearchRecommendModel())
}
