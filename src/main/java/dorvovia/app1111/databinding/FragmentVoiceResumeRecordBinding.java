/*
 * Gives typed, non-null access to the fourteen views of the fragment_voice_resume_record layout.
 * Both inflate overloads inflate that layout and pass its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves every view id in a fixed order and builds the
 * object only when all fourteen are found, handing the references to the private constructor.
 * getRoot then returns that root, which bind requires to be a ConstraintLayout.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.LogoVideoView;

import unnamed.ProviderOptionsSupplier;

public final class FragmentVoiceResumeRecordBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clController;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgDeleteBtn;

  @NonNull
  public final AppCompatImageView imgGuide;

  @NonNull
  public final AppCompatImageView imgNextBtn;

  @NonNull
  public final AppCompatImageView imgRecordBtn;

  @NonNull
  public final NestedScrollView sclText;

  @NonNull
  public final TextView tvActionText;

  @NonNull
  public final TextView tvExplainText;

  @NonNull
  public final AppCompatTextView tvHintText;

  @NonNull
  public final TextView tvQuestionNumber;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LogoVideoView videoLogo;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check; it
   * just stores the references and does no other work.
   */
  private FragmentVoiceResumeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull ConstraintLayout clController,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgDeleteBtn,
      @NonNull AppCompatImageView imgGuide, @NonNull AppCompatImageView imgNextBtn,
      @NonNull AppCompatImageView imgRecordBtn, @NonNull NestedScrollView sclText,
      @NonNull TextView tvActionText, @NonNull TextView tvExplainText,
      @NonNull AppCompatTextView tvHintText, @NonNull TextView tvQuestionNumber,
      @NonNull TextView tvTips, @NonNull LogoVideoView videoLogo) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.clController = clController;
    this.imgClose = imgClose;
    this.imgDeleteBtn = imgDeleteBtn;
    this.imgGuide = imgGuide;
    this.imgNextBtn = imgNextBtn;
    this.imgRecordBtn = imgRecordBtn;
    this.sclText = sclText;
    this.tvActionText = tvActionText;
    this.tvExplainText = tvExplainText;
    this.tvHintText = tvHintText;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvTips = tvTips;
    this.videoLogo = videoLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left detached and its layout_ attributes are
   * not turned into layout parameters for any container.
   */
  public static FragmentVoiceResumeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and then calls addView itself, so the view passed to bind is
   * always the layout's own root; inflating with attach true would return parent instead. parent
   * is still given to inflate so the root gets layout parameters that fit it. attachToParent true
   * needs a non-null parent, because addView is called on it.
   */
  public static FragmentVoiceResumeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voice_resume_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVoiceResumeRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A break jumps past this block with id still holding the id that failed. For example, if
    // clBody and clController are found but imgClose is not, id equals R.id.imgClose when control
    // reaches the code below. A full set of lookups returns from inside the block, so that code
    // runs only on failure.
    missingId: {
      id = R.id.clBody;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.clController;
      ConstraintLayout clController = ViewBindings.findChildViewById(rootView, id);
      if (clController == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgDeleteBtn;
      AppCompatImageView imgDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteBtn == null) {
        break missingId;
      }

      id = R.id.imgGuide;
      AppCompatImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.imgNextBtn;
      AppCompatImageView imgNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgNextBtn == null) {
        break missingId;
      }

      id = R.id.imgRecordBtn;
      AppCompatImageView imgRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordBtn == null) {
        break missingId;
      }

      id = R.id.sclText;
      NestedScrollView sclText = ViewBindings.findChildViewById(rootView, id);
      if (sclText == null) {
        break missingId;
      }

      id = R.id.tvActionText;
      TextView tvActionText = ViewBindings.findChildViewById(rootView, id);
      if (tvActionText == null) {
        break missingId;
      }

      id = R.id.tvExplainText;
      TextView tvExplainText = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainText == null) {
        break missingId;
      }

      id = R.id.tvHintText;
      AppCompatTextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      id = R.id.tvQuestionNumber;
      TextView tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.videoLogo;
      LogoVideoView videoLogo = ViewBindings.findChildViewById(rootView, id);
      if (videoLogo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentVoiceResumeRecordBinding((ConstraintLayout) rootView, clBody, clController,
          imgClose, imgDeleteBtn, imgGuide, imgNextBtn, imgRecordBtn, sclText, tvActionText,
          tvExplainText, tvHintText, tvQuestionNumber, tvTips, videoLogo);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message says
    // which view is missing; null is returned only if the fail call comes back normally.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
