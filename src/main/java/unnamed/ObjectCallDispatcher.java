/*
 * Turns a single integer kind into one of thirty unrelated one-argument functions. Each branch
 * casts its argument to the type its target static method expects and returns that method's
 * result. Instances hold no other state, so one instance per kind can be reused wherever that
 * kind's argument type is supplied. The targets span SearchRecommendDao_Impl on a
 * SQLiteConnection, search recommendation screens, Compose semantics and selection helpers, sheet
 * state, and kotlinx.serialization descriptors and caches.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material.SecureTextFieldKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import com.lorderel.api.data.JobPost.BaseMenuType;
import com.lorderel.api.data.JobPost.BaseOptionType;

import core_lib.Repository.SearchRecommendRepository;

import dorvovia.app1111.Data.ImageResumeData;
import dorvovia.app1111.core_lib.database.dao.SearchRecommendDao_Impl;
import dorvovia.app1111.view.Application.resumecheck.ResumeApplyOrRevertActions;
import dorvovia.app1111.view.Application.resumecheck.SkillCertificateSuggestionContentKt;
import dorvovia.app1111.view.Search.SearchWorkMoreFragment;
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog;
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendViewModel;
import dorvovia.app1111.view.newResume.SelfImprovementAttachmentLinkFragment;
import dorvovia.app1111.view.newResume.adapter.SelectImageResumeAdapter;

import io.ktor.serialization.kotlinx.SerializerLookupKt;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonBuilder;

public final class ObjectCallDispatcher implements Function1 {
    /**
     * Values 0 to 28 select the named cases. Every other value, including negatives and anything
     * from 29 up, reaches the SurfaceKt branch.
     */
    public final int kind;

    public ObjectCallDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast in each branch is the only type check, so passing, say, a String to kind 0
        // throws ClassCastException instead of reaching the DAO.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 each take a SQLiteConnection supplied by the caller, and this class
                // never opens or closes it.
                return SearchRecommendDao_Impl.b((SQLiteConnection) obj);
            case 1:
                return SearchRecommendDao_Impl.d((SQLiteConnection) obj);
            case 2:
                return SearchRecommendDao_Impl.c((SQLiteConnection) obj);
            case 3:
                return SearchRecommendDialog.q((BaseOptionType) obj);
            case 4:
                return SearchRecommendRepository.a((JsonBuilder) obj);
            case 5:
                return SearchRecommendViewModel.i((SearchRecommendViewModel.JobChipModel) obj);
            case 6:
                return SearchRecommendViewModel.h((SearchRecommendViewModel.JobChipModel) obj);
            case 7:
                return SearchWorkMoreFragment.d0((BaseMenuType) obj);
            case 8:
                return SearchWorkMoreFragment.Y((BaseMenuType) obj);
            // Kinds 9, 10, 12 and the default all accept a SemanticsPropertyReceiver, so mixing up
            // those numbers produces no cast error and simply runs a different target.
            case 9:
                return SecureTextFieldKt.b((SemanticsPropertyReceiver) obj);
            case 10:
                return SegmentedButtonKt.j((SemanticsPropertyReceiver) obj);
            case 11:
                return SelectImageResumeAdapter.a((ImageResumeData) obj);
            case 12:
                return SelectableGroupKt.a((SemanticsPropertyReceiver) obj);
            case 13:
                return SelectionMagnifierKt.b((Offset) obj);
            case 14:
                return SelectionMagnifierKt.d((AnimationVector2D) obj);
            case 15:
                // The Long stays boxed, so a null argument reaches the target as null instead of
                // failing here.
                return SelectionRegistrarImpl.c((Long) obj);
            case 16:
                return SelfImprovementAttachmentLinkFragment.I((String) obj);
            case 17:
                return SelfImprovementAttachmentLinkFragment.J((String) obj);
            case 18:
                return SerialDescriptorsKt.b((ClassSerialDescriptorBuilder) obj);
            case 19:
                return SerialDescriptorsKt.a((ClassSerialDescriptorBuilder) obj);
            case 20:
                // Kinds 20 to 22 take type information: kind 20 takes a KType, and kinds 21 and 22
                // take a KClass.
                return SerializerLookupKt.a((KType) obj);
            case 21:
                return SerializersCacheKt.a((KClass) obj);
            case 22:
                return SerializersCacheKt.c((KClass) obj);
            case 23:
                // Kinds 23 to 25 all take a SheetValue, so, as with the semantics group, only the
                // kind decides which target runs.
                return SheetDefaultsKt.b((SheetValue) obj);
            case 24:
                return SheetState.a((SheetValue) obj);
            case 25:
                return SheetState.e((SheetValue) obj);
            case 26:
                return SkillCertificateSuggestionContentKt.b((ResumeApplyOrRevertActions.SkillClick) obj);
            case 27:
                return SkillCertificateSuggestionContentKt.n((ResumeApplyOrRevertActions.SkillClick) obj);
            case 28:
                return SnapshotKt.a((SnapshotIdSet) obj);
            default:
                return SurfaceKt.b((SemanticsPropertyReceiver) obj);
        }
    }
}
