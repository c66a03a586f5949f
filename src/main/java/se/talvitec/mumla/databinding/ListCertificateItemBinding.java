/*
 * Binds the list_certificate_item layout, whose root is itself a CheckedTextView, so the single
 * field text1 and the root are the same view. inflate inflates the layout detached, adds it to the
 * parent when asked, and passes it to bind, which makes no child lookups.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class ListCertificateItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private ListCertificateItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCertificateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_certificate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCertificateItemBinding bind(@NonNull View rootView) {
    // A null root is reported through ProviderOptionsSupplier.fail with the parameter name, and
    // the null return is reached only if that call comes back.
    if (rootView == null) {
      ProviderOptionsSupplier.fail("rootView");
      return null;
    }

    // No search is made here: the root view itself is taken as text1, so a root of any other type
    // fails with ClassCastException at this cast.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new ListCertificateItemBinding((CheckedTextView) rootView, text1);
  }
}
