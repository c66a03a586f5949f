/*
 * Turns a view click into a call to one of three static MyHolder helpers. Each helper gets the
 * captured holder, Function1 callback and LanguageItem, plus the clicked View.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.adapter.LanguageAdapter;
import dorvovia.app1111.view.newResume.adapter.LanguageItem;

import kotlin.jvm.functions.Function1;

public final class LanguageItemClickListener implements View.OnClickListener {

    // Constructor arguments stored for lambda invocation
    public final int selector;
    public final LanguageAdapter.MyHolder holder;
    public final Function1 callback;
    public final LanguageItem item;

    public LanguageItemClickListener(LanguageAdapter.MyHolder holder, Function1 callback, LanguageItem item, int selector) {
        this.selector = selector;
        this.holder = holder;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        LanguageItem item = this.item;
        Function1 function1 = this.callback;
        LanguageAdapter.MyHolder myHolder = this.holder;
        // Selector 0 picks invokeIfAttachedPrimary and 1 picks invokeIfAttachedSecondary. Any
        // other value falls to invokeIfAttached, so an unexpected selector still produces a call
        // rather than being ignored.
        switch (selector) {
            case 0: {
                LanguageAdapter.MyHolder.invokeIfAttachedPrimary(myHolder, function1, item, view);
                break;
            }
            case 1: {
                LanguageAdapter.MyHolder.invokeIfAttachedSecondary(myHolder, function1, item, view);
                break;
            }
            default: {
                LanguageAdapter.MyHolder.invokeIfAttached(myHolder, function1, item, view);
                break;
            }
        }
    }
}
