/*
 * Binds the fragment_voice_resume_intro layout to typed fields: content and start-button
 * containers, close and arrow icons, a scrolling text area, four texts and a LogoVideoView.
 * inflate expands the layout and passes the root to bind. bind resolves the ten children by id in
 * order and constructs the holder only when all are present. A missing id stops the process, and
 * its resource name goes to ProviderOptionsSupplier.fail.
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

public final class FragmentVoiceResumeIntroBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clStartButton;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgStartBtnArrow;

  @NonNull
  public final NestedScrollView sclText;

  @NonNull
  public final TextView tvContentMessage;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvStartBtnText;

  @NonNull
  public final TextView tvUserWelcomeText;

  /**
   * The LogoVideoView type comes from the core_lib widget package, so the layout element with this
   * id must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final LogoVideoView videoLogo;

  private FragmentVoiceResumeIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clStartButton,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgStartBtnArrow,
      @NonNull NestedScrollView sclText, @NonNull TextView tvContentMessage,
      @NonNull TextView tvContentTitle, @NonNull TextView tvStartBtnText,
      @NonNull TextView tvUserWelcomeText, @NonNull LogoVideoView videoLogo) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clStartButton = clStartButton;
    this.imgClose = imgClose;
    this.imgStartBtnArrow = imgStartBtnArrow;
    this.sclText = sclText;
    this.tvContentMessage = tvContentMessage;
    this.tvContentTitle = tvContentTitle;
    this.tvStartBtnText = tvStartBtnText;
    this.tvUserWelcomeText = tvUserWelcomeText;
    this.videoLogo = videoLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceResumeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_ attributes are not applied against any
    // parent, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceResumeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed so the inflater never attaches; adding to parent happens below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voice_resume_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceResumeIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the view just searched. With both
    // tvContentTitle and videoLogo missing, tvContentTitle is reported because it is checked
    // earlier.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clStartButton;
      ConstraintLayout clStartButton = ViewBindings.findChildViewById(rootView, id);
      if (clStartButton == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgStartBtnArrow;
      AppCompatImageView imgStartBtnArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgStartBtnArrow == null) {
        break missingId;
      }

      id = R.id.sclText;
      // The result is cast to NestedScrollView on assignment; a different scroll container under
      // this id throws ClassCastException rather than being reported as missing.
      NestedScrollView sclText = ViewBindings.findChildViewById(rootView, id);
      if (sclText == null) {
        break missingId;
      }

      id = R.id.tvContentMessage;
      TextView tvContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMessage == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvStartBtnText;
      TextView tvStartBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBtnText == null) {
        break missingId;
      }

      id = R.id.tvUserWelcomeText;
      TextView tvUserWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWelcomeText == null) {
        break missingId;
      }

      id = R.id.videoLogo;
      LogoVideoView videoLogo = ViewBindings.findChildViewById(rootView, id);
      if (videoLogo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentVoiceResumeIntroBinding((ConstraintLayout) rootView, clContent,
          clStartButton, imgClose, imgStartBtnArrow, sclText, tvContentMessage, tvContentTitle,
          tvStartBtnText, tvUserWelcomeText, videoLogo);
    }
    // getResourceName maps the failing numeric id to its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
