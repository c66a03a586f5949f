/*
 * Reacts to cancellation of a CancellationSignal by passing the stored target to one of three
 * handlers. Selector 0 uses a scroll capture call that takes a coroutine Job; the others use one
 * of two handwriting gesture calls that take a text field state or a selection manager. The
 * target's class must match the selector, or onCancel throws ClassCastException.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;

import kotlinx.coroutines.Job;

public final class CancelDispatcher implements CancellationSignal.OnCancelListener {
   // Chooses which cancel handler receives the target
   public final int selector;
   public final Object target;
   
   public CancelDispatcher(Object target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final void onCancel() {
      switch (this.selector) {
         case 0:
            ComposeScrollCaptureCallback_androidKt.a((Job)this.target);
            break;
         case 1:
            HandwritingGestureApi34.c((TransformedTextFieldState)this.target);
            break;
         default:
            HandwritingGestureApi34.d((TextFieldSelectionManager)this.target);
      }
   }
}
