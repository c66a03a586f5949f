/*
 * Binds a ForeignersVerifyFragment to one no-argument action so it can be passed where a Function0
 * is needed. The mode picks which fragment static is called, and that static's result is returned
 * unchanged.
 */
package unnamed;

import dorvovia.app1111.view.Application.foreignersVerify.ForeignersVerifyFragment;

import kotlin.jvm.functions.Function0;

public final class ForeignersVerifyAction implements Function0 {
    public final int mode;
    public final ForeignersVerifyFragment fragment;

    public ForeignersVerifyAction(ForeignersVerifyFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
      // Modes 0 to 6 each map to one action. Every other value runs onSendClicked, so a wrong mode
      // sends rather than failing.
      switch (mode) {
         case 1:
            return ForeignersVerifyFragment.onPickImageClicked(this.fragment);
          case 2:
            return ForeignersVerifyFragment.onLeadingIconClicked(this.fragment);
          case 3:
            return ForeignersVerifyFragment.onPickPdfClicked(this.fragment);
          case 4:
            return ForeignersVerifyFragment.onClearFileClicked(this.fragment);
          case 5:
            return ForeignersVerifyFragment.createFilePickerLauncher(this.fragment);
          case 6:
            return ForeignersVerifyFragment.isNeedUploadArg(this.fragment);
          default:
            return ForeignersVerifyFragment.onSendClicked(this.fragment);
          case 0:
            return ForeignersVerifyFragment.isExpiredArg(this.fragment);
      }

    }
}
