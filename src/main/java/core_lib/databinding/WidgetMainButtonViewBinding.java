/*
 * Binds the widget_main_button_view layout to a holder that gives direct access to its button
 * area, a separate notice area, two icons, a RingProgressView and two texts. inflate produces the
 * root and hands it to bind. bind looks up the seven children in the fixed order of the fields and
 * stops at the first one it cannot find. On success the holder is returned; on failure the missing
 * id is resolved to its name and reported, and null is returned.
 */
package core_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core_lib.R;

import dorvovia.app1111.core_lib.widget.loading.RingProgressView;

import unnamed.ProviderOptionsSupplier;

/**
 * 主按鈕
 */
public final class WidgetMainButtonViewBinding implements ViewBinding {
    /**
     * clButton and clNotice are both children found by id, not the root; getRoot() is a third,
     * outer ConstraintLayout.
     */
    public final  ConstraintLayout clButton;
    public final  ConstraintLayout clNotice;
    public final  AppCompatImageView imgIcon;
    public final  AppCompatImageView imgNoticeIcon;
    public final  RingProgressView ringProgress;
    public final  TextView tvNoticeText;
    public final  TextView tvText;

    @NonNull
    private final ConstraintLayout rootView;

    private WidgetMainButtonViewBinding(ConstraintLayout rootView, ConstraintLayout clButton, ConstraintLayout clNotice, AppCompatImageView imgIcon, AppCompatImageView imgNoticeIcon, RingProgressView ringProgress, TextView tvNoticeText, TextView tvText) {
        this.rootView       = rootView;
        this.clButton       = clButton;
        this.clNotice       = clNotice;
        this.imgIcon        = imgIcon;
        this.imgNoticeIcon  = imgNoticeIcon;
        this.ringProgress   = ringProgress;
        this.tvNoticeText   = tvNoticeText;
        this.tvText         = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WidgetMainButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater even when attaching, so the call returns the inflated root, not
     * parent. parent.addView then attaches it, which requires parent to be non-null.
     */
    public static WidgetMainButtonViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_main_button_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetMainButtonViewBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.clButton;
            ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
            if (clButton == null) {
                break missingId;
            }

            id = R.id.clNotice;
            ConstraintLayout clNotice = ViewBindings.findChildViewById(rootView, id);
            if (clNotice == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.imgNoticeIcon;
            AppCompatImageView imgNoticeIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgNoticeIcon == null) {
                break missingId;
            }

            // ringProgress must be a RingProgressView; a plain view with this id throws on the
            // inferred cast rather than returning null.
            id = R.id.ringProgress;
            RingProgressView ringProgress = ViewBindings.findChildViewById(rootView, id);
            if (ringProgress == null) {
                break missingId;
            }

            id = R.id.tvNoticeText;
            TextView tvNoticeText = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeText == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new WidgetMainButtonViewBinding((ConstraintLayout) rootView, clButton, clNotice, imgIcon, imgNoticeIcon, ringProgress, tvNoticeText, tvText);
        }
        // For example, if every view but tvNoticeText is present, id is R.id.tvNoticeText here and
        // the message ends with its full resource name; in that case tvText is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
