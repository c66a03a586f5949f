/*
 * Routes a camera session error callback to one of five handlers. The integer kind picks which
 * captured use case or builder receives the failing SessionConfig and its SessionError, and
 * nothing is returned to the caller.
 */
package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.VideoCapture;

public final class SessionErrorDispatcher implements SessionConfig.ErrorListener {
   /**
    * Fixed per instance; 0 to 3 pick a named branch.
    */
   public final int kind;
   public final Object target;

   public SessionErrorDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onError(SessionConfig config, SessionConfig.SessionError error) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         ImageAnalysis imageAnalysis = (ImageAnalysis)target;
         ImageAnalysis.a(imageAnalysis, config, error);
         break;
      case 1:
         ImageCapture imageCapture = (ImageCapture)target;
         ImageCapture.c(imageCapture, config, error);
         break;
      case 2:
         Preview preview = (Preview)target;
         Preview.a(preview, config, error);
         break;
      case 3:
         SessionConfig.ValidatingBuilder builder = (SessionConfig.ValidatingBuilder)target;
         SessionConfig.ValidatingBuilder.a(builder, config, error);
         break;
      // Kind 4 and any unlisted value land here, so a target that is not a VideoCapture throws
      // ClassCastException inside onError.
      default:
         VideoCapture videoCapture = (VideoCapture)target;
         VideoCapture.a(videoCapture, config, error);
      }

   }
}
