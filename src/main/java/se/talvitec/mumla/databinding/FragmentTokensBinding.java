/*
 * Wraps the inflated fragment_tokens layout, keeping its LinearLayout root together with the add
 * button, the text field and the list found inside it. Both inflate overloads inflate the layout
 * detached, add it to the parent only when asked, and then hand it to bind. bind looks up each
 * child by id in a fixed order, and the first one that is absent stops the search and is named in
 * the failure message. When all three are present, the root is cast to LinearLayout and a binding
 * holding all four views is returned.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentTokensBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton tokenAddButton;

  @NonNull
  public final EditText tokenField;

  @NonNull
  public final ListView tokenList;

  private FragmentTokensBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton tokenAddButton, @NonNull EditText tokenField,
      @NonNull ListView tokenList) {
    this.rootView = rootView;
    this.tokenAddButton = tokenAddButton;
    this.tokenField = tokenField;
    this.tokenList = tokenList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the returned root the layout itself, because
    // inflating with attach set to true would return the parent instead; the parent is still used
    // for layout parameters.
    View root = inflater.inflate(R.layout.fragment_tokens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokensBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the failure path after it still knows which
    // lookup came up empty; for example, a missing tokenList leaves it at R.id.tokenList.
    int id;
    missingId: {
      id = R.id.tokenAddButton;
      ImageButton tokenAddButton = ViewBindings.findChildViewById(rootView, id);
      if (tokenAddButton == null) {
        break missingId;
      }

      id = R.id.tokenField;
      EditText tokenField = ViewBindings.findChildViewById(rootView, id);
      if (tokenField == null) {
        break missingId;
      }

      id = R.id.tokenList;
      ListView tokenList = ViewBindings.findChildViewById(rootView, id);
      if (tokenList == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type could fail the cast.
      return new FragmentTokensBinding((LinearLayout) rootView, tokenAddButton, tokenField,
          tokenList);
    }
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
