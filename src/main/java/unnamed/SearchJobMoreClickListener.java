/*
 * Click listener shared by ten filter sections of SearchJobMoreFragment. Each instance carries the
 * fragment, a CustomBottomSheet and a kind that selects which confirm handler runs, from holiday
 * system (0) to language (9 or any other value). The clicked view is forwarded unchanged along
 * with the fragment and sheet.
 */
package unnamed;

import android.view.View;

import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet;

import dorvovia.app1111.view.Search.SearchJobMoreFragment;

public final class SearchJobMoreClickListener implements View.OnClickListener {

    public final int kind;
    public final SearchJobMoreFragment fragment;
    /**
     * Stored per instance, so a listener always confirms against the sheet it was built with.
     */
    public final CustomBottomSheet sheet;

    public SearchJobMoreClickListener(SearchJobMoreFragment fragment, CustomBottomSheet sheet, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        CustomBottomSheet sheet = this.sheet;
        SearchJobMoreFragment fragment = this.fragment;
        switch (kind) {
            case 0 -> SearchJobMoreFragment.confirmHolidaySystem(fragment, sheet, view);
            case 1 -> SearchJobMoreFragment.confirmWorkFromHome(fragment, sheet, view);
            case 2 -> SearchJobMoreFragment.confirmInterviewFromHome(fragment, sheet, view);
            case 3 -> SearchJobMoreFragment.confirmCompanyType(fragment, sheet, view);
            case 4 -> SearchJobMoreFragment.confirmCompanyStaff(fragment, sheet, view);
            case 5 -> SearchJobMoreFragment.confirmWorkWelfare(fragment, sheet, view);
            case 6 -> SearchJobMoreFragment.confirmIdentityCategory(fragment, sheet, view);
            case 7 -> SearchJobMoreFragment.confirmWorkTime(fragment, sheet, view);
            case 8 -> SearchJobMoreFragment.confirmEducation(fragment, sheet, view);
            // Kind 9 and any value outside 0 to 8 confirm the language section.
            default -> SearchJobMoreFragment.confirmLanguage(fragment, sheet, view);
        }
    }
}
