/*
 * Binds one notice_company_detail_file_item row, whose RelativeLayout root doubles as
 * collectLayout, together with a filename TextView and an ImageView. inflate inflates the layout
 * and hands its root to bind. bind finds the two child views by id and builds the binding, or
 * builds a message naming the first missing id.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class NoticeCompanyDetailFileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * collectLayout refers to the same object as rootView, so getRoot() and collectLayout are
   * interchangeable.
   */
  @NonNull
  public final RelativeLayout collectLayout;

  @NonNull
  public final TextView itemFilename;

  @NonNull
  public final ImageView itemFilepic;

  private NoticeCompanyDetailFileItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout collectLayout, @NonNull TextView itemFilename,
      @NonNull ImageView itemFilepic) {
    this.rootView = rootView;
    this.collectLayout = collectLayout;
    this.itemFilename = itemFilename;
    this.itemFilepic = itemFilepic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeCompanyDetailFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeCompanyDetailFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row's own root comes back for bind and its cast. A parent,
    // such as a list container, still supplies layout params, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.notice_company_detail_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeCompanyDetailFileItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The root is cast directly instead of being looked up, because findChildViewById only
      // searches inside the root's children and never matches the root itself. The cast comes
      // first, so a non-RelativeLayout root throws ClassCastException before any id is checked.
      RelativeLayout collectLayout = (RelativeLayout) rootView;

      id = R.id.item_filename;
      TextView itemFilename = ViewBindings.findChildViewById(rootView, id);
      if (itemFilename == null) {
        break missingId;
      }

      id = R.id.item_filepic;
      ImageView itemFilepic = ViewBindings.findChildViewById(rootView, id);
      if (itemFilepic == null) {
        break missingId;
      }

      return new NoticeCompanyDetailFileItemBinding((RelativeLayout) rootView, collectLayout,
          itemFilename, itemFilepic);
    }
    // Only item_filename or item_filepic can reach here, whichever lookup failed first. If both
    // are missing, item_filename is named.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
