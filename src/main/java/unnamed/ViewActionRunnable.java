/*
 * Defers one no-argument action on a single stored target so it can be posted to a view, handler
 * or executor as a Runnable. variant selects among thirty branches covering app views and
 * fragments, Compose, camera, carousel, activity and dialog classes. It also fixes the type target
 * must have, because target is stored as Object and cast only inside run. A target of the wrong
 * type therefore throws ClassCastException when run executes, not when the runnable is
 * constructed.
 */
package unnamed;

import android.app.Activity;
import android.hardware.camera2.CameraDevice;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.app.ActivityCompat;

import com.android.presentation.utils.AutoScrollManager;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.common.util.concurrent.ClosingFuture;
import com.jaldelin.toast.CustomToastDialog;
import com.jaldelin.widget.CallIconView;

import dorvovia.app1111.Utils.AnimatedGradientProgressBar;
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantAndMessageView;
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantView;
import dorvovia.app1111.databinding.FragmentAiAssistantChatBinding;
import dorvovia.app1111.databinding.FragmentCapturePhotoBinding;
import dorvovia.app1111.databinding.ResumeCompanylistBinding;
import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment;
import dorvovia.app1111.view.NoticeMessage.CompanyWatchFragment;
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment;
import dorvovia.app1111.view.NoticeMessage.IM.CallHistoryDetailFragment;
import dorvovia.app1111.view.NoticeMessage.IM.CallHistoryDetailFragment$scrollListener$2$1;
import dorvovia.app1111.view.NoticeMessage.adapter.AppliedListAdapter;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.CompanySearchListFragment;
import dorvovia.app1111.view.newResume.ai_import.CapturePhotoFragment;

public final class ViewActionRunnable implements Runnable {
    public final int variant;
    /**
     * The required type depends on variant: variant 15 needs a CameraDevice, and variant 22
     * accepts any AutoCloseable.
     */
    public final Object target;

    public ViewActionRunnable(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                AIAssistantAndMessageView.initLifecycleObserver((AIAssistantAndMessageView) obj);
                return;
            case 1:
                AIAssistantChatFragment.enableSendAfterLayout((AIAssistantChatFragment) obj);
                return;
            case 2:
                // Variant 2 takes the chat view binding, while variant 1 takes the
                // AIAssistantChatFragment itself.
                AIAssistantChatFragment.smoothScrollToBottom((FragmentAiAssistantChatBinding) obj);
                return;
            case 3:
                AIAssistantView.snapOnAttach((AIAssistantView) obj);
                return;
            case 4:
                AbstractComposeView.a((AbstractComposeView) obj);
                return;
            case 5:
                ActivityCompat.a((Activity) obj);
                return;
            case 6:
                AndroidComposeViewAccessibilityDelegateCompat.a((AndroidComposeViewAccessibilityDelegateCompat) obj);
                return;
            case 7:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) obj);
                return;
            case 8:
                AnimatedGradientProgressBar.runStartAnimation((AnimatedGradientProgressBar) obj);
                return;
            case 9:
                AppliedListAdapter.syncSelectedItems((AppliedListAdapter) obj);
                return;
            case 10:
                AutoScrollManager.onTouchTimeout((AutoScrollManager) obj);
                return;
            case 11:
                // The target is the CallHistoryDetailFragment itself, although the method being
                // called belongs to the nested scroll listener class.
                CallHistoryDetailFragment$scrollListener$2$1.snapIfIdle((CallHistoryDetailFragment) obj);
                return;
            case 12:
                CallIconView.invokeOnAttachedToWindow((CallIconView) obj);
                return;
            case 13:
                Camera2CameraControl.d((Camera2CameraControl) obj);
                return;
            case 14:
                ((Camera2CameraControlImpl) obj).updateSessionConfigSynchronous();
                return;
            case 15:
                ((CameraDevice) obj).close();
                return;
            case 16:
                ((ImageCapture.ScreenFlash) obj).clear();
                return;
            case 17:
                ((CameraStateRegistry.OnOpenAvailableListener) obj).onOpenAvailable();
                return;
            case 18:
                ((CameraStateRegistry.OnConfigureAvailableListener) obj).onConfigureAvailable();
                return;
            case 19:
                // Variant 19 takes the capture photo binding, not the fragment.
                CapturePhotoFragment.setOverlayRegion((FragmentCapturePhotoBinding) obj);
                return;
            case 20:
                Carousel.a((Carousel) obj);
                return;
            case 21:
                CarouselLayoutManager.a((CarouselLayoutManager) obj);
                return;
            case 22:
                // The cast is to the interface, so any AutoCloseable works as the target for this
                // branch.
                ClosingFuture.a((AutoCloseable) obj);
                return;
            case 23:
                CompanySearchListFragment.scrollListToTop((CompanySearchListFragment) obj);
                return;
            case 24:
                // Variant 24 takes the list binding while variant 25 takes the
                // CompanyWatchFragment; both call into CompanyWatchFragment but need different
                // targets.
                CompanyWatchFragment.scrollListToTop((ResumeCompanylistBinding) obj);
                return;
            case 25:
                CompanyWatchFragment.notifyAdapterChanged((CompanyWatchFragment) obj);
                return;
            case 26:
                ComponentActivity.c((ComponentActivity) obj);
                return;
            case 27:
                ComponentDialog.a((ComponentDialog) obj);
                return;
            case 28:
                CreateSimplifiedResumeFragment.limitRelatedKeywordVisible((CreateSimplifiedResumeFragment) obj);
                return;
            // Variant 29 and any value outside 0 to 28, including negatives, dismiss a
            // CustomToastDialog. A target that is not a CustomToastDialog therefore throws
            // ClassCastException here.
            default:
                CustomToastDialog.dismissDialog((CustomToastDialog) obj);
                return;
        }
    }
}
