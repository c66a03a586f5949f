/*
 * Wraps the card layout item_resume_language_card in one object that holds typed references to its
 * fourteen named child views and its CardView root. Callers either call inflate, which builds the
 * view tree and passes it to bind, or call bind on a tree they already have. bind looks up each
 * child by id in a fixed order and constructs the object only after every lookup has succeeded. If
 * a child is absent, the resource name of the first missing id is passed to
 * ProviderOptionsSupplier.reportError. Every reference is final and set once, so one binding
 * always mirrors a single inflated tree.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * The constructor is private, so instances can only come from bind, either directly or through
 * inflate.
 */
public final class ItemResumeLanguageCardBinding implements ViewBinding {
  /**
   * The root stays private and is exposed through getRoot, which narrows the ViewBinding return
   * type to CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final LinearLayout btnEditLanguage;

  @NonNull
  public final LinearLayout btnManageCertificate;

  @NonNull
  public final LinearLayout certificateRow;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final RelativeLayout languageLayout;

  @NonNull
  public final TextView levelSummary;

  @NonNull
  public final TextView titleLanguage;

  @NonNull
  public final TextView tvCertificateCount;

  @NonNull
  public final TextView tvCertificateSummary;

  @NonNull
  public final TextView tvEditLanguage;

  @NonNull
  public final TextView tvManageCertificate;

  /**
   * Receives views that bind has already resolved and checked for null; it does no lookups itself,
   * so bind is the only place that validates ids.
   */
  private ItemResumeLanguageCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayout actionContainer, @NonNull LinearLayout btnEditLanguage,
      @NonNull LinearLayout btnManageCertificate, @NonNull LinearLayout certificateRow,
      @NonNull LinearLayout contentContainer, @NonNull FrameLayout iconContainer,
      @NonNull ImageView itemDelete, @NonNull RelativeLayout languageLayout,
      @NonNull TextView levelSummary, @NonNull TextView titleLanguage,
      @NonNull TextView tvCertificateCount, @NonNull TextView tvCertificateSummary,
      @NonNull TextView tvEditLanguage, @NonNull TextView tvManageCertificate) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.btnEditLanguage = btnEditLanguage;
    this.btnManageCertificate = btnManageCertificate;
    this.certificateRow = certificateRow;
    this.contentContainer = contentContainer;
    this.iconContainer = iconContainer;
    this.itemDelete = itemDelete;
    this.languageLayout = languageLayout;
    this.levelSummary = levelSummary;
    this.titleLanguage = titleLanguage;
    this.tvCertificateCount = tvCertificateCount;
    this.tvCertificateSummary = tvCertificateSummary;
    this.tvEditLanguage = tvEditLanguage;
    this.tvManageCertificate = tvManageCertificate;
  }

  /**
   * Returns the same CardView that was given to bind or produced by inflate, not a copy or a
   * child.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Behaves like inflate(inflater, null, false): without a container the root gets no layout
   * params from a parent and stays detached.
   */
  @NonNull
  public static ItemResumeLanguageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the card and binds it; passing true for attachToParent requires a non-null parent,
   * because parent.addView is called on it.
   */
  @NonNull
  public static ItemResumeLanguageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes LayoutInflater return the card itself rather than the parent,
    // while a non-null parent still supplies the layout params; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_resume_language_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups search the same subtree below the card whether or
    // not it was added to a parent.
    return bind(root);
  }

  @NonNull
  public static ItemResumeLanguageCardBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id before its lookup and breaks out on null, so an early exit jumps straight
    // to the error report; only a run through all fourteen lookups reaches the constructor.
    missingId: {
      id = R.id.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.btnEditLanguage;
      LinearLayout btnEditLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLanguage == null) {
        break missingId;
      }

      id = R.id.btnManageCertificate;
      LinearLayout btnManageCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btnManageCertificate == null) {
        break missingId;
      }

      id = R.id.certificateRow;
      LinearLayout certificateRow = ViewBindings.findChildViewById(rootView, id);
      if (certificateRow == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      // The layout ids mix styles (item_delete, language_layout, title_language alongside
      // camelCase ones), and the field names are the camelCase forms; renaming an id in the layout
      // means changing the matching R.id reference here.
      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.language_layout;
      RelativeLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.levelSummary;
      TextView levelSummary = ViewBindings.findChildViewById(rootView, id);
      if (levelSummary == null) {
        break missingId;
      }

      id = R.id.title_language;
      TextView titleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (titleLanguage == null) {
        break missingId;
      }

      id = R.id.tvCertificateCount;
      TextView tvCertificateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateCount == null) {
        break missingId;
      }

      id = R.id.tvCertificateSummary;
      TextView tvCertificateSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateSummary == null) {
        break missingId;
      }

      id = R.id.tvEditLanguage;
      TextView tvEditLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvEditLanguage == null) {
        break missingId;
      }

      id = R.id.tvManageCertificate;
      TextView tvManageCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvManageCertificate == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; any other root type throws
      // ClassCastException here.
      return new ItemResumeLanguageCardBinding((CardView) rootView, actionContainer,
          btnEditLanguage, btnManageCertificate, certificateRow, contentContainer, iconContainer,
          itemDelete, languageLayout, levelSummary, titleLanguage, tvCertificateCount,
          tvCertificateSummary, tvEditLanguage, tvManageCertificate);
    }
    // Example: if actionContainer is found but btnEditLanguage is not, id equals
    // R.id.btnEditLanguage at the break, and getResourceName turns it into a
    // "package:id/btnEditLanguage" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
