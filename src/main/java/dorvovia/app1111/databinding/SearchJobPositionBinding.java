/*
 * Binds the views of the search_job_position layout to typed fields, so callers reach them without
 * repeated findViewById calls. Control always ends in bind: the two inflate overloads inflate the
 * layout and hand the root to bind. bind looks up the 22 child views one at a time, in a fixed
 * order, and checks each for null. Only when every view is found does it build the binding through
 * the private constructor. Otherwise it stops at the first missing view and reports that view's
 * resource name through ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Instances come only from bind, so all 22 public view fields are filled with views that bind
 * checked for null. They never change after construction, because every field is final.
 */
public final class SearchJobPositionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * RelativeLayout, so the root of search_job_position must be a RelativeLayout.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RelativeLayout bottomBarSetSchool;

  @NonNull public final TextView btnSetting;

  @NonNull public final RecyclerView choseJobList;

  @NonNull public final ConstraintLayout clNoData;

  @NonNull public final ImageView clearAllButton;

  @NonNull public final TextView confirm;

  @NonNull public final FlexboxLayout flexbox;

  @NonNull public final RelativeLayout flexboxLayout;

  @NonNull public final ImageView iconBack;

  @NonNull public final AppCompatImageView imgNoData;

  @NonNull public final ImageView imgOpenClose;

  @NonNull public final TextView inputOthername;

  @NonNull public final LinearLayout layoutOthername;

  @NonNull public final ImageView removeKeyword;

  @NonNull public final RelativeLayout searchBar;

  @NonNull public final EditText searchBarEdit;

  @NonNull public final ImageView searchJobIcon;

  @NonNull public final RelativeLayout titleBar;

  @NonNull public final LinearLayout titleLayout;

  @NonNull public final TextView titleText;

  @NonNull public final TextView tvNoDataContent;

  @NonNull public final TextView tvNoDataTitle;

  /**
   * Private, so the null checks in bind cannot be skipped. Arguments are stored as given, in the
   * same order as the layout lookups in bind.
   */
  private SearchJobPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBarSetSchool, @NonNull TextView btnSetting,
      @NonNull RecyclerView choseJobList, @NonNull ConstraintLayout clNoData,
      @NonNull ImageView clearAllButton, @NonNull TextView confirm, @NonNull FlexboxLayout flexbox,
      @NonNull RelativeLayout flexboxLayout, @NonNull ImageView iconBack,
      @NonNull AppCompatImageView imgNoData, @NonNull ImageView imgOpenClose,
      @NonNull TextView inputOthername, @NonNull LinearLayout layoutOthername,
      @NonNull ImageView removeKeyword, @NonNull RelativeLayout searchBar,
      @NonNull EditText searchBarEdit, @NonNull ImageView searchJobIcon,
      @NonNull RelativeLayout titleBar, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleText, @NonNull TextView tvNoDataContent,
      @NonNull TextView tvNoDataTitle) {
    this.rootView = rootView;
    this.bottomBarSetSchool = bottomBarSetSchool;
    this.btnSetting = btnSetting;
    this.choseJobList = choseJobList;
    this.clNoData = clNoData;
    this.clearAllButton = clearAllButton;
    this.confirm = confirm;
    this.flexbox = flexbox;
    this.flexboxLayout = flexboxLayout;
    this.iconBack = iconBack;
    this.imgNoData = imgNoData;
    this.imgOpenClose = imgOpenClose;
    this.inputOthername = inputOthername;
    this.layoutOthername = layoutOthername;
    this.removeKeyword = removeKeyword;
    this.searchBar = searchBar;
    this.searchBarEdit = searchBarEdit;
    this.searchJobIcon = searchJobIcon;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.tvNoDataContent = tvNoDataContent;
    this.tvNoDataTitle = tvNoDataTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchJobPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-generated layout params and is attached
    // nowhere, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchJobPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false. The inflater can then build the root's layout
    // params from the parent without adding it, which leaves attaching to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.search_job_position, parent, false);
    // attachToParent true needs a non-null parent; with null, parent.addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchJobPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the view that was not
    // found. Falling past the block therefore always means failure, and a successful bind returns
    // from inside it.
    missingId: {
      // Lookup order decides which view gets reported. If both btn_setting and confirm are
      // missing, the break happens at btn_setting, so id names btn_setting.
      id = R.id.bottom_bar_set_school;
      // findChildViewById searches below rootView, so rootView's own id is never matched here. The
      // declared local type sets the expected class for the result.
      RelativeLayout bottomBarSetSchool = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSetSchool == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.chose_job_list;
      RecyclerView choseJobList = ViewBindings.findChildViewById(rootView, id);
      if (choseJobList == null) {
        break missingId;
      }

      id = R.id.clNoData;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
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

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      AppCompatImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.img_open_close;
      ImageView imgOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenClose == null) {
        break missingId;
      }

      id = R.id.input_othername;
      TextView inputOthername = ViewBindings.findChildViewById(rootView, id);
      if (inputOthername == null) {
        break missingId;
      }

      id = R.id.layout_othername;
      LinearLayout layoutOthername = ViewBindings.findChildViewById(rootView, id);
      if (layoutOthername == null) {
        break missingId;
      }

      id = R.id.remove_keyword;
      ImageView removeKeyword = ViewBindings.findChildViewById(rootView, id);
      if (removeKeyword == null) {
        break missingId;
      }

      id = R.id.search_bar;
      RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_bar_edit;
      EditText searchBarEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEdit == null) {
        break missingId;
      }

      id = R.id.search_job_icon;
      ImageView searchJobIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchJobIcon == null) {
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

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvNoDataContent;
      TextView tvNoDataContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataContent == null) {
        break missingId;
      }

      id = R.id.tvNoDataTitle;
      TextView tvNoDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTitle == null) {
        break missingId;
      }

      // The cast happens only after all 22 lookups succeed. A root that is not a RelativeLayout
      // therefore fails with ClassCastException here, not with the missing-view message.
      return new SearchJobPositionBinding((RelativeLayout) rootView, bottomBarSetSchool, btnSetting,
          choseJobList, clNoData, clearAllButton, confirm, flexbox, flexboxLayout, iconBack,
          imgNoData, imgOpenClose, inputOthername, layoutOthername, removeKeyword, searchBar,
          searchBarEdit, searchJobIcon, titleBar, titleLayout, titleText, tvNoDataContent,
          tvNoDataTitle);
    }
    // getResourceName gives the full package:type/entry name for the failing id, which makes the
    // message clearer than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
