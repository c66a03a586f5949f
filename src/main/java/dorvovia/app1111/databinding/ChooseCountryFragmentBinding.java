/*
 * Binds the choose_country_fragment layout, a LinearLayout root with an image view, a RecyclerView
 * and a title text view, to typed fields. inflate creates the tree and passes its root to bind.
 * bind looks up back_press_icon, chose_job_list and title_name in that order and constructs the
 * binding only if all three exist. On the first failed lookup, that ID's resource name goes to
 * ProviderOptionsSupplier.reportError and null is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ChooseCountryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPressIcon;

  /**
   * Declared as RecyclerView, so the view under chose_job_list must be a RecyclerView or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RecyclerView choseJobList;

  @NonNull
  public final TextView titleName;

  private ChooseCountryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backPressIcon, @NonNull RecyclerView choseJobList,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.backPressIcon = backPressIcon;
    this.choseJobList = choseJobList;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCountryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCountryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_country_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCountryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_press_icon;
      ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      id = R.id.chose_job_list;
      RecyclerView choseJobList = ViewBindings.findChildViewById(rootView, id);
      if (choseJobList == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A wrong root type therefore shows up as
      // ClassCastException instead of a reported missing ID.
      return new ChooseCountryFragmentBinding((LinearLayout) rootView, backPressIcon, choseJobList,
          titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
