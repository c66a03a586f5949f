/*
 * Draws one numbered marker of a step indicator: a circle that shows either the step number or a
 * check image, plus a connecting line. Every constructor inflates step_layout into this view and
 * caches its four children, so the other methods can be called right after construction. isFinish
 * and isSelect switch between two exclusive looks: each recolours the line and circle and makes
 * exactly one of the number or the check image visible.
 */
package dorvovia.app1111.view.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dorvovia.app1111.R;

public class CustomStep extends RelativeLayout {

    private TextView stepCount;

    private ImageView stepFinish;

    private View stepLine;

    private RelativeLayout stepLayout;

    /**
     * Kept for the ContextCompat colour and drawable lookups in isFinish and isSelect.
     */
    private Context context;

    public CustomStep(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupView();
    }

    public CustomStep(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setupView();
    }

    public CustomStep(Context context) {
        super(context);
        this.context = context;
        setupView();
    }

    private void setupView() {
        // Inflating with this as root adds the layout as children, which is why the findViewById
        // calls below can find them.
        inflate(getContext(), R.layout.step_layout, this);
        this.stepLine = findViewById(R.id.step_line);
        this.stepLayout = (RelativeLayout) findViewById(R.id.step_layout);
        this.stepCount = (TextView) findViewById(R.id.step_count);
        this.stepFinish = (ImageView) findViewById(R.id.step_finish);
    }

    /**
     * Exposed so the parent layout can hide the line on the last step.
     */
    public View getStepLine() {
        return this.stepLine;
    }

    public void isFinish() {
        this.stepLine.setBackgroundColor(ContextCompat.getColor(this.context, R.color.blue_color));
        this.stepLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.step_circle_check));
        this.stepCount.setVisibility(View.GONE);
        this.stepFinish.setVisibility(View.VISIBLE);
    }

    /**
     * true gives a blue line, the blue selected dot and a white number; false gives a gray line,
     * gray circle and gray number. Both paths show the number and hide the check, so this undoes
     * an earlier isFinish.
     */
    public void isSelect(boolean select) {
        this.stepLine.setBackgroundColor(ContextCompat.getColor(this.context, select ? R.color.blue_color : R.color.line_gray_new));
        this.stepLayout.setBackground(ContextCompat.getDrawable(this.context, select ? R.drawable.dots_selected_blue : R.drawable.step_circle_gray));
        this.stepCount.setTextColor(ContextCompat.getColor(this.context, select ? R.color.only_white : R.color.line_gray_new));
        this.stepCount.setVisibility(View.VISIBLE);
        this.stepFinish.setVisibility(View.GONE);
    }

    public void setStep(int step) {
        // Appending "" turns the int into text; passing the int alone would call the setText(int)
        // overload, which treats it as a string resource id.
        this.stepCount.setText(step+"");
    }
}
