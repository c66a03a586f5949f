/*
 * Title bar that inflates bar_resume into itself and exposes the centre title and five fixed icon
 * slots: three on the right, a left back slot and one more on the left. Callers name a slot by the
 * ordinal of a ResumeTitleBarPos.Item value. Each time, getIconLayout looks up that slot's
 * container, image and text views, and the setters change only the views they find. setTitleBar
 * wires the left back slot to FragmentSwitchManager.gotoBack for the given fragment.
 */
package dorvovia.app1111.view.newResume;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorderel.CustomLib.framework.BaseFragment;

import dorvovia.app1111.R;
import dorvovia.app1111.manager.FragmentSwitchManager;

public class ResumeTitleBar extends RelativeLayout {
	private Context mContext;
	private View view;	
	
	private TextView tvTitle;
	
	
	/**
	 * Only the two-argument constructor exists, so the bar is created through XML inflation.
	 */
	public ResumeTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView();
	}
	
	private void initView() {
		view = View.inflate(mContext, R.layout.bar_resume, this);
		tvTitle = view.findViewById(R.id.c_title);
	}
	
	public TextView getTitleText() {
		return tvTitle;
	}
	
	public void setTitleText(String title) {
		if (tvTitle != null) {
			tvTitle.setText(title);
		}
	}
	
	/**
	 * A pos matching no slot returns an IconLayout with all three views null, and every caller
	 * then does nothing.
	 */
	private IconLayout getIconLayout(int pos) {
		IconLayout iconlayout = new IconLayout();
		
		if (pos == ResumeTitleBarPos.Item.POS_RIGHT_1.ordinal()) {
			iconlayout.layout = view.findViewById(R.id.right1);
			iconlayout.icon = view.findViewById(R.id.right1_img);
			iconlayout.tv = view.findViewById(R.id.right1_txt);
			
		} else if (pos == ResumeTitleBarPos.Item.POS_RIGHT_2.ordinal()) {
			iconlayout.layout = view.findViewById(R.id.right2);
			iconlayout.icon = view.findViewById(R.id.right2_img);
			iconlayout.tv = view.findViewById(R.id.right2_txt);
			
		} else if (pos == ResumeTitleBarPos.Item.POS_RIGHT_3.ordinal()) {
			iconlayout.layout = view.findViewById(R.id.right3);
			iconlayout.icon = view.findViewById(R.id.right3_img);
			iconlayout.tv = view.findViewById(R.id.right3_txt);

		} else if (pos == ResumeTitleBarPos.Item.POS_LEFT_BACK.ordinal()) {
			iconlayout.layout = view.findViewById(R.id.left_back);
			iconlayout.icon = view.findViewById(R.id.left_back_img);
			iconlayout.tv = view.findViewById(R.id.left_back_txt);
			
		} else if (pos == ResumeTitleBarPos.Item.POS_LEFT_1.ordinal()) {
			iconlayout.layout = view.findViewById(R.id.left1);
			iconlayout.icon = view.findViewById(R.id.left1_img);
			iconlayout.tv = view.findViewById(R.id.left1_txt);
		}
		
		return iconlayout;
	}
	
	/**
	 * If both res and text are null, the whole slot is hidden. Otherwise the slot is shown, and
	 * the image and text are each shown only when their value is non-null; for example, an icon
	 * with null text shows the image and hides the text. A null listener keeps any listener
	 * already set.
	 */
	public void setIcon(int pos, Integer res, String text, OnClickListener listener) {
		IconLayout iconlayout = getIconLayout(pos);
		
		if (iconlayout.layout != null) {
			if (res == null && text == null) {
				iconlayout.layout.setVisibility(View.GONE);
				return ;
			}
			
			iconlayout.layout.setVisibility(View.VISIBLE);
			if (listener != null) iconlayout.layout.setOnClickListener(listener);
			if (iconlayout.icon != null) {
				if (res != null) {
					iconlayout.icon.setVisibility(View.VISIBLE);
					iconlayout.icon.setImageDrawable(ContextCompat.getDrawable(mContext, res));
				} else {
					iconlayout.icon.setVisibility(View.GONE);
				}
			}
			
			if (iconlayout.tv != null) {
				if (text != null) {
					iconlayout.tv.setVisibility(View.VISIBLE);
					iconlayout.tv.setText(text);
				} else {
					iconlayout.tv.setVisibility(View.GONE);
				}
			}
		}
	}
	
	public void setIconTextColor(int pos, int color) {
		IconLayout iconlayout = getIconLayout(pos);
		
		if (iconlayout.layout != null) {
			if (iconlayout.tv != null) {
				iconlayout.tv.setTextColor(color);
			}
		}
	}
	
	public void setIconTextSize(int pos, float size) {
		IconLayout iconlayout = getIconLayout(pos);
		
		if (iconlayout.layout != null) {
			if (iconlayout.tv != null) {
				iconlayout.tv.setTextSize(size);
			}
		}
	}
	
	public void setTitleBar(BaseFragment baseFragment) {
		// Passing "" instead of null keeps the text view visible but empty beside the arrow.
		setIcon(ResumeTitleBarPos.Item.POS_LEFT_BACK.ordinal(), R.drawable.icon_nav_arrow_left_normal, "", new OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentSwitchManager.gotoBack(baseFragment.getBaseActivity());
			}
		});
	}
	
	
	/**
	 * Holds the three views of one slot; any of them may be null.
	 */
	public class IconLayout {
		public RelativeLayout layout = null;
		public ImageView icon = null;
		public TextView tv = null;
	}
}
