/*
 * Binds the dialog_bottom_sheet_resume_check layout to an object that holds typed references to
 * its ConstraintLayout root and eleven required descendants, four of which are wrapped in nested
 * ItemApplicationResumeCheckBenefitBinding objects. The inflate overloads build the view tree and
 * pass it to bind, and bind can also be called on a tree inflated elsewhere. bind looks up every
 * id in a fixed order and constructs the object only when all of them are present. Every field of
 * a returned instance is therefore set once and never reassigned.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.sheet.SheetHeaderView;

import unnamed.ProviderOptionsSupplier;

/**
 * The constructor is private, so instances come only from bind, after every required view has been
 * located.
 */
public final class DialogBottomSheetResumeCheckBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object that was passed to bind, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by passing the view found under R.id.benefitAttractive to the nested binding's bind;
   * benefitInterview, benefitMatch and benefitProfessional follow the same pattern with their own
   * ids.
   */
  @NonNull
  public final ItemApplicationResumeCheckBenefitBinding benefitAttractive;

  @NonNull
  public final ItemApplicationResumeCheckBenefitBinding benefitInterview;

  /**
   * Held as a plain LinearLayout rather than a nested binding, unlike the four benefit fields.
   */
  @NonNull
  public final LinearLayout benefitList;

  @NonNull
  public final ItemApplicationResumeCheckBenefitBinding benefitMatch;

  @NonNull
  public final ItemApplicationResumeCheckBenefitBinding benefitProfessional;

  @NonNull
  public final MaterialButton btnResumeCheck;

  @NonNull
  public final AppCompatImageView imgHero;

  @NonNull
  public final SheetHeaderView sheetHeader;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvQuota;

  private DialogBottomSheetResumeCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemApplicationResumeCheckBenefitBinding benefitAttractive,
      @NonNull ItemApplicationResumeCheckBenefitBinding benefitInterview,
      @NonNull LinearLayout benefitList,
      @NonNull ItemApplicationResumeCheckBenefitBinding benefitMatch,
      @NonNull ItemApplicationResumeCheckBenefitBinding benefitProfessional,
      @NonNull MaterialButton btnResumeCheck, @NonNull AppCompatImageView imgHero,
      @NonNull SheetHeaderView sheetHeader, @NonNull TextView tvAlert,
      @NonNull TextView tvDescription, @NonNull TextView tvQuota) {
    this.rootView = rootView;
    this.benefitAttractive = benefitAttractive;
    this.benefitInterview = benefitInterview;
    this.benefitList = benefitList;
    this.benefitMatch = benefitMatch;
    this.benefitProfessional = benefitProfessional;
    this.btnResumeCheck = btnResumeCheck;
    this.imgHero = imgHero;
    this.sheetHeader = sheetHeader;
    this.tvAlert = tvAlert;
    this.tvDescription = tvDescription;
    this.tvQuota = tvQuota;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetResumeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetResumeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because LayoutInflater returns the parent rather than the new
    // view when asked to attach; attaching is done by hand below, so root is always the inflated
    // tree.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_resume_check, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetResumeCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first absent
    // view; ids after it are never looked up.
    missingId: {
      id = R.id.benefitAttractive;
      View benefitAttractive = ViewBindings.findChildViewById(rootView, id);
      if (benefitAttractive == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before any later id is
      // checked.
      ItemApplicationResumeCheckBenefitBinding binding_benefitAttractive = ItemApplicationResumeCheckBenefitBinding.bind(benefitAttractive);

      id = R.id.benefitInterview;
      View benefitInterview = ViewBindings.findChildViewById(rootView, id);
      if (benefitInterview == null) {
        break missingId;
      }
      ItemApplicationResumeCheckBenefitBinding binding_benefitInterview = ItemApplicationResumeCheckBenefitBinding.bind(benefitInterview);

      id = R.id.benefitList;
      LinearLayout benefitList = ViewBindings.findChildViewById(rootView, id);
      if (benefitList == null) {
        break missingId;
      }

      id = R.id.benefitMatch;
      View benefitMatch = ViewBindings.findChildViewById(rootView, id);
      if (benefitMatch == null) {
        break missingId;
      }
      ItemApplicationResumeCheckBenefitBinding binding_benefitMatch = ItemApplicationResumeCheckBenefitBinding.bind(benefitMatch);

      id = R.id.benefitProfessional;
      View benefitProfessional = ViewBindings.findChildViewById(rootView, id);
      if (benefitProfessional == null) {
        break missingId;
      }
      ItemApplicationResumeCheckBenefitBinding binding_benefitProfessional = ItemApplicationResumeCheckBenefitBinding.bind(benefitProfessional);

      id = R.id.btnResumeCheck;
      MaterialButton btnResumeCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnResumeCheck == null) {
        break missingId;
      }

      id = R.id.imgHero;
      AppCompatImageView imgHero = ViewBindings.findChildViewById(rootView, id);
      if (imgHero == null) {
        break missingId;
      }

      id = R.id.sheetHeader;
      SheetHeaderView sheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvQuota;
      TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; another root type fails here even when
      // every child was found.
      return new DialogBottomSheetResumeCheckBinding((ConstraintLayout) rootView,
          binding_benefitAttractive, binding_benefitInterview, benefitList, binding_benefitMatch,
          binding_benefitProfessional, btnResumeCheck, imgHero, sheetHeader, tvAlert, tvDescription,
          tvQuota);
    }
    // getResourceName gives the package:type/entry form, for example dorvovia.app1111:id/tvQuota
    // when only tvQuota was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is handed to ProviderOptionsSupplier.fail; the following return is reached only
    // if that call returns.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
