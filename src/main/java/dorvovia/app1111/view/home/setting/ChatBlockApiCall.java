/*
 * Packages a ChatBlockListFragment and an HTTP result as a no-argument Kotlin function, so one of
 * two result handlers can run later. invoke reads the three stored fields and dispatches on
 * classId to a static helper, returning whatever that helper returns. Callers choose the handler
 * through the int they pass to the constructor.
 */
package dorvovia.app1111.view.home.setting;

import com.lorderel.function.connect.ResultHttpData;

import kotlin.jvm.functions.Function0;

// classId selects which chat block callback to run
public final class ChatBlockApiCall implements Function0 {
    public final int classId;
    public final ChatBlockListFragment chatBlockListFragment;
    public final ResultHttpData resultHttpData;

    /**
     * The arguments come in the order fragment, result, selector; the int is stored as classId.
     */
    public ChatBlockApiCall(ChatBlockListFragment chatBlockListFragment, ResultHttpData resultHttpData, int i) {
        this.classId = i;
        this.chatBlockListFragment = chatBlockListFragment;
        this.resultHttpData = resultHttpData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        // 0 applies the block-list result; every other value, not just 1, applies the unblock
        // result.
        switch (i) {
            case 0:
                return ChatBlockListFragment$callAPIChatBlockList$1.applyChatBlockListResult(chatBlockListFragment, resultHttpData);
            default:
                return ChatBlockListFragment$callAPIUnblockOrganChat$1.applyUnblockOrganResult(chatBlockListFragment, resultHttpData);
        }
    }
}
