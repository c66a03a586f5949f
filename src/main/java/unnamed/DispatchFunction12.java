/*
 * Adapts one of thirty static calls to the single-argument Kotlin Function1 interface, so a caller
 * can pass around a callback that carries two values captured at construction. The constructor
 * stores an integer selector and two objects. Invoke switches on the selector, casts the stored
 * objects and the incoming argument to the types that branch's target expects, and returns the
 * target's result unchanged. Nothing is written after construction, so one instance can be invoked
 * many times with the same captured values. The selector and the argument types must agree: a
 * non-null value of the wrong type fails at the cast with a ClassCastException, not at the switch.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.MutableWindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operations;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;
import androidx.compose.ui.tooling.animation.search.SearchInfo;
import androidx.sqlite.SQLiteConnection;

import com.lorderel.api.data.JobData.ResumeData;
import com.lorderel.api.data.JobData.SearchData;
import com.skydoves.retrofit.adapters.result.internals.ResultDeferredCallAdapter;

import dorvovia.app1111.Data.JobViewData;
import dorvovia.app1111.DataEnum.PhotoBottomType;
import dorvovia.app1111.core_lib.database.dao.SearchRecommendDao_Impl;
import dorvovia.app1111.core_lib.database.entities.SearchRecommendEntity;
import dorvovia.app1111.core_lib.dialog.regionPicker.RegionPickerViewModel;
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionKind;
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionModel;
import dorvovia.app1111.databinding.ViewResumeDetailResumeImportConfirmBinding;
import dorvovia.app1111.view.Search.Map.MapJobFragment;
import dorvovia.app1111.view.Search.SearchCompanyFragment;
import dorvovia.app1111.view.Search.SearchCompanyMoreFragment;
import dorvovia.app1111.view.Search.SearchFastOnJobFragment;
import dorvovia.app1111.view.Search.SearchJobFragment;
import dorvovia.app1111.view.Search.SearchJobMoreFragment;
import dorvovia.app1111.view.Search.SearchWorkFragment;
import dorvovia.app1111.view.Search.SearchWorkMoreFragment;
import dorvovia.app1111.view.newResume.CropPhotoBottomSheet;
import dorvovia.app1111.view.newResume.ResumeCollectionFragment;
import dorvovia.app1111.view.newResume.ResumeDetailFragment;
import dorvovia.app1111.view.newResume.ResumeMainFragment;
import dorvovia.app1111.view.newResume.ResumeMainFragment$addResumeBottomSheetItemClickListener$1;
import dorvovia.app1111.view.newResume.ResumeMainFragment$setButtonClick$2;
import dorvovia.app1111.view.newResume.ResumePersonalFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Call;

public final class DispatchFunction12 implements Function1 {
    // Picks which lambda body this instance forwards to
    public final int selector;
    /**
     * Captured value passed as the first argument of every branch's target. Its expected type
     * depends on the selector: for example an ArrayList for selector 0 and a Recomposer for
     * selector 7.
     */
    public final Object firstArg;
    /**
     * Captured value passed as the second argument. Like firstArg it is held as Object and cast
     * only inside invoke, so a wrong type is detected when the function is called, not when it is
     * built.
     */
    public final Object secondArg;

    /**
     * Parameter order differs from field order because the selector comes last. For example, new
     * DispatchFunction12(a, b, 9) stores a in firstArg and b in secondArg, and routes to
     * RegionPickerViewModel.handleRegionModel.
     */
    public DispatchFunction12(Object obj, Object obj2, int i) {
        this.selector = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selectors 0 through 28 each pick one explicit branch; every other value, including
        // negatives, falls to the default branch.
        switch (this.selector) {
            case 0:
                // The list and the fragment are fixed at construction, while the selected
                // JobViewData arrives with each call.
                return MapJobFragment.onJobViewDataSelected((ArrayList) this.firstArg, (MapJobFragment) this.secondArg, (JobViewData) obj);
            case 1:
                return ModalBottomSheetKt.r((SheetState) this.firstArg, (Animatable) this.secondArg, (GraphicsLayerScope) obj);
            case 2:
                return androidx.compose.material.ModalBottomSheetKt.j((ModalBottomSheetState) this.firstArg, (CoroutineScope) this.secondArg, (SemanticsPropertyReceiver) obj);
            case 3:
                // Cases 3 and 4 have the same shape but target two different Operations classes,
                // one from the linkbuffer package and one from the gapbuffer package. Only the
                // selector decides which one runs.
                return Operations.a((Operations) this.firstArg, (String) this.secondArg, obj);
            case 4:
                return androidx.compose.runtime.composer.gapbuffer.changelist.Operations.a((androidx.compose.runtime.composer.gapbuffer.changelist.Operations) this.firstArg, (String) this.secondArg, obj);
            case 5:
                return PagerMeasureKt.c((MutableState) this.firstArg, (List) this.secondArg, (Placeable.PlacementScope) obj);
            case 6:
                return PreviewAnimationClock.a((SearchInfo) this.firstArg, (PreviewAnimationClock) this.secondArg, obj);
            case 7:
                // The two Throwable parameters come from different places: one was captured in
                // secondArg at construction, the other is supplied when the function is invoked.
                return Recomposer.f((Recomposer) this.firstArg, (Throwable) this.secondArg, (Throwable) obj);
            case 8:
                return Recomposer.b((ControlledComposition) this.firstArg, (MutableScatterSet) this.secondArg, obj);
            case 9:
                // firstArg is cast only to the raw Set interface, so its element types are not
                // checked here.
                return RegionPickerViewModel.handleRegionModel((Set) this.firstArg, (RegionKind) this.secondArg, (RegionModel) obj);
            case 10:
                // The CompletableDeferred and the Retrofit Call are both captured, and the
                // Throwable is the value received at invoke time.
                return ResultDeferredCallAdapter.a((CompletableDeferred) this.firstArg, (Call) this.secondArg, (Throwable) obj);
            case 11:
                // Cases 11, 13 and 16 share the same photo-type shape but target three different
                // fragment classes. The selector must match the fragment actually stored in
                // firstArg, or the cast fails.
                return ResumeCollectionFragment.onPhotoBottomTypeSelected((ResumeCollectionFragment) this.firstArg, (CropPhotoBottomSheet) this.secondArg, (PhotoBottomType) obj);
            case 12:
                return ResumeDetailFragment.onImportConfirmInput((ResumeDetailFragment) this.firstArg, (ViewResumeDetailResumeImportConfirmBinding) this.secondArg, (String) obj);
            case 13:
                return ResumeMainFragment.onPhotoBottomTypeSelected((ResumeMainFragment) this.firstArg, (CropPhotoBottomSheet) this.secondArg, (PhotoBottomType) obj);
            case 14:
                return ResumeMainFragment$addResumeBottomSheetItemClickListener$1.handleResumeInput((ResumeMainFragment) this.firstArg, (ResumeData) this.secondArg, (String) obj);
            case 15:
                // secondArg is a String here, unlike case 14 where it is cast to ResumeData. An
                // instance built for one of these selectors cannot stand in for the other.
                return ResumeMainFragment$setButtonClick$2.handleButtonInput((ResumeMainFragment) this.firstArg, (String) this.secondArg, (String) obj);
            case 16:
                return ResumePersonalFragment.onPhotoBottomTypeSelected((ResumePersonalFragment) this.firstArg, (CropPhotoBottomSheet) this.secondArg, (PhotoBottomType) obj);
            case 17:
                return ScaffoldKt.c((MutableWindowInsets) this.firstArg, (WindowInsets) this.secondArg, (WindowInsets) obj);
            case 18:
                return ((SearchBarState.Companion) null).b((AnimationSpec) this.firstArg, (AnimationSpec) this.secondArg, (List) obj);
            case 19:
                // Cases 19 to 23, 25 and 26 all take a fragment, a captured SearchData and an
                // incoming String, and each targets a different search fragment class. Case 24,
                // between them, has a database shape instead.
                return SearchCompanyFragment.onSearchDataInput((SearchCompanyFragment) this.firstArg, (SearchData) this.secondArg, (String) obj);
            case 20:
                return SearchCompanyMoreFragment.onSearchDataInput((SearchCompanyMoreFragment) this.firstArg, (SearchData) this.secondArg, (String) obj);
            case 21:
                return SearchFastOnJobFragment.onSearchDataInput((SearchFastOnJobFragment) this.firstArg, (SearchData) this.secondArg, (String) obj);
            case 22:
                return SearchJobFragment.onSearchDataInput((SearchJobFragment) this.firstArg, (SearchData) this.secondArg, (String) obj);
            case 23:
                return SearchJobMoreFragment.onSearchDataInput((SearchJobMoreFragment) this.firstArg, (SearchData) this.secondArg, (String) obj);
            case 24:
                // The DAO and the entity are captured, and the SQLiteConnection is supplied per
                // call, so the same function can run against whichever connection the caller
                // passes in.
                return SearchRecommendDao_Impl.executeWithEntity((SearchRecommendDao_Impl) this.firstArg, (SearchRecommendEntity) this.secondArg, (SQLiteConnection) obj);
            case 25:
                return SearchWorkFragment.onSearchDataInput((SearchWorkFragment) this.firstArg, (SearchData) this.secondArg, (String) obj);
            case 26:
                return SearchWorkMoreFragment.onSearchDataInput((SearchWorkMoreFragment) this.firstArg, (SearchData) this.secondArg, (String) obj);
            case 27:
                // A CoroutineScope and a Clipboard are captured; the AnnotatedString is the value
                // supplied per call.
                return SelectionContainerKt.l((CoroutineScope) this.firstArg, (Clipboard) this.secondArg, (AnnotatedString) obj);
            case 28:
                // secondArg is itself a Function1, cast to the raw interface with no check on its
                // parameter types.
                return SelectionManager.b((SelectionManager) this.firstArg, (Function1) this.secondArg, (Selection) obj);
            default:
                // Default branch, reached for selector 29 and for any value not listed above. An
                // unexpected selector ends up here and fails at the SelectionManager cast if
                // firstArg holds a non-null value of another type.
                return SelectionManagerKt.b((SelectionManager) this.firstArg, (ContextMenuState) this.secondArg, (ContextMenuScope) obj);
        }
    }
}
