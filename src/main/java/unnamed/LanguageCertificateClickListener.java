/*
 * Routes clicks from several views to one LanguageCertificateFragment, with the selector picking
 * the handler. Each static handler receives the fragment and the clicked View, so one listener
 * class can serve the back, delete-mode and add buttons.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.LanguageCertificateFragment;

public final class LanguageCertificateClickListener implements View.OnClickListener {
    public final int selector;
    public final LanguageCertificateFragment fragment;

    /**
     * The fragment comes first and the selector last; nothing checks the range of the selector.
     */
    public LanguageCertificateClickListener(LanguageCertificateFragment languageCertificateFragment, int i) {
        this.selector = i;
        this.fragment = languageCertificateFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        LanguageCertificateFragment languageCertificateFragment = this.fragment;
        // Selector 0 goes back and 1 toggles delete mode. Any other value, not only 2, runs the
        // add-certificate handler.
        switch (i) {
            case 0:
                LanguageCertificateFragment.onBackClick(languageCertificateFragment, view);
                return;
            case 1:
                LanguageCertificateFragment.onDeleteModeToggle(languageCertificateFragment, view);
                return;
            default:
                LanguageCertificateFragment.onAddCertificateClick(languageCertificateFragment, view);
                return;
        }
    }
}
