/*
 * Stores the arguments of one composable call so that the call can be made again later from a
 * Composer and an int flag value. The constructor saves up to four object arguments and two int
 * masks, and invoke adds the Composer and flag before calling the target chosen by id. The targets
 * span context menus, icons, lazy layouts, Markdown rendering, two Material themes, a note
 * calendar, a resume-check screen and a selection container. Each target wants different types in
 * a different order, so the four object slots are generic and every case casts them back; a slot's
 * name does not tell you which parameter it holds.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.Colors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.PopupPositionProvider;

import com.mikepenz.markdown.compose.LazyMarkdownKt;
import com.mikepenz.markdown.compose.components.MarkdownComponents;
import com.mikepenz.markdown.compose.elements.MarkdownCheckBoxKt;
import com.mikepenz.markdown.compose.elements.MarkdownHeaderKt;
import com.mikepenz.markdown.compose.elements.MarkdownListKt;
import com.mikepenz.markdown.compose.elements.MarkdownTextKt;
import com.mikepenz.markdown.compose.extendedspans.ExtendedSpans;
import com.mikepenz.markdown.model.MarkdownTypography;
import com.mikepenz.markdown.model.State;
import com.melnero.shared.calendar.CalendarViewMode;
import com.melnero.shared.calendar.NoteCalendarKt;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.datetime.LocalDate;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.ast.ASTNode;

public final class ComposableDispatchFunction2 implements Function2 {
    // Selects which composable is recomposed.
    public final int id;
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;
    public final int changed;
    public final Object modifier;
    public final int changed2;

    /**
     * Fixed to id 15, which reaches the default selection-container branch: the Selection goes in
     * firstArg, the Function1 in thirdArg and the Function2 in secondArg, matching the order that
     * branch reads them back.
     */
    public ComposableDispatchFunction2(
            Modifier modifier,
            Selection firstArg,
            Function1 thirdArg,
            Function2 secondArg,
            int changed,
            int changed2) {
        this.id = 15;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * A call whose fourth argument has static type Modifier binds to this overload rather than to
     * the all-Object one below; each parameter lands in the slot of the same name.
     */
    public ComposableDispatchFunction2(
            Object firstArg,
            Object secondArg,
            Object thirdArg,
            Modifier modifier,
            int changed,
            int changed2,
            int id) {
        this.id = id;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Matches the slot layout that cases 2 and 3 read: the Function0 goes in secondArg and the
     * prefetch state in firstArg, while thirdArg holds a content Function2 for id 2 or a
     * LazyLayoutMeasurePolicy for id 3.
     */
    public ComposableDispatchFunction2(
            Function0 secondArg,
            Modifier modifier,
            LazyLayoutPrefetchState firstArg,
            Object thirdArg,
            int changed,
            int changed2,
            int id) {
        this.id = id;
        this.secondArg = secondArg;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Unlike the Modifier-typed overload, the third parameter lands in modifier and the fourth in
     * thirdArg. Cases 5, 6, 10 and 11 read the modifier slot as a TextStyle, Typography or Shapes,
     * and only this overload, whose third parameter is Object, can store those there.
     */
    public ComposableDispatchFunction2(
            Object firstArg,
            Object secondArg,
            Object modifier,
            Object thirdArg,
            int changed,
            int changed2,
            int id) {
        this.id = id;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.modifier = modifier;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.changed2 = changed2;
    }


    /**
     * Text layout for cases 8 and 9: the string goes in firstArg and the style in secondArg, while
     * thirdArg holds a Function2 for id 8 or ExtendedSpans for id 9.
     */
    public ComposableDispatchFunction2(
            AnnotatedString firstArg,
            Modifier modifier,
            TextStyle secondArg,
            Object thirdArg,
            int changed,
            int changed2,
            int id) {
        this.id = id;
        this.firstArg = firstArg;
        this.modifier = modifier;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.changed2 = changed2;
    }


    /**
     * Fixed to id 7. The two int masks sit third and last here, and case 7 passes them back in
     * those same interleaved positions, around the components and typography.
     */
    public ComposableDispatchFunction2(
            ASTNode firstArg,
            String secondArg,
            int changed,
            MarkdownComponents modifier,
            MarkdownTypography thirdArg,
            int changed2) {
        this.id = 7;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
        this.modifier = modifier;
        this.thirdArg = thirdArg;
        this.changed2 = changed2;
    }

    /**
     * Fixed to id 14: listState goes to firstArg, text to secondArg and onEvent to thirdArg, while
     * the content Function2 goes into the modifier slot, which case 14 reads back as a Function2.
     */
    public ComposableDispatchFunction2(LazyListState listState, Function1 onEvent, String text, int changed, Function2 content, int changed2) {
        this.id = 14;
        this.firstArg = listState;
        this.thirdArg = onEvent;
        this.secondArg = text;
        this.changed = changed;
        this.modifier = content;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // All casts are checked, so an instance built with an id whose case expects other types
        // than the stored slots hold fails with ClassCastException here, not at construction.
        switch (id) {
            case 0:
                return ContextMenuUiKt.b((PopupPositionProvider) this.firstArg, (Function0) this.secondArg, (Modifier) this.modifier, (Function1) this.thirdArg, changed, changed2, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return IconKt.f((Painter) this.firstArg, (ColorProducer) this.secondArg, (String) this.thirdArg, (Modifier) this.modifier, changed, changed2, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return LazyLayoutKt.c((Function0) this.secondArg, (Modifier) this.modifier, (LazyLayoutPrefetchState) this.firstArg, (Function2) this.thirdArg, changed, changed2, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return LazyLayoutKt.d((Function0) this.secondArg, (Modifier) this.modifier, (LazyLayoutPrefetchState) this.firstArg, (LazyLayoutMeasurePolicy) this.thirdArg, changed, changed2, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                return LazyMarkdownKt.a((State.Success) this.firstArg, (MarkdownComponents) this.secondArg, (Modifier) this.modifier, (PaddingValues) this.thirdArg, changed, changed2, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                return MarkdownCheckBoxKt.a((String) this.firstArg, (ASTNode) this.secondArg, (TextStyle) this.modifier, (Function4) this.thirdArg, changed, changed2, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                return MarkdownHeaderKt.a((String) this.firstArg, (ASTNode) this.secondArg, (TextStyle) this.modifier, (IElementType) this.thirdArg, changed, changed2, (Composer) composer, ((Integer) flags).intValue());
            case 7:
                return MarkdownListKt.j((ASTNode) this.firstArg, (String) this.secondArg, changed, (MarkdownComponents) this.modifier, (MarkdownTypography) this.thirdArg, changed2, (Composer) composer, ((Integer) flags).intValue());
            case 8:
                return MarkdownTextKt.b((AnnotatedString) this.firstArg, (Modifier) this.modifier, (TextStyle) this.secondArg, (Function2) this.thirdArg, changed, changed2, (Composer) composer, ((Integer) flags).intValue());
            case 9:
                return MarkdownTextKt.d((AnnotatedString) this.firstArg, (Modifier) this.modifier, (TextStyle) this.secondArg, (ExtendedSpans) this.thirdArg, changed, changed2, (Composer) composer, ((Integer) flags).intValue());
            case 10:
                return MaterialThemeKt.d((ColorScheme) this.firstArg, (Shapes) this.secondArg, (Typography) this.modifier, (Function2) this.thirdArg, changed, changed2, (Composer) composer, ((Integer) flags).intValue());
            case 11:
                return androidx.compose.material.MaterialThemeKt.a((Colors) this.firstArg, (androidx.compose.material.Typography) this.secondArg, (androidx.compose.material.Shapes) this.modifier, (Function2) this.thirdArg, changed, changed2, (Composer) composer, ((Integer) flags).intValue());
            case 12:
                return NoteCalendarKt.recomposeNoteCalendar((LocalDate) this.firstArg, (CalendarViewMode) this.secondArg, (Function1) this.thirdArg, (Modifier) this.modifier, changed, changed2, (Composer) composer, ((Integer) flags).intValue());
            case 13:
                return ResumeCheckResultScreenKt.recomposeResultSection((String) this.firstArg, (Function0) this.secondArg, (Modifier) this.modifier, (Function2) this.thirdArg, changed, changed2, (Composer) composer, ((Integer) flags).intValue());
            case 14:
                return ResumeCheckResultScreenKt.recomposeResultList((LazyListState) this.firstArg, (Function1) this.thirdArg, (String) this.secondArg, changed, (Function2) this.modifier, changed2, (Composer) composer, ((Integer) flags).intValue());
            // Reached by the id 15 that the first constructor fixes, and also by any selector
            // outside 0 to 14.
            default:
                return SelectionContainerKt.i((Modifier) this.modifier, (Selection) this.firstArg, (Function1) this.thirdArg, (Function2) this.secondArg, changed, changed2, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
