/*
 * Packs one of twenty-four composable calls into a single two-argument function object. A
 * constructor records a selector, three object slots and two ints. invoke(Composer, Integer) casts
 * the slots to the types the selected call expects and forwards them, then the two ints, then the
 * Composer and the unboxed Integer. The constructors differ only in which slot each argument lands
 * in, so a caller must pair a constructor with a selector whose case reads the slots in the same
 * order. The selected call's return value is returned unchanged.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.mikepenz.markdown.compose.MarkdownKt;
import com.mikepenz.markdown.compose.components.MarkdownComponents;
import com.mikepenz.markdown.compose.elements.MarkdownBlockQuoteKt;
import com.mikepenz.markdown.compose.elements.MarkdownCodeTopBarKt;
import com.mikepenz.markdown.compose.elements.MarkdownTextKt;
import com.mikepenz.markdown.model.State;
import com.melnero.shared.calendar.CalendarViewMode;
import com.melnero.shared.calendar.NoteCalendarKt;

import dorvovia.app1111.view.Application.resumecheck.ResumeChange;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;
import dorvovia.app1111.view.Application.resumecheck.SkillCertificateSuggestionContentKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.intellij.markdown.ast.ASTNode;

/**
 * All fields are final, so an instance performs the same call with the same captured values every
 * time invoke runs.
 */
public final class ComposableSwitchLambda implements Function2 {
    // Chooses which composable call invoke() performs.
    public final int selector;

    // Captured arguments; their types depend on the selector.
    public final Object first;
    /**
     * Declared before second, and cases 3, 5, 16 and 17 also pass it ahead of second in the call;
     * the other cases pass it after second.
     */
    public final Object third;
    /**
     * Case 6 forwards this slot and third as plain Object with no cast, so only that case accepts
     * any type here. Every other case casts it, and a mismatched value throws ClassCastException
     * there.
     */
    public final Object second;
    /**
     * Most cases pass it right after the three object slots. Case 4 passes it as the second
     * argument, case 6 puts it between second and third, and case 7 puts it right after the uncast
     * first slot.
     */
    public final int firstInt;
    /**
     * Every case passes it directly before the Composer, so it is always the third-from-last
     * argument of the forwarded call.
     */
    public final int secondInt;

    /**
     * Fixes the selector at 6 and stores the provider in first, so case 6's cast to
     * LazyLayoutItemProvider succeeds. second and third are typed Object here, matching that case,
     * which forwards them without casts.
     */
    public ComposableSwitchLambda(LazyLayoutItemProvider first, Object second, int firstInt, Object third, int secondInt) {
        this.selector = 6;
        this.first = first;
        this.second = second;
        this.firstInt = firstInt;
        this.third = third;
        this.secondInt = secondInt;
    }

