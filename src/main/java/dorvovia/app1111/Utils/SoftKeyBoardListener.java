/*
 * Detects when the soft keyboard is shown or hidden by watching the visible height of the window
 * on every global layout pass. The first pass records a baseline height. Each later pass compares
 * the new height with it, reports a drop or rise of more than 200 pixels as keyboard show or hide,
 * and then makes the new height the baseline. setListener is the entry point: it builds an
 * instance and attaches the callback.
 */
package dorvovia.app1111.Utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardListener {
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    private View rootView;//activity的根视图
    /**
     * A value of 0 means no baseline has been taken yet.
     */
    int rootViewVisibleHeight;//纪录根视图的显示高度
    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前窗口实际的可见区域
                getRootView(SoftKeyBoardListener.this).getWindowVisibleDisplayFrame(r);
                int height = r.height();
                // The first pass only records the height, so nothing is reported for the starting
                // layout.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = height;
                    return;
                }

                //根视图显示高度没有变化，可以看作软键盘显示／隐藏状态没有改变
                if (rootViewVisibleHeight == height) {
                    return;
                }

                //根视图显示高度变小超过200，可以看作软键盘显示了
                if (rootViewVisibleHeight - height > 200) {
                    if (getOnSoftKeyBoardChangeListener(SoftKeyBoardListener.this) != null) {
                        getOnSoftKeyBoardChangeListener(SoftKeyBoardListener.this).keyBoardShow(rootViewVisibleHeight - height);
                    }
                    rootViewVisibleHeight = height;
                    return;
                }

                //根视图显示高度变大超过200，可以看作软键盘隐藏了
                if (height - rootViewVisibleHeight > 200) {
                    if (getOnSoftKeyBoardChangeListener(SoftKeyBoardListener.this) != null) {
                        getOnSoftKeyBoardChangeListener(SoftKeyBoardListener.this).keyBoardHide(height - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = height;
                    return;
                }

            }
        });

    }

    public static OnSoftKeyBoardChangeListener getOnSoftKeyBoardChangeListener(SoftKeyBoardListener listener) {
        return listener.onSoftKeyBoardChangeListener;
    }

    public static View getRootView(SoftKeyBoardListener listener) {
        return listener.rootView;
    }

    /**
     * Each call makes a separate instance with its own layout listener and baseline.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }

    /**
     * 软键盘显示隐藏监听
     */
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);
        void keyBoardHide(int height);
    }

    /**
     * The callback can be null until this runs, which is why each report checks it first.
     */
    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }
}
