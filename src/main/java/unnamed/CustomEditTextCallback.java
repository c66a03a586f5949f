/*
 * Three-argument function bound to a CustomEditText that unboxes its two Integer arguments and
 * forwards them with a Context to createStartDrawable when variant is 0, or to createEndDrawable
 * otherwise.
 */
package unnamed;

import android.content.Context;

import dorvovia.app1111.UtilsView.widget.CustomEditText;

import kotlin.jvm.functions.Function3;

public final class CustomEditTextCallback implements Function3 {
    public final int variant;
    public final CustomEditText editText;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object context, Object first, Object second) {
        switch (this.variant) {
            case 0:
                return CustomEditText.createStartDrawable(this.editText, (Context) context, ((Integer) first).intValue(), ((Integer) second).intValue());
            default:
                return CustomEditText.createEndDrawable(this.editText, (Context) context, ((Integer) first).intValue(), ((Integer) second).intValue());
        }
    }

    public CustomEditTextCallback(CustomEditText customEditText, int variant) {
        this.variant = variant;
        this.editText = customEditText;
    }
}
