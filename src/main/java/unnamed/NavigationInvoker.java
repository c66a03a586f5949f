/*
 * Holds two content functions, an elevation and an int so that a navigation container call can run
 * later with a Composer and an Integer. Selector 0 forwards them to BottomNavigationKt.f. Every
 * other value forwards the same arguments, in the same order, to NavigationRailKt.j.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NavigationInvoker implements Function2 {
    public final float elevation;
    public final int flags;
    public final int selector;
    public final Function2 content;
    public final Function2 extraContent;

    /**
     * Parameters arrive as content, extraContent, elevation, flags, selector. The fields are set
     * only here and never changed, so each invoke passes identical values.
     */
    public NavigationInvoker(Function2 content, Function2 extraContent, float elevation, int flags, int selector) {


        this.selector = selector;
        this.content = content;
        this.extraContent = extraContent;
        this.elevation = elevation;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer c = (Composer)arg0;
        int changed = (Integer)arg1;
        switch (this.selector) {
            case 0: {
                return BottomNavigationKt.f(
                        this.content,
                        this.extraContent,
                        this.elevation,
                        this.flags,
                        c,
                        changed);
            }

            default: {
                return NavigationRailKt.j(
                        this.content,
                        this.extraContent,
                        this.elevation,
                        this.flags,
                        c,
                        changed);
            }
        }
    }
}
