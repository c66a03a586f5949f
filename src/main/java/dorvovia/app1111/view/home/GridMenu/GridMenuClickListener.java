/*
 * Carries one grid menu entry and a callback into each click, then passes both, with the clicked
 * view, to GridSwitchViewHolder's static dispatcher.
 */
package dorvovia.app1111.view.home.GridMenu;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class GridMenuClickListener implements View.OnClickListener {

	public final Function1 callback;
	public final GridMenuData menuData;

	public GridMenuClickListener(GridMenuData menuData, Function1 callback) {
		this.callback = callback;
		this.menuData = menuData;
	}

	@Override
	public void onClick(View v) {
		GridSwitchAdapter.GridSwitchViewHolder.dispatchItemClick(callback, menuData, v);
	}
}
