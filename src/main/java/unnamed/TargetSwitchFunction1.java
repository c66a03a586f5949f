/*
 * Adapts thirty unrelated two-argument static calls to the one-argument Kotlin Function1
 * interface, so one class can stand in for many callbacks. Each instance captures one object and
 * an index when it is built. invoke picks the call by that index, casts the stored object and the
 * incoming argument to the types that call expects, and returns the call's result. Instances share
 * no state, and the only order required is that construction comes before invoke.
 */
package unnamed;

import androidx.compose.foundation.content.ReceiveContentNode;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.text.input.internal.RecordingInputConnection;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.unit.Density;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.window.embedding.OverlayControllerImpl;

import com.lorderel.api.data.JobData.CollectCompanyData;
import com.lorderel.api.data.JobData.CompanyMailNo;
import com.lorderel.api.data.JobData.CompanyNoticeData;
import com.lorderel.api.data.JobData.CompanyNoticeDetailItem;
import com.lorderel.api.data.JobData.SubscribeData;
import com.lorderel.api.data.JobPost.BaseOptionType;

import dorvovia.app1111.Data.DeliveryData;
import dorvovia.app1111.core_lib.dialog.regionPicker.RegionPickerViewModel;
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionGroup;
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionModel;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetDialog;
import dorvovia.app1111.view.Collection.MyCompanyCollectListFragment;
import dorvovia.app1111.view.Collection.MyJobCollectFragment;
import dorvovia.app1111.view.Login.Register.RegisterFragment;
import dorvovia.app1111.view.MyInterview.MyInterviewFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyDetailFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeWorkFragment;
import dorvovia.app1111.view.NoticeMessage.adapter.NoticeCompanyMessageAdapter;
import dorvovia.app1111.view.newResume.RecruitConditionFragment;
import dorvovia.app1111.view.newResume.ResumeDetailFragment;
import dorvovia.app1111.view.newResume.ResumeDetailFragment$showDeleteResumeDialog$1;
import dorvovia.app1111.view.newResume.ResumePersonalFragment;

import io.ktor.client.engine.okhttp.OkHttpEngine;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.internal.format.OptionalFormatStructure;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

import okhttp3.ResponseBody;

/**
 * Instances are immutable after construction, so one object may be invoked any number of times and
 * always routes to the same call with the same captured first argument.
 */
