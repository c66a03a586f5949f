/*
 * Gathers thirty stateless one-argument callbacks from text input, text layout, time picker, app
 * bar, serialization and database code into one Function1 class. Kind alone decides which static
 * helper runs; the argument is cast to that helper's parameter type and its result is returned
 * unchanged. With no field besides kind, instances built with the same kind behave identically.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.TextFieldKeyInputKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerStateImpl;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.room.TransactorKt;
import androidx.sqlite.SQLiteStatement;

import com.mikepenz.markdown.compose.elements.material.TextWrapperKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class ComposeDispatchFunction implements Function1 {
    /**
     * Ranges over 0 to 28 for named branches; any other value, including 29 or a negative number,
     * reaches the final branch that takes an SQLiteStatement.
     */
    public final int kind;

    public ComposeDispatchFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each cast happens before its call, so an argument of the wrong type for the chosen kind
        // throws ClassCastException instead of reaching the helper.
        switch (this.kind) {
            case 0:
                // Cases 0 to 5 all take a TextFieldPreparedSelection and differ only in which
                // TextFieldKeyInput helper runs; 6 and 7 switch to a TextFieldValue.
                return TextFieldKeyInput.f((TextFieldPreparedSelection) obj);
            case 1:
                return TextFieldKeyInput.e((TextFieldPreparedSelection) obj);
            case 2:
                return TextFieldKeyInput.b((TextFieldPreparedSelection) obj);
            case 3:
                return TextFieldKeyInput.c((TextFieldPreparedSelection) obj);
            case 4:
                return TextFieldKeyInput.i((TextFieldPreparedSelection) obj);
            case 5:
                return TextFieldKeyInput.h((TextFieldPreparedSelection) obj);
            case 6:
                return TextFieldKeyInput.d((TextFieldValue) obj);
            case 7:
                return TextFieldKeyInputKt.b((TextFieldValue) obj);
            case 8:
                return TextFieldScrollerPosition.b((List) obj);
            case 9:
                return TextFieldSelectionManager.a((TextFieldValue) obj);
            case 10:
                return TextFieldSelectionState.d((Rect) obj);
            case 11:
                // TextFieldValue.b receives the raw Object with no cast, so this is the only
                // branch that accepts an argument of any type.
                return TextFieldValue.b(obj);
            case 12:
                // The unqualified TextKt is the imported material3 class; 13, 15 and 17 go to the
                // material class, while 16 and 18 name material3 in full, so 12, 14, 16 and 18 all
                // reach the same class.
                return TextKt.l((TextLayoutResult) obj);
            case 13:
                return androidx.compose.material.TextKt.h((TextLayoutResult) obj);
            case 14:
                return TextKt.m((TextLayoutResult) obj);
            case 15:
                return androidx.compose.material.TextKt.e((TextLayoutResult) obj);
            case 16:
                return androidx.compose.material3.TextKt.h((TextLayoutResult) obj);
            case 17:
                return androidx.compose.material.TextKt.j((TextLayoutResult) obj);
            case 18:
                return androidx.compose.material3.TextKt.e((TextLayoutResult) obj);
            case 19:
                return TextLinkScope.i((AnnotatedString.Range) obj);
            case 20:
                // Cases 20 and 23 to 26 all receive a SemanticsPropertyReceiver, the receiver
                // Compose passes to semantics blocks.
                return TextLinkScope.a((SemanticsPropertyReceiver) obj);
            case 21:
                return TextWrapperKt.c((TextLayoutResult) obj);
            case 22:
                // Receives the builder used while a class serial descriptor is assembled, so this
                // branch runs during descriptor construction.
                return TimeBasedDateTimeUnitSerializer.a((ClassSerialDescriptorBuilder) obj);
            case 23:
                return TimePickerKt.a((SemanticsPropertyReceiver) obj);
            case 24:
                return TimePickerKt.y((SemanticsPropertyReceiver) obj);
            case 25:
                return TimePickerKt.l((SemanticsPropertyReceiver) obj);
            case 26:
                return TimePickerKt.L((SemanticsPropertyReceiver) obj);
            case 27:
                return ((TimePickerStateImpl.Companion) null).b((List) obj);
            case 28:
                return TopAppBarState.b((List) obj);
            default:
                // Reached for every kind not matched above.
                return TransactorKt.a((SQLiteStatement) obj);
        }
    }
}
