/*
 * Binds salary_type_item, a RelativeLayout row holding one TextView. inflate builds the row and
 * passes its root to bind, which looks up the text by id and wraps the root and the text in a
 * binding. The root is exposed both through getRoot and as quicklySearchItemLayout.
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

import unnamed.ProviderOptionsSupplier;

public final class SalaryTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout quicklySearchItemLayout;

  @NonNull
  public final TextView quicklySearchListItemText;

  private SalaryTypeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout quicklySearchItemLayout,
      @NonNull TextView quicklySearchListItemText) {
    this.rootView = rootView;
    this.quicklySearchItemLayout = quicklySearchItemLayout;
    this.quicklySearchListItemText = quicklySearchListItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalaryTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalaryTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; attaching is done by addView below when requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.salary_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalaryTypeItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root itself is quicklySearchItemLayout, so no lookup or id update happens here; the
      // cast throws ClassCastException for any other root type.
      RelativeLayout quicklySearchItemLayout = (RelativeLayout) rootView;

      id = R.id.quickly_search_list_item_text;
      TextView quicklySearchListItemText = ViewBindings.findChildViewById(rootView, id);
      if (quicklySearchListItemText == null) {
        break missingId;
      }

      // The second cast is of the same root object, so rootView and quicklySearchItemLayout always
      // refer to one view.
      return new SalaryTypeItemBinding((RelativeLayout) rootView, quicklySearchItemLayout,
          quicklySearchListItemText);
    }
    // Only the text lookup can fail, so this always reports the resource name of
    // quickly_search_list_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
