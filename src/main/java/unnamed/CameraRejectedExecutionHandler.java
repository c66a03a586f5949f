/*
 * Holds no state and sends each task a ThreadPoolExecutor rejects, together with that executor, to
 * CameraExecutor.a.
 */
package unnamed;

import androidx.camera.core.CameraExecutor;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Rejected-execution handler forwarding to CameraExecutor.a(Runnable, ThreadPoolExecutor).
 */
public final class CameraRejectedExecutionHandler implements RejectedExecutionHandler {
    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor e) { CameraExecutor.a(r, e); }
}
