/*
 * Binds the star_result_item layout: a RelativeLayout root containing a Material ChipGroup, an
 * image, a plain divider View, a nested report layout and several text views. inflate builds the
 * tree and hands the root to bind. bind finds ten children in declaration order and constructs the
 * immutable holder only if none is missing; otherwise it reports the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class StarResultItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as a plain View, so any view class under the line ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout lookReportLayout;

  @NonNull
  public final TextView resultJobText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final TextView testDate;

  /**
   * A LinearLayout here, whereas another layout binds title_layout as a RelativeLayout; a shared
   * ID does not imply a shared type.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView whichOne;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  private StarResultItemBinding(@NonNull RelativeLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull ImageView imageView, @NonNull View line, @NonNull RelativeLayout lookReportLayout,
      @NonNull TextView resultJobText, @NonNull TextView resultText, @NonNull TextView resultTitle,
      @NonNull TextView testDate, @NonNull LinearLayout titleLayout, @NonNull TextView whichOne) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.imageView = imageView;
    this.line = line;
    this.lookReportLayout = lookReportLayout;
    this.resultJobText = resultJobText;
    this.resultText = resultText;
    this.resultTitle = resultTitle;
    this.testDate = testDate;
    this.titleLayout = titleLayout;
    this.whichOne = whichOne;
  }

  @NonNull
  public static StarResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the layout root rather than parent, while
    // parent still supplies layout params. addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.star_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarResultItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each lookup casts to its declared type on assignment. A view with this ID that is not a
      // ChipGroup therefore throws ClassCastException rather than taking the break.
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast can fail for this lookup because the target type is View; only absence stops the
      // chain.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.look_report_layout;
      RelativeLayout lookReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (lookReportLayout == null) {
        break missingId;
      }

      id = R.id.result_job_text;
      TextView resultJobText = ViewBindings.findChildViewById(rootView, id);
      if (resultJobText == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.test_date;
      TextView testDate = ViewBindings.findChildViewById(rootView, id);
      if (testDate == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.which_one;
      TextView whichOne = ViewBindings.findChildViewById(rootView, id);
      if (whichOne == null) {
        break missingId;
      }

      // All ten children were found; the root must be a RelativeLayout for this cast.
      return new StarResultItemBinding((RelativeLayout) rootView, chipGroup, imageView, line,
          lookReportLayout, resultJobText, resultText, resultTitle, testDate, titleLayout,
          whichOne);
    }
    // If test_date were missing after seven successful lookups, id would be R.id.test_date and the
    // message would end in package:id/test_date. title_layout and which_one would never be
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
