/*
 * Binds a work information item layout, a title, a RecyclerView of entries and a "more" text, to
 * typed fields. inflate creates the view tree and always ends in bind. bind returns an instance
 * only when all three children are found, otherwise it passes the missing view's name to
 * ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LayoutWorkInformationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvInfo;

  /**
   * tvInfoMoreBtn must be an AppCompatTextView in the layout; a plain TextView under this ID makes
   * bind throw a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvInfoMoreBtn;

  @NonNull
  public final TextView tvInfoTitle;

  private LayoutWorkInformationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInfo, @NonNull AppCompatTextView tvInfoMoreBtn,
      @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
    this.tvInfoMoreBtn = tvInfoMoreBtn;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its root. It is added to parent
    // afterwards if requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_work_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkInformationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order (list, more text, title), and the first missing view ends
      // the search.
      id = R.id.rvInfo;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tvInfoMoreBtn;
      AppCompatTextView tvInfoMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMoreBtn == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutWorkInformationItemBinding((ConstraintLayout) rootView, rvInfo,
          tvInfoMoreBtn, tvInfoTitle);
    }
    // id holds the ID of the failed lookup, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
