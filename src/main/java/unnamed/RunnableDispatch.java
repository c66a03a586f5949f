/*
 * Defers a call that needs an object and an int until some thread runs it. Both are captured at
 * construction and handed to one of ten static routines chosen by kind. The int is passed through
 * unchanged; only the target's cast varies with the kind, so the object supplied must have the
 * type that branch expects.
 */
package unnamed;

import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.view.CameraController;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.sidesheet.SideSheetBehavior;

import dorvovia.app1111.core_lib.extension.ViewExtensionKt;
import dorvovia.app1111.databinding.FragmentAiAssistantChatBinding;
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.CompanySearchListFragment;

import tw.com.torrovik.IMAndroidSdk.InstantMessageService;

// Runnable that passes a target and an int to one of several handlers, selected by kind.
public final class RunnableDispatch implements Runnable {
    public final int $kind;
    public final Object $target;
    /**
     * Passed unchanged to every branch, not only the scrolling ones; kind 5, for example, hands it
     * to handleUserStatus.
     */
    public final int $position;

    /**
     * The int comes before the kind, so new RunnableDispatch(binding, 7, 0) calls the kind-0
     * routine with 7.
     */
    public RunnableDispatch(Object obj, int i, int i2) {
        this.$kind = i2;
        this.$target = obj;
        this.$position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A target of the wrong type for the kind fails with ClassCastException inside run, on
        // whatever thread executes it, not where the runnable was built.
        switch (this.$kind) {
            case 0:
                AIAssistantChatFragment.scrollBindingToPosition((FragmentAiAssistantChatBinding) this.$target, this.$position);
                return;
            case 1:
                AIAssistantChatFragment.scrollFragmentToPosition((AIAssistantChatFragment) this.$target, this.$position);
                return;
            case 2:
                BufferedAudioStream.d((BufferedAudioStream) this.$target, this.$position);
                return;
            case 3:
                CameraController.c((CameraController) this.$target, this.$position);
                return;
            case 4:
                CompanySearchListFragment.notifyItemsChangedInRange((CompanySearchListFragment) this.$target, this.$position);
                return;
            case 5:
                InstantMessageService.handleUserStatus((InstantMessageService) this.$target, this.$position);
                return;
            case 6:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) this.$target, this.$position);
                return;
            case 7:
                SideSheetBehavior.b((SideSheetBehavior) this.$target, this.$position);
                return;
            case 8:
                TakePictureRequest.e((TakePictureRequest) this.$target, this.$position);
                return;
            // Kind 9 and any unlisted value treat the target as a RecyclerView.
            default:
                ViewExtensionKt.limitVisibleItemsNow((RecyclerView) this.$target, this.$position);
                return;
        }
    }
}
