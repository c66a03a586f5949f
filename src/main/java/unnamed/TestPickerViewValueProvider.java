/*
 * Bundles the actions of a picker test screen into one no-argument function per variant. Each one
 * calls a static TestPickerViewFragment method with the bound fragment, covering back navigation
 * and the date, time, schedule, date-time, date-range, region, job-category and nationality
 * pickers.
 */
package unnamed;

import dorvovia.app1111.view.testPage.widgetTest.TestPickerViewFragment;

import kotlin.jvm.functions.Function0;

public final class TestPickerViewValueProvider implements Function0 {
    public final int variant;
    public final TestPickerViewFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 7 each pick one method. Any other value, including a negative one, runs
        // openNationalityPicker, so a new picker needs its own case ahead of the default.
        switch (this.variant) {
            case 0:
                return TestPickerViewFragment.goBack(this.fragment);
            case 1:
                return TestPickerViewFragment.openDatePicker(this.fragment);
            case 2:
                return TestPickerViewFragment.openTimePicker(this.fragment);
            case 3:
                return TestPickerViewFragment.openSchedulePicker(this.fragment);
            case 4:
                return TestPickerViewFragment.openDateTimePicker(this.fragment);
            case 5:
                return TestPickerViewFragment.openDateRangePicker(this.fragment);
            case 6:
                return TestPickerViewFragment.openRegionPicker(this.fragment);
            case 7:
                return TestPickerViewFragment.openJobCategoryPicker(this.fragment);
            default:
                return TestPickerViewFragment.openNationalityPicker(this.fragment);
        }
    }

    public TestPickerViewValueProvider(TestPickerViewFragment testPickerViewFragment, int variant) {
        this.variant = variant;
        this.fragment = testPickerViewFragment;
    }
}
