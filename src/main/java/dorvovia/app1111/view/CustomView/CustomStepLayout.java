/*
 * Builds a row of CustomStep children and colours them from a current step index. setStepCount
 * must run first, because seleteCount casts every child to CustomStep and does nothing when there
 * are no children.
 */
package dorvovia.app1111.view.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import dorvovia.app1111.Utils.Utils;

public class CustomStepLayout extends LinearLayout {

    private Context context;

    public CustomStepLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CustomStepLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public CustomStepLayout(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * step is 0-based. Example with 4 children, step 2 and isFinish false: children 0 and 1 are
     * finished, 2 is selected and 3 is unselected; with isFinish true, child 3 is also finished.
     * If step is at least the child count, every child is finished.
     */
    public void seleteCount(int step, boolean isFinish) {
        for (int i = 0; i < getChildCount(); i++) {
            CustomStep cs = (CustomStep) getChildAt(i);

            if (i <= step) {
                if (i == step) {
                    cs.isSelect(true);
                } else {
                    cs.isFinish();
                }
            } else {
                if (!isFinish) {
                    cs.isSelect(false);
                } else {
                    cs.isFinish();
                }
            }
        }
    }

    /**
     * Adds to any existing children, so a second call appends another run of steps.
     */
    public void setStepCount(int step) {
        for (int i = 0; i < step; i++) {
            CustomStep cs = new CustomStep(this.context);
            LayoutParams params;

            // The last step has no connecting line and a fixed size
            if (i == step - 1) {
                cs.getStepLine().setVisibility(View.GONE);
                params = new LayoutParams(Utils.getdp(this.context,28), Utils.getdp(this.context,28));
            } else {
                // Earlier steps share the leftover width equally through weight 1, while the last
                // step keeps its fixed size.
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f);
            }

            cs.setLayoutParams(params);
            // The shown numbers start at 1, one more than the index seleteCount uses.
            cs.setStep(i+1);
            addView(cs);
        }
    }
}
