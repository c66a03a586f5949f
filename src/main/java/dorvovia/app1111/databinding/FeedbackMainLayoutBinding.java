/*
 * Binds the feedback_main_layout layout, whose root is a ConstraintLayout holding three
 * ChoseImageText views, a RecyclerView, two LinearLayouts and two ImageViews. inflate creates the
 * layout and passes its root to bind. bind finds each of the eight views by id in a fixed order
 * and builds the binding only when all are found. The first missing id is reported through
 * ProviderOptionsSupplier.reportError, after which bind, and inflate with it, returns null.
 */
package dorvovia.app1111.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.ChoseImageText;

import unnamed.ProviderOptionsSupplier;

public final class FeedbackMainLayoutBinding implements ViewBinding {
  /**
   * The ConstraintLayout returned by getRoot; bind casts the root it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChoseImageText appLayout;

  @NonNull
  public final ChoseImageText jobLayout;

  @NonNull
  public final ChoseImageText memberLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The ids serviceConnectLayout, telphoneicon and timeicon also appear in
   * FeedbackValueLayoutBinding, where serviceConnectLayout is a RelativeLayout rather than a
   * LinearLayout. Each binding searches only below its own root, so the shared ids do not clash,
   * but code that handles both bindings gets different field types.
   */
  @NonNull
  public final LinearLayout serviceConnectLayout;

  @NonNull
  public final ImageView telphoneicon;

  @NonNull
  public final ImageView timeicon;

  /**
   * Private and called only from bind after all eight lookups succeeded, so every field is
   * non-null on a built instance.
   */
  private FeedbackMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChoseImageText appLayout, @NonNull ChoseImageText jobLayout,
      @NonNull ChoseImageText memberLayout, @NonNull LinearLayout phoneLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout serviceConnectLayout,
      @NonNull ImageView telphoneicon, @NonNull ImageView timeicon) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.jobLayout = jobLayout;
    this.memberLayout = memberLayout;
    this.phoneLayout = phoneLayout;
    this.recyclerView = recyclerView;
    this.serviceConnectLayout = serviceConnectLayout;
    this.telphoneicon = telphoneicon;
    this.timeicon = timeicon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressLint("ResourceBinding")
  public static FeedbackMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view stays the layout's own root. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.feedback_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressLint("ResourceBinding")
  public static FeedbackMainLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.app_layout;
      ChoseImageText appLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.job_layout;
      ChoseImageText jobLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobLayout == null) {
        break missingId;
      }

      id = R.id.member_layout;
      ChoseImageText memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // The RecyclerView is bound here as a view only. No adapter or layout manager is set in this
      // class, so the caller supplies both before any items can show.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.serviceConnectLayout;
      LinearLayout serviceConnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceConnectLayout == null) {
        break missingId;
      }

      id = R.id.telphoneicon;
      ImageView telphoneicon = ViewBindings.findChildViewById(rootView, id);
      if (telphoneicon == null) {
        break missingId;
      }

      id = R.id.timeicon;
      ImageView timeicon = ViewBindings.findChildViewById(rootView, id);
      if (timeicon == null) {
        break missingId;
      }

      return new FeedbackMainLayoutBinding((ConstraintLayout) rootView, appLayout, jobLayout,
          memberLayout, phoneLayout, recyclerView, serviceConnectLayout, telphoneicon, timeicon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
