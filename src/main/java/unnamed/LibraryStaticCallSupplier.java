/*
 * Maps an integer index to one of thirty no-argument static calls and returns that call's result
 * each time it is invoked. No result is cached, so every invoke runs the selected call again.
 * Indices 0 to 28 each name one call, and 29 plus every value outside that range, including
 * negatives, fall to the default. Callers depend on this numbering, so the case order is
 * effectively the contract of the class.
 */
package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.tooling.animation.clock.InfiniteTransitionClock;

import coil3.ImageLoader;

import com.jaldelin.model.IVoIPLogPayload;
import com.melnero.shared.interview.InterviewBottomSheetKt;

import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.JobCategoryPickerBottomSheetDialog;
import dorvovia.app1111.helper.JobCollectHelper;
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment;
import dorvovia.app1111.view.NoticeMessage.IM.IMCannedMsgBottomSheetFragment;
import dorvovia.app1111.view.NoticeMessage.IM.IMListFragment;
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment;
import dorvovia.app1111.view.Search.SearchList.JobSearchListFragment;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;

import io.ktor.util.debug.IntellijIdeaDebugDetector;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElementSerializer;

import org.jetbrains.compose.resources.ImageResourcesKt;

public final class LibraryStaticCallSupplier implements Function0 {
    /**
     * Set once and never changed, so an instance always returns results from the same call.
     */
    public final int index;

    public LibraryStaticCallSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Renumbering or inserting a case changes what every existing index returns.
        switch (this.index) {
            case 0:
                return IMCannedMsgBottomSheetFragment.createCannedListHelper();
            case 1:
                return IMDetailFragment.createCommonMessageAdapter();
            case 2:
                return IMListFragment.createImListAdapter();
            case 3:
                return IVoIPLogPayload.createSerializer();
            case 4:
                // Indices 4 and 5 both call static methods on ImageLoader.Builder, f before h.
                return ImageLoader.Builder.f();
            case 5:
                return ImageLoader.Builder.h();
            case 6:
                // Indices 6 to 11 all go to ImageResourcesKt in the order c, a, e, d, b, f rather
                // than in letter order, so code that picks an index in this block cannot assume
                // alphabetical mapping.
                return ImageResourcesKt.c();
            case 7:
                return ImageResourcesKt.a();
            case 8:
                return ImageResourcesKt.e();
            case 9:
                return ImageResourcesKt.d();
            case 10:
                return ImageResourcesKt.b();
            case 11:
                return ImageResourcesKt.f();
            case 12:
                return IndicationKt.a();
            case 13:
                return InfiniteTransitionClock.a();
            case 14:
                return InspectionTablesKt.a();
            case 15:
                return IntellijIdeaDebugDetector.a();
            case 16:
                // Indices 16 and 18 call the imported material3 InteractiveComponentSizeKt. Index
                // 17 calls the class of the same name in androidx.compose.material, written out
                // fully because the simple name is already taken by the import.
                return InteractiveComponentSizeKt.b();
            case 17:
                return androidx.compose.material.InteractiveComponentSizeKt.a();
            case 18:
                return InteractiveComponentSizeKt.a();
            case 19:
                return InterviewBottomSheetKt.createTabState();
            case 20:
                return JobBaseFragment.createLocalSQLiteManager();
            case 21:
                return JobCategoryPickerBottomSheetDialog.createMainCategoryState();
            case 22:
                return JobCategoryPickerBottomSheetDialog.createSubCategoryState();
            case 23:
                return JobCollectHelper.createInstance();
            case 24:
                return JobDetailPageFragment.createImDataHelper();
            case 25:
                return JobSearchListFragment.provideSearchWorkTreatmentHelper();
            case 26:
                return JobSearchResultFragment.createWorkTreatmentHelper();
            case 27:
                // Indices 27 and 28 and the default all call JsonElementSerializer; for example,
                // index 29 and index 100 both return JsonElementSerializer.c().
                return JsonElementSerializer.d();
            case 28:
                return JsonElementSerializer.b();
            default:
                return JsonElementSerializer.c();
        }
    }
}
