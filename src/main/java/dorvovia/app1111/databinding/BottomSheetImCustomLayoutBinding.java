/*
 * Binds the views of the bottom_sheet_im_custom_layout resource to typed final fields so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves twenty child IDs in a fixed order and calls the private constructor
 * only after all of them are found, so an instance exists only when every lookup succeeded. The
 * fields are set once and never change, and they and getRoot all point into the single tree passed
 * to bind. When an ID cannot be found, bind reports the resource name of the first one that failed
 * and returns null, so callers of inflate and bind must handle a null result.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class BottomSheetImCustomLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, held as a LinearLayout. bind casts it without a check after all
   * lookups have passed, so a root of any other type throws ClassCastException rather than
   * returning null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatBlockIcon;

  @NonNull
  public final LinearLayout chatBlockLayout;

  @NonNull
  public final TextView chatBlockText;

  @NonNull
  public final LinearLayout feedBackInfo;

  @NonNull
  public final ImageView iconBriefcase;

  @NonNull
  public final ImageView iconFlag;

  @NonNull
  public final ImageView iconHigh;

  @NonNull
  public final LinearLayout imToolsCompanyInfo;

  @NonNull
  public final LinearLayout imToolsJobInfo;

  /**
   * Typed as AppCompatImageView rather than ImageView. The view found under imgVoiceSetting must
   * be that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgVoiceSetting;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout llVoiceSetting;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView reminder;

  @NonNull
  public final LinearLayout telLayout;

  @NonNull
  public final TextView telText;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvVoiceSetting;

  /**
   * Private, so bind is the only way to get an instance. It only stores the references and does no
   * checking, relying on bind to have found every view.
   */
  private BottomSheetImCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatBlockIcon, @NonNull LinearLayout chatBlockLayout,
      @NonNull TextView chatBlockText, @NonNull LinearLayout feedBackInfo,
      @NonNull ImageView iconBriefcase, @NonNull ImageView iconFlag, @NonNull ImageView iconHigh,
      @NonNull LinearLayout imToolsCompanyInfo, @NonNull LinearLayout imToolsJobInfo,
      @NonNull AppCompatImageView imgVoiceSetting, @NonNull TextView infoText,
      @NonNull LinearLayout llVoiceSetting, @NonNull LinearLayout mobileLayout,
      @NonNull TextView mobileText, @NonNull TextView reminder, @NonNull LinearLayout telLayout,
      @NonNull TextView telText, @NonNull TextView tvCompanyInfo, @NonNull TextView tvReport,
      @NonNull TextView tvVoiceSetting) {
    this.rootView = rootView;
    this.chatBlockIcon = chatBlockIcon;
    this.chatBlockLayout = chatBlockLayout;
    this.chatBlockText = chatBlockText;
    this.feedBackInfo = feedBackInfo;
    this.iconBriefcase = iconBriefcase;
    this.iconFlag = iconFlag;
    this.iconHigh = iconHigh;
    this.imToolsCompanyInfo = imToolsCompanyInfo;
    this.imToolsJobInfo = imToolsJobInfo;
    this.imgVoiceSetting = imgVoiceSetting;
    this.infoText = infoText;
    this.llVoiceSetting = llVoiceSetting;
    this.mobileLayout = mobileLayout;
    this.mobileText = mobileText;
    this.reminder = reminder;
    this.telLayout = telLayout;
    this.telText = telText;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvReport = tvReport;
    this.tvVoiceSetting = tvVoiceSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is attached nowhere and gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root instead
    // of the parent. The parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.bottom_sheet_im_custom_layout, parent, false);
    // Attachment is done here by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImCustomLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Because it is set before each lookup, after a break it still
    // names the view that failed.
    int id;
    // Every break leaves this block and falls through to the error path. The block completes
    // normally only through the return at its end.
    missingId: {
      // Lookups run in this order and stop at the first null. If both chat_block_text and tel_text
      // are absent, only chat_block_text is reported.
      id = R.id.chat_block_icon;
      ImageView chatBlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatBlockIcon == null) {
        break missingId;
      }

      id = R.id.chat_block_layout;
      LinearLayout chatBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBlockLayout == null) {
        break missingId;
      }

      id = R.id.chat_block_text;
      TextView chatBlockText = ViewBindings.findChildViewById(rootView, id);
      if (chatBlockText == null) {
        break missingId;
      }

      id = R.id.feed_back_info;
      LinearLayout feedBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (feedBackInfo == null) {
        break missingId;
      }

      id = R.id.icon_briefcase;
      ImageView iconBriefcase = ViewBindings.findChildViewById(rootView, id);
      if (iconBriefcase == null) {
        break missingId;
      }

      id = R.id.icon_flag;
      ImageView iconFlag = ViewBindings.findChildViewById(rootView, id);
      if (iconFlag == null) {
        break missingId;
      }

      id = R.id.icon_high;
      ImageView iconHigh = ViewBindings.findChildViewById(rootView, id);
      if (iconHigh == null) {
        break missingId;
      }

      id = R.id.im_tools_company_info;
      LinearLayout imToolsCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (imToolsCompanyInfo == null) {
        break missingId;
      }

      id = R.id.im_tools_job_info;
      LinearLayout imToolsJobInfo = ViewBindings.findChildViewById(rootView, id);
      if (imToolsJobInfo == null) {
        break missingId;
      }

      id = R.id.imgVoiceSetting;
      AppCompatImageView imgVoiceSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceSetting == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.llVoiceSetting;
      LinearLayout llVoiceSetting = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceSetting == null) {
        break missingId;
      }

      id = R.id.mobile_layout;
      LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.mobile_text;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.reminder;
      TextView reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.tel_layout;
      LinearLayout telLayout = ViewBindings.findChildViewById(rootView, id);
      if (telLayout == null) {
        break missingId;
      }

      id = R.id.tel_text;
      TextView telText = ViewBindings.findChildViewById(rootView, id);
      if (telText == null) {
        break missingId;
      }

      id = R.id.tvCompanyInfo;
      TextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvVoiceSetting;
      TextView tvVoiceSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceSetting == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast assumes the layout's root
      // is a LinearLayout.
      return new BottomSheetImCustomLayoutBinding((LinearLayout) rootView, chatBlockIcon,
          chatBlockLayout, chatBlockText, feedBackInfo, iconBriefcase, iconFlag, iconHigh,
          imToolsCompanyInfo, imToolsJobInfo, imgVoiceSetting, infoText, llVoiceSetting,
          mobileLayout, mobileText, reminder, telLayout, telText, tvCompanyInfo, tvReport,
          tvVoiceSetting);
    }
    // getResourceName gives the full package:type/entry form of the failed ID, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Reached only if reportError returns without throwing. Callers never get a partial binding.
    return null;
  }
}
