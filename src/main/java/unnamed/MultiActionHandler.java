/*
 * One object that fills four callback roles, a player listener event, a future resolver, a
 * date-click listener and an accessibility command, all from the same target and index. Each
 * interface method casts target to the type its role needs and passes it, with index, to a static
 * helper, so the target given to the constructor must match the role the instance is used in, or
 * the call throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.google.android.material.sidesheet.SideSheetBehavior;

import dorvovia.app1111.view.NoticeMessage.adapter.DateSelectAdapter;
import dorvovia.app1111.view.NoticeMessage.adapter.NoticeCompanyDetailAdapter;

public final class MultiActionHandler implements ListenerSet.Event, CallbackToFutureAdapter.Resolver, DateSelectAdapter.OnDateClickListener, AccessibilityViewCommand {
    public final int index;
    public final Object target;
    public final int selector;

    @Override
    public final void invoke(Object obj) {
        int i = this.index;
        Object obj2 = this.target;
        int i2 = this.selector;
        Player.Listener listener = (Player.Listener) obj;
        // Selector 3 treats target as a MediaItem for SimpleBasePlayer.A; every other value treats
        // it as a SimpleBasePlayer.State for SimpleBasePlayer.V; both get index and the listener.
        switch (i2) {
            case 3:
                SimpleBasePlayer.A((MediaItem) obj2, i, listener);
                return;
            default:
                SimpleBasePlayer.V((SimpleBasePlayer.State) obj2, i, listener);
                return;
        }
    }

    /**
     * Argument order is target, index, selector; only invoke reads selector.
     */
    public MultiActionHandler(Object obj, int i, int i2) {
        this.selector = i2;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ExposureControl.b(this.index, (ExposureControl) this.target, completer);
    }

    @Override
    public final void onDateClick(int i) {
        // The stored index is passed before the clicked position i, so the adapter receives both.
        NoticeCompanyDetailAdapter.invokeInterviewDateClick((NoticeCompanyDetailAdapter) this.target, this.index, i);
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return SideSheetBehavior.a((SideSheetBehavior) this.target, this.index, view, commandArguments);
    }
}
