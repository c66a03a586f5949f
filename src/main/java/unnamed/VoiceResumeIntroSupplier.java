/*
 * Supplies one of three values read from a fragment's arguments, chosen by kind, and returns
 * whatever the fragment's static reader gives back. Nothing is cached, so each call reads the
 * arguments again.
 */
package unnamed;

import dorvovia.app1111.view.newResume.ai_import.VoiceResumeIntroFragment;

import kotlin.jvm.functions.Function0;

// Reads one of the fragment's arguments, picked by kind
public final class VoiceResumeIntroSupplier implements Function0 {
   public final VoiceResumeIntroFragment fragment;

   public VoiceResumeIntroSupplier(VoiceResumeIntroFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Any kind other than 0 and 1 reads the resume count.
      switch (this.kind) {
         case 0:
            return VoiceResumeIntroFragment.readEntryArgument(this.fragment);
         case 1:
            return VoiceResumeIntroFragment.readNewFlowArgument(this.fragment);
         default:
            return VoiceResumeIntroFragment.readResumeCountArgument(this.fragment);
      }
   }

   public final int kind;
}
