/*
 * Gives typed references to the job_detail_footer_view layout: two MaterialButtons, a TextView,
 * and an included sub-layout whose views are bound by ViewJobDetailApplicationBoxButtonBinding.
 * inflate builds the tree and passes it to bind, which checks each id in a fixed order and builds
 * the binding only when all are present. Otherwise the last requested id is reported through
 * ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class JobDetailFooterViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton addToApplicationBoxButton;

  public final TextView btChatChat;

  public final MaterialButton btResume;

  /**
   * Holds a nested binding, not a view: its root is the view found under the btnApplicationBox id.
   */
  public final ViewJobDetailApplicationBoxButtonBinding btnApplicationBox;

  private JobDetailFooterViewBinding(ConstraintLayout rootView,
      MaterialButton addToApplicationBoxButton, TextView btChatChat, MaterialButton btResume,
      ViewJobDetailApplicationBoxButtonBinding btnApplicationBox) {
    this.rootView = rootView;
    this.addToApplicationBoxButton = addToApplicationBoxButton;
    this.btChatChat = btChatChat;
    this.btResume = btResume;
    this.btnApplicationBox = btnApplicationBox;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static JobDetailFooterViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static JobDetailFooterViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // As in the single-argument call path, false keeps the returned view as the inflated root;
    // attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.job_detail_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JobDetailFooterViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.add_to_application_box_button;
      MaterialButton addToApplicationBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (addToApplicationBoxButton == null) {
        break missingId;
      }

      id = R.id.bt_chat_chat;
      TextView btChatChat = ViewBindings.findChildViewById(rootView, id);
      if (btChatChat == null) {
        break missingId;
      }

      id = R.id.bt_resume;
      MaterialButton btResume = ViewBindings.findChildViewById(rootView, id);
      if (btResume == null) {
        break missingId;
      }

      id = R.id.btnApplicationBox;
      // Fetched as a plain View because the id marks an included layout; this block checks only
      // that the view is present, not its type.
      View btnApplicationBox = ViewBindings.findChildViewById(rootView, id);
      if (btnApplicationBox == null) {
        break missingId;
      }
      // Views missing inside the included layout are checked by that binding's own bind, not by
      // this block's break.
      ViewJobDetailApplicationBoxButtonBinding binding_btnApplicationBox = ViewJobDetailApplicationBoxButtonBinding.bind(btnApplicationBox);

      return new JobDetailFooterViewBinding((ConstraintLayout) rootView, addToApplicationBoxButton,
          btChatChat, btResume, binding_btnApplicationBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Returns null only if fail returns, so callers must handle a null binding in that case.
    return null;
  }
}
