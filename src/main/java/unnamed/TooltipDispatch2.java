/*
 * Captures the parameters of one of two composable calls and replays them when invoked with a
 * Composer and an Integer. The tooltip constructor sets caseIndex to 0 and the time-picker
 * constructor sets it to 1. Because the fields are shared, provider holds a PopupPositionProvider
 * or a Shape, state holds a BasicTooltipState or a Function0, and scopeOrColors holds a
 * CoroutineScope or TimePickerColors. Invoke casts each field back for its branch.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

// Composable callback that re-invokes either BasicTooltipKt.e (case 0) or TimePickerKt.u
// with the captured parameters.
public final class TooltipDispatch2 implements Function2 {

	/**
	 * Set only by the constructors; the default branch handles the time-picker shape (1).
	 */
	public final int caseIndex;
	public final Object provider;
	public final Object state;
	public final Object scopeOrColors;
	public final boolean enabled;
	/**
	 * Typed as kotlin.Function so that it can hold the Function2 tooltip content or the Function3
	 * time-picker content.
	 */
	public final Function content;
	public final int changed;

    /**
     * The enabled flag comes first here and is also passed first to TimePickerKt.u. The tooltip
     * constructor takes it fourth, matching BasicTooltipKt.e.
     */
    public TooltipDispatch2(boolean enabled, Shape shape, Function0 onClick, TimePickerColors colors, Function3 content,
            int changed) {
        this.caseIndex = 1;
        this.enabled = enabled;
        this.provider = shape;
        this.state = onClick;
        this.scopeOrColors = colors;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Each parameter fills the field whose name matches its tooltip role.
     */
    public TooltipDispatch2(PopupPositionProvider provider, BasicTooltipState state, CoroutineScope scope,
            boolean enabled, Function2 content, int changed) {
        this.caseIndex = 0;
        this.provider = provider;
        this.state = state;
        this.scopeOrColors = scope;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedKey) {
        switch (caseIndex) {
            default: {
                // Unboxing throws NullPointerException if the second argument is null.
                Composer c = (Composer) composer; int changed = (Integer) changedKey;
                return TimePickerKt.u(this.enabled, (Shape) this.provider, (Function0) this.state,
                        (TimePickerColors) this.scopeOrColors, (Function3) this.content,
                        this.changed, c, changed);
            }
            case 0: {
                Composer c = (Composer) composer; int changed = (Integer) changedKey;
                // The casts must mirror the tooltip constructor's assignments. For example,
                // scopeOrColors is read as a CoroutineScope only in this branch.
                return BasicTooltipKt.e((PopupPositionProvider) this.provider, (BasicTooltipState) this.state,
                        (CoroutineScope) this.scopeOrColors, this.enabled, (Function2) this.content,
                        this.changed, c, changed);
            }
        }
    }
}
