/*
 * Gives typed, ready-made references to every view in the capture-photo layout so callers need no
 * repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves nine child ids in a fixed order and hands the results to the private constructor. All
 * fields are final and set once, so one binding always describes exactly one inflated view tree.
 * Inflating again yields a new instance; it never updates an existing one.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.OverlayView;

import unnamed.ProviderOptionsSupplier;

public final class FragmentCapturePhotoBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to ConstraintLayout, so a layout whose root is
   * another type fails with ClassCastException there rather than later.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout clController;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCapture;

  /**
   * The field type must match the view the layout declares under this id. The generic lookup in
   * bind assigns whatever it finds, and a mismatched type fails at that assignment.
   */
  @NonNull
  public final OverlayView overlay;

  @NonNull
  public final RecyclerView rvPreviews;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHint;

  private FragmentCapturePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnComplete, @NonNull PreviewView cameraPreview,
      @NonNull ConstraintLayout clController, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgCapture, @NonNull OverlayView overlay,
      @NonNull RecyclerView rvPreviews, @NonNull TextView tvCount, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.cameraPreview = cameraPreview;
    this.clController = clController;
    this.imgBack = imgBack;
    this.imgCapture = imgCapture;
    this.overlay = overlay;
    this.rvPreviews = rvPreviews;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCapturePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCapturePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater derive the root's layout params
    // from parent. Attaching is left to the branch below, so the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_capture_photo, parent, false);
    if (attachToParent) {
      // Only reached when the caller asked to attach, so parent has to be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCapturePhotoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the constructor, while id
    // still holds the id that failed. For example, if imgBack is absent, the first three lookups
    // succeed, id becomes R.id.imgBack, the null check breaks, and the code after the block
    // reports that id.
    missingId: {
      id = R.id.btnComplete;
      MaterialButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.clController;
      ConstraintLayout clController = ViewBindings.findChildViewById(rootView, id);
      if (clController == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCapture;
      AppCompatImageView imgCapture = ViewBindings.findChildViewById(rootView, id);
      if (imgCapture == null) {
        break missingId;
      }

      id = R.id.overlay;
      OverlayView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.rvPreviews;
      RecyclerView rvPreviews = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviews == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned a view, so every argument is non-null.
      return new FragmentCapturePhotoBinding((ConstraintLayout) rootView, btnComplete,
          cameraPreview, clController, imgBack, imgCapture, overlay, rvPreviews, tvCount, tvHint);
    }
    // Converts the numeric id into its resource name, so the message names the missing view
    // instead of printing an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Runs once the report call has returned; the method then yields null instead of a binding.
    return null;
  }
}
