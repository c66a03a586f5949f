/*
 * Tab header view made of a title over a divider line. The pressed state shows the divider and
 * switches the title between a pressed and an unpressed color. Those colors are either the two
 * given to the constructor or black and gray resources.
 */
package com.lorderel.CustomLib.view.CustomBottomSheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorderel.CustomLib.R;

public class CustomTab extends RelativeLayout {
    private TextView tabTitle;
    private View divider;
    private Integer titleColor;
    private Integer noPressedColor;

    public CustomTab(Context context) {
        super(context);
        initView();
    }

    public CustomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Both colors must be non-null for setItemPressed to use them; if either is null, it uses the
     * resource defaults.
     */
    public CustomTab(Context context, Integer titleColor, Integer noPressedColor) {
        super(context);
        this.titleColor = titleColor;
        this.noPressedColor = noPressedColor;
        initView();
    }

    /**
     * Inflates into this layout, so the returned view is this and the lookups find its children.
     */
    private void initView() {
        View view = inflate(getContext(), R.layout.custom_tab_layout, this);
        tabTitle = (TextView) view.findViewById(R.id.tab_title);
        divider = view.findViewById(R.id.divider);
    }

    public void setDividerColor(int color) {
        divider.setBackgroundColor(color);
    }

    /**
     * When unpressed, the divider is INVISIBLE rather than GONE, so the tab keeps its height.
     */
    public void setItemPressed(boolean isPressed) {
        divider.setVisibility(isPressed ? View.VISIBLE : View.INVISIBLE);
        if (titleColor != null && noPressedColor != null) {
            tabTitle.setTextColor(isPressed ? titleColor : noPressedColor);
        } else {
            tabTitle.setTextColor(ContextCompat.getColor(getContext(), isPressed ? R.color.black : R.color.gray));
        }

    }

    /**
     * Always resets the title color to black, overriding any earlier color; addView calls
     * setTextColor after this to apply nowTabColor.
     */
    public void setTabTitle(String tabTitle) {
        this.tabTitle.setText(tabTitle);
        this.tabTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
    }

    public void setTextColor(int Color) {
        tabTitle.setTextColor(Color);
    }
}
