/*
 * Exposes the image and two text views of the self_recommend_item layout together with its
 * LinearLayout root. Both inflate overloads end in bind, so a binding exists only after every
 * required child has been found. Calling bind alone applies the same checks to a view that was
 * inflated elsewhere.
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

public final class SelfRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editResumeNameImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView valueTitle;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  private SelfRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editResumeNameImage, @NonNull TextView valueText,
      @NonNull TextView valueTitle) {
    this.rootView = rootView;
    this.editResumeNameImage = editResumeNameImage;
    this.valueText = valueText;
    this.valueTitle = valueTitle;
  }

  @NonNull
  public static SelfRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only informs layout params, and the returned view is the
    // layout's own root rather than the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.self_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfRecommendItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one. The break therefore
    // carries out the ID of the first missing child, and later lookups never run.
    missingId: {
      id = R.id.edit_resume_name_image;
      ImageView editResumeNameImage = ViewBindings.findChildViewById(rootView, id);
      if (editResumeNameImage == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.value_title;
      TextView valueTitle = ViewBindings.findChildViewById(rootView, id);
      if (valueTitle == null) {
        break missingId;
      }

      // Every argument is non-null by now; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new SelfRecommendItemBinding((LinearLayout) rootView, editResumeNameImage, valueText,
          valueTitle);
    }
    // For example, with the image found and value_text missing, getResourceName yields a name of
    // the form package:id/value_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
