/*
 * Wraps one of two list-restore steps of a ResumeLanguageAbilityFragment as a Runnable, so the
 * restore happens when run() is called rather than when the runnable is created.
 */
package unnamed;

import dorvovia.app1111.view.newResume.ResumeLanguageAbilityFragment;

public final class ResumeLanguageAbilityRunnable implements Runnable {
   
   // Selects which fragment action run() forwards to
   public final int id;
   public final ResumeLanguageAbilityFragment fragment;
   
   public ResumeLanguageAbilityRunnable(ResumeLanguageAbilityFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }
   
   @Override
   public final void run() {
      // Id 0 restores the dialect list; every other id restores the language list.
      if(id != 0) {
         ResumeLanguageAbilityFragment.restoreLanguageListState(this.fragment);
      }
      else {
         ResumeLanguageAbilityFragment.restoreDialectListState(this.fragment);
      }
   }
}
