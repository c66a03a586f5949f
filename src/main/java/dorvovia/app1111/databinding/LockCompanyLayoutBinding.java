/*
 * Gives typed access to the widgets of the lock_company_layout resource. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up ten required children by id in a fixed
 * order, stops at the first one that is absent and reports it by resource name. Only when all ten
 * are present does the private constructor store them. Every field is final, so an instance points
 * at the same views for its whole life.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LockCompanyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final LinearLayout addTradeDataLayout;

  @NonNull
  public final ImageView backPressIcon;

  @NonNull
  public final LinearLayout lockDataLayout;

  @NonNull
  public final RecyclerView lockDataList;

  @NonNull
  public final TextView locktotalCount;

  @NonNull
  public final RelativeLayout noLockDataLayout;

  @NonNull
  public final LinearLayout notSetLockLayout;

  @NonNull
  public final TextView nowLockCount2;

  /**
   * This is the same object as the private rootView, because bind casts the one root it was given
   * into both, so rootview and getRoot() always return one instance.
   */
  @NonNull
  public final ConstraintLayout rootview;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the child fields can
   * hold null.
   */
  private LockCompanyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull TextView addButton,
      @NonNull LinearLayout addTradeDataLayout, @NonNull ImageView backPressIcon,
      @NonNull LinearLayout lockDataLayout, @NonNull RecyclerView lockDataList,
      @NonNull TextView locktotalCount, @NonNull RelativeLayout noLockDataLayout,
      @NonNull LinearLayout notSetLockLayout, @NonNull TextView nowLockCount2,
      @NonNull ConstraintLayout rootview) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addButton = addButton;
    this.addTradeDataLayout = addTradeDataLayout;
    this.backPressIcon = backPressIcon;
    this.lockDataLayout = lockDataLayout;
    this.lockDataList = lockDataList;
    this.locktotalCount = locktotalCount;
    this.noLockDataLayout = noLockDataLayout;
    this.notSetLockLayout = notSetLockLayout;
    this.nowLockCount2 = nowLockCount2;
    this.rootview = rootview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from XML are not applied against any container,
   * and the returned view stays detached.
   */
  @NonNull
  public static LockCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the inflated root rather than the
   * parent, and addView then attaches that root by hand. If attachToParent is true while parent is
   * null, addView throws NullPointerException.
   */
  @NonNull
  public static LockCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lock_company_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockCompanyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first
    // missing view. For example, if add_button is absent, actionBar passes, id becomes
    // R.id.add_button, and the eight later lookups are skipped.
    missingId: {
      id = R.id.actionBar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.add_button;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_trade_data_layout;
      LinearLayout addTradeDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTradeDataLayout == null) {
        break missingId;
      }

      id = R.id.back_press_icon;
      ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      id = R.id.lock_data_layout;
      LinearLayout lockDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockDataLayout == null) {
        break missingId;
      }

      id = R.id.lock_data_list;
      RecyclerView lockDataList = ViewBindings.findChildViewById(rootView, id);
      if (lockDataList == null) {
        break missingId;
      }

      id = R.id.locktotalCount;
      TextView locktotalCount = ViewBindings.findChildViewById(rootView, id);
      if (locktotalCount == null) {
        break missingId;
      }

      id = R.id.no_lock_data_layout;
      RelativeLayout noLockDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLockDataLayout == null) {
        break missingId;
      }

      id = R.id.not_set_lock_layout;
      LinearLayout notSetLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSetLockLayout == null) {
        break missingId;
      }

      id = R.id.now_lock_count_2;
      TextView nowLockCount2 = ViewBindings.findChildViewById(rootView, id);
      if (nowLockCount2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout. Because it
      // comes after the child checks, a missing child is reported ahead of a wrong root type.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      return new LockCompanyLayoutBinding((ConstraintLayout) rootView, actionBar, addButton,
          addTradeDataLayout, backPressIcon, lockDataLayout, lockDataList, locktotalCount,
          noLockDataLayout, notSetLockLayout, nowLockCount2, rootview);
    }
    // This runs only after a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
