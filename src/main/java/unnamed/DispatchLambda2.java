/*
 * Packs two captured objects and an integer kind into a single one-argument Kotlin function, so
 * many unrelated callbacks share one class. The callbacks span Compose, networking, storage,
 * logging, dependency injection and app screens. When invoked, the switch on kind picks a static
 * target, casts first, second and the call argument to that target's parameter types, and returns
 * the target's result. The fields carry no typed contract. Correctness rests on each creator
 * pairing kind with objects of the right types, because a mismatch surfaces only as a
 * ClassCastException when the function runs.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.IndicatorLineNode;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.sqlite.SQLiteConnection;
import androidx.window.embedding.EmbeddingCompat;
import androidx.window.embedding.EmbeddingInterfaceCompat;

import com.lorderel.CustomLib.framework.BaseActivity;
import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.api.data.JobData.CustomMatchData;
import com.lorderel.api.data.JobData.JobDetailData;
import com.lorderel.api.data.JobData.SearchData;

import core_lib.databinding.DialogBottomSheetDatePickerViewBinding;

import dorvovia.app1111.core_lib.database.dao.LanguageDao_Impl;
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.JobCategoryViewModel;
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryKind;
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryModel;
import dorvovia.app1111.core_lib.dialog.timePicker.DatePickerBottomSheetDialog;
import dorvovia.app1111.databinding.FragmentEditExperienceBinding;
import dorvovia.app1111.databinding.FragmentFastOnJobHomeBinding;
import dorvovia.app1111.helper.DeepLinkHelper;
import dorvovia.app1111.view.Application.DeliveryFragment;
import dorvovia.app1111.view.CustomView.WebBottomSheet;
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;
import dorvovia.app1111.view.home.FastOnJobHomeFragment;
import dorvovia.app1111.view.home.HomeBaseFragment;
import dorvovia.app1111.view.newResume.adapter.JobCategoryAdapter;
import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment;

import io.github.oshai.kotlinlogging.KLoggingEventBuilder;
import io.github.oshai.kotlinlogging.internal.KLoggerHiddenExtensionsKt;
import io.ktor.http.auth.HttpAuthHeader;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.future.FutureKt;

import okhttp3.internal.cache.DiskLruCache;

import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.mp.KoinPlatform;

public final class DispatchLambda2 implements Function1 {
    /**
     * Has explicit cases for 0 to 28. Any other value, including negatives, reaches the default
     * branch.
     */
    public final int kind;
    /**
     * Its type varies with kind. For example, it holds a DatePickerBottomSheetDialog for kind 0
     * but a DataManager for kind 2.
     */
    public final Object first;
    public final Object second;

    public DispatchLambda2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        // The call argument is cast differently per case. Kinds 10, 12 and 13 cast it to
        // Throwable, and kind 5 casts it to IOException.
        Object resultArg = p1;

        switch (kind) {
            case 0: {
                // The selected LocalDate arrives as the argument, while the dialog and its binding
                // are fixed at creation.
                return DatePickerBottomSheetDialog.onDateSelected((DatePickerBottomSheetDialog) first, (DialogBottomSheetDatePickerViewBinding) second, (LocalDate) resultArg);
            }
            case 1: {
                // Kinds 1 and 17 both take a ContentDrawScope argument, so they run against
                // whatever draw scope the caller supplies.
                return DatePickerKt.A((androidx.compose.material3.SelectedRangeInfo) first, (androidx.compose.material3.DatePickerColors) second, (ContentDrawScope) resultArg);
            }
            case 2: {
                // DataManager and BaseActivity are captured, and only the SearchData is supplied
                // per call.
                return DeepLinkHelper.openCompanySearchList((DataManager) first, (BaseActivity) second, (SearchData) resultArg);
            }
            case 3: {
                // The Float is the only per-call value, and the coroutine scope and Animatable are
                // captured.
                return DefaultModalWideNavigationRailOverride.c((kotlinx.coroutines.CoroutineScope) first, (Animatable) second, (Float) resultArg);
            }
            case 4: {
                return DeliveryFragment.handleJobCollectIconClick((DeliveryFragment) first, (ArrayList) second, (Boolean) resultArg);
            }
            case 5: {
                return DiskLruCache.Editor.a((DiskLruCache) first, (DiskLruCache.Editor) second, (IOException) resultArg);
            }
            case 6: {
                // Here first is the fragment and second is the binding. Kind 9 reverses that
                // order, taking the binding first and the fragment second, so swapping them at
                // creation breaks the cast.
                return EditExperienceFragment.onJobCategoryDeleteClick((EditExperienceFragment) first, (FragmentEditExperienceBinding) second, (JobCategoryAdapter.JobCategoryModel) resultArg);
            }
            case 7: {
                return EditProcessor.a((androidx.compose.ui.text.input.EditCommand) first, (androidx.compose.ui.text.input.EditProcessor) second, (androidx.compose.ui.text.input.EditCommand) resultArg);
            }
            case 8: {
                return EmbeddingCompat.a((EmbeddingInterfaceCompat.EmbeddingCallbackInterface) first, (EmbeddingCompat) second, (java.util.List) resultArg);
            }
            case 9: {
                return FastOnJobHomeFragment.bindHomeAdBanners((FragmentFastOnJobHomeBinding) first, (FastOnJobHomeFragment) second, (java.util.List) resultArg);
            }
            case 10: {
                return FocusableNode.a((androidx.compose.foundation.interaction.MutableInteractionSource) first, (Interaction) second, (Throwable) resultArg);
            }
            case 11: {
                return FontFamilyResolverImpl.c((androidx.compose.ui.text.font.FontFamilyResolverImpl) first, (androidx.compose.ui.text.font.TypefaceRequest) second, (kotlin.jvm.functions.Function1) resultArg);
            }
            case 12: {
                return FutureKt.d((java.util.concurrent.CompletableFuture) first, (kotlinx.coroutines.Deferred) second, (Throwable) resultArg);
            }
            case 13: {
                return HandlerContext.a((HandlerContext) first, (DispatchRunnable) second, (Throwable) resultArg);
            }
            case 14: {
                // Kind 14 captures a WebBottomSheet and the fragment, and the per-call String is
                // passed third.
                return HomeBaseFragment.handleAdBottomSheetUrl((WebBottomSheet) first, (HomeBaseFragment) second, (String) resultArg);
            }
            case 15: {
                // Here second is a String captured at creation, and the Boolean is the per-call
                // argument.
                return HomeBaseFragment.handleViewCreatedDeepLink((HomeBaseFragment) first, (String) second, (Boolean) resultArg);
            }
            case 16: {
                return HttpAuthHeader.Parameterized.a((io.ktor.http.auth.HttpAuthHeader.Parameterized) first, (io.ktor.http.auth.HeaderValueEncoding) second, (io.ktor.http.HeaderValueParam) resultArg);
            }
            case 17: {
                return IndicatorLineNode.b((androidx.compose.ui.graphics.Path) first, (IndicatorLineNode) second, (ContentDrawScope) resultArg);
            }
            case 18: {
                return InfiniteTransitionKt.b((InfiniteTransition) first, (InfiniteTransition.TransitionAnimationState) second, (DisposableEffectScope) resultArg);
            }
            case 19: {
                // The captured JobCategoryKind stays constant, while each JobCategoryModel arrives
                // as the argument.
                return JobCategoryViewModel.matchesKindFilter((JobCategoryViewModel) first, (JobCategoryKind) second, (JobCategoryModel) resultArg);
            }
            case 20: {
                // Kind 20 captures JobDetailData first and the fragment second. Kinds 21 and 22
                // put the fragment second after a Function0 or a Function1. The argument is a
                // Boolean for kinds 20 and 21 but a List for kind 22.
                return JobDetailPageFragment.onUnfavoriteResult((JobDetailData) first, (JobDetailPageFragment) second, (Boolean) resultArg);
            }
            case 21: {
                return JobDetailPageFragment.onSimilarJobUnfavoriteResult((JobDetailPageFragment) first, (Function0) second, (Boolean) resultArg);
            }
            case 22: {
                return JobDetailPageFragment.invokeWithResumeListState((Function1) first, (JobDetailPageFragment) second, (java.util.List) resultArg);
            }
            case 23: {
                return JobSearchResultFragment.saveMatchData((JobSearchResultFragment) first, (ArrayList) second, (CustomMatchData) resultArg);
            }
            case 24: {
                // Kind 24 requires first to be an Object[], while kind 25 passes first uncast, so
                // any object is accepted there.
                return KLoggerHiddenExtensionsKt.d((Object[]) first, (KLoggingEventBuilder.InternalCompilerData) second, (KLoggingEventBuilder) resultArg);
            }
            case 25: {
                return KLoggerHiddenExtensionsKt.e(first, (KLoggingEventBuilder.InternalCompilerData) second, (KLoggingEventBuilder) resultArg);
            }
            case 26: {
                // A Level is captured first and a List second, and the KoinApplication is the
                // per-call argument.
                return KoinPlatform.a((Level) first, (java.util.List) second, (KoinApplication) resultArg);
            }
            case 27: {
                // The SQLiteConnection is supplied per call, while the DAO and the list to insert
                // are captured up front.
                return LanguageDao_Impl.insertAllItems((LanguageDao_Impl) first, (java.util.List) second, (SQLiteConnection) resultArg);
            }
            case 28: {
                // The Integer argument is passed boxed, as the target's third parameter.
                return LazyGridMeasureKt.d((androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider) first, (androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider) second, (Integer) resultArg);
            }
            // Kinds 29 and above, and all negative kinds, end here, with the argument cast to Map.
            default: {
                // Companion member reached through a null-typed receiver
                return ((LazySaveableStateHolder.Companion) null)
                        .a((SaveableStateRegistry) first, (SaveableStateHolder) second, (java.util.Map) resultArg);
            }
        }
    }
}
