/*
 * Binds the resume detail item layout, which has no root view of its own. inflate puts the
 * layout's children straight into a caller-supplied parent, and bind looks them up under that
 * parent. The binding holds twelve children: a title row with icon and arrow, a content
 * LinearLayout with its arrow and constraint Group, a Barrier, a divider, incomplete-status text,
 * and a sync button card with its label. Because the root is the parent, getRoot returns the
 * caller's ViewGroup, not a view created here.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewResumeDetailItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView contentArrow;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView incompleteText;

  @NonNull
  public final CardView syncButton;

  @NonNull
  public final TextView syncButtonText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleArrow;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ConstraintLayout topLayout;

  private ViewResumeDetailItemBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull LinearLayout content, @NonNull ImageView contentArrow, @NonNull Group contentGroup,
      @NonNull View divider, @NonNull TextView incompleteText, @NonNull CardView syncButton,
      @NonNull TextView syncButtonText, @NonNull TextView title, @NonNull ImageView titleArrow,
      @NonNull ImageView titleIcon, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.content = content;
    this.contentArrow = contentArrow;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.incompleteText = incompleteText;
    this.syncButton = syncButton;
    this.syncButtonText = syncButtonText;
    this.title = title;
    this.titleArrow = titleArrow;
    this.titleIcon = titleIcon;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, there is no single-argument form and no attach flag. A parent is
   * required because inflation always attaches into it.
   */
  @NonNull
  public static ViewResumeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is reported to ProviderOptionsSupplier.reportNull with the text "parent" and
    // leads to a null result without inflating anything.
    if (parent == null) {
      ProviderOptionsSupplier.reportNull("parent");
      return null;
    }
    // The two-argument LayoutInflater.inflate attaches the inflated content to parent, so the
    // children already exist under parent when bind searches it.
    inflater.inflate(R.layout.view_resume_detail_item, parent);
    // Binding against parent rather than the inflate result is what makes parent the root. Calling
    // inflate twice on one parent adds a second set of children with the same ids.
    return bind(parent);
  }

  @NonNull
  public static ViewResumeDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in declaration order, and the first null breaks out with id still set. A
    // tree missing both title and top_layout therefore reports title.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_arrow;
      ImageView contentArrow = ViewBindings.findChildViewById(rootView, id);
      if (contentArrow == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.incomplete_text;
      TextView incompleteText = ViewBindings.findChildViewById(rootView, id);
      if (incompleteText == null) {
        break missingId;
      }

      id = R.id.sync_button;
      CardView syncButton = ViewBindings.findChildViewById(rootView, id);
      if (syncButton == null) {
        break missingId;
      }

      id = R.id.sync_button_text;
      TextView syncButtonText = ViewBindings.findChildViewById(rootView, id);
      if (syncButtonText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_arrow;
      ImageView titleArrow = ViewBindings.findChildViewById(rootView, id);
      if (titleArrow == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // No cast here: rootView is stored as given, so bind accepts any view that contains all
      // twelve ids.
      return new ViewResumeDetailItemBinding(rootView, barrier, content, contentArrow,
          contentGroup, divider, incompleteText, syncButton, syncButtonText, title, titleArrow,
          titleIcon, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
