/*
 * Draws and drives an on-screen numeric keypad built on the platform KeyboardView. init loads the
 * key layout and registers the view as its own action listener, so presses come back through
 * onPress, onRelease and onKey. onPress and onRelease record which key code is held and trigger a
 * redraw. onDraw then repaints every key over the stock rendering, using the pressed colors for
 * the held key, while onKey turns codes into text or a delete request for the OnKeyPressListener.
 */
package dorvovia.app1111.element;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import dorvovia.app1111.R;


public class NumKeyboardView extends KeyboardView implements KeyboardView.OnKeyboardActionListener {
    /**
     * Code of the key whose label and inserted text come from customKey instead of the key's own
     * label.
     */
    private final static int KEYCODE_DOUBLE_ZERO = -100;
    /**
     * Keys with this code are still drawn, but onKey produces no callback for them.
     */
    private final static int KEYCODE_EMPTY = -10;
    /**
     * Sentinel meaning no key is held; both draw helpers check for it before comparing against a
     * key's code.
     */
    private final static int KEY_PRESSUP = -1000;
    private final static int MODE_NUMBER = 0x00;

    private int pressKeyCode = KEY_PRESSUP;

    private int mBgColor;
    private int mBgColorPress;
    private Drawable mDeleteDrawable;
    private int mMode = MODE_NUMBER;
    private OnKeyPressListener mOnkeyPressListener;
    private int mWordColor;
    private int mWordColorPress;
    /**
     * Text for the KEYCODE_DOUBLE_ZERO key, used both as its label in onDraw and as what onKey
     * sends; setKeycodeDoubleZero replaces it.
     */
    private String customKey = "00";

    public NumKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public NumKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void drawKeyBackGround(@NonNull Key key, @NonNull Canvas canvas) {
        int bgColor;
        // Only a key's first code is compared, so every key whose first code equals the held code
        // is highlighted.
        if (pressKeyCode != KEY_PRESSUP && pressKeyCode == key.codes[0]) {
            bgColor = mBgColorPress;
        } else {
            bgColor = mBgColor;
        }
        ColorDrawable drawable = new ColorDrawable(bgColor);
        int x = key.x;
        int y = key.y;
        drawable.setBounds(x, y, x + key.width, y + key.height);
        drawable.draw(canvas);
    }

    private void drawKeyWords(@NonNull Key key, @NonNull String word, @NonNull Canvas canvas) {
        int x = key.x;
        int y = key.y;
        Rect keyBound = new Rect(x, y, x + key.width, y + key.height);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The dot uses text size 100 instead of 52, and the vertical adjustment below is skipped
        // for it, so its top stays at the key's top edge.
        if (word.equals(".")) {
            paint.setTextSize(100);
        } else {
            paint.setTextSize(52);
        }
        RectF rect = new RectF(keyBound);
        // After these two lines, rect holds the text width in right and the font's line height in
        // bottom; these values and the key's size place the label: half the spare room is added to
        // the key's own left and top.
        rect.right = paint.measureText(word, 0, word.length());
        rect.bottom = paint.descent() - paint.ascent();
        rect.left = (keyBound.width() - rect.right) / 2.0F + rect.left;
        if (!word.equals(".")) {
            rect.top = (keyBound.height() - rect.bottom) / 2.0F + rect.top;
        }

        int textColor;
        if (pressKeyCode != KEY_PRESSUP && pressKeyCode == key.codes[0]) {
            textColor = mWordColorPress;
        } else {
            textColor = mWordColor;
        }
        paint.setColor(textColor);
        // The baseline is top minus ascent, and ascent is negative. With ascent -48 and top 20,
        // the baseline is 68, which puts the text's ascent line at top.
        canvas.drawText(word, rect.left, rect.top - paint.ascent(), paint);
    }

