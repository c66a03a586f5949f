/*
 * Receives activity results for AIAssistantChatFragment and hands each one, with the fragment, to
 * one of three static handlers. Mode 0 expects a Map, such as the multiple-permissions contract
 * yields, and goes to the location permission handler. Mode 1 and any other value expect a Boolean
 * and go to the record-permission handler or to the broadcast receiver lambda.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment;

import java.util.Map;

public final class AIAssistantResultCallback implements ActivityResultCallback {
    public final int mode;
    public final AIAssistantChatFragment fragment;

    public AIAssistantResultCallback(AIAssistantChatFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        int mode = this.mode;
        AIAssistantChatFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                AIAssistantChatFragment.loadLastLocationWithPermissionResult$lambda$27(fragment, (Map) result);
                break;
            case 1:
                AIAssistantChatFragment.loadRecordPermissionResult$lambda$11(fragment, (Boolean) result);
                break;
            default:
                AIAssistantChatFragment.LifecycleOwnerKt$LifecycleBroadcastReceiver$1$broadcastReceiver$1$onReceive$lambda$1(fragment, (Boolean) result);
                break;
        }
    }
}
