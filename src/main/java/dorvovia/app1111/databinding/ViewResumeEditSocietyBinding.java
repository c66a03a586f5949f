/*
 * Binds the view_resume_edit_society layout to typed references for its title bar, three
 * CustomResumeEditText inputs, a TextView and the included bottom layout. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by id in order and wraps
 * bottom_layout in a ViewResumeEditBottomLayoutBinding. It builds an instance only when nothing is
 * missing; otherwise it passes the missing id's resource name to
 * ProviderOptionsSupplier.throwNullPointer.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomResumeEditText;
import dorvovia.app1111.view.newResume.ResumeTitleBar;

import unnamed.ProviderOptionsSupplier;

public final class ViewResumeEditSocietyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewResumeEditBottomLayoutBinding bottomLayout;

  @NonNull
  public final CustomResumeEditText layoutSocietyname;

  @NonNull
  public final CustomResumeEditText layoutSocietyposition;

  @NonNull
  public final CustomResumeEditText layoutSocietytime;

  /**
   * Custom ResumeTitleBar type, so the view at R.id.titlebar_society must be that class or a
   * subclass, or bind fails at the assignment.
   */
  @NonNull
  public final ResumeTitleBar titlebarSociety;

  @NonNull
  public final TextView tvNeedwrite;

  private ViewResumeEditSocietyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewResumeEditBottomLayoutBinding bottomLayout,
      @NonNull CustomResumeEditText layoutSocietyname,
      @NonNull CustomResumeEditText layoutSocietyposition,
      @NonNull CustomResumeEditText layoutSocietytime, @NonNull ResumeTitleBar titlebarSociety,
      @NonNull TextView tvNeedwrite) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.layoutSocietyname = layoutSocietyname;
    this.layoutSocietyposition = layoutSocietyposition;
    this.layoutSocietytime = layoutSocietytime;
    this.titlebarSociety = titlebarSociety;
    this.tvNeedwrite = tvNeedwrite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumeEditSocietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeEditSocietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching goes through addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_resume_edit_society, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewResumeEditSocietyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // bottom_layout is checked first, so a missing bottom layout is reported even when later ids
      // are also absent.
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      ViewResumeEditBottomLayoutBinding bindingBottomLayout = ViewResumeEditBottomLayoutBinding.bind(bottomLayout);

      id = R.id.layout_societyname;
      CustomResumeEditText layoutSocietyname = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocietyname == null) {
        break missingId;
      }

      id = R.id.layout_societyposition;
      CustomResumeEditText layoutSocietyposition = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocietyposition == null) {
        break missingId;
      }

      id = R.id.layout_societytime;
      CustomResumeEditText layoutSocietytime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocietytime == null) {
        break missingId;
      }

      id = R.id.titlebar_society;
      ResumeTitleBar titlebarSociety = ViewBindings.findChildViewById(rootView, id);
      if (titlebarSociety == null) {
        break missingId;
      }

      // This id keeps the camel-case name tvNeedwrite, unlike the snake-case ids above, and the
      // layout must declare it with exactly that spelling.
      id = R.id.tvNeedwrite;
      TextView tvNeedwrite = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedwrite == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the bound root is any other
      // type, even when every child was found.
      return new ViewResumeEditSocietyBinding((ConstraintLayout) rootView, bindingBottomLayout,
          layoutSocietyname, layoutSocietyposition, layoutSocietytime, titlebarSociety,
          tvNeedwrite);
    }
    // Reached only after a break; id then holds the first missing id, for example
    // R.id.layout_societytime when only that child is absent, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