    private void drawkeyDelete(@NonNull Key key, @NonNull Canvas canvas) {
        if (mDeleteDrawable != null) {
            //设置删除图片
            int realWidth = mDeleteDrawable.getIntrinsicWidth();
            int realHeight = mDeleteDrawable.getIntrinsicHeight();
            int iconWidth = key.width;
            int iconHeight = key.height;
            // When the key is narrower than the icon, the height is scaled to keep the icon's
            // aspect ratio. For example, a 96x64 icon on an 80 px wide key gives 64*80/96 = 53.
            if (iconWidth < realWidth) {
                iconHeight = realHeight * iconWidth / realWidth;
            }

            // The icon is drawn centred, at a fifth of the key width and a third of that height.
            // Continuing the example, that is 16 by 17 px with a 32 px left margin.
            int showWidth = key.width / 5;
            int showHeight = iconHeight / 3;
            int ml = (key.width - showWidth) / 2;
            int mt = (key.height - showHeight) / 2;
            mDeleteDrawable.setBounds(key.x + ml, key.y + mt,
                    key.x + ml + showWidth, key.y + mt + showHeight);
            mDeleteDrawable.draw(canvas);
        }
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mBgColor = Color.RED;
        mBgColorPress = Color.BLUE;
        mDeleteDrawable = ResourcesCompat.getDrawable(super.getResources(), R.drawable.icon_keyboard_delete, null);
        mWordColor = Color.WHITE;
        mWordColorPress = Color.WHITE;

        final Keyboard keyboard = new Keyboard(context, R.layout.custom_keyboardview);
        setKeyboard(keyboard);
        setEnabled(true);
        setPreviewEnabled(false);
        setOnKeyboardActionListener(this);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // The stock drawing runs first and is then painted over key by key, so the backgrounds and
        // labels drawn here are what stay visible.
        super.onDraw(canvas);
        Keyboard keyboard = getKeyboard();
        for (Key key : keyboard.getKeys()) {
            drawKeyBackGround(key, canvas);
            if (key.codes[0] == KEYCODE_DOUBLE_ZERO) {
                String keyLabel = "" + customKey;
                drawKeyWords(key, keyLabel, canvas);
            } else if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
                drawkeyDelete(key, canvas);
            } else {
                String keyLabel = "" + key.label;
                drawKeyWords(key, keyLabel, canvas);
            }
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (mOnkeyPressListener != null) {
            if (primaryCode == Keyboard.KEYCODE_DELETE){
                if (mOnkeyPressListener != null) {
                    mOnkeyPressListener.onDeleteKey();
                }
            } else if (primaryCode != KEYCODE_EMPTY) {
                CharSequence text;
                if (primaryCode == KEYCODE_DOUBLE_ZERO) {
                    text = customKey;
                } else {
                    // Other codes are treated as character codes; for example, 49 becomes "1".
                    text = Character.toString((char) primaryCode);
                }
                mOnkeyPressListener.onInertKey(text.toString());
            }
        }
    }

    @Override
    public void onPress(int key) {
        this.pressKeyCode = key;
        // Redraws so the held key switches to the pressed colors; onRelease resets pressKeyCode to
        // the sentinel and redraws the same way.
        invalidate();
    }

    @Override
    public void onRelease(int key) {
        this.pressKeyCode = KEY_PRESSUP;
        invalidate();
    }

    @Override
    public void onText(CharSequence text) {
    }

    /**
     * No invalidate follows, so new colors show only at the next redraw, such as the next key
     * press.
     */
    public void setBgColor(int bgColor, int bgColorPress) {
        mBgColor = bgColor;
        mBgColorPress = bgColorPress;
    }

    public void setKeycodeDoubleZero(String customKey) {
        this.customKey = customKey;
    }

    /**
     * Positive values are ignored; zero or negative values are stored in mMode.
     */
    public void setMode(int mode) {
        if(mode > 0){
            return;
        }
        mMode = mode;
    }

    public void setOnKeyPressListener(OnKeyPressListener listener) {
        mOnkeyPressListener = listener;
    }

    public void setWordColor(int wordColor, int wordColorPress) {
        mWordColor = wordColor;
        mWordColorPress = wordColorPress;
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeUp() {
    }

    /**
     * Receives delete requests and the text of the other non-empty keys from onKey.
     */
    public interface OnKeyPressListener {
        void onDeleteKey();

        void onInertKey(String key);
    }
}
