/*
 * Wraps the certificate_info layout, a LinearLayout root holding one required TextView,
 * certificateInfoText. inflate() builds the view tree and passes the root to bind(). bind() looks
 * up the text view and either constructs the binding or reports the missing id through
 * ProviderOptionsSupplier.throwNullPointer.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class CertificateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView certificateInfoText;

  private CertificateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView certificateInfoText) {
    this.rootView = rootView;
    this.certificateInfoText = certificateInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the LinearLayout root, not parent, reaches bind(). When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.certificate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificateInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.certificate_info_text;
      // Returns null if certificate_info_text is absent, and only searches below the root, so the
      // root itself can never satisfy this lookup.
      TextView certificateInfoText = ViewBindings.findChildViewById(rootView, id);
      if (certificateInfoText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new CertificateInfoBinding((LinearLayout) rootView, certificateInfoText);
    }
    ProviderOptionsSupplier.throwNullPointer(
              "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
