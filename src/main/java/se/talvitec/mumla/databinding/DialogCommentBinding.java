/*
 * Binds dialog_comment, a LinearLayout root containing a TabHost, two LinearLayout tab pages, a
 * WebView and an EditText. inflate() builds the view tree, and bind() looks up seven required
 * children before constructing the binding. Two of these, the tab strip and the content frame, use
 * framework ids. The first missing child stops bind() and is reported by id through
 * ProviderOptionsSupplier.throwNullPointer.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final LinearLayout commentTabEdit;

  @NonNull
  public final LinearLayout commentTabView;

  @NonNull
  public final TabHost commentTabhost;

  @NonNull
  public final WebView commentView;

  /**
   * TabHost expects its tab strip and content frame under the framework ids android.R.id.tabs and
   * android.R.id.tabcontent. That is why these two fields are looked up with android.R ids rather
   * than the app's R.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  /**
   * Private; bind() supplies all seven children, in the fields' alphabetical order, after checking
   * each for null.
   */
  private DialogCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText commentEdit,
      @NonNull LinearLayout commentTabEdit, @NonNull LinearLayout commentTabView,
      @NonNull TabHost commentTabhost, @NonNull WebView commentView,
      @NonNull FrameLayout tabcontent, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.commentEdit = commentEdit;
    this.commentTabEdit = commentTabEdit;
    this.commentTabView = commentTabView;
    this.commentTabhost = commentTabhost;
    this.commentView = commentView;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation, so root, the LinearLayout, is what bind() receives.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_edit;
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.comment_tab_edit;
      LinearLayout commentTabEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentTabEdit == null) {
        break missingId;
      }

      id = R.id.comment_tab_view;
      LinearLayout commentTabView = ViewBindings.findChildViewById(rootView, id);
      if (commentTabView == null) {
        break missingId;
      }

      id = R.id.comment_tabhost;
      TabHost commentTabhost = ViewBindings.findChildViewById(rootView, id);
      if (commentTabhost == null) {
        break missingId;
      }

      id = R.id.comment_view;
      // The assignment requires the view under comment_view to be a WebView; any other class
      // throws ClassCastException before the null check.
      WebView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      // Framework ids resolve through android.R, so getResourceName reports them under the android
      // package. For example, a missing tabcontent produces a message ending in
      // android:id/tabcontent.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogCommentBinding((LinearLayout) rootView, commentEdit, commentTabEdit,
          commentTabView, commentTabhost, commentView, tabcontent, tabs);
    }
    // id is whichever of the seven lookups first returned null.
    ProviderOptionsSupplier.throwNullPointer(
              "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
