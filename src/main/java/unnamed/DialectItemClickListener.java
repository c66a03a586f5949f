/*
 * Wires a click in a DialectAdapter row to one of three static holder handlers. It passes along
 * the holder, the callback function and the row's DialectItem, all captured when the listener was
 * made.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.adapter.DialectAdapter;
import dorvovia.app1111.view.newResume.adapter.DialectItem;

import kotlin.jvm.functions.Function1;

public final class DialectItemClickListener implements View.OnClickListener {
    /**
     * Chooses the handler for this listener; a row can have one listener per control, each with
     * its own variant.
     */
    public final int variant;
    public final DialectItem item;
    public final DialectAdapter.MyHolder holder;
    public final Function1 function;

    public DialectItemClickListener(DialectAdapter.MyHolder myHolder, Function1 function, DialectItem dialectItem, int variant) {
        this.variant = variant;
        this.holder = myHolder;
        this.function = function;
        this.item = dialectItem;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        DialectItem dialectItem = this.item;
        Function1 function = this.function;
        DialectAdapter.MyHolder myHolder = this.holder;
        // 0 handles a click on the item, 1 on its option, and any other value on the select
        // control. For example, variant 2 and variant 5 both reach onSelectClick.
        switch (variant) {
            case 0:
                DialectAdapter.MyHolder.onItemClick(myHolder, function, dialectItem, view);
                return;
            case 1:
                DialectAdapter.MyHolder.onOptionClick(myHolder, function, dialectItem, view);
                return;
            default:
                DialectAdapter.MyHolder.onSelectClick(myHolder, function, dialectItem, view);
                return;
        }
    }
}
