/*
 * Defers processing of one text through the AI assistant web socket as a no-argument Kotlin
 * function, returning whatever the static processing call returns.
 */
package unnamed;

import com.lorderel.newapi.core.aiAssistant.AIAssistantWebSocketV4Impl;

import kotlin.jvm.functions.Function0;

public final  class AIAssistantSocketFunction implements Function0 {
    public final AIAssistantWebSocketV4Impl socket;
    public final String text;
    public final int classId;
    public AIAssistantSocketFunction(String str, AIAssistantWebSocketV4Impl aIAssistantWebSocketV4Impl){
        classId = 0;
        text = str;
        socket = aIAssistantWebSocketV4Impl;
    }
    /**
     * Argument order selects the direction: text first gives classId 0 and incoming processing,
     * socket first gives classId 1 and outgoing processing.
     */
    public AIAssistantSocketFunction(AIAssistantWebSocketV4Impl aIAssistantWebSocketV4Impl, String str){
        classId = 1;
        socket = aIAssistantWebSocketV4Impl;
        text = str;
    }
    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                return AIAssistantWebSocketV4Impl.processIncomingText(socket, text);
            default:
                return AIAssistantWebSocketV4Impl.processOutgoingText(socket, text);
        }
    }
}