    /**
     * Takes the two ints first and the selector third, then the object slots in first, third,
     * second order. The selector comes from the caller, so nothing here ties the slot contents to
     * the case that will read them.
     */
    public ComposableSwitchLambda(int firstInt, int secondInt, int selector, Object first, Object third, Object second, boolean marker) {
        this.selector = selector;
        this.first = first;
        this.third = third;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Stores the ints interleaved with the slots: firstInt after first, secondInt after third,
     * with the selector last.
     */
    public ComposableSwitchLambda(Object first, int firstInt, Object second, Object third, int secondInt, int selector) {
        this.selector = selector;
        this.first = first;
        this.firstInt = firstInt;
        this.second = second;
        this.third = third;
        this.secondInt = secondInt;
    }

    /**
     * Takes the slots in first, second, third order, then the ints and the selector. This lines up
     * with cases that read the slots in plain order, for example case 9, which takes a List from
     * first, a Modifier from second and a Function2 from third.
     */
    public ComposableSwitchLambda(Object first, Object second, Object third, int firstInt, int secondInt, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes the selector at 5, storing the Function0 in third and the PopupPositionProvider in
     * first. Case 5 reads them from exactly those slots and passes third as the leading argument
     * to ExposedDropdownMenuPopup_androidKt.j.
     */
    public ComposableSwitchLambda(Function0 third, PopupPositionProvider first, Function2 second, int firstInt, int secondInt) {
        this.selector = 5;
        this.third = third;
        this.first = first;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes the selector at 8, with the Lifecycle.Event in second and the LifecycleOwner in first.
     * Case 8 reads those slots and passes event, owner and the Function0 to LifecycleEffectKt.i in
     * that order.
     */
    public ComposableSwitchLambda(Lifecycle.Event second, LifecycleOwner first, Function0 third, int firstInt, int secondInt) {
        this.selector = 8;
        this.second = second;
        this.first = first;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * The Integer is unboxed before it is forwarded, so a null second argument throws
     * NullPointerException. A slot holding the wrong type throws ClassCastException only when the
     * selected case casts it, not at construction.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // Selectors 0 to 22 each have their own case. Any other value, such as 23 or -1, falls to
        // the default branch, which reads the slots as TimePickerState, Modifier and
        // TimePickerColors.
        switch (this.selector) {
            // Reads the slots as LifecycleOwner, Function1 and Function0 and passes them to
            // AccessibilityServiceStateProvider_androidKt.a in slot order.
            case 0: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner)this.first;
                Function1 function1 = (Function1)this.second;
                Function0 function0 = (Function0)this.third;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return AccessibilityServiceStateProvider_androidKt.a(lifecycleOwner, function1, function0, this.firstInt, this.secondInt, composer, intValue);
            }
            // Modifier from first, Function1 from second and Function2 from third, forwarded in
            // slot order.
            case 1: {
                Modifier modifier = (Modifier)this.first;
                Function1 function1 = (Function1)this.second;
                Function2 function2 = (Function2)this.third;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return AndroidTextContextMenuToolbarProvider_androidKt.b(modifier, function1, function2, this.firstInt, this.secondInt, composer, intValue);
            }
            // Unlike case 3, which calls ContextMenuUiKt.c, this case expects the
            // ContextMenuColors in first and a Function3 in third.
            case 2: {
                ContextMenuColors contextMenuColors = (ContextMenuColors)this.first;
                Modifier modifier = (Modifier)this.second;
                Function3 function3 = (Function3)this.third;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return ContextMenuUiKt.f(contextMenuColors, modifier, function3, this.firstInt, this.secondInt, composer, intValue);
            }
            // Reads the ContextMenuColors from third and the Function1 from second. The colors
            // become the call's second argument even though they sit in the third slot.
            case 3: {
                Modifier modifier = (Modifier)this.first;
                ContextMenuColors contextMenuColors = (ContextMenuColors)this.third;
                Function1 function1 = (Function1)this.second;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return ContextMenuUiKt.c(modifier, contextMenuColors, function1, this.firstInt, this.secondInt, composer, intValue);
            }
            // firstInt goes out as the call's second argument, between the Modifier and the
            // Function1, rather than after the object slots. The value meant for that position
            // must therefore be stored in firstInt.
            case 4: {
                Modifier modifier = (Modifier)this.first;
                Function1 function1 = (Function1)this.second;
                DatePickerColors datePickerColors = (DatePickerColors)this.third;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return DatePickerKt.i(modifier, this.firstInt, function1, datePickerColors, this.secondInt, composer, intValue);
            }
            case 5: {
                Function0 function0 = (Function0)this.third;
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider)this.first;
                Function2 function2 = (Function2)this.second;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return ExposedDropdownMenuPopup_androidKt.j(function0, popupPositionProvider, function2, this.firstInt, this.secondInt, composer, intValue);
            }
            // Only first is cast. The argument order is provider, second, firstInt, third,
            // secondInt, with firstInt placed between the two uncast slots.
            case 6: {
                LazyLayoutItemProvider lazyLayoutItemProvider = (LazyLayoutItemProvider)this.first;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return LazyLayoutItemContentFactoryKt.a(lazyLayoutItemProvider, this.second, this.firstInt, this.third, this.secondInt, composer, intValue);
            }
            // first goes through uncast as the leading argument, followed by firstInt. After that
            // come second, cast to LazyLayoutPinnedItemList, and third, cast to Function2.
            case 7: {
                LazyLayoutPinnedItemList lazyLayoutPinnedItemList = (LazyLayoutPinnedItemList)this.second;
                Function2 function2 = (Function2)this.third;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return LazyLayoutPinnableItemKt.b(this.first, this.firstInt, lazyLayoutPinnedItemList, function2, this.secondInt, composer, intValue);
            }
            case 8: {
                Lifecycle.Event event = (Lifecycle.Event)this.second;
                LifecycleOwner lifecycleOwner = (LifecycleOwner)this.first;
                Function0 function0 = (Function0)this.third;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return LifecycleEffectKt.i(event, lifecycleOwner, function0, this.firstInt, this.secondInt, composer, intValue);
            }
            // The List in first, Modifier in second and Function2 in third go to ListItemKt.a in
            // slot order.
            case 9: {
                List list = (List)this.first;
                Modifier modifier = (Modifier)this.second;
                Function2 function2 = (Function2)this.third;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return ListItemKt.a(list, modifier, function2, this.firstInt, this.secondInt, composer, intValue);
            }
            // Expects a String in first, an ASTNode in second and a TextStyle in third.
            case 10: {
                String string = (String)this.first;
                ASTNode astNode = (ASTNode)this.second;
                TextStyle textStyle = (TextStyle)this.third;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return MarkdownBlockQuoteKt.b(string, astNode, textStyle, this.firstInt, this.secondInt, composer, intValue);
            }
            // Two Strings, in first and second, precede the Modifier in third; their order in the
            // call follows their slot order.
            case 11: {
                String string = (String)this.first;
                String string2 = (String)this.second;
                Modifier modifier = (Modifier)this.third;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return MarkdownCodeTopBarKt.a(string, string2, modifier, this.firstInt, this.secondInt, composer, intValue);
            }
            // The cast is to State.Success specifically, so a State of any other subtype fails
            // here with ClassCastException, before MarkdownKt.b runs.
            case 12: {
                State.Success success = (State.Success)this.first;
                MarkdownComponents markdownComponents = (MarkdownComponents)this.second;
                Modifier modifier = (Modifier)this.third;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return MarkdownKt.b(success, markdownComponents, modifier, this.firstInt, this.secondInt, composer, intValue);
            }
            // String, Modifier and TextStyle in slot order; the same three types as case 10 except
            // that the middle slot holds a Modifier instead of an ASTNode.
            case 13: {
                String string = (String)this.first;
                Modifier modifier = (Modifier)this.second;
                TextStyle textStyle = (TextStyle)this.third;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return MarkdownTextKt.g(string, modifier, textStyle, this.firstInt, this.secondInt, composer, intValue);
            }
            // Two Function2 slots, first and third, surround the Modifier in second.
            case 14: {
                Function2 function2 = (Function2)this.first;
                Modifier modifier = (Modifier)this.second;
                Function2 function22 = (Function2)this.third;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return NavigationDrawerKt.A(function2, modifier, function22, this.firstInt, this.secondInt, composer, intValue);
            }
            // CalendarViewMode in first, Function1 in second and Modifier in third, passed to
            // recomposeViewModeSelector in that order.
            case 15: {
                CalendarViewMode calendarViewMode = (CalendarViewMode)this.first;
                Function1 function1 = (Function1)this.second;
                Modifier modifier = (Modifier)this.third;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return NoteCalendarKt.recomposeViewModeSelector(calendarViewMode, function1, modifier, this.firstInt, this.secondInt, composer, intValue);
            }
            // Reads third as the Function0 and second as the Modifier, so the call receives
            // String, Function0, Modifier rather than slot order.
            case 16: {
                String string = (String)this.first;
                Function0 function0 = (Function0)this.third;
                Modifier modifier = (Modifier)this.second;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return ResumeCheckResultScreenKt.recomposeTitleAction(string, function0, modifier, this.firstInt, this.secondInt, composer, intValue);
            }
            // As in case 16, third and second are swapped: the Modifier from third comes before
            // the Function1 from second.
            case 17: {
                ResumeChange resumeChange = (ResumeChange)this.first;
                Modifier modifier = (Modifier)this.third;
                Function1 function1 = (Function1)this.second;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return ResumeCheckResultScreenKt.recomposeResumeChangeItem(resumeChange, modifier, function1, this.firstInt, this.secondInt, composer, intValue);
            }
            // third is cast to Integer but not unboxed, so a null there passes through to
            // recomposeSuggestionLabel instead of throwing.
            case 18: {
                String string = (String)this.first;
                Modifier modifier = (Modifier)this.second;
                Integer integer = (Integer)this.third;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return SkillCertificateSuggestionContentKt.recomposeSuggestionLabel(string, modifier, integer, this.firstInt, this.secondInt, composer, intValue);
            }
            // This case and case 20 use the material3 snackbar types imported at the top; they
            // differ in taking a SnackbarHostState or a SnackbarData in first.
            case 19: {
                SnackbarHostState snackbarHostState = (SnackbarHostState)this.first;
                Modifier modifier = (Modifier)this.second;
                Function3 function3 = (Function3)this.third;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return SnackbarHostKt.c(snackbarHostState, modifier, function3, this.firstInt, this.secondInt, composer, intValue);
            }
            case 20: {
                SnackbarData snackbarData = (SnackbarData)this.first;
                Modifier modifier = (Modifier)this.second;
                Function3 function3 = (Function3)this.third;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return SnackbarHostKt.a(snackbarData, modifier, function3, this.firstInt, this.secondInt, composer, intValue);
            }
            // Spelled with full package names because the simple names SnackbarData,
            // SnackbarHostState and SnackbarHostKt already refer to the material3 imports.
            case 21: {
                androidx.compose.material.SnackbarData snackbarData = (androidx.compose.material.SnackbarData)this.first;
                Modifier modifier = (Modifier)this.second;
                Function3 function3 = (Function3)this.third;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return androidx.compose.material.SnackbarHostKt.f(snackbarData, modifier, function3, this.firstInt, this.secondInt, composer, intValue);
            }
            // The material counterpart of case 19, with a SnackbarHostState in first.
            case 22: {
                androidx.compose.material.SnackbarHostState snackbarHostState = (androidx.compose.material.SnackbarHostState)this.first;
                Modifier modifier = (Modifier)this.second;
                Function3 function3 = (Function3)this.third;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return androidx.compose.material.SnackbarHostKt.h(snackbarHostState, modifier, function3, this.firstInt, this.secondInt, composer, intValue);
            }
            // TimePickerState, Modifier and TimePickerColors are forwarded to TimePickerKt.r in
            // slot order, followed by the two ints.
            default: {
                TimePickerState timePickerState = (TimePickerState)this.first;
                Modifier modifier = (Modifier)this.second;
                TimePickerColors timePickerColors = (TimePickerColors)this.third;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return TimePickerKt.r(timePickerState, modifier, timePickerColors, this.firstInt, this.secondInt, composer, intValue);
            }
        }
    }
}
