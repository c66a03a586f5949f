/*
 * Wraps one of seventeen LogoActivity static handlers as a no-argument Function0, binding at
 * construction the ResultHttpData and the LogoActivity the handler needs. The selector chooses
 * which handler invoke calls. Every handler receives data first and activity second, whichever
 * constructor built the object, and its result is returned unchanged.
 */
package unnamed;

import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.LogoActivity;

import kotlin.jvm.functions.Function0;

public final class LogoActivityTask implements Function0 {
    public final int selector;
    /**
     * Neither field is checked here before being passed on.
     */
    public final LogoActivity activity;
    public final ResultHttpData data;

    /**
     * Both constructors store the same state and differ only in parameter order, so either can be
     * used; selector is always the last argument.
     */
    public LogoActivityTask(ResultHttpData data, LogoActivity activity, int selector) {
        this.selector = selector;
        this.data = data;
        this.activity = activity;
    }

    public LogoActivityTask(LogoActivity activity, ResultHttpData data, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // The lambda suffix numbers do not follow selector order: selector 0 calls
        // getMatchConditionDataSource$lambda$19 and selector 15 calls
        // getResumeMenuTypeData$lambda$1, so look a selector up in this table rather than
        // inferring it.
        switch (this.selector) {
            case 0:
                return LogoActivity.getMatchConditionDataSource$lambda$19(this.data, this.activity);
            case 1:
                return LogoActivity.getFindItemDataSource$lambda$18(this.data, this.activity);
            case 2:
                return LogoActivity.getWorkabilityDataSource$lambda$17(this.data, this.activity);
            case 3:
                return LogoActivity.getParamResumeDataSource$lambda$16(this.data, this.activity);
            case 4:
                return LogoActivity.applyOptionsVersion$lambda$15(this.data, this.activity);
            case 5:
                return LogoActivity.getParamEmpDataSource$lambda$14(this.data, this.activity);
            case 6:
                return LogoActivity.getCertifyDataSource$lambda$13(this.data, this.activity);
            case 7:
                return LogoActivity.getComputerSkillDataSource$lambda$12(this.data, this.activity);
            case 8:
                return LogoActivity.getNationDataSource$lambda$11(this.data, this.activity);
            case 9:
                return LogoActivity.getSchoolDataSource$lambda$10(this.data, this.activity);
            case 10:
                return LogoActivity.getCityDataSource$lambda$9(this.data, this.activity);
            case 11:
                return LogoActivity.getSearchConditionDataSource$lambda$8(this.data, this.activity);
            case 12:
                return LogoActivity.savePartTimeUserInfo$lambda$7(this.data, this.activity);
            case 13:
                return LogoActivity.getTradeDataSource$lambda$6(this.data, this.activity);
            case 14:
                return LogoActivity.getMajorDataSource$lambda$5(this.data, this.activity);
            case 15:
                return LogoActivity.getResumeMenuTypeData$lambda$1(this.data, this.activity);
            // Selector 16 and every other unmatched value, including negatives, fall through to
            // getBenefitDataSource$lambda$5.
            default:
                return LogoActivity.getBenefitDataSource$lambda$5(this.data, this.activity);
        }
    }
}
