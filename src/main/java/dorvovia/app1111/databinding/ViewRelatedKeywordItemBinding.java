/*
 * Binds the related-keyword item layout, which has a ConstraintLayout root, a keyword TextView and
 * a search icon ImageView. Callers either call inflate, which builds the view tree and passes it
 * to bind, or call bind on a tree they already have. The constructor is private, so bind is the
 * only way to get an instance.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewRelatedKeywordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView keyword;

  @NonNull
  public final ImageView searchIcon;

  private ViewRelatedKeywordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView keyword, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.keyword = keyword;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRelatedKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRelatedKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added afterwards, so parent supplies
    // layout parameters while attaching stays a separate step; passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_related_keyword_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRelatedKeywordItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so after a break id holds the first missing
    // view's id and the message names that view.
    missingId: {
      id = R.id.keyword;
      TextView keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      return new ViewRelatedKeywordItemBinding((ConstraintLayout) rootView, keyword, searchIcon);
    }
    // The numeric id becomes its resource name for the message handed to
    // ProviderOptionsSupplier.reportNull; if that call returns, bind yields null.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
