/*
 * Binds the fragment_autobiography_template layout, which holds a RelativeLayout toolbar, a title,
 * two LinearLayouts, referrer close and save views, a text view and three PersonaldataTabItem
 * views. The inflate overloads create the tree and delegate to bind. bind resolves all ten
 * children by id in a fixed order and constructs the binding only once every one is found. Three
 * of the children are the PersonaldataTabItem type, so the layout must declare those ids on
 * elements of that type for bind's assignments to succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.newResume.dataitem.PersonaldataTabItem;

import unnamed.ProviderOptionsSupplier;

public final class FragmentAutobiographyTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutReferrer;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final TextView magicContent;

  @NonNull
  public final ImageView referrerClose;

  @NonNull
  public final TextView referrerSave;

  /**
   * The three tab items share one type and differ only by id; bind finds them in the order 1, 2,
   * 3.
   */
  @NonNull
  public final PersonaldataTabItem tabItemSelfcontent1;

  @NonNull
  public final PersonaldataTabItem tabItemSelfcontent2;

  @NonNull
  public final PersonaldataTabItem tabItemSelfcontent3;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  private FragmentAutobiographyTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutReferrer, @NonNull LinearLayout layoutTab,
      @NonNull TextView magicContent, @NonNull ImageView referrerClose,
      @NonNull TextView referrerSave, @NonNull PersonaldataTabItem tabItemSelfcontent1,
      @NonNull PersonaldataTabItem tabItemSelfcontent2,
      @NonNull PersonaldataTabItem tabItemSelfcontent3, @NonNull TextView title,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.layoutReferrer = layoutReferrer;
    this.layoutTab = layoutTab;
    this.magicContent = magicContent;
    this.referrerClose = referrerClose;
    this.referrerSave = referrerSave;
    this.tabItemSelfcontent1 = tabItemSelfcontent1;
    this.tabItemSelfcontent2 = tabItemSelfcontent2;
    this.tabItemSelfcontent3 = tabItemSelfcontent3;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutobiographyTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutobiographyTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching explicit; the parent can still be used for layout params.
    View root = inflater.inflate(R.layout.fragment_autobiography_template, parent, false);
    if (attachToParent) {
      // This path dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutobiographyTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    missingId: {
      id = R.id.layout_referrer;
      LinearLayout layoutReferrer = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferrer == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.magic_content;
      TextView magicContent = ViewBindings.findChildViewById(rootView, id);
      if (magicContent == null) {
        break missingId;
      }

      id = R.id.referrer_close;
      ImageView referrerClose = ViewBindings.findChildViewById(rootView, id);
      if (referrerClose == null) {
        break missingId;
      }

      id = R.id.referrer_save;
      TextView referrerSave = ViewBindings.findChildViewById(rootView, id);
      if (referrerSave == null) {
        break missingId;
      }

      id = R.id.tab_item_selfcontent1;
      // findChildViewById has a generic return type, so the cast to PersonaldataTabItem happens on
      // this assignment. A view of another type under this id throws ClassCastException here
      // instead of reaching the null check.
      PersonaldataTabItem tabItemSelfcontent1 = ViewBindings.findChildViewById(rootView, id);
      if (tabItemSelfcontent1 == null) {
        break missingId;
      }

      id = R.id.tab_item_selfcontent2;
      PersonaldataTabItem tabItemSelfcontent2 = ViewBindings.findChildViewById(rootView, id);
      if (tabItemSelfcontent2 == null) {
        break missingId;
      }

      id = R.id.tab_item_selfcontent3;
      PersonaldataTabItem tabItemSelfcontent3 = ViewBindings.findChildViewById(rootView, id);
      if (tabItemSelfcontent3 == null) {
        break missingId;
      }

      // title and toolbar are looked up last, so either one is reported only when all eight
      // earlier ids were found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a ConstraintLayout; every child
      // is non-null by this point.
      return new FragmentAutobiographyTemplateBinding((ConstraintLayout) rootView, layoutReferrer,
          layoutTab, magicContent, referrerClose, referrerSave, tabItemSelfcontent1,
          tabItemSelfcontent2, tabItemSelfcontent3, title, toolbar);
    }
    // Turns the id of the first missing child into its resource name, for example one ending in
    // id/tab_item_selfcontent2, for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
