/*
 * Gives typed access to the widgets of the lock_trade_layout resource, whose root is a
 * LinearLayout. Inflation creates the tree and passes it to bind, which checks nine required
 * children by id in a fixed order. It fails on the first child that is absent and names it by
 * resource name. Otherwise the private constructor keeps every reference in a final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LockTradeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCustomTradeButton;

  @NonNull
  public final ImageView backPressIcon;

  @NonNull
  public final TextView customTradeTitle;

  /**
   * This is an alias of the private rootView: bind casts the single root it received into this
   * field and into rootView, so both always refer to one object.
   */
  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final RecyclerView selfTradeRecycleView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tradeCount;

  @NonNull
  public final ConstraintLayout tradeFirstLayout;

  @NonNull
  public final RecyclerView tradeSetRecycleView;

  /**
   * Only bind reaches this, and every looked-up child has already been checked for null.
   */
  private LockTradeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addCustomTradeButton,
      @NonNull ImageView backPressIcon, @NonNull TextView customTradeTitle,
      @NonNull LinearLayout rootview, @NonNull RecyclerView selfTradeRecycleView,
      @NonNull TextView title1, @NonNull ConstraintLayout titleBar, @NonNull TextView tradeCount,
      @NonNull ConstraintLayout tradeFirstLayout, @NonNull RecyclerView tradeSetRecycleView) {
    this.rootView = rootView;
    this.addCustomTradeButton = addCustomTradeButton;
    this.backPressIcon = backPressIcon;
    this.customTradeTitle = customTradeTitle;
    this.rootview = rootview;
    this.selfTradeRecycleView = selfTradeRecycleView;
    this.title1 = title1;
    this.titleBar = titleBar;
    this.tradeCount = tradeCount;
    this.tradeFirstLayout = tradeFirstLayout;
    this.tradeSetRecycleView = tradeSetRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockTradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the inflated root rather than the parent, and
   * addView then attaches that root. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static LockTradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lock_trade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockTradeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break out of this block leaves id on the view that
    // was missing and skips every later lookup.
    missingId: {
      id = R.id.add_custom_trade_button;
      TextView addCustomTradeButton = ViewBindings.findChildViewById(rootView, id);
      if (addCustomTradeButton == null) {
        break missingId;
      }

      id = R.id.back_press_icon;
      ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      id = R.id.custom_trade_title;
      TextView customTradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTradeTitle == null) {
        break missingId;
      }

      // This cast sits between the child checks. If the root is not a LinearLayout and
      // custom_trade_title is also absent, the missing-id error comes first. If custom_trade_title
      // is present, ClassCastException is thrown here before self_trade_recycle_view is checked.
      LinearLayout rootview = (LinearLayout) rootView;

      id = R.id.self_trade_recycle_view;
      RecyclerView selfTradeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (selfTradeRecycleView == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.trade_count;
      TextView tradeCount = ViewBindings.findChildViewById(rootView, id);
      if (tradeCount == null) {
        break missingId;
      }

      id = R.id.trade_first_Layout;
      ConstraintLayout tradeFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeFirstLayout == null) {
        break missingId;
      }

      id = R.id.trade_set_recycle_view;
      RecyclerView tradeSetRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (tradeSetRecycleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for rootView. The earlier cast has already
      // shown that this cast succeeds.
      return new LockTradeLayoutBinding((LinearLayout) rootView, addCustomTradeButton, backPressIcon,
          customTradeTitle, rootview, selfTradeRecycleView, title1, titleBar, tradeCount,
          tradeFirstLayout, tradeSetRecycleView);
    }
    // This is reached only through a break. The remembered id is turned into its full resource
    // name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
