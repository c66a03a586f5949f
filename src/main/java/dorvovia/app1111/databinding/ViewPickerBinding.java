/*
 * Binds the view_picker layout, whose children are inflated directly into a caller-supplied parent
 * rather than under a root of their own. inflate adds them to parent and then runs bind on parent,
 * so the parent becomes the binding's root. bind finds six children by ID and builds the binding
 * only if all are present, otherwise reporting the first missing ID.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Unlike the other bindings, there is no inflate overload without a parent, because the inflated
 * views need a container to live in.
 */
public final class ViewPickerBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind was called on; through inflate, that is
   * the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView pickerContent;

  @NonNull
  public final TextView pickerTitle;

  @NonNull
  public final ImageView rightIcon;

  private ViewPickerBinding(@NonNull View rootView, @NonNull View bottomLine,
      @NonNull TextView errorText, @NonNull ConstraintLayout inputLayout,
      @NonNull TextView pickerContent, @NonNull TextView pickerTitle, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.errorText = errorText;
    this.inputLayout = inputLayout;
    this.pickerContent = pickerContent;
    this.pickerTitle = pickerTitle;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required, so a null parent is reported by the name parent and nothing is inflated.
    if (parent == null) {
      ProviderOptionsSupplier.reportMissing("parent");
      return null;
    }
    // The two-argument inflate attaches to parent at once, so parent gains the layout's children
    // before any lookup runs.
    inflater.inflate(R.layout.view_picker, parent);
    // Binds on parent, not on the inflated result, so all lookups search parent's subtree and
    // getRoot returns parent.
    return bind(parent);
  }

  @NonNull
  public static ViewPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.picker_content;
      TextView pickerContent = ViewBindings.findChildViewById(rootView, id);
      if (pickerContent == null) {
        break missingId;
      }

      id = R.id.picker_title;
      TextView pickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitle == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // rootView is passed as it is, with no cast, so bind accepts any view whose subtree contains
      // the six IDs.
      return new ViewPickerBinding(rootView, bottomLine, errorText, inputLayout, pickerContent,
          pickerTitle, rightIcon);
    }
    // Example: if picker_title is absent, the four lookups before it succeed, id holds
    // R.id.picker_title, and right_icon is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
