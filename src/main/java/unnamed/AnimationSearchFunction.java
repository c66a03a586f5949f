/*
 * Single Function1 class serving AnimationSearch for eight sorts of found animation: invoke
 * forwards the argument, with the captured search object, to one of eight static AnimationSearch
 * methods chosen by kind, casting the argument to the type that method takes.
 */
package unnamed;

import androidx.compose.animation.core.DecayAnimation;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.animation.search.AnimateXAsStateSearchInfo;
import androidx.compose.ui.tooling.animation.search.AnimatedContentSearchInfo;
import androidx.compose.ui.tooling.animation.search.AnimatedVisibilitySearchInfo;
import androidx.compose.ui.tooling.animation.search.InfiniteTransitionSearchInfo;
import androidx.compose.ui.tooling.animation.search.TransitionSearchInfo;

import kotlin.jvm.functions.Function1;

public final class AnimationSearchFunction implements Function1 {
    public final int kind;
    /**
     * Shared by all kinds; only the expected argument type changes between them.
     */
    public final AnimationSearch search;

    public AnimationSearchFunction(AnimationSearch animationSearch, int i) {
        this.kind = i;
        this.search = animationSearch;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        AnimationSearch animationSearch = this.search;
        switch (i) {
            case 0:
                // Kind 0 passes the argument uncast, so it accepts any object; every other kind
                // casts first and throws ClassCastException on a mismatch.
                return AnimationSearch.a(animationSearch, obj);
            case 1:
                return AnimationSearch.d(animationSearch, (TargetBasedAnimation) obj);
            case 2:
                return AnimationSearch.f(animationSearch, (DecayAnimation) obj);
            case 3:
                return AnimationSearch.j(animationSearch, (TransitionSearchInfo) obj);
            case 4:
                return AnimationSearch.e(animationSearch, (AnimatedContentSearchInfo) obj);
            case 5:
                return AnimationSearch.g(animationSearch, (AnimatedVisibilitySearchInfo) obj);
            case 6:
                return AnimationSearch.c(animationSearch, (AnimateXAsStateSearchInfo) obj);
            // Kinds 7 and above, and negative kinds, expect an InfiniteTransitionSearchInfo.
            default:
                return AnimationSearch.i(animationSearch, (InfiniteTransitionSearchInfo) obj);
        }
    }
}
