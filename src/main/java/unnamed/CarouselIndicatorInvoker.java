/*
 * Wraps a CarouselIndicatorView so one of its adapter-changed handlers can run later as a
 * no-argument function. Selector 0 picks the ViewPager2 handler, any other value picks the
 * RecyclerView handler, and invoke() returns the handler's result.
 */
package unnamed;

import com.android.designsystem.widget.carousel.CarouselIndicatorView;

import kotlin.jvm.functions.Function0;

public final class CarouselIndicatorInvoker implements Function0 {
   // Chooses which adapter change handler is called
   public final int selector;
   public final CarouselIndicatorView view;
   
   public CarouselIndicatorInvoker(CarouselIndicatorView view, int selector) {
      this.selector = selector;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return CarouselIndicatorView.onViewPager2AdapterChanged(this.view);
         default:
            return CarouselIndicatorView.onRecyclerViewAdapterChanged(this.view);
      }
   }
}
