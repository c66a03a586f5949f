/*
 * Wraps one of five OtherJobFragment static methods as a no-argument Function0, choosing the
 * method by kind and passing the stored fragment.
 */
package unnamed;

import dorvovia.app1111.view.JobDetail.OtherJobFragment;

import kotlin.jvm.functions.Function0;

public final class OtherJobGetter implements Function0 {
    public final OtherJobFragment fragment;
    public final int kind;

    public OtherJobGetter(OtherJobFragment otherJobFragment, int i) {
        this.kind = i;
        this.fragment = otherJobFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        OtherJobFragment otherJobFragment = this.fragment;
        // Kinds 0 to 3 each map to their own method; 4 and any other value, negative ones
        // included, fall to loadCollectFolders, and the chosen method's return value becomes the
        // result.
        switch (i) {
            case 0:
                return OtherJobFragment.createAreaHelper(otherJobFragment);
            case 1:
                return OtherJobFragment.showFolderNameDialog(otherJobFragment);
            case 2:
                return OtherJobFragment.onJobFilterConfirm(otherJobFragment);
            case 3:
                return OtherJobFragment.createAreaAdapter(otherJobFragment);
            default:
                return OtherJobFragment.loadCollectFolders(otherJobFragment);
        }
    }
}
