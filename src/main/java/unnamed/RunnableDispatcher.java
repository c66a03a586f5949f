/*
 * Wraps one of three unrelated deferred actions in a Runnable so that it can be posted for later
 * execution. The index chosen at construction decides which cast is applied to the stored target
 * when run fires.
 */
package unnamed;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.window.area.WindowAreaControllerImpl;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

/**
 * A unified dispatcher for implementing Runnable interface.
 * Supports multiple implementation strategies via the 'index' field.
 */
public final class RunnableDispatcher implements Runnable {
    public final int index;
    /**
     * Typed as Object so that one class can serve all three cases. Its runtime type must match the
     * cast the chosen index applies, or run throws ClassCastException.
     */
    public final Object target;

    /**
     * @param target The receiver object to be invoked (e.g., SafeCloseImageReaderProxy, WindowAreaControllerImpl, etc.)
     * @param index The implementation strategy index
     */
    public RunnableDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                WindowAreaControllerImpl.RearDisplaySessionConsumer.b((WindowAreaControllerImpl.RearDisplaySessionConsumer) target);
                return;
            }
            case 1: {
                WorkInitializer.b((WorkInitializer) target);
                return;
            }
            default: {
                ((SafeCloseImageReaderProxy) target).safeClose();
                return;
            }
        }
    }
}
