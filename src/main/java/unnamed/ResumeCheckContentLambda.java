/*
 * Captures the arguments of one of four composable calls and replays them when invoked as a
 * Function2 with a Composer and an Integer. Several generic fields are reused across the forms, so
 * each field's meaning depends on classId. 0 is the autobiography suggestion content, 1 the icon
 * toggle button, 2 a vertical lazy list, and any other value a horizontal lazy list. The first two
 * constructors fix classId, while the third takes it from the caller and serves both lazy-list
 * forms. invoke casts the fields back to the types its branch needs and appends the composer and
 * integer.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.melnero.shared.dto.ResumeCheckResponse;

import dorvovia.app1111.view.Application.resumecheck.AutobiographySuggestionContentKt;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBundle;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResumeCheckContentLambda implements Function2 {
    /**
     * Set to 1 by the toggle constructor and 0 by the suggestion constructor. The lazy-list
     * constructor must be given 2 for the vertical form, or any value other than 0, 1 or 2 for the
     * horizontal form. Passing 0 or 1 there would make invoke cast a LazyListState to the wrong
     * type.
     */
    public final int classId;
    public final Modifier modifier;
    /**
     * Holds the ResumeCheckBundle for form 0, the Shape for form 1 and the LazyListState for the
     * lazy-list forms.
     */
    public final Object stateOrShape;
    /**
     * Holds the ResumeCheckSuccess for form 0, the IconToggleButtonColors for form 1 and the
     * PaddingValues for the lazy-list forms.
     */
    public final Object paddingOrColors;
    /**
     * The checked state for form 1. For the other forms it is passed through as the fifth argument
     * (form 0) or the fourth (lazy lists).
     */
    public final boolean flag;
    /**
     * Holds the item List for form 0 and the BorderStroke for form 1. For the lazy-list forms it
     * holds an Arrangement.Vertical when classId is 2, and an Arrangement.Horizontal otherwise.
     */
    public final Object arrangementOrBorder;
    /**
     * Holds firstCallback for form 0 and the MutableInteractionSource for form 1. For the
     * lazy-list forms it holds an Alignment.Horizontal when classId is 2, and an
     * Alignment.Vertical otherwise.
     */
    public final Object alignmentOrSource;
    /**
     * Holds secondCallback for form 0, the Function2 content for form 1 and the FlingBehavior for
     * the lazy-list forms.
     */
    public final Object flingOrContent;
    public final boolean enabled;
    /**
     * Holds onChange for form 0, onCheckedChange for form 1 and the Function1 content for the
     * lazy-list forms.
     */
    public final Function1 onChange;
    public final int changed;
    public final int defaults;

    public ResumeCheckContentLambda(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Shape shape, IconToggleButtonColors iconToggleButtonColors, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, Function2 content, int changed, int defaults) {
        this.classId = 1;
        this.flag = checked;
        this.onChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.stateOrShape = shape;
        this.paddingOrColors = iconToggleButtonColors;
        this.arrangementOrBorder = borderStroke;
        this.alignmentOrSource = mutableInteractionSource;
        this.flingOrContent = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ResumeCheckContentLambda(Modifier modifier, ResumeCheckBundle bundle, ResumeCheckResponse.ResumeCheckSuccess result, List items, boolean flag, Function1 onChange, boolean enabled, Function1 firstCallback, Function1 secondCallback, int changed, int defaults) {
        this.classId = 0;
        this.modifier = modifier;
        this.stateOrShape = bundle;
        this.paddingOrColors = result;
        this.arrangementOrBorder = items;
        this.flag = flag;
        this.onChange = onChange;
        this.enabled = enabled;
        this.alignmentOrSource = firstCallback;
        this.flingOrContent = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * arrangement and alignment are typed Object so one constructor serves both orientations;
     * their real types are checked only by the casts in invoke.
     */
    public ResumeCheckContentLambda(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean flag, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean enabled, Function1 content, int changed, int defaults, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.stateOrShape = lazyListState;
        this.paddingOrColors = paddingValues;
        this.flag = flag;
        this.arrangementOrBorder = arrangement;
        this.alignmentOrSource = alignment;
        this.flingOrContent = flingBehavior;
        this.enabled = enabled;
        this.onChange = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                ResumeCheckBundle bundle = (ResumeCheckBundle) this.stateOrShape;
                ResumeCheckResponse.ResumeCheckSuccess result = (ResumeCheckResponse.ResumeCheckSuccess) this.paddingOrColors;
                List items = (List) this.arrangementOrBorder;
                Function1 firstCallback = (Function1) this.alignmentOrSource;
                Function1 secondCallback = (Function1) this.flingOrContent;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The arguments follow the second constructor's parameter order, so the two
                // callbacks stored in the alignment and fling fields come after enabled.
                return AutobiographySuggestionContentKt.g(this.modifier, bundle, result, items, this.flag, this.onChange, this.enabled, firstCallback, secondCallback, this.changed, this.defaults, composer, intValue);
            }
            case 1: {
                Shape shape = (Shape) this.stateOrShape;
                IconToggleButtonColors colors = (IconToggleButtonColors) this.paddingOrColors;
                BorderStroke border = (BorderStroke) this.arrangementOrBorder;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.alignmentOrSource;
                Function2 content = (Function2) this.flingOrContent;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return IconButtonKt.l(this.flag, this.onChange, this.modifier, this.enabled, shape, colors, border, interactionSource, content, this.changed, this.defaults, composer, intValue);
            }
            case 2: {
                LazyListState state = (LazyListState) this.stateOrShape;
                PaddingValues contentPadding = (PaddingValues) this.paddingOrColors;
                Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) this.arrangementOrBorder;
                Alignment.Horizontal horizontalAlignment = (Alignment.Horizontal) this.alignmentOrSource;
                FlingBehavior flingBehavior = (FlingBehavior) this.flingOrContent;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Vertical arrangement pairs with horizontal alignment here; passing the objects
                // to the constructor the other way round would fail these casts.
                return LazyDslKt.e(this.modifier, state, contentPadding, this.flag, verticalArrangement, horizontalAlignment, flingBehavior, this.enabled, this.onChange, this.changed, this.defaults, composer, intValue);
            }
            default: {
                LazyListState state = (LazyListState) this.stateOrShape;
                PaddingValues contentPadding = (PaddingValues) this.paddingOrColors;
                Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) this.arrangementOrBorder;
                Alignment.Vertical verticalAlignment = (Alignment.Vertical) this.alignmentOrSource;
                FlingBehavior flingBehavior = (FlingBehavior) this.flingOrContent;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Uses the same argument order as branch 2, with the orientations of arrangement
                // and alignment reversed, and goes to LazyDslKt.c instead of LazyDslKt.e.
                return LazyDslKt.c(this.modifier, state, contentPadding, this.flag, horizontalArrangement, verticalAlignment, flingBehavior, this.enabled, this.onChange, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
