/*
 * Wraps the widget_text_field_view layout, the largest of these bindings. It has an edit field
 * with leading, trailing, ending and clear icons, a progress ring, a title, a notice row and a
 * shadow background, grouped under nested ConstraintLayouts and aligned by a Barrier. inflate
 * builds the tree and passes its root to bind, which resolves all fourteen children by ID in field
 * order into final fields. The first missing child stops binding, so adding a view here means
 * adding its ID to the layout as well. Callers reach each part through its field, and the whole
 * widget through getRoot.
 */
package core_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core_lib.R;

import dorvovia.app1111.core_lib.widget.CircleImageView;
import dorvovia.app1111.core_lib.widget.loading.RingProgressView;

import unnamed.ProviderOptionsSupplier;

public final class WidgetTextFieldViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierEnding;

  @NonNull
  public final View bgShadow;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final AppCompatEditText edInput;

  @NonNull
  public final CircleImageView imgClearIcon;

  @NonNull
  public final AppCompatImageView imgEndingIcon;

  @NonNull
  public final AppCompatImageView imgLeadingIcon;

  @NonNull
  public final AppCompatImageView imgNoticeIcon;

  @NonNull
  public final AppCompatImageView imgTrailingIcon;

  @NonNull
  public final RingProgressView ringProgress;

  @NonNull
  public final TextView tvNoticeText;

  @NonNull
  public final TextView tvTitle;

  private WidgetTextFieldViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEnding, @NonNull View bgShadow, @NonNull ConstraintLayout clInput,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clNotice,
      @NonNull AppCompatEditText edInput, @NonNull CircleImageView imgClearIcon,
      @NonNull AppCompatImageView imgEndingIcon, @NonNull AppCompatImageView imgLeadingIcon,
      @NonNull AppCompatImageView imgNoticeIcon, @NonNull AppCompatImageView imgTrailingIcon,
      @NonNull RingProgressView ringProgress, @NonNull TextView tvNoticeText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierEnding = barrierEnding;
    this.bgShadow = bgShadow;
    this.clInput = clInput;
    this.clMain = clMain;
    this.clNotice = clNotice;
    this.edInput = edInput;
    this.imgClearIcon = imgClearIcon;
    this.imgEndingIcon = imgEndingIcon;
    this.imgLeadingIcon = imgLeadingIcon;
    this.imgNoticeIcon = imgNoticeIcon;
    this.imgTrailingIcon = imgTrailingIcon;
    this.ringProgress = ringProgress;
    this.tvNoticeText = tvNoticeText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTextFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root matching layout params. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.widget_text_field_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTextFieldViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    // With fourteen lookups, id always holds the one in progress when the block exits. The error
    // names only the first absent view, for example R.id.edInput when the input and every later
    // view are missing.
    missingId: {
      id = R.id.barrierEnding;
      // The Barrier is a helper with its own ID in the view tree, so it is found and checked like
      // any visible child.
      Barrier barrierEnding = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnding == null) {
        break missingId;
      }

      id = R.id.bgShadow;
      // Held as a plain View, so any view class under this ID is accepted; only absence fails.
      View bgShadow = ViewBindings.findChildViewById(rootView, id);
      if (bgShadow == null) {
        break missingId;
      }

      id = R.id.clInput;
      // clInput, clMain and clNotice are nested containers. Their children such as edInput are
      // still found from rootView, because lookups search the whole tree below the root.
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clNotice;
      ConstraintLayout clNotice = ViewBindings.findChildViewById(rootView, id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.edInput;
      // Typed as AppCompatEditText, so a view of another class under this ID fails with a cast
      // error.
      AppCompatEditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.imgClearIcon;
      // Assigned to CircleImageView, not AppCompatImageView, so the layout must declare that class
      // for this ID.
      CircleImageView imgClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgClearIcon == null) {
        break missingId;
      }

      id = R.id.imgEndingIcon;
      AppCompatImageView imgEndingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEndingIcon == null) {
        break missingId;
      }

      id = R.id.imgLeadingIcon;
      AppCompatImageView imgLeadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLeadingIcon == null) {
        break missingId;
      }

      id = R.id.imgNoticeIcon;
      AppCompatImageView imgNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNoticeIcon == null) {
        break missingId;
      }

      id = R.id.imgTrailingIcon;
      AppCompatImageView imgTrailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTrailingIcon == null) {
        break missingId;
      }

      id = R.id.ringProgress;
      // A view under this ID that is not a RingProgressView fails the cast on assignment.
      RingProgressView ringProgress = ViewBindings.findChildViewById(rootView, id);
      if (ringProgress == null) {
        break missingId;
      }

      id = R.id.tvNoticeText;
      TextView tvNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many of these share a
      // type, so swapping two ImageView or ConstraintLayout arguments would still compile but wire
      // the wrong views.
      return new WidgetTextFieldViewBinding((ConstraintLayout) rootView, barrierEnding, bgShadow,
          clInput, clMain, clNotice, edInput, imgClearIcon, imgEndingIcon, imgLeadingIcon,
          imgNoticeIcon, imgTrailingIcon, ringProgress, tvNoticeText, tvTitle);
    }
    // Reached only from a break; the failing ID's resource name goes into the message. null is
    // returned only if fail returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
