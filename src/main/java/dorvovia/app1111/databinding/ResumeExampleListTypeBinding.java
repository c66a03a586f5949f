/*
 * Binds resume_example_list_type, whose top RelativeLayout holds one required TextView. inflate
 * expands the layout and passes the root to bind. bind uses the root itself as the item layout,
 * resolves the text view by ID, and hands the missing ID's resource name to
 * ProviderOptionsSupplier.fail if that view is absent.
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

public final class ResumeExampleListTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final RelativeLayout quicklySearchItemLayout;

  @NonNull
  public final TextView quicklySearchListItemText;

  private ResumeExampleListTypeBinding(@NonNull RelativeLayout rootView,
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
  public static ResumeExampleListTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeExampleListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root joins parent only through the addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.resume_example_list_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeExampleListTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the item layout, so this step needs no lookup and cannot fail. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout quicklySearchItemLayout = (RelativeLayout) rootView;

      // This is the only lookup that can fail, so on the failure path id always equals this ID.
      id = R.id.quickly_search_list_item_text;
      TextView quicklySearchListItemText = ViewBindings.findChildViewById(rootView, id);
      if (quicklySearchListItemText == null) {
        break missingId;
      }

      return new ResumeExampleListTypeBinding((RelativeLayout) rootView, quicklySearchItemLayout,
          quicklySearchListItemText);
    }
    // Reached only when the text view is missing; the numeric ID is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
