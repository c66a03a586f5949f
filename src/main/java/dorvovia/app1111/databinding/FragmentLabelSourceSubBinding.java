/*
 * Inflates fragment_label_source_sub and binds a RecyclerView, a hint text and an included layout;
 * the included layout is wrapped in its own NoDataLayoutBinding. bind checks include_no_data,
 * recycleView and tv_hint in that order and reports the first missing ID. The nested bind runs as
 * soon as the included view is found, before the later lookups.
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

public final class FragmentLabelSourceSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object, not a view; reach the included views through that object's own fields.
   */
  @NonNull
  public final NoDataLayoutBinding includeNoData;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvHint;

  private FragmentLabelSourceSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataLayoutBinding includeNoData, @NonNull RecyclerView recycleView,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.includeNoData = includeNoData;
    this.recycleView = recycleView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentLabelSourceSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLabelSourceSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_label_source_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLabelSourceSubBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.include_no_data;
      // Found as a plain View because only the nested binding built from it is kept.
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      // Runs before recycleView is searched, so whatever NoDataLayoutBinding.bind does with the
      // included view happens first.
      NoDataLayoutBinding binding_includeNoData = NoDataLayoutBinding.bind(includeNoData);

      // id moves on only here, so anything reported while the included layout is being bound still
      // carries R.id.include_no_data.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all three lookups.
      return new FragmentLabelSourceSubBinding((ConstraintLayout) rootView, binding_includeNoData,
          recycleView, tvHint);
    }
    // A missing include is named include_no_data here, in the package:id/entry form from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
