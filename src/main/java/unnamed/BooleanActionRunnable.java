/*
 * Runnable that carries one boolean and one target object and, when run, passes them to one of
 * eight static callbacks, spanning assistant and call icon views, audio, camera, web download and
 * welcome page helpers. The selector fixed at construction picks the callback and the type target
 * is cast to, so a target that does not match its selector only fails, with ClassCastException,
 * when run executes.
 */
package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.AudioStreamImpl;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.jaldelin.widget.CallIconView;

import dorvovia.app1111.UtilsView.WebViewFragment;
import dorvovia.app1111.UtilsView.WebViewFragment$downloadThread$1;
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantView;
import dorvovia.app1111.databinding.WelcomeMainPageBinding;
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment;
import dorvovia.app1111.view.home.WelcomePage.WelcomeMainPage;

public final class BooleanActionRunnable implements Runnable {
    public final int selector;
    public final boolean flag;
    public final Object target;

    /**
     * General form: target first, flag second, selector last.
     */
    public BooleanActionRunnable(Object obj, boolean z, int i) {
        this.selector = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        int i = this.selector;
        boolean z = this.flag;
        Object obj = this.target;
        // Selectors 0 to 6 each have a case; any other value treats target as a
        // WelcomeMainPageBinding.
        switch (i) {
            case 0:
                AIAssistantChatFragment.onAssistantStateChanged((AIAssistantChatFragment) obj, z);
                return;
            case 1:
                AIAssistantView.applyEmbeddedDisplacement((AIAssistantView) obj, z);
                return;
            case 2:
                AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) obj, z);
                return;
            case 3:
                AudioStreamImpl.a((AudioStream.AudioStreamCallback) obj, z);
                return;
            case 4:
                CallIconView.invokeViewIsEmbeddedMode((CallIconView) obj, z);
                return;
            case 5:
                Camera2CameraControl.e((Camera2CameraControl) obj, z);
                return;
            case 6:
                // The flag goes before the fragment here, the reverse of the other cases.
                WebViewFragment$downloadThread$1.showDownloadResult(z, (WebViewFragment) obj);
                return;
            default:
                WelcomeMainPage.updateFinalButtons((WelcomeMainPageBinding) obj, z);
                return;
        }
    }

    /**
     * Shortcut for the download-result case that fixes selector 6 and takes the flag before the
     * fragment.
     */
    public BooleanActionRunnable(boolean z, WebViewFragment webViewFragment) {
        this.selector = 6;
        this.flag = z;
        this.target = webViewFragment;
    }
}
