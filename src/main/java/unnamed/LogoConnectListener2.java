/*
 * Receives one HTTP result for LogoActivity and hands it to one of seventeen static methods chosen
 * by kind. Each method gets the ResultHttpData first and the activity second. Kind 0 goes to
 * handleOptionsVersionResponse, kinds 1 to 15 each go to their own save method, and every other
 * kind goes to handleThemeResponse. Since kind is final, each target method needs its own listener
 * instance.
 */
package unnamed;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.LogoActivity;

public final class LogoConnectListener2 implements ConnectListener {
    public final int kind;
    public final LogoActivity activity;

    public LogoConnectListener2(LogoActivity logoActivity, int type) {
        this.kind = type;
        this.activity = logoActivity;
    }

    @Override // com.lorderel.function.connect.ConnectListener
    public final void onResult(ResultHttpData resultHttpData) {
        // onResult never inspects the result itself; any success or failure handling is left to
        // the chosen method.
        int i = this.kind;
        LogoActivity logoActivity = this.activity;
        switch (i) {
            case 0:
                LogoActivity.handleOptionsVersionResponse(resultHttpData, logoActivity);
                return;
            case 1:
                LogoActivity.saveResumeUseData(resultHttpData, logoActivity);
                return;
            case 2:
                LogoActivity.saveWorkabilityList(resultHttpData, logoActivity);
                return;
            case 3:
                LogoActivity.saveMatchConditionList(resultHttpData, logoActivity);
                return;
            case 4:
                LogoActivity.saveParamEmpVersion(resultHttpData, logoActivity);
                return;
            case 5:
                LogoActivity.saveParamResumeVersion(resultHttpData, logoActivity);
                return;
            case 6:
                LogoActivity.saveFindVersionJson(resultHttpData, logoActivity);
                return;
            case 7:
                LogoActivity.saveTradeList(resultHttpData, logoActivity);
                return;
            case 8:
                LogoActivity.saveCityList(resultHttpData, logoActivity);
                return;
            case 9:
                LogoActivity.saveMajorList(resultHttpData, logoActivity);
                return;
            case 10:
                LogoActivity.saveNationList(resultHttpData, logoActivity);
                return;
            case 11:
                LogoActivity.saveCertifyList(resultHttpData, logoActivity);
                return;
            case 12:
                LogoActivity.saveComputerSkillList(resultHttpData, logoActivity);
                return;
            case 13:
                LogoActivity.saveSchoolList(resultHttpData, logoActivity);
                return;
            case 14:
                LogoActivity.saveBenefitList(resultHttpData, logoActivity);
                return;
            case 15:
                LogoActivity.saveSearchConditionList(resultHttpData, logoActivity);
                return;
            // Kind 16 and any value above 15 or below 0 reach handleThemeResponse. A wrong kind
            // therefore sends, for example, a city list result to the theme handler instead of
            // failing.
            default:
                LogoActivity.handleThemeResponse(resultHttpData, logoActivity);
                return;
        }
    }
}
