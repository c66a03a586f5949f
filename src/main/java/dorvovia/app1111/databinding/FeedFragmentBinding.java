/*
 * Holds typed references to every view with an id in the feed_fragment layout, so callers reach
 * them without their own lookups. Either inflate creates the layout and hands its root to bind, or
 * a caller passes an existing root straight to bind. bind finds every required child and only then
 * calls the private constructor, which stores them in final fields. A binding is never built
 * partly filled: one missing id stops the search, that id is reported through
 * ProviderOptionsSupplier.reportError, and null is returned. getRoot gives back the outer
 * LinearLayout for attaching or for use as a screen's content.
 */
package dorvovia.app1111.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomResumeEditText;

import unnamed.ProviderOptionsSupplier;

/**
 * Implements ViewBinding so code that accepts any binding can call getRoot. An instance holds
 * nothing but these view references and never reassigns them after construction.
 */
public final class FeedFragmentBinding implements ViewBinding {
  /**
   * The outer view of the layout. It is private so that only getRoot exposes it, and it is typed
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. The constructor is private
   * and is only called from bind after each lookup returned non-null, so none of these fields is
   * null on a built instance.
   */
  @NonNull
  public final CustomResumeEditText birthdayEdittext;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CustomResumeEditText companyNameEdittext;

  @NonNull
  public final TextView contentErrText;

