/*
 * Gives typed access to the thirteen views of the fragment_self_improvement_attachment_link
 * layout, among them two CustomEditText inputs, the title bar parts and the save text. A binding
 * comes either from inflate, which creates the layout from a LayoutInflater and passes its root
 * on, or from bind applied to a root that is already inflated. bind resolves every view by id in
 * declaration order and constructs the instance only when none is missing; otherwise it names the
 * first missing id through ProviderOptionsSupplier.fail. The root and all view fields are final
 * and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import dorvovia.app1111.R;
import dorvovia.app1111.UtilsView.widget.CustomEditText;

import unnamed.ProviderOptionsSupplier;

public final class FragmentSelfImprovementAttachmentLinkBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CustomEditText etLink;

  @NonNull
  public final CustomEditText etLinkTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivReminder;

  @NonNull
  public final ConstraintLayout requiredItemLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final AppCompatTextView tvReminderTitle;

  @NonNull
  public final MaterialTextView tvRequired;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so the only way to get an instance is through bind after all thirteen lookups
   * succeed; that is what lets every field be non-null.
   */
  private FragmentSelfImprovementAttachmentLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull CustomEditText etLink,
      @NonNull CustomEditText etLinkTitle, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivReminder, @NonNull ConstraintLayout requiredItemLayout,
      @NonNull TextView title, @NonNull RelativeLayout titleBarLayout, @NonNull TextView tvReminder,
      @NonNull AppCompatTextView tvReminderTitle, @NonNull MaterialTextView tvRequired,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etLink = etLink;
    this.etLinkTitle = etLinkTitle;
    this.ivBack = ivBack;
    this.ivReminder = ivReminder;
    this.requiredItemLayout = requiredItemLayout;
    this.title = title;
    this.titleBarLayout = titleBarLayout;
    this.tvReminder = tvReminder;
    this.tvReminderTitle = tvReminderTitle;
    this.tvRequired = tvRequired;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfImprovementAttachmentLinkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfImprovementAttachmentLinkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root instead of parent. When
    // attachToParent is true, the root is then added to parent explicitly, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_self_improvement_attachment_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfImprovementAttachmentLinkBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id first and then looks it up, so a break exits with id pointing at the
    // first absent view; if etLinkTitle is missing, bottomLayout and etLink were found and the
    // message names etLinkTitle.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.etLink;
      CustomEditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.etLinkTitle;
      CustomEditText etLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (etLinkTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivReminder;
      AppCompatImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.requiredItemLayout;
      ConstraintLayout requiredItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (requiredItemLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvReminderTitle;
      AppCompatTextView tvReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTitle == null) {
        break missingId;
      }

      // The lookup is generic in its return type, so a view of a different class under this id
      // fails with ClassCastException at this assignment rather than yielding null.
      id = R.id.tvRequired;
      MaterialTextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all thirteen views were found.
      return new FragmentSelfImprovementAttachmentLinkBinding((ConstraintLayout) rootView,
          bottomLayout, etLink, etLinkTitle, ivBack, ivReminder, requiredItemLayout, title,
          titleBarLayout, tvReminder, tvReminderTitle, tvRequired, tvSave);
    }
    // The numeric id is turned into its full resource name, so the message reads like
    // dorvovia.app1111:id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Null is returned only if the fail call returns normally.
    return null;
  }
}
