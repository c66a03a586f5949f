/*
 * Delays handing a Surface and its consumer to one of two static SurfaceRequest methods until run
 * is called; variant 0 selects f and anything else selects e.
 */
package unnamed;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

// 依 variant 將 Surface 交給 SurfaceRequest 處理
public final class SurfaceRequestRunnable implements Runnable {
  public final int variant;
  public final Consumer consumer;
  public final Surface surface;

  @Override // java.lang.Runnable
  public final void run() {
    switch (variant) {
      case 0:
        SurfaceRequest.f(this.consumer, this.surface);
        break;
      default:
        SurfaceRequest.e(this.consumer, this.surface);
        break;
    }
  }

  /**
   * The variant is the last argument.
   */
  public SurfaceRequestRunnable(Consumer consumer, Surface surface, int i) {
    this.variant = i;
    this.consumer = consumer;
    this.surface = surface;
  }
}
