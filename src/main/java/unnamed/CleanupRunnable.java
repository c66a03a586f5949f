/*
 * Packages a single target object with an int kind, so that thirty unrelated one-argument actions
 * can be posted as a plain Runnable. The actions span CameraX, Compose, Media3, Room, window area,
 * Material and app fragments. run casts the target to the type the selected branch needs and calls
 * it. Nothing is returned, and nothing changes here beyond what the callee does. The caller must
 * pair each kind with a target of the matching type, because a mismatch shows only when run
 * executes and the cast fails.
 */
package unnamed;

import android.widget.EditText;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.SilentAudioStream;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RoomTrackingLiveData$observer$1;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.area.WindowAreaPresentationSessionCallback;
import androidx.window.area.WindowAreaSessionCallback;

import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import dorvovia.app1111.core_lib.widget.tabLayout.TabsLayout;
import dorvovia.app1111.core_lib.widget.textField.SelectView;
import dorvovia.app1111.databinding.FragmentResumeDetailBinding;
import dorvovia.app1111.databinding.FragmentSettingMemberBinding;
import dorvovia.app1111.view.Login.Register.RegisterFragment;
import dorvovia.app1111.view.Search.SearchCompanyFragment;
import dorvovia.app1111.view.Search.SearchFastOnJobFragment;
import dorvovia.app1111.view.Search.SearchJobFragment;
import dorvovia.app1111.view.Search.SearchWorkFragment;
import dorvovia.app1111.view.home.setting.personalSetting.SettingMemberFragment;
import dorvovia.app1111.view.newResume.ResumeDetailFragment;

// Runs the action chosen by kind on the captured target.
public final class CleanupRunnable implements Runnable {
    /**
     * Cases 0 to 28 are explicit; any other value, including negatives, falls through to
     * WindowAreaControllerImpl.b.
     */
    public final int kind;
    /**
     * Stored as Object, and its real type varies per kind. For example, kind 7 expects a
     * FragmentResumeDetailBinding while kind 6 expects a ResumeDetailFragment.
     */
    public final Object target;

    public CleanupRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper) target);
                return;
            case 1:
                ((Preview) target).notifyReset();
                return;
            case 2:
                ProcessCameraProvider.b((ProcessCameraProvider) target);
                return;
            case 3:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
                return;
            case 4:
                // The target here is an Encoder, not a Recorder, so the kind-4 caller supplies the
                // encoder itself.
                Recorder.j((Encoder) target);
                return;
            case 5:
                RegisterFragment.runPostedAction((RegisterFragment) target);
                return;
            case 6:
                ResumeDetailFragment.renderCollectionView((ResumeDetailFragment) target);
                return;
            case 7:
                // Takes the view binding rather than the fragment, unlike case 6 on the same
                // class.
                ResumeDetailFragment.layoutPageTitle((FragmentResumeDetailBinding) target);
                return;
            case 8:
                RippleHostView.a((RippleHostView) target);
                return;
            case 9:
                // Receives the RoomTrackingLiveData itself, even though the called routine belongs
                // to the observer type.
                RoomTrackingLiveData$observer$1.a((RoomTrackingLiveData) target);
                return;
            case 10:
                ((ImageCapture.ScreenFlashListener) target).onCompleted();
                return;
            case 11:
                SearchBar.b((SearchBar) target);
                return;
            case 12:
                SearchCompanyFragment.showKeyboardNow((SearchCompanyFragment) target);
                return;
            case 13:
                SearchFastOnJobFragment.showKeyboardDelayed((SearchFastOnJobFragment) target);
                return;
            case 14:
                // Passes an EditText, not the fragment, unlike the other search cases 12, 13, 15
                // and 16.
                SearchJobFragment.requestEditTextFocus((EditText) target);
                return;
            case 15:
                SearchJobFragment.showKeyboardRunnable((SearchJobFragment) target);
                return;
            case 16:
                SearchWorkFragment.showKeyboardDelayed((SearchWorkFragment) target);
                return;
            case 17:
                SelectView.smoothScrollToEnd((SelectView) target);
                return;
            case 18:
                // The target is the screen's view binding, not the SettingMemberFragment.
                SettingMemberFragment.scrollToResumeManager((FragmentSettingMemberBinding) target);
                return;
            case 19:
                // The target is the callback interface, not a SilentAudioStream.
                SilentAudioStream.a((AudioStream.AudioStreamCallback) target);
                return;
            case 20:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) target);
                return;
            case 21:
                SurfaceProcessorNode.c((SurfaceProcessorNode) target);
                return;
            case 22:
                SwipeRefreshLayout.a((SwipeRefreshLayout) target);
                return;
            case 23:
                TabsLayout.restoreSelectedState((TabsLayout) target);
                return;
            case 24:
                TextInputLayout.a((TextInputLayout) target);
                return;
            case 25:
                TextInputServiceAndroid.a((TextInputServiceAndroid) target);
                return;
            case 26:
                UserMetadata.a((UserMetadata) target);
                return;
            case 27:
                VideoCapture.d((VideoCapture) target);
                return;
            case 28:
                // Case 28 and the default both call WindowAreaControllerImpl, but they cast the
                // target to different callback types: a presentation session callback here and a
                // session callback below.
                WindowAreaControllerImpl.c((WindowAreaPresentationSessionCallback) target);
                return;
            default:
                WindowAreaControllerImpl.b((WindowAreaSessionCallback) target);
                return;
        }
    }
}
