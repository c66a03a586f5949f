/*
 * Binds the search_work view tree into one object whose final fields point at each required child
 * view, so callers reach them without repeated lookups. A caller either inflates the layout
 * through an inflate overload, which always ends in bind, or passes a root it already holds
 * straight to bind. bind looks up twenty-eight children by id in a fixed order and wraps the
 * keyword_layout child in its own ViewSearchKeywordBinding. It builds the object only once every
 * lookup has succeeded; otherwise it reports the first id that was not found. An instance holds
 * view references only and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.CircleImageView;

import unnamed.ProviderOptionsSupplier;

public final class SearchWorkBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the root it receives to
   * RelativeLayout, so a root of any other class fails with ClassCastException and no instance is
   * made.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChipGroup hotKeyKeywordChip;

  @NonNull
  public final View hotKeyLine;

  @NonNull
  public final TextView hotKeyword;

  @NonNull
  public final RelativeLayout hotListLayout;

  /**
   * Holds the nested binding for the included keyword_layout rather than the bare view, so that
   * layout's children are reached through this object's fields.
   */
  @NonNull
  public final ViewSearchKeywordBinding keywordLayout;

  @NonNull
  public final TextView moreJob;

  @NonNull
  public final LinearLayout moreJobLayout;

  @NonNull
  public final ImageView removeKeyword;

  @NonNull
  public final ImageView searchBarImg;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView searchButtonClear;

  @NonNull
  public final LinearLayout searchButtonLayout;

  @NonNull
  public final RelativeLayout searchCondition;

  @NonNull
  public final LinearLayout searchHistory;

  @NonNull
  public final RelativeLayout searchKeyword;

  @NonNull
  public final LinearLayout searchKeywordLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView workArea;

  /**
   * Typed as the app's CircleImageView, so the lookup in bind assigns straight to this type; a
   * view of another class under work_area_count would fail at that assignment with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView workAreaCount;

  @NonNull
  public final RelativeLayout workAreaLayout;

  @NonNull
  public final TextView workAreaText;

  @NonNull
  public final TextView workTime;

  @NonNull
  public final RelativeLayout workTimeLayout;

  @NonNull
  public final TextView workTimeText;

  @NonNull
  public final TextView workTreatment;

  @NonNull
  public final RelativeLayout workTreatmentLayout;

  @NonNull
  public final TextView workTreatmentText;

  /**
   * Private, so instances come only from bind, which null-checks every argument first; the
   * constructor itself stores them without checks.
   */
  private SearchWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull ChipGroup hotKeyKeywordChip, @NonNull View hotKeyLine, @NonNull TextView hotKeyword,
      @NonNull RelativeLayout hotListLayout, @NonNull ViewSearchKeywordBinding keywordLayout,
      @NonNull TextView moreJob, @NonNull LinearLayout moreJobLayout,
      @NonNull ImageView removeKeyword, @NonNull ImageView searchBarImg,
      @NonNull TextView searchButton, @NonNull TextView searchButtonClear,
      @NonNull LinearLayout searchButtonLayout, @NonNull RelativeLayout searchCondition,
      @NonNull LinearLayout searchHistory, @NonNull RelativeLayout searchKeyword,
      @NonNull LinearLayout searchKeywordLayout, @NonNull TextView searchText,
      @NonNull TextView tvHistory, @NonNull TextView workArea, @NonNull CircleImageView workAreaCount,
      @NonNull RelativeLayout workAreaLayout, @NonNull TextView workAreaText,
      @NonNull TextView workTime, @NonNull RelativeLayout workTimeLayout,
      @NonNull TextView workTimeText, @NonNull TextView workTreatment,
      @NonNull RelativeLayout workTreatmentLayout, @NonNull TextView workTreatmentText) {
    this.rootView = rootView;
    this.hotKeyKeywordChip = hotKeyKeywordChip;
    this.hotKeyLine = hotKeyLine;
    this.hotKeyword = hotKeyword;
    this.hotListLayout = hotListLayout;
    this.keywordLayout = keywordLayout;
    this.moreJob = moreJob;
    this.moreJobLayout = moreJobLayout;
    this.removeKeyword = removeKeyword;
    this.searchBarImg = searchBarImg;
    this.searchButton = searchButton;
    this.searchButtonClear = searchButtonClear;
    this.searchButtonLayout = searchButtonLayout;
    this.searchCondition = searchCondition;
    this.searchHistory = searchHistory;
    this.searchKeyword = searchKeyword;
    this.searchKeywordLayout = searchKeywordLayout;
    this.searchText = searchText;
    this.tvHistory = tvHistory;
    this.workArea = workArea;
    this.workAreaCount = workAreaCount;
    this.workAreaLayout = workAreaLayout;
    this.workAreaText = workAreaText;
    this.workTime = workTime;
    this.workTimeLayout = workTimeLayout;
    this.workTimeText = workTimeText;
    this.workTreatment = workTreatment;
    this.workTreatmentLayout = workTreatmentLayout;
    this.workTreatmentText = workTreatmentText;
  }

  /**
   * Returns the same view that bind received, so the caller can place the whole tree, for example
   * as an activity's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add getRoot() to a hierarchy
   * itself. With a null parent, LayoutInflater ignores the layout_* attributes on the root.
   */
  public static SearchWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent,
    // and bind needs the layout's own root. The parent, when given, still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.search_work, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a failed lookup still leaves the inflated view
    // attached to parent.
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry these ids, whether it was inflated here or elsewhere.
   * The local id always holds the id of the lookup in progress, so the failure path after the
   * block can name it.
   */
  public static SearchWorkBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in declaration order and the first break ends the block. If both
      // hot_key_keyword_chip and hot_keyword were absent, only hot_key_keyword_chip would be
      // reported.
      id = R.id.hot_key_keyword_chip;
      ChipGroup hotKeyKeywordChip = ViewBindings.findChildViewById(rootView, id);
      if (hotKeyKeywordChip == null) {
        break missingId;
      }

      id = R.id.hotKey_line;
      View hotKeyLine = ViewBindings.findChildViewById(rootView, id);
      if (hotKeyLine == null) {
        break missingId;
      }

      id = R.id.hot_keyword;
      TextView hotKeyword = ViewBindings.findChildViewById(rootView, id);
      if (hotKeyword == null) {
        break missingId;
      }

      id = R.id.hot_list_layout;
      RelativeLayout hotListLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotListLayout == null) {
        break missingId;
      }

      id = R.id.keyword_layout;
      // Fetched as a plain View because it is the root of an included layout; its contents are
      // left to the nested bind below.
      View keywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (keywordLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure raised inside the nested bind surfaces
      // ahead of a missing more_job or any later id.
      ViewSearchKeywordBinding binding_keywordLayout = ViewSearchKeywordBinding.bind(keywordLayout);

      id = R.id.more_job;
      TextView moreJob = ViewBindings.findChildViewById(rootView, id);
      if (moreJob == null) {
        break missingId;
      }

      id = R.id.more_job_layout;
      LinearLayout moreJobLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreJobLayout == null) {
        break missingId;
      }

      id = R.id.remove_keyword;
      ImageView removeKeyword = ViewBindings.findChildViewById(rootView, id);
      if (removeKeyword == null) {
        break missingId;
      }

      id = R.id.search_bar_img;
      ImageView searchBarImg = ViewBindings.findChildViewById(rootView, id);
      if (searchBarImg == null) {
        break missingId;
      }

      id = R.id.search_button;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_button_clear;
      TextView searchButtonClear = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonClear == null) {
        break missingId;
      }

      id = R.id.search_button_layout;
      LinearLayout searchButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonLayout == null) {
        break missingId;
      }

      id = R.id.search_condition;
      RelativeLayout searchCondition = ViewBindings.findChildViewById(rootView, id);
      if (searchCondition == null) {
        break missingId;
      }

      id = R.id.search_history;
      LinearLayout searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.search_keyword;
      RelativeLayout searchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyword == null) {
        break missingId;
      }

      id = R.id.search_keyword_layout;
      LinearLayout searchKeywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordLayout == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.work_area;
      TextView workArea = ViewBindings.findChildViewById(rootView, id);
      if (workArea == null) {
        break missingId;
      }

      id = R.id.work_area_count;
      CircleImageView workAreaCount = ViewBindings.findChildViewById(rootView, id);
      if (workAreaCount == null) {
        break missingId;
      }

      id = R.id.work_area_layout;
      RelativeLayout workAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (workAreaLayout == null) {
        break missingId;
      }

      id = R.id.work_area_text;
      TextView workAreaText = ViewBindings.findChildViewById(rootView, id);
      if (workAreaText == null) {
        break missingId;
      }

      id = R.id.work_time;
      TextView workTime = ViewBindings.findChildViewById(rootView, id);
      if (workTime == null) {
        break missingId;
      }

      id = R.id.work_time_layout;
      RelativeLayout workTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (workTimeLayout == null) {
        break missingId;
      }

      id = R.id.work_time_text;
      TextView workTimeText = ViewBindings.findChildViewById(rootView, id);
      if (workTimeText == null) {
        break missingId;
      }

      id = R.id.work_treatment;
      TextView workTreatment = ViewBindings.findChildViewById(rootView, id);
      if (workTreatment == null) {
        break missingId;
      }

      id = R.id.work_treatment_layout;
      RelativeLayout workTreatmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (workTreatmentLayout == null) {
        break missingId;
      }

      id = R.id.work_treatment_text;
      TextView workTreatmentText = ViewBindings.findChildViewById(rootView, id);
      if (workTreatmentText == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null. The root cast happens here,
      // after the lookups, so a missing child is reported before a wrong root type would be.
      return new SearchWorkBinding((RelativeLayout) rootView, hotKeyKeywordChip, hotKeyLine,
          hotKeyword, hotListLayout, binding_keywordLayout, moreJob, moreJobLayout, removeKeyword,
          searchBarImg, searchButton, searchButtonClear, searchButtonLayout, searchCondition,
          searchHistory, searchKeyword, searchKeywordLayout, searchText, tvHistory, workArea,
          workAreaCount, workAreaLayout, workAreaText, workTime, workTimeLayout, workTimeText,
          workTreatment, workTreatmentLayout, workTreatmentText);
    }
    // The block is left only through a break, with id set to the missing view. getResourceName
    // turns that id into a package:id/name string, so if search_button is absent the message ends
    // in id/search_button. The message is handed to ProviderOptionsSupplier.throwNullPointer.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Reached only if throwNullPointer returns, in which case the caller receives null instead of
    // a binding.
    return null;
  }
}
