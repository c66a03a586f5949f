/*
 * Holds references to the views of resume_download_fragment: a title bar with a back image, and a
 * bottom bar with a checkbox and a delete-button label. inflate builds the tree and hands its root
 * to bind. bind looks up the five IDs in a fixed order and returns a binding only when all of them
 * exist. Otherwise it reports the first absent ID and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ResumeDownloadFragmentBinding implements ViewBinding {
  /**
   * The root RelativeLayout, which getRoot returns for attaching the layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView deleteButtonText;

  @NonNull
  public final RelativeLayout resumeTitleBar;

  /**
   * Typed as a plain ImageView, so the view under title_back here only needs to be an ImageView
   * subclass.
   */
  @NonNull
  public final ImageView titleBack;

  /**
   * The constructor is private, so the only path to an instance is bind after every view has been
   * found.
   */
  private ResumeDownloadFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull CheckBox checkBox,
      @NonNull TextView deleteButtonText, @NonNull RelativeLayout resumeTitleBar,
      @NonNull ImageView titleBack) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.checkBox = checkBox;
    this.deleteButtonText = deleteButtonText;
    this.resumeTitleBar = resumeTitleBar;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns this layout's root because attachToRoot is false. Any parent passed is used
    // only for layout params until addView below.
    View root = inflater.inflate(R.layout.resume_download_fragment, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeDownloadFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the ID that was not found.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      // Lookups run from bottom_bar through title_back, and the first one missing ends the search.
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.delete_button_text;
      TextView deleteButtonText = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonText == null) {
        break missingId;
      }

      id = R.id.resume_title_bar;
      RelativeLayout resumeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (resumeTitleBar == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so another root class throws ClassCastException.
      return new ResumeDownloadFragmentBinding((RelativeLayout) rootView, bottomBar, checkBox,
          deleteButtonText, resumeTitleBar, titleBack);
    }
    // Example: if both check_box and title_back are absent, id stops at R.id.check_box and only
    // that view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
