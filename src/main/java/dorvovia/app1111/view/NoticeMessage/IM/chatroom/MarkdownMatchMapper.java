/*
 * Turns each regex MatchResult into button markup as the three IMMessageAdapter view holders
 * build it. All three share the Gson instance and the MarkdownButton captured at construction.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom;

import com.google.gson.Gson;

import dorvovia.app1111.UtilsView.widget.markdown.model.MarkdownButton;

import kotlin.jvm.functions.Function1;

public final class MarkdownMatchMapper implements Function1 {
    public final int kind;
    public final Gson gson;
    public final MarkdownButton button;


    public MarkdownMatchMapper(Gson gson, MarkdownButton button, int kind) {
        this.kind = kind;

        this.gson = gson;
        this.button = button;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 (CompanyViewHolder), kind 1 (SystemViewHolder) and every other value (UserViewHolder)
        // all build the same placeholder replacement: the button as JSON inside button markup.
        return "\n\n(button)" + this.gson.toJson(this.button) + "(/button)\n\n";
    }
}
