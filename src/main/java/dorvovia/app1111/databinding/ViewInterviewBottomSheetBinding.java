/*
 * Holds direct references to fifteen child views of the view_interview_bottom_sheet layout, whose
 * root is a ConstraintLayout, so callers can reach them as public final fields instead of
 * searching by id. Both inflate overloads create the view tree and hand its root to bind, and bind
 * can also be called on a tree that already exists. bind looks up every child by id and constructs
 * the object only after all of them are found, so every field of a returned binding is non-null.
 * Apart from these references the class keeps no state.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewInterviewBottomSheetBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view bind received, after the cast
     * to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final TextView bottomtitle;

    public final LinearLayout callMailLayout;

    public final LinearLayout callMobileLayout;

    public final LinearLayout callTelLayout;

    public final ImageButton closeBtn;

    public final LinearLayout companyTelLayout;

    public final LinearLayout customViewCtrl;

    public final ImageView imgCompanyTelIcon;

    public final ImageView imgMailIcon;

    public final ImageView imgMobileIcon;

    public final ImageView imgTelIcon;

    public final TextView txtCompanyTel;

    public final TextView txtContactMail;

    public final TextView txtContactMobile;

    public final TextView txtContactTel;

    /**
     * Private, so instances come only from bind, which passes views already checked for null; the
     * constructor just stores them and performs no lookup.
     */
    private ViewInterviewBottomSheetBinding(ConstraintLayout rootView,
            TextView bottomtitle, LinearLayout callMailLayout,
            LinearLayout callMobileLayout, LinearLayout callTelLayout,
            ImageButton closeBtn, LinearLayout companyTelLayout,
            LinearLayout customViewCtrl, ImageView imgCompanyTelIcon,
            ImageView imgMailIcon, ImageView imgMobileIcon,
            ImageView imgTelIcon, TextView txtCompanyTel,
            TextView txtContactMail, TextView txtContactMobile,
            TextView txtContactTel) {
        this.rootView = rootView;
        this.bottomtitle = bottomtitle;
        this.callMailLayout = callMailLayout;
        this.callMobileLayout = callMobileLayout;
        this.callTelLayout = callTelLayout;
        this.closeBtn = closeBtn;
        this.companyTelLayout = companyTelLayout;
        this.customViewCtrl = customViewCtrl;
        this.imgCompanyTelIcon = imgCompanyTelIcon;
        this.imgMailIcon = imgMailIcon;
        this.imgMobileIcon = imgMobileIcon;
        this.imgTelIcon = imgTelIcon;
        this.txtCompanyTel = txtCompanyTel;
        this.txtContactMail = txtContactMail;
        this.txtContactMobile = txtContactMobile;
        this.txtContactTel = txtContactTel;
    }

    /**
     * Returns the outermost view of the layout, the one a caller attaches or shows; every public
     * field is a descendant of it.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so the root gets no layout params from a container and
     * stays detached until the caller adds it.
     */
    public static ViewInterviewBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewInterviewBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so LayoutInflater returns the layout's own root rather
        // than the parent, which is what bind needs; parent is still passed so the root's layout
        // attributes are turned into LayoutParams for that container.
        View root = inflater.inflate(R.layout.view_interview_bottom_sheet, parent, false);
        // Attaching is done by hand after inflation; when attachToParent is true, parent must be
        // non-null or addView raises a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Succeeds only when every required child exists beneath rootView and rootView itself is a
     * ConstraintLayout.
     */
    public static ViewInterviewBottomSheetBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so after a break it still holds the id of the first view
        // that was not found; for example, if bottomtitle is found but call_mail_layout is not, id
        // equals R.id.call_mail_layout when control reaches the message below.
        missingId: {
            id = R.id.bottomtitle;
            // findChildViewById searches only the views beneath rootView, so a matching view
            // elsewhere in the window is never used.
            TextView bottomtitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomtitle == null) {
                break missingId;
            }

            id = R.id.call_mail_layout;
            LinearLayout callMailLayout = ViewBindings.findChildViewById(rootView, id);
            if (callMailLayout == null) {
                break missingId;
            }

            id = R.id.call_mobile_layout;
            LinearLayout callMobileLayout = ViewBindings.findChildViewById(rootView, id);
            if (callMobileLayout == null) {
                break missingId;
            }

            id = R.id.call_tel_layout;
            LinearLayout callTelLayout = ViewBindings.findChildViewById(rootView, id);
            if (callTelLayout == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.companyTel_layout;
            LinearLayout companyTelLayout = ViewBindings.findChildViewById(rootView, id);
            if (companyTelLayout == null) {
                break missingId;
            }

            id = R.id.custom_view_ctrl;
            LinearLayout customViewCtrl = ViewBindings.findChildViewById(rootView, id);
            if (customViewCtrl == null) {
                break missingId;
            }

            id = R.id.img_companyTel_icon;
            ImageView imgCompanyTelIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgCompanyTelIcon == null) {
                break missingId;
            }

            id = R.id.img_mail_icon;
            ImageView imgMailIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgMailIcon == null) {
                break missingId;
            }

            id = R.id.img_mobile_icon;
            ImageView imgMobileIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgMobileIcon == null) {
                break missingId;
            }

            id = R.id.img_tel_icon;
            ImageView imgTelIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgTelIcon == null) {
                break missingId;
            }

            id = R.id.txt_companyTel;
            TextView txtCompanyTel = ViewBindings.findChildViewById(rootView, id);
            if (txtCompanyTel == null) {
                break missingId;
            }

            id = R.id.txt_contact_mail;
            TextView txtContactMail = ViewBindings.findChildViewById(rootView, id);
            if (txtContactMail == null) {
                break missingId;
            }

            id = R.id.txt_contact_mobile;
            TextView txtContactMobile = ViewBindings.findChildViewById(rootView, id);
            if (txtContactMobile == null) {
                break missingId;
            }

            id = R.id.txt_contact_tel;
            TextView txtContactTel = ViewBindings.findChildViewById(rootView, id);
            if (txtContactTel == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null; the cast still throws
            // ClassCastException if rootView is some other kind of view.
            return new ViewInterviewBottomSheetBinding((ConstraintLayout) rootView, bottomtitle,
                    callMailLayout, callMobileLayout, callTelLayout, closeBtn, companyTelLayout,
                    customViewCtrl, imgCompanyTelIcon, imgMailIcon, imgMobileIcon, imgTelIcon,
                    txtCompanyTel, txtContactMail, txtContactMobile, txtContactTel);
        }
        // Reached only by a break; getResourceName turns the numeric id into its package:type/name
        // form so the message shows which view is missing.
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // bind returns null only if the call above returns normally.
        return null;
    }
}
