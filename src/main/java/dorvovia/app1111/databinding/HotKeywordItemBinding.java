/*
 * Wraps the hot_keyword_item layout, a RelativeLayout root holding one TextView, in a typed
 * holder. Callers either inflate the layout through inflate, which always ends in bind, or pass an
 * existing view to bind. bind finds the TextView by ID once and stores it, so later code reads the
 * field instead of searching the view tree again.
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

public final class HotKeywordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hotKeyword;

  private HotKeywordItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView hotKeyword) {
    this.rootView = rootView;
    this.hotKeyword = hotKeyword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so its LayoutParams apply to the new root, and attaching is done by
   * hand when asked. attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static HotKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hot_keyword_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotKeywordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hot_keyword;
      TextView hotKeyword = ViewBindings.findChildViewById(rootView, id);
      if (hotKeyword == null) {
        break missingId;
      }

      return new HotKeywordItemBinding((RelativeLayout) rootView, hotKeyword);
    }
    // Reached only when the TextView is absent; the numeric id is turned into its resource name
    // for the message handed to ProviderOptionsSupplier.fail.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
