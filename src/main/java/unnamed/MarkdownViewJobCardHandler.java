/*
 * A Function1 receives a job card, casts it to AIAssistantReceiveMessageModel.JobCard, and hands
 * it with the captured MarkdownView to one of three static MarkdownView handlers picked by action.
 * It returns that handler's result.
 */
package unnamed;

import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel;

import dorvovia.app1111.UtilsView.widget.markdown.MarkdownView;

public final class MarkdownViewJobCardHandler implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final MarkdownView view;

    public MarkdownViewJobCardHandler(MarkdownView markdownView, int i) {
        this.action = i;
        this.view = markdownView;
    }

    @Override
    public final Object invoke(Object jobCard) {
        // The cast happens before the switch, so a value of any other type throws
        // ClassCastException whichever action is set.
        AIAssistantReceiveMessageModel.JobCard card = (AIAssistantReceiveMessageModel.JobCard) jobCard;
        MarkdownView markdownView = this.view;
        switch (this.action) {
            case 0:
                return MarkdownView.onJobCardClick(markdownView, card);
            case 1:
                return MarkdownView.onJobCardApply(markdownView, card);
            default:
                return MarkdownView.onJobCardCollect(markdownView, card);
        }
    }
}
