/*
 * Binds the views of the resume autobiography editing screen into typed final fields, so callers
 * can reach them without their own lookups. Callers either inflate the layout through one of the
 * inflate methods, which pass the new root to bind, or call bind on a root that is already
 * inflated. bind looks up every required child by ID in a fixed order and builds the object only
 * when all of them are found; otherwise it reports the first missing ID. The private constructor
 * sets every field once and they never change, so a binding stays tied to one inflated view tree.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewResumeEditAutobiographyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autobiographySecretaryDescription;

  @NonNull
  public final TextView autobiographySecretaryTitle;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final TextView contentCount;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final LinearLayout goExperience;

  @NonNull
  public final TextView goExperienceText;

  @NonNull
  public final LinearLayout magicLayout;

  /**
   * No child lookup fills this field: bind stores the root view itself here, so it and getRoot
   * refer to the same object.
   */
  @NonNull
  public final ConstraintLayout mainlayoutAutobiography;

  @NonNull
  public final ConstraintLayout resumeTitleBar;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBack;

  private ViewResumeEditAutobiographyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autobiographySecretaryDescription,
      @NonNull TextView autobiographySecretaryTitle, @NonNull Space bottomSpace,
      @NonNull TextView clearBtn, @NonNull TextView contentCount, @NonNull View divider,
      @NonNull EditText editContent, @NonNull LinearLayout goExperience,
      @NonNull TextView goExperienceText, @NonNull LinearLayout magicLayout,
      @NonNull ConstraintLayout mainlayoutAutobiography, @NonNull ConstraintLayout resumeTitleBar,
      @NonNull TextView save, @NonNull TextView title, @NonNull ImageView titleBack) {
    this.rootView = rootView;
    this.autobiographySecretaryDescription = autobiographySecretaryDescription;
    this.autobiographySecretaryTitle = autobiographySecretaryTitle;
    this.bottomSpace = bottomSpace;
    this.clearBtn = clearBtn;
    this.contentCount = contentCount;
    this.divider = divider;
    this.editContent = editContent;
    this.goExperience = goExperience;
    this.goExperienceText = goExperienceText;
    this.magicLayout = magicLayout;
    this.mainlayoutAutobiography = mainlayoutAutobiography;
    this.resumeTitleBar = resumeTitleBar;
    this.save = save;
    this.title = title;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and is not attached, so callers must add
   * it to a hierarchy themselves.
   */
  public static ViewResumeEditAutobiographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewResumeEditAutobiographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and only uses parent for layout params; attaching
    // happens through the explicit addView below, before bind runs.
    View root = inflater.inflate(R.layout.view_resume_edit_autobiography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every required child must exist under rootView, and rootView must itself be a
   * ConstraintLayout, or the casts throw ClassCastException.
   */
  public static ViewResumeEditAutobiographyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break out of this block leaves id holding the
    // first ID that was not found. For example, if clear_btn is absent, the lookups after it are
    // skipped and the message names clear_btn.
    missingId: {
      id = R.id.autobiography_secretary_description;
      TextView autobiographySecretaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (autobiographySecretaryDescription == null) {
        break missingId;
      }

      id = R.id.autobiography_secretary_title;
      TextView autobiographySecretaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (autobiographySecretaryTitle == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      TextView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.content_count;
      TextView contentCount = ViewBindings.findChildViewById(rootView, id);
      if (contentCount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.go_experience;
      LinearLayout goExperience = ViewBindings.findChildViewById(rootView, id);
      if (goExperience == null) {
        break missingId;
      }

      id = R.id.go_experience_text;
      TextView goExperienceText = ViewBindings.findChildViewById(rootView, id);
      if (goExperienceText == null) {
        break missingId;
      }

      id = R.id.magic_layout;
      LinearLayout magicLayout = ViewBindings.findChildViewById(rootView, id);
      if (magicLayout == null) {
        break missingId;
      }

      // This view is not looked up; the root itself is cast and used.
      ConstraintLayout mainlayoutAutobiography = (ConstraintLayout) rootView;

      id = R.id.resume_title_bar;
      ConstraintLayout resumeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (resumeTitleBar == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      return new ViewResumeEditAutobiographyBinding((ConstraintLayout) rootView,
          autobiographySecretaryDescription, autobiographySecretaryTitle, bottomSpace, clearBtn,
          contentCount, divider, editContent, goExperience, goExperienceText, magicLayout,
          mainlayoutAutobiography, resumeTitleBar, save, title, titleBack);
    }
    // Reached only after a break. The numeric ID is turned into its resource name for the message,
    // and null is returned if reportError returns, so callers of bind and inflate must allow for a
    // null result.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
