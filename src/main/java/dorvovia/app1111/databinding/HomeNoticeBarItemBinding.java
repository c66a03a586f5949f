/*
 * Wraps the inflated home_notice_bar_item layout, which has a ConstraintLayout root. It exposes
 * seven required children: three text views, an image, a CardView, a RelativeLayout and a plain
 * View named redBg. inflate inflates the layout and passes its top view to bind. bind resolves
 * each child by id in declaration order and constructs the binding only after the last one is
 * found. If any lookup fails, the id that failed is reported by name and null is returned, so
 * callers never get a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class HomeNoticeBarItemBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot. bind casts it to ConstraintLayout when
   * constructing the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centerCountText;

  @NonNull
  public final CardView homeItem;

  @NonNull
  public final TextView homeItemCount;

  @NonNull
  public final RelativeLayout homeItemCountLayout;

  @NonNull
  public final ImageView homeItemImage;

  @NonNull
  public final TextView homeItemText;

  /**
   * Held only as View; bind checks that it exists but not its concrete type.
   */
  @NonNull
  public final View redBg;

  /**
   * Private: only bind creates instances, passing views it has already checked for null.
   */
  private HomeNoticeBarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView centerCountText, @NonNull CardView homeItem,
      @NonNull TextView homeItemCount, @NonNull RelativeLayout homeItemCountLayout,
      @NonNull ImageView homeItemImage, @NonNull TextView homeItemText, @NonNull View redBg) {
    this.rootView = rootView;
    this.centerCountText = centerCountText;
    this.homeItem = homeItem;
    this.homeItemCount = homeItemCount;
    this.homeItemCountLayout = homeItemCountLayout;
    this.homeItemImage = homeItemImage;
    this.homeItemText = homeItemText;
    this.redBg = redBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNoticeBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNoticeBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this layout's own top view. With true, LayoutInflater
    // would return parent instead. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_notice_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNoticeBarItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each lookup overwrites id before it runs, so after a break id names the failing view. For
    // example, if home_item_count_layout is absent, the three earlier lookups succeeded and that
    // id is what gets reported.
    missingId: {
      id = R.id.center_count_text;
      TextView centerCountText = ViewBindings.findChildViewById(rootView, id);
      if (centerCountText == null) {
        break missingId;
      }

      id = R.id.home_item;
      CardView homeItem = ViewBindings.findChildViewById(rootView, id);
      if (homeItem == null) {
        break missingId;
      }

      id = R.id.home_item_count;
      TextView homeItemCount = ViewBindings.findChildViewById(rootView, id);
      if (homeItemCount == null) {
        break missingId;
      }

      id = R.id.home_item_count_layout;
      RelativeLayout homeItemCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeItemCountLayout == null) {
        break missingId;
      }

      id = R.id.home_item_image;
      ImageView homeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (homeItemImage == null) {
        break missingId;
      }

      id = R.id.home_item_text;
      TextView homeItemText = ViewBindings.findChildViewById(rootView, id);
      if (homeItemText == null) {
        break missingId;
      }

      id = R.id.red_bg;
      View redBg = ViewBindings.findChildViewById(rootView, id);
      if (redBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The ConstraintLayout cast is done only
      // here, so a root of another type throws ClassCastException only after every child was
      // found.
      return new HomeNoticeBarItemBinding((ConstraintLayout) rootView, centerCountText, homeItem,
          homeItemCount, homeItemCountLayout, homeItemImage, homeItemText, redBg);
    }
    // The numeric id is turned into its full resource name for a readable message. If
    // reportMissingView returns, bind then returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
