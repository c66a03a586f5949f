/*
 * Packs two captured values and a selector into one three-argument function. It forwards to one of
 * twelve static functions across Compose, coroutines, Android text and the resume check screen.
 * The captured values are typed Object, so each branch casts them and the three invoke arguments
 * to what its target expects; the selector therefore fixes which types every slot must hold. Most
 * branches pass first, second, then the three arguments in order, while selector 6 passes second
 * before first.
 */
package unnamed;

import android.text.Spannable;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material.TabKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.TabRowKt$ScrollableTabRowImpl$1$scope$1$1;
import androidx.compose.material3.TabRowKt$TabRowImpl$1$scope$1$1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.melnero.shared.dto.ResumeCheckResponse;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBundle;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;

public final class MultiCallInvoker implements Function3 {
    /**
     * Its type depends on the selector: a Function1 for 0, 1, 6 and the default, an Indication for
     * 2, a MutexImpl for 3, a Spannable for 7, and so on.
     */
    public final Object first;
    /**
     * Passed without a cast for selectors 0 and 3; every other selector casts it, for example to
     * an InteractionSource for 2 or an Animatable for 5.
     */
    public final Object second;
    public final int selector;

    public MultiCallInvoker(Object object, Object object2, int n) {
        this.selector = n;
        this.first = object;
        this.second = object2;
    }

    /**
     * Fixes selector to 6 and stores the Function0 in second and the Function1 in first, matching
     * the cast order that case 6 uses.
     */
    public MultiCallInvoker(Function0 function0, Function1 function1) {
        this.selector = 6;
        this.second = function0;
        this.first = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.selector) {
            case 0: {
                // Selectors 0 and 3 take a Throwable, an untyped value and a CoroutineContext as
                // invoke arguments rather than a Composer and Integer pair.
                return BufferedChannel.a((Function1)this.first, this.second, (Throwable)object, object2, (CoroutineContext)object3);
            }

            case 1: {
                return ContextMenuUiKt.e((Function1)this.first, (ContextMenuColors) this.second, (ColumnScope)object, (Composer)object2, (Integer)object3);
            }

            case 2: {
                return IndicationKt.b((Indication)this.first, (InteractionSource)this.second, (Modifier)object, (Composer)object2, (Integer)object3);
            }

            case 3: {
                return MutexImpl.c((MutexImpl)this.first, this.second, (Throwable)object, object2, (CoroutineContext)object3);
            }

            case 4: {
                return ResumeCheckResultScreenKt.renderSuccessItem((ResumeCheckBundle)this.first, (ResumeCheckResponse.ResumeCheckSuccess)this.second, (LazyItemScope)object, (Composer)object2, (Integer)object3);
            }

            case 5: {
                // Selector 5 receives a Path, a Size and a LayoutDirection. Selectors 9 and 10
                // receive a MeasureScope, a Measurable and Constraints. These objects are never
                // called with a Composer.
                return SearchBarKt.m((Density)this.first, (Animatable)this.second, (Path)object, (Size)object2, (LayoutDirection)object3);
            }

            case 6: {
                return SelectionMagnifierKt.a((Function0)this.second, (Function1)this.first, (Modifier)object, (Composer)object2, (Integer)object3);
            }

            case 7: {
                return SpannableExtensions_androidKt.a((Spannable)this.first, (Function4)this.second, (SpanStyle)object, (Integer)object2, (Integer)object3);
            }

            case 8: {
                return TabKt.b((Function2)this.first, (Function2)this.second, (ColumnScope)object, (Composer)object2, (Integer)object3);
            }

            case 9: {
                return TabRowKt$ScrollableTabRowImpl$1$scope$1$1.a((Function4)this.first, (TabRowKt$ScrollableTabRowImpl$1$scope$1$1)this.second, (MeasureScope)object, (Measurable)object2, (Constraints)object3);
            }

            case 10: {
                return TabRowKt$TabRowImpl$1$scope$1$1.a((Function4)this.first, (TabRowKt$TabRowImpl$1$scope$1$1)this.second, (MeasureScope)object, (Measurable)object2, (Constraints)object3);
            }
        }
        // Any selector outside 0 to 10 ends here and needs a Function1 and a
        // MutableInteractionSource in the captured slots.
        return TextFieldPressGestureFilterKt.b((Function1)this.first, (MutableInteractionSource)this.second, (Modifier)object, (Composer)object2, (Integer)object3);
    }
}
