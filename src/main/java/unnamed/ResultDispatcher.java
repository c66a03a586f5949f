/*
 * Turns one int, fixed at construction, into a single-argument function. That function casts its
 * argument to the type the chosen target expects and returns the target's result. Targets include
 * calendar text, photo preview clicks, carousel and chip semantics, carousel placement and state,
 * HTTP method text, clickable text layout, company data, lazy list items and resume-check
 * callbacks. No state beyond the int is held, so one instance always routes to the same target.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.material.ChipKt;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.internal.ChildParentSemanticsKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

import com.lorderel.api.data.JobData.CompanyViewData;
import com.melnero.shared.calendar.ComposableSingletons$CalendarScaffoldKt;

import dorvovia.app1111.Data.DeliveryData;
import dorvovia.app1111.Data.ImageResumeData;
import dorvovia.app1111.core_lib.widget.timePicker.calendarPicker.CalendarSinglePickerView;
import dorvovia.app1111.view.Application.resumecheck.ComposableSingletons$ResumeCheckBottomSheetComposeKt;
import dorvovia.app1111.view.Application.resumecheck.ComposableSingletons$ResumeCheckResultScreenKt;
import dorvovia.app1111.view.Application.resumecheck.ResumeApplyOrRevertActions;
import dorvovia.app1111.view.NoticeMessage.CompanyWatchFragment;
import dorvovia.app1111.view.newResume.ai_import.CapturePhotoFragment;

import io.ktor.http.HttpMethod;
import io.ktor.http.cio.internals.CharsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResultDispatcher implements Function1 {
    /**
     * Explicit cases cover 0 to 28. Any other value, including a negative, reaches the default
     * branch and skillLabel.
     */
    public final int kind;

    public ResultDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Each case casts obj before the call, so a wrong type for the chosen kind throws
        // ClassCastException before the target runs. A null obj passes every cast here.
        switch (i) {
            case 0:
                return CalendarSinglePickerView.translateText((Integer) obj);
            case 1:
                return CapturePhotoFragment.onPreviewItemClick((ImageResumeData.SelectedImage) obj);
            case 2:
                return CarouselKt.h((SemanticsPropertyReceiver) obj);
            case 3:
                return CarouselKt.k((SemanticsPropertyReceiver) obj);
            case 4:
                return CarouselKt.f((Placeable.PlacementScope) obj);
            // Cases 5 and 6 take a raw List, so the element types are not checked at this point.
            case 5:
                return CarouselPagerState.h((List) obj);
            case 6:
                return CarouselState.a((List) obj);
            case 7:
                return CharsKt.b((HttpMethod) obj);
            case 8:
                return ChildParentSemanticsKt.a((SemanticsPropertyReceiver) obj);
            case 9:
                return ChildSemanticsNode.b((TraversableNode) obj);
            case 10:
                return ChipKt.f((SemanticsPropertyReceiver) obj);
            // Cases 10 and 13 call the Material ChipKt from the import, while 11 and 12 call the
            // Material 3 ChipKt by its full name, because the two classes share a simple name.
            case 11:
                return androidx.compose.material3.ChipKt.f((SemanticsPropertyReceiver) obj);
            case 12:
                return androidx.compose.material3.ChipKt.p((SemanticsPropertyReceiver) obj);
            case 13:
                return ChipKt.j((SemanticsPropertyReceiver) obj);
            case 14:
                // Case 14 is the only one that takes a TextLayoutResult.
                return ClickableTextKt.a((TextLayoutResult) obj);
            case 15:
                return CompanyWatchFragment.getOrganNoText((CompanyViewData) obj);
            case 16:
                return ComposableSingletons$CalendarScaffoldKt.addItems((LazyListScope) obj);
            // Cases 17 and 18 both receive DeliveryData and differ only in which bottom-sheet
            // callback they reach.
            case 17:
                return ComposableSingletons$ResumeCheckBottomSheetComposeKt.ignoreDeliveryClick((DeliveryData) obj);
            case 18:
                return ComposableSingletons$ResumeCheckBottomSheetComposeKt.onDeliveryClick((DeliveryData) obj);
            // Cases 19, 21, 25 and 26 all take a Boolean, and cases 22, 24 and 27 all take
            // ResumeApplyOrRevertActions. The kind alone, not the argument type, decides which
            // callback runs.
            case 19:
                return ComposableSingletons$ResumeCheckResultScreenKt.ignoreAutobiographyFlagChange((Boolean) obj);
            case 20:
                return ComposableSingletons$ResumeCheckResultScreenKt.skillTitle((String) obj);
            case 21:
                return ComposableSingletons$ResumeCheckResultScreenKt.ignoreFlagChange((Boolean) obj);
            case 22:
                return ComposableSingletons$ResumeCheckResultScreenKt.onApplyOrRevertActions((ResumeApplyOrRevertActions) obj);
            case 23:
                return ComposableSingletons$ResumeCheckResultScreenKt.ignoreSuggestionList((List) obj);
            case 24:
                return ComposableSingletons$ResumeCheckResultScreenKt.ignoreResumeActions((ResumeApplyOrRevertActions) obj);
            case 25:
                return ComposableSingletons$ResumeCheckResultScreenKt.ignoreSkillEnabledChange((Boolean) obj);
            case 26:
                return ComposableSingletons$ResumeCheckResultScreenKt.ignoreSkillFlagChange((Boolean) obj);
            case 27:
                return ComposableSingletons$ResumeCheckResultScreenKt.ignoreSkillActions((ResumeApplyOrRevertActions) obj);
            case 28:
                return ComposableSingletons$ResumeCheckResultScreenKt.ignoreSkillClick((ResumeApplyOrRevertActions.SkillClick) obj);
            // Reached by 29 and by every unlisted kind. The argument must be a String, as in case
            // 20.
            default:
                return ComposableSingletons$ResumeCheckResultScreenKt.skillLabel((String) obj);
        }
    }
}
