/*
 * Defers a composable call until Compose gives it a Composer and an int, capturing up to six
 * objects and two ints at construction. Three constructors fill the same generic fields in
 * different ways, and invoke casts each field back to the type the chosen composable expects. Ids
 * pick a markdown table, markdown text, a Scaffold or a swipe-to-dismiss layout.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.DismissState;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.mikepenz.markdown.annotator.AnnotatorSettings;
import com.mikepenz.markdown.compose.elements.MarkdownTableKt;
import com.mikepenz.markdown.compose.elements.MarkdownTextKt;

import java.util.Set;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.ast.ASTNode;

public final class ComposeContentBlock implements Function2 {
    // Selects which composable this function forwards to; the captured
    // arguments are cast to the types that composable expects.
    public final int classId;
    /**
     * firstInt and secondInt change meaning with the id: in case 2 firstInt is the leading
     * argument of ScaffoldKt.a, while in the other cases both ints come after the objects.
     */
    public final int firstInt;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final int secondInt;

    /**
     * Stores arguments in order under a caller-chosen id; cases 0 and 3 later cast the two
     * Function fields to Function6 or Function3, so the functions passed must have those arities.
     */
    public ComposeContentBlock(Object obj, Object obj2, Object obj3, Object obj4, Function function, Function function2, int i, int i2, int i3) {
        this.classId = i3;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.fifthArg = function;
        this.sixthArg = function2;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Fixes the id at 1 and stores the Modifier in fifthArg, the IElementType in sixthArg and the
     * settings in fourthArg, so that case 1 reads them back in this constructor's order.
     */
    public ComposeContentBlock(String str, ASTNode aSTNode, TextStyle textStyle, Modifier modifier, IElementType iElementType, AnnotatorSettings annotatorSettings, int i, int i2) {
        this.classId = 1;
        this.firstArg = str;
        this.secondArg = aSTNode;
        this.thirdArg = textStyle;
        this.fifthArg = modifier;
        this.sixthArg = iElementType;
        this.fourthArg = annotatorSettings;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Fixes the id at 2; the leading int becomes firstInt and the trailing int secondInt.
     */
    public ComposeContentBlock(int i, Function2 function2, Function3 function3, Function2 function22, Function2 function23, WindowInsets windowInsets, Function2 function24, int i2) {
        this.classId = 2;
        this.firstInt = i;
        this.firstArg = function2;
        this.secondArg = function3;
        this.thirdArg = function22;
        this.fourthArg = function23;
        this.fifthArg = windowInsets;
        this.sixthArg = function24;
        this.secondInt = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed, so it must be a non-null Integer, or invoke throws.
        switch (this.classId) {
            case 0:
                return MarkdownTableKt.d((String) this.firstArg, (ASTNode) this.secondArg, (TextStyle) this.thirdArg, (AnnotatorSettings) this.fourthArg, (Function6) this.fifthArg, (Function6) this.sixthArg, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MarkdownTextKt.f((String) this.firstArg, (ASTNode) this.secondArg, (TextStyle) this.thirdArg, (Modifier) this.fifthArg, (IElementType) this.sixthArg, (AnnotatorSettings) this.fourthArg, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ScaffoldKt.a(this.firstInt, (Function2) this.firstArg, (Function3) this.secondArg, (Function2) this.thirdArg, (Function2) this.fourthArg, (WindowInsets) this.fifthArg, (Function2) this.sixthArg, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            // Id 3, or any other value given to the general constructor, is read as
            // swipe-to-dismiss arguments, and a wrong field type throws ClassCastException.
            default:
                return SwipeToDismissKt.f((DismissState) this.firstArg, (Modifier) this.secondArg, (Set) this.thirdArg, (Function1) this.fourthArg, (Function3) this.fifthArg, (Function3) this.sixthArg, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
