/*
 * Pairs an image loaded from a URL with a text label in one layout. Every constructor inflates
 * custom_image_text_item and looks up the image and text views, so setView can be called right
 * after construction.
 */
package dorvovia.app1111.view.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorderel.CustomLib.utils.ImageUtils;

import dorvovia.app1111.R;

public class ImageTextView extends RelativeLayout {

    /**
     * The constructor's context, used to get the ImageUtils instance in setView.
     */
    private Context mContext;
    private ImageView img;
    private TextView textView;

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    public ImageTextView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.custom_image_text_item, this);
        this.img = (ImageView) findViewById(R.id.img);
        this.textView = (TextView) findViewById(R.id.text);
    }

    /**
     * The text is set directly, and loading the image is left to the shared ImageUtils instance.
     */
    public void setView(String url, String text) {
        ImageUtils.getInstance(this.mContext).display(this.img, url, "task_item_button");
        this.textView.setText(text);
    }
}
