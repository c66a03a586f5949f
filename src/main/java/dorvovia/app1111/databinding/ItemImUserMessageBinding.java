/*
 * Binds the user-message item, whose ConstraintLayout root holds several parts: a message
 * container with a MarkdownView, a phone-message container with an icon and two texts, a date
 * text, a tail image and a width-limit Guideline. bind resolves all nine ids in order and only
 * then builds the holder, so every public field is non-null on any instance. A missing id is
 * reported through ProviderOptionsSupplier.fail, and bind then returns null. Both inflate
 * overloads end in bind.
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

import unnamed.ProviderOptionsSupplier;

public final class ItemImUserMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clMsg and clPhoneMessage are separate child containers looked up by id; neither is the root.
   */
  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ConstraintLayout clPhoneMessage;

  @NonNull
  public final AppCompatImageView imgPhoneIcon;

  /**
   * A Guideline is a view in the hierarchy, so it is found by id like the others and must be
   * present in the layout even though it draws nothing.
   */
  @NonNull
  public final Guideline limitGuideline;

  @NonNull
  public final AppCompatImageView tail;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final MarkdownView tvMsg;

  @NonNull
  public final TextView tvPhoneMessage;

  @NonNull
  public final TextView tvPhoneSubmessage;

  /**
   * Ten parameters in field order; only bind calls this, passing the root cast to
   * ConstraintLayout.
   */
  private ItemImUserMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMsg, @NonNull ConstraintLayout clPhoneMessage,
      @NonNull AppCompatImageView imgPhoneIcon, @NonNull Guideline limitGuideline,
      @NonNull AppCompatImageView tail, @NonNull TextView tvDate, @NonNull MarkdownView tvMsg,
      @NonNull TextView tvPhoneMessage, @NonNull TextView tvPhoneSubmessage) {
    this.rootView = rootView;
    this.clMsg = clMsg;
    this.clPhoneMessage = clPhoneMessage;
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
  public static ItemImUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the inflated item itself is what bind receives; addView
    // attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.item_im_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImUserMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first. If, say, tvMsg is absent after the six views before it were
    // found, the break leaves id equal to R.id.tvMsg and the message ends in ":id/tvMsg".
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

      return new ItemImUserMessageBinding((ConstraintLayout) rootView, clMsg, clPhoneMessage,
          imgPhoneIcon, limitGuideline, tail, tvDate, tvMsg, tvPhoneMessage, tvPhoneSubmessage);
    }
    // Reached only through a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
