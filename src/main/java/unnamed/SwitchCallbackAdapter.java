/*
 * Implements eight single-method callback interfaces in one class, so one captured pair of target
 * and arg can be handed to whichever API expects any of them. Each callback forwards target, arg
 * and its own parameters to a static method. Only attachCompleter and execute read kind; the other
 * callbacks ignore it, so the interface the object is used through decides the call. A caller must
 * build the object with target and arg typed for that interface.
 */
package unnamed;

import androidx.camera.core.CameraX;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.extensions.internal.RequestOptionConfig;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.VideoCapture;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.lorderel.api.data.JobData.CompanyDetail;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dorvovia.app1111.core_lib.widget.tabLayout.TabsLayout;
import dorvovia.app1111.view.CompanyDetail.DetailAdapter.CompanyAdapter;
import dorvovia.app1111.view.JobDetail.DetailAdapter.PartTimeJobDetailAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchCallbackAdapter implements Consumer, CompanyAdapter.OnImageClickListener, CallbackToFutureAdapter.Resolver, Config.OptionMatcher, SlotTableEditor.VisitSlotsInRememberOrderCallback, TabLayoutMediator.TabConfigurationStrategy, TextRangeScopeMeasurePolicy, SynchronizationGuard.CriticalSection {
    /**
     * Read only by attachCompleter (2, 5, otherwise the default) and by execute (8, otherwise the
     * default). For example, kind 3 used as a Resolver calls VideoCapture.f.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * kind is the last parameter here, unlike the field order.
     */
    public SwitchCallbackAdapter(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void accept(Object obj) {
        // The listener comes from the call argument, not from a captured value, so every listener
        // this consumer receives gets the same dispatcher and load data.
        MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) this.target, (MediaLoadData) this.arg, (MediaSourceEventListener) obj);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The completer comes from CallbackToFutureAdapter and goes straight to the chosen method,
        // whose return value is passed back unchanged.
        switch (kind) {
            case 2:
                return ProcessCameraProvider.c((ProcessCameraProvider) target, (CameraX) arg, completer);
            case 5:
                return SurfaceRequest.g((SurfaceRequest) target, (AtomicReference) arg, completer);
            default:
                return VideoCapture.f((VideoCapture) target, (SessionConfig.Builder) arg, completer);
        }
    }

    @Override
    public Object execute() {
        // Returns the called method's result as the critical section's value. Any kind other than
        // 8 takes the HashMap path.
        switch (kind) {
            case 8:
                return Uploader.e((Uploader) target, (Iterable) arg);
            default:
                return Uploader.h((Uploader) target, (HashMap) arg);
        }
    }

    @Override
    public TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope textRangeLayoutMeasureScope) {
        return TextLinkScope.k((TextLinkScope) this.target, (AnnotatedString.Range) this.arg, textRangeLayoutMeasureScope);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The tab and its position are passed on unchanged together with the captured list.
        TabsLayout.configureTab((TabsLayout) this.target, (List) this.arg, tab, position);
    }

    @Override
    public void onImageClick(CompanyDetail.Place place) {
        PartTimeJobDetailAdapter.ViewHolder.onCompanyPlaceImageClick((PartTimeJobDetailAdapter) this.target, (ArrayList) this.arg, place);
    }

    @Override
    public boolean onOptionMatched(Config.Option option) {
        return RequestOptionConfig.Builder.a((RequestOptionConfig.Builder) this.target, (Config) this.arg, option);
    }

    @Override
    public boolean visit(int i, int i2, Object obj) {
        // The slot indices and slot value are forwarded untouched, and the boolean result decides
        // what the editor's visit loop sees.
        return SlotTableEditorKt.a((SlotTableEditor) this.target, (RememberManager) this.arg, i, i2, obj);
    }
}