public final class TargetSwitchFunction1 implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick a named case, and any other value,
     * negative or larger, falls through to the last call.
     */
    public final int caseIndex;
    /**
     * Passed as the first argument of the chosen call. Its runtime type must match that case's
     * cast, for example a DrawerState for index 3, or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Nothing here checks that the object suits the index, so a mismatch shows up only when invoke
     * casts it.
     */
    public TargetSwitchFunction1(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    /**
     * Returns whatever the selected static call returns. A null argument passes every cast
     * unchanged and reaches the callee as null, while a non-null argument of the wrong type throws
     * ClassCastException before the call runs.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Object obj2 = this.target;
        // Example: built with a NoticeCompanyFragment and index 5, invoke("A") casts both values
        // and returns NoticeCompanyFragment.onItemSelected(fragment, "A").
        switch (i) {
            case 0:
                return MyCompanyCollectListFragment.onHandpickedRequested((MyCompanyCollectListFragment) obj2, (CollectCompanyData) obj);
            case 1:
                return MyInterviewFragment.onPhoneNumberSelected((MyInterviewFragment) obj2, (String) obj);
            case 2:
                return MyJobCollectFragment.renameFolder((MyJobCollectFragment) obj2, (String) obj);
            case 3:
                return NavigationDrawerKt.B((DrawerState) obj2, (Density) obj);
            case 4:
                return NoticeCompanyDetailFragment.onDownloadFileClick((NoticeCompanyDetailFragment) obj2, (CompanyNoticeDetailItem.DownloadFile) obj);
            case 5:
                return NoticeCompanyFragment.onItemSelected((NoticeCompanyFragment) obj2, (String) obj);
            case 6:
                // Here the captured object is a CompanyNoticeData rather than a view, and the
                // incoming CompanyMailNo is handed to the adapter's static method alongside it.
                return NoticeCompanyMessageAdapter.DataViewHolder.isSameMail((CompanyNoticeData) obj2, (CompanyMailNo) obj);
            case 7:
                return NoticeWorkFragment.onNoticeItemClick((NoticeWorkFragment) obj2, (SubscribeData) obj);
            case 8:
                return ObjectSerializer.b((ObjectSerializer) obj2, (ClassSerialDescriptorBuilder) obj);
            case 9:
                // The captured object is a ResponseBody and the argument must be a Throwable or
                // null, unlike the view-based cases above.
                return OkHttpEngine.c((ResponseBody) obj2, (Throwable) obj);
            case 10:
                // The argument is passed through without a cast, so any type is accepted here; the
                // same holds for index 17.
                return OptionalFormatStructure.a((OptionalFormatStructure) obj2, obj);
            case 11:
                return OverlayControllerImpl.b((OverlayControllerImpl) obj2, (List) obj);
            case 12:
                return PaddingKt.e((PaddingValues) obj2, (InspectorInfo) obj);
            case 13:
                // The Integer argument stays boxed, so a null reaches the callee as null instead
                // of failing here.
                return PluginGeneratedSerialDescriptorKt.a((SerialDescriptor) obj2, (Integer) obj);
            case 14:
                return PolymorphicSerializer.b((PolymorphicSerializer) obj2, (ClassSerialDescriptorBuilder) obj);
            case 15:
                return PullToRefreshKt.e((FloatProducer) obj2, (SemanticsPropertyReceiver) obj);
            case 16:
                return ReceiveContentNode.a((ReceiveContentNode) obj2, (DragAndDropEvent) obj);
            case 17:
                // The static method is declared on Recomposer but receives the captured
                // ControlledComposition; index 18 is the case that captures a Recomposer itself.
                return Recomposer.c((ControlledComposition) obj2, obj);
            case 18:
                return Recomposer.g((Recomposer) obj2, (Throwable) obj);
            case 19:
                return RecordingInputConnection.a((RecordingInputConnection) obj2, (EditCommand) obj);
            case 20:
                return RecruitConditionFragment.onRelatedKeywordSelected((RecruitConditionFragment) obj2, (String) obj);
            case 21:
                // As with index 6, the captured value is a data object (a RegionArea), and the
                // RegionModel argument is passed next to it to the view model's static method.
                return RegionPickerViewModel.isSameDistrictArea((RegionGroup.RegionArea) obj2, (RegionModel) obj);
            case 22:
                return RegisterFragment.onOptionSelected((RegisterFragment) obj2, (BaseOptionType) obj);
            case 23:
                return RememberSaveableKt.a((Saver) obj2, (MutableState) obj);
            case 24:
                return ResumeCheckBottomSheetDialog.onDeliverySelected((ResumeCheckBottomSheetDialog) obj2, (DeliveryData) obj);
            case 25:
                return ResumeDetailFragment$showDeleteResumeDialog$1.showDeleteResultAndDelete((ResumeDetailFragment) obj2, (String) obj);
            case 26:
                return ResumePersonalFragment.handleAreaSelected((ResumePersonalFragment) obj2, (BaseOptionType) obj);
            case 27:
                return RoomConnectionManager.a((RoomConnectionManager) obj2, (SupportSQLiteDatabase) obj);
            case 28:
                return RoomSQLiteQuery.a((RoomSQLiteQuery) obj2, (SQLiteStatement) obj);
            // Reached for index 29 and for every out-of-range index, so a bad index is never
            // rejected. This branch requires a Measurable target and a PlacementScope argument.
            default:
                return RulerAlignmentKt.d((Measurable) obj2, (Placeable.PlacementScope) obj);
        }
    }
}
