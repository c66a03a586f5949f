/*
 * Binds the widget_call_assistant layout to typed fields: a DraggableViewGroup root holding two
 * Guidelines, an icon and an AvatarViewNoTheme. inflate builds the layout and passes it to bind.
 * bind looks up the four children by id and leaves at the first missing one to report its name;
 * otherwise it returns an instance wrapping the root and its children.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldelin.widget.DraggableViewGroup;
import com.jaldelin.widget.avatar.AvatarViewNoTheme;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class WidgetCallAssistantBinding implements ViewBinding {
    /**
     * Typed as DraggableViewGroup, so getRoot returns it without callers needing a cast.
     */
    @NonNull
    private final DraggableViewGroup rootView;

    /**
     * The guidelines are required like any other child; a layout lacking either one cannot be
     * bound.
     */
    @NonNull
    public final Guideline guideHorizontal;

    @NonNull
    public final Guideline guideVertical;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AvatarViewNoTheme logoImage;

    private WidgetCallAssistantBinding(@NonNull DraggableViewGroup rootView,
            @NonNull Guideline guideHorizontal, @NonNull Guideline guideVertical,
            @NonNull ImageView icon, @NonNull AvatarViewNoTheme logoImage) {
        this.rootView = rootView;
        this.guideHorizontal = guideHorizontal;
        this.guideVertical = guideVertical;
        this.icon = icon;
        this.logoImage = logoImage;
    }

    @Override
    @NonNull
    public DraggableViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCallAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout parameters are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCallAssistantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout parameters, and attachment follows separately; parent must
        // be non-null if attachToParent is true.
        View view = inflater.inflate(R.layout.widget_call_assistant, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static WidgetCallAssistantBinding bind(@NonNull View rootView) {
        // Carries the id of the most recent lookup out of the labeled block, for use in the error
        // message.
        int id;
        missingId: {
            id = R.id.guideHorizontal;
            Guideline guideHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (guideHorizontal == null) {
                break missingId;
            }

            id = R.id.guideVertical;
            Guideline guideVertical = ViewBindings.findChildViewById(rootView, id);
            if (guideVertical == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.logoImage;
            AvatarViewNoTheme logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            // The cast requires the root to be a DraggableViewGroup.
            return new WidgetCallAssistantBinding((DraggableViewGroup) rootView, guideHorizontal,
                    guideVertical, icon, logoImage);
        }
        // Reached only when a lookup found nothing; the message ends with the full resource name
        // of that id.
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
