/*
 * Binds the dialog_declaration layout to an object holding typed references to its
 * ConstraintLayout root and fifteen required descendants, among them a WebView, a
 * MaterialCheckBox, a MaxHeightScrollView and several TextViews. inflate creates the tree,
 * optionally adds it to a parent, and then calls bind; bind may also be given a tree built
 * elsewhere. bind searches for each id in turn and builds the object only after all fifteen are
 * found. The first missing id ends the search and is reported by name instead.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;

import dorvovia.app1111.R;
import dorvovia.app1111.view.Others.MaxHeightScrollView;

import unnamed.ProviderOptionsSupplier;

/**
 * No view here is optional: a layout lacking any of these ids never yields an instance.
 */
public final class DialogDeclarationBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCheckBox ckbRemindAgain;

  /**
   * bind only locates this WebView; it sets no content, settings or client on it.
   */
  @NonNull
  public final WebView dialogWebView;

  @NonNull
  public final MaterialDivider divTop;

  @NonNull
  public final AppCompatImageView imgAlert;

  @NonNull
  public final AppCompatImageView imgDefaultAlert;

  @NonNull
  public final LinearLayout llActionButton;

  @NonNull
  public final LinearLayout llCloseBtn;

  /**
   * Declared as MaxHeightScrollView, so the view under R.id.scrollView must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView tvAlertContent;

  @NonNull
  public final TextView tvAlertTitle;

  /**
   * tvCancelAction, tvConfirmAction and tvSingleAction are all required, and bind changes the
   * visibility of none of them.
   */
  @NonNull
  public final TextView tvCancelAction;

  @NonNull
  public final TextView tvCloseText;

  @NonNull
  public final TextView tvConfirmAction;

  @NonNull
  public final TextView tvSingleAction;

  private DialogDeclarationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull MaterialCheckBox ckbRemindAgain,
      @NonNull WebView dialogWebView, @NonNull MaterialDivider divTop,
      @NonNull AppCompatImageView imgAlert, @NonNull AppCompatImageView imgDefaultAlert,
      @NonNull LinearLayout llActionButton, @NonNull LinearLayout llCloseBtn,
      @NonNull MaxHeightScrollView scrollView, @NonNull TextView tvAlertContent,
      @NonNull TextView tvAlertTitle, @NonNull TextView tvCancelAction,
      @NonNull TextView tvCloseText, @NonNull TextView tvConfirmAction,
      @NonNull TextView tvSingleAction) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ckbRemindAgain = ckbRemindAgain;
    this.dialogWebView = dialogWebView;
    this.divTop = divTop;
    this.imgAlert = imgAlert;
    this.imgDefaultAlert = imgDefaultAlert;
    this.llActionButton = llActionButton;
    this.llCloseBtn = llCloseBtn;
    this.scrollView = scrollView;
    this.tvAlertContent = tvAlertContent;
    this.tvAlertTitle = tvAlertTitle;
    this.tvCancelAction = tvCancelAction;
    this.tvCloseText = tvCloseText;
    this.tvConfirmAction = tvConfirmAction;
    this.tvSingleAction = tvSingleAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the new root instead of parent;
    // parent, when present, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_declaration, parent, false);
    // A true flag with a null parent reaches addView on null, so callers passing true must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeclarationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every missing view a single exit: a break skips the constructor and
    // falls to the error path after the block, while success returns from inside.
    missingId: {
      // Lookups follow this fixed order, so if both divTop and tvCloseText are absent, the error
      // names divTop, the earlier one.
      id = R.id.cardView;
      // findChildViewById searches below rootView, so rootView itself is never matched even if it
      // carried this id.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ckbRemindAgain;
      MaterialCheckBox ckbRemindAgain = ViewBindings.findChildViewById(rootView, id);
      if (ckbRemindAgain == null) {
        break missingId;
      }

      id = R.id.dialogWebView;
      WebView dialogWebView = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebView == null) {
        break missingId;
      }

      id = R.id.divTop;
      MaterialDivider divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      AppCompatImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.imgDefaultAlert;
      AppCompatImageView imgDefaultAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgDefaultAlert == null) {
        break missingId;
      }

      id = R.id.llActionButton;
      LinearLayout llActionButton = ViewBindings.findChildViewById(rootView, id);
      if (llActionButton == null) {
        break missingId;
      }

      id = R.id.llCloseBtn;
      LinearLayout llCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCloseBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAlertContent;
      TextView tvAlertContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertContent == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tvCancelAction;
      TextView tvCancelAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAction == null) {
        break missingId;
      }

      id = R.id.tvCloseText;
      TextView tvCloseText = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseText == null) {
        break missingId;
      }

      id = R.id.tvConfirmAction;
      TextView tvConfirmAction = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAction == null) {
        break missingId;
      }

      id = R.id.tvSingleAction;
      TextView tvSingleAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleAction == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogDeclarationBinding((ConstraintLayout) rootView, cardView, ckbRemindAgain,
          dialogWebView, divTop, imgAlert, imgDefaultAlert, llActionButton, llCloseBtn, scrollView,
          tvAlertContent, tvAlertTitle, tvCancelAction, tvCloseText, tvConfirmAction,
          tvSingleAction);
    }
    // id still holds the value set just before the failing lookup, so the name is that of the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The text passed on reads, for example, Missing required view with ID:
    // dorvovia.app1111:id/divTop.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
