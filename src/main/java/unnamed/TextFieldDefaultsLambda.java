/*
 * Captures a text field's enabled and error flags, its interaction source and its colors, then
 * replays them into TextFieldDefaults.e when called with a Composer and an Integer. Unlike the
 * other classes here it has no variant and always calls the same method.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextFieldDefaultsLambda implements Function2 {
    public final boolean enabled;
    public final boolean isError;
    public final InteractionSource interactionSource;
    public final TextFieldColors colors;

    /**
     * The constructor takes colors first, but e receives colors last, after enabled, isError and
     * interactionSource.
     */
    public TextFieldDefaultsLambda(TextFieldColors textFieldColors, boolean enabled, boolean isError, InteractionSource interactionSource) {
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = textFieldColors;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        return TextFieldDefaults.e(this.enabled, this.isError, this.interactionSource, this.colors, (Composer) obj, ((Integer) changedArg).intValue());
    }
}
