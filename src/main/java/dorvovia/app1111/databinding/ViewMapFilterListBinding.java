/*
 * Binds the filter panel used on the map screen: a keyword search row, three selector rows with
 * their value texts, a distance seek bar with its labels, and a search button. It is used on its
 * own through inflate and also, on an included view, by ViewMapFilterBinding.bind. In both cases
 * bind checks fifteen child IDs in a fixed order and constructs the binding only after all are
 * found. It reports the first missing one by resource name.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * ViewBinding implementation for R.layout.view_map_filter_list.
 */
public final class ViewMapFilterListBinding implements ViewBinding {
  /**
   * Set from the view given to bind; when this binding is created by ViewMapFilterBinding, it is
   * the included map_filter_list view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dutyText;

  @NonNull
  public final AppCompatButton filterSearch;

  @NonNull
  public final LinearLayout jobNatureBtn;

  @NonNull
  public final LinearLayout jobTypeBtn;

  @NonNull
  public final TextView mapDistance;

  @NonNull
  public final TextView mapDistanceText;

  /**
   * Exposed directly, so distance changes are read from the seek bar by whoever registers a
   * listener on this field.
   */
  @NonNull
  public final SeekBar mapFilterSeekbar;

  @NonNull
  public final LinearLayout mapFirstSel;

  @NonNull
  public final RelativeLayout mapSeekbarLayout;

  @NonNull
  public final TextView natureText;

  @NonNull
  public final ImageView searchBarImg;

  @NonNull
  public final RelativeLayout searchKeyword;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final LinearLayout tradeBtn;

  @NonNull
  public final TextView tradeText;

  private ViewMapFilterListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dutyText,
      @NonNull AppCompatButton filterSearch, @NonNull LinearLayout jobNatureBtn,
      @NonNull LinearLayout jobTypeBtn, @NonNull TextView mapDistance,
      @NonNull TextView mapDistanceText, @NonNull SeekBar mapFilterSeekbar,
      @NonNull LinearLayout mapFirstSel, @NonNull RelativeLayout mapSeekbarLayout,
      @NonNull TextView natureText, @NonNull ImageView searchBarImg,
      @NonNull RelativeLayout searchKeyword, @NonNull TextView searchText,
      @NonNull LinearLayout tradeBtn, @NonNull TextView tradeText) {
    this.rootView = rootView;
    this.dutyText = dutyText;
    this.filterSearch = filterSearch;
    this.jobNatureBtn = jobNatureBtn;
    this.jobTypeBtn = jobTypeBtn;
    this.mapDistance = mapDistance;
    this.mapDistanceText = mapDistanceText;
    this.mapFilterSeekbar = mapFilterSeekbar;
    this.mapFirstSel = mapFirstSel;
    this.mapSeekbarLayout = mapSeekbarLayout;
    this.natureText = natureText;
    this.searchBarImg = searchBarImg;
    this.searchKeyword = searchKeyword;
    this.searchText = searchText;
    this.tradeBtn = tradeBtn;
    this.tradeText = tradeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_map_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapFilterListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so once the block is left early it identifies the child that could
    // not be found.
    int id;
    // Fifteen lookups run in order, and each null breaks out at once. For example, if
    // map_filter_seekbar is missing, id stays at that value, and map_first_sel through trade_text
    // are skipped.
    missingId: {
      id = R.id.duty_text;
      TextView dutyText = ViewBindings.findChildViewById(rootView, id);
      if (dutyText == null) {
        break missingId;
      }

      id = R.id.filter_search;
      // Typed as AppCompatButton, so a different widget class under this ID fails with a
      // ClassCastException rather than the missing-ID report.
      AppCompatButton filterSearch = ViewBindings.findChildViewById(rootView, id);
      if (filterSearch == null) {
        break missingId;
      }

      id = R.id.jobNature_btn;
      LinearLayout jobNatureBtn = ViewBindings.findChildViewById(rootView, id);
      if (jobNatureBtn == null) {
        break missingId;
      }

      id = R.id.jobType_btn;
      LinearLayout jobTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (jobTypeBtn == null) {
        break missingId;
      }

      id = R.id.map_distance;
      TextView mapDistance = ViewBindings.findChildViewById(rootView, id);
      if (mapDistance == null) {
        break missingId;
      }

      id = R.id.map_distance_text;
      TextView mapDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (mapDistanceText == null) {
        break missingId;
      }

      id = R.id.map_filter_seekbar;
      SeekBar mapFilterSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterSeekbar == null) {
        break missingId;
      }

      id = R.id.map_first_sel;
      LinearLayout mapFirstSel = ViewBindings.findChildViewById(rootView, id);
      if (mapFirstSel == null) {
        break missingId;
      }

      id = R.id.map_seekbar_layout;
      RelativeLayout mapSeekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapSeekbarLayout == null) {
        break missingId;
      }

      id = R.id.nature_text;
      TextView natureText = ViewBindings.findChildViewById(rootView, id);
      if (natureText == null) {
        break missingId;
      }

      id = R.id.search_bar_img;
      ImageView searchBarImg = ViewBindings.findChildViewById(rootView, id);
      if (searchBarImg == null) {
        break missingId;
      }

      id = R.id.search_keyword;
      RelativeLayout searchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyword == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.trade_btn;
      LinearLayout tradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tradeBtn == null) {
        break missingId;
      }

      id = R.id.trade_text;
      TextView tradeText = ViewBindings.findChildViewById(rootView, id);
      if (tradeText == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast then requires the root itself to be a
      // ConstraintLayout, which also applies to the view ViewMapFilterBinding passes in.
      return new ViewMapFilterListBinding((ConstraintLayout) rootView, dutyText, filterSearch,
          jobNatureBtn, jobTypeBtn, mapDistance, mapDistanceText, mapFilterSeekbar, mapFirstSel,
          mapSeekbarLayout, natureText, searchBarImg, searchKeyword, searchText, tradeBtn,
          tradeText);
    }
    // The resource name of the failed ID forms the message, so a layout change that drops or
    // renames one of these IDs shows up with that name.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if the helper call returns instead of ending the method, and it hands the
    // caller null.
    return null;
  }
}
