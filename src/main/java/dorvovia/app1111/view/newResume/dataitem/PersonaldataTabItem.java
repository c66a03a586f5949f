/*
 * Draws one tab of the resume page from an inflated layout with a title, a button background and a
 * hint icon; callers switch its selected look, set its title and show or hide the hint.
 */
package dorvovia.app1111.view.newResume.dataitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dorvovia.app1111.R;

/**
 * A tab view on the resume page.
 */
public class PersonaldataTabItem extends RelativeLayout {
    private ImageView ivHintNeedwrite;
    private TextView tvTitleName;
    private View tabview;

    public PersonaldataTabItem(Context context) {
        super(context);
        initView();
    }

    /**
     * Both constructors inflate the layout and find the child views that every setter below
     * uses.
     */
    public PersonaldataTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout's views directly under this
        // RelativeLayout.
        View personaldatatabitem = View.inflate(getContext(), R.layout.item_tab_personaldata, this);
        tvTitleName = personaldatatabitem.findViewById(R.id.tab_title);
        tabview = personaldatatabitem.findViewById(R.id.layout_tabbtn);
        ivHintNeedwrite = personaldatatabitem.findViewById(R.id.hint_needwrite);
    }

    public void setNeedWriteSuccess(boolean needSuccess) {
        if (needSuccess) {
            // INVISIBLE rather than GONE keeps the icon's space, so the title does not shift when
            // the hint appears or goes.
            ivHintNeedwrite.setVisibility(View.INVISIBLE);
        } else {
            ivHintNeedwrite.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Selected tabs get the tab_item_layout background with blue text; the rest get the gray shape
     * with gray text.
     */
    public void setTitleClicked(boolean isTitleClicked) {
        if (isTitleClicked) {
            tabview.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.tab_item_layout));
            tvTitleName.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_color));
        } else {
            tabview.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btnfornoclick_gray_shape));
            tvTitleName.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
        }
    }

    public void settitleName(String titleName) {
        // A null or empty title is ignored and the previous text stays.
        if (titleName != null && !titleName.isEmpty()) {
            tvTitleName.setText(titleName);
        }
    }
}
