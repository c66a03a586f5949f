/*
 * Gives typed access to the views of the search_job_matter layout in the same way. inflate builds
 * the tree and calls bind, which checks eight required children by id before the private
 * constructor stores them. The id variable tracks the lookup in progress so that a missing view
 * can be named in the failure message.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.LogoView;

import unnamed.ProviderOptionsSupplier;

public final class SearchJobMatterBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top-level element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout customViewCtrl;

  /**
   * Must be a LogoView or a subclass, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LogoView logo;

  @NonNull
  public final TextView logoName;

  @NonNull
  public final TextView matterText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageButton searchJobCloseBtn;

  @NonNull
  public final TextView workContent;

  /**
   * Reached only from bind after all eight lookups returned non-null views, so the constructor
   * stores them without checks.
   */
  private SearchJobMatterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout customViewCtrl, @NonNull LogoView logo, @NonNull TextView logoName,
      @NonNull TextView matterText, @NonNull TextView positionText,
      @NonNull NestedScrollView scrollView, @NonNull ImageButton searchJobCloseBtn,
      @NonNull TextView workContent) {
    this.rootView = rootView;
    this.customViewCtrl = customViewCtrl;
    this.logo = logo;
    this.logoName = logoName;
    this.matterText = matterText;
    this.positionText = positionText;
    this.scrollView = scrollView;
    this.searchJobCloseBtn = searchJobCloseBtn;
    this.workContent = workContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchJobMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchJobMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflated root and not the parent reaches bind;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.search_job_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchJobMatterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If logo is missing, the block exits with id equal to R.id.logo and the six later lookups are
    // skipped.
    missingId: {
      id = R.id.custom_view_ctrl;
      LinearLayout customViewCtrl = ViewBindings.findChildViewById(rootView, id);
      if (customViewCtrl == null) {
        break missingId;
      }

      id = R.id.logo;
      LogoView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_name;
      TextView logoName = ViewBindings.findChildViewById(rootView, id);
      if (logoName == null) {
        break missingId;
      }

      id = R.id.matter_text;
      TextView matterText = ViewBindings.findChildViewById(rootView, id);
      if (matterText == null) {
        break missingId;
      }

      id = R.id.positionText;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_job_closeBtn;
      ImageButton searchJobCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchJobCloseBtn == null) {
        break missingId;
      }

      id = R.id.work_Content;
      TextView workContent = ViewBindings.findChildViewById(rootView, id);
      if (workContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all eight
      // children have been found.
      return new SearchJobMatterBinding((RelativeLayout) rootView, customViewCtrl, logo, logoName,
          matterText, positionText, scrollView, searchJobCloseBtn, workContent);
    }
    // getResourceName expands the int id into the package:type/entry name used in the failure
    // message, and throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
