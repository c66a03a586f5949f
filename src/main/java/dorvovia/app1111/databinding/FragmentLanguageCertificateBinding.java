/*
 * Inflates fragment_language_certificate and binds eight views: an add button, a list, a title bar
 * with its title text and back image, cancel and delete texts, and a header text. Both inflate
 * overloads pass the new root to bind. bind resolves the IDs in field order and either builds the
 * object or reports the first missing ID through ProviderOptionsSupplier.fail. The fields are
 * final and only reference views, so the object holds no other state.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentLanguageCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddCertificate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvCertificateHeader;

  @NonNull
  public final AppCompatTextView tvDelete;

  /**
   * Private, so bind is the only way in, and every argument has already passed a null check.
   */
  private FragmentLanguageCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddCertificate, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleBar, @NonNull AppCompatTextView tvCancel,
      @NonNull TextView tvCertificateHeader, @NonNull AppCompatTextView tvDelete) {
    this.rootView = rootView;
    this.btnAddCertificate = btnAddCertificate;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleBack = titleBack;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvCertificateHeader = tvCertificateHeader;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentLanguageCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLanguageCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. attachToParent true leads to addView and
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_language_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLanguageCertificateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // There are eight lookups in order. For example, a break at the fifth one, titleBar, leaves id
    // as R.id.titleBar and skips tvCancel, tvCertificateHeader and tvDelete.
    missingId: {
      id = R.id.btnAddCertificate;
      MaterialButton btnAddCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCertificate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The title is typed AppCompatTextView. A view of an incompatible class under this ID throws
      // ClassCastException at this assignment rather than being reported as missing.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The resource is named title_back while the field is titleBack; any failure message uses
      // the resource name.
      id = R.id.title_back;
      AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCertificateHeader;
      TextView tvCertificateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateHeader == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only with all eight views found. The cast then requires the root to be a
      // ConstraintLayout.
      return new FragmentLanguageCertificateBinding((ConstraintLayout) rootView, btnAddCertificate,
          recyclerView, title, titleBack, titleBar, tvCancel, tvCertificateHeader, tvDelete);
    }
    // getResourceName gives package:id/entry, for example ending in id/title_back. It throws
    // Resources.NotFoundException for an ID that these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Callers receive null only if fail returns normally.
    return null;
  }
}
