/*
 * Defers a CarouselStepView refresh until it is invoked, then returns the handler's result. Kind 0
 * runs the recycler data change handler and any other kind the view pager one, so a single class
 * serves both data sources.
 */
package unnamed;

import com.android.designsystem.widget.carousel.CarouselStepView;

import kotlin.jvm.functions.Function0;

public final class CarouselStepSupplier implements Function0 {
    public final int kind;
    public final CarouselStepView view;

    public CarouselStepSupplier(CarouselStepView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        CarouselStepView carouselStepView = this.view;
        switch (kind) {
            case 0:
                return CarouselStepView.onRecyclerDataChanged(carouselStepView);
            default:
                return CarouselStepView.onViewPagerDataChanged(carouselStepView);
        }
    }
}
