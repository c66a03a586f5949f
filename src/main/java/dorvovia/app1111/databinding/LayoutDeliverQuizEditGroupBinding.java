/*
 * Gives typed access to the views of the layout_deliver_quiz_edit_group layout: a LinearLayout
 * root holding an EditText, an inner LinearLayout and two TextViews. Both inflate overloads end in
 * bind, which looks up each required child by resource id in a fixed order and builds the binding
 * only when all four are found; otherwise it reports the first id it could not find. The fields
 * are final and set once in the private constructor, so a binding always points at the view
 * instances it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LayoutDeliverQuizEditGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText layoutDeliverQuizEditItem;

  @NonNull
  public final LinearLayout quizContentLayout;

  @NonNull
  public final TextView quizContentText;

  @NonNull
  public final TextView txtCount;

  private LayoutDeliverQuizEditGroupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText layoutDeliverQuizEditItem, @NonNull LinearLayout quizContentLayout,
      @NonNull TextView quizContentText, @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.layoutDeliverQuizEditItem = layoutDeliverQuizEditItem;
    this.quizContentLayout = quizContentLayout;
    this.quizContentText = quizContentText;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliverQuizEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliverQuizEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while the view stays detached; addView then attaches it, so bind always receives the
    // inflated root itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_deliver_quiz_edit_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliverQuizEditGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.layout_deliver_quiz_edit_item;
      EditText layoutDeliverQuizEditItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliverQuizEditItem == null) {
        break missingId;
      }

      id = R.id.quizContentLayout;
      LinearLayout quizContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizContentLayout == null) {
        break missingId;
      }

      id = R.id.quizContentText;
      TextView quizContentText = ViewBindings.findChildViewById(rootView, id);
      if (quizContentText == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutDeliverQuizEditGroupBinding((LinearLayout) rootView,
          layoutDeliverQuizEditItem, quizContentLayout, quizContentText, txtCount);
    }
    // getResourceName turns the numeric id into a readable resource name for the message; null is
    // returned only if fail returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
