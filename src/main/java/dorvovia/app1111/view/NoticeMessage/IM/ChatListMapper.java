/*
 * A one-argument function that casts each item to ImListData and returns whether it is an
 * ImListData.AssistantMessage, the test IMListViewModel.getChatList removes items by.
 */
package dorvovia.app1111.view.NoticeMessage.IM;

import dorvovia.app1111.Data.ImListData;

import kotlin.jvm.functions.Function1;

public final class ChatListMapper implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return ((ImListData) p1) instanceof ImListData.AssistantMessage;
    }
}
