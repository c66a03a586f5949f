/*
 * Binds the item_work_info_news layout, a ConstraintLayout root with a news image plus content and
 * title texts. Both inflate overloads feed bind. bind either returns a binding with every child
 * found, or reports the first absent id and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemWorkInfoNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNews;

  @NonNull
  public final TextView tvNewsContent;

  @NonNull
  public final TextView tvNewsTitle;

  private ItemWorkInfoNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNews, @NonNull TextView tvNewsContent,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.imgNews = imgNews;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkInfoNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkInfoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, addView is then called
    // on it, so it must not be null in that case.
    View root = inflater.inflate(R.layout.item_work_info_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkInfoNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    // If imgNews exists but tvNewsContent does not, the block breaks with id set to
    // R.id.tvNewsContent and tvNewsTitle is never searched.
    missingId: {
      id = R.id.imgNews;
      AppCompatImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.tvNewsContent;
      TextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root; otherwise ClassCastException is thrown.
      return new ItemWorkInfoNewsBinding((ConstraintLayout) rootView, imgNews, tvNewsContent,
          tvNewsTitle);
    }
    // The reported text is the fixed prefix joined to the missing view's resource name; the method
    // then returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
