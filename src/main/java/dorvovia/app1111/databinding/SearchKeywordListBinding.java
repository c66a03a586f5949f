package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Binding for the search_keyword_list layout, whose LinearLayout root holds one required TextView.
 * inflate always passes the root to bind, which builds the binding only if record_item_text is
 * present.
 */
public final class SearchKeywordListBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView recordItemText;

  private SearchKeywordListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recordItemText) {
    this.rootView = rootView;
    this.recordItemText = recordItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchKeywordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchKeywordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_keyword_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchKeywordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With one lookup, breaking out of this block can only mean record_item_text is missing, so id
    // always names that view on the failure path.
    missingId: {
      id = R.id.record_item_text;
      TextView recordItemText = ViewBindings.findChildViewById(rootView, id);
      if (recordItemText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after the text view was found.
      return new SearchKeywordListBinding((LinearLayout) rootView, recordItemText);
    }
    // The missing id's resource name goes into the message passed to ProviderOptionsSupplier.fail.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
