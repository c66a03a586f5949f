/*
 * Binds the layout that holds a title and a RecyclerView of ways to add a resume to typed fields.
 * Both inflate overloads end in bind. bind requires both views and otherwise passes the name of
 * the first missing one to ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LayoutSelectAddResumeMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAddResumeMethod;

  @NonNull
  public final TextView tvSelectAddResumeTitle;

  private LayoutSelectAddResumeMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAddResumeMethod, @NonNull TextView tvSelectAddResumeTitle) {
    this.rootView = rootView;
    this.rvAddResumeMethod = rvAddResumeMethod;
    this.tvSelectAddResumeTitle = tvSelectAddResumeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectAddResumeMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectAddResumeMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root view is returned and bound. When requested, it
    // is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_select_add_resume_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectAddResumeMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are missing, only rvAddResumeMethod
      // appears in the message.
      id = R.id.rvAddResumeMethod;
      RecyclerView rvAddResumeMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvAddResumeMethod == null) {
        break missingId;
      }

      id = R.id.tvSelectAddResumeTitle;
      TextView tvSelectAddResumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddResumeTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root throws a
      // ClassCastException after both lookups succeed.
      return new LayoutSelectAddResumeMethodBinding((ConstraintLayout) rootView, rvAddResumeMethod,
          tvSelectAddResumeTitle);
    }
    // The int ID left in id is turned into its resource name, giving a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
