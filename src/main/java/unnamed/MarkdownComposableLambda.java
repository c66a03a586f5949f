/*
 * Captures the full argument list of a Markdown composable so the call can be made again from just
 * a Composer and an int. That list is the state, the color, typography, padding and dimension
 * models, the image transformer, annotator, span and inline-content models, components,
 * animations, three content lambdas and three int flag words. Kind 0 calls the Material 2
 * MarkdownKt.a; any other kind calls MarkdownKt.c from the compose package. Both calls take the
 * values in the constructor's parameter order, not in the order the fields are declared.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.mikepenz.markdown.compose.components.MarkdownComponents;
import com.mikepenz.markdown.m2.MarkdownKt;
import com.mikepenz.markdown.model.ImageTransformer;
import com.mikepenz.markdown.model.MarkdownAnimations;
import com.mikepenz.markdown.model.MarkdownAnnotator;
import com.mikepenz.markdown.model.MarkdownColors;
import com.mikepenz.markdown.model.MarkdownDimens;
import com.mikepenz.markdown.model.MarkdownExtendedSpans;
import com.mikepenz.markdown.model.MarkdownInlineContent;
import com.mikepenz.markdown.model.MarkdownPadding;
import com.mikepenz.markdown.model.MarkdownTypography;
import com.mikepenz.markdown.model.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class MarkdownComposableLambda implements Function2 {
  public final int kind;
  /**
   * Passed as the last int before the Composer, after both changed-flag words.
   */
  public final int defaultFlags;
  public final Function3 bodyFunction;
  public final Function5 codeFunction;
  public final Function3 headerFunction;
  public final Modifier modifier;
  public final MarkdownTypography typography;
  public final MarkdownComponents components;
  public final MarkdownAnnotator annotator;
  public final MarkdownColors colors;
  public final MarkdownPadding padding;
  /**
   * Forwarded first of the three ints; swapping it with changedFlags2 would hand the callee the
   * wrong bits.
   */
  public final int changedFlags;
  public final MarkdownExtendedSpans spans;
  public final ImageTransformer transformer;
  /**
   * Forwarded second, between changedFlags and defaultFlags.
   */
  public final int changedFlags2;
  public final MarkdownInlineContent inlineContent;
  public final State state;
  public final MarkdownAnimations animations;
  public final MarkdownDimens dimens;

  /**
   * The constructor's parameter order matches both calls. A new captured value must be added at
   * the same position in the constructor, the fields and both branches.
   */
  public MarkdownComposableLambda(State state, MarkdownColors colors, MarkdownTypography ty, Modifier modifier, MarkdownPadding pad, MarkdownDimens dim, ImageTransformer transformer, MarkdownAnnotator annotator, MarkdownExtendedSpans spans, MarkdownInlineContent inlineContent, MarkdownComponents comp, MarkdownAnimations anim, Function3 bodyFunction, Function5 codeFunction, Function3 headerFunction, int changedFlags, int changedFlags2, int defaultFlags, int k) {
    this.kind = k; this.state = state; this.colors = colors; this.typography = ty; this.modifier = modifier; this.padding = pad; this.dimens = dim; this.transformer = transformer; this.annotator = annotator; this.spans = spans; this.inlineContent = inlineContent; this.components = comp; this.animations = anim; this.bodyFunction = bodyFunction; this.codeFunction = codeFunction; this.headerFunction = headerFunction; this.changedFlags = changedFlags; this.changedFlags2 = changedFlags2; this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    switch (this.kind) {
      // arg1 is unboxed to int, so a null arg1 throws NullPointerException before rendering
      // starts.
      case 0: return MarkdownKt.a(state, colors, typography, modifier, padding, dimens, transformer, annotator, spans, inlineContent, components, animations, bodyFunction, codeFunction, headerFunction, changedFlags, changedFlags2, defaultFlags, (Composer) arg0, (int) (Integer) arg1);
      // Both packages have a class named MarkdownKt and only the m2 one is imported, so this
      // branch needs the fully qualified name.
      default: return com.mikepenz.markdown.compose.MarkdownKt.c(state, colors, typography, modifier, padding, dimens, transformer, annotator, spans, inlineContent, components, animations, bodyFunction, codeFunction, headerFunction, changedFlags, changedFlags2, defaultFlags, (Composer) arg0, (int) (Integer) arg1);
    }
  }
}
