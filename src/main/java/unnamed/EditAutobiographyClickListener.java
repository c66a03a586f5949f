/*
 * Routes clicks on views of an EditAutobiographyFragment to one of four static handlers on that
 * fragment. Each call passes the fragment held since construction and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.resumeOptions.EditAutobiographyFragment;

public final /* synthetic */ class EditAutobiographyClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ EditAutobiographyFragment fragment;

    public /* synthetic */ EditAutobiographyClickListener(EditAutobiographyFragment editAutobiographyFragment, int i) {
        this.kind = i;
        this.fragment = editAutobiographyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 reach U, a0 and d0 in turn. Kind 3 and any other value reach e0.
        switch (this.kind) {
            case 0:
                EditAutobiographyFragment.U(this.fragment, view);
                return;
            case 1:
                EditAutobiographyFragment.a0(this.fragment, view);
                return;
            case 2:
                EditAutobiographyFragment.d0(this.fragment, view);
                return;
            default:
                EditAutobiographyFragment.e0(this.fragment, view);
                return;
        }
    }
}
