/*
 * Maps the dialog_fragment_activity_sheet layout onto typed, final view fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds the three required children
 * by ID and only then calls the private constructor, so every instance holds all its views.
 * getRoot returns the ConstraintLayout root, and instances share no state.
 */
package core.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.designsystem.widget.carousel.CarouselIndicatorView;

import core.presentation.R;

import unnamed.ProviderOptionsSupplier;

/**
 * A view binding class for the layout file R.layout.dialog_fragment_activity_sheet.<br>
 * <br>
 * Included layout variables:<br>
 * &nbsp;&nbsp;R.id.civActivities as civActivities (type: {@link CarouselIndicatorView})<br>
 * &nbsp;&nbsp;R.id.clIndicator as clIndicator (type: {@link ConstraintLayout})<br>
 * &nbsp;&nbsp;R.id.rvActivities as rvActivities (type: {@link RecyclerView})<br>
 */
public final class DialogFragmentActivitySheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselIndicatorView civActivities;

  @NonNull
  public final ConstraintLayout clIndicator;

  @NonNull
  public final RecyclerView rvActivities;

  private DialogFragmentActivitySheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselIndicatorView civActivities, @NonNull ConstraintLayout clIndicator,
      @NonNull RecyclerView rvActivities) {
    this.rootView = rootView;
    this.civActivities = civActivities;
    this.clIndicator = clIndicator;
    this.rvActivities = rvActivities;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentActivitySheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null, and the report names that first missing view.
    int id;
    missingId: {
      id = R.id.civActivities;
      CarouselIndicatorView civActivities = ViewBindings.findChildViewById(rootView, id);
      if (civActivities == null) {
        break missingId;
      }

      id = R.id.clIndicator;
      ConstraintLayout clIndicator = ViewBindings.findChildViewById(rootView, id);
      if (clIndicator == null) {
        break missingId;
      }

      id = R.id.rvActivities;
      RecyclerView rvActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvActivities == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all three children were found.
      return new DialogFragmentActivitySheetBinding((ConstraintLayout) rootView, civActivities,
          clIndicator, rvActivities);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static DialogFragmentActivitySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentActivitySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent while still
    // returning the layout's own root, and addView attaches it separately. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_activity_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
