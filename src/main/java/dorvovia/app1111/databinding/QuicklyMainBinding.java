/*
 * Binds the views of the quickly_main layout to typed fields, so callers reach them without doing
 * their own lookups. A caller either inflates the layout through one of the inflate methods, both
 * of which end in bind, or hands an already inflated tree straight to bind. bind looks up sixteen
 * child views by id in a fixed order and builds the binding only when every one is found. The
 * first missing view stops the search, and its resource name goes into an error message. The
 * result holds only final references, so it always reflects the tree it was built from.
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
 * The constructor is private, so instances come only from bind, and every field is non-null by the
 * time one is handed out.
 */
public final class QuicklyMainBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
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

    /**
     * welcome2 is an ImageView, although its neighbours welcome1 and welcome3 are TextViews.
     */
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

    private QuicklyMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomBar,
            @NonNull RelativeLayout chat, @NonNull ImageView icon, @NonNull ImageView iconPlant,
            @NonNull LinearLayout last, @NonNull LinearLayout next, @NonNull TextView say,
            @NonNull TextView searchCount, @NonNull RelativeLayout searchCountLayout,
            @NonNull TextView txtNext, @NonNull TextView welcome1, @NonNull ImageView welcome2,
            @NonNull TextView welcome3, @NonNull RelativeLayout welcomeText,
            @NonNull TextView workCount, @NonNull TextView workTitle) {
        // Stores each reference as given, with no lookup or check; bind has already made sure none
        // of them is null.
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
    public static QuicklyMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no LayoutParams from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuicklyMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when a parent is given. The parent still supplies the root's
        // LayoutParams, and attaching is left to the explicit addView below. That way the inflated
        // root, not the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.quickly_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuicklyMainBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each lookup either assigns a local and goes on or breaks out of this block; reaching the
        // return inside means all sixteen views were found.
        missingId: {
            // The order of these lookups decides which id gets reported when several are missing.
            // For example, a tree lacking both bottom_bar and chat reports bottom_bar, because it
            // is checked first.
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

            // Assumes the root of the given tree is a RelativeLayout; any other root type throws
            // ClassCastException here, after every child lookup has already succeeded.
            return new QuicklyMainBinding((RelativeLayout) rootView, bottomBar, chat, icon,
                    iconPlant, last, next, say, searchCount, searchCountLayout, txtNext, welcome1,
                    welcome2, welcome3, welcomeText, workCount, workTitle);
        }
        // Reached only through a break. For example, if work_title is the first missing view, id
        // still holds R.id.work_title, and the message ends with that id's full resource name,
        // read from the root's Resources.
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Runs only if the call above returns normally; callers then get null, which matches the
        // @Nullable on bind and on both inflate methods.
        return null;
    }
}
