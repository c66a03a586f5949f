/*
 * Implements a java.util.function.Consumer whose action is chosen by an index and applied to a
 * captured target. It returns nothing.
 */
package unnamed;

import android.location.Location;

import dorvovia.app1111.view.QuicklySearch.QuicklySearchFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.function.Consumer;

import org.jsoup.parser.Tag;

public final class DispatchConsumer implements Consumer {
    public final int caseIndex;
    public final Object target;

    public DispatchConsumer(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            // Adds the value to the captured Collection, so that collection's own rules on nulls
            // and duplicates apply.
            case 0:
                ((Collection) this.target).add(obj);
                return;
            // Bridges to an androidx Consumer, so the value must be a Location.
            case 1:
                ((androidx.core.util.Consumer) this.target).accept((Location) obj);
                return;
            case 2:
                QuicklySearchFragment.addPosition((ArrayList) this.target, (Integer) obj);
                return;
            default:
                Tag.d((Map.Entry) this.target, (Tag) obj);
                return;
        }
    }
}
