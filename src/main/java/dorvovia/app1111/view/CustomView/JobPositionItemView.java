/*
 * Shows one job position row: a container layout holding the position text and a count text,
 * inflated from job_position_item_view. Only the position text has a setter. Callers change the
 * count and the container through the getters.
 */
package dorvovia.app1111.view.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dorvovia.app1111.R;

public class JobPositionItemView extends RelativeLayout {

    private RelativeLayout positionLayout;

    private TextView positionText;

    private TextView countText;

    public JobPositionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JobPositionItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public JobPositionItemView(Context context) {
        super(context);
        init();
    }

    /**
     * Runs from every constructor, so the three fields are set before any getter or setDataText
     * can be called.
     */
    private void init() {
        inflate(getContext(), R.layout.job_position_item_view, this);
        this.positionLayout = (RelativeLayout) findViewById(R.id.position_layout);
        this.positionText = (TextView) findViewById(R.id.tv_position);
        this.countText = (TextView) findViewById(R.id.text_count);
    }

    /**
     * There is no setter for the count, so callers set it on the view this returns.
     */
    public TextView getCountText() {
        return this.countText;
    }

    public RelativeLayout getPositionLayout() {
        return this.positionLayout;
    }

    public TextView getPositionText() {
        return this.positionText;
    }

    public void setDataText(String text) {
        this.positionText.setText(text);
    }

}
