/*
 * Binds the job-interview item, which has an ImageView, a TextView and an inner RelativeLayout
 * with id item, all under a RelativeLayout root. That root is exposed both by getRoot and as
 * itemLayout. inflate builds item_job_interview and hands it to bind. bind resolves the three
 * id-based children and returns the holder, or returns null after reporting the first missing id.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemJobInterviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgResume;

  /**
   * A nested RelativeLayout found among the root's children by id, so it is a different object
   * from the root.
   */
  @NonNull
  public final RelativeLayout item;

  /**
   * The same object as rootView, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView textResume;

  private ItemJobInterviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgResume,
      @NonNull RelativeLayout item, @NonNull RelativeLayout itemLayout,
      @NonNull TextView textResume) {
    this.rootView = rootView;
    this.imgResume = imgResume;
    this.item = item;
    this.itemLayout = itemLayout;
    this.textResume = textResume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given the parent for layout params but not attached by the inflater; addView below attaches
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_job_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobInterviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_resume;
      ImageView imgResume = ViewBindings.findChildViewById(rootView, id);
      if (imgResume == null) {
        break missingId;
      }

      id = R.id.item;
      RelativeLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The root stands in for the item layout, so nothing can be missing here; id still holds
      // R.id.item from the successful lookup before it.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.text_resume;
      TextView textResume = ViewBindings.findChildViewById(rootView, id);
      if (textResume == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new ItemJobInterviewBinding((RelativeLayout) rootView, imgResume, item, itemLayout,
          textResume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
