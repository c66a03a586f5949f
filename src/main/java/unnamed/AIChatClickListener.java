/*
 * Routes a click on the AI chat screen to one of three fragment handlers with the clicked view,
 * chosen by a kind fixed at construction: 0 toggles the debug scroll, 1 handles the mic back
 * button, and any other value closes.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.aichat.AIChatFragment;

// Passes a click to the fragment handler picked by kind
public final class AIChatClickListener implements View.OnClickListener {
   public final int kind;
   public final AIChatFragment fragment;

   public AIChatClickListener(AIChatFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            AIChatFragment.toggleDebugScroll(this.fragment, view);
            break;
         case 1:
            AIChatFragment.onMicBackClicked(this.fragment, view);
            break;
         default:
            AIChatFragment.onCloseClicked(this.fragment, view);
      }

   }
}
