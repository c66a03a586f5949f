/*
 * Packs a few captured values into one Function2, whose invoke forwards them with its two call
 * arguments to a static function chosen by caseId. In almost every branch the call arguments are a
 * Composer and a boxed int, and each captured value is cast to the type that branch needs. Case 10
 * instead takes a Boolean and a String as a job-event result. The constructor used only decides
 * which parameter ends up in which field, so the caller must pair each caseId with values of
 * matching types or the casts fail inside invoke.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import com.lorderel.api.data.JobData.JobData;
import com.mikepenz.markdown.m2.elements.MarkdownCheckBoxKt;
import com.melnero.shared.design.ColorVariable;
import com.melnero.shared.design.ColorVariables;

import dorvovia.app1111.view.home.HomeBaseFragment;
import dorvovia.app1111.view.home.HomeBaseFragment$getOnJobEventHandle$1;
import dorvovia.app1111.view.home.HomeTab.HomeJobAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import org.intellij.markdown.ast.ASTNode;

// Shared holder for several two-argument lambdas; the captured values are interpreted per caseId.
public final class ComposableLambdaInvoker2 implements Function2 {
    /**
     * Selects the branch in invoke. Any value below 0 or above 16 reaches the default branch.
     */
    public final int caseId;
    /**
     * firstArg, secondArg and thirdArg are typed as Object because their meaning changes with
     * caseId. For example, secondArg is a Function2 in case 0 but a String in case 4.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Passed unchanged as the fourth argument of every branch. In case 10 it holds the list
     * position given to the job-data constructor.
     */
    public final int intArg;

    /**
     * General form: every argument is stored in the field of the same name, whatever order the
     * caller lists them in.
     */
    public ComposableLambdaInvoker2(int intArg, int caseId, Object firstArg, Object secondArg, Object thirdArg) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.intArg = intArg;
    }

    /**
     * secondArg arrives typed as Function2 but is stored in the Object field. The parameter order
     * differs from the field order, so placement follows the parameter names.
     */
    public ComposableLambdaInvoker2(Object firstArg, Object thirdArg, Function2 secondArg, int intArg, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
    }

    /**
     * Both secondArg and thirdArg arrive as Function2, which matches branches such as 0, 2 and 15
     * that cast both of them to Function2.
     */
    public ComposableLambdaInvoker2(Function2 secondArg, Function2 thirdArg, Object firstArg, int intArg, int caseId) {
        this.caseId = caseId;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.intArg = intArg;
    }

    /**
     * Fixes caseId at 10, so invoke always reaches the job-event handler. The adapter position
     * goes into intArg and the fragment into thirdArg.
     */
    public ComposableLambdaInvoker2(JobData jobData, HomeJobAdapter homeJobAdapter, int position, HomeBaseFragment homeBaseFragment) {
        this.caseId = 10;
        this.firstArg = jobData;
        this.secondArg = homeJobAdapter;
        this.intArg = position;
        this.thirdArg = homeBaseFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseId) {
            case 0:
                // p2 is unboxed with intValue, so a null p2 throws NullPointerException, and p1
                // must be a Composer.
                return AlertDialogKt.e((ColumnScope) this.firstArg, (Function2) this.secondArg, (Function2) this.thirdArg, this.intArg, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                // thirdArg supplies the Alignment and secondArg the Function2, so the field order
                // does not follow the callee's parameter order. The same holds in cases 3, 5, 7
                // and 14.
                return AndroidSelectionHandles_androidKt.c((OffsetProvider) this.firstArg, (Alignment) this.thirdArg, (Function2) this.secondArg, this.intArg, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return BackdropScaffoldKt.a((BackdropValue) this.firstArg, (Function2) this.secondArg, (Function2) this.thirdArg, this.intArg, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                return BasicTextContextMenuProviderKt.f((ProvidableCompositionLocal) this.firstArg, (Function5) this.thirdArg, (Function2) this.secondArg, this.intArg, (Composer) p1, ((Integer) p2).intValue());
            case 4:
                return CanvasKt.a((Modifier) this.firstArg, (String) this.secondArg, (Function1) this.thirdArg, this.intArg, (Composer) p1, ((Integer) p2).intValue());
            case 5:
                return ColorVariable.provideContent((ColorVariable) this.firstArg, (ColorVariables) this.thirdArg, (Function2) this.secondArg, this.intArg, (Composer) p1, ((Integer) p2).intValue());
            case 6:
                // secondArg and thirdArg are passed without casts here, so any type gets through
                // this point and checking is left to the callee.
                return ComposableLambdaImpl.l((ComposableLambdaImpl) this.firstArg, this.secondArg, this.thirdArg, this.intArg, (Composer) p1, ((Integer) p2).intValue());
            case 7:
                return CoreTextFieldKt.n((Modifier) this.firstArg, (TextFieldSelectionManager) this.thirdArg, (Function2) this.secondArg, this.intArg, (Composer) p1, ((Integer) p2).intValue());
            case 8:
                return DefaultTextContextMenuDropdownProvider_androidKt.d((TextContextMenuSession) this.firstArg, (TextContextMenuDataProvider) this.secondArg, (Function0) this.thirdArg, this.intArg, (Composer) p1, ((Integer) p2).intValue());
            case 9:
                return ExposedDropdownMenu_androidKt.a((View) this.firstArg, (Density) this.secondArg, (Function0) this.thirdArg, this.intArg, (Composer) p1, ((Integer) p2).intValue());
            case 10:
                // Unlike the other branches, p1 is unboxed as a Boolean and p2 is cast to String.
                // A null p1 throws NullPointerException.
                return HomeBaseFragment$getOnJobEventHandle$1.onJobEventResult((JobData) this.firstArg, (HomeJobAdapter) this.secondArg, this.intArg, (HomeBaseFragment) this.thirdArg, ((Boolean) p1).booleanValue(), (String) p2);
            case 11:
                return LifecycleEffectKt.m((LifecycleOwner) this.firstArg, (LifecycleStartStopEffectScope) this.secondArg, (Function1) this.thirdArg, this.intArg, (Composer) p1, ((Integer) p2).intValue());
            case 12:
                return LifecycleEffectKt.f((LifecycleOwner) this.firstArg, (LifecycleResumePauseEffectScope) this.secondArg, (Function1) this.thirdArg, this.intArg, (Composer) p1, ((Integer) p2).intValue());
            case 13:
                return MarkdownCheckBoxKt.a((String) this.firstArg, (ASTNode) this.secondArg, (TextStyle) this.thirdArg, this.intArg, (Composer) p1, ((Integer) p2).intValue());
            case 14:
                // thirdArg is passed without a cast, while secondArg must be a Function2.
                return RetainedValuesStoreRegistry.b((RetainedValuesStoreRegistry) this.firstArg, this.thirdArg, (Function2) this.secondArg, this.intArg, (Composer) p1, ((Integer) p2).intValue());
            case 15:
                return SegmentedButtonKt.i((Function2) this.secondArg, (Function2) this.thirdArg, (PaddingValues) this.firstArg, this.intArg, (Composer) p1, ((Integer) p2).intValue());
            case 16:
                // secondArg must be an Object[]. An array of a narrower reference type also passes
                // the cast, because Java arrays are covariant.
                return TextLinkScope.h((TextLinkScope) this.firstArg, (Object[]) this.secondArg, (Function1) this.thirdArg, this.intArg, (Composer) p1, ((Integer) p2).intValue());
            default:
                // firstArg is cast to Function3, and both secondArg and thirdArg to Function2. So
                // an out-of-range caseId paired with other value types fails here with
                // ClassCastException.
                return TimePickerDialogKt.c((Function2) this.secondArg, (Function2) this.thirdArg, (Function3) this.firstArg, this.intArg, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
