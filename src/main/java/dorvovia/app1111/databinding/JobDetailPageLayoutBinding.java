/*
 * Binds the job_detail_page_layout screen, whose root is a ConstraintLayout, to eleven typed
 * references. Among them are the custom AIAssistantAndMessageView and InterceptScrollRecyclerView.
 * Inflation goes through inflate into bind, which resolves every child in a fixed order before
 * building the instance. A single absent view ends the lookup and routes to the shared failure
 * path, so callers never see a partly filled binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantAndMessageView;
import dorvovia.app1111.view.JobDetail.InterceptScrollRecyclerView;

import unnamed.ProviderOptionsSupplier;

public final class JobDetailPageLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout so callers can use constraint-specific
   * APIs without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AIAssistantAndMessageView aiAssistantView;

  @NonNull
  public final ImageButton btnPathPlanning;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imageToast;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final InterceptScrollRecyclerView recyclerJobDetail;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleName;

  /**
   * Private constructor; bind is the only caller and passes references it has already
   * null-checked.
   */
  private JobDetailPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AIAssistantAndMessageView aiAssistantView, @NonNull ImageButton btnPathPlanning,
      @NonNull ImageView collectButton, @NonNull ImageView icBack, @NonNull ImageView imageToast,
      @NonNull FrameLayout mapContainer, @NonNull FrameLayout mapLayout,
      @NonNull ImageView moreButton, @NonNull InterceptScrollRecyclerView recyclerJobDetail,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.aiAssistantView = aiAssistantView;
    this.btnPathPlanning = btnPathPlanning;
    this.collectButton = collectButton;
    this.icBack = icBack;
    this.imageToast = imageToast;
    this.mapContainer = mapContainer;
    this.mapLayout = mapLayout;
    this.moreButton = moreButton;
    this.recyclerJobDetail = recyclerJobDetail;
    this.titleBar = titleBar;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no parent and no
   * parent-derived layout params.
   */
  public static JobDetailPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets parent supply layout params; addView attaches
   * afterwards only on request. A true attachToParent with a null parent fails with
   * NullPointerException.
   */
  public static JobDetailPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_detail_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JobDetailPageLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    // id is overwritten before every search, so any break leaves in it the ID of the first view
    // that could not be found.
    missingId: {
      id = R.id.aiAssistantView;
      // findChildViewById is generic, so the result type comes from this declaration. A view
      // carrying this ID but of another class throws ClassCastException on assignment instead of
      // taking the missing-view path.
      AIAssistantAndMessageView aiAssistantView = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistantView == null) {
        break missingId;
      }

      id = R.id.btnPathPlanning;
      ImageButton btnPathPlanning = ViewBindings.findChildViewById(rootView, id);
      if (btnPathPlanning == null) {
        break missingId;
      }

      id = R.id.collect_button;
      ImageView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.image_toast;
      ImageView imageToast = ViewBindings.findChildViewById(rootView, id);
      if (imageToast == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      // The same more_button ID is a LinearLayout in the item-title layout but an ImageView here.
      // Each binding searches only its own root, so this works only while each layout keeps the
      // type declared in its binding.
      id = R.id.more_button;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.recycler_job_detail;
      InterceptScrollRecyclerView recyclerJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJobDetail == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The root is cast, not searched; a root of another class throws ClassCastException only
      // after all eleven children were found.
      return new JobDetailPageLayoutBinding((ConstraintLayout) rootView, aiAssistantView,
          btnPathPlanning, collectButton, icBack, imageToast, mapContainer, mapLayout, moreButton,
          recyclerJobDetail, titleBar, titleName);
    }
    // If only title_name is absent, all ten earlier lookups succeed and the last breaks with id =
    // R.id.title_name, whose package:id/title_name name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Returned only when the fail call does not throw; inflate passes this null straight back to
    // its caller.
    return null;
  }
}
