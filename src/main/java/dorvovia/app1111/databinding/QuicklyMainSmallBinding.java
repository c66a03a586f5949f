/*
 * Gives typed access to the sixteen child views of the quickly_main_small layout. Both inflate
 * overloads build the view tree and pass its root to bind, which can also be called on a tree the
 * caller inflated elsewhere. bind searches for each required id in turn and keeps the id of the
 * current search in one variable. A missing view therefore leaves that id behind for the error
 * message, and no binding is built. Once it is built, the object only hands out the references it
 * was given and never looks them up again.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Construction goes only through bind, so an instance always has all seventeen references set, the
 * root included.
 */
public final class QuicklyMainSmallBinding implements ViewBinding {
    /**
     * getRoot is the only way out for this reference; it returns the same RelativeLayout that bind
     * cast from its argument.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final RelativeLayout chat;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView iconPlant;

    /**
     * A LinearLayout, so its contents are reached through its own children rather than through a
     * typed field here.
     */
    @NonNull
    public final LinearLayout last;

    @NonNull
    public final LinearLayout next;

    @NonNull
    public final TextView say;

    @NonNull
    public final TextView searchCount;

    @NonNull
    public final RelativeLayout searchCountLayout;

    @NonNull
    public final TextView txtNext;

    @NonNull
    public final TextView welcome1;

    @NonNull
    public final ImageView welcome2;

    @NonNull
    public final TextView welcome3;

    @NonNull
    public final RelativeLayout welcomeText;

    @NonNull
    public final TextView workCount;

    @NonNull
    public final TextView workTitle;

    private QuicklyMainSmallBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bottomBar, @NonNull RelativeLayout chat, @NonNull ImageView icon,
            @NonNull ImageView iconPlant, @NonNull LinearLayout last, @NonNull LinearLayout next,
            @NonNull TextView say, @NonNull TextView searchCount,
            @NonNull RelativeLayout searchCountLayout, @NonNull TextView txtNext,
            @NonNull TextView welcome1, @NonNull ImageView welcome2, @NonNull TextView welcome3,
            @NonNull RelativeLayout welcomeText, @NonNull TextView workCount,
            @NonNull TextView workTitle) {
        // Plain assignments; the null checks that the @NonNull parameters promise were made in
        // bind before this runs.
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.chat = chat;
        this.icon = icon;
        this.iconPlant = iconPlant;
        this.last = last;
        this.next = next;
        this.say = say;
        this.searchCount = searchCount;
        this.searchCountLayout = searchCountLayout;
        this.txtNext = txtNext;
        this.welcome1 = welcome1;
        this.welcome2 = welcome2;
        this.welcome3 = welcome3;
        this.welcomeText = welcomeText;
        this.workCount = workCount;
        this.workTitle = workTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuicklyMainSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching, leaving the caller to place
        // getRoot into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuicklyMainSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the layout's own root, which bind
        // needs. Attaching to parent is done separately just below, and only when asked.
        View root = inflater.inflate(R.layout.quickly_main_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuicklyMainSmallBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a break it names the view that was not found.
        int id;
        // Breaking out of this labeled block skips the constructor call and falls through to the
        // error path below it.
        missingId: {
            // Lookups run top to bottom, and the first null ends them. A tree missing only
            // welcome_3 passes the first twelve checks and stops at the thirteenth, with id set to
            // R.id.welcome_3.
            id = R.id.bottom_bar;
            RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.chat;
            RelativeLayout chat = ViewBindings.findChildViewById(rootView, id);
            if (chat == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.icon_plant;
            ImageView iconPlant = ViewBindings.findChildViewById(rootView, id);
            if (iconPlant == null) {
                break missingId;
            }

            id = R.id.last;
            LinearLayout last = ViewBindings.findChildViewById(rootView, id);
            if (last == null) {
                break missingId;
            }

            id = R.id.next;
            LinearLayout next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.say;
            TextView say = ViewBindings.findChildViewById(rootView, id);
            if (say == null) {
                break missingId;
            }

            id = R.id.search_count;
            TextView searchCount = ViewBindings.findChildViewById(rootView, id);
            if (searchCount == null) {
                break missingId;
            }

            id = R.id.search_count_layout;
            RelativeLayout searchCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchCountLayout == null) {
                break missingId;
            }

            id = R.id.txt_next;
            TextView txtNext = ViewBindings.findChildViewById(rootView, id);
            if (txtNext == null) {
                break missingId;
            }

            id = R.id.welcome_1;
            TextView welcome1 = ViewBindings.findChildViewById(rootView, id);
            if (welcome1 == null) {
                break missingId;
            }

            id = R.id.welcome_2;
            ImageView welcome2 = ViewBindings.findChildViewById(rootView, id);
            if (welcome2 == null) {
                break missingId;
            }

            id = R.id.welcome_3;
            TextView welcome3 = ViewBindings.findChildViewById(rootView, id);
            if (welcome3 == null) {
                break missingId;
            }

            id = R.id.welcome_text;
            RelativeLayout welcomeText = ViewBindings.findChildViewById(rootView, id);
            if (welcomeText == null) {
                break missingId;
            }

            id = R.id.work_count;
            TextView workCount = ViewBindings.findChildViewById(rootView, id);
            if (workCount == null) {
                break missingId;
            }

            id = R.id.work_title;
            TextView workTitle = ViewBindings.findChildViewById(rootView, id);
            if (workTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even when
            // all children exist.
            return new QuicklyMainSmallBinding((RelativeLayout) rootView, bottomBar, chat, icon,
                    iconPlant, last, next, say, searchCount, searchCountLayout, txtNext, welcome1,
                    welcome2, welcome3, welcomeText, workCount, workTitle);
        }
        // The message joins a fixed prefix with the full resource name of the failed id, so the
        // text names the exact view that was not found rather than a bare number.
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Returned only if the call above comes back normally, which leaves callers of bind and
        // inflate with null.
        return null;
    }
}
