/*
 * Function of a Composer and an Integer that renders one of two contents: the AI chat markdown
 * content or an exposed dropdown menu body through ExposedDropdownMenuBoxScope.b. Each constructor
 * fixes the selector and fills the same fields with its own set of objects, and invoke casts them
 * back to the types that constructor stored, so a field has no single meaning across cases. The
 * Composer and Integer given to invoke are passed through as the last two arguments.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.mikepenz.markdown.model.MarkdownColors;
import com.mikepenz.markdown.model.MarkdownTypography;

import dorvovia.app1111.view.aichat.AIChatFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeStateFunction implements Function2 {
    public final int selector;
    /**
     * The only field passed on without a cast; a MutableState in both cases.
     */
    public final MutableState state;
    /**
     * Holds the trailing MutableState in the chat case and the MutableTransitionState in the
     * dropdown case.
     */
    public final Object stateHolder;
    /**
     * LazyListState for chat, ScrollState for the dropdown; typed as their shared ScrollableState
     * so one field serves both.
     */
    public final ScrollableState scrollState;
    /**
     * The three context fields hold State, MarkdownColors and MarkdownTypography for chat, or the
     * dropdown scope, Modifier and Function3 for the dropdown.
     */
    public final Object contextA;
    public final Object contextB;
    public final Object contextC;

    /**
     * Chat form, selector 0; argument order matches the order markdownChatContent receives them.
     */
    public ComposeStateFunction(MutableState mutableState, LazyListState lazyListState, State state2, MarkdownColors markdownColors, MarkdownTypography markdownTypography, MutableState mutableState2) {
        this.selector = 0;
        this.state = mutableState;
        this.scrollState = lazyListState;
        this.contextA = state2;
        this.contextB = markdownColors;
        this.contextC = markdownTypography;
        this.stateHolder = mutableState2;
    }

    /**
     * Dropdown form, selector 1; argument order matches the order ExposedDropdownMenuBoxScope.b
     * takes them.
     */
    public ComposeStateFunction(MutableTransitionState mutableTransitionState, MutableState mutableState, ScrollState scrollState2, ExposedDropdownMenuBoxScope exposedDropdownMenuBoxScope, Modifier modifier, Function3 function3) {
        this.selector = 1;
        this.stateHolder = mutableTransitionState;
        this.state = mutableState;
        this.scrollState = scrollState2;
        this.contextA = exposedDropdownMenuBoxScope;
        this.contextB = modifier;
        this.contextC = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        Object obj3 = this.contextC;
        Object obj4 = this.contextB;
        Object obj5 = this.contextA;
        ScrollableState scrollableState = this.scrollState;
        Object obj6 = this.stateHolder;
        // Only 0 selects chat; everything else runs the dropdown case. Since selector is final and
        // only these constructors set it, each case's casts always see the objects its own
        // constructor stored.
        switch (i) {
            case 0:
                LazyListState lazyListState = (LazyListState) scrollableState;
                State state2 = (State) obj5;
                MarkdownColors markdownColors = (MarkdownColors) obj4;
                MarkdownTypography markdownTypography = (MarkdownTypography) obj3;
                MutableState mutableState = (MutableState) obj6;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return AIChatFragment.markdownChatContent(this.state, lazyListState, state2, markdownColors, markdownTypography, mutableState, composer, intValue);
            default:
                MutableTransitionState mutableTransitionState = (MutableTransitionState) obj6;
                ScrollState scrollState2 = (ScrollState) scrollableState;
                ExposedDropdownMenuBoxScope exposedDropdownMenuBoxScope = (ExposedDropdownMenuBoxScope) obj5;
                Modifier modifier = (Modifier) obj4;
                Function3 function3 = (Function3) obj3;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ExposedDropdownMenuBoxScope.b(mutableTransitionState, this.state, scrollState2, exposedDropdownMenuBoxScope, modifier, function3, composer2, intValue2);
        }
    }
}
