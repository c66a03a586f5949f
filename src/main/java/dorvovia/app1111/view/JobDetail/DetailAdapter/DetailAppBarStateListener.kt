/*
 * Overrides both AppBarStateChangeListener callbacks with empty bodies, so this listener reacts to
 * neither state changes nor offset changes.
 */
package dorvovia.app1111.view.JobDetail.DetailAdapter

import com.google.android.material.appbar.AppBarLayout

import dorvovia.app1111.view.Search.AppBar.AppBarStateChangeListener

internal class DetailAppBarStateListener : AppBarStateChangeListener() {

    override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {

    }

    override fun onChangedSize(size: Int) {

    }
}
