/*
 * Binds one step_layout view tree: a count TextView, a finish ImageView, a RelativeLayout and a
 * line View. inflate builds the tree and passes its root to bind, which resolves the four children
 * by id. The binding is created only when all four exist, and the root must be a LinearLayout.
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

public final class StepLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final ImageView stepFinish;

  @NonNull
  public final RelativeLayout stepLayout;

  @NonNull
  public final View stepLine;

  private StepLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView stepCount,
      @NonNull ImageView stepFinish, @NonNull RelativeLayout stepLayout, @NonNull View stepLine) {
    this.rootView = rootView;
    this.stepCount = stepCount;
    this.stepFinish = stepFinish;
    this.stepLayout = stepLayout;
    this.stepLine = stepLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the result has no parent and no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. The optional attach
    // happens by hand just below.
    View root = inflater.inflate(R.layout.step_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    // Checks run in field order, and the first failure exits with id naming that view.
    missingId: {
      id = R.id.step_count;
      TextView stepCount = ViewBindings.findChildViewById(rootView, id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.step_finish;
      ImageView stepFinish = ViewBindings.findChildViewById(rootView, id);
      if (stepFinish == null) {
        break missingId;
      }

      id = R.id.step_layout;
      RelativeLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.step_line;
      // stepLine is typed as plain View, so any kind of view carrying this id is accepted.
      View stepLine = ViewBindings.findChildViewById(rootView, id);
      if (stepLine == null) {
        break missingId;
      }

      return new StepLayoutBinding((LinearLayout) rootView, stepCount, stepFinish, stepLayout,
          stepLine);
    }
    // The message ends with the resource name resolved from the id of the lookup that failed.
    ProviderOptionsSupplier.throwNullPointer(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
