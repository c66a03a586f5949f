/*
 * Binds a single keyword-record row, a ConstraintLayout holding a delete button, an icon and a
 * title, to typed fields. The inflate overloads inflate the row and hand it to bind. bind looks up
 * the three children in order and returns a binding, or reports the first missing ID and returns
 * null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewSearchKeywordRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  /**
   * Typed as AppCompatImageView while deleteButton is a plain ImageView, matching the types bind
   * requests from findChildViewById.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  private ViewSearchKeywordRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteButton, @NonNull AppCompatImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchKeywordRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchKeywordRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params but the row is not attached unless attachToParent is true.
    // That case requires a non-null parent.
    View root = inflater.inflate(R.layout.view_search_keyword_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchKeywordRecordItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the failure path can name which child was absent.
    int id;
    missingId: {
      // Checked first, so a missing delete_button is reported even if icon or title are also
      // absent.
      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires a ConstraintLayout root.
      return new ViewSearchKeywordRecordItemBinding((ConstraintLayout) rootView, deleteButton, icon,
          title);
    }
    // Reached only by a break. It resolves the ID to its resource name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
