/*
 * Packs one of three composable calls into a Function3 whose three invoke arguments complete the
 * call. Four untyped fields hold the captured values, and classId decides how they are cast: 0 for
 * a LazyLayoutKt.a call, 1 for a PreviewActivity.l call, and any other value for a
 * TextFieldCursorKt.b call. The first invoke argument differs by branch, the second is always a
 * Composer and the third an Integer.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.jvm.functions.Function3;

public final class LazyLayoutPreviewCursorLambda implements Function3 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Nothing is checked here. The caller must supply values whose types match classId, or the
     * casts in invoke throw ClassCastException on the first call rather than at construction.
     */
    public LazyLayoutPreviewCursorLambda(int classId, Object first, Object second, Object third, Object fourth) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                // In branch 0 the first invoke argument is a SaveableStateHolder. The captured
                // prefetch state and modifier come before the measure policy and the item-provider
                // State.
                LazyLayoutMeasurePolicy measurePolicy = (LazyLayoutMeasurePolicy) this.third;
                State itemProvider = (State) this.fourth;
                return LazyLayoutKt.a((LazyLayoutPrefetchState) this.first, (Modifier) this.second, measurePolicy, itemProvider, (SaveableStateHolder) obj, (Composer) obj2, (Integer) obj3);
            }
            case 1: {
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                // The Object[] is passed on as the same array reference. count follows it, and the
                // padding comes from the first invoke argument.
                Object[] values = (Object[]) this.third;
                MutableIntState count = (MutableIntState) this.fourth;
                PaddingValues innerPadding = (PaddingValues) obj;
                return PreviewActivity.l(firstText, secondText, values, count, innerPadding, (Composer) obj2, (Integer) obj3);
            }
            default: {
                // Any classId other than 0 or 1 lands here. The first invoke argument is the
                // Modifier, and the four fields supply the brush, the field state, the value and
                // the offset mapping.
                Brush cursorBrush = (Brush) this.first;
                LegacyTextFieldState textFieldState = (LegacyTextFieldState) this.second;
                TextFieldValue textFieldValue = (TextFieldValue) this.third;
                OffsetMapping offsetMapping = (OffsetMapping) this.fourth;
                Modifier modifier = (Modifier) obj;
                return TextFieldCursorKt.b(cursorBrush, textFieldState, textFieldValue, offsetMapping, modifier, (Composer) obj2, (Integer) obj3);
            }
        }
    }
}
