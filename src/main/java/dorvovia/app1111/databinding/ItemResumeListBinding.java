/*
 * Binds the item_resume_list layout, whose root is a LinearLayout, to typed references for its
 * edit icon, its title text and an inner main layout. inflate builds the tree and hands it to
 * bind. bind resolves the three ids in order and builds the binding only when all three are
 * present; otherwise it reports the first missing id's resource name through
 * ProviderOptionsSupplier.reportError.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemResumeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemResumeEdit;

  @NonNull
  public final TextView itemResumeListTitle;

  @NonNull
  public final LinearLayout resumeListMainLayout;

  private ItemResumeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemResumeEdit,
      @NonNull TextView itemResumeListTitle, @NonNull LinearLayout resumeListMainLayout) {
    this.rootView = rootView;
    this.itemResumeEdit = itemResumeEdit;
    this.itemResumeListTitle = itemResumeListTitle;
    this.resumeListMainLayout = resumeListMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the list item itself while still
    // letting the parent supply layout params; attaching, when requested, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_resume_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently tried id, so a break leaves the failing one for the
    // message; the order item_resume_edit, item_resume_list_title, resume_list_main_layout decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.item_resume_edit;
      ImageView itemResumeEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemResumeEdit == null) {
        break missingId;
      }

      id = R.id.item_resume_list_title;
      TextView itemResumeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemResumeListTitle == null) {
        break missingId;
      }

      id = R.id.resume_list_main_layout;
      LinearLayout resumeListMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeListMainLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; resumeListMainLayout is a
      // separate child found by id, not the root.
      return new ItemResumeListBinding((LinearLayout) rootView, itemResumeEdit, itemResumeListTitle,
          resumeListMainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
