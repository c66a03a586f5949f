/*
 * Deferred zero-argument call that stores five untyped arguments and, on invoke, casts them and
 * forwards them to one of five static functions chosen by kind. The targets span a backdrop
 * scaffold, deep-link handling, a navigation drawer and two Koin view-model lookups, so the
 * meaning of each slot depends entirely on kind. Casts happen only at invoke time, so a wrongly
 * typed slot surfaces as a ClassCastException then, not at construction.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.ViewModelStoreOwner;

import com.lorderel.CustomLib.framework.BaseActivity;
import com.lorderel.CustomLib.framework.DataManager;

import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.helper.DeepLinkHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.android.compat.ScopeCompat;
import org.koin.android.compat.ViewModelCompat;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ProviderLambda implements Function0 {
    public final int kind;
    /**
     * first to fifth keep the caller's positional order, and each case reads them in exactly that
     * order; for kind 1 the String must be first and the JobBaseFragment fifth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ProviderLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 to 3 pick an explicit case; 4 and any other number, including negatives, fall
        // to the ViewModelCompat lookup.
        switch (this.kind) {
            case 0:
                return BackdropScaffoldKt.l((BackdropValue) this.first, (Density) this.second, (AnimationSpec) this.third, (Function1) this.fourth, (SnackbarHostState) this.fifth);
            case 1:
                return DeepLinkHelper.handleDeepLink((String) this.first, (BaseActivity) this.second, (DeepLinkHelper) this.third, (DataManager) this.fourth, (JobBaseFragment) this.fifth);
            case 2:
                return NavigationDrawerKt.p((DrawerState) this.first, (Density) this.second, (FiniteAnimationSpec) this.third, (FiniteAnimationSpec) this.fourth, (FiniteAnimationSpec) this.fifth);
            case 3:
                // Kinds 3 and 4 use similar argument types in shifted slots: here the Scope is
                // first and the Class third, while the default case has the owner first and the
                // Class second.
                return ScopeCompat.a((Scope) this.first, (ViewModelStoreOwner) this.second, (Class) this.third, (Qualifier) this.fourth, (Function0) this.fifth);
            default:
                return ViewModelCompat.a((ViewModelStoreOwner) this.first, (Class) this.second, (Qualifier) this.third, (Function0) this.fourth, (Function0) this.fifth);
        }
    }
}
