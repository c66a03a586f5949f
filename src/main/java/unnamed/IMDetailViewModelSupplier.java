/*
 * Exposes four static IMDetailViewModel accessors as a no-argument Kotlin function. The which
 * value decides whether invoke returns the result of createRoomState, createMessageFlow,
 * currentUser or currentTalNo.
 */
package unnamed;

import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailViewModel;

import kotlin.jvm.functions.Function0;

public final class IMDetailViewModelSupplier implements Function0 {
    public final int which;
    public final IMDetailViewModel viewModel;

    public IMDetailViewModelSupplier(IMDetailViewModel iMDetailViewModel, int which) {
        this.which = which;
        this.viewModel = iMDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached; each invoke calls the accessor again, and any value other than 0 to 2
        // reaches currentTalNo.
        switch (this.which) {
            case 0:
                return IMDetailViewModel.createRoomState(this.viewModel);
            case 1:
                return IMDetailViewModel.createMessageFlow(this.viewModel);
            case 2:
                return IMDetailViewModel.currentUser(this.viewModel);
            default:
                return IMDetailViewModel.currentTalNo(this.viewModel);
        }
    }
}
