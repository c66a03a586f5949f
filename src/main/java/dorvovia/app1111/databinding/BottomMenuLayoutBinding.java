/*
 * Holds typed references to the views of the bottom_menu_layout layout, whose root is a
 * LinearLayout, so callers can reach each tab's container, icon and title without repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * every required child by id in a fixed order and constructs the binding only when all twenty-four
 * are found. Every field is final and set once in the private constructor, and getRoot returns the
 * same root view that bind received. When a child is missing, bind stops at that id and passes its
 * resource name to ProviderOptionsSupplier.fail.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CircleTextView;

import unnamed.ProviderOptionsSupplier;

public final class BottomMenuLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, kept so getRoot can return it; bind casts it to LinearLayout, so a
   * root of any other type fails before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom CircleTextView rather than a plain TextView, so the view with this id in the layout
   * must be that class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final CircleTextView applicationBoxCount;

  @NonNull
  public final LinearLayout bottomBarLayout;

  @NonNull
  public final ImageView newCountIcon;

  @NonNull
  public final ImageView newCountIconList;

  /**
   * Typed as AppCompatImageView, unlike the other icons, which are plain ImageView.
   */
  @NonNull
  public final AppCompatImageView resumeImportingIcon;

  /**
   * Held only as a View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final ImageView tabApplicationBox;

  @NonNull
  public final RelativeLayout tabApplicationBoxLayout;

  @NonNull
  public final TextView tabApplicationBoxTitle;

  @NonNull
  public final RelativeLayout tabBellLayout;

  @NonNull
  public final ImageView tabHome;

  @NonNull
  public final RelativeLayout tabHomeLayout;

  @NonNull
  public final TextView tabHomeTitle;

  @NonNull
  public final ImageView tabList;

  @NonNull
  public final RelativeLayout tabListLayout;

  @NonNull
  public final TextView tabListTitle;

  @NonNull
  public final ImageView tabMessage;

  @NonNull
  public final TextView tabMessageTitle;

  @NonNull
  public final ImageView tabResume;

  @NonNull
  public final RelativeLayout tabResumeLayout;

  @NonNull
  public final TextView tabResumeTitle;

  @NonNull
  public final ImageView tabSearch;

  @NonNull
  public final RelativeLayout tabSearchLayout;

  @NonNull
  public final TextView tabSearchTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there. The parameters are in the same order as the arguments of the single
   * call in bind, so adding a view means changing both places together.
   */
  private BottomMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTextView applicationBoxCount, @NonNull LinearLayout bottomBarLayout,
      @NonNull ImageView newCountIcon, @NonNull ImageView newCountIconList,
      @NonNull AppCompatImageView resumeImportingIcon, @NonNull View shadow,
      @NonNull ImageView tabApplicationBox, @NonNull RelativeLayout tabApplicationBoxLayout,
      @NonNull TextView tabApplicationBoxTitle, @NonNull RelativeLayout tabBellLayout,
      @NonNull ImageView tabHome, @NonNull RelativeLayout tabHomeLayout,
      @NonNull TextView tabHomeTitle, @NonNull ImageView tabList,
      @NonNull RelativeLayout tabListLayout, @NonNull TextView tabListTitle,
      @NonNull ImageView tabMessage, @NonNull TextView tabMessageTitle,
      @NonNull ImageView tabResume, @NonNull RelativeLayout tabResumeLayout,
      @NonNull TextView tabResumeTitle, @NonNull ImageView tabSearch,
      @NonNull RelativeLayout tabSearchLayout, @NonNull TextView tabSearchTitle) {
    this.rootView = rootView;
    this.applicationBoxCount = applicationBoxCount;
    this.bottomBarLayout = bottomBarLayout;
    this.newCountIcon = newCountIcon;
    this.newCountIconList = newCountIconList;
    this.resumeImportingIcon = resumeImportingIcon;
    this.shadow = shadow;
    this.tabApplicationBox = tabApplicationBox;
    this.tabApplicationBoxLayout = tabApplicationBoxLayout;
    this.tabApplicationBoxTitle = tabApplicationBoxTitle;
    this.tabBellLayout = tabBellLayout;
    this.tabHome = tabHome;
    this.tabHomeLayout = tabHomeLayout;
    this.tabHomeTitle = tabHomeTitle;
    this.tabList = tabList;
    this.tabListLayout = tabListLayout;
    this.tabListTitle = tabListTitle;
    this.tabMessage = tabMessage;
    this.tabMessageTitle = tabMessageTitle;
    this.tabResume = tabResume;
    this.tabResumeLayout = tabResumeLayout;
    this.tabResumeTitle = tabResumeTitle;
    this.tabSearch = tabSearch;
    this.tabSearchLayout = tabSearchLayout;
    this.tabSearchTitle = tabSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params for the root
    // from parent without adding the view yet.
    View root = inflater.inflate(R.layout.bottom_menu_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same child lookups as a direct bind call, so a layout that lacks a required id
    // fails here too.
    return bind(root);
  }

  @NonNull
  public static BottomMenuLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break, and
    // the found views are local to the block, so none can be used after it.
    missingId: {
      // id is assigned before each lookup and never reset, so on a break it still holds the id
      // whose lookup returned null; if tab_home is absent but the eleven ids before it are found,
      // id ends as R.id.tab_home.
      id = R.id.application_box_count;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the result is cast to the declared type, so a view of another class with this id fails
      // with a ClassCastException rather than a null.
      CircleTextView applicationBoxCount = ViewBindings.findChildViewById(rootView, id);
      if (applicationBoxCount == null) {
        break missingId;
      }

      id = R.id.bottom_bar_layout;
      LinearLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.new_count_icon;
      ImageView newCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (newCountIcon == null) {
        break missingId;
      }

      id = R.id.new_count_icon_list;
      ImageView newCountIconList = ViewBindings.findChildViewById(rootView, id);
      if (newCountIconList == null) {
        break missingId;
      }

      id = R.id.resume_importing_icon;
      AppCompatImageView resumeImportingIcon = ViewBindings.findChildViewById(rootView, id);
      if (resumeImportingIcon == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tab_application_box;
      ImageView tabApplicationBox = ViewBindings.findChildViewById(rootView, id);
      if (tabApplicationBox == null) {
        break missingId;
      }

      id = R.id.tab_application_box_layout;
      RelativeLayout tabApplicationBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabApplicationBoxLayout == null) {
        break missingId;
      }

      id = R.id.tab_application_box_title;
      TextView tabApplicationBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabApplicationBoxTitle == null) {
        break missingId;
      }

      id = R.id.tab_bell_layout;
      RelativeLayout tabBellLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabBellLayout == null) {
        break missingId;
      }

      id = R.id.tab_home;
      ImageView tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_home_layout;
      RelativeLayout tabHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeLayout == null) {
        break missingId;
      }

      id = R.id.tab_home_title;
      TextView tabHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeTitle == null) {
        break missingId;
      }

      id = R.id.tab_list;
      ImageView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tab_list_layout;
      RelativeLayout tabListLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabListLayout == null) {
        break missingId;
      }

      id = R.id.tab_list_title;
      TextView tabListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabListTitle == null) {
        break missingId;
      }

      id = R.id.tab_message;
      ImageView tabMessage = ViewBindings.findChildViewById(rootView, id);
      if (tabMessage == null) {
        break missingId;
      }

      id = R.id.tab_message_title;
      TextView tabMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabMessageTitle == null) {
        break missingId;
      }

      id = R.id.tab_resume;
      ImageView tabResume = ViewBindings.findChildViewById(rootView, id);
      if (tabResume == null) {
        break missingId;
      }

      id = R.id.tab_resume_layout;
      RelativeLayout tabResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabResumeLayout == null) {
        break missingId;
      }

      id = R.id.tab_resume_title;
      TextView tabResumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabResumeTitle == null) {
        break missingId;
      }

      id = R.id.tab_search;
      ImageView tabSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabSearch == null) {
        break missingId;
      }

      id = R.id.tab_search_layout;
      RelativeLayout tabSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabSearchLayout == null) {
        break missingId;
      }

      id = R.id.tab_search_title;
      TextView tabSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabSearchTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views; the cast requires the
      // root itself to be a LinearLayout.
      return new BottomMenuLayoutBinding((LinearLayout) rootView, applicationBoxCount,
          bottomBarLayout, newCountIcon, newCountIconList, resumeImportingIcon, shadow,
          tabApplicationBox, tabApplicationBoxLayout, tabApplicationBoxTitle, tabBellLayout, tabHome,
          tabHomeLayout, tabHomeTitle, tabList, tabListLayout, tabListTitle, tabMessage,
          tabMessageTitle, tabResume, tabResumeLayout, tabResumeTitle, tabSearch, tabSearchLayout,
          tabSearchTitle);
    }
    // getResourceName gives the full resource name, of the form package:type/entry, which tells a
    // reader which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that name; the return that follows is reached
    // only if fail returns normally.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
