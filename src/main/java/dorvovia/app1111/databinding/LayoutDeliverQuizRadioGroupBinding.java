/*
 * Binds layout_deliver_quiz_radio_group: a LinearLayout root containing a RadioGroup and a
 * TextView. inflate builds the view tree and delegates to bind, which resolves quizContentLayout
 * first and quizContentText second, and returns a binding only when both exist. Here the
 * quizContentLayout id is read as a RadioGroup, whereas the edit-group binding reads the same id
 * name as a LinearLayout; each binding types it according to its own layout.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LayoutDeliverQuizRadioGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup quizContentLayout;

  @NonNull
  public final TextView quizContentText;

  private LayoutDeliverQuizRadioGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup quizContentLayout, @NonNull TextView quizContentText) {
    this.rootView = rootView;
    this.quizContentLayout = quizContentLayout;
    this.quizContentText = quizContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliverQuizRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliverQuizRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; when attachToParent is true, addView
    // attaches the view, so parent must not be null.
    View root = inflater.inflate(R.layout.layout_deliver_quiz_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliverQuizRadioGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      // If both children are absent, the message names quizContentLayout because it is checked
      // first.
      id = R.id.quizContentLayout;
      RadioGroup quizContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizContentLayout == null) {
        break missingId;
      }

      id = R.id.quizContentText;
      TextView quizContentText = ViewBindings.findChildViewById(rootView, id);
      if (quizContentText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new LayoutDeliverQuizRadioGroupBinding((LinearLayout) rootView, quizContentLayout,
          quizContentText);
    }
    // The id left from the failed lookup is turned into its resource name for the message; null
    // comes back only if fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
