/*
 * Binds the fragment_ai_autobiography_directions_dialog layout to typed fields for two dividers, a
 * hint title, a reminder text, and two text views used as cancel and start buttons. Both inflate
 * overloads end in bind, which finds all six children once under a FrameLayout root and fails on
 * the first one missing.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentAiAutobiographyDirectionsDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same view that bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final TextView remindText;

  @NonNull
  public final TextView startButton;

  /**
   * Private: only bind creates instances, after checking all six children.
   */
  private FragmentAiAutobiographyDirectionsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull View buttonDivider, @NonNull TextView cancelButton, @NonNull View divider,
      @NonNull TextView hintTitle, @NonNull TextView remindText, @NonNull TextView startButton) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.hintTitle = hintTitle;
    this.remindText = remindText;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiAutobiographyDirectionsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. When attachToParent is true the code adds the
   * view to parent, so parent must then be non-null. A null parent with false yields a view
   * without parent layout parameters.
   */
  @NonNull
  public static FragmentAiAutobiographyDirectionsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_autobiography_directions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiAutobiographyDirectionsDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // Each step stores its id before searching. If divider is absent after button_divider and
    // cancel_button were found, the block exits with id equal to R.id.divider.
    missingId: {
      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hint_title;
      TextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.remind_text;
      TextView remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      id = R.id.start_button;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all six lookups
      // have succeeded.
      return new FragmentAiAutobiographyDirectionsDialogBinding((FrameLayout) rootView,
          buttonDivider, cancelButton, divider, hintTitle, remindText, startButton);
    }
    // The message names the missing view by its full resource name and goes to
    // ProviderOptionsSupplier.throwNullPointer; the null return follows only if that call returns.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
