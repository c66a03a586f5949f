/*
 * Gives typed access to the views of the job_detail_item_title layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and callers can also pass an already inflated
 * view to bind directly. bind looks up the seven child views under the root in a fixed order. Only
 * when all seven are found does it build the immutable instance.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class JobDetailItemTitleBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the View return type of
   * ViewBinding to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView applyMoreImage;

  @NonNull
  public final TextView applyMoreText;

  @NonNull
  public final LinearLayout applyTypeMoreButton;

  @NonNull
  public final LinearLayout moreButton;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView otherWorkLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind, and every field has already been checked non-null
   * there.
   */
  private JobDetailItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView applyMoreImage, @NonNull TextView applyMoreText,
      @NonNull LinearLayout applyTypeMoreButton, @NonNull LinearLayout moreButton,
      @NonNull TextView moreText, @NonNull TextView otherWorkLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyMoreImage = applyMoreImage;
    this.applyMoreText = applyMoreText;
    this.applyTypeMoreButton = applyTypeMoreButton;
    this.moreButton = moreButton;
    this.moreText = moreText;
    this.otherWorkLayout = otherWorkLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root takes no layout params from a parent and stays detached.
   */
  public static JobDetailItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false so its layout params apply to the
   * root; attaching is then done by addView. If attachToParent is true, parent must be non-null,
   * or addView throws NullPointerException.
   */
  public static JobDetailItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_detail_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JobDetailItemTitleBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id naming the view that was not found. The lookup order decides which ID is reported when
    // several are absent.
    missingId: {
      id = R.id.apply_more_image;
      ImageView applyMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (applyMoreImage == null) {
        break missingId;
      }

      id = R.id.apply_more_text;
      TextView applyMoreText = ViewBindings.findChildViewById(rootView, id);
      if (applyMoreText == null) {
        break missingId;
      }

      id = R.id.apply_type_more_button;
      LinearLayout applyTypeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (applyTypeMoreButton == null) {
        break missingId;
      }

      id = R.id.more_button;
      LinearLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.other_work_layout;
      TextView otherWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherWorkLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after all seven children were found.
      return new JobDetailItemTitleBinding((LinearLayout) rootView, applyMoreImage, applyMoreText,
          applyTypeMoreButton, moreButton, moreText, otherWorkLayout, title);
    }
    // If apply_more_text is absent, the first lookup succeeds and the second breaks with id =
    // R.id.apply_more_text. getResourceName then gives the package:id/apply_more_text form
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if the fail call returns normally, in which case bind and both inflate
    // overloads hand null to their callers.
    return null;
  }
}
