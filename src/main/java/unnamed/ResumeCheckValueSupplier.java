/*
 * Maps a fixed integer id to one value: ids 0 to 18 return serializers from the resume check
 * request and response types, and ids 19 to 28 return values built by ResumeCheckResultScreenKt.
 * The id is the only state, so one instance always yields the value for its id and can be reused.
 * Each call to invoke calls the target method again.
 */
package unnamed;

import com.melnero.shared.dto.ResumeCheckRequest;
import com.melnero.shared.dto.ResumeCheckResponse;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * The id is never checked, so any int is accepted; ids outside 0 to 28 silently reach the default
 * branch.
 */
public final class ResumeCheckValueSupplier implements Function0 {
    // Selects which value this supplier produces.
    public final int caseId;

    /**
     * There is no range check here; an out-of-range id shows up only as a different value returned
     * by invoke.
     */
    public ResumeCheckValueSupplier(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Cases 0 to 4 return serializers taken from ResumeCheckRequest.
                return ResumeCheckRequest.dutySerializer();
            case 1:
                return ResumeCheckRequest.tradeSerializer();
            case 2:
                return ResumeCheckRequest.educationsSerializer();
            case 3:
                return ResumeCheckRequest.skillsSerializer();
            case 4:
                return ResumeCheckRequest.otherSkillsSerializer();
            case 5:
                // Cases 5 to 10 return serializers from ResumeCheckResponse.JobFitAnalysis, one
                // for each list-valued property.
                return ResumeCheckResponse.JobFitAnalysis.riskReasonsSerializer();
            case 6:
                return ResumeCheckResponse.JobFitAnalysis.fitReasonsSerializer();
            case 7:
                return ResumeCheckResponse.JobFitAnalysis.evidenceMatrixSerializer();
            case 8:
                return ResumeCheckResponse.JobFitAnalysis.nextStepsSerializer();
            case 9:
                return ResumeCheckResponse.JobFitAnalysis.gapsSerializer();
            case 10:
                return ResumeCheckResponse.JobFitAnalysis.missingInformationSerializer();
            case 11:
                // Cases 11, 12 and 13 each call statusSerializer on a different response type
                // (analyzing, failed, success), so the three are not interchangeable.
                return ResumeCheckResponse.ResumeCheckAnalyzing.statusSerializer();
            case 12:
                return ResumeCheckResponse.ResumeCheckFailed.statusSerializer();
            case 13:
                return ResumeCheckResponse.ResumeCheckSuccess.statusSerializer();
            case 14:
                return ResumeCheckResponse.ResumeCheckSuccess.workImprovementsSerializer();
            case 15:
                return ResumeCheckResponse.ResumeCheckSuccess.summarySerializer();
            case 16:
                return ResumeCheckResponse.ResumeCheckSuccess.workRewritesSerializer();
            case 17:
                return ResumeCheckResponse.ResumeCheckSuccess.autobiographyImprovementsSerializer();
            case 18:
                return ResumeCheckResponse.ResumeCheckSuccess.skillRecommendationsSerializer();
            case 19:
                // Cases 19 to 28 return values created by the result screen factory functions, not
                // serializers.
                return ResumeCheckResultScreenKt.createResultState();
            case 20:
                return ResumeCheckResultScreenKt.createSelectionMapState();
            case 21:
                return ResumeCheckResultScreenKt.createAutoGuideState();
            case 22:
                return ResumeCheckResultScreenKt.createListState();
            case 23:
                return ResumeCheckResultScreenKt.createEmptyState();
            case 24:
                return ResumeCheckResultScreenKt.createPendingResultState();
            case 25:
                return ResumeCheckResultScreenKt.createAnalyzingState();
            case 26:
                return ResumeCheckResultScreenKt.createExpandedState();
            case 27:
                return ResumeCheckResultScreenKt.createRetryAnalyzingState();
            case 28:
                return ResumeCheckResultScreenKt.createLoadingState();
            // Covers 29 and every other unmatched id; for example, caseId -1 or 100 both return
            // getResultCount().
            default:
                return ResumeCheckResultScreenKt.getResultCount();
        }
    }
}
