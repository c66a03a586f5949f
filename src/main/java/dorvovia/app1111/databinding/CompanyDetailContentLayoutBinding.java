/*
 * Binds the company_detail_content_layout layout to typed references under a LinearLayout root.
 * The references cover two content TextViews, a title row and a CompanyLinkSectionView. The
 * inflate overloads inflate the layout and always delegate to bind. bind finds six children by id
 * in order, and the first missing one is reported through ProviderOptionsSupplier.fail. mainLayout
 * is not looked up at all: it is the root view itself, so mainLayout and getRoot always return the
 * same object.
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
import dorvovia.app1111.view.CompanyDetail.CompanyLinkSectionView;

import unnamed.ProviderOptionsSupplier;

public final class CompanyDetailContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  @NonNull
  public final CompanyLinkSectionView linkSection;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleCircle;

  @NonNull
  public final LinearLayout titleLayout;

  private CompanyDetailContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView content2,
      @NonNull CompanyLinkSectionView linkSection, @NonNull LinearLayout mainLayout,
      @NonNull TextView title, @NonNull View titleCircle, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.content = content;
    this.content2 = content2;
    this.linkSection = linkSection;
    this.mainLayout = mainLayout;
    this.title = title;
    this.titleCircle = titleCircle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CompanyDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here, because the root is attached by hand below.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.company_detail_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyDetailContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      // The lookup result is typed as CompanyLinkSectionView. A view with this id but another
      // class throws ClassCastException here instead of being reported as missing.
      id = R.id.linkSection;
      CompanyLinkSectionView linkSection = ViewBindings.findChildViewById(rootView, id);
      if (linkSection == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and never matches the root itself. So the
      // root is cast and reused with no null check. If rootView is not a LinearLayout, this cast
      // throws after content, content_2 and linkSection have already been found.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_circle;
      View titleCircle = ViewBindings.findChildViewById(rootView, id);
      if (titleCircle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // rootView is passed twice: once as rootView and once as mainLayout.
      return new CompanyDetailContentLayoutBinding((LinearLayout) rootView, content, content2,
          linkSection, mainLayout, title, titleCircle, titleLayout);
    }
    // id keeps the last value assigned before the break. If title_circle is missing, the message
    // names R.id.title_circle.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns, leaving the caller with null.
    return null;
  }
}
