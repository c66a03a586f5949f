/*
 * Acts as both a NestedScrollView scroll listener and a Play services Task Continuation, storing
 * five untyped values whose meaning depends on which interface is used. A scroll event treats them
 * as adapter, Handler, runnable, binding and Context and forwards them with the scroll positions.
 * A task completion treats them as fetch handler, two Tasks, a Date and a Map. A given instance
 * fits only one of these roles, because the casts in the other callback would fail.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import dorvovia.app1111.databinding.PartimeJobdetailItemBinding;
import dorvovia.app1111.view.JobDetail.DetailAdapter.PartTimeJobDetailAdapter;

import java.util.Date;
import java.util.Map;

public final class ScrollOrFetchListener implements Continuation, NestedScrollView.OnScrollChangeListener {
    /**
     * All five fields are untyped and cast only when a callback fires, so construction with the
     * wrong objects goes undetected until then.
     */
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ScrollOrFetchListener(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.owner = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.fourth = obj5;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldx, int oldy) {
        PartTimeJobDetailAdapter.handleScrollChanged((PartTimeJobDetailAdapter) this.owner, (Handler) this.first, (PartTimeJobDetailRunnable) this.second, (PartimeJobdetailItemBinding) this.third, (Context) this.fourth, nestedScrollView, x, y, oldx, oldy);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The finished task is passed last, and whatever ConfigFetchHandler.a returns becomes this
        // continuation's result.
        return ConfigFetchHandler.a((ConfigFetchHandler) this.owner, (Task) this.first, (Task) this.second, (Date) this.third, (Map) this.fourth, task);
    }
}
