/*
 * Adapts four two-argument calls to Function2. Four captured values fill the leading parameters,
 * and the two call arguments fill the trailing ones. Cases 0 and 3 read the call arguments as a
 * Composer and an Integer, while cases 1 and 2 read them as a Boolean and a folder item.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.lorderel.CustomLib.framework.BaseFragment;

import dorvovia.app1111.helper.CompanyCollectHelper;
import dorvovia.app1111.helper.JobCollectHelper;
import dorvovia.app1111.view.Application.ResumeCheckResultFragment;
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchFunction2 implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Its type changes with kind: a context menu provider for kind 0, a callback for kinds 1 and
     * 2, and a State for any other kind.
     */
    public final Object quaternary;

    public SwitchFunction2(int kind, Object primary, Object secondary, Object tertiary, Object quaternary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final Object invoke(Object i1, Object i2) {
        switch (kind) {
            case 0:
                // The Integer is unboxed here and in the default branch, so a null second argument
                // throws a NullPointerException.
                return BasicTextContextMenuProviderKt.e((Modifier) primary, (MutableState) secondary, (Function2) tertiary, (BasicTextContextMenuProvider) quaternary, (Composer) i1, ((Integer) i2).intValue());
            case 1:
                // Kinds 1 and 2 pass the Boolean without unboxing it, so a null value reaches the
                // called method unchanged.
                return CompanyCollectHelper.onChooseFolderCreated((Function1) primary, (CompanyCollectHelper) secondary, (BaseFragment) tertiary, (Function1) quaternary, (Boolean) i1, (ChooseFolderAdapter.ItemData.Item) i2);
            case 2:
                return JobCollectHelper.onChooseFolderCreated((Function1) primary, (JobCollectHelper) secondary, (BaseFragment) tertiary, (Function1) quaternary, (Boolean) i1, (ChooseFolderAdapter.ItemData.Item) i2);
            default:
                return ResumeCheckResultFragment.composeResultScreen((ResumeCheckResultFragment) primary, (State) secondary, (State) tertiary, (State) quaternary, (Composer) i1, ((Integer) i2).intValue());
        }
    }
}
