/*
 * Generic click handler for the AI assistant question, selection and suggestion lists: it stores a
 * Kotlin callback and an untyped item, and on click casts the item to the model type that the
 * action id implies and, as each holder's own click handler does, passes it to the callback when
 * one is set.
 */
package dorvovia.app1111.view.NoticeMessage.adapter.aiAssistant;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AIAssistantItemClickListener  implements View.OnClickListener {
    public final int actionId;
    public final Function1 callback;
    /**
     * Must match the model type of the action id; a mismatch surfaces as a ClassCastException only
     * when the view is clicked, not at construction.
     */
    public final Object data;


    public AIAssistantItemClickListener(Function1 questionCallback, int i, Object model) {
        this.actionId = i;
        this.callback = questionCallback;
        this.data = model;

    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                if (callback != null) callback.invoke((AIAssistantQuestionAdapter.Model.Question) data);
                return;
            case 1:
                if (callback != null) callback.invoke((AIAssistantQuestionAdapter.Model.SystemMessage) data);
                return;
            case 2:
                if (callback != null) callback.invoke((AIAssistantSelectionAdapter.Model) data);

                return;
            default:
                if (callback != null) callback.invoke((AIAssistantSuggestionQuestionAdapter.Model) data);

                return;
        }
    }
}
