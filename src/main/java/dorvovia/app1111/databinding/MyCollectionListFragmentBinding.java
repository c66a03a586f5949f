/*
 * Collects the views of the my_collection_list_fragment layout into one object: the RelativeLayout
 * root plus a typed, final field for each of 27 required child views. An instance comes from
 * inflate, which builds the view tree and passes it to bind, or from bind called directly on a
 * tree that is already inflated. bind finds every child before the private constructor runs, so a
 * returned instance never holds an unresolved field. The object keeps no state beyond these
 * references, and they never change after construction.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class MyCollectionListFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind gets it by casting the passed
   * view, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout applyBottomBar;

  @NonNull
  public final TextView applyCount;

  @NonNull
  public final TextView applyWarning;

  @NonNull
  public final LinearLayout applyWarningLayout;

  @NonNull
  public final TextView btResume;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final LinearLayout editBottomBar;

  @NonNull
  public final LinearLayout itemBottomLayout;

  @NonNull
  public final LinearLayout itemSortingLayout;

  @NonNull
  public final RelativeLayout layoutAll;

  @NonNull
  public final RelativeLayout layoutCount;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final RelativeLayout layoutMove;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RelativeLayout myNavView;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final TextView navTxtEdit;

  @NonNull
  public final LinearLayout navView;

  /**
   * The layout's only RecyclerView. Nothing in this class sets an adapter or layout manager on it,
   * so code using the binding has to attach both.
   */
  @NonNull
  public final RecyclerView recyclerCollection;

  @NonNull
  public final RelativeLayout startSearching;

  @NonNull
  public final RelativeLayout tipLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView titleMore;

  @NonNull
  public final TextView txtCountNum;

  /**
   * Typed as plain View, so any view class placed under view_line satisfies bind, and callers get
   * only View methods.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout warningWord;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null. The parameters follow the same order as the fields.
   */
  private MyCollectionListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout applyBottomBar, @NonNull TextView applyCount,
      @NonNull TextView applyWarning, @NonNull LinearLayout applyWarningLayout,
      @NonNull TextView btResume, @NonNull CheckBox checkAll, @NonNull LinearLayout editBottomBar,
      @NonNull LinearLayout itemBottomLayout, @NonNull LinearLayout itemSortingLayout,
      @NonNull RelativeLayout layoutAll, @NonNull RelativeLayout layoutCount,
      @NonNull RelativeLayout layoutDelete, @NonNull RelativeLayout layoutMove,
      @NonNull LinearLayout layoutNoData, @NonNull RelativeLayout myNavView,
      @NonNull ImageView navBack, @NonNull TextView navTitle, @NonNull TextView navTxtEdit,
      @NonNull LinearLayout navView, @NonNull RecyclerView recyclerCollection,
      @NonNull RelativeLayout startSearching, @NonNull RelativeLayout tipLayout,
      @NonNull TextView tipText, @NonNull ImageView titleMore, @NonNull TextView txtCountNum,
      @NonNull View viewLine, @NonNull RelativeLayout warningWord) {
    this.rootView = rootView;
    this.applyBottomBar = applyBottomBar;
    this.applyCount = applyCount;
    this.applyWarning = applyWarning;
    this.applyWarningLayout = applyWarningLayout;
    this.btResume = btResume;
    this.checkAll = checkAll;
    this.editBottomBar = editBottomBar;
    this.itemBottomLayout = itemBottomLayout;
    this.itemSortingLayout = itemSortingLayout;
    this.layoutAll = layoutAll;
    this.layoutCount = layoutCount;
    this.layoutDelete = layoutDelete;
    this.layoutMove = layoutMove;
    this.layoutNoData = layoutNoData;
    this.myNavView = myNavView;
    this.navBack = navBack;
    this.navTitle = navTitle;
    this.navTxtEdit = navTxtEdit;
    this.navView = navView;
    this.recyclerCollection = recyclerCollection;
    this.startSearching = startSearching;
    this.tipLayout = tipLayout;
    this.tipText = tipText;
    this.titleMore = titleMore;
    this.txtCountNum = txtCountNum;
    this.viewLine = viewLine;
    this.warningWord = warningWord;
  }

  /**
   * Returns the narrowed RelativeLayout type, so callers need no cast to use layout-specific
   * methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's LayoutParams are not derived from any container and the tree is
   * attached nowhere.
   */
  public static MyCollectionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyCollectionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when a parent is given, so the parent only shapes
    // the root's LayoutParams. Inflating with attachment on would return the parent instead of the
    // layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.my_collection_list_fragment, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must contain all 27 ids among its descendants. Lookups search below
   * rootView, so an id carried by rootView itself would not be found.
   */
  public static MyCollectionListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported and null is returned.
    int id;
    // Each failed check breaks out of this labelled block while id still holds the resource id
    // just tried. The code after the block uses that value to name the right view.
    missingId: {
      id = R.id.apply_bottom_bar;
      // findChildViewById infers its return type from this local's declared type. A view of some
      // other class under this id therefore fails with ClassCastException instead of producing
      // null.
      RelativeLayout applyBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (applyBottomBar == null) {
        break missingId;
      }

      id = R.id.apply_count;
      TextView applyCount = ViewBindings.findChildViewById(rootView, id);
      if (applyCount == null) {
        break missingId;
      }

      id = R.id.apply_warning;
      TextView applyWarning = ViewBindings.findChildViewById(rootView, id);
      if (applyWarning == null) {
        break missingId;
      }

      id = R.id.apply_warning_layout;
      LinearLayout applyWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyWarningLayout == null) {
        break missingId;
      }

      id = R.id.bt_resume;
      TextView btResume = ViewBindings.findChildViewById(rootView, id);
      if (btResume == null) {
        break missingId;
      }

      id = R.id.check_all;
      CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.edit_bottom_bar;
      LinearLayout editBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (editBottomBar == null) {
        break missingId;
      }

      id = R.id.item_bottom_layout;
      LinearLayout itemBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomLayout == null) {
        break missingId;
      }

      id = R.id.item_sorting_layout;
      LinearLayout itemSortingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSortingLayout == null) {
        break missingId;
      }

      id = R.id.layout_all;
      RelativeLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_count;
      RelativeLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      RelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_move;
      RelativeLayout layoutMove = ViewBindings.findChildViewById(rootView, id);
      if (layoutMove == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.my_nav_view;
      RelativeLayout myNavView = ViewBindings.findChildViewById(rootView, id);
      if (myNavView == null) {
        break missingId;
      }

      id = R.id.nav_back;
      ImageView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.nav_title;
      TextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.nav_txt_edit;
      TextView navTxtEdit = ViewBindings.findChildViewById(rootView, id);
      if (navTxtEdit == null) {
        break missingId;
      }

      id = R.id.nav_view;
      LinearLayout navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.recycler_collection;
      RecyclerView recyclerCollection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollection == null) {
        break missingId;
      }

      id = R.id.start_searching;
      RelativeLayout startSearching = ViewBindings.findChildViewById(rootView, id);
      if (startSearching == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      RelativeLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.title_more;
      ImageView titleMore = ViewBindings.findChildViewById(rootView, id);
      if (titleMore == null) {
        break missingId;
      }

      id = R.id.txt_count_num;
      TextView txtCountNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCountNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.warning_word;
      RelativeLayout warningWord = ViewBindings.findChildViewById(rootView, id);
      if (warningWord == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup has succeeded. A root of the wrong type
      // throws ClassCastException here instead of being reported as a missing id.
      return new MyCollectionListFragmentBinding((RelativeLayout) rootView, applyBottomBar,
          applyCount, applyWarning, applyWarningLayout, btResume, checkAll, editBottomBar,
          itemBottomLayout, itemSortingLayout, layoutAll, layoutCount, layoutDelete, layoutMove,
          layoutNoData, myNavView, navBack, navTitle, navTxtEdit, navView, recyclerCollection,
          startSearching, tipLayout, tipText, titleMore, txtCountNum, viewLine, warningWord);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing apply_count yields a message ending in id/apply_count.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // If reportError returns, null comes back from bind and so from both inflate overloads.
    // Callers must therefore handle a null binding even though every field is marked NonNull.
    return null;
  }
}
