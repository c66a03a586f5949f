/*
 * Defers reading one of two values from a MultiParagraphIntrinsics until invoked. Nothing is
 * cached, so each invoke calls the target again.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;

import kotlin.jvm.functions.Function0;

// Lazily computed float value of a MultiParagraphIntrinsics, selected by caseIndex.
public final class ParagraphIntrinsicsDispatch0 implements Function0 {

	/**
	 * 0 selects MultiParagraphIntrinsics.b; every other value selects MultiParagraphIntrinsics.a.
	 */
	public final int caseIndex;
	public final MultiParagraphIntrinsics intrinsics;

    public ParagraphIntrinsicsDispatch0(MultiParagraphIntrinsics intrinsics, int caseIndex) {
        this.caseIndex = caseIndex;
        this.intrinsics = intrinsics;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            default: return MultiParagraphIntrinsics.a(intrinsics);
            case 0: return MultiParagraphIntrinsics.b(intrinsics);
        }
    }
}
