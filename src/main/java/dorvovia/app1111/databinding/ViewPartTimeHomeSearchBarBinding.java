/*
 * Binds the view_part_time_home_search_bar layout, a LinearLayout root holding two ImageViews and
 * an EditText. Both inflate overloads end in bind, which finds clear_button, search_bar_img and
 * search_text in that order. The binding is built only when all three exist. The first one not
 * found stops the lookups and is reported by resource name.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewPartTimeHomeSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView searchBarImg;

  @NonNull
  public final EditText searchText;

  private ViewPartTimeHomeSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearButton, @NonNull ImageView searchBarImg,
      @NonNull EditText searchText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.searchBarImg = searchBarImg;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartTimeHomeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartTimeHomeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false gives the root layout params suited to parent without
    // attaching it. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_part_time_home_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartTimeHomeSearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.search_bar_img;
      ImageView searchBarImg = ViewBindings.findChildViewById(rootView, id);
      if (searchBarImg == null) {
        break missingId;
      }

      id = R.id.search_text;
      // search_text is looked up last, so it is reported only when both image views were found
      // first.
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException after all three lookups succeed.
      return new ViewPartTimeHomeSearchBarBinding((LinearLayout) rootView, clearButton,
          searchBarImg, searchText);
    }
    // Example: if search_bar_img is absent, clear_button was found, id holds R.id.search_bar_img,
    // and the message ends with a name of the form package:id/search_bar_img.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
