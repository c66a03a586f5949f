package unnamed;

import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.WideNavigationRail_androidKt;
import androidx.window.area.WindowAreaController;
import androidx.window.layout.WindowInfoTracker;

import com.jaldelin.model.VoipSettingItem;

import dorvovia.app1111.core_lib.domain.model.WorkLocationData;
import dorvovia.app1111.view.home.WelcomePage.WelcomeMainPage;
import dorvovia.app1111.view.home.workInformation.WorkInformationFragment;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.YearMonthJvmKt;
import kotlinx.datetime.format.YearMonthFormatKt;

/**
 * Supplies a value on demand from one of seventeen no-argument factories, chosen by a case number
 * fixed at construction. It keeps no other state, so each call to invoke runs its factory again.
 */
public final class LibraryValueSupplier implements Function0 {
    // Selects which factory supplies the value.
    public final int caseId;

    /**
     * There is no range check. Values 0 to 15 pick a listed factory, and anything else, including
     * 16 and negatives, uses YearMonthJvmKt.a.
     */
    public LibraryValueSupplier(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        // Cases 2 to 6 and 15 onward call library functions, several of them with one-letter
        // names. The remaining cases call app factories.
        switch (this.caseId) {
            case 0:
                return VoipSettingItem.createLazyValue();
            case 1:
                return WelcomeMainPage.createPagerAdapter();
            case 2:
                return WideNavigationRailKt.f();
            case 3:
                return WideNavigationRailKt.b();
            case 4:
                return WideNavigationRail_androidKt.c();
            case 5:
                return WindowAreaController.a();
            case 6:
                return WindowInfoTracker.Companion.a();
            case 7:
                // Cases 7 to 13 all come from WorkInformationFragment: one Gson provider and six
                // adapter factories. Each has its own case, so a caller gets only the one it
                // names.
                return WorkInformationFragment.provideGson();
            case 8:
                return WorkInformationFragment.createWorkInfoNewsAdapter();
            case 9:
                return WorkInformationFragment.createWorkplaceExperienceAdapter();
            case 10:
                return WorkInformationFragment.createWorkplaceInfoAdapter();
            case 11:
                return WorkInformationFragment.createLaborPlatformAdapter();
            case 12:
                return WorkInformationFragment.createWorkplaceEnglishAdapter();
            case 13:
                return WorkInformationFragment.createCompanyInfoVideoAdapter();
            case 14:
                return WorkLocationData.createCitySerializer();
            case 15:
                return YearMonthFormatKt.b();
            default:
                return YearMonthJvmKt.a();
        }
    }
}
