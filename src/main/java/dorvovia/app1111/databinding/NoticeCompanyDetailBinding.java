/*
 * Binds the 44 required views of the notice_company_detail layout, whose root is a
 * ConstraintLayout, to public final fields. Both inflate overloads inflate the layout and hand its
 * root to bind. bind finds each child view by id in a fixed order, passes them all positionally to
 * the private constructor, and falls through to a failure message on the first id it cannot find.
 * Instances exist only through bind or inflate, and every field is set exactly once.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class NoticeCompanyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field from here on is found by bind under a matching id, and all of them are
   * required. So on any binding that was actually built, none of these fields is null.
   */
  @NonNull
  public final LinearLayout addFile;

  @NonNull
  public final ImageView addFileBtn;

  @NonNull
  public final LinearLayout addFileLayout;

  @NonNull
  public final LinearLayout addPicFile;

  @NonNull
  public final ImageView backPressIcon;

  @NonNull
  public final TextView choseDateButton;

  @NonNull
  public final LinearLayout choseTypeLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView deleteFile;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView filepic;

  @NonNull
  public final RelativeLayout jobPositionLayout;

  @NonNull
  public final TextView lastNoticeText;

  @NonNull
  public final TextView noStatusText;

  @NonNull
  public final RelativeLayout noStatusTextLayout;

  @NonNull
  public final RelativeLayout noStatusTextLayoutTitle;

  @NonNull
  public final TextView noStatusTextTitle;

  /**
   * Only the view reference is held. No adapter or layout manager is set anywhere in this class,
   * so the caller must attach them.
   */
  @NonNull
  public final RecyclerView noticeCompanyMessageRecycler;

  @NonNull
  public final TextView noticeCompanyName;

  @NonNull
  public final TextView noticeCompanyNameTitle;

  @NonNull
  public final RelativeLayout noticeCompanyToolbar;

  @NonNull
  public final LinearLayout noticeContentLayout;

  @NonNull
  public final RelativeLayout noticeEditHandleLayout;

  @NonNull
  public final LinearLayout noticeEditLayout;

  /**
   * This field holds the RelativeLayout with id notice_edit_text. The similarly named
   * noticeEdittext below is a separate EditText with id notice_edittext, so the two must not be
   * confused when wiring the input.
   */
  @NonNull
  public final RelativeLayout noticeEditText;

  @NonNull
  public final EditText noticeEdittext;

  @NonNull
  public final TextView noticePositionTitle;

  @NonNull
  public final TextView noticePositionTitleTitle;

  /**
   * A TabLayout from the Material Components library, so the layout's theme must support it when
   * inflated.
   */
  @NonNull
  public final TabLayout noticeSelectReply;

  @NonNull
  public final ImageView noticeSendOut;

  @NonNull
  public final ImageButton noticeZoomEdit;

  @NonNull
  public final RelativeLayout remindLayout;

  /**
   * remindTextLayout is a TextView, not a layout, as the lookup in bind also declares.
   */
  @NonNull
  public final TextView remindTextLayout;

  @NonNull
  public final LinearLayout remindTitle;

  /**
   * Declared as AppCompatButton, so the view under resume_guide_button must be an AppCompatButton
   * or a subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final AppCompatButton resumeGuideButton;

  @NonNull
  public final RelativeLayout resumeGuideLayout;

  @NonNull
  public final LinearLayout titleBarIconLayout;

  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final RelativeLayout titleRightLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvSendAgree;

  @NonNull
  public final ImageView unavailable;

  @NonNull
  public final RelativeLayout uploadFileLayout;

  /**
   * Arguments are positional and follow the order bind finds the views in. Many share a type, such
   * as the TextViews and RelativeLayouts, so swapping two of them would compile and silently bind
   * the wrong views.
   */
  private NoticeCompanyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addFile, @NonNull ImageView addFileBtn,
      @NonNull LinearLayout addFileLayout, @NonNull LinearLayout addPicFile,
      @NonNull ImageView backPressIcon, @NonNull TextView choseDateButton,
      @NonNull LinearLayout choseTypeLayout, @NonNull ImageView close,
      @NonNull ImageView deleteFile, @NonNull TextView fileName, @NonNull ImageView filepic,
      @NonNull RelativeLayout jobPositionLayout, @NonNull TextView lastNoticeText,
      @NonNull TextView noStatusText, @NonNull RelativeLayout noStatusTextLayout,
      @NonNull RelativeLayout noStatusTextLayoutTitle, @NonNull TextView noStatusTextTitle,
      @NonNull RecyclerView noticeCompanyMessageRecycler, @NonNull TextView noticeCompanyName,
      @NonNull TextView noticeCompanyNameTitle, @NonNull RelativeLayout noticeCompanyToolbar,
      @NonNull LinearLayout noticeContentLayout, @NonNull RelativeLayout noticeEditHandleLayout,
      @NonNull LinearLayout noticeEditLayout, @NonNull RelativeLayout noticeEditText,
      @NonNull EditText noticeEdittext, @NonNull TextView noticePositionTitle,
      @NonNull TextView noticePositionTitleTitle, @NonNull TabLayout noticeSelectReply,
      @NonNull ImageView noticeSendOut, @NonNull ImageButton noticeZoomEdit,
      @NonNull RelativeLayout remindLayout, @NonNull TextView remindTextLayout,
      @NonNull LinearLayout remindTitle, @NonNull AppCompatButton resumeGuideButton,
      @NonNull RelativeLayout resumeGuideLayout, @NonNull LinearLayout titleBarIconLayout,
      @NonNull LinearLayout titleLinearLayout, @NonNull RelativeLayout titleRightLayout,
      @NonNull TextView titleText, @NonNull TextView tvChoose, @NonNull TextView tvSendAgree,
      @NonNull ImageView unavailable, @NonNull RelativeLayout uploadFileLayout) {
    // Only references are stored. No listeners, text or visibility are touched, so any view state
    // comes from the XML or from the caller.
    this.rootView = rootView;
    this.addFile = addFile;
    this.addFileBtn = addFileBtn;
    this.addFileLayout = addFileLayout;
    this.addPicFile = addPicFile;
    this.backPressIcon = backPressIcon;
    this.choseDateButton = choseDateButton;
    this.choseTypeLayout = choseTypeLayout;
    this.close = close;
    this.deleteFile = deleteFile;
    this.fileName = fileName;
    this.filepic = filepic;
    this.jobPositionLayout = jobPositionLayout;
    this.lastNoticeText = lastNoticeText;
    this.noStatusText = noStatusText;
    this.noStatusTextLayout = noStatusTextLayout;
    this.noStatusTextLayoutTitle = noStatusTextLayoutTitle;
    this.noStatusTextTitle = noStatusTextTitle;
    this.noticeCompanyMessageRecycler = noticeCompanyMessageRecycler;
    this.noticeCompanyName = noticeCompanyName;
    this.noticeCompanyNameTitle = noticeCompanyNameTitle;
    this.noticeCompanyToolbar = noticeCompanyToolbar;
    this.noticeContentLayout = noticeContentLayout;
    this.noticeEditHandleLayout = noticeEditHandleLayout;
    this.noticeEditLayout = noticeEditLayout;
    this.noticeEditText = noticeEditText;
    this.noticeEdittext = noticeEdittext;
    this.noticePositionTitle = noticePositionTitle;
    this.noticePositionTitleTitle = noticePositionTitleTitle;
    this.noticeSelectReply = noticeSelectReply;
    this.noticeSendOut = noticeSendOut;
    this.noticeZoomEdit = noticeZoomEdit;
    this.remindLayout = remindLayout;
    this.remindTextLayout = remindTextLayout;
    this.remindTitle = remindTitle;
    this.resumeGuideButton = resumeGuideButton;
    this.resumeGuideLayout = resumeGuideLayout;
    this.titleBarIconLayout = titleBarIconLayout;
    this.titleLinearLayout = titleLinearLayout;
    this.titleRightLayout = titleRightLayout;
    this.titleText = titleText;
    this.tvChoose = tvChoose;
    this.tvSendAgree = tvSendAgree;
    this.unavailable = unavailable;
    this.uploadFileLayout = uploadFileLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout_* attributes produce no layout params, so the
    // caller must supply params when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own ConstraintLayout root,
    // not the parent, which bind and its cast require. The parent, if given, still provides layout
    // params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.notice_company_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeCompanyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // All 44 lookups share this labeled block and the single id variable. A break leaves id at the
    // last assigned value, which is the first missing view in this order. For example, if
    // add_file_btn and title_text are both absent, only add_file_btn is reported.
    missingId: {
      id = R.id.add_file;
      // findChildViewById searches each direct child's subtree in child order and returns the
      // first match. If two views share an id, the one under the earlier child wins, and the root
      // itself is never matched.
      LinearLayout addFile = ViewBindings.findChildViewById(rootView, id);
      if (addFile == null) {
        break missingId;
      }

      id = R.id.add_file_btn;
      // The view class is inferred from the local variable's type. A view of another class under
      // add_file_btn throws ClassCastException at this assignment instead of reaching the
      // missing-view message.
      ImageView addFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFileBtn == null) {
        break missingId;
      }

      id = R.id.add_file_layout;
      LinearLayout addFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFileLayout == null) {
        break missingId;
      }

      id = R.id.add_pic_file;
      LinearLayout addPicFile = ViewBindings.findChildViewById(rootView, id);
      if (addPicFile == null) {
        break missingId;
      }

      id = R.id.back_press_icon;
      ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      id = R.id.chose_date_button;
      TextView choseDateButton = ViewBindings.findChildViewById(rootView, id);
      if (choseDateButton == null) {
        break missingId;
      }

      id = R.id.chose_type_layout;
      LinearLayout choseTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (choseTypeLayout == null) {
        break missingId;
      }

      // The id name close maps to a field of the same name. Like every other lookup here, it is
      // checked only for presence, not for visibility.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete_file;
      ImageView deleteFile = ViewBindings.findChildViewById(rootView, id);
      if (deleteFile == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.filepic;
      ImageView filepic = ViewBindings.findChildViewById(rootView, id);
      if (filepic == null) {
        break missingId;
      }

      id = R.id.job_position_layout;
      RelativeLayout jobPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobPositionLayout == null) {
        break missingId;
      }

      id = R.id.last_notice_text;
      TextView lastNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (lastNoticeText == null) {
        break missingId;
      }

      // This id is camelCase in the resources, so the field keeps the same spelling, unlike the
      // snake_case ids that become camelCase fields.
      id = R.id.noStatusText;
      TextView noStatusText = ViewBindings.findChildViewById(rootView, id);
      if (noStatusText == null) {
        break missingId;
      }

      id = R.id.noStatusTextLayout;
      RelativeLayout noStatusTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (noStatusTextLayout == null) {
        break missingId;
      }

      // The id noStatusTextLayout_title becomes the field noStatusTextLayoutTitle. The underscore
      // segment is folded into camelCase, just as in noStatusText_title below.
      id = R.id.noStatusTextLayout_title;
      RelativeLayout noStatusTextLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (noStatusTextLayoutTitle == null) {
        break missingId;
      }

      id = R.id.noStatusText_title;
      TextView noStatusTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (noStatusTextTitle == null) {
        break missingId;
      }

      id = R.id.notice_company_message_recycler;
      // The RecyclerView must be a descendant of one of the root's children with this id. Finding
      // it here does not mean it has an adapter.
      RecyclerView noticeCompanyMessageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (noticeCompanyMessageRecycler == null) {
        break missingId;
      }

      id = R.id.notice_company_name;
      TextView noticeCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (noticeCompanyName == null) {
        break missingId;
      }

      id = R.id.notice_company_name_title;
      TextView noticeCompanyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeCompanyNameTitle == null) {
        break missingId;
      }

      id = R.id.notice_company_toolbar;
      RelativeLayout noticeCompanyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (noticeCompanyToolbar == null) {
        break missingId;
      }

      id = R.id.notice_content_layout;
      LinearLayout noticeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeContentLayout == null) {
        break missingId;
      }

      id = R.id.notice_edit_handle_layout;
      RelativeLayout noticeEditHandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeEditHandleLayout == null) {
        break missingId;
      }

      id = R.id.notice_edit_layout;
      LinearLayout noticeEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeEditLayout == null) {
        break missingId;
      }

      id = R.id.notice_edit_text;
      RelativeLayout noticeEditText = ViewBindings.findChildViewById(rootView, id);
      if (noticeEditText == null) {
        break missingId;
      }

      id = R.id.notice_edittext;
      // notice_edittext is the EditText, distinct from notice_edit_text just above, which is a
      // RelativeLayout. Both ids must exist for bind to succeed.
      EditText noticeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (noticeEdittext == null) {
        break missingId;
      }

      id = R.id.notice_position_title;
      TextView noticePositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticePositionTitle == null) {
        break missingId;
      }

      id = R.id.notice_position_title_title;
      TextView noticePositionTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticePositionTitleTitle == null) {
        break missingId;
      }

      id = R.id.notice_select_reply;
      // The declared type is TabLayout, so the view under notice_select_reply must be a TabLayout
      // or a subclass.
      TabLayout noticeSelectReply = ViewBindings.findChildViewById(rootView, id);
      if (noticeSelectReply == null) {
        break missingId;
      }

      id = R.id.notice_send_out;
      ImageView noticeSendOut = ViewBindings.findChildViewById(rootView, id);
      if (noticeSendOut == null) {
        break missingId;
      }

      id = R.id.notice_zoom_edit;
      // Declared as ImageButton. A plain ImageView under notice_zoom_edit would fail the implied
      // cast, since ImageButton is the subclass.
      ImageButton noticeZoomEdit = ViewBindings.findChildViewById(rootView, id);
      if (noticeZoomEdit == null) {
        break missingId;
      }

      id = R.id.remind_layout;
      RelativeLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.remind_text_layout;
      TextView remindTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindTextLayout == null) {
        break missingId;
      }

      id = R.id.remind_title;
      LinearLayout remindTitle = ViewBindings.findChildViewById(rootView, id);
      if (remindTitle == null) {
        break missingId;
      }

      id = R.id.resume_guide_button;
      AppCompatButton resumeGuideButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeGuideButton == null) {
        break missingId;
      }

      id = R.id.resume_guide_layout;
      RelativeLayout resumeGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeGuideLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_icon_layout;
      LinearLayout titleBarIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarIconLayout == null) {
        break missingId;
      }

      id = R.id.title_linear_layout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.title_right_layout;
      RelativeLayout titleRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleRightLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_send_agree;
      TextView tvSendAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAgree == null) {
        break missingId;
      }

      id = R.id.unavailable;
      ImageView unavailable = ViewBindings.findChildViewById(rootView, id);
      if (unavailable == null) {
        break missingId;
      }

      id = R.id.upload_file_layout;
      // This is the last required view. Reaching the next line means all 44 lookups returned
      // non-null views.
      RelativeLayout uploadFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A different root class passes every lookup but throws
      // ClassCastException here.
      return new NoticeCompanyDetailBinding((ConstraintLayout) rootView, addFile, addFileBtn,
          addFileLayout, addPicFile, backPressIcon, choseDateButton, choseTypeLayout, close,
          deleteFile, fileName, filepic, jobPositionLayout, lastNoticeText, noStatusText,
          noStatusTextLayout, noStatusTextLayoutTitle, noStatusTextTitle, noticeCompanyMessageRecycler,
          noticeCompanyName, noticeCompanyNameTitle, noticeCompanyToolbar, noticeContentLayout,
          noticeEditHandleLayout, noticeEditLayout, noticeEditText, noticeEdittext,
          noticePositionTitle, noticePositionTitleTitle, noticeSelectReply, noticeSendOut,
          noticeZoomEdit, remindLayout, remindTextLayout, remindTitle, resumeGuideButton,
          resumeGuideLayout, titleBarIconLayout, titleLinearLayout, titleRightLayout, titleText,
          tvChoose, tvSendAgree, unavailable, uploadFileLayout);
    }
    // id is never left unassigned at this point, because every path here comes from a break taken
    // after an assignment. getResourceName yields the package:id/entry form, so the message names
    // the view by its resource entry, such as notice_edittext.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
