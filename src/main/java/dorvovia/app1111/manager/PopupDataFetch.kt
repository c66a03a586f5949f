/*
 * Gathers the popups that currently apply by starting five manager queries concurrently in the
 * caller's scope, then appending each non-null result to the caller's list.
 */
package dorvovia.app1111.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

/**
 * 偵測目前適合顯示的 Popup 並追加至指定 popups 中
 */
internal suspend fun CoroutineScope.fetchPopupData(
    popups: MutableList<HomePagePopupManager.PopupType>,
    manager: HomePagePopupManager
) {
    // 各類 Popup 並行取得，之後依固定順序加入
    val updateAnnouncement = async { updateAnnouncementDeferred(manager) }

    val coverAd = async { coverAdDeferred(manager) }

    val returnDetail = async { returnDetailDeferred(manager) }

    val featurePage = async { featurePageDeferred(manager) }

    val adminAnnouncement = async { adminAnnouncementDeferred(manager) }

    // Awaiting in this sequence fixes the list order whatever query finishes first; a null result
    // adds nothing, and a failing query's exception surfaces at its await.
    updateAnnouncement.await()?.let { popups += it }
    coverAd.await()?.let { popups += it }
    returnDetail.await()?.let { popups += it }
    featurePage.await()?.let { popups += it }
    adminAnnouncement.await()?.let { popups += it }

    Timber.d("取得的 Popup：${popups.map { it.tag }}")
}
