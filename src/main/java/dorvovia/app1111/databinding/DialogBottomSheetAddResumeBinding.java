/*
 * Wraps the view tree of the dialog_bottom_sheet_add_resume layout in an object with one typed,
 * final field per required child. Either inflate overload builds the tree and hands its root to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind finds each child
 * and passes the four included sub-layouts to their own binding classes. Only after all of that
 * does it call the private constructor, so a returned object always has every field set.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class DialogBottomSheetAddResumeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind fills it by casting the View
   * it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCancel;

  /**
   * Holds a nested binding rather than a View, so the included layout's children are reached
   * through that object's own fields.
   */
  @NonNull
  public final LayoutSelectAddResumeMethodBinding layoutAddResume;

  @NonNull
  public final LayoutCopyResumeBinding layoutCopyResume;

  @NonNull
  public final LayoutAiPdfImportResumeBinding layoutPdfImport;

  @NonNull
  public final LayoutVoiceCreateResumeBinding layoutVoiceCreateResume;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomSheetAddResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgCancel,
      @NonNull LayoutSelectAddResumeMethodBinding layoutAddResume,
      @NonNull LayoutCopyResumeBinding layoutCopyResume,
      @NonNull LayoutAiPdfImportResumeBinding layoutPdfImport,
      @NonNull LayoutVoiceCreateResumeBinding layoutVoiceCreateResume,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgBack = imgBack;
    this.imgCancel = imgCancel;
    this.layoutAddResume = layoutAddResume;
    this.layoutCopyResume = layoutCopyResume;
    this.layoutPdfImport = layoutPdfImport;
    this.layoutVoiceCreateResume = layoutVoiceCreateResume;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetAddResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetAddResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned View is the layout's own root and
    // never parent, which is what bind expects; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_add_resume, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException at addView; the
    // one-argument inflate avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetAddResumeBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of the ids, and each break leaves id holding the one just
    // tried. If both imgBack and tvTitle are absent, the block stops at imgBack, so the report
    // names imgBack and tvTitle is never searched.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.layoutAddResume;
      View layoutAddResume = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddResume == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, so a view missing inside the
      // included layout is reported there, before layoutCopyResume or any later id is checked.
      LayoutSelectAddResumeMethodBinding binding_layoutAddResume = LayoutSelectAddResumeMethodBinding.bind(layoutAddResume);

      id = R.id.layoutCopyResume;
      View layoutCopyResume = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyResume == null) {
        break missingId;
      }
      LayoutCopyResumeBinding binding_layoutCopyResume = LayoutCopyResumeBinding.bind(layoutCopyResume);

      id = R.id.layoutPdfImport;
      View layoutPdfImport = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdfImport == null) {
        break missingId;
      }
      LayoutAiPdfImportResumeBinding binding_layoutPdfImport = LayoutAiPdfImportResumeBinding.bind(layoutPdfImport);

      id = R.id.layoutVoiceCreateResume;
      View layoutVoiceCreateResume = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceCreateResume == null) {
        break missingId;
      }
      LayoutVoiceCreateResumeBinding binding_layoutVoiceCreateResume = LayoutVoiceCreateResumeBinding.bind(layoutVoiceCreateResume);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when every child exists.
      return new DialogBottomSheetAddResumeBinding((ConstraintLayout) rootView, clContent, imgBack,
          imgCancel, binding_layoutAddResume, binding_layoutCopyResume, binding_layoutPdfImport,
          binding_layoutVoiceCreateResume, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
