/*
 * Binds one interview_item row: a LinearLayout root containing company and job texts, time,
 * content and status texts, an icon, connector and spacer views, and several nested LinearLayouts.
 * inflate creates the row and always returns through bind. bind checks nineteen IDs in a fixed
 * order and builds the holder only if all are found. interviewLayout is not searched but taken
 * from the root, so the root is exposed both through getRoot and through that field.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class InterviewItemBinding implements ViewBinding {
  /**
   * The row's top view; the same object is also stored in interviewLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyNameTitle;

  @NonNull
  public final TextView connectLastLine;

  @NonNull
  public final LinearLayout informationLayout;

  @NonNull
  public final ImageView interviewBall;

  @NonNull
  public final TextView interviewCompanyName;

  @NonNull
  public final TextView interviewContent;

  @NonNull
  public final LinearLayout interviewContentLayout;

  @NonNull
  public final TextView interviewJobName;

  /**
   * Same object as rootView: bind passes the cast root here, so anything changed through
   * interviewLayout affects the whole row returned by getRoot.
   */
  @NonNull
  public final LinearLayout interviewLayout;

  @NonNull
  public final TextView interviewLine;

  @NonNull
  public final TextView interviewTime;

  @NonNull
  public final TextView jobClosedText;

  @NonNull
  public final TextView jobNameTitle;

  @NonNull
  public final LinearLayout moreInformation;

  @NonNull
  public final TextView onlineTag;

  @NonNull
  public final LinearLayout paddingLayout;

  @NonNull
  public final LinearLayout paddingLayoutBottom;

  /**
   * Typed only as View, so only View methods apply without a cast.
   */
  @NonNull
  public final View paddingView;

  @NonNull
  public final TextView space;

  @NonNull
  public final TextView spaceLine;

  /**
   * Private, so every instance comes from bind, which passes only non-null references; the
   * constructor only stores them.
   */
  private InterviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyNameTitle, @NonNull TextView connectLastLine,
      @NonNull LinearLayout informationLayout, @NonNull ImageView interviewBall,
      @NonNull TextView interviewCompanyName, @NonNull TextView interviewContent,
      @NonNull LinearLayout interviewContentLayout, @NonNull TextView interviewJobName,
      @NonNull LinearLayout interviewLayout, @NonNull TextView interviewLine,
      @NonNull TextView interviewTime, @NonNull TextView jobClosedText,
      @NonNull TextView jobNameTitle, @NonNull LinearLayout moreInformation,
      @NonNull TextView onlineTag, @NonNull LinearLayout paddingLayout,
      @NonNull LinearLayout paddingLayoutBottom, @NonNull View paddingView,
      @NonNull TextView space, @NonNull TextView spaceLine) {
    this.rootView = rootView;
    this.companyNameTitle = companyNameTitle;
    this.connectLastLine = connectLastLine;
    this.informationLayout = informationLayout;
    this.interviewBall = interviewBall;
    this.interviewCompanyName = interviewCompanyName;
    this.interviewContent = interviewContent;
    this.interviewContentLayout = interviewContentLayout;
    this.interviewJobName = interviewJobName;
    this.interviewLayout = interviewLayout;
    this.interviewLine = interviewLine;
    this.interviewTime = interviewTime;
    this.jobClosedText = jobClosedText;
    this.jobNameTitle = jobNameTitle;
    this.moreInformation = moreInformation;
    this.onlineTag = onlineTag;
    this.paddingLayout = paddingLayout;
    this.paddingLayoutBottom = paddingLayoutBottom;
    this.paddingView = paddingView;
    this.space = space;
    this.spaceLine = spaceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the row its LayoutParams without attaching it; attachToParent true adds it
    // once below and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.interview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves the ID of the first absent view. For example,
    // if interview_time and space are both missing, interview_time is reported, since it is
    // checked earlier.
    missingId: {
      id = R.id.company_name_title;
      TextView companyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTitle == null) {
        break missingId;
      }

      id = R.id.connect_last_line;
      TextView connectLastLine = ViewBindings.findChildViewById(rootView, id);
      if (connectLastLine == null) {
        break missingId;
      }

      id = R.id.information_layout;
      LinearLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.interview_ball;
      ImageView interviewBall = ViewBindings.findChildViewById(rootView, id);
      if (interviewBall == null) {
        break missingId;
      }

      id = R.id.interview_company_name;
      TextView interviewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (interviewCompanyName == null) {
        break missingId;
      }

      id = R.id.interview_content;
      TextView interviewContent = ViewBindings.findChildViewById(rootView, id);
      if (interviewContent == null) {
        break missingId;
      }

      id = R.id.interview_content_layout;
      LinearLayout interviewContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (interviewContentLayout == null) {
        break missingId;
      }

      id = R.id.interview_job_name;
      TextView interviewJobName = ViewBindings.findChildViewById(rootView, id);
      if (interviewJobName == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below the root, so the root itself is cast
      // instead. id keeps interview_job_name, and this step cannot break, so it never changes
      // which ID a failure reports. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout interviewLayout = (LinearLayout) rootView;

      id = R.id.interview_line;
      TextView interviewLine = ViewBindings.findChildViewById(rootView, id);
      if (interviewLine == null) {
        break missingId;
      }

      id = R.id.interview_time;
      TextView interviewTime = ViewBindings.findChildViewById(rootView, id);
      if (interviewTime == null) {
        break missingId;
      }

      id = R.id.job_closed_text;
      TextView jobClosedText = ViewBindings.findChildViewById(rootView, id);
      if (jobClosedText == null) {
        break missingId;
      }

      id = R.id.job_name_title;
      TextView jobNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobNameTitle == null) {
        break missingId;
      }

      id = R.id.more_information;
      LinearLayout moreInformation = ViewBindings.findChildViewById(rootView, id);
      if (moreInformation == null) {
        break missingId;
      }

      id = R.id.online_tag;
      TextView onlineTag = ViewBindings.findChildViewById(rootView, id);
      if (onlineTag == null) {
        break missingId;
      }

      id = R.id.padding_layout;
      LinearLayout paddingLayout = ViewBindings.findChildViewById(rootView, id);
      if (paddingLayout == null) {
        break missingId;
      }

      id = R.id.padding_layout_bottom;
      LinearLayout paddingLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (paddingLayoutBottom == null) {
        break missingId;
      }

      id = R.id.padding_view;
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.space;
      TextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_line;
      TextView spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the same root is passed both as rootView
      // and as interviewLayout.
      return new InterviewItemBinding((LinearLayout) rootView, companyNameTitle, connectLastLine,
          informationLayout, interviewBall, interviewCompanyName, interviewContent,
          interviewContentLayout, interviewJobName, interviewLayout, interviewLine, interviewTime,
          jobClosedText, jobNameTitle, moreInformation, onlineTag, paddingLayout, paddingLayoutBottom,
          paddingView, space, spaceLine);
    }
    // Resolves the ID left by the failed lookup to its resource name, so the message names the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
