/*
 * Binds the searchbar_keyword_list layout, a RelativeLayout root holding one required text view.
 * Callers either use an inflate overload, which inflates without attaching, optionally adds the
 * root to the parent and then binds, or they call bind on a root they already hold.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class SearchbarKeywordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child this binding checks; any other views in the layout are reachable only through
   * getRoot.
   */
  @NonNull
  public final TextView recordItemText;

  private SearchbarKeywordListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView recordItemText) {
    this.rootView = rootView;
    this.recordItemText = recordItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SearchbarKeywordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchbarKeywordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.searchbar_keyword_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchbarKeywordListBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.record_item_text;
      TextView recordItemText = ViewBindings.findChildViewById(rootView, id);
      if (recordItemText == null) {
        break missingId;
      }

      // The root is cast only after record_item_text was found, so a missing text view is reported
      // even if the root type is also wrong.
      return new SearchbarKeywordListBinding((RelativeLayout) rootView, recordItemText);
    }
    // The message names record_item_text, the only id this bind checks, in package:id/name form.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
