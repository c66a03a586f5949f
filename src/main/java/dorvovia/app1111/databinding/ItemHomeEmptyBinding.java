/*
 * Binds the three views of a layout with a LinearLayout root: a button, an image and a text view.
 * The inflate overloads build the view and pass it to bind, which finds each child by id and
 * returns an instance only when all three are present.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemHomeEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton searchNullBtn;

  @NonNull
  public final ImageView searchNullImg;

  @NonNull
  public final TextView searchNullText;

  /**
   * Only bind calls this, so every field it stores comes from a successful lookup.
   */
  private ItemHomeEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton searchNullBtn, @NonNull ImageView searchNullImg,
      @NonNull TextView searchNullText) {
    this.rootView = rootView;
    this.searchNullBtn = searchNullBtn;
    this.searchNullImg = searchNullImg;
    this.searchNullText = searchNullText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the attachToParent flag is honoured by the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEmptyBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so after a break it holds the id that was not found; for
    // example, if search_null_img is absent, id holds R.id.search_null_img and search_null_text is
    // never looked up.
    int id;
    missingId: {
      id = R.id.search_null_btn;
      AppCompatButton searchNullBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchNullBtn == null) {
        break missingId;
      }

      id = R.id.search_null_img;
      ImageView searchNullImg = ViewBindings.findChildViewById(rootView, id);
      if (searchNullImg == null) {
        break missingId;
      }

      id = R.id.search_null_text;
      TextView searchNullText = ViewBindings.findChildViewById(rootView, id);
      if (searchNullText == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout.
      return new ItemHomeEmptyBinding((LinearLayout) rootView, searchNullBtn, searchNullImg,
          searchNullText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
