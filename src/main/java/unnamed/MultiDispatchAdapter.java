/*
 * One object serves as an activity-result callback, a Play services task completion listener, a
 * Compose alignment-line provider and a colour-space double function. Each call forwards the
 * stored Function1 and the incoming argument to a static helper picked by kind. The kind is fixed
 * at construction and shared by all four entry points. Each method sends any kind it does not list
 * to its own default branch, so every kind gives a result through every interface.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.compose.foundation.layout.AlignmentLineProviderBlock;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ResolvedFlexBoxConfig;
import androidx.compose.foundation.layout.ResolvedFlexItemInfo;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.Measured;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dorvovia.app1111.RemoteConfig.AppConfigClient;

import kotlin.jvm.functions.Function1;

public final class MultiDispatchAdapter implements ActivityResultCallback, OnCompleteListener, AlignmentLineProviderBlock, DoubleFunction {

    /** Selects which call this instance forwards to. */
    public final int kind;

    /**
     * Handed unchanged to every forwarded helper; this adapter never calls it itself.
     */
    public final Function1 target;

    public MultiDispatchAdapter(Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.compose.foundation.layout.AlignmentLineProviderBlock
    public int calculateAlignmentLinePosition(Measured measured) {
        int kind = this.kind;
        Function1 target = this.target;

        // Kinds 3, 4 and 5 each pick their own helper. Any other kind, for example 0 or 6, ends up
        // at RowScopeInstance.
        switch (kind) {
            case 3:
                return ColumnScopeInstance.a(target, measured);
            case 4:
                return ResolvedFlexBoxConfig.a(target, measured);
            case 5:
                return ResolvedFlexItemInfo.a(target, measured);
            default:
                return RowScopeInstance.a(target, measured);
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double value) {
        int kind = this.kind;
        Function1 target = this.target;

        // Kinds 6, 7 and 8 each select a different Rgb helper, and every other kind uses Rgb.g, so
        // the result depends only on kind, target and value.
        switch (kind) {
            case 6:
                return Rgb.h(target, value);
            case 7:
                return Rgb.e(target, value);
            case 8:
                return Rgb.b(target, value);
            default:
                return Rgb.g(target, value);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        int kind = this.kind;
        Function1 target = this.target;

        // Only kind 0 reaches helper a. Every other value, including kinds meant for the other
        // interfaces, goes to helper b.
        switch (kind) {
            case 0:
                ActivityResultCallerKt.a(target, result);
                return;

            default:
                ActivityResultCallerKt.b(target, result);
                return;
        }
    }

    /**
     * Ignores kind entirely: every completed task, successful or not, is handed with target to
     * AppConfigClient.onFetchComplete.
     */
    @Override
    public void onComplete(Task task) {
        AppConfigClient.onFetchComplete(this.target, task);
    }
}
