/*
 * Binds a home search screen in a ConstraintLayout. It holds a bottom area, cancel and
 * record-check buttons, a chip group and header for keyword records, a ConstraintLayout Group, a
 * RecyclerView for related keywords, a nested search bar with its own
 * ViewPartTimeHomeSearchBarBinding, and a toolbar. inflate produces the root detached, attaches it
 * when asked and then binds it. bind walks nine IDs in order, binds the nested bar on the way, and
 * returns a binding only when every one is found. The first missing ID is reported by name and
 * null is returned.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewHomeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView checkSearchKeywordRecordButton;

  @NonNull
  public final ChipGroup keywordRecordChipGroup;

  @NonNull
  public final TextView keywordRecordHeader;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references. It is
   * looked up by ID like any other child.
   */
  @NonNull
  public final Group keywordViewGroup;

  @NonNull
  public final RecyclerView relatedKeywordRecyclerView;

  /**
   * Nested binding for the included search bar, so its children are reached through this field
   * rather than through this class.
   */
  @NonNull
  public final ViewPartTimeHomeSearchBarBinding searchBar;

  @NonNull
  public final LinearLayout searchKeywordRecordToolbar;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent and no attach.
   */
  public static ViewHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private ViewHomeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView cancelButton,
      @NonNull TextView checkSearchKeywordRecordButton,
      @NonNull ChipGroup keywordRecordChipGroup, @NonNull TextView keywordRecordHeader,
      @NonNull Group keywordViewGroup, @NonNull RecyclerView relatedKeywordRecyclerView,
      @NonNull ViewPartTimeHomeSearchBarBinding searchBar,
      @NonNull LinearLayout searchKeywordRecordToolbar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.checkSearchKeywordRecordButton = checkSearchKeywordRecordButton;
    this.keywordRecordChipGroup = keywordRecordChipGroup;
    this.keywordRecordHeader = keywordRecordHeader;
    this.keywordViewGroup = keywordViewGroup;
    this.relatedKeywordRecyclerView = relatedKeywordRecyclerView;
    this.searchBar = searchBar;
    this.searchKeywordRecordToolbar = searchKeywordRecordToolbar;
  }

  /**
   * Lookups run in this fixed order, and id is reassigned before each one, so a break names the
   * failing ID. For example, if the chip group is absent, bottom_layout, cancel_button and
   * check_search_keyword_record_button were already found, and keyword_record_chip_group is the ID
   * reported.
   */
  public static ViewHomeSearchBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(view, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(view, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.check_search_keyword_record_button;
      TextView checkSearchKeywordRecordButton = ViewBindings.findChildViewById(view, id);
      if (checkSearchKeywordRecordButton == null) {
        break missingId;
      }

      id = R.id.keyword_record_chip_group;
      ChipGroup keywordRecordChipGroup = ViewBindings.findChildViewById(view, id);
      if (keywordRecordChipGroup == null) {
        break missingId;
      }

      id = R.id.keyword_record_header;
      TextView keywordRecordHeader = ViewBindings.findChildViewById(view, id);
      if (keywordRecordHeader == null) {
        break missingId;
      }

      id = R.id.keyword_view_group;
      Group keywordViewGroup = ViewBindings.findChildViewById(view, id);
      if (keywordViewGroup == null) {
        break missingId;
      }

      id = R.id.related_keyword_recycler_view;
      RecyclerView relatedKeywordRecyclerView = ViewBindings.findChildViewById(view, id);
      if (relatedKeywordRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // Fetched as a plain View because it is an included layout. Its own children are bound next
      // by ViewPartTimeHomeSearchBarBinding.bind.
      View searchBar = ViewBindings.findChildViewById(view, id);
      if (searchBar == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup, so it happens even when the toolbar later
      // turns out to be missing and null is returned.
      ViewPartTimeHomeSearchBarBinding binding_searchBar = ViewPartTimeHomeSearchBarBinding.bind(searchBar);

      id = R.id.search_keyword_record_toolbar;
      LinearLayout searchKeywordRecordToolbar = ViewBindings.findChildViewById(view, id);
      if (searchKeywordRecordToolbar == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point. The root is cast to ConstraintLayout to
      // match getRoot.
      return new ViewHomeSearchBinding((ConstraintLayout) view, bottomLayout, cancelButton,
          checkSearchKeywordRecordButton, keywordRecordChipGroup, keywordRecordHeader,
          keywordViewGroup, relatedKeywordRecyclerView, binding_searchBar,
          searchKeywordRecordToolbar);
    }
    // Converts the failing int ID into its resource name for the report, then returns null to the
    // caller.
    String missingId = view.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static ViewHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params but is not attached during inflation. addView runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
