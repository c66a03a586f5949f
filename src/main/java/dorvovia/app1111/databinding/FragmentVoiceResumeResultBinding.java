/*
 * Binds the fragment_voice_resume_result layout to nineteen typed fields, among them two
 * LogoVideoView instances and five ConstraintLayout groups, so callers reach each view without
 * searching for it. The inflate overloads create the view tree and pass its root to bind, while
 * bind alone serves a root created elsewhere. bind checks each id in field order and stores the
 * found views through the private constructor. If one view is absent, it reports that id instead
 * of returning a partly filled object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.LogoVideoView;

import unnamed.ProviderOptionsSupplier;

public final class FragmentVoiceResumeResultBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; every other field is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clStartButton;

  @NonNull
  public final ConstraintLayout clSuggestionCard;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgGuide;

  @NonNull
  public final AppCompatImageView imgStartBtnArrow;

  @NonNull
  public final AppCompatImageView imgSuggestionIcon;

  @NonNull
  public final NestedScrollView sclText;

  @NonNull
  public final TextView tvContentMessage;

  @NonNull
  public final TextView tvHintBtnText;

  @NonNull
  public final TextView tvLoadingHint;

  @NonNull
  public final TextView tvLoadingText;

  @NonNull
  public final TextView tvStartBtnText;

  @NonNull
  public final TextView tvSuggestionContent;

  @NonNull
  public final TextView tvSuggestionTitle;

  @NonNull
  public final LogoVideoView videoLoading;

  /**
   * Distinct from videoLoading: each has its own id and its own lookup, so both must be present in
   * the layout for bind to succeed.
   */
  @NonNull
  public final LogoVideoView videoLogo;

  /**
   * Reachable only from bind, so each of the nineteen arguments is known to be non-null; the
   * fields are final and set once here.
   */
  private FragmentVoiceResumeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clStartButton,
      @NonNull ConstraintLayout clSuggestionCard, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgGuide, @NonNull AppCompatImageView imgStartBtnArrow,
      @NonNull AppCompatImageView imgSuggestionIcon, @NonNull NestedScrollView sclText,
      @NonNull TextView tvContentMessage, @NonNull TextView tvHintBtnText,
      @NonNull TextView tvLoadingHint, @NonNull TextView tvLoadingText,
      @NonNull TextView tvStartBtnText, @NonNull TextView tvSuggestionContent,
      @NonNull TextView tvSuggestionTitle, @NonNull LogoVideoView videoLoading,
      @NonNull LogoVideoView videoLogo) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.clContent = clContent;
    this.clLoading = clLoading;
    this.clStartButton = clStartButton;
    this.clSuggestionCard = clSuggestionCard;
    this.imgClose = imgClose;
    this.imgGuide = imgGuide;
    this.imgStartBtnArrow = imgStartBtnArrow;
    this.imgSuggestionIcon = imgSuggestionIcon;
    this.sclText = sclText;
    this.tvContentMessage = tvContentMessage;
    this.tvHintBtnText = tvHintBtnText;
    this.tvLoadingHint = tvLoadingHint;
    this.tvLoadingText = tvLoadingText;
    this.tvStartBtnText = tvStartBtnText;
    this.tvSuggestionContent = tvSuggestionContent;
    this.tvSuggestionTitle = tvSuggestionTitle;
    this.videoLoading = videoLoading;
    this.videoLogo = videoLogo;
  }

  /**
   * Returns the very ConstraintLayout that bind was given, not a new view; ViewBinding requires
   * this method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The tree is built with no parent, so nothing is attached and the caller must add getRoot to a
   * container itself.
   */
  public static FragmentVoiceResumeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while keeping attach false lets the inflater fit the root's layout parameters
   * to parent yet still return the root itself, which bind needs; addView then attaches it when
   * asked. If attachToParent is true, parent must not be null.
   */
  public static FragmentVoiceResumeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voice_resume_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any tree built from fragment_voice_resume_result; findChildViewById searches the
   * views under rootView and returns null when an id is absent.
   */
  public static FragmentVoiceResumeResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Only the first absent id is ever reported: if both clLoading and videoLoading are missing,
    // the break at clLoading skips every later lookup and the message names clLoading alone. Views
    // already found sit in local variables and are dropped on a break.
    missingId: {
      id = R.id.clBody;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.clStartButton;
      ConstraintLayout clStartButton = ViewBindings.findChildViewById(rootView, id);
      if (clStartButton == null) {
        break missingId;
      }

      id = R.id.clSuggestionCard;
      ConstraintLayout clSuggestionCard = ViewBindings.findChildViewById(rootView, id);
      if (clSuggestionCard == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgGuide;
      AppCompatImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.imgStartBtnArrow;
      AppCompatImageView imgStartBtnArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgStartBtnArrow == null) {
        break missingId;
      }

      id = R.id.imgSuggestionIcon;
      AppCompatImageView imgSuggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggestionIcon == null) {
        break missingId;
      }

      id = R.id.sclText;
      NestedScrollView sclText = ViewBindings.findChildViewById(rootView, id);
      if (sclText == null) {
        break missingId;
      }

      id = R.id.tvContentMessage;
      TextView tvContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMessage == null) {
        break missingId;
      }

      id = R.id.tvHintBtnText;
      TextView tvHintBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintBtnText == null) {
        break missingId;
      }

      id = R.id.tvLoadingHint;
      TextView tvLoadingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingHint == null) {
        break missingId;
      }

      id = R.id.tvLoadingText;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      id = R.id.tvStartBtnText;
      TextView tvStartBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBtnText == null) {
        break missingId;
      }

      id = R.id.tvSuggestionContent;
      TextView tvSuggestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionContent == null) {
        break missingId;
      }

      id = R.id.tvSuggestionTitle;
      TextView tvSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionTitle == null) {
        break missingId;
      }

      id = R.id.videoLoading;
      LogoVideoView videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.videoLogo;
      LogoVideoView videoLogo = ViewBindings.findChildViewById(rootView, id);
      if (videoLogo == null) {
        break missingId;
      }

      // A failure at the nineteenth lookup still discards the eighteen views found before it,
      // because the object is created only here, after all checks. The cast to ConstraintLayout
      // throws ClassCastException if the layout's root is of another type.
      return new FragmentVoiceResumeResultBinding((ConstraintLayout) rootView, clBody, clContent,
          clLoading, clStartButton, clSuggestionCard, imgClose, imgGuide, imgStartBtnArrow,
          imgSuggestionIcon, sclText, tvContentMessage, tvHintBtnText, tvLoadingHint, tvLoadingText,
          tvStartBtnText, tvSuggestionContent, tvSuggestionTitle, videoLoading, videoLogo);
    }
    // The message carries the resource name in package:type/entry form rather than the bare
    // integer, so a missing view can be traced back to the layout; the null return follows only if
    // fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
