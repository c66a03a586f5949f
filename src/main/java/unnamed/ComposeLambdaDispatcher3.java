/*
 * Packs the arguments of one of seven composable calls into a single Function2 object, so the call
 * can be re-run later with only a Composer and an int. Each constructor fixes kind and stores its
 * arguments in the shared untyped fields. invoke switches on kind, casts the fields back to the
 * types that constructor took, and forwards them with the Composer and the unboxed int. The fields
 * are final and set once, so an instance always re-issues the same call with the same captured
 * arguments. The field names fit only some kinds; what a field holds depends on kind.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import dorvovia.app1111.view.Application.resumecheck.SkillCertificateSuggestionContentKt;
import dorvovia.app1111.view.Application.resumecheck.SkillType;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaDispatcher3 implements Function2 {
    /**
     * Selects the branch in invoke: 0 ContextMenuAreaKt, 1 ListItemKt, 2 PullToRefreshKt, 3
     * ScaffoldKt, 4 and 5 SkillCertificateSuggestionContentKt, and 6 SliderKt. SliderKt is the
     * switch default, so any value with no case of its own also goes there.
     */
    public final int kind;
    /**
     * state, colors, interactionSource, content, slotContent and modifier are typed Object because
     * each kind puts different types in them. For example, kind 3 keeps a WindowInsets in content
     * and a Function2 in modifier, and kind 2 keeps an Alignment in interactionSource.
     */
    public final Object state;
    public final boolean enabled;
    public final Object colors;
    public final Object interactionSource;
    public final Object content;
    public final Object slotContent;
    /**
     * flagsPrimary and flagsSecondary are only handed on unchanged to the target call. Kind 3
     * passes flagsPrimary second, right after enabled; every other kind passes both just before
     * the Composer.
     */
    public final int flagsPrimary;
    public final int flagsSecondary;
    public final Object modifier;

    /**
     * Kind 0: stores the two Function0 values in colors and interactionSource, and invoke passes
     * enabled fifth to ContextMenuAreaKt.e.
     */
    public ComposeLambdaDispatcher3(ContextMenuState state, Function0 colors, Function1 content, Modifier modifier, boolean enabled, Function0 interactionSource, Function2 slotContent, int flagsPrimary, int flagsSecondary) {
        this.kind = 0;
        this.state = state;
        this.colors = colors;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.slotContent = slotContent;
        this.flagsPrimary = flagsPrimary;
        this.flagsSecondary = flagsSecondary;
    }

    /**
     * Kind 1: every slot except modifier is a Function2, and invoke hands them to ListItemKt.c in
     * the same parameter order this constructor declares.
     */
    public ComposeLambdaDispatcher3(Modifier modifier, Function2 slotContent, Function2 state, boolean enabled, Function2 colors, Function2 interactionSource, Function2 content, int flagsPrimary, int flagsSecondary) {
        this.kind = 1;
        this.modifier = modifier;
        this.slotContent = slotContent;
        this.state = state;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.content = content;
        this.flagsPrimary = flagsPrimary;
        this.flagsSecondary = flagsSecondary;
    }

    /**
     * Kind 2: the Alignment goes into interactionSource and the PullToRefreshState into state, and
     * invoke passes enabled first, as this constructor does.
     */
    public ComposeLambdaDispatcher3(boolean enabled, Function0 colors, Modifier modifier, PullToRefreshState state, Alignment interactionSource, Function3 content, Function3 slotContent, int flagsPrimary, int flagsSecondary) {
        this.kind = 2;
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.state = state;
        this.interactionSource = interactionSource;
        this.content = content;
        this.slotContent = slotContent;
        this.flagsPrimary = flagsPrimary;
        this.flagsSecondary = flagsSecondary;
    }

    /**
     * Kind 3: here flagsPrimary is the second parameter, matching its place in the ScaffoldKt.h
     * call, and the modifier field holds a Function2 rather than a Modifier.
     */
    public ComposeLambdaDispatcher3(boolean enabled, int flagsPrimary, Function2 slotContent, Function3 state, Function2 colors, Function2 interactionSource, WindowInsets content, Function2 modifier, int flagsSecondary) {
        this.kind = 3;
        this.enabled = enabled;
        this.flagsPrimary = flagsPrimary;
        this.slotContent = slotContent;
        this.state = state;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.content = content;
        this.modifier = modifier;
        this.flagsSecondary = flagsSecondary;
    }

    /**
     * Shared by kinds 4 and 5, so the caller supplies kind. invoke casts state to List for 4 and
     * to String for 5, so the value passed as state must match the kind given. Any other kind
     * would reach a branch whose casts expect other types.
     */
    public ComposeLambdaDispatcher3(Object state, boolean enabled, Map colors, Modifier modifier, SkillType interactionSource, Set slotContent, Function1 content, int flagsPrimary, int flagsSecondary, int kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.slotContent = slotContent;
        this.content = content;
        this.flagsPrimary = flagsPrimary;
        this.flagsSecondary = flagsSecondary;
    }

    /**
     * Kind 6, which invoke reaches through the default branch: it stores the SliderState,
     * SliderColors and MutableInteractionSource along with two Function3 slots.
     */
    public ComposeLambdaDispatcher3(SliderState state, Modifier modifier, boolean enabled, SliderColors colors, MutableInteractionSource interactionSource, Function3 content, Function3 slotContent, int flagsPrimary, int flagsSecondary) {
        this.kind = 6;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.content = content;
        this.slotContent = slotContent;
        this.flagsPrimary = flagsPrimary;
        this.flagsSecondary = flagsSecondary;
    }

    /**
     * Called with the Composer first and a boxed Integer second, and returns whatever the selected
     * target call returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object second = obj;
        Object third = obj2;
        int i = this.kind;
        // Unboxing happens before the switch, so a null second argument throws
        // NullPointerException for every kind.
        int fourth = (Integer) third;
        switch (i) {
            case 0:
                ContextMenuState state = (ContextMenuState) this.state;
                Function0 colors = (Function0) this.colors;
                Function1 content = (Function1) this.content;
                Modifier modifier = (Modifier) this.modifier;
                Function0 interactionSource = (Function0) this.interactionSource;
                Function2 slotContent = (Function2) this.slotContent;
                Composer composer = (Composer) second;
                // The captured arguments go first, then the Composer and the unboxed int last; the
                // same tail order holds in every branch.
                return ContextMenuAreaKt.e(state, colors, content, modifier, this.enabled, interactionSource, slotContent, this.flagsPrimary, this.flagsSecondary, composer, fourth);
            case 1:
                Modifier modifier2 = (Modifier) this.modifier;
                Function2 slotContent2 = (Function2) this.slotContent;
                Function2 state2 = (Function2) this.state;
                Function2 colors2 = (Function2) this.colors;
                Function2 interactionSource2 = (Function2) this.interactionSource;
                Function2 content2 = (Function2) this.content;
                Composer composer2 = (Composer) second;
                return ListItemKt.c(modifier2, slotContent2, state2, this.enabled, colors2, interactionSource2, content2, this.flagsPrimary, this.flagsSecondary, composer2, fourth);
            case 2:
                Function0 colors3 = (Function0) this.colors;
                Modifier modifier3 = (Modifier) this.modifier;
                PullToRefreshState state3 = (PullToRefreshState) this.state;
                Alignment interactionSource3 = (Alignment) this.interactionSource;
                Function3 content3 = (Function3) this.content;
                Function3 slotContent3 = (Function3) this.slotContent;
                Composer composer3 = (Composer) second;
                return PullToRefreshKt.a(this.enabled, colors3, modifier3, state3, interactionSource3, content3, slotContent3, this.flagsPrimary, this.flagsSecondary, composer3, fourth);
            case 3:
                Function2 slotContent4 = (Function2) this.slotContent;
                Function3 state4 = (Function3) this.state;
                Function2 colors4 = (Function2) this.colors;
                Function2 interactionSource4 = (Function2) this.interactionSource;
                WindowInsets content4 = (WindowInsets) this.content;
                Function2 modifier4 = (Function2) this.modifier;
                Composer composer4 = (Composer) second;
                // The argument order here mirrors the kind-3 constructor, with flagsPrimary second
                // and flagsSecondary just before the Composer.
                return ScaffoldKt.h(this.enabled, this.flagsPrimary, slotContent4, state4, colors4, interactionSource4, content4, modifier4, this.flagsSecondary, composer4, fourth);
            case 4:
                List state5 = (List) this.state;
                Map colors5 = (Map) this.colors;
                Modifier modifier5 = (Modifier) this.modifier;
                SkillType interactionSource5 = (SkillType) this.interactionSource;
                Set slotContent5 = (Set) this.slotContent;
                Function1 content5 = (Function1) this.content;
                Composer composer5 = (Composer) second;
                // Kinds 4 and 5 differ only in the type of state (List here, String below) and in
                // the target method; the other five slots are cast identically.
                return SkillCertificateSuggestionContentKt.a(state5, this.enabled, colors5, modifier5, interactionSource5, slotContent5, content5, this.flagsPrimary, this.flagsSecondary, composer5, fourth);
            case 5:
                String state6 = (String) this.state;
                Map colors6 = (Map) this.colors;
                Modifier modifier6 = (Modifier) this.modifier;
                SkillType interactionSource6 = (SkillType) this.interactionSource;
                Set slotContent6 = (Set) this.slotContent;
                Function1 content6 = (Function1) this.content;
                Composer composer6 = (Composer) second;
                return SkillCertificateSuggestionContentKt.e(state6, this.enabled, colors6, modifier6, interactionSource6, slotContent6, content6, this.flagsPrimary, this.flagsSecondary, composer6, fourth);
            // Reached by kind 6 and by any kind value with no case above, so the fields must then
            // hold the slider types cast below.
            default:
                SliderState state7 = (SliderState) this.state;
                Modifier modifier7 = (Modifier) this.modifier;
                SliderColors colors7 = (SliderColors) this.colors;
                MutableInteractionSource interactionSource7 = (MutableInteractionSource) this.interactionSource;
                Function3 content7 = (Function3) this.content;
                Function3 slotContent7 = (Function3) this.slotContent;
                Composer composer7 = (Composer) second;
                return SliderKt.c(state7, modifier7, this.enabled, colors7, interactionSource7, content7, slotContent7, this.flagsPrimary, this.flagsSecondary, composer7, fourth);
        }
    }
}
