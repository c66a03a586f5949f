/*
 * Wraps a layout with a ConstraintLayout root and six required children, exposed as final fields.
 * inflate creates the tree, optionally adds it to a parent, and hands it to bind. bind finds each
 * child by id in order and builds the holder only if none is missing; otherwise it reports the
 * first missing id by name and returns null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentApplicationQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView positionName;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Private so every instance comes from bind, after all six references were found non-null.
   */
  private FragmentApplicationQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView positionName,
      @NonNull LinearLayout questionLayout, @NonNull TextView saveButton,
      @NonNull ImageView titleBack, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.positionName = positionName;
    this.questionLayout = questionLayout;
    this.saveButton = saveButton;
    this.titleBack = titleBack;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentApplicationQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentApplicationQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; adding happens
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_application_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentApplicationQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before the search, so a break leaves id naming the view that was
    // missing. For example, with question_layout absent, bottom_layout and position_name resolve,
    // id equals R.id.question_layout, and save_button onward are skipped.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.position_name;
      TextView positionName = ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.question_layout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires rootView itself to be a
      // ConstraintLayout.
      return new FragmentApplicationQuestionBinding((ConstraintLayout) rootView, bottomLayout,
          positionName, questionLayout, saveButton, titleBack, titleBar);
    }
    // getResourceName gives the id's package:type/entry form for the message. bind then returns
    // null, so callers receive no binding for an incomplete layout.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
