/*
 * Binds the youtube_fragment layout, a ConstraintLayout holding a close ImageView and a WebView,
 * to typed fields. inflate creates the tree, and bind checks that both children exist before it
 * builds the binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class YoutubeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeYoutube;

  @NonNull
  public final WebView webView;

  private YoutubeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeYoutube, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeYoutube = closeYoutube;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToParent false, so the addView below is the only
    // attachment, and the inflated view, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.youtube_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // close_youtube is checked before webView, so when both are absent the reported ID is
    // close_youtube.
    missingId: {
      id = R.id.close_youtube;
      ImageView closeYoutube = ViewBindings.findChildViewById(rootView, id);
      if (closeYoutube == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, or this cast fails.
      return new YoutubeFragmentBinding((ConstraintLayout) rootView, closeYoutube, webView);
    }
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
