/*
 * Gives typed access to the views of the voice_search_layout_new layout. inflate builds the view
 * tree and passes its root to bind, which looks up six required child views by id. Only if all six
 * are found does bind wrap them, with the LinearLayout root, in a binding whose fields are final
 * and resolved once. If any required view is absent, bind reports the first missing id and returns
 * null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class VoiceSearchLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animationLoad;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout speechLinearLayout;

  private VoiceSearchLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animationLoad, @NonNull ImageView cancelButton,
      @NonNull LinearLayout loadLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull ScrollView scrollView, @NonNull LinearLayout speechLinearLayout) {
    this.rootView = rootView;
    this.animationLoad = animationLoad;
    this.cancelButton = cancelButton;
    this.loadLayout = loadLayout;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.speechLinearLayout = speechLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceSearchLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceSearchLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent only supplies LayoutParams, and any attaching is done by addView below,
    // so bind still receives the right root.
    View root = inflater.inflate(R.layout.voice_search_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceSearchLayoutNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup runs in field order and sets id before searching, so on break id names the first
    // absent view. For example, if animation_load is found but cancel_button is not, the error
    // names cancel_button and the later views are never checked.
    missingId: {
      id = R.id.animation_load;
      ImageView animationLoad = ViewBindings.findChildViewById(rootView, id);
      if (animationLoad == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.load_layout;
      LinearLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.speech_linear_layout;
      LinearLayout speechLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (speechLinearLayout == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new VoiceSearchLayoutNewBinding((LinearLayout) rootView, animationLoad, cancelButton,
          loadLayout, relativeLayout, scrollView, speechLinearLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the report is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
