/*
 * Routes taps on a TextView's links so that a tapped URL is offered to a LinkClickListener before
 * the link's own click runs. A press or release is mapped to a character offset in the text
 * layout. A press highlights the link under the finger and a release hands the link's URL to the
 * listener. A touch that misses every link clears the highlight and falls through to
 * LinkMovementMethod.
 */
package dorvovia.app1111.UtilsView;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import dorvovia.app1111.InterViewCallback.LinkClickListener;

public class LinkMovementMethodEx extends LinkMovementMethod {

    /**
     * Optional; when null, every URL link falls back to its own onClick.
     */
    private LinkClickListener listener;

    public LinkMovementMethodEx(LinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == android.view.MotionEvent.ACTION_UP ||
                action == android.view.MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Moves from view coordinates to layout coordinates, e.g. x=120 with 16 px left
            // padding and no scroll becomes 104 within the text.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // The empty range at off returns every ClickableSpan covering that character; only
            // link[0] is acted on.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {

                if (action == MotionEvent.ACTION_UP) {

                    if (link[0] instanceof URLSpan) {
                        URLSpan clickURLSpan = (URLSpan) link[0];
                        // A listener returning true consumes the tap; false or no listener lets
                        // the URLSpan open its URL itself.
                        if (listener == null || !listener.onLinkClick(clickURLSpan.getURL())){
                            link[0].onClick(widget);
                        }
                    } else {
                        link[0].onClick(widget);
                    }

                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                // Touches on a link end here, so the superclass does not handle them a second
                // time.
                return true;
            }else {
                Selection.removeSelection(buffer);
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }
}
