/*
 * Binds the simple_dialog_modal layout to typed fields: a MaterialCardView root holding a title
 * and description text, a close image, and confirm and cancel buttons. The inflate overloads build
 * the layout and defer to bind. bind resolves the five children by id and stops at the first one
 * that is absent; otherwise it builds the instance with the root cast to MaterialCardView.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class SimpleDialogModalBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only through bind, after every child has been found non-null.
     */
    private SimpleDialogModalBinding(@NonNull MaterialCardView rootView, @NonNull Button btnCancel,
            @NonNull Button btnConfirm, @NonNull AppCompatImageView imgClose,
            @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.imgClose = imgClose;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleDialogModalBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleDialogModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here. Attachment, if requested, happens on the
        // next line, so the returned view is always the dialog root; parent must then be non-null.
        View view = inflater.inflate(R.layout.simple_dialog_modal, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SimpleDialogModalBinding bind(@NonNull View rootView) {
        // Records the id of the current lookup so that a failed lookup can be named in the error
        // message.
        int id;
        missingId: {
            // Lookups run in this fixed order. If both btnConfirm and tvTitle are missing, only
            // btnConfirm is reported, because the block is left at the first null.
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.imgClose;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This cast requires the bound root to be a MaterialCardView.
            return new SimpleDialogModalBinding((MaterialCardView) rootView, btnCancel, btnConfirm,
                    imgClose, tvDescription, tvTitle);
        }
        // Reached only through a break, with id still holding the id whose lookup returned null.
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
