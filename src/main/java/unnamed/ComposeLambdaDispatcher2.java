/*
 * Implements the two-argument composable lambda shape, which takes a Composer and a changed-flags
 * integer. The index picks which composable function to call with a captured Modifier and two
 * captured integers. The targets include a cursor handle, interview bottom sheet pieces, and
 * several resume check screens and sections. Every case receives the same five arguments in the
 * same order, so only the index distinguishes them.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.melnero.shared.interview.InterviewBottomSheetKt;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetComposeKt;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;
import dorvovia.app1111.view.Application.resumecheck.ResumeSuggestionContentKt;
import dorvovia.app1111.view.Application.resumecheck.SkillCertificateSuggestionContentKt;

import kotlin.jvm.functions.Function2;

/**
 * A unified dispatcher for implementing Compose Function2 interface.
 * The 'index' field determines which logic to execute.
 */
public final class ComposeLambdaDispatcher2 implements Function2{

    public final int index;
    public final Modifier modifier;

    /**
     * Captured at creation and passed unchanged, after the Modifier and before the Composer, on
     * every invoke whatever the target.
     */
    public final int firstInt;
    public final int secondInt;
    /**
     * @param firstInt The first captured integer argument
     * @param secondInt The second captured integer argument
     * @param index The specific function logic to execute
     * @param modifier The captured Modifier passed to the composable
     */
    public ComposeLambdaDispatcher2(int firstInt, int secondInt, int index, Modifier modifier) {
        this.index = index;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;

    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both casts run before the switch, so every case sees the same Composer and flags. A null
        // second argument fails at unboxing before any composable is called.
        Composer it = (Composer) p1;
        int changed = (Integer) p2;
        // Indices 0 to 10 are matched individually; 11 and any other value reach the skill
        // certificate apply alert.
        switch (index) {
            case 0: {
                // This is the only case that leaves the resume check and interview composables; it
                // targets a text cursor handle.
                return AndroidCursorHandle_androidKt.d(modifier, firstInt, secondInt, it, changed);
            }
            case 1: {
                return InterviewBottomSheetKt.invokeInterviewBottomSheetContent(modifier, firstInt, secondInt, it, changed);
            }
            case 2: {
                return InterviewBottomSheetKt.invokeInterviewBottomSheet(modifier, firstInt, secondInt, it, changed);
            }
            case 3: {
                return InterviewBottomSheetKt.invokeNoUpcomingInterviewsIllustration(modifier, firstInt, secondInt, it, changed);
            }
            case 4: {
                return ResumeCheckBottomSheetComposeKt.invokeResumeCheckBottomSheet(modifier, firstInt, secondInt, it, changed);
            }
            case 5: {
                return ResumeCheckBottomSheetComposeKt.invokeResumeCheckSheetBody(modifier, firstInt, secondInt, it, changed);
            }
            case 6: {
                return ResumeCheckBottomSheetComposeKt.invokeResumeCheckSheetIcon(modifier, firstInt, secondInt, it, changed);
            }
            case 7: {
                return ResumeCheckResultScreenKt.infoIcon(modifier, firstInt, secondInt, it, changed);
            }
            case 8: {
                return ResumeCheckResultScreenKt.invokeResultScreenSection(modifier, firstInt, secondInt, it, changed);
            }
            case 9: {
                return ResumeSuggestionContentKt.invokeDangerNotice(modifier, firstInt, secondInt, it, changed);
            }
            case 10: {
                return SkillCertificateSuggestionContentKt.runSkillCertificateEmptyStateUpdate(modifier, firstInt, secondInt, it, changed);
            }
            default: {
                return SkillCertificateSuggestionContentKt.runSkillCertificateApplyAlertUpdate(modifier, firstInt, secondInt, it, changed);
            }
        }
    }
}
