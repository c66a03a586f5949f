/*
 * Function1 that gathers thirty unrelated one-argument callbacks, from PickerManager helpers to
 * progress indicator, semantics and pull-refresh helpers, behind one selector. Only the selector
 * is stored, so an instance keeps no per-call state and can be reused. Each branch expects a
 * different argument type: RegionModel for 0 and 9 to 11, JobCategoryModel for 1 to 4,
 * NationalityModel for 5 to 8, Context for 12 and 13, KeyframesSpec.KeyframesSpecConfig for 14 to
 * 25, SemanticsPropertyReceiver for 26 to 28 and ContentDrawScope otherwise. Pairing a selector
 * with the wrong argument type throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.ProgressSemanticsKt;
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryModel;
import dorvovia.app1111.core_lib.dialog.nationalityPicker.model.NationalityModel;
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionModel;
import dorvovia.app1111.manager.PickerManager;

import kotlin.jvm.functions.Function1;

public final class PickerFunction1 implements Function1 {
    public final int selector;

    public PickerFunction1(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object it) {
        // The mapping is positional, so similar names do not imply the same input: selector 10
        // calls foreignJobCategory$lambda$39 with a RegionModel, while selector 2 calls
        // foreignJobCategory$lambda$5 with a JobCategoryModel.
        switch (this.selector) {
            case 0:
                return PickerManager.foreignkey$lambda$7((RegionModel)it);
            case 1:
                return PickerManager.foreignArea$lambda$6((JobCategoryModel)it);
            case 2:
                return PickerManager.foreignJobCategory$lambda$5((JobCategoryModel)it);
            case 3:
                return PickerManager.foreignWorkAbility$lambda$4((JobCategoryModel)it);
            case 4:
                return PickerManager.foreignLanguage$lambda$3((JobCategoryModel)it);
            case 5:
                return PickerManager.nationalityForeignKey$lambda$2((NationalityModel)it);
            case 6:
                return PickerManager.nationalityForeignOutside$lambda$1((NationalityModel)it);
            case 7:
                return PickerManager.nationalityForeignMainland$lambda$0((NationalityModel)it);
            case 8:
                return PickerManager.nationalityForeignChina$lambda$63((NationalityModel)it);
            case 9:
                return PickerManager.regionForeignKey((RegionModel)it);
            case 10:
                return PickerManager.foreignJobCategory$lambda$39((RegionModel)it);
            case 11:
                return PickerManager.foreignWorkAbility$lambda$38((RegionModel)it);
            case 12:
                // Selectors 12 and 13 expect an Android Context.
                return PreferenceDataStoreDelegateKt.a((Context)it);
            case 13:
                return ProcessTextApi23Impl.a((Context)it);
            // Two ProgressIndicatorKt classes are mixed below: the imported one from
            // androidx.compose.material3, and androidx.compose.material written out in full. Check
            // the package before changing a branch.
            case 14:
                return ProgressIndicatorKt.f((KeyframesSpec.KeyframesSpecConfig)it);
            case 15:
                return androidx.compose.material.ProgressIndicatorKt.p((KeyframesSpec.KeyframesSpecConfig)it);
            case 16:
                return androidx.compose.material.ProgressIndicatorKt.t((KeyframesSpec.KeyframesSpecConfig)it);
            case 17:
                return androidx.compose.material.ProgressIndicatorKt.f((KeyframesSpec.KeyframesSpecConfig)it);
            case 18:
                return androidx.compose.material.ProgressIndicatorKt.l((KeyframesSpec.KeyframesSpecConfig)it);
            case 19:
                return ProgressIndicatorKt.j((KeyframesSpec.KeyframesSpecConfig)it);
            case 20:
                return androidx.compose.material.ProgressIndicatorKt.i((KeyframesSpec.KeyframesSpecConfig)it);
            case 21:
                return ProgressIndicatorKt.p((KeyframesSpec.KeyframesSpecConfig)it);
            case 22:
                return ProgressIndicatorKt.D((KeyframesSpec.KeyframesSpecConfig)it);
            case 23:
                return ProgressIndicatorKt.C((KeyframesSpec.KeyframesSpecConfig)it);
            case 24:
                return ProgressIndicatorKt.q((KeyframesSpec.KeyframesSpecConfig)it);
            case 25:
                return androidx.compose.material.ProgressIndicatorKt.m((KeyframesSpec.KeyframesSpecConfig)it);
            // From here the argument is a SemanticsPropertyReceiver rather than a keyframes
            // config.
            case 26:
                return androidx.compose.material.ProgressIndicatorKt.g((SemanticsPropertyReceiver)it);
            case 27:
                return ProgressSemanticsKt.b((SemanticsPropertyReceiver)it);
            case 28:
                return PullRefreshIndicatorKt.d((SemanticsPropertyReceiver)it);
            // Selector 29 and every unmatched value call PullRefreshIndicatorTransformKt.b, which
            // needs a ContentDrawScope.
            default:
                return PullRefreshIndicatorTransformKt.b((ContentDrawScope)it);
        }
    }
}
