/*
 * Binds the speech_search_item layout: a LinearLayout root holding text views, nested layouts and
 * a RecognitionProgressView. inflate builds the tree and hands its root to bind. bind resolves
 * fourteen children by ID, stops at the first one that is absent, and only then calls the private
 * constructor. The resulting fields are final, so a binding stays tied to the views it was built
 * from; binding a new root needs a new bind call.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.RecognitionProgressView;

import unnamed.ProviderOptionsSupplier;

public final class SpeechSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView hiText;

  @NonNull
  public final LinearLayout messageBear;

  @NonNull
  public final TextView messageText;

  /**
   * bind requires the view under recognition_view to be a RecognitionProgressView; a child of any
   * other class fails the cast on assignment.
   */
  @NonNull
  public final RecognitionProgressView recognitionView;

  @NonNull
  public final LinearLayout restartLayout;

  @NonNull
  public final TextView restartText;

  @NonNull
  public final LinearLayout singleMessageBear;

  @NonNull
  public final TextView singleMessageText;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final LinearLayout startSpeechItem;

  @NonNull
  public final TextView touchStartText;

  @NonNull
  public final TextView yesText;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned without parent-built layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check
   * there.
   */
  private SpeechSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerLayout, @NonNull LinearLayout firstLayout,
      @NonNull TextView hiText, @NonNull LinearLayout messageBear, @NonNull TextView messageText,
      @NonNull RecognitionProgressView recognitionView, @NonNull LinearLayout restartLayout,
      @NonNull TextView restartText, @NonNull LinearLayout singleMessageBear,
      @NonNull TextView singleMessageText, @NonNull TextView startButton,
      @NonNull LinearLayout startSpeechItem, @NonNull TextView touchStartText,
      @NonNull TextView yesText) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.firstLayout = firstLayout;
    this.hiText = hiText;
    this.messageBear = messageBear;
    this.messageText = messageText;
    this.recognitionView = recognitionView;
    this.restartLayout = restartLayout;
    this.restartText = restartText;
    this.singleMessageBear = singleMessageBear;
    this.singleMessageText = singleMessageText;
    this.startButton = startButton;
    this.startSpeechItem = startSpeechItem;
    this.touchStartText = touchStartText;
    this.yesText = yesText;
  }

  @NonNull
  public static SpeechSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for it while still
    // returning the layout root. addView then attaches it, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.speech_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechSearchItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this ID but another class throws ClassCastException instead of taking the break.
      id = R.id.answer_layout;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.hi_text;
      TextView hiText = ViewBindings.findChildViewById(rootView, id);
      if (hiText == null) {
        break missingId;
      }

      id = R.id.message_bear;
      LinearLayout messageBear = ViewBindings.findChildViewById(rootView, id);
      if (messageBear == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.recognition_view;
      RecognitionProgressView recognitionView = ViewBindings.findChildViewById(rootView, id);
      if (recognitionView == null) {
        break missingId;
      }

      id = R.id.restart_layout;
      LinearLayout restartLayout = ViewBindings.findChildViewById(rootView, id);
      if (restartLayout == null) {
        break missingId;
      }

      id = R.id.restart_text;
      TextView restartText = ViewBindings.findChildViewById(rootView, id);
      if (restartText == null) {
        break missingId;
      }

      id = R.id.single_message_bear;
      LinearLayout singleMessageBear = ViewBindings.findChildViewById(rootView, id);
      if (singleMessageBear == null) {
        break missingId;
      }

      id = R.id.single_message_text;
      TextView singleMessageText = ViewBindings.findChildViewById(rootView, id);
      if (singleMessageText == null) {
        break missingId;
      }

      id = R.id.start_button;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.start_speech_item;
      LinearLayout startSpeechItem = ViewBindings.findChildViewById(rootView, id);
      if (startSpeechItem == null) {
        break missingId;
      }

      id = R.id.touch_start_text;
      TextView touchStartText = ViewBindings.findChildViewById(rootView, id);
      if (touchStartText == null) {
        break missingId;
      }

      id = R.id.yes_text;
      TextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root itself must be a LinearLayout
      // for the cast.
      return new SpeechSearchItemBinding((LinearLayout) rootView, answerLayout, firstLayout, hiText,
          messageBear, messageText, recognitionView, restartLayout, restartText, singleMessageBear,
          singleMessageText, startButton, startSpeechItem, touchStartText, yesText);
    }
    // If message_bear were absent, id would still be R.id.message_bear, because the four earlier
    // lookups succeeded and the nine later ones never ran. The message would then end in
    // package:id/message_bear.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
