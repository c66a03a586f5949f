/*
 * Binds the resume tip layout, a CardView containing one TextView, to typed fields. inflate
 * creates the view and passes it to bind. bind either returns a binding holding the card and
 * resumeTip, or reports the missing ID and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewResumeTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView resumeTip;

  private ViewResumeTipBinding(@NonNull CardView rootView, @NonNull TextView resumeTip) {
    this.rootView = rootView;
    this.resumeTip = resumeTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.view_resume_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResumeTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. If resume_tip is absent, the break sends control to the report
      // with this ID.
      id = R.id.resume_tip;
      TextView resumeTip = ViewBindings.findChildViewById(rootView, id);
      if (resumeTip == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a CardView.
      return new ViewResumeTipBinding((CardView) rootView, resumeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
