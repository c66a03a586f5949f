/*
 * Binds forget_page_2_1, a LinearLayout root with three ChoseItemView children and a title text.
 * bind checks each by ID in a fixed order. It builds the binding only when all are present;
 * otherwise it passes the first missing ID's name to ProviderOptionsSupplier.handleError and
 * returns null.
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
import dorvovia.app1111.view.CustomView.ChoseItemView;

import unnamed.ProviderOptionsSupplier;

public final class ForgetPage21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChoseItemView choseEmail;

  @NonNull
  public final ChoseItemView choseOther;

  @NonNull
  public final ChoseItemView chosePhone;

  /**
   * Same object as rootView. The field is named forgetPage2 even though the layout is
   * forget_page_2_1.
   */
  @NonNull
  public final LinearLayout forgetPage2;

  @NonNull
  public final TextView tvGetPswTitle;

  private ForgetPage21Binding(@NonNull LinearLayout rootView, @NonNull ChoseItemView choseEmail,
      @NonNull ChoseItemView choseOther, @NonNull ChoseItemView chosePhone,
      @NonNull LinearLayout forgetPage2, @NonNull TextView tvGetPswTitle) {
    this.rootView = rootView;
    this.choseEmail = choseEmail;
    this.choseOther = choseOther;
    this.chosePhone = chosePhone;
    this.forgetPage2 = forgetPage2;
    this.tvGetPswTitle = tvGetPswTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPage21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for the root's layout params. A true attachToParent needs a
   * non-null parent, because addView is called on it.
   */
  @NonNull
  public static ForgetPage21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forget_page_2_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPage21Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it still names the missing view. For
    // example, if chose_other is absent, the message names chose_other and chose_phone is never
    // searched for.
    missingId: {
      id = R.id.chose_email;
      ChoseItemView choseEmail = ViewBindings.findChildViewById(rootView, id);
      if (choseEmail == null) {
        break missingId;
      }

      id = R.id.chose_other;
      ChoseItemView choseOther = ViewBindings.findChildViewById(rootView, id);
      if (choseOther == null) {
        break missingId;
      }

      id = R.id.chose_phone;
      ChoseItemView chosePhone = ViewBindings.findChildViewById(rootView, id);
      if (chosePhone == null) {
        break missingId;
      }

      // The root is used directly, because findChildViewById does not match the root's own ID. The
      // cast requires a LinearLayout root.
      LinearLayout forgetPage2 = (LinearLayout) rootView;

      id = R.id.tvGetPswTitle;
      TextView tvGetPswTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPswTitle == null) {
        break missingId;
      }

      return new ForgetPage21Binding((LinearLayout) rootView, choseEmail, choseOther, chosePhone,
          forgetPage2, tvGetPswTitle);
    }
    // Reached only through a break. The stored id is resolved to its resource name for the
    // message, and null tells the caller no binding was made.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.handleError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
