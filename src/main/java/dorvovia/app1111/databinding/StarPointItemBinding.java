/*
 * Holds the three text views of the star_point_item layout and its LinearLayout root. inflate
 * builds the tree and passes its root to bind. bind checks for my_point, name_title and
 * other_point in that order and creates the binding only when all three exist.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class StarPointItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myPoint;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView otherPoint;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, there are no parent-built layout params.
    return inflate(inflater, null, false);
  }

  private StarPointItemBinding(@NonNull LinearLayout rootView, @NonNull TextView myPoint,
      @NonNull TextView nameTitle, @NonNull TextView otherPoint) {
    this.rootView = rootView;
    this.myPoint = myPoint;
    this.nameTitle = nameTitle;
    this.otherPoint = otherPoint;
  }

  @NonNull
  public static StarPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. Attaching happens through addView, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.star_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarPointItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // id is reassigned before every lookup, so at the break it names the child that was not found.
    missingId: {
      id = R.id.my_point;
      TextView myPoint = ViewBindings.findChildViewById(rootView, id);
      if (myPoint == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.other_point;
      TextView otherPoint = ViewBindings.findChildViewById(rootView, id);
      if (otherPoint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new StarPointItemBinding((LinearLayout) rootView, myPoint, nameTitle, otherPoint);
    }
    // For instance, if name_title is missing, the message ends in package:id/name_title and
    // other_point is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
