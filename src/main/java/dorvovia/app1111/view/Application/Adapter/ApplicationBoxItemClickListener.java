/*
 * Turns a click on an application box list item into a call to one of three ItemViewHolder
 * handlers, passing the owner, the bound item and the clicked view. Types 0 and 1 treat owner as a
 * Function1 and call the primary or secondary click handler. Any other value treats owner as the
 * ApplicationBoxAdapter.
 */
package dorvovia.app1111.view.Application.Adapter;

import android.view.View;

import dorvovia.app1111.Data.ApplicationBoxItemData;

import kotlin.jvm.functions.Function1;

public final class ApplicationBoxItemClickListener implements View.OnClickListener {
    // Selects the click handler; owner is a Function1 for 0 and 1, else the adapter.
    public final int type;
    /**
     * Typed Object because it is either a Function1 or the adapter. The wrong kind for the type
     * fails with ClassCastException on click, not at construction.
     */
    public final Object owner;
    /**
     * Fixed when the listener is made, so a view shown for a different item needs a new listener
     * to report that item.
     */
    public final ApplicationBoxItemData item;

    public ApplicationBoxItemClickListener(Object owner, ApplicationBoxItemData item, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ApplicationBoxAdapter.ItemViewHolder.handleClick((Function1) owner, item, view);
                return;
            case 1:
                ApplicationBoxAdapter.ItemViewHolder.handleSecondaryClick((Function1) owner, item, view);
                return;
            default:
                ApplicationBoxAdapter.ItemViewHolder.handleAdapterClick((ApplicationBoxAdapter) owner, item, view);
                return;
        }
    }
}
