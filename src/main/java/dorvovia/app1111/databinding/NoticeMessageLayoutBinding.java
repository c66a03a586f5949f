/*
 * Gives callers typed, final references to the views of the notice_message_layout screen: an app
 * bar and toolbar, a TabLayout over a ViewPager2, a select-all CheckBox, and delete, read and
 * setting controls. Both inflate overloads end in bind. bind fetches fourteen ids in a fixed
 * order, and the first one missing ends the search and is reported by resource name through
 * ProviderOptionsSupplier.fail. No field here refers to the root itself; it is reachable only
 * through getRoot.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class NoticeMessageLayoutBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; its ConstraintLayout type comes from the cast in bind,
     * not from a lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox choseAll;

    @NonNull
    public final TextView deleteButtonText;

    /**
     * Declared as plain View, so any view class under delete_elevation satisfies the lookup; only
     * the id has to exist.
     */
    @NonNull
    public final View deleteElevation;

    @NonNull
    public final LinearLayout deleteLayout;

    @NonNull
    public final AppBarLayout noticeActionBar;

    @NonNull
    public final ImageView noticeMenuButton;

    @NonNull
    public final TabLayout noticeTablayout;

    @NonNull
    public final RelativeLayout noticeToolbar;

    @NonNull
    public final ViewPager2 noticeViewpager;

    @NonNull
    public final TextView readAllButton;

    @NonNull
    public final TextView readButtonText;

    @NonNull
    public final TextView settingButton;

    @NonNull
    public final LinearLayout titleMenu;

    @NonNull
    public final TextView titleText;

    /**
     * Called only from bind, with references already checked for null; each is assigned to its
     * field once.
     */
    private NoticeMessageLayoutBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CheckBox choseAll,
        @NonNull TextView deleteButtonText,
        @NonNull View deleteElevation,
        @NonNull LinearLayout deleteLayout,
        @NonNull AppBarLayout noticeActionBar,
        @NonNull ImageView noticeMenuButton,
        @NonNull TabLayout noticeTablayout,
        @NonNull RelativeLayout noticeToolbar,
        @NonNull ViewPager2 noticeViewpager,
        @NonNull TextView readAllButton,
        @NonNull TextView readButtonText,
        @NonNull TextView settingButton,
        @NonNull LinearLayout titleMenu,
        @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.choseAll = choseAll;
        this.deleteButtonText = deleteButtonText;
        this.deleteElevation = deleteElevation;
        this.deleteLayout = deleteLayout;
        this.noticeActionBar = noticeActionBar;
        this.noticeMenuButton = noticeMenuButton;
        this.noticeTablayout = noticeTablayout;
        this.noticeToolbar = noticeToolbar;
        this.noticeViewpager = noticeViewpager;
        this.readAllButton = readAllButton;
        this.readButtonText = readButtonText;
        this.settingButton = settingButton;
        this.titleMenu = titleMenu;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent and no attachment, so no container layout parameters are
        // applied until the caller adds the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is fixed to false, so parent only supplies layout parameters. The view is
        // added below, and only on request, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.notice_message_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same bind is used as for views inflated elsewhere, so the id checks are identical on
        // every path.
        return bind(root);
    }

    @NonNull
    public static NoticeMessageLayoutBinding bind(@NonNull View rootView) {
        // The last id assigned before a break is the missing one. For example, if notice_tablayout
        // is absent, id stops at R.id.notice_tablayout after six successful lookups, and the seven
        // lookups after it are never tried.
        int id;
        missingId: {
            id = R.id.chose_all;
            CheckBox choseAll = ViewBindings.findChildViewById(rootView, id);
            if (choseAll == null) {
                break missingId;
            }

            id = R.id.delete_button_text;
            TextView deleteButtonText = ViewBindings.findChildViewById(rootView, id);
            if (deleteButtonText == null) {
                break missingId;
            }

            id = R.id.delete_elevation;
            View deleteElevation = ViewBindings.findChildViewById(rootView, id);
            if (deleteElevation == null) {
                break missingId;
            }

            id = R.id.delete_layout;
            LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteLayout == null) {
                break missingId;
            }

            id = R.id.notice_action_bar;
            AppBarLayout noticeActionBar = ViewBindings.findChildViewById(rootView, id);
            if (noticeActionBar == null) {
                break missingId;
            }

            id = R.id.notice_menu_button;
            ImageView noticeMenuButton = ViewBindings.findChildViewById(rootView, id);
            if (noticeMenuButton == null) {
                break missingId;
            }

            id = R.id.notice_tablayout;
            TabLayout noticeTablayout = ViewBindings.findChildViewById(rootView, id);
            if (noticeTablayout == null) {
                break missingId;
            }

            id = R.id.notice_toolbar;
            RelativeLayout noticeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (noticeToolbar == null) {
                break missingId;
            }

            id = R.id.notice_viewpager;
            // The ViewPager2 and the TabLayout above are both required here, but this method does
            // not link them.
            ViewPager2 noticeViewpager = ViewBindings.findChildViewById(rootView, id);
            if (noticeViewpager == null) {
                break missingId;
            }

            id = R.id.read_all_button;
            TextView readAllButton = ViewBindings.findChildViewById(rootView, id);
            if (readAllButton == null) {
                break missingId;
            }

            id = R.id.read_button_text;
            TextView readButtonText = ViewBindings.findChildViewById(rootView, id);
            if (readButtonText == null) {
                break missingId;
            }

            id = R.id.setting_button;
            TextView settingButton = ViewBindings.findChildViewById(rootView, id);
            if (settingButton == null) {
                break missingId;
            }

            id = R.id.title_menu;
            LinearLayout titleMenu = ViewBindings.findChildViewById(rootView, id);
            if (titleMenu == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // All fourteen lookups succeeded; the cast throws ClassCastException if the layout
            // root is not a ConstraintLayout.
            return new NoticeMessageLayoutBinding((ConstraintLayout) rootView, choseAll,
                    deleteButtonText, deleteElevation, deleteLayout, noticeActionBar,
                    noticeMenuButton, noticeTablayout, noticeToolbar, noticeViewpager,
                    readAllButton, readButtonText, settingButton, titleMenu, titleText);
        }
        // Reached only through a break, so id is the first missing one; getResourceName gives its
        // full name, such as one ending in id/title_text.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined by concat with that resource name.
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
