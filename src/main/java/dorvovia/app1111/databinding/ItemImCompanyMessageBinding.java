/*
 * Binds a message item with a ConstraintLayout root and ten required children, among them two
 * nested ConstraintLayouts, a Guideline, an AvatarView and a MarkdownView. inflate builds the view
 * and bind resolves every child by id in a fixed order, stopping at the first one that is absent.
 * An instance is built only after all ten are found, so callers can use any field without null
 * checks.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.UtilsView.widget.markdown.MarkdownView;
import dorvovia.app1111.core_lib.widget.avatar.AvatarView;

import unnamed.ProviderOptionsSupplier;

public final class ItemImCompanyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ConstraintLayout clPhoneMessage;

  @NonNull
  public final AvatarView imgAvatar;

  @NonNull
  public final AppCompatImageView imgPhoneIcon;

  /**
   * A Guideline is a ConstraintLayout helper view; bind requires it to be present in the layout
   * like any other child.
   */
  @NonNull
  public final Guideline limitGuideline;

  @NonNull
  public final AppCompatImageView tail;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as MarkdownView, so the view found under R.id.tvMsg must be that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final MarkdownView tvMsg;

  @NonNull
  public final TextView tvPhoneMessage;

  @NonNull
  public final TextView tvPhoneSubmessage;

  /**
   * Parameters follow the lookup order in bind; only bind calls this constructor.
   */
  private ItemImCompanyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMsg, @NonNull ConstraintLayout clPhoneMessage,
      @NonNull AvatarView imgAvatar, @NonNull AppCompatImageView imgPhoneIcon,
      @NonNull Guideline limitGuideline, @NonNull AppCompatImageView tail, @NonNull TextView tvDate,
      @NonNull MarkdownView tvMsg, @NonNull TextView tvPhoneMessage,
      @NonNull TextView tvPhoneSubmessage) {
    this.rootView = rootView;
    this.clMsg = clMsg;
    this.clPhoneMessage = clPhoneMessage;
    this.imgAvatar = imgAvatar;
    this.imgPhoneIcon = imgPhoneIcon;
    this.limitGuideline = limitGuideline;
    this.tail = tail;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvPhoneMessage = tvPhoneMessage;
    this.tvPhoneSubmessage = tvPhoneSubmessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImCompanyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImCompanyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout parameters but leaves attaching to addView, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_im_company_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImCompanyMessageBinding bind(@NonNull View rootView) {
    // Updated before each of the ten lookups; a break leaves it at the first absent one, for
    // example if tail is absent id is R.id.tail and tvDate through tvPhoneSubmessage are skipped.
    int id;
    missingId: {
      id = R.id.clMsg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.clPhoneMessage;
      ConstraintLayout clPhoneMessage = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneMessage == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      AvatarView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgPhoneIcon;
      AppCompatImageView imgPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneIcon == null) {
        break missingId;
      }

      id = R.id.limitGuideline;
      Guideline limitGuideline = ViewBindings.findChildViewById(rootView, id);
      if (limitGuideline == null) {
        break missingId;
      }

      id = R.id.tail;
      AppCompatImageView tail = ViewBindings.findChildViewById(rootView, id);
      if (tail == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      MarkdownView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPhoneMessage;
      TextView tvPhoneMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneMessage == null) {
        break missingId;
      }

      id = R.id.tvPhoneSubmessage;
      TextView tvPhoneSubmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSubmessage == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded; the cast requires a ConstraintLayout root.
      return new ItemImCompanyMessageBinding((ConstraintLayout) rootView, clMsg, clPhoneMessage,
          imgAvatar, imgPhoneIcon, limitGuideline, tail, tvDate, tvMsg, tvPhoneMessage,
          tvPhoneSubmessage);
    }
    // getResourceName gives the id's package:type/entry name so the failure message identifies the
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
