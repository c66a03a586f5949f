/*
 * Binds the voice resume creation layout to typed fields. The layout has a title and hint, three
 * images, a confirm button, and a nested block that asks for audio permission. inflate turns the
 * layout into views and hands the root to bind. bind fetches nine children by ID in a fixed order
 * and returns an instance only when all of them are present. The resulting object only reads the
 * view tree; it never changes it.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LayoutVoiceCreateResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * brTitle is a ConstraintLayout Barrier, a layout helper found by ID like any other child, so
   * removing it from the layout also makes bind fail.
   */
  @NonNull
  public final Barrier brTitle;

  @NonNull
  public final MaterialButton btnConfirmVoiceCreate;

  /**
   * This nested ConstraintLayout is bound as a plain view, not as a separate binding class; any
   * views inside it that have their own IDs are looked up directly from rootView.
   */
  @NonNull
  public final ConstraintLayout clRequestAudioPermission;

  @NonNull
  public final AppCompatImageView imgMicrophone;

  @NonNull
  public final AppCompatImageView imgShiny;

  @NonNull
  public final AppCompatImageView imgTutorial;

  @NonNull
  public final TextView tvRequestAudioPermission;

  @NonNull
  public final TextView tvVoiceCreateHint;

  @NonNull
  public final TextView tvVoiceCreateTitle;

  /**
   * The constructor is private, so bind, after checking every lookup, is the only way to create an
   * instance.
   */
  private LayoutVoiceCreateResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier brTitle, @NonNull MaterialButton btnConfirmVoiceCreate,
      @NonNull ConstraintLayout clRequestAudioPermission, @NonNull AppCompatImageView imgMicrophone,
      @NonNull AppCompatImageView imgShiny, @NonNull AppCompatImageView imgTutorial,
      @NonNull TextView tvRequestAudioPermission, @NonNull TextView tvVoiceCreateHint,
      @NonNull TextView tvVoiceCreateTitle) {
    this.rootView = rootView;
    this.brTitle = brTitle;
    this.btnConfirmVoiceCreate = btnConfirmVoiceCreate;
    this.clRequestAudioPermission = clRequestAudioPermission;
    this.imgMicrophone = imgMicrophone;
    this.imgShiny = imgShiny;
    this.imgTutorial = imgTutorial;
    this.tvRequestAudioPermission = tvRequestAudioPermission;
    this.tvVoiceCreateHint = tvVoiceCreateHint;
    this.tvVoiceCreateTitle = tvVoiceCreateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceCreateResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given a parent's layout params; the
    // caller must place getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceCreateResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps the layout root as the return value even when a parent is
    // given. Attaching is then done by addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_voice_create_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceCreateResumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step first stores the ID in id and then looks it up, so a break leaves id naming
      // exactly the view that was missing.
      id = R.id.brTitle;
      // The lookup searches the views under rootView. If the view with this ID is not a Barrier,
      // the assignment throws a ClassCastException instead of reporting a missing ID.
      Barrier brTitle = ViewBindings.findChildViewById(rootView, id);
      if (brTitle == null) {
        break missingId;
      }

      id = R.id.btnConfirmVoiceCreate;
      MaterialButton btnConfirmVoiceCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmVoiceCreate == null) {
        break missingId;
      }

      id = R.id.clRequestAudioPermission;
      ConstraintLayout clRequestAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (clRequestAudioPermission == null) {
        break missingId;
      }

      id = R.id.imgMicrophone;
      AppCompatImageView imgMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (imgMicrophone == null) {
        break missingId;
      }

      id = R.id.imgShiny;
      AppCompatImageView imgShiny = ViewBindings.findChildViewById(rootView, id);
      if (imgShiny == null) {
        break missingId;
      }

      id = R.id.imgTutorial;
      AppCompatImageView imgTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorial == null) {
        break missingId;
      }

      id = R.id.tvRequestAudioPermission;
      TextView tvRequestAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAudioPermission == null) {
        break missingId;
      }

      id = R.id.tvVoiceCreateHint;
      TextView tvVoiceCreateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCreateHint == null) {
        break missingId;
      }

      id = R.id.tvVoiceCreateTitle;
      TextView tvVoiceCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCreateTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; other root types fail here only
      // after all nine lookups succeed.
      return new LayoutVoiceCreateResumeBinding((ConstraintLayout) rootView, brTitle,
          btnConfirmVoiceCreate, clRequestAudioPermission, imgMicrophone, imgShiny, imgTutorial,
          tvRequestAudioPermission, tvVoiceCreateHint, tvVoiceCreateTitle);
    }
    // The int ID is converted to its resource name so the failure message names the layout ID, not
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
