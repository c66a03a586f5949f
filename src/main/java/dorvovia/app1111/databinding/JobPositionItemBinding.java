/*
 * Binds the job_position_item layout, whose RelativeLayout root doubles as backgroundLayout. Both
 * inflate overloads lead to bind. bind takes the root as backgroundLayout and then looks up the
 * other five children in order. The instance exists only once every child is found.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class JobPositionItemBinding implements ViewBinding {
  /**
   * Same object as backgroundLayout, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final ImageView icSwitch;

  @NonNull
  public final LinearLayout jobPositionB;

  @NonNull
  public final TextView jobPositionC;

  @NonNull
  public final RelativeLayout positionBor;

  @NonNull
  public final TextView totalCount;

  /**
   * Called only from bind, after every child lookup succeeded.
   */
  private JobPositionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundLayout, @NonNull ImageView icSwitch,
      @NonNull LinearLayout jobPositionB, @NonNull TextView jobPositionC,
      @NonNull RelativeLayout positionBor, @NonNull TextView totalCount) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.icSwitch = icSwitch;
    this.jobPositionB = jobPositionB;
    this.jobPositionC = jobPositionC;
    this.positionBor = positionBor;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static JobPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation but is attached to only by the explicit
   * addView. A null parent with attachToParent true throws NullPointerException there.
   */
  public static JobPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JobPositionItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root itself is taken as backgroundLayout by a cast, not a lookup, so it can never
      // trigger the missing-view path. A root that is not a RelativeLayout throws
      // ClassCastException before any child is searched.
      RelativeLayout backgroundLayout = (RelativeLayout) rootView;

      // From here each lookup sets id first, so a break carries the ID of the child that was not
      // found.
      id = R.id.ic_switch;
      ImageView icSwitch = ViewBindings.findChildViewById(rootView, id);
      if (icSwitch == null) {
        break missingId;
      }

      id = R.id.job_positionB;
      LinearLayout jobPositionB = ViewBindings.findChildViewById(rootView, id);
      if (jobPositionB == null) {
        break missingId;
      }

      id = R.id.job_positionC;
      TextView jobPositionC = ViewBindings.findChildViewById(rootView, id);
      if (jobPositionC == null) {
        break missingId;
      }

      id = R.id.position_bor;
      RelativeLayout positionBor = ViewBindings.findChildViewById(rootView, id);
      if (positionBor == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and backgroundLayout refer to the same view.
      return new JobPositionItemBinding((RelativeLayout) rootView, backgroundLayout, icSwitch,
          jobPositionB, jobPositionC, positionBor, totalCount);
    }
    // If job_positionC is absent, ic_switch and job_positionB are found and the third lookup
    // breaks with id = R.id.job_positionC, named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Only reached if the fail call returns; bind and inflate then return null.
    return null;
  }
}
