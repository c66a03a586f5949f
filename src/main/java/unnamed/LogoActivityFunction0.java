/*
 * A no-argument callback that calls one of two LogoActivity handlers with the captured activity
 * and options version data. Kind 0 picks onVersionCheckedAndUpdated, and any other kind picks
 * onVersionCheckedWithoutUpdate.
 */
package unnamed;

import com.lorderel.api.data.JobData.OptionsVersionData;

import dorvovia.app1111.LogoActivity;

import kotlin.jvm.functions.Function0;

public final class LogoActivityFunction0 implements Function0 {
  public final int kind;
  public final LogoActivity activity;
  /**
   * Captured at construction, so the handler sees the version data that existed when the callback
   * was created.
   */
  public final OptionsVersionData optionsVersion;

  public LogoActivityFunction0(LogoActivity a, OptionsVersionData o, int k) {
    this.kind = k; this.activity = a; this.optionsVersion = o;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: return LogoActivity.onVersionCheckedAndUpdated(activity, optionsVersion);
      default: return LogoActivity.onVersionCheckedWithoutUpdate(activity, optionsVersion);
    }
  }
}
