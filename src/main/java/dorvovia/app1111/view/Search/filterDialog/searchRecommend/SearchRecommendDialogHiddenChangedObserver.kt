/*
 * Sets the view model's hidden value to false the first time the observed lifecycle reaches
 * started. It then removes itself, so it fires only once for each registration.
 */
package dorvovia.app1111.view.Search.filterDialog.searchRecommend

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 透過 LifecycleObserver 執行 hidden 值修改
 */
class SearchRecommendDialogHiddenChangedObserver(
    private val dialog: SearchRecommendDialog,
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        dialog.viewModel.updateHidden(isHidden = false)
        owner.lifecycle.removeObserver(this)
    }
}
