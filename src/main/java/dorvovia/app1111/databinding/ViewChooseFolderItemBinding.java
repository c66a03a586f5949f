/*
 * Holds typed references to the radio button and title text of one folder-choice row, whose root
 * is a ConstraintLayout. Callers either inflate the row layout, which then binds it, or bind a
 * view that was already inflated. Binding looks up each child by ID in a fixed order and stops at
 * the first one that is absent, so an object is only built when both children exist.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewChooseFolderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbMove;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the row gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  public static ViewChooseFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private ViewChooseFolderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbMove, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbMove = rbMove;
    this.tvTitle = tvTitle;
  }

  /**
   * Checks rbMove before tvTitle. Because id is reassigned before each lookup, it holds the ID
   * that failed when the labelled block is left early. The cast of view to ConstraintLayout relies
   * on the layout root being one.
   */
  public static ViewChooseFolderItemBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.rbMove;
      AppCompatRadioButton rbMove = ViewBindings.findChildViewById(view, id);
      if (rbMove == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewChooseFolderItemBinding((ConstraintLayout) view, rbMove, tvTitle);
    }
    // Reached only when a lookup returned null. The resource name of that ID goes into the
    // message, and null is returned to the caller after the report.
    String missingId = view.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static ViewChooseFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params. The
    // view is added afterwards only on request, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_choose_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
