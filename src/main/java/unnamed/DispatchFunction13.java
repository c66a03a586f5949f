/*
 * Packs thirty unrelated one-argument callbacks into one Function1 type. Each instance holds a
 * captured object and a selector, and every invoke passes that object plus the call's argument to
 * one static helper. Both values are fixed at construction, so one instance always routes to the
 * same helper. The argument is cast to the type that helper expects, so a wrong type for the
 * chosen kind fails with ClassCastException before the helper runs. Whatever the helper returns is
 * handed back unchanged.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.foundation.contextmenu.ContextMenuGesturesKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.datastore.core.DataStoreImpl;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.SQLiteConnection;

import com.lorderel.CustomLib.framework.BaseActivity;
import com.lorderel.api.data.JobData.ResumeData;
import com.lorderel.api.data.JobData.SearchData;
import com.canhub.cropper.CropImageActivity;
import com.mikepenz.markdown.compose.extendedspans.ExtendedSpans;
import com.mikepenz.markdown.compose.extendedspans.ExtendedSpansKt;

import dorvovia.app1111.core_lib.widget.checkbox.CheckboxView;
import dorvovia.app1111.databinding.FragmentEditSelfImprovementBinding;
import dorvovia.app1111.helper.DeepLinkHelper;
import dorvovia.app1111.view.Application.foreignersVerify.ForeignersVerifyFragment;
import dorvovia.app1111.view.home.GridMenu.GridMenuData;
import dorvovia.app1111.view.home.GridMenu.HomeGridMenuFragment;
import dorvovia.app1111.view.home.HomeFragment;
import dorvovia.app1111.view.home.labelSource.HomeLabelSourceFragment;
import dorvovia.app1111.view.newResume.EditSelfImprovementFragment;
import dorvovia.app1111.view.newResume.FirstResumeFinishFragment;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.plugins.DefaultResponseValidationKt;
import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.sse.DefaultClientSSESession;
import io.ktor.util.cio.FileChannelsKt;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.future.FutureKt;
import kotlinx.coroutines.internal.ExceptionsConstructorKt;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import okhttp3.internal.cache.DiskLruCache;

import okio.ForwardingFileSystem;
import okio.Path;

public final class DispatchFunction13 implements Function1 {
    // Selects which target method handles the call.
    public final int kind;
    /**
     * Captured object passed first to the selected helper. It is cast per kind, so it must match
     * that kind's expected type: a ContextMenuState for kind 0, a Callable for kind 2, a Method
     * for kind 16.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a target that does not fit its kind is only detected as
     * a ClassCastException when invoke runs.
     */
    public DispatchFunction13(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 through 28 each name one helper, and every other value, including 29 or a
        // negative number, falls to the default branch. For example, kind 11 casts target to the
        // okhttp3 DiskLruCache and obj to IOException, then returns whatever DiskLruCache.a
        // returns.
        switch (this.kind) {
            case 0:
                return ContextMenuGesturesKt.a((ContextMenuState) this.target, (Offset) obj);
            case 1:
                return ContextualSerializer.a((ContextualSerializer) this.target, (ClassSerialDescriptorBuilder) obj);
            case 2:
                return ((CoroutinesRoom.Companion) null).a((Callable) this.target, (SQLiteConnection) obj);
            case 3:
                return CropImageActivity.n((CropImageActivity) this.target, (OnBackPressedCallback) obj);
            case 4:
                // For this and the other kinds that cast obj to Throwable, a null argument passes
                // the cast unchanged and reaches the helper as null.
                return DataStoreImpl.b((DataStoreImpl) this.target, (Throwable) obj);
            case 5:
                return DatePickerKt.v((Pair) this.target, (SemanticsPropertyReceiver) obj);
            case 6:
                return DeepLinkHelper.onSearchDataReceived((BaseActivity) this.target, (SearchData) obj);
            case 7:
                return DefaultClientSSESession.a((DefaultClientSSESession) this.target, (Throwable) obj);
            case 8:
                return DefaultResponseValidationKt.a((HttpClientConfig) this.target, (HttpCallValidatorConfig) obj);
            case 9:
                // The argument must already be a boxed Float; a Double or Integer is not converted
                // and fails the cast.
                return DefaultSingleRowTopAppBarOverride.b((SingleRowTopAppBarOverrideScope) this.target, (Float) obj);
            case 10:
                return DefaultTwoRowsTopAppBarOverride.a((TwoRowsTopAppBarOverrideScope) this.target, (Float) obj);
            case 11:
                return DiskLruCache.a((DiskLruCache) this.target, (IOException) obj);
            case 12:
                // Same shape as kind 11, but bound to coil3's own DiskLruCache class. The fully
                // qualified name is needed because the simple name already refers to the imported
                // okhttp3 type.
                return coil3.disk.DiskLruCache.a((coil3.disk.DiskLruCache) this.target, (IOException) obj);
            case 13:
                return DragGestureNode.a((DragGestureNode) this.target, (PointerType) obj);
            case 14:
                return DrawerKt.s((BottomDrawerState) this.target, (Density) obj);
            case 15:
                // Here the captured object is the view binding rather than a fragment instance, so
                // the handler gets the binding together with the new text.
                return EditSelfImprovementFragment.onSelfImprovementTextChanged((FragmentEditSelfImprovementBinding) this.target, (String) obj);
            case 16:
                return ExceptionsConstructorKt.d((Method) this.target, (Throwable) obj);
            case 17:
                return ExtendedSpansKt.a((ExtendedSpans) this.target, (DrawScope) obj);
            case 18:
                // The target is a kotlin Lazy, which is passed on as-is; this dispatch does not
                // read its value.
                return FileChannelsKt.a((Lazy) this.target, (Throwable) obj);
            case 19:
                return FirstResumeFinishFragment.handleStringResult((FirstResumeFinishFragment) this.target, (String) obj);
            case 20:
                return FlowLayoutKt.e((MutableVector) this.target, (Placeable.PlacementScope) obj);
            case 21:
                return ForeignersVerifyFragment.onCheckboxStateChanged((ForeignersVerifyFragment) this.target, (CheckboxView.TriState) obj);
            case 22:
                return ForwardingFileSystem.a((ForwardingFileSystem) this.target, (Path) obj);
            case 23:
                return FutureKt.a((CompletableFuture) this.target, (Throwable) obj);
            case 24:
                // The cast to a raw List does not check element types, so a list with the wrong
                // element type is only detected inside HomeFragment.onListLoaded.
                return HomeFragment.onListLoaded((HomeFragment) this.target, (List) obj);
            case 25:
                return HomeGridMenuFragment.onGridMenuItemClick((HomeGridMenuFragment) this.target, (GridMenuData) obj);
            case 26:
                return HomeLabelSourceFragment.onResumeDataLoaded((HomeLabelSourceFragment) this.target, (ResumeData) obj);
            case 27:
                return HttpClient.b((HttpClientEngine) this.target, (Throwable) obj);
            case 28:
                return HttpClientConfig.e((HttpClientPlugin) this.target, (HttpClient) obj);
            default:
                // Reached for every kind not listed above, so an out-of-range selector does not
                // throw here; it routes to this helper, and the target must then be a
                // DisposableHandle.
                return HttpRequestLifecycleKt.a((DisposableHandle) this.target, (Throwable) obj);
        }
    }
}
