/*
 * Handles a click on a bonus item row by passing the item's type to one of the two handlers of the
 * adapter's item click listener, chosen by the stored position.
 */
package dorvovia.app1111.view.newResume.adapter;

import android.view.View;

import dorvovia.app1111.Data.AddBonusItemViewData;

public final class AddBonusItemClickListener implements View.OnClickListener {

    public final AddBonusItemViewData data;
    public final AddBonusItemAdapter adapter;
    public final int position;

    public AddBonusItemClickListener(AddBonusItemAdapter adapter, AddBonusItemViewData data, int position){
        this.position = position;
        this.adapter = adapter;
        this.data = data;

    }

    @Override
    public final void onClick(View it){
        // Position 0 goes to the add handler; any other value, such as 2, falls through to the
        // edit handler.
        switch (this.position){
            case 0:
                adapter.getOnItemClickListener().onAddButtonClick(data.getType());
                return;
        }
        adapter.getOnItemClickListener().onEditButtonClick(data.getType());
    }
}
