/*
 * Exposes the views of the fragmet_ai_import_image_resume layout as typed final fields. The
 * inflate overloads inflate that layout and always pass its root to bind. bind resolves thirteen
 * required children one by one, in the same order as the fields. It creates the instance through
 * the private constructor only after all of them resolve. No child here is an included layout, so
 * every field holds a plain view or widget. A caller reads the fields directly and reaches the
 * root through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmetAiImportImageResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier brTitle;

  @NonNull
  public final MaterialButton btnConfirmImport;

  @NonNull
  public final ConstraintLayout clActionBar;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgShiny;

  @NonNull
  public final AppCompatImageView imgTutorial;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvImageImportCount;

  @NonNull
  public final TextView tvImageImportHint;

  @NonNull
  public final TextView tvImageImportTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, so every argument has been found and null-checked before it
   * is stored.
   */
  private FragmetAiImportImageResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier brTitle, @NonNull MaterialButton btnConfirmImport,
      @NonNull ConstraintLayout clActionBar, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgShiny, @NonNull AppCompatImageView imgTutorial,
      @NonNull RecyclerView rvImages, @NonNull NestedScrollView scrollView, @NonNull View topDivider,
      @NonNull TextView tvImageImportCount, @NonNull TextView tvImageImportHint,
      @NonNull TextView tvImageImportTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.brTitle = brTitle;
    this.btnConfirmImport = btnConfirmImport;
    this.clActionBar = clActionBar;
    this.imgBack = imgBack;
    this.imgShiny = imgShiny;
    this.imgTutorial = imgTutorial;
    this.rvImages = rvImages;
    this.scrollView = scrollView;
    this.topDivider = topDivider;
    this.tvImageImportCount = tvImageImportCount;
    this.tvImageImportHint = tvImageImportHint;
    this.tvImageImportTitle = tvImageImportTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmetAiImportImageResumeBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break the failure message can name the
    // view that is absent.
    int id;
    // A null result from any lookup breaks out of this block; falling through to the return means
    // all thirteen views were found.
    missingId: {
      id = R.id.brTitle;
      // The lookup is generic, so a view with this id that is not a Barrier throws
      // ClassCastException at this assignment instead of taking the missing-id path.
      Barrier brTitle = ViewBindings.findChildViewById(rootView, id);
      if (brTitle == null) {
        break missingId;
      }

      id = R.id.btnConfirmImport;
      MaterialButton btnConfirmImport = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmImport == null) {
        break missingId;
      }

      id = R.id.clActionBar;
      ConstraintLayout clActionBar = ViewBindings.findChildViewById(rootView, id);
      if (clActionBar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      // Typed as plain View, so any widget class carrying this id is accepted without a cast
      // failure.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvImageImportCount;
      TextView tvImageImportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageImportCount == null) {
        break missingId;
      }

      id = R.id.tvImageImportHint;
      TextView tvImageImportHint = ViewBindings.findChildViewById(rootView, id);
      if (tvImageImportHint == null) {
        break missingId;
      }

      id = R.id.tvImageImportTitle;
      TextView tvImageImportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageImportTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast means the XML root must be a ConstraintLayout; a different root class fails here
      // even though every child was found.
      return new FragmetAiImportImageResumeBinding((ConstraintLayout) rootView, brTitle,
          btnConfirmImport, clActionBar, imgBack, imgShiny, imgTutorial, rvImages, scrollView,
          topDivider, tvImageImportCount, tvImageImportHint, tvImageImportTitle, tvTitle);
    }
    // Runs only after a break; the message gives the full resource name of the first id not found,
    // for example the one for rvImages if that lookup failed.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Gives this path a return value; it reaches the caller only if the call above returns
    // normally.
    return null;
  }

  @NonNull
  public static FragmetAiImportImageResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmetAiImportImageResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root, not parent, which bind then needs;
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragmet_ai_import_image_resume, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Every inflation goes through bind, so a layout missing a required child fails at inflate
    // time.
    return bind(root);
  }
}
