/*
 * Stores two untyped values, an int and a kind. When invoked with a Composer and an Integer, it
 * casts the two values to the types its target needs and calls it. The targets are Compose
 * navigation, search-bar, sheet, toggleable app-bar and transition helpers, or the app's
 * resume-check bottom sheet and exit-confirm dialog functions. The casts happen only at invoke
 * time, so a wrong pairing of kind and values goes unnoticed at construction.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import com.melnero.shared.design.ColorVariables;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetComposeKt;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckExitConfirmDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBridgeLambda implements Function2 {
    public final int kind;
    /**
     * Its required type depends on kind. For example, kind 0 needs an InteractionSource, kind 2 a
     * Function0 and kind 5 a ToggleableAppBarItem.
     */
    public final Object first;
    /**
     * Cast for each kind except the default branch, where it goes to Transition.a as a plain
     * Object.
     */
    public final Object second;
    public final int changed;

    public ComposeBridgeLambda(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Kind 6 and every other value above 5 or below 0 fall into the Transition branch.
        switch (this.kind) {
            case 0:
                return NavigationItemKt.f((InteractionSource) this.first, (Shape) this.second, this.changed, (Composer) o1, (Integer) o2);
            case 1:
                return ResumeCheckBottomSheetComposeKt.recomposeBottomSheet((ColorVariables) this.first, (Function2) this.second, this.changed, (Composer) o1, (Integer) o2);
            case 2:
                return ResumeCheckExitConfirmDialogKt.recomposeExitConfirmDialog((Function0) this.first, (Function0) this.second, this.changed, (Composer) o1, (Integer) o2);
            case 3:
                return SearchBarKt.c((InteractionSource) this.first, (Function0) this.second, this.changed, (Composer) o1, (Integer) o2);
            case 4:
                return SheetDefaultsKt.d((ColumnScope) this.first, (Function2) this.second, this.changed, (Composer) o1, (Integer) o2);
            case 5:
                return ToggleableAppBarItem.a((ToggleableAppBarItem) this.first, (AppBarMenuState) this.second, this.changed, (Composer) o1, (Integer) o2);
            default:
                return Transition.a((Transition) this.first, this.second, this.changed, (Composer) o1, (Integer) o2);
        }
    }
}
