/*
 * Wraps the position_item layout: a CardView holding company, position and work-location text
 * views. inflate builds the card, optionally adds it to a parent, and calls bind. bind looks up
 * the three text views in order, returns a binding when all exist, and otherwise reports the first
 * missing ID and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class PositionItemBinding implements ViewBinding {
  /**
   * The card itself, returned by getRoot(). bind casts the given root to CardView without a check.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView workLocation;

  private PositionItemBinding(@NonNull CardView rootView, @NonNull TextView companyText,
      @NonNull TextView positionText, @NonNull TextView workLocation) {
    this.rootView = rootView;
    this.companyText = companyText;
    this.positionText = positionText;
    this.workLocation = workLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card rather than the parent. Attaching, if
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error path below can name the one that
    // failed.
    int id;
    // Example: if companyText and positionText exist but work_location does not, the break leaves
    // id equal to R.id.work_location, and that name is reported.
    missingId: {
      id = R.id.companyText;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.positionText;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.work_location;
      TextView workLocation = ViewBindings.findChildViewById(rootView, id);
      if (workLocation == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here rather than reaching the
      // error report.
      return new PositionItemBinding((CardView) rootView, companyText, positionText, workLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Callers of bind and inflate receive this null when a required view is absent.
    return null;
  }
}
