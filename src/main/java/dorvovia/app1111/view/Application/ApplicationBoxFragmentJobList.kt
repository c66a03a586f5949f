/*
 * Fetches the user's delivered-job list through apiRepository in two variants, quiz and no-quiz,
 * which differ only in the page type sent.
 */
package dorvovia.app1111.view.Application

import com.lorderel.newapi.element.UserDeliverJobListPageType

/** 取得工作列表 */
internal suspend fun ApplicationBoxFragment.fetchJobListNoQuiz(
    ncAccessToken: String
) = apiRepository.userDeliverJobList(
    accessToken = ncAccessToken,
    pageType = UserDeliverJobListPageType.NO_QUIZ
)

internal suspend fun ApplicationBoxFragment.fetchJobListQuiz(
    ncAccessToken: String
) = apiRepository.userDeliverJobList(
    accessToken = ncAccessToken,
    pageType = UserDeliverJobListPageType.QUIZ
)
