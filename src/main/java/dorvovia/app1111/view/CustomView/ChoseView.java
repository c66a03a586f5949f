/*
 * A removable label chip built from chose_item. It exposes its title and delete icon so the owner
 * can set the text and attach its own removal handling.
 */
package dorvovia.app1111.view.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dorvovia.app1111.R;

public class ChoseView extends RelativeLayout {
    private TextView titleText;
    private ImageView delete;

    public ChoseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChoseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ChoseView(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.chose_item, this);
        titleText = (TextView) findViewById(R.id.exclude_title);
        delete = (ImageView) findViewById(R.id.exclude_delete);
    }

    /**
     * The view has no click handling of its own, so callers set the delete action on this
     * ImageView.
     */
    public ImageView getDelete() {
        return delete;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public void setTitleText(String text) {
        titleText.setText(text);
    }
}
