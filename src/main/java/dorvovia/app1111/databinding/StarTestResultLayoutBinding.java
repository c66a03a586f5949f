/*
 * Gives typed access to one star_test_result_layout view tree: two RecyclerViews, a
 * NestedScrollView, a SwitchCompat inside named layouts, and the back icon. inflate creates the
 * tree and delegates to bind. bind looks up eight children by id, takes relativeLayout straight
 * from the root, and builds the binding only when nothing is missing. Both rootView and
 * relativeLayout therefore refer to the same RelativeLayout object.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class StarTestResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPressIcon;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final RecyclerView resultRecyclerView2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, with every argument already checked non-null by bind.
   */
  private StarTestResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backPressIcon, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView resultRecyclerView, @NonNull RecyclerView resultRecyclerView2,
      @NonNull NestedScrollView scrollView, @NonNull SwitchCompat switchButton,
      @NonNull LinearLayout switchLayout, @NonNull RelativeLayout titleBar,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.backPressIcon = backPressIcon;
    this.relativeLayout = relativeLayout;
    this.resultRecyclerView = resultRecyclerView;
    this.resultRecyclerView2 = resultRecyclerView2;
    this.scrollView = scrollView;
    this.switchButton = switchButton;
    this.switchLayout = switchLayout;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarTestResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarTestResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params while still
    // returning the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.star_test_result_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarTestResultLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    // The first absent view ends the block with its id still in id, so only that one is named in
    // the error.
    missingId: {
      id = R.id.back_press_icon;
      ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      // No lookup happens here: relativeLayout is the root view itself, so no null check is
      // needed. id keeps the back_press_icon value until the next lookup sets it.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.result_recycler_view;
      RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      id = R.id.result_recycler_view2;
      RecyclerView resultRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_button;
      // The view with id switch_button must be a SwitchCompat, or the assignment throws
      // ClassCastException rather than going to the missing-view branch.
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so the same object fills both rootView and
      // relativeLayout.
      return new StarTestResultLayoutBinding((RelativeLayout) rootView, backPressIcon,
          relativeLayout, resultRecyclerView, resultRecyclerView2, scrollView, switchButton,
          switchLayout, titleBar, titleLayout);
    }
    // getResourceName expands id into the full resource name so the message shows which view was
    // missing.
    ProviderOptionsSupplier.throwNullPointer(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
