/*
 * Replays one of six composable functions as a Function2 of Composer and flags, giving each the
 * captured ColorVariables and changed value. Indexes 0 and 1 go to
 * ResumeCheckBottomSheetComposeKt, while 2 to 4 and every other index go to
 * ResumeCheckResultScreenKt.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.melnero.shared.design.ColorVariables;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetComposeKt;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;

import kotlin.jvm.functions.Function2;

public final class ResumeCheckLambda implements Function2 {
    // selects which preview the call is forwarded to
    public final int caseIndex;
    /**
     * Passed unchanged to every target.
     */
    public final ColorVariables colors;
    public final int changed;

    public ResumeCheckLambda(ColorVariables colors, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int flags;
        // Cases are listed from 4 down to 0 with default first, but matching is by value. 0
        // reaches forwardSinglePreviewUpdate after the switch, 1 goes to
        // forwardMultiPreviewUpdate, 2 to autobiographySuggestionContentPreview, 3 to
        // ResumeCheckResultScreenPreview2 and 4 to resumeSuggestionContentPreview. Anything else,
        // such as 5, goes to skillCertificateSuggestionContentPreview.
        switch (this.caseIndex) {
            default: {
                Composer composer = (Composer)p1;
                flags = (Integer)p2;
                return ResumeCheckResultScreenKt.skillCertificateSuggestionContentPreview(this.colors, this.changed, composer, flags);
            }
            case 4: {
                Composer composer = (Composer)p1;
                flags = (Integer)p2;
                return ResumeCheckResultScreenKt.resumeSuggestionContentPreview(this.colors, this.changed, composer, flags);
            }
            case 3: {
                Composer composer = (Composer)p1;
                flags = (Integer)p2;
                return ResumeCheckResultScreenKt.ResumeCheckResultScreenPreview2(this.colors, this.changed, composer, flags);
            }
            case 2: {
                Composer composer = (Composer)p1;
                flags = (Integer)p2;
                return ResumeCheckResultScreenKt.autobiographySuggestionContentPreview(this.colors, this.changed, composer, flags);
            }
            case 1: {
                Composer composer = (Composer)p1;
                flags = (Integer)p2;
                return ResumeCheckBottomSheetComposeKt.forwardMultiPreviewUpdate(this.colors, this.changed, composer, flags);
            }
            case 0: 
        }
        Composer composer = (Composer)p1;
        flags = (Integer)p2;
        return ResumeCheckBottomSheetComposeKt.forwardSinglePreviewUpdate(this.colors, this.changed, composer, flags);
    }
}
