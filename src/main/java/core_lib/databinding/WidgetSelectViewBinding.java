/*
 * Wraps the widget_select_view layout. The inflate overloads build the view tree and hand its root
 * to bind. bind finds the flexbox, expand icon, scroll container and text view by ID and keeps
 * them in final fields beside the root. Binding stops at the first child it cannot find, so the
 * layout must contain every ID listed here.
 */
package core_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import core_lib.R;

import unnamed.ProviderOptionsSupplier;

public final class WidgetSelectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout fbSelected;

  @NonNull
  public final AppCompatImageView imgExpandIcon;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView tvText;

  private WidgetSelectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout fbSelected, @NonNull AppCompatImageView imgExpandIcon,
      @NonNull NestedScrollView scrollContainer, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.fbSelected = fbSelected;
    this.imgExpandIcon = imgExpandIcon;
    this.scrollContainer = scrollContainer;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root gets layout params suited to it. Attaching
    // happens in the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSelectViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    // IDs are checked in field order, and id always holds the last one tried, so the error names
    // only the first missing view. For example, if imgExpandIcon is absent, fbSelected passes and
    // the block exits with id set to R.id.imgExpandIcon.
    missingId: {
      id = R.id.fbSelected;
      FlexboxLayout fbSelected = ViewBindings.findChildViewById(rootView, id);
      if (fbSelected == null) {
        break missingId;
      }

      id = R.id.imgExpandIcon;
      AppCompatImageView imgExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandIcon == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast.
      return new WidgetSelectViewBinding((ConstraintLayout) rootView, fbSelected, imgExpandIcon,
          scrollContainer, tvText);
    }
    // getResourceName yields the full package:type/entry form for the ID that was not found. The
    // method returns null only if fail returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
