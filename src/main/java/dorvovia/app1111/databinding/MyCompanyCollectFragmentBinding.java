/*
 * Binds the my_company_collect_fragment layout: a ConstraintLayout root, nine child views found by
 * id, and a nested ViewMyCollectReminderBinding for the included reminder view. inflate builds the
 * tree and hands it to bind. bind checks each id in turn and only then calls the private
 * constructor, so every field of a returned instance is set. The fields are final, and the binding
 * holds nothing else.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class MyCompanyCollectFragmentBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idTxtNoCategorized;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final LinearLayout layoutAddNewConditionNone;

  @NonNull
  public final LinearLayout layoutAddView;

  /**
   * The same object as rootView. The layout_background id sits on the root itself, and child
   * lookups never match the root.
   */
  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutHaveData;

  @NonNull
  public final RelativeLayout layoutNoCategorized;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RelativeLayout startSearching;

  @NonNull
  public final TextView tvAddNewFolder;

  /**
   * A separate binding object for the view_reminder subtree, built by that class's own bind,
   * rather than a raw View.
   */
  @NonNull
  public final ViewMyCollectReminderBinding viewReminder;

  /**
   * Reachable only from bind, after all lookups have passed.
   */
  private MyCompanyCollectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idTxtNoCategorized, @NonNull ImageView imgFolder,
      @NonNull LinearLayout layoutAddNewConditionNone, @NonNull LinearLayout layoutAddView,
      @NonNull ConstraintLayout layoutBackground, @NonNull LinearLayout layoutHaveData,
      @NonNull RelativeLayout layoutNoCategorized, @NonNull LinearLayout layoutNoData,
      @NonNull RelativeLayout startSearching, @NonNull TextView tvAddNewFolder,
      @NonNull ViewMyCollectReminderBinding viewReminder) {
    this.rootView = rootView;
    this.idTxtNoCategorized = idTxtNoCategorized;
    this.imgFolder = imgFolder;
    this.layoutAddNewConditionNone = layoutAddNewConditionNone;
    this.layoutAddView = layoutAddView;
    this.layoutBackground = layoutBackground;
    this.layoutHaveData = layoutHaveData;
    this.layoutNoCategorized = layoutNoCategorized;
    this.layoutNoData = layoutNoData;
    this.startSearching = startSearching;
    this.tvAddNewFolder = tvAddNewFolder;
    this.viewReminder = viewReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MyCompanyCollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyCompanyCollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root while still letting a non-null
    // parent supply LayoutParams. Attaching, if asked for, happens afterwards.
    View root = inflater.inflate(R.layout.my_company_collect_fragment, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id checked here must exist below rootView, and rootView must itself be a
   * ConstraintLayout.
   */
  public static MyCompanyCollectFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported and null is returned.
    int id;
    missingId: {
      id = R.id.id_txt_no_categorized;
      TextView idTxtNoCategorized = ViewBindings.findChildViewById(rootView, id);
      if (idTxtNoCategorized == null) {
        break missingId;
      }

      id = R.id.img_folder;
      ImageView imgFolder = ViewBindings.findChildViewById(rootView, id);
      if (imgFolder == null) {
        break missingId;
      }

      id = R.id.layout_add_new_condition_none;
      LinearLayout layoutAddNewConditionNone = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNewConditionNone == null) {
        break missingId;
      }

      id = R.id.layout_add_view;
      LinearLayout layoutAddView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddView == null) {
        break missingId;
      }

      // Taken without a lookup, because findChildViewById searches only descendants and would not
      // match the root's own id. The cast throws if the root has another type.
      ConstraintLayout layoutBackground = (ConstraintLayout) rootView;

      id = R.id.layout_have_data;
      LinearLayout layoutHaveData = ViewBindings.findChildViewById(rootView, id);
      if (layoutHaveData == null) {
        break missingId;
      }

      id = R.id.layout_no_categorized;
      RelativeLayout layoutNoCategorized = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoCategorized == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.start_searching;
      RelativeLayout startSearching = ViewBindings.findChildViewById(rootView, id);
      if (startSearching == null) {
        break missingId;
      }

      id = R.id.tvAddNewFolder;
      TextView tvAddNewFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewFolder == null) {
        break missingId;
      }

      id = R.id.view_reminder;
      // Only presence is checked at this level. The views inside the reminder subtree are resolved
      // by ViewMyCollectReminderBinding.bind, whose result is stored as returned.
      View viewReminder = ViewBindings.findChildViewById(rootView, id);
      if (viewReminder == null) {
        break missingId;
      }
      ViewMyCollectReminderBinding binding_viewReminder = ViewMyCollectReminderBinding.bind(viewReminder);

      return new MyCompanyCollectFragmentBinding((ConstraintLayout) rootView, idTxtNoCategorized,
          imgFolder, layoutAddNewConditionNone, layoutAddView, layoutBackground, layoutHaveData,
          layoutNoCategorized, layoutNoData, startSearching, tvAddNewFolder, binding_viewReminder);
    }
    // id still holds the lookup that failed, for example R.id.tvAddNewFolder, which
    // getResourceName renders as a name ending in id/tvAddNewFolder.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Any caller of bind or inflate can receive null here once reportError returns.
    return null;
  }
}
