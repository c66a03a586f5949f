/*
 * Binds the bar_resume layout to typed fields. Either inflate method builds the view tree from
 * R.layout.bar_resume, optionally adds it to a parent, and hands the root to bind. bind looks up
 * seventeen child views by id and passes them, with the root, to the private constructor. A
 * binding is therefore built only when every lookup succeeds, and the root must be a
 * RelativeLayout because bind casts it. Callers then read the public final fields and get the top
 * view from getRoot.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class BarResumeBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to RelativeLayout, and the only view getRoot returns; it
   * is not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind checked for
   * null, so none is null on a returned binding. The field names follow the ids, for example
   * left1Img from R.id.left1_img.
   */
  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final TextView cTitle;

  @NonNull
  public final RelativeLayout left1;

  @NonNull
  public final ImageView left1Img;

  @NonNull
  public final TextView left1Txt;

  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final ImageView leftBackImg;

  @NonNull
  public final TextView leftBackTxt;

  @NonNull
  public final RelativeLayout right1;

  @NonNull
  public final ImageView right1Img;

  @NonNull
  public final TextView right1Txt;

  @NonNull
  public final RelativeLayout right2;

  @NonNull
  public final ImageView right2Img;

  @NonNull
  public final TextView right2Txt;

  @NonNull
  public final RelativeLayout right3;

  @NonNull
  public final ImageView right3Img;

  @NonNull
  public final TextView right3Txt;

  /**
   * The argument order must match the call at the end of bind. Several parameters share a type, so
   * swapping two of them would compile and quietly wire the wrong views.
   */
  private BarResumeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionbar,
      @NonNull TextView cTitle, @NonNull RelativeLayout left1, @NonNull ImageView left1Img,
      @NonNull TextView left1Txt, @NonNull RelativeLayout leftBack, @NonNull ImageView leftBackImg,
      @NonNull TextView leftBackTxt, @NonNull RelativeLayout right1, @NonNull ImageView right1Img,
      @NonNull TextView right1Txt, @NonNull RelativeLayout right2, @NonNull ImageView right2Img,
      @NonNull TextView right2Txt, @NonNull RelativeLayout right3, @NonNull ImageView right3Img,
      @NonNull TextView right3Txt) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.cTitle = cTitle;
    this.left1 = left1;
    this.left1Img = left1Img;
    this.left1Txt = left1Txt;
    this.leftBack = leftBack;
    this.leftBackImg = leftBackImg;
    this.leftBackTxt = leftBackTxt;
    this.right1 = right1;
    this.right1Img = right1Img;
    this.right1Txt = right1Txt;
    this.right2 = right2;
    this.right2Img = right2Img;
    this.right2Txt = right2Txt;
    this.right3 = right3;
    this.right3Img = right3Img;
    this.right3Txt = right3Txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can build layout params for it, but attachToRoot stays
    // false and attaching is done below. When attachToParent is true, parent must be non-null or
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.bar_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the freshly inflated tree whether or not it was attached.
    return bind(root);
  }

  public static BarResumeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the constructor's field order, so when several views are missing the message
    // names the earliest one. For example, if both left1_img and right3 are absent, it names
    // left1_img.
    missingId: {
      id = R.id.actionbar;
      // findChildViewById searches below rootView and returns null when nothing matches. The
      // declared local type acts as the cast, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      RelativeLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.c_title;
      TextView cTitle = ViewBindings.findChildViewById(rootView, id);
      if (cTitle == null) {
        break missingId;
      }

      id = R.id.left1;
      RelativeLayout left1 = ViewBindings.findChildViewById(rootView, id);
      if (left1 == null) {
        break missingId;
      }

      id = R.id.left1_img;
      ImageView left1Img = ViewBindings.findChildViewById(rootView, id);
      if (left1Img == null) {
        break missingId;
      }

      id = R.id.left1_txt;
      TextView left1Txt = ViewBindings.findChildViewById(rootView, id);
      if (left1Txt == null) {
        break missingId;
      }

      id = R.id.left_back;
      RelativeLayout leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.left_back_img;
      ImageView leftBackImg = ViewBindings.findChildViewById(rootView, id);
      if (leftBackImg == null) {
        break missingId;
      }

      id = R.id.left_back_txt;
      TextView leftBackTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftBackTxt == null) {
        break missingId;
      }

      id = R.id.right1;
      RelativeLayout right1 = ViewBindings.findChildViewById(rootView, id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.right1_img;
      ImageView right1Img = ViewBindings.findChildViewById(rootView, id);
      if (right1Img == null) {
        break missingId;
      }

      id = R.id.right1_txt;
      TextView right1Txt = ViewBindings.findChildViewById(rootView, id);
      if (right1Txt == null) {
        break missingId;
      }

      id = R.id.right2;
      RelativeLayout right2 = ViewBindings.findChildViewById(rootView, id);
      if (right2 == null) {
        break missingId;
      }

      id = R.id.right2_img;
      ImageView right2Img = ViewBindings.findChildViewById(rootView, id);
      if (right2Img == null) {
        break missingId;
      }

      id = R.id.right2_txt;
      TextView right2Txt = ViewBindings.findChildViewById(rootView, id);
      if (right2Txt == null) {
        break missingId;
      }

      id = R.id.right3;
      RelativeLayout right3 = ViewBindings.findChildViewById(rootView, id);
      if (right3 == null) {
        break missingId;
      }

      id = R.id.right3_img;
      ImageView right3Img = ViewBindings.findChildViewById(rootView, id);
      if (right3Img == null) {
        break missingId;
      }

      id = R.id.right3_txt;
      TextView right3Txt = ViewBindings.findChildViewById(rootView, id);
      if (right3Txt == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded. The cast needs the layout's top
      // element to be a RelativeLayout.
      return new BarResumeBinding((RelativeLayout) rootView, actionbar, cTitle, left1, left1Img,
          left1Txt, leftBack, leftBackImg, leftBackTxt, right1, right1Img, right1Txt, right2,
          right2Img, right2Txt, right3, right3Img, right3Txt);
    }
    // getResourceName turns the numeric id back into package:type/entry form, so a missing
    // right2_img ends the message with id/right2_img rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to ProviderOptionsSupplier.throwNullPointer, and bind returns null only if
    // that call comes back normally.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
