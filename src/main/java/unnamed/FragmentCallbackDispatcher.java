/*
 * One Function2 class serves as thirty different two-argument callbacks. The route fixed at
 * construction selects one static target method, and invoke casts the captured target and both
 * arguments to the types that route expects before forwarding them. Routes cover Compose runtime
 * and foundation helpers, a coroutine collector helper, a date-format helper and app fragment and
 * adapter handlers. Many fragment routes take a String and a Bundle, and others take a pair of
 * Boolean or Integer values. Every route shares the single Object target field, so the target
 * given at construction must match the route, or the cast fails only when invoke runs.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.gestures.Scrollable2DNode;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.MovableContentKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.ClipMetadata;

import com.lorderel.api.data.JobData.CollectListByPageResult;
import com.lorderel.api.data.JobData.JobData;

import dorvovia.app1111.view.Collection.MyCompanyCollectListFragment;
import dorvovia.app1111.view.Collection.MyJobCollectionListFragment;
import dorvovia.app1111.view.JobDetail.DetailAdapter.PartTimeJobDetailAdapter;
import dorvovia.app1111.view.JobDetail.OtherJobFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyDetailFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeWorkJobFragment;
import dorvovia.app1111.view.Search.SearchCompanyFragment;
import dorvovia.app1111.view.Search.SearchFastOnJobFragment;
import dorvovia.app1111.view.Search.SearchJobFragment;
import dorvovia.app1111.view.Search.SearchWorkFragment;
import dorvovia.app1111.view.home.labelSource.ResumeMatchSourceFragment;
import dorvovia.app1111.view.home.setting.personalSetting.SettingNotifyFragment;
import dorvovia.app1111.view.home.setting.verifyPhoneAndEmail.RegisterBindDataFragment;
import dorvovia.app1111.view.newResume.ResumeCollectionFragment;
import dorvovia.app1111.view.newResume.ResumeExperienceFragment;
import dorvovia.app1111.view.newResume.ResumeMainFragment;
import dorvovia.app1111.view.newResume.SelfImprovementListFragment;
import dorvovia.app1111.view.testPage.widgetTest.TestSwitchViewFragment;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;
import kotlinx.datetime.internal.format.SignedFormatStructure;

public final class FragmentCallbackDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 28 each have their own case, and 29 or any other value goes to the default
     * TextFieldDecoratorModifierNode route.
     */
    public final int route;
    /**
     * Its runtime type depends on route: a sheet state, a fragment, an adapter, a Compose node, a
     * Saver, a LayoutCoordinates and so on. A mismatch shows up only inside invoke, as a
     * ClassCastException.
     */
    public final Object target;

    public FragmentCallbackDispatcher(Object target, int i) {
        this.route = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.route) {
            case 0:
                // Routes 0 and 1 both take an IntSize and Constraints. Route 0 expects the
                // androidx.compose.material ModalBottomSheetState, and route 1 expects the
                // material3 SheetState.
                return ModalBottomSheetKt.a((ModalBottomSheetState) this.target, (androidx.compose.ui.unit.IntSize) first, (androidx.compose.ui.unit.Constraints) second);
            case 1:
                return androidx.compose.material3.ModalBottomSheetKt.j((androidx.compose.material3.SheetState) this.target, (androidx.compose.ui.unit.IntSize) first, (androidx.compose.ui.unit.Constraints) second);
            case 2:
                // Here and in routes 15 and 26, an Integer argument is unboxed, so a null there
                // throws NullPointerException. The other routes pass their boxed values on
                // unchanged.
                return MovableContentKt.p((androidx.compose.runtime.MovableContent) this.target, (androidx.compose.runtime.Composer) first, ((Integer) second).intValue());
            case 3:
                return MyCompanyCollectListFragment.setPositionFromResult((MyCompanyCollectListFragment) this.target, (Boolean) first, (String) second);
            case 4:
                return MyJobCollectionListFragment.onChangeDeliverState((MyJobCollectionListFragment) this.target, (Integer) first, (CollectListByPageResult) second);
            case 5:
                return NoticeCompanyDetailFragment.onInterviewDateClick((NoticeCompanyDetailFragment) this.target, (Integer) first, (Integer) second);
            case 6:
                return NoticeWorkJobFragment.onCollectResult((NoticeWorkJobFragment) this.target, (Boolean) first, (String) second);
            case 7:
                return OtherJobFragment.onJobApplyClick((OtherJobFragment) this.target, (Integer) first, (JobData) second);
            case 8:
                // The handler is declared on the nested ViewHolder class, but its target is the
                // enclosing PartTimeJobDetailAdapter.
                return PartTimeJobDetailAdapter.ViewHolder.onSimilarJobItemClick((PartTimeJobDetailAdapter) this.target, (Integer) first, (String) second);
            case 9:
                return RegisterBindDataFragment.forwardInitViewTimeStamp((RegisterBindDataFragment) this.target, (Boolean) first, (Integer) second);
            case 10:
                return RememberSaveableKt.c((androidx.compose.runtime.saveable.Saver) this.target, (androidx.compose.runtime.saveable.SaverScope) first, (androidx.compose.runtime.MutableState) second);
            case 11:
                // Routes 11 to 14, 18 to 21 and 23 all take a String and then a Bundle.
                return ResumeCollectionFragment.onRefreshDataResult((ResumeCollectionFragment) this.target, (String) first, (Bundle) second);
            case 12:
                return ResumeExperienceFragment.onUpdateExperienceResult((ResumeExperienceFragment) this.target, (String) first, (Bundle) second);
            case 13:
                return ResumeMainFragment.onAutoShowDialogFlagResult((ResumeMainFragment) this.target, (String) first, (Bundle) second);
            case 14:
                return ResumeMatchSourceFragment.onUpdateDataSuccess((ResumeMatchSourceFragment) this.target, (String) first, (Bundle) second);
            case 15:
                // The first argument is unboxed to an int here, and the second is cast to
                // CoroutineContext.Element.
                return SafeCollector_commonKt.a((SafeCollector) this.target, ((Integer) first).intValue(), (CoroutineContext.Element) second);
            case 16:
                // Routes 16 and 17 pass two boxed Floats, to the two-dimensional and the
                // single-axis scrollable node respectively.
                return Scrollable2DNode.c((Scrollable2DNode) this.target, (Float) first, (Float) second);
            case 17:
                return ScrollableNode.c((ScrollableNode) this.target, (Float) first, (Float) second);
            case 18:
                return SearchCompanyFragment.onItemClickResult((SearchCompanyFragment) this.target, (String) first, (Bundle) second);
            case 19:
                return SearchFastOnJobFragment.onKeywordItemResult((SearchFastOnJobFragment) this.target, (String) first, (Bundle) second);
            case 20:
                return SearchJobFragment.onItemClickResult((SearchJobFragment) this.target, (String) first, (Bundle) second);
            case 21:
                return SearchWorkFragment.onItemClickResult((SearchWorkFragment) this.target, (String) first, (Bundle) second);
            case 22:
                // Unlike its neighbours, this route's target is a LayoutCoordinates rather than an
                // instance of the class whose helper is called. Both arguments are Selectables.
                return SelectionRegistrarImpl.a((LayoutCoordinates) this.target, (Selectable) first, (Selectable) second);
            case 23:
                return SelfImprovementListFragment.onFragmentResult((SelfImprovementListFragment) this.target, (String) first, (Bundle) second);
            case 24:
                return SettingNotifyFragment.onAllowNotifyChecked((SettingNotifyFragment) this.target, (Boolean) first, (Boolean) second);
            case 25:
                // The first argument is passed on uncast as an Object, and only the second is cast
                // to Boolean.
                return SignedFormatStructure.a((SignedFormatStructure) this.target, first, (Boolean) second);
            case 26:
                return SnackbarKt.k((SnackbarData) this.target, (androidx.compose.runtime.Composer) first, ((Integer) second).intValue());
            case 27:
                // The first argument is passed as a raw Set with no element-type check, together
                // with the Snapshot.
                return SnapshotStateObserver.b((SnapshotStateObserver) this.target, (Set) first, (androidx.compose.runtime.snapshots.Snapshot) second);
            case 28:
                return TestSwitchViewFragment.showCheckedState((TestSwitchViewFragment) this.target, (Boolean) first, (Boolean) second);
            // Reached by route 29 and by any unlisted value, so an unexpected route still attempts
            // these casts rather than returning without a call.
            default:
                return TextFieldDecoratorModifierNode.b((TextFieldDecoratorModifierNode) this.target, (ClipEntry) first, (ClipMetadata) second);
        }
    }
}
