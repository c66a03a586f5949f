/*
 * Gives typed references to every view with an id in the job_detail_content_layout resource, so
 * callers read fields instead of repeating lookups. Both inflate paths build the view tree and
 * pass it to bind. bind looks up each id under the root in a fixed order and calls the private
 * constructor only after every lookup has found a view. The first id that finds nothing ends the
 * lookups and becomes the message passed to ProviderOptionsSupplier.fail. An instance holds
 * nothing but final view references, set once in the constructor.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Every public field is final and set only by bind through the constructor, so a binding never
 * points at views from a second inflation; a new tree needs a new binding.
 */
public final class JobDetailContentLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes the same object in again as
   * mainLayout, so the two always refer to one view.
   */
  private final LinearLayout rootView;

  public final FlexboxLayout addInfoLayout;

  public final LinearLayout addTextLayout;

  public final LinearLayout addprodLayout;

  public final TextView benefitContext2Text;

  public final LinearLayout benefitContextLayout;

  public final TextView benefitContextText;

  public final TextView benefitTitle;

  public final TextView boldTitle;

  public final TextView buttonTitle;

  /**
   * Bound only as a view: this class sets no adapter or layout manager, so the caller must supply
   * them before the list can show items.
   */
  public final RecyclerView companyImgRecyclerview;

  public final TextView content;

  public final TextView content2;

  public final TextView context2Text;

  public final TextView contextText;

  public final LinearLayout iconContextLayout;

  public final ImageView iconImage;

  public final TextView iconTitle;

  public final TextView langText;

  public final TextView langText2;

  public final LinearLayout languageLayout;

  public final TextView levelText;

  public final TextView listenText;

  public final TextView lookSalaryText;

  /**
   * Not found by id like the other fields: bind casts the root itself into this field, so it
   * always equals getRoot() and changing one changes the other.
   */
  public final LinearLayout mainLayout;

  public final LinearLayout moreButton;

  public final LinearLayout newLangLayout;

  public final TextView newLangText;

  public final TextView newLangTitle;

  public final TextView noIconContext2Text;

  public final LinearLayout noIconContextLayout;

  public final TextView noIconContextText;

  public final TextView noIconTitle;

  public final LinearLayout normalTextLayout;

  public final LinearLayout onlyButtonLayout;

  public final TextView onlyCountText;

  public final TextView onlyWorkCountText;

  public final TextView readText;

  public final TextView resumeExperienceText;

  public final TextView salaryTipText;

  public final TextView speakText;

  public final LinearLayout specialLayout;

  public final TextView specialTipLinkText;

  public final TextView specialTipText;

  public final TextView title;

  public final LinearLayout waitContextLayout;

  public final TextView waitContextText;

  public final TextView waitIconContext2Text;

  public final LinearLayout waitIconContextLayout;

  public final TextView waitIconTitle;

  public final TextView writeText;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the call in
   * bind exactly: most parameters share the TextView or LinearLayout type, so swapping two would
   * still compile and quietly attach the wrong views to fields.
   */
  private JobDetailContentLayoutBinding(LinearLayout rootView, FlexboxLayout addInfoLayout,
      LinearLayout addTextLayout, LinearLayout addprodLayout, TextView benefitContext2Text,
      LinearLayout benefitContextLayout, TextView benefitContextText, TextView benefitTitle,
      TextView boldTitle, TextView buttonTitle, RecyclerView companyImgRecyclerview,
      TextView content, TextView content2, TextView context2Text, TextView contextText,
      LinearLayout iconContextLayout, ImageView iconImage, TextView iconTitle, TextView langText,
      TextView langText2, LinearLayout languageLayout, TextView levelText, TextView listenText,
      TextView lookSalaryText, LinearLayout mainLayout, LinearLayout moreButton,
      LinearLayout newLangLayout, TextView newLangText, TextView newLangTitle,
      TextView noIconContext2Text, LinearLayout noIconContextLayout, TextView noIconContextText,
      TextView noIconTitle, LinearLayout normalTextLayout, LinearLayout onlyButtonLayout,
      TextView onlyCountText, TextView onlyWorkCountText, TextView readText,
      TextView resumeExperienceText, TextView salaryTipText, TextView speakText,
      LinearLayout specialLayout, TextView specialTipLinkText, TextView specialTipText,
      TextView title, LinearLayout waitContextLayout, TextView waitContextText,
      TextView waitIconContext2Text, LinearLayout waitIconContextLayout, TextView waitIconTitle,
      TextView writeText) {
    this.rootView = rootView;
    this.addInfoLayout = addInfoLayout;
    this.addTextLayout = addTextLayout;
    this.addprodLayout = addprodLayout;
    this.benefitContext2Text = benefitContext2Text;
    this.benefitContextLayout = benefitContextLayout;
    this.benefitContextText = benefitContextText;
    this.benefitTitle = benefitTitle;
    this.boldTitle = boldTitle;
    this.buttonTitle = buttonTitle;
    this.companyImgRecyclerview = companyImgRecyclerview;
    this.content = content;
    this.content2 = content2;
    this.context2Text = context2Text;
    this.contextText = contextText;
    this.iconContextLayout = iconContextLayout;
    this.iconImage = iconImage;
    this.iconTitle = iconTitle;
    this.langText = langText;
    this.langText2 = langText2;
    this.languageLayout = languageLayout;
    this.levelText = levelText;
    this.listenText = listenText;
    this.lookSalaryText = lookSalaryText;
    this.mainLayout = mainLayout;
    this.moreButton = moreButton;
    this.newLangLayout = newLangLayout;
    this.newLangText = newLangText;
    this.newLangTitle = newLangTitle;
    this.noIconContext2Text = noIconContext2Text;
    this.noIconContextLayout = noIconContextLayout;
    this.noIconContextText = noIconContextText;
    this.noIconTitle = noIconTitle;
    this.normalTextLayout = normalTextLayout;
    this.onlyButtonLayout = onlyButtonLayout;
    this.onlyCountText = onlyCountText;
    this.onlyWorkCountText = onlyWorkCountText;
    this.readText = readText;
    this.resumeExperienceText = resumeExperienceText;
    this.salaryTipText = salaryTipText;
    this.speakText = speakText;
    this.specialLayout = specialLayout;
    this.specialTipLinkText = specialTipLinkText;
    this.specialTipText = specialTipText;
    this.title = title;
    this.waitContextLayout = waitContextLayout;
    this.waitContextText = waitContextText;
    this.waitIconContext2Text = waitIconContext2Text;
    this.waitIconContextLayout = waitIconContextLayout;
    this.waitIconTitle = waitIconTitle;
    this.writeText = writeText;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
   * linear-layout methods without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and is not attached.
   * LayoutInflater can only turn the root's XML layout attributes into LayoutParams against a
   * parent, so those attributes are dropped here and the caller must add the root itself.
   */
  public static JobDetailContentLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static JobDetailContentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so that inflate returns the inflated root rather than the parent, which
    // bind needs. The parent, when given, is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.job_detail_content_layout, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so attaching
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree came from job_detail_content_layout, whether or not it was
   * made by inflate. rootView must be a LinearLayout: the cast for mainLayout throws
   * ClassCastException otherwise, even after all earlier lookups have succeeded.
   */
  public static JobDetailContentLayoutBinding bind(View rootView) {
    // Always holds the id most recently requested. After a break it therefore names the view that
    // was missing, which is how the failure code below knows what to report.
    int id;
    // A labeled block rather than nested ifs: any failed lookup jumps straight past the return to
    // the failure code. The block can only be left normally through its final return.
    missingId: {
      id = R.id.addInfoLayout;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The assignment casts the result to the declared type, so a view with this id but of
      // another class throws ClassCastException instead of taking the break.
      FlexboxLayout addInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInfoLayout == null) {
        break missingId;
      }

      // The lookups run in field order and each depends only on rootView, so the order affects
      // only which missing id is reported when several are absent.
      id = R.id.addText_layout;
      LinearLayout addTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTextLayout == null) {
        break missingId;
      }

      id = R.id.addprod_layout;
      LinearLayout addprodLayout = ViewBindings.findChildViewById(rootView, id);
      if (addprodLayout == null) {
        break missingId;
      }

      id = R.id.benefit_context2_text;
      TextView benefitContext2Text = ViewBindings.findChildViewById(rootView, id);
      if (benefitContext2Text == null) {
        break missingId;
      }

      id = R.id.benefit_context_layout;
      LinearLayout benefitContextLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitContextLayout == null) {
        break missingId;
      }

      id = R.id.benefit_context_text;
      TextView benefitContextText = ViewBindings.findChildViewById(rootView, id);
      if (benefitContextText == null) {
        break missingId;
      }

      id = R.id.benefit_title;
      TextView benefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitle == null) {
        break missingId;
      }

      id = R.id.bold_title;
      TextView boldTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      id = R.id.button_title;
      TextView buttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle == null) {
        break missingId;
      }

      id = R.id.company_img_recyclerview;
      // If the layout holds no RecyclerView with this id, the lookup returns null and binding
      // stops here, even if all earlier views were found.
      RecyclerView companyImgRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (companyImgRecyclerview == null) {
        break missingId;
      }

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

      id = R.id.context2_text;
      TextView context2Text = ViewBindings.findChildViewById(rootView, id);
      if (context2Text == null) {
        break missingId;
      }

      id = R.id.context_text;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.icon_context_layout;
      LinearLayout iconContextLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconContextLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.icon_title;
      TextView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.lang_text;
      TextView langText = ViewBindings.findChildViewById(rootView, id);
      if (langText == null) {
        break missingId;
      }

      id = R.id.lang_text2;
      TextView langText2 = ViewBindings.findChildViewById(rootView, id);
      if (langText2 == null) {
        break missingId;
      }

      id = R.id.language_layout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.listen_text;
      TextView listenText = ViewBindings.findChildViewById(rootView, id);
      if (listenText == null) {
        break missingId;
      }

      id = R.id.look_salary_text;
      TextView lookSalaryText = ViewBindings.findChildViewById(rootView, id);
      if (lookSalaryText == null) {
        break missingId;
      }

      // Takes the root itself instead of searching for it, because findChildViewById looks only
      // below rootView and would never match the root.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.more_button;
      LinearLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.new_lang_layout;
      LinearLayout newLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (newLangLayout == null) {
        break missingId;
      }

      id = R.id.new_lang_text;
      TextView newLangText = ViewBindings.findChildViewById(rootView, id);
      if (newLangText == null) {
        break missingId;
      }

      id = R.id.new_lang_title;
      TextView newLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (newLangTitle == null) {
        break missingId;
      }

      id = R.id.no_icon_context2_text;
      TextView noIconContext2Text = ViewBindings.findChildViewById(rootView, id);
      if (noIconContext2Text == null) {
        break missingId;
      }

      id = R.id.no_icon_context_layout;
      LinearLayout noIconContextLayout = ViewBindings.findChildViewById(rootView, id);
      if (noIconContextLayout == null) {
        break missingId;
      }

      id = R.id.no_icon_context_text;
      TextView noIconContextText = ViewBindings.findChildViewById(rootView, id);
      if (noIconContextText == null) {
        break missingId;
      }

      id = R.id.no_icon_title;
      TextView noIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (noIconTitle == null) {
        break missingId;
      }

      id = R.id.normal_text_layout;
      LinearLayout normalTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalTextLayout == null) {
        break missingId;
      }

      id = R.id.only_button_layout;
      LinearLayout onlyButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlyButtonLayout == null) {
        break missingId;
      }

      id = R.id.only_count_text;
      TextView onlyCountText = ViewBindings.findChildViewById(rootView, id);
      if (onlyCountText == null) {
        break missingId;
      }

      id = R.id.only_work_count_text;
      TextView onlyWorkCountText = ViewBindings.findChildViewById(rootView, id);
      if (onlyWorkCountText == null) {
        break missingId;
      }

      id = R.id.read_text;
      TextView readText = ViewBindings.findChildViewById(rootView, id);
      if (readText == null) {
        break missingId;
      }

      id = R.id.resume_experience_text;
      TextView resumeExperienceText = ViewBindings.findChildViewById(rootView, id);
      if (resumeExperienceText == null) {
        break missingId;
      }

      id = R.id.salaryTip_text;
      TextView salaryTipText = ViewBindings.findChildViewById(rootView, id);
      if (salaryTipText == null) {
        break missingId;
      }

      id = R.id.speak_text;
      TextView speakText = ViewBindings.findChildViewById(rootView, id);
      if (speakText == null) {
        break missingId;
      }

      id = R.id.special_layout;
      LinearLayout specialLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialLayout == null) {
        break missingId;
      }

      id = R.id.special_tip_link_text;
      TextView specialTipLinkText = ViewBindings.findChildViewById(rootView, id);
      if (specialTipLinkText == null) {
        break missingId;
      }

      id = R.id.special_tip_text;
      TextView specialTipText = ViewBindings.findChildViewById(rootView, id);
      if (specialTipText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wait_context_layout;
      LinearLayout waitContextLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitContextLayout == null) {
        break missingId;
      }

      id = R.id.wait_context_text;
      TextView waitContextText = ViewBindings.findChildViewById(rootView, id);
      if (waitContextText == null) {
        break missingId;
      }

      id = R.id.wait_icon_context2_text;
      TextView waitIconContext2Text = ViewBindings.findChildViewById(rootView, id);
      if (waitIconContext2Text == null) {
        break missingId;
      }

      id = R.id.wait_icon_context_layout;
      LinearLayout waitIconContextLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitIconContextLayout == null) {
        break missingId;
      }

      id = R.id.wait_icon_title;
      TextView waitIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (waitIconTitle == null) {
        break missingId;
      }

      id = R.id.write_text;
      TextView writeText = ViewBindings.findChildViewById(rootView, id);
      if (writeText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and mainLayout are the
      // same object. This line is reached only after all 49 lookups returned non-null, so no
      // public field is ever null in a binding built here.
      return new JobDetailContentLayoutBinding((LinearLayout) rootView, addInfoLayout, addTextLayout,
          addprodLayout, benefitContext2Text, benefitContextLayout, benefitContextText,
          benefitTitle, boldTitle, buttonTitle, companyImgRecyclerview, content, content2,
          context2Text, contextText, iconContextLayout, iconImage, iconTitle, langText, langText2,
          languageLayout, levelText, listenText, lookSalaryText, mainLayout, moreButton,
          newLangLayout, newLangText, newLangTitle, noIconContext2Text, noIconContextLayout,
          noIconContextText, noIconTitle, normalTextLayout, onlyButtonLayout, onlyCountText,
          onlyWorkCountText, readText, resumeExperienceText, salaryTipText, speakText, specialLayout,
          specialTipLinkText, specialTipText, title, waitContextLayout, waitContextText,
          waitIconContext2Text, waitIconContextLayout, waitIconTitle, writeText);
    }
    // getResourceName gives the full name in package:type/entry form. Worked case: if every lookup
    // through bold_title succeeds but button_title is absent, id equals R.id.button_title when the
    // break happens, and the message ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // concat is used on the fixed prefix. The missing name is never null here, because
    // getResourceName throws rather than return null for an unknown id.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns. The caller then gets null instead of a binding, and a caller
    // that does not check will throw a NullPointerException on its first field access.
    return null;
  }
}
