/*
 * Wraps one captured object as a no-argument function whose result comes from a static helper
 * chosen by kind. Each case casts target to the type its helper expects and returns whatever that
 * helper returns. The helpers cover the app's resume, search, settings and sheet screens as well
 * as Compose, lifecycle, saved-state, Room, serialization and Koin classes. The object is held for
 * the lifetime of this instance. Because the cast happens only on invoke, the kind given at
 * construction must match the type of target.
 */
package unnamed;

import android.app.Service;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.gestures.Scrollable2DNode;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.internal.PredictiveBackState;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.compose.ui.text.platform.style.ShaderBrushSpan;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.SharedSQLiteStatement;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import com.melnero.shared.dto.ResumeCheckWorkDto;

import dorvovia.app1111.UtilsView.ResumeOnlinePrintWebActivity;
import dorvovia.app1111.core_lib.widget.sheet.SheetCallButtonView;
import dorvovia.app1111.core_lib.widget.sheet.SheetHeaderView;
import dorvovia.app1111.core_lib.widget.textField.SelectView;
import dorvovia.app1111.core_lib.widget.textField.SelectedOptionView;
import dorvovia.app1111.view.Application.SimilarDetailDialogFragment;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckViewModel;
import dorvovia.app1111.view.Application.resumecheck.ResumeSuggestionContentKt;
import dorvovia.app1111.view.Search.SearchCompanyFragment;
import dorvovia.app1111.view.Search.SearchFastOnJobFragment;
import dorvovia.app1111.view.Search.SearchJobFragment;
import dorvovia.app1111.view.Search.SearchWorkFragment;
import dorvovia.app1111.view.home.setting.personalSetting.SettingMemberViewModel;
import dorvovia.app1111.view.home.setting.personalSetting.SettingNotifyViewModel;
import dorvovia.app1111.view.newResume.ResumeCollectionFragment;
import dorvovia.app1111.view.newResume.ResumeDetailFragment;
import dorvovia.app1111.view.newResume.ResumePreviewFragment;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;

import org.koin.android.scope.ServiceExtKt;
import org.koin.core.scope.Scope;

public final class ReferenceGetter implements Function0 {

    /**
     * Values 0 to 28 each have their own case; 29 and any other value fall through to the
     * SimilarDetailDialogFragment helper.
     */
    public final int kind;
    /**
     * Typed as Object so one class can serve every case; a mismatch with kind shows up as a
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object target;

    public ReferenceGetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        // Every branch returns directly, so no case falls through to the next, and kind is
        // compared again on every call.
        switch (kind) {
            case 0 -> {
                return ResumeCheckViewModel.supplyCheckValue((ResumeCheckViewModel) target);
            }
            case 1 -> {
                return ResumeCollectionFragment.supplyCollectionValue((ResumeCollectionFragment) target);
            }
            case 2 -> {
                return ResumeDetailFragment.supplyDetailValue((ResumeDetailFragment) target);
            }
            case 3 -> {
                return ResumeOnlinePrintWebActivity.supplyPrintWebValue((ResumeOnlinePrintWebActivity) target);
            }
            case 4 -> {
                return ResumePreviewFragment.supplyPreviewValue((ResumePreviewFragment) target);
            }
            case 5 -> {
                // Unlike most cases, the target here is a data object, a ResumeCheckWorkDto,
                // rather than a screen, view or view model.
                return ResumeSuggestionContentKt.supplyWorkSuggestionValue((ResumeCheckWorkDto) target);
            }
            case 6 -> {
                return SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper) target);
            }
            case 7 -> {
                // The target is accepted as any ViewModelStoreOwner, so the captured object need
                // not be a particular class.
                return SavedStateHandlesProvider.a((ViewModelStoreOwner) target);
            }
            case 8 -> {
                return ((SavedStateRegistryController.Companion) null).a((SavedStateRegistryOwner) target);
            }
            case 9 -> {
                return Scope.a((Scope) target);
            }
            case 10 -> {
                return Scrollable2DNode.b((Scrollable2DNode) target);
            }
            case 11 -> {
                // The target must be a PredictiveBackState, not a SearchBarState, even though this
                // case also reads from search bar code like case 12.
                return SearchBarKt.x((PredictiveBackState) target);
            }
            case 12 -> {
                return SearchBarState.a((SearchBarState) target);
            }
            case 13 -> {
                return SearchCompanyFragment.supplyCompanySearchValue((SearchCompanyFragment) target);
            }
            case 14 -> {
                return SearchFastOnJobFragment.supplyFastOnJobValue((SearchFastOnJobFragment) target);
            }
            case 15 -> {
                return SearchJobFragment.supplyJobSearchValue((SearchJobFragment) target);
            }
            case 16 -> {
                return SearchWorkFragment.supplyWorkSearchValue((SearchWorkFragment) target);
            }
            case 17 -> {
                return SeekableTransitionState.a((SeekableTransitionState) target);
            }
            case 18 -> {
                return SelectView.supplySelectValue((SelectView) target);
            }
            case 19 -> {
                return SelectedOptionView.supplySelectedOptionValue((SelectedOptionView) target);
            }
            case 20 -> {
                return SerialDescriptorImpl.a((SerialDescriptorImpl) target);
            }
            case 21 -> {
                // Accepts any Android Service and passes it straight to the Koin extension helper.
                return ServiceExtKt.a((Service) target);
            }
            case 22 -> {
                return SettingMemberViewModel.supplyMemberValue((SettingMemberViewModel) target);
            }
            case 23 -> {
                return SettingNotifyViewModel.supplyNotifyValue((SettingNotifyViewModel) target);
            }
            case 24 -> {
                return ShaderBrushSpan.a((ShaderBrushSpan) target);
            }
            case 25 -> {
                // The target is a Room SharedSQLiteStatement, and the helper's result is returned
                // unchanged as the function result.
                return SharedSQLiteStatement.a((SharedSQLiteStatement) target);
            }
            case 26 -> {
                return SheetCallButtonView.supplyCallButtonValue((SheetCallButtonView) target);
            }
            case 27 -> {
                return SheetHeaderView.supplyHeaderValue((SheetHeaderView) target);
            }
            case 28 -> {
                return SheetState.b((SheetState) target);
            }
            // Reached for 29 and for any unlisted kind, including negative values.
            default -> {
                return SimilarDetailDialogFragment.supplySimilarDetailValue((SimilarDetailDialogFragment) target);
            }
        }
    }
}
