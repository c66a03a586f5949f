/*
 * Forwards focus changes from a link editing form to ResumeCollectionLinkEditFragment, passing the
 * captured layout binding with the view and its new focus state. Kind 0 goes to the link-name
 * handler and every other value goes to the link-URL handler. Only the binding is held, not the
 * fragment.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.databinding.ResumeCollectionsLinkEditLayoutBinding;
import dorvovia.app1111.view.newResume.ResumeCollectionLinkEditFragment;

public final class ResumeLinkFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final ResumeCollectionsLinkEditLayoutBinding binding;

    public ResumeLinkFocusListener(ResumeCollectionsLinkEditLayoutBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                ResumeCollectionLinkEditFragment.onLinkNameFocusChanged(binding, view, hasFocus);
                break;
            default:
                ResumeCollectionLinkEditFragment.onLinkUrlFocusChanged(binding, view, hasFocus);
                break;
        }
    }
}
