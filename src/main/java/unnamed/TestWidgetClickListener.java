/*
 * Routes a button click on a TestNewWidgetFragment to one of seventeen static handlers, picked by
 * the index fixed at construction. Each button gets its own listener, all sharing the fragment and
 * each holding its own index. onClick passes the fragment and the clicked View straight to the
 * chosen handler.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.testPage.widgetTest.TestNewWidgetFragment;

public final class TestWidgetClickListener implements View.OnClickListener {
    /**
     * Indexes 0 to 15 map to onTestButton0Click through onTestButton15Click with the same number;
     * every other value goes to onTestButton16Click.
     */
    public final int index;
    /**
     * Held as a strong final reference, so any View that keeps this listener also keeps the
     * fragment reachable.
     */
    public final TestNewWidgetFragment fragment;

    /**
     * The fragment comes first and the index second here, the reverse of the field order.
     */
    public TestWidgetClickListener(TestNewWidgetFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                TestNewWidgetFragment.onTestButton0Click(this.fragment, view);
                return;
            case 1:
                TestNewWidgetFragment.onTestButton1Click(this.fragment, view);
                return;
            case 2:
                TestNewWidgetFragment.onTestButton2Click(this.fragment, view);
                return;
            case 3:
                TestNewWidgetFragment.onTestButton3Click(this.fragment, view);
                return;
            case 4:
                TestNewWidgetFragment.onTestButton4Click(this.fragment, view);
                return;
            case 5:
                TestNewWidgetFragment.onTestButton5Click(this.fragment, view);
                return;
            case 6:
                TestNewWidgetFragment.onTestButton6Click(this.fragment, view);
                return;
            case 7:
                TestNewWidgetFragment.onTestButton7Click(this.fragment, view);
                return;
            case 8:
                TestNewWidgetFragment.onTestButton8Click(this.fragment, view);
                return;
            case 9:
                TestNewWidgetFragment.onTestButton9Click(this.fragment, view);
                return;
            case 10:
                TestNewWidgetFragment.onTestButton10Click(this.fragment, view);
                return;
            case 11:
                TestNewWidgetFragment.onTestButton11Click(this.fragment, view);
                return;
            case 12:
                TestNewWidgetFragment.onTestButton12Click(this.fragment, view);
                return;
            case 13:
                TestNewWidgetFragment.onTestButton13Click(this.fragment, view);
                return;
            case 14:
                TestNewWidgetFragment.onTestButton14Click(this.fragment, view);
                return;
            case 15:
                TestNewWidgetFragment.onTestButton15Click(this.fragment, view);
                return;
            // Serves index 16 and also any value outside 0 to 15, negatives included, so a wrong
            // index reaches button 16's handler instead of failing.
            default:
                TestNewWidgetFragment.onTestButton16Click(this.fragment, view);
                return;
        }
    }
}
