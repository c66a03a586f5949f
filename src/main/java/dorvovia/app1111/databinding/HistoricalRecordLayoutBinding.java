/*
 * Holds typed references to the views of historical_record_layout, whose root is a LinearLayout.
 * The inflate overloads inflate that layout and pass the root to bind. bind resolves thirteen
 * required children in a fixed order and builds the instance only if none is missing. Otherwise it
 * builds a message from the first absent id. The resulting binding is immutable, so it gives the
 * caller direct field access to the title bar, the record list and the no-data views without
 * further lookups.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class HistoricalRecordLayoutBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as a LinearLayout, the class bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearKeyword;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView keywordRecord;

  @NonNull
  public final ConstraintLayout layoutTitleBar;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final ImageView noticeNodataImg;

  @NonNull
  public final TextView noticeNodataText;

  @NonNull
  public final TextView recordCount;

  @NonNull
  public final LinearLayout recordTitleLayout;

  @NonNull
  public final LinearLayout searchRecordClear;

  @NonNull
  public final LinearLayout searchRecordLayout;

  @NonNull
  public final RecyclerView searchRecordRecycle;

  @NonNull
  public final TextView titleName;

  /**
   * Reachable only through bind, so each argument has been found and is non-null when stored.
   */
  private HistoricalRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearKeyword, @NonNull ImageView icBack, @NonNull TextView keywordRecord,
      @NonNull ConstraintLayout layoutTitleBar, @NonNull LinearLayout noDataLayout,
      @NonNull ImageView noticeNodataImg, @NonNull TextView noticeNodataText,
      @NonNull TextView recordCount, @NonNull LinearLayout recordTitleLayout,
      @NonNull LinearLayout searchRecordClear, @NonNull LinearLayout searchRecordLayout,
      @NonNull RecyclerView searchRecordRecycle, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.clearKeyword = clearKeyword;
    this.icBack = icBack;
    this.keywordRecord = keywordRecord;
    this.layoutTitleBar = layoutTitleBar;
    this.noDataLayout = noDataLayout;
    this.noticeNodataImg = noticeNodataImg;
    this.noticeNodataText = noticeNodataText;
    this.recordCount = recordCount;
    this.recordTitleLayout = recordTitleLayout;
    this.searchRecordClear = searchRecordClear;
    this.searchRecordLayout = searchRecordLayout;
    this.searchRecordRecycle = searchRecordRecycle;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoricalRecordLayoutBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the failure path still knows which lookup produced null.
    int id;
    missingId: {
      // Ids are snake_case resources while fields are camelCase; a renamed id in the XML makes
      // this lookup return null and take the failure path.
      id = R.id.clear_keyword;
      TextView clearKeyword = ViewBindings.findChildViewById(rootView, id);
      if (clearKeyword == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.keyword_record;
      TextView keywordRecord = ViewBindings.findChildViewById(rootView, id);
      if (keywordRecord == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      ConstraintLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      // The generic lookup casts to the assigned type, so a no_data_layout that is not a
      // LinearLayout throws ClassCastException here rather than breaking.
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.notice_nodata_img;
      ImageView noticeNodataImg = ViewBindings.findChildViewById(rootView, id);
      if (noticeNodataImg == null) {
        break missingId;
      }

      id = R.id.notice_nodata_text;
      TextView noticeNodataText = ViewBindings.findChildViewById(rootView, id);
      if (noticeNodataText == null) {
        break missingId;
      }

      id = R.id.record_count;
      TextView recordCount = ViewBindings.findChildViewById(rootView, id);
      if (recordCount == null) {
        break missingId;
      }

      id = R.id.record_title_layout;
      LinearLayout recordTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordTitleLayout == null) {
        break missingId;
      }

      id = R.id.search_record_clear;
      LinearLayout searchRecordClear = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordClear == null) {
        break missingId;
      }

      id = R.id.search_record_layout;
      LinearLayout searchRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordLayout == null) {
        break missingId;
      }

      id = R.id.search_record_recycle;
      // The assigned type must match the XML class, so a search_record_recycle that is not a
      // RecyclerView fails with a cast error at this line.
      RecyclerView searchRecordRecycle = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordRecycle == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the root cast requires the layout's root element to be a
      // LinearLayout.
      return new HistoricalRecordLayoutBinding((LinearLayout) rootView, clearKeyword, icBack,
          keywordRecord, layoutTitleBar, noDataLayout, noticeNodataImg, noticeNodataText,
          recordCount, recordTitleLayout, searchRecordClear, searchRecordLayout, searchRecordRecycle,
          titleName);
    }
    // Reached only by a break. Since lookups stop at the first null, the message names one id, for
    // example the one for record_count if that child was missing.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Supplies a return value on this path; callers receive it only if the call above returns
    // normally.
    return null;
  }

  @NonNull
  public static HistoricalRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the returned root free for the caller to
    // add anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoricalRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs, instead
    // of parent.
    View root = inflater.inflate(R.layout.historical_record_layout, parent, false);
    if (attachToParent) {
      // Attached by hand after inflating; a true flag with a null parent fails at this call.
      parent.addView(root);
    }
    // bind runs on every path, so a layout missing any required child fails before the caller gets
    // a binding.
    return bind(root);
  }
}
