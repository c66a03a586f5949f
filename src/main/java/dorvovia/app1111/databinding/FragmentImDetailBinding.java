/*
 * Inflates fragment_im_detail, finds fifteen child views by ID and keeps them as final fields, so
 * callers reach them without doing their own lookups. Both inflate overloads create the root view
 * and pass it to bind. bind looks up each ID in a fixed order and stops at the first one that is
 * missing, reporting it through ProviderOptionsSupplier.fail; otherwise it builds the object
 * through the private constructor. The object holds nothing but these references, and none of them
 * change after construction.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.button.MainButtonView;
import dorvovia.app1111.core_lib.widget.navigation.ChatNavigationView;
import dorvovia.app1111.core_lib.widget.textField.TextFieldView;

import unnamed.ProviderOptionsSupplier;

/**
 * Instances come only from bind, because the constructor is private, so every field refers to a
 * view found under the same root.
 */
public final class FragmentImDetailBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout after all lookups succeed, so a root of any
   * other type throws ClassCastException before an object exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainButtonView btnApply;

  @NonNull
  public final MaterialCardView cardApplyJobSuccess;

  @NonNull
  public final MaterialCardView cardApplyRecord;

  @NonNull
  public final MaterialCardView cardCancel;

  @NonNull
  public final ConstraintLayout clApplyJobCardSuccess;

  @NonNull
  public final ConstraintLayout clMessageSend;

  @NonNull
  public final MaterialDivider dividerTopBar;

  @NonNull
  public final ChatNavigationView navTopBar;

  @NonNull
  public final RecyclerView rvCommonlyMessage;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final TextFieldView tfMessage;

  @NonNull
  public final TextView tvApplyJobSuccessContent;

  @NonNull
  public final TextView tvApplyJobSuccessTitle;

  @NonNull
  public final TextView tvApplyRecordText;

  @NonNull
  public final TextView tvCancelText;

  /**
   * Checks nothing itself; it relies on bind having already rejected every null lookup.
   */
  private FragmentImDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButtonView btnApply, @NonNull MaterialCardView cardApplyJobSuccess,
      @NonNull MaterialCardView cardApplyRecord, @NonNull MaterialCardView cardCancel,
      @NonNull ConstraintLayout clApplyJobCardSuccess, @NonNull ConstraintLayout clMessageSend,
      @NonNull MaterialDivider dividerTopBar, @NonNull ChatNavigationView navTopBar,
      @NonNull RecyclerView rvCommonlyMessage, @NonNull RecyclerView rvMsg,
      @NonNull TextFieldView tfMessage, @NonNull TextView tvApplyJobSuccessContent,
      @NonNull TextView tvApplyJobSuccessTitle, @NonNull TextView tvApplyRecordText,
      @NonNull TextView tvCancelText) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cardApplyJobSuccess = cardApplyJobSuccess;
    this.cardApplyRecord = cardApplyRecord;
    this.cardCancel = cardCancel;
    this.clApplyJobCardSuccess = clApplyJobCardSuccess;
    this.clMessageSend = clMessageSend;
    this.dividerTopBar = dividerTopBar;
    this.navTopBar = navTopBar;
    this.rvCommonlyMessage = rvCommonlyMessage;
    this.rvMsg = rvMsg;
    this.tfMessage = tfMessage;
    this.tvApplyJobSuccessContent = tvApplyJobSuccessContent;
    this.tvApplyJobSuccessTitle = tvApplyJobSuccessTitle;
    this.tvApplyRecordText = tvApplyRecordText;
    this.tvCancelText = tvCancelText;
  }

  /**
   * Returns the exact view that was passed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  public static FragmentImDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentImDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false; any attachment happens by hand in the next step.
    View root = inflater.inflate(R.layout.fragment_im_detail, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; with false, the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported even though the root may
    // already sit inside the parent.
    return bind(root);
  }

  /**
   * Accepts any ConstraintLayout that has all fifteen IDs below it, not only a root produced by
   * inflate.
   */
  public static FragmentImDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each lookup sets id before searching. For example, if btnApply through cardApplyRecord are
    // found but cardCancel is not, the break leaves id equal to R.id.cardCancel, and the remaining
    // eleven lookups never run.
    missingId: {
      id = R.id.btnApply;
      // findChildViewById returns null when no view below rootView has the ID. The target type is
      // inferred from the assignment, so a view of a different class under this ID throws
      // ClassCastException here instead of counting as missing.
      MainButtonView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cardApplyJobSuccess;
      MaterialCardView cardApplyJobSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cardApplyJobSuccess == null) {
        break missingId;
      }

      id = R.id.cardApplyRecord;
      MaterialCardView cardApplyRecord = ViewBindings.findChildViewById(rootView, id);
      if (cardApplyRecord == null) {
        break missingId;
      }

      id = R.id.cardCancel;
      MaterialCardView cardCancel = ViewBindings.findChildViewById(rootView, id);
      if (cardCancel == null) {
        break missingId;
      }

      id = R.id.clApplyJobCardSuccess;
      ConstraintLayout clApplyJobCardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clApplyJobCardSuccess == null) {
        break missingId;
      }

      id = R.id.clMessageSend;
      ConstraintLayout clMessageSend = ViewBindings.findChildViewById(rootView, id);
      if (clMessageSend == null) {
        break missingId;
      }

      id = R.id.dividerTopBar;
      MaterialDivider dividerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopBar == null) {
        break missingId;
      }

      id = R.id.navTopBar;
      ChatNavigationView navTopBar = ViewBindings.findChildViewById(rootView, id);
      if (navTopBar == null) {
        break missingId;
      }

      id = R.id.rvCommonlyMessage;
      RecyclerView rvCommonlyMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonlyMessage == null) {
        break missingId;
      }

      id = R.id.rvMsg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.tfMessage;
      TextFieldView tfMessage = ViewBindings.findChildViewById(rootView, id);
      if (tfMessage == null) {
        break missingId;
      }

      id = R.id.tvApplyJobSuccessContent;
      TextView tvApplyJobSuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyJobSuccessContent == null) {
        break missingId;
      }

      id = R.id.tvApplyJobSuccessTitle;
      TextView tvApplyJobSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyJobSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tvApplyRecordText;
      TextView tvApplyRecordText = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRecordText == null) {
        break missingId;
      }

      id = R.id.tvCancelText;
      TextView tvCancelText = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new FragmentImDetailBinding((ConstraintLayout) rootView, btnApply, cardApplyJobSuccess,
          cardApplyRecord, cardCancel, clApplyJobCardSuccess, clMessageSend, dividerTopBar,
          navTopBar, rvCommonlyMessage, rvMsg, tfMessage, tvApplyJobSuccessContent,
          tvApplyJobSuccessTitle, tvApplyRecordText, tvCancelText);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, ending in
    // id/cardCancel in the example above. It throws Resources.NotFoundException for an ID that
    // these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Callers receive null only if fail returns normally.
    return null;
  }
}
