/*
 * Captures one int and returns a value derived from it when invoked. Kinds 0 and 1 box the int
 * results of fragment helpers as an Integer. Kind 2 returns the object from MarkdownView.valueFor,
 * and any other kind returns the result of ScrollKt.a.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;

import dorvovia.app1111.UtilsView.widget.markdown.MarkdownView;
import dorvovia.app1111.view.NoticeMessage.IM.IMCannedMsgBottomSheetFragment;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;

import kotlin.jvm.functions.Function0;

public final class IntResultSupplier implements Function0 {
    public final int value;
    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(IMCannedMsgBottomSheetFragment.identityPosition(this.value));
            case 1:
                return Integer.valueOf(JobSearchResultFragment.identityInt(this.value));
            case 2:
                return MarkdownView.valueFor(this.value);
            default:
                return ScrollKt.a(this.value);
        }
    }

    /**
     * The value comes first and kind second.
     */
    public IntResultSupplier(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }
}
