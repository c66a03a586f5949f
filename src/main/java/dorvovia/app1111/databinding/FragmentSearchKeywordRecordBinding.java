/*
 * Binds the fragment_search_keyword_record layout, whose root is a LinearLayout, into final typed
 * references to thirteen children, among them a RecyclerView and a ConstraintLayout. The inflate
 * overloads inflate the layout and hand its root to bind. bind looks up each child by ID in
 * declaration order and builds an instance only when all are found. Otherwise it reports the
 * resource name of the first missing ID through ProviderOptionsSupplier.reportError and returns
 * null. The object holds nothing beyond these references, which never change after construction.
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

/**
 * There is no nested binding here, so every public field is a direct view found under the root,
 * and a non-null instance always has all thirteen filled.
 */
public final class FragmentSearchKeywordRecordBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout because bind casts it to that type.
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
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchRecordClear;

  @NonNull
  public final LinearLayout searchRecordLayout;

  @NonNull
  public final TextView titleName;

  /**
   * Only bind calls this, after it has confirmed that every argument is non-null.
   */
  private FragmentSearchKeywordRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearKeyword, @NonNull ImageView icBack, @NonNull TextView keywordRecord,
      @NonNull ConstraintLayout layoutTitleBar, @NonNull LinearLayout noDataLayout,
      @NonNull ImageView noticeNodataImg, @NonNull TextView noticeNodataText,
      @NonNull TextView recordCount, @NonNull LinearLayout recordTitleLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchRecordClear,
      @NonNull LinearLayout searchRecordLayout, @NonNull TextView titleName) {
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
    this.recyclerView = recyclerView;
    this.searchRecordClear = searchRecordClear;
    this.searchRecordLayout = searchRecordLayout;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: no parent supplies layout params, and the root is not added anywhere.
   */
  public static FragmentSearchKeywordRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSearchKeywordRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent. The root
    // is added afterward when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_search_keyword_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be this layout's LinearLayout root, or the final cast throws. A missing child
   * yields null rather than an exception, so callers must check the result.
   */
  public static FragmentSearchKeywordRecordBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it names the view that failed.
    int id;
    missingId: {
      id = R.id.clear_keyword;
      // Lookups search only the root's descendants and stop at the first miss. For example, if
      // ic_back is absent, the eleven lookups after it never run and ic_back is the name reported.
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

      id = R.id.recycler_view;
      // The element with this ID must be a RecyclerView or a subclass, or the typed assignment
      // throws a ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. Several TextView, ImageView and
      // LinearLayout arguments share a type, so a swap would compile and bind the wrong views.
      return new FragmentSearchKeywordRecordBinding((LinearLayout) rootView, clearKeyword, icBack,
          keywordRecord, layoutTitleBar, noDataLayout, noticeNodataImg, noticeNodataText,
          recordCount, recordTitleLayout, recyclerView, searchRecordClear, searchRecordLayout,
          titleName);
    }
    // getResourceName returns the package:type/entry form, so the message ends in :id/ followed by
    // the missing layout ID, such as :id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Callers, including both inflate overloads, receive null whenever any required view is
    // missing.
    return null;
  }
}
