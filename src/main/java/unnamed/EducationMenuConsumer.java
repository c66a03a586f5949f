/*
 * Receives a chosen BaseMenuType for the education edit form and passes it, with the fragment, to
 * one of two country handlers. Because it implements java.util.function.Consumer, it can be handed
 * to any standard library method that takes one.
 */
package unnamed;

import com.lorderel.api.data.JobPost.BaseMenuType;

import dorvovia.app1111.view.newResume.resumeOptions.EditEducationFragment;

import java.util.function.Consumer;

public final class EducationMenuConsumer implements Consumer {
    public final EditEducationFragment fragment;
    /**
     * 0 applies the country type; any other value applies the country text.
     */
    public final int kind;

    public EducationMenuConsumer(EditEducationFragment editEducationFragment, int i) {
        this.kind = i;
        this.fragment = editEducationFragment;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                EditEducationFragment.applyCountryType(this.fragment, (BaseMenuType) obj);
                return;
            default:
                EditEducationFragment.applyCountryText(this.fragment, (BaseMenuType) obj);
                return;
        }
    }
}