  /**
   * Declared as plain View, so bind accepts whatever view class carries content_view. Callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final CustomResumeEditText departmentEdittext;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final CustomResumeEditText emailEdittext;

  @NonNull
  public final ImageView feedBackDataImg;

  @NonNull
  public final RelativeLayout feedBackDataLayout;

  @NonNull
  public final TextView feedBackDataText;

  @NonNull
  public final ImageView feedBackDelData;

  @NonNull
  public final CustomResumeEditText gradeEdittext;

  @NonNull
  public final LinearLayout idExmpleLayout;

  @NonNull
  public final CustomResumeEditText idNumberEdittext;

  @NonNull
  public final TextView idUploadNotice;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final TextView infoText2;

  @NonNull
  public final CustomResumeEditText jobNameEdittext;

  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final CustomResumeEditText nameEdittext;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomResumeEditText phoneEdittext;

  @NonNull
  public final CustomResumeEditText timeEdittext;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDeviceModel;

  @NonNull
  public final TextView txtDeviceVersion;

  @NonNull
  public final TextView uploadName;

  @NonNull
  public final TextView uploadNotice;

  @NonNull
  public final TextView watchQa;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * parameter order matches the field order and the argument order of the single call in bind, so
   * adding or removing a view means changing all three in step.
   */
  private FeedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomResumeEditText birthdayEdittext, @NonNull AppCompatButton btnConfirm,
      @NonNull CustomResumeEditText companyNameEdittext, @NonNull TextView contentErrText,
      @NonNull View contentView, @NonNull CustomResumeEditText departmentEdittext,
      @NonNull EditText editContent, @NonNull CustomResumeEditText emailEdittext,
      @NonNull ImageView feedBackDataImg, @NonNull RelativeLayout feedBackDataLayout,
      @NonNull TextView feedBackDataText, @NonNull ImageView feedBackDelData,
      @NonNull CustomResumeEditText gradeEdittext, @NonNull LinearLayout idExmpleLayout,
      @NonNull CustomResumeEditText idNumberEdittext, @NonNull TextView idUploadNotice,
      @NonNull LinearLayout infoLayout, @NonNull TextView infoText1, @NonNull TextView infoText2,
      @NonNull CustomResumeEditText jobNameEdittext, @NonNull LinearLayout layoutUpload,
      @NonNull CustomResumeEditText nameEdittext, @NonNull NestedScrollView nestedScrollView,
      @NonNull CustomResumeEditText phoneEdittext, @NonNull CustomResumeEditText timeEdittext,
      @NonNull TextView title, @NonNull TextView tvContent, @NonNull TextView txtAppVersion,
      @NonNull TextView txtCount, @NonNull TextView txtDeviceModel,
      @NonNull TextView txtDeviceVersion, @NonNull TextView uploadName,
      @NonNull TextView uploadNotice, @NonNull TextView watchQa) {
    this.rootView = rootView;
    this.birthdayEdittext = birthdayEdittext;
    this.btnConfirm = btnConfirm;
    this.companyNameEdittext = companyNameEdittext;
    this.contentErrText = contentErrText;
    this.contentView = contentView;
    this.departmentEdittext = departmentEdittext;
    this.editContent = editContent;
    this.emailEdittext = emailEdittext;
    this.feedBackDataImg = feedBackDataImg;
    this.feedBackDataLayout = feedBackDataLayout;
    this.feedBackDataText = feedBackDataText;
    this.feedBackDelData = feedBackDelData;
    this.gradeEdittext = gradeEdittext;
    this.idExmpleLayout = idExmpleLayout;
    this.idNumberEdittext = idNumberEdittext;
    this.idUploadNotice = idUploadNotice;
    this.infoLayout = infoLayout;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.jobNameEdittext = jobNameEdittext;
    this.layoutUpload = layoutUpload;
    this.nameEdittext = nameEdittext;
    this.nestedScrollView = nestedScrollView;
    this.phoneEdittext = phoneEdittext;
    this.timeEdittext = timeEdittext;
    this.title = title;
    this.tvContent = tvContent;
    this.txtAppVersion = txtAppVersion;
    this.txtCount = txtCount;
    this.txtDeviceModel = txtDeviceModel;
    this.txtDeviceVersion = txtDeviceVersion;
    this.uploadName = uploadName;
    this.uploadNotice = uploadNotice;
    this.watchQa = watchQa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; the binding itself never attaches or detaches
    // it.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent the inflater has
   * nothing to build layout params for the root from, so the root gets none until it is added
   * somewhere.
   */
  @NonNull
  public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  @SuppressLint("ResourceBinding")
  public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only to build layout params for the
    // root, and the inflater returns the layout's own root rather than the parent. Attaching, when
    // asked for, is done separately by the addView below.
    View root = inflater.inflate(R.layout.feed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in both cases, so a layout lacking a required id is reported
    // from inflate as well.
    return bind(root);
  }

  /**
   * Wraps an already inflated feed_fragment root. Lookups go through
   * ViewBindings.findChildViewById, which searches the views below rootView and not rootView
   * itself, so every required id must sit on a descendant.
   */
  @NonNull
  @SuppressLint("ResourceBinding")
  public static FeedFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Checks run in a fixed order and stop at the first null, so when several ids are missing only
    // the earliest one in this order is reported. For example, with both btn_confirm and title
    // absent, id still holds R.id.btn_confirm when the block is left, and title is never looked
    // up.
    missingId: {
      id = R.id.birthday_edittext;
      CustomResumeEditText birthdayEdittext = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEdittext == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.company_name_edittext;
      CustomResumeEditText companyNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEdittext == null) {
        break missingId;
      }

      id = R.id.content_err_text;
      TextView contentErrText = ViewBindings.findChildViewById(rootView, id);
      if (contentErrText == null) {
        break missingId;
      }

      id = R.id.content_view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.department_edittext;
      CustomResumeEditText departmentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (departmentEdittext == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.email_edittext;
      CustomResumeEditText emailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (emailEdittext == null) {
        break missingId;
      }

      id = R.id.feed_back_data_img;
      ImageView feedBackDataImg = ViewBindings.findChildViewById(rootView, id);
      if (feedBackDataImg == null) {
        break missingId;
      }

      id = R.id.feed_back_data_layout;
      RelativeLayout feedBackDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedBackDataLayout == null) {
        break missingId;
      }

      id = R.id.feed_back_data_text;
      TextView feedBackDataText = ViewBindings.findChildViewById(rootView, id);
      if (feedBackDataText == null) {
        break missingId;
      }

      id = R.id.feed_back_del_data;
      ImageView feedBackDelData = ViewBindings.findChildViewById(rootView, id);
      if (feedBackDelData == null) {
        break missingId;
      }

      id = R.id.grade_edittext;
      CustomResumeEditText gradeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (gradeEdittext == null) {
        break missingId;
      }

      id = R.id.id_exmple_layout;
      LinearLayout idExmpleLayout = ViewBindings.findChildViewById(rootView, id);
      if (idExmpleLayout == null) {
        break missingId;
      }

      id = R.id.id_number_edittext;
      CustomResumeEditText idNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (idNumberEdittext == null) {
        break missingId;
      }

      id = R.id.id_upload_notice;
      TextView idUploadNotice = ViewBindings.findChildViewById(rootView, id);
      if (idUploadNotice == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_text_1;
      TextView infoText1 = ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = R.id.info_text_2;
      TextView infoText2 = ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }

      id = R.id.job_name_edittext;
      CustomResumeEditText jobNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (jobNameEdittext == null) {
        break missingId;
      }

      id = R.id.layout_upload;
      LinearLayout layoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = R.id.name_edittext;
      CustomResumeEditText nameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.phone_edittext;
      CustomResumeEditText phoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdittext == null) {
        break missingId;
      }

      id = R.id.time_edittext;
      CustomResumeEditText timeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (timeEdittext == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.txt_app_version;
      TextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_device_model;
      TextView txtDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceModel == null) {
        break missingId;
      }

      id = R.id.txt_device_version;
      TextView txtDeviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceVersion == null) {
        break missingId;
      }

      id = R.id.upload_name;
      TextView uploadName = ViewBindings.findChildViewById(rootView, id);
      if (uploadName == null) {
        break missingId;
      }

      id = R.id.upload_notice;
      TextView uploadNotice = ViewBindings.findChildViewById(rootView, id);
      if (uploadNotice == null) {
        break missingId;
      }

      id = R.id.watch_qa;
      TextView watchQa = ViewBindings.findChildViewById(rootView, id);
      if (watchQa == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout; any other root type ends in a ClassCastException here instead of a
      // missing-view report.
      return new FeedFragmentBinding((LinearLayout) rootView, birthdayEdittext, btnConfirm,
          companyNameEdittext, contentErrText, contentView, departmentEdittext, editContent,
          emailEdittext, feedBackDataImg, feedBackDataLayout, feedBackDataText, feedBackDelData,
          gradeEdittext, idExmpleLayout, idNumberEdittext, idUploadNotice, infoLayout, infoText1,
          infoText2, jobNameEdittext, layoutUpload, nameEdittext, nestedScrollView,
          phoneEdittext, timeEdittext, title, tvContent, txtAppVersion, txtCount, txtDeviceModel,
          txtDeviceVersion, uploadName, uploadNotice, watchQa);
    }
    // getResourceName turns the numeric id into a full name of the form package:type/entry, so a
    // missing btn_confirm yields a message ending in :id/btn_confirm. This local shares its name
    // with the block label, which compiles because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Reached only if reportError returns normally. The caller then gets null, and inflate passes
    // that same null on to its own caller.
    return null;
  }
}
