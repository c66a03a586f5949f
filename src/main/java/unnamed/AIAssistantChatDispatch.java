/*
 * Routes WebSocket events from the AI assistant chat to static handlers on
 * AIAssistantChatFragment. The kind number given at construction picks the handler, so one class
 * serves as the close, reconnect-failure and failure listener.
 */
package unnamed;

import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment;

import kotlin.jvm.functions.Function2;

import okhttp3.Response;

public final class AIAssistantChatDispatch implements Function2 {
  public final int kind;
  public final AIAssistantChatFragment fragment;

  public AIAssistantChatDispatch(AIAssistantChatFragment f, int k) {
    this.kind = k; this.fragment = f;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    // Kinds 0 and 1 expect an Integer and a String. Any other kind expects a Throwable and an
    // okhttp Response, so a mismatched kind throws ClassCastException.
    switch (this.kind) {
      case 0: return AIAssistantChatFragment.onSocketClosed(fragment, (Integer) arg0, (String) arg1);
      case 1: return AIAssistantChatFragment.onReconnectFailed(fragment, (Integer) arg0, (String) arg1);
      default: return AIAssistantChatFragment.onSocketFailure(fragment, (Throwable) arg0, (Response) arg1);
    }
  }
}
