/*
 * Captures every argument of a SliderDefaults composable call so it can be run later as a Kotlin
 * two-argument function taking the Composer and an Integer. invoke unboxes the Integer and
 * forwards all stored fields plus both arguments to one of three static SliderDefaults functions
 * chosen by which. The stored state is cast to SliderState for codes 0 and 1 and to
 * RangeSliderState otherwise, so which and the state's type must agree.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderDefaultsContent implements Function2 {
    public final int which;
    public final SliderDefaults defaults;
    /**
     * Held as Object because the same field serves both single-value and range sliders; its
     * runtime type must match the branch that which selects.
     */
    public final Object state;
    public final float trackCornerSize;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    public final Function2 drawStopIndicator;
    public final Function3 drawTick;
    public final float thumbTrackGapSize;
    public final float trackInsideCornerSize;
    public final int changed;
    public final int defaultFlags;

    /**
     * General constructor: which is passed in, and trackCornerSize comes right after the state,
     * unlike in the other constructor.
     */
    public SliderDefaultsContent(SliderDefaults sliderDefaults, Object state, float trackCornerSize, Modifier modifier, boolean enabled, SliderColors sliderColors, Function2 drawStopIndicator, Function3 drawTick, float thumbTrackGapSize, float trackInsideCornerSize, int changed, int defaultFlags, int which) {
        this.which = which;
        this.defaults = sliderDefaults;
        this.state = state;
        this.trackCornerSize = trackCornerSize;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = sliderColors;
        this.drawStopIndicator = drawStopIndicator;
        this.drawTick = drawTick;
        this.thumbTrackGapSize = thumbTrackGapSize;
        this.trackInsideCornerSize = trackInsideCornerSize;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes which at 1, so invoke always takes the SliderState branch. Here trackCornerSize is
     * taken after drawTick, but it lands in the same field, so invoke forwards it in the same
     * position either way.
     */
    public SliderDefaultsContent(SliderDefaults sliderDefaults, SliderState sliderState, Modifier modifier, boolean enabled, SliderColors sliderColors, Function2 drawStopIndicator, Function3 drawTick, float trackCornerSize, float thumbTrackGapSize, float trackInsideCornerSize, int changed, int defaultFlags) {
        this.which = 1;
        this.defaults = sliderDefaults;
        this.state = sliderState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = sliderColors;
        this.drawStopIndicator = drawStopIndicator;
        this.drawTick = drawTick;
        this.trackCornerSize = trackCornerSize;
        this.thumbTrackGapSize = thumbTrackGapSize;
        this.trackInsideCornerSize = trackInsideCornerSize;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object forceObject) {
        Composer composer = (Composer) composerObject;
        // A second argument that is not an Integer fails this cast with ClassCastException before
        // any branch runs.
        int intValue = ((Integer) forceObject).intValue();

        switch (this.which) {
            case 0:
                return SliderDefaults.e(this.defaults, (SliderState) this.state, this.trackCornerSize, this.modifier, this.enabled, this.colors, this.drawStopIndicator, this.drawTick, this.thumbTrackGapSize, this.trackInsideCornerSize, this.changed, this.defaultFlags, composer, intValue);
            case 1:
                return SliderDefaults.d(this.defaults, (SliderState) this.state, this.trackCornerSize, this.modifier, this.enabled, this.colors, this.drawStopIndicator, this.drawTick, this.thumbTrackGapSize, this.trackInsideCornerSize, this.changed, this.defaultFlags, composer, intValue);
            // Any which other than 0 or 1 reaches here; if state holds a plain SliderState
            // instead, the cast throws.
            default:
                return SliderDefaults.a(this.defaults, (RangeSliderState) this.state, this.trackCornerSize, this.modifier, this.enabled, this.colors, this.drawStopIndicator, this.drawTick, this.thumbTrackGapSize, this.trackInsideCornerSize, this.changed, this.defaultFlags, composer, intValue);
        }
    }
}
