/*
 * Binds the education_layout layout, rooted in a LinearLayout, to typed references for its title
 * bar, back image, title, edit and add texts, the layoutEducation container, its RecyclerView and
 * the resumeNeweducation row. Callers inflate it through either inflate overload, or hand an
 * existing root to bind. Either way, bind performs eight id lookups in a fixed order. The holder
 * is constructed only when every lookup succeeds; otherwise the first missing id is reported
 * through ProviderOptionsSupplier.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class EducationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addName;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout layoutEducation;

  /**
   * bind sets no adapter or layout manager on this list; it only exposes the RecyclerView found
   * under rootView.
   */
  @NonNull
  public final RecyclerView listEducation;

  @NonNull
  public final RelativeLayout resumeNeweducation;

  @NonNull
  public final RelativeLayout resumeTitleBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBack;

  private EducationLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addName,
      @NonNull TextView edit, @NonNull LinearLayout layoutEducation,
      @NonNull RecyclerView listEducation, @NonNull RelativeLayout resumeNeweducation,
      @NonNull RelativeLayout resumeTitleBar, @NonNull TextView title,
      @NonNull ImageView titleBack) {
    this.rootView = rootView;
    this.addName = addName;
    this.edit = edit;
    this.layoutEducation = layoutEducation;
    this.listEducation = listEducation;
    this.resumeNeweducation = resumeNeweducation;
    this.resumeTitleBar = resumeTitleBar;
    this.title = title;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root carries no container layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // the parent.
    @NonNull View root = inflater.inflate(R.layout.education_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from add_name to title_back, stopping at the first absent view. For example, if
    // list_education is missing, the remaining four lookups are skipped and list_education is the
    // id reported.
    missingId: {
      id = R.id.add_name;
      TextView addName = ViewBindings.findChildViewById(rootView, id);
      if (addName == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.layout_education;
      LinearLayout layoutEducation = ViewBindings.findChildViewById(rootView, id);
      if (layoutEducation == null) {
        break missingId;
      }

      id = R.id.list_education;
      RecyclerView listEducation = ViewBindings.findChildViewById(rootView, id);
      if (listEducation == null) {
        break missingId;
      }

      id = R.id.resume_neweducation;
      RelativeLayout resumeNeweducation = ViewBindings.findChildViewById(rootView, id);
      if (resumeNeweducation == null) {
        break missingId;
      }

      id = R.id.resume_title_bar;
      RelativeLayout resumeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (resumeTitleBar == null) {
        break missingId;
      }

      // If several descendants of rootView carry the title id, the lookup returns only one of
      // them.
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new EducationLayoutBinding((LinearLayout) rootView, addName, edit, layoutEducation,
          listEducation, resumeNeweducation, resumeTitleBar, title, titleBack);
    }
    // Only a break reaches this point, with id naming the view that was not found.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
