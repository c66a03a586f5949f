/*
 * Binds a ResumeMainFragment to a no-argument action, so one of nine fragment operations can be
 * passed around as a Function0 and run later. The kind picks the operation. Four are static
 * methods on ResumeMainFragment itself, and the other five live on the nested listener classes for
 * failed PDF and voice imports, each receiving the fragment.
 */
package unnamed;

import dorvovia.app1111.view.newResume.ResumeMainFragment;
import dorvovia.app1111.view.newResume.ResumeMainFragment$onPdfImportFailureItemClickListener$1;
import dorvovia.app1111.view.newResume.ResumeMainFragment$onPdfImportFailureItemClickListener$1$onDiscardButtonClick$1;
import dorvovia.app1111.view.newResume.ResumeMainFragment$onVoiceImportFailureItemClickListener$1;

import kotlin.jvm.functions.Function0;

public final class ResumeMainFragmentAction implements Function0 {
    public final ResumeMainFragment fragment;
    public final int kind;

    public ResumeMainFragmentAction(ResumeMainFragment resumeMainFragment, int i) {
        this.kind = i;
        this.fragment = resumeMainFragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 call ResumeMainFragment directly.
        switch (this.kind) {
            case 0:
                return ResumeMainFragment.getResumeListAdapter2(this.fragment);
            case 1:
                return ResumeMainFragment.handleAIAssistantView(this.fragment);
            case 2:
                return ResumeMainFragment.createVoiceItemClick(this.fragment);
            case 3:
                return ResumeMainFragment.handleAddResumeClick(this.fragment);
            case 4:
                // Kinds 4 to 6 go to the PDF import failure listener, and kind 6 is routed through
                // its discard button handler class.
                return ResumeMainFragment$onPdfImportFailureItemClickListener$1.refreshAndShowPdfImportSheet(this.fragment);
            case 5:
                return ResumeMainFragment$onPdfImportFailureItemClickListener$1.refreshAndShowAiImageImport(this.fragment);
            case 6:
                return ResumeMainFragment$onPdfImportFailureItemClickListener$1$onDiscardButtonClick$1.refreshResumeList(this.fragment);
            case 7:
                // Kinds 7 and 8 go to the voice import failure listener. Any kind above 8 also
                // lands on the default, refreshResumeListOnly.
                return ResumeMainFragment$onVoiceImportFailureItemClickListener$1.refreshAndGotoVoiceIntro(this.fragment);
            default:
                return ResumeMainFragment$onVoiceImportFailureItemClickListener$1.refreshResumeListOnly(this.fragment);
        }
    }
}
