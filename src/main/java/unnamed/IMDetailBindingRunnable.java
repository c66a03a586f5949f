/*
 * Runs a scroll of the chat message list reached through a view binding: kind 0 scrolls to the
 * latest message and any other kind to the top. Posting this runnable defers the scroll until the
 * queue runs it.
 */
package unnamed;

import dorvovia.app1111.databinding.FragmentImDetailBinding;
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment;

// Scrolls the chat message list, picked by kind
public final class IMDetailBindingRunnable implements Runnable {
   public final int kind;
   public final FragmentImDetailBinding binding;

   public IMDetailBindingRunnable(FragmentImDetailBinding binding, int kind) {
      this.kind = kind;
      this.binding = binding;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            IMDetailFragment.scrollToLatestMessage(this.binding);
            break;
         default:
            IMDetailFragment.scrollMessageListToTop(this.binding);
      }

   }
}
