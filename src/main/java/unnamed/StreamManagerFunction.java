/*
 * An RxJava Function that maps each stream value through one of two static
 * InAppMessageStreamManager methods, always passing the stored manager first.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Function;

public final class StreamManagerFunction implements Function {
  public final int kind;
  public final InAppMessageStreamManager manager;

  public StreamManagerFunction(InAppMessageStreamManager m, int k) {
    this.kind = k; this.manager = m;
  }

  @Override
  public final Object apply(Object value) {
    // Kind 0 expects a String; any other kind expects a CampaignProto.ThickContent.
    switch (this.kind) {
      case 0: return InAppMessageStreamManager.e(manager, (String) value);
      default: return InAppMessageStreamManager.c(manager, (CampaignProto.ThickContent) value);
    }
  }
}
