/*
 * Routes a single argument to one of thirty static helpers across unrelated areas, including
 * pull-to-refresh drawing, drag and drop, resume form checks, region tests, resource items, zip
 * entries, an HTTP client plugin and JSON setup. The kind fixed at construction picks the helper.
 * invoke casts the argument to the type that helper expects and returns the helper's result
 * unchanged. The instance holds no other state, so one object per kind can be reused freely, but
 * it must only ever receive arguments of its kind's type.
 */
package unnamed;

import androidx.compose.foundation.content.internal.ReceiveContentDragAndDropNode_androidKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import com.lorderel.api.data.JobPost.BaseMenuType;
import com.lorderel.api.data.JobPost.BaseOptionType;

import dorvovia.app1111.core_lib.dialog.regionPicker.RegionPickerViewModel;
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionModel;
import dorvovia.app1111.helper.ResumeHelper;
import dorvovia.app1111.view.Application.ResumeCheckResultFragment;
import dorvovia.app1111.view.Application.resumecheck.ResumeApplyOrRevertActions;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultClickAction;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;
import dorvovia.app1111.view.newResume.RecruitConditionFragment;
import dorvovia.app1111.view.newResume.ResumeBaseFragment;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.observer.ResponseObserverKt;
import io.ktor.http.RangesSpecifier;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;

import org.jetbrains.compose.resources.ResourceEnvironmentKt;
import org.jetbrains.compose.resources.ResourceItem;

public final class UnaryFunctionRouter implements Function1 {
    /**
     * Kinds 0 to 28 have explicit cases. 29 or any other value, including negatives, reaches the
     * default branch.
     */
    public final int kind;

    public UnaryFunctionRouter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case casts before calling, so an argument of the wrong type for this kind throws
        // ClassCastException before reaching the helper.
        switch (this.kind) {
            case 0: {
                ContentDrawScope $this$pullToRefreshModifier = (ContentDrawScope) obj;
                return PullToRefreshDefaults.c($this$pullToRefreshModifier);
            }
            // The Float is passed as the boxed object, not unboxed, so a null value reaches the
            // helper as null.
            case 1: {
                Float it = (Float) obj;
                return PullToRefreshStateImpl.b(it);
            }
            case 2: {
                String $this$toUri = (String) obj;
                return RangesSpecifier.a($this$toUri);
            }
            case 3: {
                DragAndDropEvent dragAndDropEvent = (DragAndDropEvent) obj;
                return ReceiveContentDragAndDropNode_androidKt.a(dragAndDropEvent);
            }
            case 4: {
                BaseOptionType it2 = (BaseOptionType) obj;
                return RecruitConditionFragment.getJobTypeNameAndNo(it2);
            }
            // Kinds 5 to 9 share the same String-in shape, but each calls a different blank-text
            // check. The kind number alone decides which check runs.
            case 5: {
                String it3 = (String) obj;
                return RecruitConditionFragment.isApplyKeywordTextBlank(it3);
            }
            case 6: {
                String it4 = (String) obj;
                return RecruitConditionFragment.isJobTypeTextBlank(it4);
            }
            case 7: {
                String it5 = (String) obj;
                return RecruitConditionFragment.isJobCategoryTextBlank(it5);
            }
            case 8: {
                String it6 = (String) obj;
                return RecruitConditionFragment.isSalaryTextBlank(it6);
            }
            case 9: {
                String it7 = (String) obj;
                return RecruitConditionFragment.isJobAreaTextBlank(it7);
            }
            // Kinds 10 to 12, like kind 4, take a BaseOptionType but each extracts a different
            // value from it.
            case 10: {
                BaseOptionType it8 = (BaseOptionType) obj;
                return RecruitConditionFragment.getJobTypeDisplayName(it8);
            }
            case 11: {
                BaseOptionType it9 = (BaseOptionType) obj;
                return RecruitConditionFragment.getJobCategoryNoText(it9);
            }
            case 12: {
                BaseOptionType it10 = (BaseOptionType) obj;
                return RecruitConditionFragment.getJobCategoryNameText(it10);
            }
            // Kinds 13 to 15 each apply a different RegionPickerViewModel test to the same
            // RegionModel type.
            case 13: {
                RegionModel it11 = (RegionModel) obj;
                return RegionPickerViewModel.isForeignRegion(it11);
            }
            case 14: {
                RegionModel it12 = (RegionModel) obj;
                return RegionPickerViewModel.isTaiwanCountry(it12);
            }
            case 15: {
                RegionModel it13 = (RegionModel) obj;
                return RegionPickerViewModel.isTaiwanRegion(it13);
            }
            case 16: {
                ResourceItem item = (ResourceItem) obj;
                return ResourceEnvironmentKt.b(item);
            }
            case 17: {
                ZipEntry it14 = (ZipEntry) obj;
                return ResourceFileSystem.a(it14);
            }
            case 18: {
                ClientPluginBuilder $this$createClientPlugin = (ClientPluginBuilder) obj;
                return ResponseObserverKt.a($this$createClientPlugin);
            }
            // Kinds 19 and 20 both take a BaseMenuType but produce different text from it.
            case 19: {
                BaseMenuType it15 = (BaseMenuType) obj;
                return ResumeBaseFragment.toMenuNameText(it15);
            }
            case 20: {
                BaseMenuType menu = (BaseMenuType) obj;
                return ResumeBaseFragment.toDesText(menu);
            }
            case 21: {
                JsonBuilder $this$configureResultJson = (JsonBuilder) obj;
                return ResumeCheckResultFragment.configureResultJson($this$configureResultJson);
            }
            // Kinds 22, 25 and 26 all accept a ResumeCheckResultClickAction, so the same action
            // object can go to three different handlers depending on the instance.
            case 22: {
                ResumeCheckResultClickAction action = (ResumeCheckResultClickAction) obj;
                return ResumeCheckResultScreenKt.BottomActionClick(action);
            }
            // Kind 23 accepts only the nested SkillClick type, while kind 24 takes
            // ResumeApplyOrRevertActions itself.
            case 23: {
                ResumeApplyOrRevertActions.SkillClick skill = (ResumeApplyOrRevertActions.SkillClick) obj;
                return ResumeCheckResultScreenKt.onSkillClick(skill);
            }
            case 24: {
                ResumeApplyOrRevertActions action2 = (ResumeApplyOrRevertActions) obj;
                return ResumeCheckResultScreenKt.applyOrRevertActions(action2);
            }
            case 25: {
                ResumeCheckResultClickAction action3 = (ResumeCheckResultClickAction) obj;
                return ResumeCheckResultScreenKt.BottomActionSection2(action3);
            }
            case 26: {
                ResumeCheckResultClickAction action4 = (ResumeCheckResultClickAction) obj;
                return ResumeCheckResultScreenKt.handleTopBarClick(action4);
            }
            // Kinds 27, 28 and the default all take a String and hand it to a ResumeHelper
            // translation. The default catches every kind from 29 upward and calls
            // translateCityNameToCode.
            case 27: {
                String city = (String) obj;
                return ResumeHelper.translateCityCode(city);
            }
            case 28: {
                String code = (String) obj;
                return ResumeHelper.translateOptionText(code);
            }
            default: {
                String name = (String) obj;
                return ResumeHelper.translateCityNameToCode(name);
            }
        }
    }
}
