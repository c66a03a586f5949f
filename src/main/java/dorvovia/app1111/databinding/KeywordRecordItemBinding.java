/*
 * Binds the keyword_record_item layout, a RelativeLayout holding a delete button, a title, a
 * search icon, a time label and an inner report layout. inflate builds the item and passes its
 * root to bind, which looks up five child ids in order and stops at the first missing one.
 * mainlayout needs no lookup because it is the root itself.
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

import unnamed.ProviderOptionsSupplier;

public final class KeywordRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView itemTitle;

  /**
   * The same object as rootView and getRoot(), so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final RelativeLayout mainlayout;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final TextView timeTitle;

  private KeywordRecordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteButton, @NonNull TextView itemTitle,
      @NonNull RelativeLayout mainlayout, @NonNull LinearLayout reportLayout,
      @NonNull AppCompatImageView searchIcon, @NonNull TextView timeTitle) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.itemTitle = itemTitle;
    this.mainlayout = mainlayout;
    this.reportLayout = reportLayout;
    this.searchIcon = searchIcon;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeywordRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeywordRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields LayoutParams suited to that parent without
    // attaching it; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.keyword_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeywordRecordItemBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, after a break, it names the id whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root view itself serves as the main layout.
      RelativeLayout mainlayout = (RelativeLayout) rootView;

      // The mainlayout step assigns no id, so a failure from here on is reported by the id set
      // just before the failing lookup, such as report_layout.
      id = R.id.report_layout;
      LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout both here and earlier for mainlayout, so a root of
      // another type throws at that earlier cast, before report_layout is looked up.
      return new KeywordRecordItemBinding((RelativeLayout) rootView, deleteButton, itemTitle,
          mainlayout, reportLayout, searchIcon, timeTitle);
    }
    // Reached only by break; getResourceName maps the stored id to its package:type/name string,
    // and the message is passed to ProviderOptionsSupplier.fail.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
