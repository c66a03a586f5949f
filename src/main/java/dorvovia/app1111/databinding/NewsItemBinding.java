/*
 * Binds the news_item layout to a RelativeLayout root and six typed children. inflate builds the
 * tree from R.layout.news_item and hands the root to bind. bind checks each child ID in field
 * order and builds the binding only when all six are found; the first missing one is reported by
 * resource name through ProviderOptionsSupplier.fail.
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
import dorvovia.app1111.view.CustomView.CustomImageView;

import unnamed.ProviderOptionsSupplier;

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView infoNewsImage;

  /**
   * Found by lookup below the root, so it is a different view from rootView.
   */
  @NonNull
  public final RelativeLayout infoNewsLayout;

  @NonNull
  public final TextView infoNewsText;

  @NonNull
  public final TextView infoNewsValue;

  @NonNull
  public final TextView tvTag;

  /**
   * Typed as a plain View and named after its ID, view. bind checks only that it exists, so any
   * view class at that ID fits.
   */
  @NonNull
  public final View view;

  private NewsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView infoNewsImage, @NonNull RelativeLayout infoNewsLayout,
      @NonNull TextView infoNewsText, @NonNull TextView infoNewsValue, @NonNull TextView tvTag,
      @NonNull View view) {
    this.rootView = rootView;
    this.infoNewsImage = infoNewsImage;
    this.infoNewsLayout = infoNewsLayout;
    this.infoNewsText = infoNewsText;
    this.infoNewsValue = infoNewsValue;
    this.tvTag = tvTag;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout params; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_news_image;
      // The target type comes from the variable, so a view at this ID that is not a
      // CustomImageView throws ClassCastException rather than returning null.
      CustomImageView infoNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (infoNewsImage == null) {
        break missingId;
      }

      id = R.id.info_news_layout;
      RelativeLayout infoNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoNewsLayout == null) {
        break missingId;
      }

      id = R.id.info_news_text;
      TextView infoNewsText = ViewBindings.findChildViewById(rootView, id);
      if (infoNewsText == null) {
        break missingId;
      }

      id = R.id.info_news_value;
      TextView infoNewsValue = ViewBindings.findChildViewById(rootView, id);
      if (infoNewsValue == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups pass; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new NewsItemBinding((RelativeLayout) rootView, infoNewsImage, infoNewsLayout,
          infoNewsText, infoNewsValue, tvTag, view);
    }
    // If tvTag is absent, the four earlier lookups succeed, id stays at R.id.tvTag, and the
    // message ends in that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
