/*
 * Binds the short-answer question layout: a ConstraintLayout root holding a question label, an
 * EditText and a word-count area with its own text view. bind looks up each child by id in a fixed
 * order and builds the binding only when all four are present, and both inflate overloads funnel
 * into bind. The public fields are final, so one binding always points at the views of one
 * inflated tree.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewApplicationShortAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final LinearLayout wordCountLayout;

  private ViewApplicationShortAnswerQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull TextView question, @NonNull TextView txtCount,
      @NonNull LinearLayout wordCountLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.question = question;
    this.txtCount = txtCount;
    this.wordCountLayout = wordCountLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplicationShortAnswerQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplicationShortAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_application_short_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplicationShortAnswerQuestionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, skipping
    // the constructor call.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.word_count_layout;
      LinearLayout wordCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordCountLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new ViewApplicationShortAnswerQuestionBinding((ConstraintLayout) rootView, editText,
          question, txtCount, wordCountLayout);
    }
    // Example: if edit_text and question are found but txt_count is not, id still holds
    // R.id.txt_count at the break, so its resource name goes into the message and
    // word_count_layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
