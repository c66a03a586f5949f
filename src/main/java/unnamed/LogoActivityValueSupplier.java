/*
 * Defers one of sixteen LogoActivity lookups until invoke is called, choosing which one by the
 * selector fixed at construction. Each call reruns the chosen static method on the stored activity
 * and returns its result as is, so nothing is cached here.
 */
package unnamed;

import dorvovia.app1111.LogoActivity;

import kotlin.jvm.functions.Function0;

public final class LogoActivityValueSupplier implements Function0 {
    /**
     * Values 0 to 14 map to the cases below; any other value, for example 15 or a negative number,
     * falls through to getLocalResumeMenuData.
     */
    public final int selector;
    public final LogoActivity activity;


    public LogoActivityValueSupplier(LogoActivity logoActivity, int n) {
        this.selector = n;
        this.activity = logoActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return LogoActivity.getLocalBenefitJson(this.activity);
            }

            case 1: {
                return LogoActivity.getLocalFindItemJson(this.activity);
            }

            case 2: {
                return LogoActivity.getLocalMatchConditionJson(this.activity);
            }

            case 3: {
                return LogoActivity.getLocalTalentSkillJson(this.activity);
            }

            case 4: {
                return LogoActivity.getLocalParamEmpJson(this.activity);
            }

            case 5: {
                return LogoActivity.getLocalCertifyJson(this.activity);
            }

            case 6: {
                return LogoActivity.getLocalParamResumeJson(this.activity);
            }

            case 7: {
                return LogoActivity.getLocalComputerSkillJson(this.activity);
            }

            case 8: {
                return LogoActivity.getLocalNationJson(this.activity);
            }

            // Unlike its neighbours, case 9 calls createPagePrependHelper rather than a getLocal
            // method, but its result is returned the same way.
            case 9: {
                return LogoActivity.createPagePrependHelper(this.activity);
            }

            case 10: {
                return LogoActivity.getLocalSchoolJson(this.activity);
            }

            case 11: {
                return LogoActivity.getLocalCityJson(this.activity);
            }

            case 12: {
                return LogoActivity.getLocalPopularJson(this.activity);
            }

            case 13: {
                return LogoActivity.getLocalTradeJson(this.activity);
            }

            case 14: {
                return LogoActivity.getLocalMajorJson(this.activity);
            }
        }
        // Reached when no case matched, so an out-of-range selector still returns a value instead
        // of throwing.
        return LogoActivity.getLocalResumeMenuData(this.activity);
    }
}
