/*
 * Binds the widget_radio_select_card_view layout to a holder with a body container, a function
 * icon, a RadioButtonView, a TagView, and title and content texts. inflate creates the root and
 * passes it to bind, which searches for the six children by id in field order. The holder is built
 * only when every one is found. A missing view ends the search at once; its id is resolved to a
 * resource name and reported, and null is returned.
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

import dorvovia.app1111.core_lib.widget.radio.RadioButtonView;
import dorvovia.app1111.core_lib.widget.tag.TagView;

import unnamed.ProviderOptionsSupplier;

/**
 * The public fields are final and set only by the private constructor, so a binding always
 * reflects the views found when bind ran.
 */
public final class WidgetRadioSelectCardViewBinding implements ViewBinding {
    public final  ConstraintLayout clBody;
    public final  AppCompatImageView imgFunctionIcon;
    /**
     * radioBtn and tag use custom widget classes; bind's inferred casts require the layout's views
     * with these ids to be of these classes or their subclasses.
     */
    public final  RadioButtonView radioBtn;
    public final  TagView tag;
    public final  TextView tvContent;
    public final  TextView tvTitle;

    @NonNull
    private final ConstraintLayout rootView;

    private WidgetRadioSelectCardViewBinding(ConstraintLayout rootView, ConstraintLayout clBody, AppCompatImageView imgFunctionIcon, RadioButtonView radioBtn, TagView tag, TextView tvContent, TextView tvTitle) {
        this.rootView        = rootView;
        this.clBody          = clBody;
        this.imgFunctionIcon = imgFunctionIcon;
        this.radioBtn        = radioBtn;
        this.tag             = tag;
        this.tvContent       = tvContent;
        this.tvTitle         = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WidgetRadioSelectCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false to get the layout root back, then adds it to parent if
     * asked; parent must be non-null when attachToParent is true.
     */
    public static WidgetRadioSelectCardViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_radio_select_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetRadioSelectCardViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.clBody;
            ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
            if (clBody == null) {
                break missingId;
            }

            id = R.id.imgFunctionIcon;
            AppCompatImageView imgFunctionIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgFunctionIcon == null) {
                break missingId;
            }

            // If this lookup fails, id stays R.id.radioBtn, the tag and text lookups are skipped,
            // and the report names radioBtn.
            id = R.id.radioBtn;
            RadioButtonView radioBtn = ViewBindings.findChildViewById(rootView, id);
            if (radioBtn == null) {
                break missingId;
            }

            id = R.id.tag;
            TagView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new WidgetRadioSelectCardViewBinding((ConstraintLayout) rootView, clBody, imgFunctionIcon, radioBtn, tag, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
