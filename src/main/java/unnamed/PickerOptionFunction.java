/*
 * Adapts a PickerManager into a one-argument function over BaseOptionType. Each option is
 * forwarded, with the captured manager, to one of three static PickerManager methods chosen by
 * kind, and that method's return value is returned unchanged.
 */
package unnamed;

import com.lorderel.api.data.JobPost.BaseOptionType;

import dorvovia.app1111.manager.PickerManager;

import kotlin.jvm.functions.Function1;

public final class PickerOptionFunction implements Function1 {
    public final int kind;
    public final PickerManager manager;

    public PickerOptionFunction(PickerManager pickerManager, int i) {
        this.kind = i;
        this.manager = pickerManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        PickerManager pickerManager = this.manager;
        // The cast throws ClassCastException for anything other than a BaseOptionType, while null
        // passes through it unchanged.
        BaseOptionType baseOptionType = (BaseOptionType) obj;
        switch (i) {
            case 0:
                return PickerManager.g(pickerManager, baseOptionType);
            case 1:
                return PickerManager.d(pickerManager, baseOptionType);
            default:
                return PickerManager.h(pickerManager, baseOptionType);
        }
    }
}
