/*
 * Runs one of two checks on the string captured at construction and returns the result. Case 0
 * calls the label check, and any other case calls the detail check. This lets the save-address
 * flow pass each check around as a Function0.
 */
package dorvovia.app1111.view.Search.filterDialog.searchRecommend;

import kotlin.jvm.functions.Function0;

public final class AddressValidator implements Function0 {
    // selects which check is run
    public final int caseId;
    public final String input;

    public AddressValidator(String str, int i) {
        this.caseId = i;
        this.input = str;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return SearchRecommendDialog$handleSaveAddressButtonClick$1$1.isLabelNotEmpty(this.input);
            default:
                return SearchRecommendDialog$handleSaveAddressButtonClick$1$1.isDetailNotEmpty(this.input);
        }
    }
}
