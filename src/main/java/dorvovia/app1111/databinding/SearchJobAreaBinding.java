/*
 * Wraps the views of the search_job_area layout in a typed holder. An inflate overload creates the
 * hierarchy, adding it to a parent if asked, and passes its root to bind. bind looks up twelve
 * required children by ID and builds the immutable binding only when every one is found. The first
 * ID that cannot be found ends the search, and its resource name is reported through
 * ProviderOptionsSupplier.fail. Callers reach the hierarchy through getRoot and reach each child
 * through its public final field.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class SearchJobAreaBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed only through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout areaTabs;

  @NonNull
  public final ViewPager areaViewpager;

  @NonNull
  public final ImageView clearAllButton;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final RelativeLayout flexboxLayout;

  @NonNull
  public final ScrollView flexboxScroll;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imgOpenClose;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor only stores references and does no checks of its own.
   */
  private SearchJobAreaBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout areaTabs,
      @NonNull ViewPager areaViewpager, @NonNull ImageView clearAllButton,
      @NonNull TextView confirm, @NonNull FlexboxLayout flexbox,
      @NonNull RelativeLayout flexboxLayout, @NonNull ScrollView flexboxScroll,
      @NonNull ImageView icBack, @NonNull ImageView imgOpenClose, @NonNull RelativeLayout titleBar,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.areaTabs = areaTabs;
    this.areaViewpager = areaViewpager;
    this.clearAllButton = clearAllButton;
    this.confirm = confirm;
    this.flexbox = flexbox;
    this.flexboxLayout = flexboxLayout;
    this.flexboxScroll = flexboxScroll;
    this.icBack = icBack;
    this.imgOpenClose = imgOpenClose;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchJobAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached. The
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchJobAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params from
    // parent while still returning the layout's own root, which bind needs. Attaching is done
    // explicitly below. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.search_job_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchJobAreaBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the first view that
    // was missing.
    int id;
    // Every break leaves this labeled block and falls through to the error path below; completing
    // all lookups returns from inside it. Lookups run in the order written, so if both confirm and
    // title_text were absent, only confirm would be reported.
    missingId: {
      id = R.id.area_tabs;
      // findChildViewById searches the root's descendants and yields null when nothing matches,
      // which triggers the break.
      TabLayout areaTabs = ViewBindings.findChildViewById(rootView, id);
      if (areaTabs == null) {
        break missingId;
      }

      id = R.id.area_viewpager;
      ViewPager areaViewpager = ViewBindings.findChildViewById(rootView, id);
      if (areaViewpager == null) {
        break missingId;
      }

      id = R.id.clear_all_button;
      ImageView clearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllButton == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      RelativeLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.flexbox_scroll;
      ScrollView flexboxScroll = ViewBindings.findChildViewById(rootView, id);
      if (flexboxScroll == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_open_close;
      ImageView imgOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenClose == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs only after
      // all twelve children were found.
      return new SearchJobAreaBinding((RelativeLayout) rootView, areaTabs, areaViewpager,
          clearAllButton, confirm, flexbox, flexboxLayout, flexboxScroll, icBack, imgOpenClose,
          titleBar, titleLayout, titleText);
    }
    // getResourceName turns the integer into a readable name, for example package:id/confirm for
    // R.id.confirm, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to ProviderOptionsSupplier.fail; the null return below is reached only if
    // that call returns.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
