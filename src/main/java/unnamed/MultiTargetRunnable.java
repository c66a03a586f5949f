/*
 * Defers one of 21 two-object calls into a plain Runnable. The constructor stores a target, an
 * argument and kind, and run casts both objects to the types the chosen static method takes.
 * Nothing is checked before the casts, so the caller must pair each kind with matching types. A
 * non-null mismatch surfaces as a ClassCastException when run executes, not when the Runnable is
 * built. The targets span window layout, media playback, camera capture, Room transactions,
 * Crashlytics metadata and an app welcome page.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.processing.SurfaceProcessorWithExecutor;
import androidx.camera.video.VideoCapture;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.room.TransactionExecutor;
import androidx.window.area.RearDisplaySessionImpl;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import dorvovia.app1111.databinding.WelcomeMainPageBinding;
import dorvovia.app1111.view.home.WelcomePage.WelcomeMainPage;

import java.util.List;

public final class MultiTargetRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Takes plain Objects, so nothing in the signature ties kind to the argument types. The switch
     * in run is the only place that defines which pair each kind expects.
     */
    public MultiTargetRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        // Kinds 0 to 19 each have their own case; 20, and any value above 19 or below 0, falls to
        // the RearDisplaySessionConsumer branch.
        switch (i) {
            case 0:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) obj2, (WindowLayoutInfo) obj);
                return;
            case 1:
                SimpleBasePlayer.p((SimpleBasePlayer) obj2, (ListenableFuture) obj);
                return;
            case 2:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) obj2, (SurfaceTexture) obj);
                return;
            // Kinds 3 and 4 share a SurfaceProcessorWithExecutor target and differ in the
            // argument: a SurfaceRequest or a SurfaceOutput.
            case 3:
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) obj2, (SurfaceRequest) obj);
                return;
            case 4:
                SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor) obj2, (SurfaceOutput) obj);
                return;
            case 5:
                TakePictureManager.b((TakePictureManager) obj2, (RequestWithCallback) obj);
                return;
            // Kinds 6 to 9 all target a TakePictureRequest and differ only in the argument: an
            // ImageProxy, a Bitmap, ImageCapture.OutputFileResults or an ImageCaptureException.
            case 6:
                TakePictureRequest.c((TakePictureRequest) obj2, (ImageProxy) obj);
                return;
            case 7:
                TakePictureRequest.d((TakePictureRequest) obj2, (Bitmap) obj);
                return;
            case 8:
                TakePictureRequest.b((TakePictureRequest) obj2, (ImageCapture.OutputFileResults) obj);
                return;
            case 9:
                TakePictureRequest.a((TakePictureRequest) obj2, (ImageCaptureException) obj);
                return;
            // Here target holds the Runnable and argument the TransactionExecutor, in the order
            // TransactionExecutor.a takes them.
            case 10:
                TransactionExecutor.a((Runnable) obj2, (TransactionExecutor) obj);
                return;
            case 11:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) obj2, (Uri) obj);
                return;
            case 12:
                UserMetadata.b((UserMetadata) obj2, (List) obj);
                return;
            // target must be a SettableFuture and argument a ListenableFuture, matching the
            // parameter order of Util.b.
            case 13:
                Util.b((SettableFuture) obj2, (ListenableFuture) obj);
                return;
            case 14:
                VideoCapture.c((VideoCapture) obj2, (DeferrableSurface) obj);
                return;
            // Kinds 15 to 17 share a VideoRendererEventListener.EventDispatcher target and pass a
            // VideoSize, an Exception or a String respectively.
            case 15:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) obj2, (VideoSize) obj);
                return;
            case 16:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) obj2, (Exception) obj);
                return;
            case 17:
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) obj2, (String) obj);
                return;
            // The argument is cast straight to a View array; a cast never copies it, so the method
            // sees the same array the caller stored.
            case 18:
                ViewTransition.a((ViewTransition) obj2, (View[]) obj);
                return;
            // The only app-level case: a WelcomeMainPage paired with its WelcomeMainPageBinding.
            case 19:
                WelcomeMainPage.checkFinalButtonOnPost((WelcomeMainPage) obj2, (WelcomeMainPageBinding) obj);
                return;
            default:
                WindowAreaControllerImpl.RearDisplaySessionConsumer.a((WindowAreaControllerImpl.RearDisplaySessionConsumer) obj2, (RearDisplaySessionImpl) obj);
                return;
        }
    }
}
