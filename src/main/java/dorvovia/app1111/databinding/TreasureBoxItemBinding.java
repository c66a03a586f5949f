/*
 * Binds treasure_box_item, whose root is a LinearLayout, to typed references for two TextViews and
 * a CustomImageView, and holds the root a second time as treasureItemMain. inflate creates the
 * root, optionally attaches it, then calls bind. bind resolves the three children in order and
 * builds the holder only after all are found, so the root field and treasureItemMain always refer
 * to the same object.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomImageView;

import unnamed.ProviderOptionsSupplier;

public final class TreasureBoxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boxTitle;

  @NonNull
  public final TextView boxTitleContent;

  /**
   * Typed as the app's CustomImageView; the layout must declare that class at treasure_item_image,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomImageView treasureItemImage;

  @NonNull
  public final LinearLayout treasureItemMain;

  private TreasureBoxItemBinding(@NonNull LinearLayout rootView, @NonNull TextView boxTitle,
      @NonNull TextView boxTitleContent, @NonNull CustomImageView treasureItemImage,
      @NonNull LinearLayout treasureItemMain) {
    this.rootView = rootView;
    this.boxTitle = boxTitle;
    this.boxTitleContent = boxTitleContent;
    this.treasureItemImage = treasureItemImage;
    this.treasureItemMain = treasureItemMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TreasureBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent overload; nothing is attached.
    return inflate(inflater, null, false);
  }

  public static TreasureBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout root, which bind then casts for both the
    // root and treasureItemMain.
    View root = inflater.inflate(R.layout.treasure_box_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TreasureBoxItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.box_title;
      TextView boxTitle = ViewBindings.findChildViewById(rootView, id);
      if (boxTitle == null) {
        break missingId;
      }

      id = R.id.box_title_content;
      TextView boxTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (boxTitleContent == null) {
        break missingId;
      }

      id = R.id.treasure_item_image;
      CustomImageView treasureItemImage = ViewBindings.findChildViewById(rootView, id);
      if (treasureItemImage == null) {
        break missingId;
      }

      // The root view itself is the treasure_item_main layout.
      LinearLayout treasureItemMain = (LinearLayout) rootView;

      // Both the root argument and treasureItemMain come from casting rootView, so a root that is
      // not a LinearLayout throws ClassCastException before any holder exists.
      return new TreasureBoxItemBinding((LinearLayout) rootView, boxTitle, boxTitleContent,
          treasureItemImage, treasureItemMain);
    }
    // Only the three looked-up ids can reach here; treasure_item_main is never searched for, so it
    // is never the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Null comes back only if fail returns normally.
    return null;
  }
}
