/*
 * Lets one listener class serve three buttons of a MenuBottomSheet, passing the sheet and the
 * clicked view to the handler that caseIndex selects.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheet;

// Click listener that forwards to one of MenuBottomSheet's click handlers.
public final class MenuBottomSheetClickListener implements View.OnClickListener {

	/**
	 * 0 and 1 pick specific handlers; any other value reaches excludeIndustryClick.
	 */
	public final int caseIndex;
	public final MenuBottomSheet sheet;

    public MenuBottomSheetClickListener(MenuBottomSheet sheet, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        switch (caseIndex) {
            case 0:
                MenuBottomSheet.closeButtonClick(sheet, v);
                break;
            case 1:
                MenuBottomSheet.hideCompanyClick(sheet, v);
                break;
            default:
                MenuBottomSheet.excludeIndustryClick(sheet, v);
                break;
        }
    }
}
