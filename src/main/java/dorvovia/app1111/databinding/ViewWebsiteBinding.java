/*
 * Binds the view_website layout: a LinearLayout root holding a title bar with a back icon and
 * title, a progress bar and a CustomWebView. Either inflate overload builds the tree and then
 * calls bind, which resolves the children and fails on the first one it cannot find. The root
 * serves both as the binding's root and as mainLayout, so those two fields always refer to one
 * object.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderel.CustomLib.view.CustomWebView.CustomWebView;

import dorvovia.app1111.R;

public final class ViewWebsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPressIcon;

  /**
   * Never looked up; bind assigns the root itself here, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar proBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RelativeLayout titleMain;

  /**
   * The library class must match exactly, because findChildViewById's generic result is cast to
   * CustomWebView when assigned.
   */
  @NonNull
  public final CustomWebView webView;

  private ViewWebsiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView backPressIcon,
      @NonNull LinearLayout mainLayout, @NonNull ProgressBar proBar, @NonNull TextView title,
      @NonNull RelativeLayout titleBar, @NonNull RelativeLayout titleMain,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.backPressIcon = backPressIcon;
    this.mainLayout = mainLayout;
    this.proBar = proBar;
    this.title = title;
    this.titleBar = titleBar;
    this.titleMain = titleMain;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root the parent's layout params without
    // attaching it. Attachment happens in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebsiteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.back_press_icon;
      ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      // This cast runs after back_press_icon is found but before the other lookups. A root that is
      // not a LinearLayout therefore throws ClassCastException here, and the missing-view message
      // is only produced for children checked before this point or after it.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.proBar;
      ProgressBar proBar = ViewBindings.findChildViewById(rootView, id);
      if (proBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_main;
      RelativeLayout titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five looked-up children exist. The root appears twice, once as
      // rootView and once as mainLayout.
      return new ViewWebsiteBinding((LinearLayout) rootView, backPressIcon, mainLayout, proBar,
          title, titleBar, titleMain, webView);
    }
    // For example, if title resolves but title_bar does not, id remains R.id.title_bar. The
    // title_main and webView lookups are then skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
