/*
 * Binds the star_main layout, whose RelativeLayout root holds a title bar, a description area and
 * several text buttons. inflate creates the tree and always passes the root to bind. bind resolves
 * ten children in declaration order and builds the holder only when all of them exist; otherwise
 * it reports the first missing ID.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class StarMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPressIcon;

  @NonNull
  public final TextView descriptionButton;

  @NonNull
  public final ImageView descriptionImage;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView onlyStartButton;

  @NonNull
  public final TextView reportButton;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView tipText;

  /**
   * Typed as a RelativeLayout here, while another layout binds the same title_layout ID as a
   * LinearLayout. The type is fixed per layout, not per ID.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  private StarMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backPressIcon,
      @NonNull TextView descriptionButton, @NonNull ImageView descriptionImage,
      @NonNull LinearLayout descriptionLayout, @NonNull TextView onlyStartButton,
      @NonNull TextView reportButton, @NonNull TextView startButton, @NonNull TextView tipText,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backPressIcon = backPressIcon;
    this.descriptionButton = descriptionButton;
    this.descriptionImage = descriptionImage;
    this.descriptionLayout = descriptionLayout;
    this.onlyStartButton = onlyStartButton;
    this.reportButton = reportButton;
    this.startButton = startButton;
    this.tipText = tipText;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static StarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is always false in the inflater call, so the layout root, not the parent, is
    // returned. addView attaches it when asked, and parent must be non-null then.
    View root = inflater.inflate(R.layout.star_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarMainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups are confined to rootView's subtree, so IDs shared with other layouts, such as
      // start_button and title_text, resolve to this layout's own views.
      id = R.id.back_press_icon;
      ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      id = R.id.description_button;
      TextView descriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionButton == null) {
        break missingId;
      }

      id = R.id.description_image;
      ImageView descriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImage == null) {
        break missingId;
      }

      id = R.id.description_layout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      // A view with the right ID but a different class fails the cast on assignment rather than
      // taking the break.
      id = R.id.only_start_button;
      TextView onlyStartButton = ViewBindings.findChildViewById(rootView, id);
      if (onlyStartButton == null) {
        break missingId;
      }

      id = R.id.report_button;
      TextView reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.start_button;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException at this
      // cast.
      return new StarMainBinding((RelativeLayout) rootView, backPressIcon, descriptionButton,
          descriptionImage, descriptionLayout, onlyStartButton, reportButton, startButton, tipText,
          titleLayout, titleText);
    }
    // With eight children found and title_layout absent, id is R.id.title_layout and the message
    // ends in package:id/title_layout; title_text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
