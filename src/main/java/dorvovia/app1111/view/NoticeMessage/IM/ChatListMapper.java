/*
 * A one-argument function that casts each item to ImListData and returns what
 * IMListViewModel$getChatList$1.isAssistantMessage gives for it.
 */
package dorvovia.app1111.view.NoticeMessage.IM;

import dorvovia.app1111.Data.ImListData;

import kotlin.jvm.functions.Function1;

public final class ChatListMapper implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return IMListViewModel$getChatList$1.isAssistantMessage((ImListData) p1);
    }
}
