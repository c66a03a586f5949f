/*
 * One class serves two roles. As a ListenerSet.Event, it delivers an AnalyticsListener.EventTime
 * and a boolean, with each listener it is invoked for, to one of four DefaultAnalyticsCollector
 * methods. As an OnApplyWindowInsetsListener, it forwards the view and insets to HomeBottomTabBar.
 * The eventTime field holds whichever object the constructor received, so an instance fits only
 * one role: the other role's method casts that field to a type it does not hold.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.HomeBottomTabBar;

public final class AnalyticsEventDispatcher4 implements ListenerSet.Event, OnApplyWindowInsetsListener {
    public final int kind;
    public final Object eventTime;
    public final boolean flag;

    /**
     * kind is taken from the caller; 0, 1 and 2 have their own branches, and 3 or any other value
     * uses the default.
     */
    public AnalyticsEventDispatcher4(AnalyticsListener.EventTime eventTime2, int i, boolean z) {
        this.kind = i;
        this.eventTime = eventTime2;
        this.flag = z;
    }

    /**
     * Fixes kind 4, which no case in invoke names, and stores the tab bar in eventTime.
     * onApplyWindowInsets ignores kind and always casts eventTime to HomeBottomTabBar, which only
     * this constructor stores.
     */
    public AnalyticsEventDispatcher4(boolean z, HomeBottomTabBar homeBottomTabBar) {
        this.kind = 4;
        this.flag = z;
        this.eventTime = homeBottomTabBar;
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.F((AnalyticsListener.EventTime) this.eventTime, this.flag, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.M((AnalyticsListener.EventTime) this.eventTime, this.flag, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.t0((AnalyticsListener.EventTime) this.eventTime, this.flag, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.U((AnalyticsListener.EventTime) this.eventTime, this.flag, (AnalyticsListener) obj);
                return;
        }
    }

    /**
     * Passes flag first, then the tab bar, view and incoming insets, and returns the
     * WindowInsetsCompat produced by HomeBottomTabBar.applyWindowInsets.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        HomeBottomTabBar homeBottomTabBar = (HomeBottomTabBar) this.eventTime;
        return HomeBottomTabBar.applyWindowInsets(this.flag, homeBottomTabBar, view, windowInsetsCompat);
    }
}
