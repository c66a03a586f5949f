/*
 * Turns each regex MatchResult into button markup through one of three IMMessageAdapter view
 * holders. All three share the Gson instance and the MarkdownButton captured at construction.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom;

import com.google.gson.Gson;

import dorvovia.app1111.UtilsView.widget.markdown.model.MarkdownButton;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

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
        // Kind 0 uses CompanyViewHolder, kind 1 uses SystemViewHolder, and every other value falls
        // to UserViewHolder. The argument must be a kotlin.text.MatchResult, or the cast throws.
        switch(this.kind){
            case 0:
                return IMMessageAdapter.CompanyViewHolder.toButtonMarkup(this.gson, this.button, (MatchResult) p1);
            case 1:
                return IMMessageAdapter.SystemViewHolder.toButtonMarkup(this.gson, this.button, (MatchResult) p1);
            default:
                return IMMessageAdapter.UserViewHolder.toButtonMarkup(this.gson, this.button, (MatchResult) p1);
        }
    }
}
