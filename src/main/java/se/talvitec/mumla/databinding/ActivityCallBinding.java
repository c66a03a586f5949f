/*
 * Binds the activity_call layout to typed view references. inflate() builds the view tree from
 * R.layout.activity_call and passes its root to bind(). bind() looks up each required child by
 * resource id and, only when all are present, passes them to the private constructor, so every
 * public field of a returned instance is set once and is non-null. The root ConstraintLayout is
 * stored twice: as rootView for getRoot() and as the public field main. If any lookup fails,
 * bind() stops at that id and reports it through ProviderOptionsSupplier.throwNullPointer instead
 * of constructing a binding.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldelin.widget.avatar.AvatarViewNoTheme;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Implements ViewBinding, whose only contract is getRoot(); all access to child views goes through
 * the public final fields.
 */
public final class ActivityCallBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(); it is the same object as the public field main,
   * because bind() casts the one root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ampImg;

  @NonNull
  public final TextView ampTv;

  @NonNull
  public final ImageView answerBtn;

  @NonNull
  public final TextView answerTv;

  /**
   * Barrier, Group and Guideline are ConstraintLayout helper views, but they are still required
   * here, so removing one from the layout makes bind() fail just as a missing widget would.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ImageView bg;

  /**
   * bg1, bg2 and guideHorizontal are typed as plain View, so the lookup accepts whatever view
   * class the layout declares for those ids.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView durationTv;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling
   * groupCallingBtn or groupPendingAnswerBtn shows or hides several controls at once.
   */
  @NonNull
  public final Group groupCallingBtn;

  @NonNull
  public final Group groupPendingAnswerBtn;

  @NonNull
  public final View guideHorizontal;

  @NonNull
  public final ImageView hangUpBtn;

  @NonNull
  public final TextView incomingTv;

  @NonNull
  public final TextView jobTv;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final AvatarViewNoTheme logoImage;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView micImg;

  @NonNull
  public final TextView micTv;

  @NonNull
  public final ImageView minimizeBtn;

  @NonNull
  public final ImageView oneLogo;

  @NonNull
  public final ImageView rejectBtn;

  @NonNull
  public final TextView rejectTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind(), which has already checked every argument for
   * null. Arguments follow the fields' alphabetical order. Many of them share the ImageView or
   * TextView type, so passing two of them in swapped positions would still compile and would bind
   * the wrong views.
   */
  private ActivityCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ampImg,
      @NonNull TextView ampTv, @NonNull ImageView answerBtn, @NonNull TextView answerTv,
      @NonNull Barrier barrierTop, @NonNull ImageView bg, @NonNull View bg1, @NonNull View bg2,
      @NonNull TextView cancelTv, @NonNull TextView durationTv, @NonNull Group groupCallingBtn,
      @NonNull Group groupPendingAnswerBtn, @NonNull View guideHorizontal,
      @NonNull ImageView hangUpBtn, @NonNull TextView incomingTv, @NonNull TextView jobTv,
      @NonNull Guideline lineTop, @NonNull AvatarViewNoTheme logoImage,
      @NonNull ConstraintLayout main, @NonNull ImageView micImg, @NonNull TextView micTv,
      @NonNull ImageView minimizeBtn, @NonNull ImageView oneLogo, @NonNull ImageView rejectBtn,
      @NonNull TextView rejectTv, @NonNull TextView statusTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ampImg = ampImg;
    this.ampTv = ampTv;
    this.answerBtn = answerBtn;
    this.answerTv = answerTv;
    this.barrierTop = barrierTop;
    this.bg = bg;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.cancelTv = cancelTv;
    this.durationTv = durationTv;
    this.groupCallingBtn = groupCallingBtn;
    this.groupPendingAnswerBtn = groupPendingAnswerBtn;
    this.guideHorizontal = guideHorizontal;
    this.hangUpBtn = hangUpBtn;
    this.incomingTv = incomingTv;
    this.jobTv = jobTv;
    this.lineTop = lineTop;
    this.logoImage = logoImage;
    this.main = main;
    this.micImg = micImg;
    this.micTv = micTv;
    this.minimizeBtn = minimizeBtn;
    this.oneLogo = oneLogo;
    this.rejectBtn = rejectBtn;
    this.rejectTv = rejectTv;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout; this matches the cast in bind(),
   * which only succeeds when the layout root is a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element, so
   * the returned root carries no layout params until it is added to a container.
   */
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate() returns the layout's own root rather than
    // parent. Passing parent still lets the root's layout params be generated for that parent
    // type.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    // Attaching here, after inflation, keeps root as the value handed to bind().
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in declaration order and fails at the first null. For example,
   * for a root missing both micImg and titleTv, the error names micImg, because the block exits at
   * that lookup.
   */
  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed; the error message below then names that id.
    int id;
    // Labeled block used as a single exit: any missing view breaks out to the shared failure path
    // below and skips construction.
    missingId: {
      id = R.id.ampImg;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when nothing matches. Its generic result is cast to the declared type, so a
      // view of another class under this id throws ClassCastException instead of reaching the null
      // check.
      ImageView ampImg = ViewBindings.findChildViewById(rootView, id);
      if (ampImg == null) {
        break missingId;
      }

      id = R.id.ampTv;
      TextView ampTv = ViewBindings.findChildViewById(rootView, id);
      if (ampTv == null) {
        break missingId;
      }

      id = R.id.answerBtn;
      ImageView answerBtn = ViewBindings.findChildViewById(rootView, id);
      if (answerBtn == null) {
        break missingId;
      }

      id = R.id.answerTv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.groupCallingBtn;
      Group groupCallingBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupCallingBtn == null) {
        break missingId;
      }

      id = R.id.groupPendingAnswerBtn;
      Group groupPendingAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupPendingAnswerBtn == null) {
        break missingId;
      }

      id = R.id.guideHorizontal;
      View guideHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal == null) {
        break missingId;
      }

      // The resource id is the snake_case hang_up_btn while the field is hangUpBtn; the lookup
      // depends only on the id in the layout.
      id = R.id.hang_up_btn;
      ImageView hangUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (hangUpBtn == null) {
        break missingId;
      }

      id = R.id.incomingTv;
      TextView incomingTv = ViewBindings.findChildViewById(rootView, id);
      if (incomingTv == null) {
        break missingId;
      }

      id = R.id.jobTv;
      TextView jobTv = ViewBindings.findChildViewById(rootView, id);
      if (jobTv == null) {
        break missingId;
      }

      id = R.id.lineTop;
      Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.logoImage;
      AvatarViewNoTheme logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The root itself is exposed as main. It is taken by cast rather than by lookup, because
      // findChildViewById never matches the root view. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.micImg;
      ImageView micImg = ViewBindings.findChildViewById(rootView, id);
      if (micImg == null) {
        break missingId;
      }

      id = R.id.micTv;
      TextView micTv = ViewBindings.findChildViewById(rootView, id);
      if (micTv == null) {
        break missingId;
      }

      id = R.id.minimizeBtn;
      ImageView minimizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (minimizeBtn == null) {
        break missingId;
      }

      id = R.id.oneLogo;
      ImageView oneLogo = ViewBindings.findChildViewById(rootView, id);
      if (oneLogo == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      ImageView rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.rejectTv;
      TextView rejectTv = ViewBindings.findChildViewById(rootView, id);
      if (rejectTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; rootView and main are both the same cast
      // root.
      return new ActivityCallBinding((ConstraintLayout) rootView, ampImg, ampTv, answerBtn,
          answerTv, barrierTop, bg, bg1, bg2, cancelTv, durationTv, groupCallingBtn,
          groupPendingAnswerBtn, guideHorizontal, hangUpBtn, incomingTv, jobTv, lineTop, logoImage,
          main, micImg, micTv, minimizeBtn, oneLogo, rejectBtn, rejectTv, statusTv, titleTv);
    }
    // getResourceName returns the full package:type/entry form of the failed id, so a missing
    // titleTv produces a message that ends in its id/titleTv entry.
    ProviderOptionsSupplier.throwNullPointer(
              "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
