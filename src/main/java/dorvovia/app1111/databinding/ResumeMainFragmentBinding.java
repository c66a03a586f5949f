/*
 * Holds typed references to every view with an ID in the resume_main_fragment layout, so callers
 * can reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated tree to bind. Both paths end in bind, which
 * looks up each required child by resource ID in a fixed order and calls the private constructor
 * only when all of them are found. If any lookup fails, bind passes the missing view's resource
 * name to ProviderOptionsSupplier.reportError and returns null, so every factory method may yield
 * null. All references are final and set once.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import dorvovia.app1111.R;
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantAndMessageView;
import dorvovia.app1111.view.CustomView.CustomImageView;

import unnamed.ProviderOptionsSupplier;

public final class ResumeMainFragmentBinding implements ViewBinding {
  /**
   * The tree's root, kept private and exposed only through getRoot. bind obtains it by casting the
   * view it was given, so it is that same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addResumeImgMain;

  @NonNull
  public final AIAssistantAndMessageView aiAssistantView;

  @NonNull
  public final ImageView autoUpdateHint;

  @NonNull
  public final LinearLayout autoUpdateLayout;

  @NonNull
  public final SwitchCompat autoUpdateSwitch;

  @NonNull
  public final ImageView backPressIcon;

  @NonNull
  public final TextView cStartButton;

  @NonNull
  public final ImageView cStartQuestion;

  @NonNull
  public final LinearLayout exampleResumeLayout;

  @NonNull
  public final RecyclerView hasResume;

  @NonNull
  public final ImageView icRed;

  @NonNull
  public final ImageView imSetting;

  @NonNull
  public final RelativeLayout layoutMemberName;

  @NonNull
  public final RelativeLayout layoutResumePhoto;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout memberImformation;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberNumber;

  @NonNull
  public final CustomImageView memberPhoto;

  @NonNull
  public final TextView myResume;

  @NonNull
  public final LinearLayout noResume;

  @NonNull
  public final TextView noResumeAddButton;

  @NonNull
  public final TextView noResumeDes1;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout resumeContent;

  @NonNull
  public final TextView resumeCount;

  @NonNull
  public final RelativeLayout resumeMain;

  @NonNull
  public final NestedScrollView resumeNestedScrollView;

  @NonNull
  public final TextView resumeTemplate;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RelativeLayout titleMain;

  @NonNull
  public final RecyclerView unfinishTipRecycler;

  private ResumeMainFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtendedFloatingActionButton addResumeImgMain,
      @NonNull AIAssistantAndMessageView aiAssistantView, @NonNull ImageView autoUpdateHint,
      @NonNull LinearLayout autoUpdateLayout, @NonNull SwitchCompat autoUpdateSwitch,
      @NonNull ImageView backPressIcon, @NonNull TextView cStartButton,
      @NonNull ImageView cStartQuestion, @NonNull LinearLayout exampleResumeLayout,
      @NonNull RecyclerView hasResume, @NonNull ImageView icRed, @NonNull ImageView imSetting,
      @NonNull RelativeLayout layoutMemberName, @NonNull RelativeLayout layoutResumePhoto,
      @NonNull View line, @NonNull RelativeLayout memberImformation, @NonNull TextView memberName,
      @NonNull TextView memberNumber, @NonNull CustomImageView memberPhoto,
      @NonNull TextView myResume, @NonNull LinearLayout noResume,
      @NonNull TextView noResumeAddButton, @NonNull TextView noResumeDes1,
      @NonNull TextView pageTitle, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout resumeContent, @NonNull TextView resumeCount,
      @NonNull RelativeLayout resumeMain, @NonNull NestedScrollView resumeNestedScrollView,
      @NonNull TextView resumeTemplate, @NonNull RelativeLayout titleBar,
      @NonNull RelativeLayout titleMain, @NonNull RecyclerView unfinishTipRecycler) {
    this.rootView = rootView;
    this.addResumeImgMain = addResumeImgMain;
    this.aiAssistantView = aiAssistantView;
    this.autoUpdateHint = autoUpdateHint;
    this.autoUpdateLayout = autoUpdateLayout;
    this.autoUpdateSwitch = autoUpdateSwitch;
    this.backPressIcon = backPressIcon;
    this.cStartButton = cStartButton;
    this.cStartQuestion = cStartQuestion;
    this.exampleResumeLayout = exampleResumeLayout;
    this.hasResume = hasResume;
    this.icRed = icRed;
    this.imSetting = imSetting;
    this.layoutMemberName = layoutMemberName;
    this.layoutResumePhoto = layoutResumePhoto;
    this.line = line;
    this.memberImformation = memberImformation;
    this.memberName = memberName;
    this.memberNumber = memberNumber;
    this.memberPhoto = memberPhoto;
    this.myResume = myResume;
    this.noResume = noResume;
    this.noResumeAddButton = noResumeAddButton;
    this.noResumeDes1 = noResumeDes1;
    this.pageTitle = pageTitle;
    this.refreshLayout = refreshLayout;
    this.resumeContent = resumeContent;
    this.resumeCount = resumeCount;
    this.resumeMain = resumeMain;
    this.resumeNestedScrollView = resumeNestedScrollView;
    this.resumeTemplate = resumeTemplate;
    this.titleBar = titleBar;
    this.titleMain = titleMain;
    this.unfinishTipRecycler = unfinishTipRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.resume_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeMainFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and updated before each lookup, so after a break it still
    // holds the ID that failed.
    int id;
    // The labeled block is a single failure exit. Any null lookup breaks out, skipping the
    // constructor and falling through to the error report; finishing the block normally always
    // returns from inside it.
    missingId: {
      id = R.id.add_resume_img_main;
      // The generic lookup infers its type from this assignment. If the view in the layout is not
      // an ExtendedFloatingActionButton, a ClassCastException is thrown here instead of null being
      // returned; the same holds for every typed lookup below.
      ExtendedFloatingActionButton addResumeImgMain = ViewBindings.findChildViewById(rootView, id);
      if (addResumeImgMain == null) {
        break missingId;
      }

      id = R.id.aiAssistantView;
      AIAssistantAndMessageView aiAssistantView = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistantView == null) {
        break missingId;
      }

      id = R.id.auto_update_hint;
      ImageView autoUpdateHint = ViewBindings.findChildViewById(rootView, id);
      if (autoUpdateHint == null) {
        break missingId;
      }

      id = R.id.auto_update_layout;
      LinearLayout autoUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoUpdateLayout == null) {
        break missingId;
      }

      id = R.id.auto_update_switch;
      SwitchCompat autoUpdateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoUpdateSwitch == null) {
        break missingId;
      }

      id = R.id.back_press_icon;
      ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      id = R.id.cStart_button;
      TextView cStartButton = ViewBindings.findChildViewById(rootView, id);
      if (cStartButton == null) {
        break missingId;
      }

      id = R.id.cStart_question;
      ImageView cStartQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cStartQuestion == null) {
        break missingId;
      }

      id = R.id.example_resume_layout;
      LinearLayout exampleResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exampleResumeLayout == null) {
        break missingId;
      }

      id = R.id.has_resume;
      RecyclerView hasResume = ViewBindings.findChildViewById(rootView, id);
      if (hasResume == null) {
        break missingId;
      }

      id = R.id.ic_red;
      ImageView icRed = ViewBindings.findChildViewById(rootView, id);
      if (icRed == null) {
        break missingId;
      }

      id = R.id.im_setting;
      ImageView imSetting = ViewBindings.findChildViewById(rootView, id);
      if (imSetting == null) {
        break missingId;
      }

      id = R.id.layout_member_name;
      RelativeLayout layoutMemberName = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberName == null) {
        break missingId;
      }

      id = R.id.layout_resume_photo;
      RelativeLayout layoutResumePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumePhoto == null) {
        break missingId;
      }

      id = R.id.line;
      // Looked up as a plain View, so any widget class carrying this ID satisfies the check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.member_imformation;
      RelativeLayout memberImformation = ViewBindings.findChildViewById(rootView, id);
      if (memberImformation == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_number;
      TextView memberNumber = ViewBindings.findChildViewById(rootView, id);
      if (memberNumber == null) {
        break missingId;
      }

      id = R.id.member_photo;
      CustomImageView memberPhoto = ViewBindings.findChildViewById(rootView, id);
      if (memberPhoto == null) {
        break missingId;
      }

      id = R.id.my_resume;
      TextView myResume = ViewBindings.findChildViewById(rootView, id);
      if (myResume == null) {
        break missingId;
      }

      id = R.id.no_resume;
      LinearLayout noResume = ViewBindings.findChildViewById(rootView, id);
      if (noResume == null) {
        break missingId;
      }

      id = R.id.no_resume_add_button;
      TextView noResumeAddButton = ViewBindings.findChildViewById(rootView, id);
      if (noResumeAddButton == null) {
        break missingId;
      }

      id = R.id.no_resume_des1;
      TextView noResumeDes1 = ViewBindings.findChildViewById(rootView, id);
      if (noResumeDes1 == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.resume_content;
      LinearLayout resumeContent = ViewBindings.findChildViewById(rootView, id);
      if (resumeContent == null) {
        break missingId;
      }

      id = R.id.resume_count;
      TextView resumeCount = ViewBindings.findChildViewById(rootView, id);
      if (resumeCount == null) {
        break missingId;
      }

      id = R.id.resume_main;
      RelativeLayout resumeMain = ViewBindings.findChildViewById(rootView, id);
      if (resumeMain == null) {
        break missingId;
      }

      id = R.id.resume_nestedScrollView;
      NestedScrollView resumeNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (resumeNestedScrollView == null) {
        break missingId;
      }

      id = R.id.resume_template;
      TextView resumeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (resumeTemplate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The resource ID is title__main with two underscores, bound to the field titleMain.
      id = R.id.title__main;
      RelativeLayout titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }

      id = R.id.unfinish_tip_recycler;
      RecyclerView unfinishTipRecycler = ViewBindings.findChildViewById(rootView, id);
      if (unfinishTipRecycler == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded, so no argument is null; the cast of rootView
      // happens here, after the lookups.
      return new ResumeMainFragmentBinding((RelativeLayout) rootView, addResumeImgMain,
          aiAssistantView, autoUpdateHint, autoUpdateLayout, autoUpdateSwitch, backPressIcon,
          cStartButton, cStartQuestion, exampleResumeLayout, hasResume, icRed, imSetting,
          layoutMemberName, layoutResumePhoto, line, memberImformation, memberName, memberNumber,
          memberPhoto, myResume, noResume, noResumeAddButton, noResumeDes1, pageTitle, refreshLayout,
          resumeContent, resumeCount, resumeMain, resumeNestedScrollView, resumeTemplate, titleBar,
          titleMain, unfinishTipRecycler);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry. For example,
    // if only auto_update_switch were absent, the first four lookups succeed and the fifth breaks
    // out with id set to R.id.auto_update_switch, so the message ends in id/auto_update_switch.
    // Only the first missing view is ever named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Returns null instead of a partial binding, so callers of bind and of both inflate overloads
    // must handle null.
    return null;
  }
}
