/*
 * Gives callers typed, final references to the views of notice_system_layout, whose root is a
 * LinearLayout: a back-press icon, title, date and content texts, and a CustomImageView. Both
 * inflate overloads inflate that layout and pass the root to bind. bind checks five ids in order
 * and reports the first missing one by resource name through ProviderOptionsSupplier.fail. getRoot
 * is typed LinearLayout rather than ConstraintLayout, and no field refers to the root itself.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomImageView;

import unnamed.ProviderOptionsSupplier;

public final class NoticeSystemLayoutBinding implements ViewBinding {
    /**
     * Typed LinearLayout to match the cast in bind; getRoot narrows the ViewBinding return type to
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backPressIcon;

    @NonNull
    public final TextView systemContent;

    @NonNull
    public final TextView systemDate;

    @NonNull
    public final TextView systemTitle;

    /**
     * The view found at title_img must be a CustomImageView or a subclass, otherwise the typed
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomImageView titleImg;

    private NoticeSystemLayoutBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView backPressIcon,
        @NonNull TextView systemContent,
        @NonNull TextView systemDate,
        @NonNull TextView systemTitle,
        @NonNull CustomImageView titleImg
    ) {
        this.rootView = rootView;
        this.backPressIcon = backPressIcon;
        this.systemContent = systemContent;
        this.systemDate = systemDate;
        this.systemTitle = systemTitle;
        this.titleImg = titleImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeSystemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so no container layout parameters are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeSystemLayoutBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false, so parent only supplies layout parameters; when attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.notice_system_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeSystemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the lookup in progress, so a break reports exactly the first missing view; for
        // example, a missing system_date leaves id at R.id.system_date and skips system_title and
        // title_img.
        missingId: {
            id = R.id.back_press_icon;
            ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
            if (backPressIcon == null) {
                break missingId;
            }

            id = R.id.system_content;
            TextView systemContent = ViewBindings.findChildViewById(rootView, id);
            if (systemContent == null) {
                break missingId;
            }

            id = R.id.system_date;
            TextView systemDate = ViewBindings.findChildViewById(rootView, id);
            if (systemDate == null) {
                break missingId;
            }

            id = R.id.system_title;
            TextView systemTitle = ViewBindings.findChildViewById(rootView, id);
            if (systemTitle == null) {
                break missingId;
            }

            id = R.id.title_img;
            CustomImageView titleImg = ViewBindings.findChildViewById(rootView, id);
            if (titleImg == null) {
                break missingId;
            }

            // Reached only when all five views were found; the cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new NoticeSystemLayoutBinding((LinearLayout) rootView, backPressIcon,
                    systemContent, systemDate, systemTitle, titleImg);
        }
        // The numeric id becomes its resource name, which is joined to the fixed prefix for the
        // failure message.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
