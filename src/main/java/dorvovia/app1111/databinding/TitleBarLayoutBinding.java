/*
 * Binds title_bar_layout, exposing its RelativeLayout root and seven children: two ImageViews,
 * three RelativeLayouts and two TextViews. inflate and bind form one path. inflate creates the
 * root, optionally attaches it, and hands it to bind. bind finds each child by id in a fixed order
 * and constructs the holder only if none is absent; otherwise the failing id is named through
 * ProviderOptionsSupplier.fail.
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

public final class TitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imgMenu;

  /**
   * Bound as a RelativeLayout looked up by R.id.mainFragment, the only camel-case id in this
   * binding.
   */
  @NonNull
  public final RelativeLayout mainFragment;

  @NonNull
  public final RelativeLayout mapFilterKeywordLayout;

  /**
   * Held separately from rootView; both are RelativeLayouts, so use getRoot when the outermost
   * view is meant.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvMenu;

  /**
   * Arguments arrive in the same order bind resolves them; the three RelativeLayout, two ImageView
   * and two TextView parameters are interchangeable to the compiler, so that order must be kept by
   * hand.
   */
  private TitleBarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icBack,
      @NonNull ImageView imgMenu, @NonNull RelativeLayout mainFragment,
      @NonNull RelativeLayout mapFilterKeywordLayout, @NonNull RelativeLayout titleBar,
      @NonNull TextView titleName, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.imgMenu = imgMenu;
    this.mainFragment = mainFragment;
    this.mapFilterKeywordLayout = mapFilterKeywordLayout;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent overload; the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root, which bind
    // later casts to RelativeLayout.
    View root = inflater.inflate(R.layout.title_bar_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleBarLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      // Third lookup; a failure here reports mainFragment only after ic_back and img_menu were
      // both found.
      id = R.id.mainFragment;
      RelativeLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.map_filter_keyword_layout;
      RelativeLayout mapFilterKeywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterKeywordLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new TitleBarLayoutBinding((RelativeLayout) rootView, icBack, imgMenu, mainFragment,
          mapFilterKeywordLayout, titleBar, titleName, tvMenu);
    }
    // Example: if only tv_menu is missing, all six earlier lookups pass, id ends as R.id.tv_menu,
    // and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
