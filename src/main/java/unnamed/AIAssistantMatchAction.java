/*
 * Binds an AIAssistantReceiveMessageModel and its AIAssistantDataHolder to a replacement function
 * applied to each regex MatchResult, and returns whatever the chosen replacer returns.
 */
package unnamed;

import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel;

import dorvovia.app1111.holder.AIAssistantDataHolder;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class AIAssistantMatchAction implements Function1 {
    public final int mode;
    public final AIAssistantReceiveMessageModel model;
    public final AIAssistantDataHolder holder;

    public AIAssistantMatchAction(AIAssistantReceiveMessageModel model, AIAssistantDataHolder holder, int i) {
        this.mode = i;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object arg) {
      switch (mode) {
         // Mode 0 replaces matched links, and every other mode replaces matched tags; in both
         // cases the argument must be a MatchResult.
         default:
            return AIAssistantDataHolder.replaceMatchedTag(this.model, this.holder, (MatchResult) arg);
          case 0:
            return AIAssistantDataHolder.replaceMatchedLink(this.model, this.holder, (MatchResult) arg);
      }

    }
}
