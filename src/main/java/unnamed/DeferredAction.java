/*
 * Packages one of two deferred tasks as a Runnable. One scrolls the company detail tabs for a view
 * and position; the other hands a byte array, SettableFuture and Format to an OfflineLicenseHelper
 * call. Each constructor fixes its own selector, so the Object fields always hold the types that
 * run() casts them to.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.android.material.tabs.TabLayout;
import com.google.common.util.concurrent.SettableFuture;

import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment;

public final class DeferredAction implements Runnable {
   // 0 scrolls the company detail tabs, otherwise runs the license helper task
   public final int selector;
   public final Object receiver;
   public final int position;
   public final Object payload;
   public final Object target;
   public final Object extra;

   /**
    * Sets selector 0; the tab scroll call gets the fragment, view, position, tab layout and tab,
    * in that order.
    */
   public DeferredAction(CompanyDetailFragment receiver, View payload, int position, TabLayout target, TabLayout.Tab extra) {
      this.selector = 0;
      this.receiver = receiver;
      this.payload = payload;
      this.position = position;
      this.target = target;
      this.extra = extra;
   }

   /**
    * Sets selector 1; in this constructor the position comes before the byte array, the reverse of
    * the other constructor's order.
    */
   public DeferredAction(OfflineLicenseHelper receiver, int position, byte[] payload, SettableFuture target, Format extra) {
      this.selector = 1;
      this.receiver = receiver;
      this.position = position;
      this.payload = payload;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void run() {
      switch (this.selector) {
         case 0:
            CompanyDetailFragment.onTabScrolled((CompanyDetailFragment) this.receiver, (View) this.payload, this.position, (TabLayout) this.target, (TabLayout.Tab) this.extra);
            return;
         default:
            OfflineLicenseHelper.d((OfflineLicenseHelper)this.receiver, this.position, (byte[])this.payload, (SettableFuture)this.target, (Format)this.extra);
      }
   }
}
