/*
 * Wraps autobiography_layout: a LinearLayout root with thirteen required children, including a
 * title bar, two RecyclerViews, two add RelativeLayouts, several TextViews and an ImageView.
 * inflate creates the tree and passes it to bind, which resolves the thirteen ids one after
 * another and builds the holder only if every one is found. Callers then reach each view through a
 * public final field. The holder keeps no other state, and nothing in it changes after
 * construction.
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

public final class AutobiographyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addChineseAutobiography;

  @NonNull
  public final RelativeLayout addForeignLanguageAutobiography;

  @NonNull
  public final TextView addName;

  @NonNull
  public final TextView addNewdialect;

  @NonNull
  public final TextView chineseAutobiographyHeader;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView foreignLanguageAutobiographyHeader;

  @NonNull
  public final LinearLayout layoutAutobiography;

  /**
   * This field and listForeignLanguageAutobiography are plain RecyclerView references. bind sets
   * nothing on them, so any adapter or layout manager comes from the layout itself or from
   * callers.
   */
  @NonNull
  public final RecyclerView listChineseAutobiography;

  @NonNull
  public final RecyclerView listForeignLanguageAutobiography;

  @NonNull
  public final RelativeLayout resumeTitleBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBack;

  private AutobiographyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addChineseAutobiography,
      @NonNull RelativeLayout addForeignLanguageAutobiography, @NonNull TextView addName,
      @NonNull TextView addNewdialect, @NonNull TextView chineseAutobiographyHeader,
      @NonNull TextView edit, @NonNull TextView foreignLanguageAutobiographyHeader,
      @NonNull LinearLayout layoutAutobiography,
      @NonNull RecyclerView listChineseAutobiography,
      @NonNull RecyclerView listForeignLanguageAutobiography,
      @NonNull RelativeLayout resumeTitleBar, @NonNull TextView title,
      @NonNull ImageView titleBack) {
    this.rootView = rootView;
    this.addChineseAutobiography = addChineseAutobiography;
    this.addForeignLanguageAutobiography = addForeignLanguageAutobiography;
    this.addName = addName;
    this.addNewdialect = addNewdialect;
    this.chineseAutobiographyHeader = chineseAutobiographyHeader;
    this.edit = edit;
    this.foreignLanguageAutobiographyHeader = foreignLanguageAutobiographyHeader;
    this.layoutAutobiography = layoutAutobiography;
    this.listChineseAutobiography = listChineseAutobiography;
    this.listForeignLanguageAutobiography = listForeignLanguageAutobiography;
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
  public static AutobiographyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutobiographyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autobiography_layout, parent, false);
    // parent must be non-null here; only the three-argument overload can pass true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutobiographyLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error report.
    int id;
    missingId: {
      // The thirteen lookups run in declaration order, from add_chinese_autobiography to
      // title_back, and the first null stops the rest. For example, if edit and title are both
      // missing, the sixth lookup, edit, breaks out and is reported, and title is never checked.
      id = R.id.add_chinese_autobiography;
      RelativeLayout addChineseAutobiography = ViewBindings.findChildViewById(rootView, id);
      if (addChineseAutobiography == null) {
        break missingId;
      }

      id = R.id.add_foreign_language_autobiography;
      RelativeLayout addForeignLanguageAutobiography = ViewBindings.findChildViewById(rootView, id);
      if (addForeignLanguageAutobiography == null) {
        break missingId;
      }

      id = R.id.add_name;
      TextView addName = ViewBindings.findChildViewById(rootView, id);
      if (addName == null) {
        break missingId;
      }

      id = R.id.add_newdialect;
      TextView addNewdialect = ViewBindings.findChildViewById(rootView, id);
      if (addNewdialect == null) {
        break missingId;
      }

      id = R.id.chinese_autobiography_header;
      TextView chineseAutobiographyHeader = ViewBindings.findChildViewById(rootView, id);
      if (chineseAutobiographyHeader == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.foreign_language_autobiography_header;
      TextView foreignLanguageAutobiographyHeader = ViewBindings.findChildViewById(rootView, id);
      if (foreignLanguageAutobiographyHeader == null) {
        break missingId;
      }

      id = R.id.layout_autobiography;
      LinearLayout layoutAutobiography = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutobiography == null) {
        break missingId;
      }

      id = R.id.list_chinese_autobiography;
      RecyclerView listChineseAutobiography = ViewBindings.findChildViewById(rootView, id);
      if (listChineseAutobiography == null) {
        break missingId;
      }

      id = R.id.list_foreign_language_autobiography;
      RecyclerView listForeignLanguageAutobiography = ViewBindings.findChildViewById(rootView, id);
      if (listForeignLanguageAutobiography == null) {
        break missingId;
      }

      id = R.id.resume_title_bar;
      RelativeLayout resumeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (resumeTitleBar == null) {
        break missingId;
      }

      // R.id.title is one constant shared with other layouts that use the same id name, such as
      // address_layout_item. Each bind searches only its own rootView, so the same id resolves to
      // a different view per layout.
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

      // The root cast follows all thirteen lookups. A tree whose root is not a LinearLayout fails
      // here with ClassCastException, not through the missing-id report.
      return new AutobiographyLayoutBinding((LinearLayout) rootView, addChineseAutobiography,
          addForeignLanguageAutobiography, addName, addNewdialect, chineseAutobiographyHeader,
          edit, foreignLanguageAutobiographyHeader, layoutAutobiography, listChineseAutobiography,
          listForeignLanguageAutobiography, resumeTitleBar, title, titleBack);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    // getResourceName turns it into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Callers get null only if reportError returns. In that case, checking for null is the only
    // way to tell a failed bind from a successful one.
    return null;
  }
}
