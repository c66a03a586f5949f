/*
 * Captures a long parameter list for one of two composable calls and replays it when invoked with
 * a Composer and an Integer. Each constructor sets caseIndex itself: the text-field constructor
 * sets 0 and the resume-check constructor sets 1, so callers never pick the branch directly. The
 * fields are shared by both shapes and named for the text-field role. The resume-check constructor
 * puts unrelated values into them, and invoke casts each one back for its branch. Changing which
 * field a constructor fills without changing the matching invoke branch would send values into the
 * wrong parameter or throw ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

import com.melnero.shared.dto.ResumeCheckResponse;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBundle;
import dorvovia.app1111.view.Application.resumecheck.SkillCertificateSuggestionContentKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable callback that re-invokes either BasicTextFieldKt.r (case 0) or the skill
// certificate suggestion content with the captured parameters.
public final class TextFieldDispatch2 implements Function2 {

	/**
	 * Only the constructors set this, to 0 or 1. The default branch therefore serves the
	 * resume-check shape.
	 */
	public final int caseIndex;
	/**
	 * Holds a TextFieldState in case 0 and a ResumeCheckBundle in case 1.
	 */
	public final Object state;
	public final Modifier modifier;
	public final boolean enabledFlag;
	public final boolean readOnlyFlag;
	/**
	 * Holds the InputTransformation in case 0 and the ResumeCheckSuccess in case 1.
	 */
	public final Object extra;
	/**
	 * Holds the TextStyle in case 0. Under the resume-check shape, style and options hold the two
	 * maps, and handler and lineLimits hold the two sets.
	 */
	public final Object style;
	public final Object options;
	public final Object handler;
	public final Object lineLimits;
	/**
	 * Typed as kotlin.Function so that it can hold the Function2 of case 0 or the Function1 of
	 * case 1; invoke casts it to match the branch.
	 */
	public final Function callback;
	/**
	 * In case 1, source, brush, outputTransform and scroll hold the second to fifth callbacks, and
	 * decorator holds the item list.
	 */
	public final Object source;
	public final Object brush;
	public final Object outputTransform;
	public final Object decorator;
	public final Object scroll;
	/**
	 * Both branches pass the three captured ints after all captured objects, in the order changed,
	 * changed1, changed2, and before the composer and the invocation int.
	 */
	public final int changed;
	public final int changed1;
	public final int changed2;

    /**
     * The parameter order does not follow the field order. Each flag comes right before its
     * callback: firstFlag before firstCallback, and secondFlag before secondCallback. This is the
     * same order the default branch uses when it passes them on.
     */
    public TextFieldDispatch2(Modifier modifier, ResumeCheckBundle bundle, ResumeCheckResponse.ResumeCheckSuccess success,
            Map firstMap, Map secondMap, Set firstSet, Set secondSet, boolean firstFlag, Function1 firstCallback,
            boolean secondFlag, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, List items,
            Function1 fifthCallback, int changed, int changed1, int changed2) {
        this.caseIndex = 1;
        this.modifier = modifier;
        this.state = bundle;
        this.extra = success;
        this.style = firstMap;
        this.options = secondMap;
        this.handler = firstSet;
        this.lineLimits = secondSet;
        this.enabledFlag = firstFlag;
        this.callback = firstCallback;
        this.readOnlyFlag = secondFlag;
        this.source = secondCallback;
        this.brush = thirdCallback;
        this.outputTransform = fourthCallback;
        this.decorator = items;
        this.scroll = fifthCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * Each parameter goes into the field for the same text-field role, so the field names describe
     * this shape.
     */
    public TextFieldDispatch2(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly,
            InputTransformation inputTransformation, TextStyle textStyle, KeyboardOptions keyboardOptions,
            KeyboardActionHandler keyboardActionHandler, TextFieldLineLimits lineLimits, Function2 callback,
            MutableInteractionSource interactionSource, Brush cursorBrush, OutputTransformation outputTransformation,
            TextFieldDecorator decorator, ScrollState scrollState, int changed, int changed1, int changed2) {
        this.caseIndex = 0;
        this.state = state;
        this.modifier = modifier;
        this.enabledFlag = enabled;
        this.readOnlyFlag = readOnly;
        this.extra = inputTransformation;
        this.style = textStyle;
        this.options = keyboardOptions;
        this.handler = keyboardActionHandler;
        this.lineLimits = lineLimits;
        this.callback = callback;
        this.source = interactionSource;
        this.brush = cursorBrush;
        this.outputTransform = outputTransformation;
        this.decorator = decorator;
        this.scroll = scrollState;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (caseIndex) {
            default: {
                // Unboxing throws NullPointerException for a null second argument before the
                // target runs.
                Composer c = (Composer) composer; int changedKey = (Integer) changed;
                // The casts read the fields back in the slots where the resume-check constructor
                // stored them. For example, decorator is cast to List because that constructor
                // stored items there.
                return SkillCertificateSuggestionContentKt.runSkillCertificateSuggestionContentUpdate(
                    this.modifier,
                    (ResumeCheckBundle) this.state,
                    (ResumeCheckResponse.ResumeCheckSuccess) this.extra,
                    (Map) this.style,
                    (Map) this.options,
                    (Set) this.handler,
                    (Set) this.lineLimits,
                    this.enabledFlag,
                    (Function1) this.callback,
                    this.readOnlyFlag,
                    (Function1) this.source,
                    (Function1) this.brush,
                    (Function1) this.outputTransform,
                    (List) this.decorator,
                    (Function1) this.scroll,
                    this.changed,
                    this.changed1,
                    this.changed2,
                    c, changedKey
                );
            }
            case 0: {
                Composer c = (Composer) composer; int changedKey = (Integer) changed;
                // The fields are cast back to the types the text-field constructor received, so
                // each keeps its declared role.
                return BasicTextFieldKt.r(
                    (TextFieldState) this.state,
                    this.modifier,
                    this.enabledFlag,
                    this.readOnlyFlag,
                    (InputTransformation) this.extra,
                    (TextStyle) this.style,
                    (KeyboardOptions) this.options,
                    (KeyboardActionHandler) this.handler,
                    (TextFieldLineLimits) this.lineLimits,
                    (Function2) this.callback,
                    (MutableInteractionSource) this.source,
                    (Brush) this.brush,
                    (OutputTransformation) this.outputTransform,
                    (TextFieldDecorator) this.decorator,
                    (ScrollState) this.scroll,
                    this.changed,
                    this.changed1,
                    this.changed2,
                    c, changedKey
                );
            }
        }
    }
}
