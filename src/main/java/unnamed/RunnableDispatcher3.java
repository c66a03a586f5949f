/*
 * Packs four arguments and an integer kind into a Runnable, so the work can be given to anything
 * that accepts a Runnable and carried out later. On run, kind picks one of nine static targets:
 * DefaultAudioSink, DefaultScheduler, the two surface processors, ImageCapture, IMDetailFragment,
 * the two work tab listeners or UserMetadata. The four stored Objects are then cast, in order, to
 * that target's parameter types. Because the fields are untyped, the constructor cannot check
 * them, and a mismatch shows up only when run executes.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import dorvovia.app1111.databinding.FragmentImDetailBinding;
import dorvovia.app1111.databinding.PartimeJobdetailItemBinding;
import dorvovia.app1111.view.JobDetail.DetailAdapter.JobDetailAdapterK;
import dorvovia.app1111.view.JobDetail.DetailAdapter.JobDetailAdapterK$getWorkTabSelectedListener$1;
import dorvovia.app1111.view.JobDetail.DetailAdapter.PartTimeJobDetailAdapter;
import dorvovia.app1111.view.JobDetail.DetailAdapter.PartTimeJobDetailAdapter$getWorkTabSelectedListener$1;
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment;
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.model.ChatMessage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class RunnableDispatcher3 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * The argument order is fixed per kind. For kind 1, for example, obj must be the
     * DefaultScheduler, obj2 the TransportContext, obj3 the TransportScheduleCallback and obj4 the
     * EventInternal.
     */
    public RunnableDispatcher3(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.first;
        Object obj2 = this.second;
        Object obj3 = this.third;
        Object obj4 = this.fourth;
        // Because run returns nothing, any result of the target is dropped, and any exception it
        // throws propagates to whatever runs this Runnable.
        switch (i) {
            case 0:
                DefaultAudioSink.c((AudioTrack) obj, (AudioSink.Listener) obj2, (Handler) obj3, (AudioSink.AudioTrackConfig) obj4);
                return;
            case 1:
                DefaultScheduler.b((DefaultScheduler) obj, (TransportContext) obj2, (TransportScheduleCallback) obj3, (EventInternal) obj4);
                return;
            case 2:
                // Kinds 2 and 3 share one argument shape (a processor, a DynamicRange, a Map and a
                // Completer), so they differ only in which processor class receives the call.
                DefaultSurfaceProcessor.d((DefaultSurfaceProcessor) obj, (DynamicRange) obj2, (Map) obj3, (CallbackToFutureAdapter.Completer) obj4);
                return;
            case 3:
                DualSurfaceProcessor.h((DualSurfaceProcessor) obj, (DynamicRange) obj2, (Map) obj3, (CallbackToFutureAdapter.Completer) obj4);
                return;
            case 4:
                // Kind 4 takes two lists before the message, in that order. Swapping them still
                // casts without error but changes what the target receives.
                IMDetailFragment.Z((List) obj, (List) obj2, (ChatMessage.Message) obj3, (FragmentImDetailBinding) obj4);
                return;
            case 5:
                ImageCapture.e((ImageCapture) obj, (ImageCapture.OutputFileOptions) obj2, (Executor) obj3, (ImageCapture.OnImageSavedCallback) obj4);
                return;
            case 6:
                JobDetailAdapterK$getWorkTabSelectedListener$1.b((TabLayout.Tab) obj, (JobDetailAdapterK) obj2, (JobDetailAdapterK.ViewHolder) obj3, (Context) obj4);
                return;
            case 7:
                PartTimeJobDetailAdapter$getWorkTabSelectedListener$1.b((TabLayout.Tab) obj, (PartTimeJobDetailAdapter) obj2, (PartimeJobdetailItemBinding) obj3, (Context) obj4);
                return;
            default:
                UserMetadata.c((UserMetadata) obj, (String) obj2, (Map) obj3, (List) obj4);
                return;
        }
    }
}
