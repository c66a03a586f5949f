/*
 * Forwards a click to MarkdownView.j or MarkdownView.m, chosen by kind, passing the captured
 * MarkdownView together with the view that was clicked.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.UtilsView.widget.markdown.MarkdownView;

public final class MarkdownViewClickListener implements View.OnClickListener {

    /**
     * Zero selects j; any other value selects m.
     */
    public final int kind;
    public final MarkdownView view;

    public MarkdownViewClickListener(MarkdownView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MarkdownView.j(view, v);
                return;
            default:
                MarkdownView.m(view, v);
        }
    }
}
