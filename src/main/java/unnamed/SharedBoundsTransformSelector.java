/*
 * Implements Compose's BoundsTransform by choosing which static helper builds the
 * FiniteAnimationSpec for a change between two Rect bounds, based on the caseId fixed at
 * construction.
 */
package unnamed;

import androidx.compose.animation.AnimateBoundsModifierKt;
import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.SharedBoundsNode;
import androidx.compose.animation.SharedTransitionDefaults;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.geometry.Rect;

public final class SharedBoundsTransformSelector implements BoundsTransform {
    public final int caseId;

    public SharedBoundsTransformSelector(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final FiniteAnimationSpec createAnimationSpec(Rect initialBounds, Rect targetBounds) {
        // Both rectangles are passed on unchanged. caseId 0 and 1 pick their own helpers, and any
        // other value uses SharedTransitionDefaults.
        switch (this.caseId) {
            case 0:
                return AnimateBoundsModifierKt.a(initialBounds, targetBounds);
            case 1:
                return SharedBoundsNode.a(initialBounds, targetBounds);
            default:
                return SharedTransitionDefaults.a(initialBounds, targetBounds);
        }
    }
}
