/*
 * A row with an icon, a title and a description, inflated from chose_item_image when the view is
 * built. setItem fills it in and setHide greys it out.
 */
package dorvovia.app1111.view.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dorvovia.app1111.R;

public class ChoseItemView extends RelativeLayout {

    private Context mContext;
    private TextView titleText;
    private TextView contextText;
    private ImageView imageView;

    public ChoseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public ChoseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public ChoseItemView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.chose_item_image, this);
        titleText = (TextView) findViewById(R.id.item_title);
        contextText = (TextView) findViewById(R.id.item_context);
        imageView = (ImageView) findViewById(R.id.item_image);
    }

    /**
     * The row is dimmed to 30% opacity and its title turned gray. Nothing here undoes this, so a
     * reused row stays dimmed.
     */
    public void setHide() {
        titleText.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
        setAlpha(0.3f);
    }

    /**
     * A null title or description leaves that text as it was, so callers can update just the icon.
     * The image is always replaced.
     */
    public void setItem(int imageId, String title, String context) {
        try {
            imageView.setImageResource(imageId);

            if (title != null) {
                titleText.setText(title);
            }

            if (context != null) {
                contextText.setText(context);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
