/*
 * Binds the list_job_im_item layout, a ConstraintLayout row with a company logo AvatarView,
 * company and job name texts, a message icon and text, an update-time text, a QuantityView and a
 * Barrier. inflate builds the layout and passes the root to bind. bind looks up eight children in
 * a fixed order, stops at the first one absent, reports its resource name and returns null. When
 * all are found it returns a binding whose final fields never change afterwards.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.avatar.AvatarView;
import dorvovia.app1111.core_lib.widget.cascader.QuantityView;

import unnamed.ProviderOptionsSupplier;

public final class ListJobImItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView companyLogoImage;

  @NonNull
  public final TextView companyNameText;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing. It is
   * still bound like any other child, so removing it from the layout makes bind return null.
   */
  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final QuantityView imgCount;

  @NonNull
  public final TextView jobNameText;

  @NonNull
  public final AppCompatImageView messageIcon;

  @NonNull
  public final TextView messageText;

  /**
   * Refers to the root ConstraintLayout itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout noticeImMainLayout;

  @NonNull
  public final AppCompatTextView updateTimeText;

  private ListJobImItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView companyLogoImage, @NonNull TextView companyNameText,
      @NonNull Barrier endBarrier, @NonNull QuantityView imgCount, @NonNull TextView jobNameText,
      @NonNull AppCompatImageView messageIcon, @NonNull TextView messageText,
      @NonNull ConstraintLayout noticeImMainLayout, @NonNull AppCompatTextView updateTimeText) {
    this.rootView = rootView;
    this.companyLogoImage = companyLogoImage;
    this.companyNameText = companyNameText;
    this.endBarrier = endBarrier;
    this.imgCount = imgCount;
    this.jobNameText = jobNameText;
    this.messageIcon = messageIcon;
    this.messageText = messageText;
    this.noticeImMainLayout = noticeImMainLayout;
    this.updateTimeText = updateTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListJobImItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListJobImItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is only added to it when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_job_im_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListJobImItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in a fixed order, and reordering them changes which id is reported when several
    // views are absent. For example, with companyNameText and imgCount both absent, the message
    // names companyNameText because it is checked first.
    missingId: {
      id = R.id.companyLogoImage;
      AvatarView companyLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoImage == null) {
        break missingId;
      }

      id = R.id.companyNameText;
      TextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.endBarrier;
      Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.imgCount;
      QuantityView imgCount = ViewBindings.findChildViewById(rootView, id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.jobNameText;
      TextView jobNameText = ViewBindings.findChildViewById(rootView, id);
      if (jobNameText == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      AppCompatImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, because findChildViewById searches only
      // beneath rootView; a root of another type throws ClassCastException.
      ConstraintLayout noticeImMainLayout = (ConstraintLayout) rootView;

      id = R.id.updateTimeText;
      AppCompatTextView updateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeText == null) {
        break missingId;
      }

      return new ListJobImItemBinding((ConstraintLayout) rootView, companyLogoImage,
          companyNameText, endBarrier, imgCount, jobNameText, messageIcon, messageText,
          noticeImMainLayout, updateTimeText);
    }
    // getResourceName turns id into the package:type/entry form used in the message. This runs
    // only after a break, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
