/*
 * Binds the job_position_item_view layout, where the RelativeLayout root is also exposed as
 * positionLayout. Its two TextView children are resolved in order by bind, which every inflate
 * overload calls. If either child is absent, the failure path reports it by name.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class JobPositionItemViewBinding implements ViewBinding {
  /**
   * Same object as positionLayout; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout positionLayout;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView tvPosition;

  private JobPositionItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout positionLayout, @NonNull TextView textCount,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.positionLayout = positionLayout;
    this.textCount = textCount;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static JobPositionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws NullPointerException.
   */
  public static JobPositionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_position_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JobPositionItemViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Cast instead of looked up because the root is this view; a non-RelativeLayout root throws
      // ClassCastException before either child lookup.
      RelativeLayout positionLayout = (RelativeLayout) rootView;

      // Setting id before each search lets a break report exactly which child was absent.
      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new JobPositionItemViewBinding((RelativeLayout) rootView, positionLayout, textCount,
          tvPosition);
    }
    // With tv_position absent, text_count is found, the second lookup breaks with id =
    // R.id.tv_position, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if the fail call returns, leaving callers with null.
    return null;
  }
}
