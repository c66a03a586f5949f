/*
 * Connects the fragment_foreigners_verify layout, a ConstraintLayout root, to one final field per
 * child view with an id. The inflate methods create the tree and hand its root to bind. bind looks
 * up twenty-one children in a fixed order and builds the binding only if every one is found;
 * otherwise it stops at the first gap and reports that id. The fields include upload buttons,
 * alerts, an agreement checkbox and the containers for uploading and uploaded states. A binding
 * built this way always refers to the same views, so callers keep it for the life of the view they
 * inflated.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.alert.AlertView;
import dorvovia.app1111.core_lib.widget.button.MainButtonView;
import dorvovia.app1111.core_lib.widget.checkbox.CheckboxView;
import dorvovia.app1111.core_lib.widget.navigation.NavigationView;

import unnamed.ProviderOptionsSupplier;

/**
 * Instances come only from bind, so holding one means every listed view was present when it was
 * built.
 */
public final class FragmentForeignersVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two AlertView fields are the first lookups in bind, so a layout without either one fails
   * before any button is checked.
   */
  @NonNull
  public final AlertView avUploadFailed;

  @NonNull
  public final AlertView avUploadHint;

  /**
   * A Barrier draws nothing but is still a view with an id, so the layout must declare it or bind
   * fails like it would for any missing widget.
   */
  @NonNull
  public final Barrier barrierFilename;

  @NonNull
  public final MainButtonView btnReUpload;

  @NonNull
  public final MainButtonView btnSend;

  @NonNull
  public final MainButtonView btnUploadFile;

  @NonNull
  public final MainButtonView btnUploadPhoto;

  @NonNull
  public final MaterialCardView cardUploading;

  @NonNull
  public final CheckboxView cbAgree;

  @NonNull
  public final ConstraintLayout clUploadTools;

  @NonNull
  public final ConstraintLayout clUploaded;

  @NonNull
  public final MaterialDivider dividerLeft;

  @NonNull
  public final MaterialDivider dividerRight;

  @NonNull
  public final AppCompatImageView imgRemoveFile;

  @NonNull
  public final NavigationView navTopBar;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvUploadFilename;

  @NonNull
  public final TextView tvUploading;

  /**
   * The constructor is private and only stores its arguments; bind is the single caller, and it
   * passes rootView cast to ConstraintLayout plus the twenty-one views in the same order the
   * fields are declared.
   */
  private FragmentForeignersVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView avUploadFailed, @NonNull AlertView avUploadHint,
      @NonNull Barrier barrierFilename, @NonNull MainButtonView btnReUpload,
      @NonNull MainButtonView btnSend, @NonNull MainButtonView btnUploadFile,
      @NonNull MainButtonView btnUploadPhoto, @NonNull MaterialCardView cardUploading,
      @NonNull CheckboxView cbAgree, @NonNull ConstraintLayout clUploadTools,
      @NonNull ConstraintLayout clUploaded, @NonNull MaterialDivider dividerLeft,
      @NonNull MaterialDivider dividerRight, @NonNull AppCompatImageView imgRemoveFile,
      @NonNull NavigationView navTopBar, @NonNull NestedScrollView scroller,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvDivider,
      @NonNull TextView tvUploadFilename, @NonNull TextView tvUploading) {
    this.rootView = rootView;
    this.avUploadFailed = avUploadFailed;
    this.avUploadHint = avUploadHint;
    this.barrierFilename = barrierFilename;
    this.btnReUpload = btnReUpload;
    this.btnSend = btnSend;
    this.btnUploadFile = btnUploadFile;
    this.btnUploadPhoto = btnUploadPhoto;
    this.cardUploading = cardUploading;
    this.cbAgree = cbAgree;
    this.clUploadTools = clUploadTools;
    this.clUploaded = clUploaded;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.imgRemoveFile = imgRemoveFile;
    this.navTopBar = navTopBar;
    this.scroller = scroller;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDivider = tvDivider;
    this.tvUploadFilename = tvUploadFilename;
    this.tvUploading = tvUploading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor, which is the view a fragment would
    // hand back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentForeignersVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForeignersVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflater call and done explicitly by addView, so the
    // parent's layout params are applied either way; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_foreigners_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so the lookups see the same tree
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentForeignersVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup; when a view is missing the break leaves id on that
    // view's resource id, and no later lookup runs.
    missingId: {
      id = R.id.avUploadFailed;
      // findChildViewById returns the generic type inferred from this assignment, so a view of
      // another class with this id throws ClassCastException instead of breaking out.
      AlertView avUploadFailed = ViewBindings.findChildViewById(rootView, id);
      if (avUploadFailed == null) {
        break missingId;
      }

      id = R.id.avUploadHint;
      AlertView avUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (avUploadHint == null) {
        break missingId;
      }

      id = R.id.barrierFilename;
      Barrier barrierFilename = ViewBindings.findChildViewById(rootView, id);
      if (barrierFilename == null) {
        break missingId;
      }

      id = R.id.btnReUpload;
      MainButtonView btnReUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnReUpload == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MainButtonView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnUploadFile;
      MainButtonView btnUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadFile == null) {
        break missingId;
      }

      id = R.id.btnUploadPhoto;
      MainButtonView btnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhoto == null) {
        break missingId;
      }

      id = R.id.cardUploading;
      // If cardUploading were absent, the seven lookups before it succeed and id still holds
      // R.id.cardUploading at the break, so it alone is named even when later views are missing as
      // well.
      MaterialCardView cardUploading = ViewBindings.findChildViewById(rootView, id);
      if (cardUploading == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      // CheckboxView, MainButtonView, AlertView and NavigationView come from the core_lib widget
      // packages; each is matched only by id and declared type.
      CheckboxView cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.clUploadTools;
      ConstraintLayout clUploadTools = ViewBindings.findChildViewById(rootView, id);
      if (clUploadTools == null) {
        break missingId;
      }

      id = R.id.clUploaded;
      ConstraintLayout clUploaded = ViewBindings.findChildViewById(rootView, id);
      if (clUploaded == null) {
        break missingId;
      }

      id = R.id.dividerLeft;
      MaterialDivider dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.dividerRight;
      MaterialDivider dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.imgRemoveFile;
      AppCompatImageView imgRemoveFile = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveFile == null) {
        break missingId;
      }

      id = R.id.navTopBar;
      // NavigationView here is the core_lib widget imported above, so the layout's view with this
      // id must be of that class.
      NavigationView navTopBar = ViewBindings.findChildViewById(rootView, id);
      if (navTopBar == null) {
        break missingId;
      }

      id = R.id.scroller;
      // The scroller is looked up from the root like every other field, so views inside the scroll
      // container are still found by these same direct searches.
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvUploadFilename;
      TextView tvUploadFilename = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFilename == null) {
        break missingId;
      }

      id = R.id.tvUploading;
      // Last lookup; passing it means all twenty-one ids resolved.
      TextView tvUploading = ViewBindings.findChildViewById(rootView, id);
      if (tvUploading == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters exactly, because several share a
      // type and a swap would compile but bind the wrong views.
      return new FragmentForeignersVerifyBinding((ConstraintLayout) rootView, avUploadFailed,
          avUploadHint, barrierFilename, btnReUpload, btnSend, btnUploadFile, btnUploadPhoto,
          cardUploading, cbAgree, clUploadTools, clUploaded, dividerLeft, dividerRight,
          imgRemoveFile, navTopBar, scroller, tvCancel, tvContent, tvDivider, tvUploadFilename,
          tvUploading);
    }
    // Reports the first required view that was not found
    String missingId = rootView.getResources().getResourceName(id);
    // The text pairs a fixed prefix with the resource name found for id, so the reported name is
    // the first missing view in lookup order.
    ProviderOptionsSupplier.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
