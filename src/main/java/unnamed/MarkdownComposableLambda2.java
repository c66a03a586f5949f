/*
 * Holds every argument of a markdown rendering call so the call can be replayed later as a
 * two-argument function of a Composer and an int. The constructor captures all values once. invoke
 * supplies only the Composer and the int, and forwards everything else unchanged and in
 * constructor order to one of two library functions chosen by kind. Both targets take the same
 * argument list and differ only in their package.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.mikepenz.markdown.compose.MarkdownKt;
import com.mikepenz.markdown.compose.components.MarkdownComponents;
import com.mikepenz.markdown.model.ImageTransformer;
import com.mikepenz.markdown.model.MarkdownAnimations;
import com.mikepenz.markdown.model.MarkdownAnnotator;
import com.mikepenz.markdown.model.MarkdownColors;
import com.mikepenz.markdown.model.MarkdownDimens;
import com.mikepenz.markdown.model.MarkdownExtendedSpans;
import com.mikepenz.markdown.model.MarkdownInlineContent;
import com.mikepenz.markdown.model.MarkdownPadding;
import com.mikepenz.markdown.model.MarkdownState;
import com.mikepenz.markdown.model.MarkdownTypography;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

/**
 * Every field is final and set once, so one instance can be invoked repeatedly with different
 * Composer and int arguments while the captured values stay fixed.
 */
public final class MarkdownComposableLambda2 implements Function2 {
    /**
     * Selects the target on each invoke: 0 goes to MarkdownKt.d in the compose package, and any
     * other value, including negatives, goes to MarkdownKt.b in the m2 package.
     */
    public final int kind;
    public final MarkdownState state;
    public final MarkdownColors colors;
    public final MarkdownTypography typography;
    public final Modifier modifier;
    public final MarkdownPadding padding;
    public final MarkdownDimens dimens;
    public final ImageTransformer imageTransformer;
    public final MarkdownAnnotator annotator;
    public final MarkdownExtendedSpans extendedSpans;
    public final MarkdownInlineContent inlineContent;
    public final MarkdownComponents components;
    public final MarkdownAnimations animations;
    public final Function3 leadingContent;
    public final Function5 bodyContent;
    public final Function3 trailingContent;
    /**
     * changed, changed1 and defaults are opaque ints passed through verbatim after trailingContent
     * and before the Composer. Their order in both calls must match the constructor order, or the
     * targets receive swapped values.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * kind is the last parameter but the first field assigned, so callers must pass it last after
     * the three trailing ints.
     */
    public MarkdownComposableLambda2(MarkdownState markdownState, MarkdownColors markdownColors, MarkdownTypography markdownTypography, Modifier modifier, MarkdownPadding markdownPadding, MarkdownDimens markdownDimens, ImageTransformer imageTransformer, MarkdownAnnotator markdownAnnotator, MarkdownExtendedSpans markdownExtendedSpans, MarkdownInlineContent markdownInlineContent, MarkdownComponents markdownComponents, MarkdownAnimations markdownAnimations, Function3 leadingContent, Function5 bodyContent, Function3 trailingContent, int changed, int changed1, int defaults, int kind) {
        this.kind = kind;
        this.state = markdownState;
        this.colors = markdownColors;
        this.typography = markdownTypography;
        this.modifier = modifier;
        this.padding = markdownPadding;
        this.dimens = markdownDimens;
        this.imageTransformer = imageTransformer;
        this.annotator = markdownAnnotator;
        this.extendedSpans = markdownExtendedSpans;
        this.inlineContent = markdownInlineContent;
        this.components = markdownComponents;
        this.animations = markdownAnimations;
        this.leadingContent = leadingContent;
        this.bodyContent = bodyContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                // Unboxing throws NullPointerException if p2 is null and ClassCastException if it
                // is not an Integer; p1 must likewise be a Composer.
                int intValue = ((Integer) p2).intValue();
                // Returns whatever the target returns; this class adds no result of its own.
                return MarkdownKt.d(this.state, this.colors, this.typography, this.modifier, this.padding, this.dimens, this.imageTransformer, this.annotator, this.extendedSpans, this.inlineContent, this.components, this.animations, this.leadingContent, this.bodyContent, this.trailingContent, this.changed, this.changed1, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                // Same argument list as case 0, so any change to the captured fields must be
                // mirrored in both calls.
                return com.mikepenz.markdown.m2.MarkdownKt.b(this.state, this.colors, this.typography, this.modifier, this.padding, this.dimens, this.imageTransformer, this.annotator, this.extendedSpans, this.inlineContent, this.components, this.animations, this.leadingContent, this.bodyContent, this.trailingContent, this.changed, this.changed1, this.defaults, composer2, intValue2);
        }
    }
}
