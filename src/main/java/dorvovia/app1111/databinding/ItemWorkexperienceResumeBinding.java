/*
 * Gives typed access to the views of the item_workexperience_resume layout, whose LinearLayout
 * root holds title and value TextViews for one work experience entry. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up each required child by id in a fixed
 * order and stops at the first one it cannot find; if all are found, it hands them to the private
 * constructor. Every field is final and set once, so a binding always refers to the single tree it
 * was built from, and a different tree needs a new inflate or bind call.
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

import unnamed.ProviderOptionsSupplier;

public final class ItemWorkexperienceResumeBinding implements ViewBinding {
  /**
   * Root of the bound tree; the same object is also exposed as resumeExperienceLayout, because
   * bind takes that field from the root instead of from a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companysizeTitle;

  /**
   * Declared as a plain View, so bind accepts any view class under experience_line1, and callers
   * get only View methods through it.
   */
  @NonNull
  public final View experienceLine1;

  @NonNull
  public final TextView inputCompanysize;

  @NonNull
  public final LinearLayout inputCompanysizeLayout;

  @NonNull
  public final TextView inputDaterange;

  @NonNull
  public final TextView inputJobaddress;

  @NonNull
  public final TextView inputJobdescription;

  @NonNull
  public final LinearLayout inputJobdescriptionResume;

  @NonNull
  public final TextView inputJobduty;

  @NonNull
  public final TextView inputJobname;

  @NonNull
  public final TextView inputJobtrade;

  @NonNull
  public final TextView inputManagement;

  @NonNull
  public final TextView inputSalary;

  @NonNull
  public final LinearLayout inputSalaryLayout;

  @NonNull
  public final TextView inputWorkkind;

  @NonNull
  public final LinearLayout jobNameLayout;

  @NonNull
  public final TextView jobaddressTitle;

  @NonNull
  public final TextView jobdescriptionTitle;

  @NonNull
  public final TextView jobdutyTitle;

  @NonNull
  public final TextView jobnameTitle;

  @NonNull
  public final TextView jobtradeTitle;

  @NonNull
  public final LinearLayout managementNumber;

  @NonNull
  public final TextView managementTitle;

  @NonNull
  public final LinearLayout resumeExperienceLayout;

  @NonNull
  public final TextView salaryTitle;

  @NonNull
  public final TextView titleCompanyname;

  @NonNull
  public final TextView workkindTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it passes
   * in.
   */
  private ItemWorkexperienceResumeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companysizeTitle, @NonNull View experienceLine1,
      @NonNull TextView inputCompanysize, @NonNull LinearLayout inputCompanysizeLayout,
      @NonNull TextView inputDaterange, @NonNull TextView inputJobaddress,
      @NonNull TextView inputJobdescription, @NonNull LinearLayout inputJobdescriptionResume,
      @NonNull TextView inputJobduty, @NonNull TextView inputJobname,
      @NonNull TextView inputJobtrade, @NonNull TextView inputManagement,
      @NonNull TextView inputSalary, @NonNull LinearLayout inputSalaryLayout,
      @NonNull TextView inputWorkkind, @NonNull LinearLayout jobNameLayout,
      @NonNull TextView jobaddressTitle, @NonNull TextView jobdescriptionTitle,
      @NonNull TextView jobdutyTitle, @NonNull TextView jobnameTitle, @NonNull TextView jobtradeTitle,
      @NonNull LinearLayout managementNumber, @NonNull TextView managementTitle,
      @NonNull LinearLayout resumeExperienceLayout, @NonNull TextView salaryTitle,
      @NonNull TextView titleCompanyname, @NonNull TextView workkindTitle) {
    this.rootView = rootView;
    this.companysizeTitle = companysizeTitle;
    this.experienceLine1 = experienceLine1;
    this.inputCompanysize = inputCompanysize;
    this.inputCompanysizeLayout = inputCompanysizeLayout;
    this.inputDaterange = inputDaterange;
    this.inputJobaddress = inputJobaddress;
    this.inputJobdescription = inputJobdescription;
    this.inputJobdescriptionResume = inputJobdescriptionResume;
    this.inputJobduty = inputJobduty;
    this.inputJobname = inputJobname;
    this.inputJobtrade = inputJobtrade;
    this.inputManagement = inputManagement;
    this.inputSalary = inputSalary;
    this.inputSalaryLayout = inputSalaryLayout;
    this.inputWorkkind = inputWorkkind;
    this.jobNameLayout = jobNameLayout;
    this.jobaddressTitle = jobaddressTitle;
    this.jobdescriptionTitle = jobdescriptionTitle;
    this.jobdutyTitle = jobdutyTitle;
    this.jobnameTitle = jobnameTitle;
    this.jobtradeTitle = jobtradeTitle;
    this.managementNumber = managementNumber;
    this.managementTitle = managementTitle;
    this.resumeExperienceLayout = resumeExperienceLayout;
    this.salaryTitle = salaryTitle;
    this.titleCompanyname = titleCompanyname;
    this.workkindTitle = workkindTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact root given to bind. When inflate did not attach it, the caller must add
    // this view to a parent before it is shown.
    return rootView;
  }

  @NonNull
  public static ItemWorkexperienceResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no LayoutParams from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkexperienceResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent. Any
    // attachment is done by hand below, while a non-null parent still supplies LayoutParams for
    // the root.
    View root = inflater.inflate(R.layout.item_workexperience_resume, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind returns null if the inflated layout lacks one of the expected ids.
    return bind(root);
  }

  @NonNull
  public static ItemWorkexperienceResumeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // break missingId jumps past the return to the report below, and id still holds the last id
    // tried. For example, if companysize_title is found but experience_line1 is not, id equals
    // R.id.experience_line1 and the report names that resource. Reaching the return means every
    // lookup succeeded.
    missingId: {
      id = R.id.companysize_title;
      // findChildViewById returns null when rootView has no descendant with this id. The
      // assignment to a TextView is an unchecked generic cast, so a view of another class under
      // this id throws ClassCastException instead of being reported as missing.
      TextView companysizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (companysizeTitle == null) {
        break missingId;
      }

      id = R.id.experience_line1;
      View experienceLine1 = ViewBindings.findChildViewById(rootView, id);
      if (experienceLine1 == null) {
        break missingId;
      }

      id = R.id.input_companysize;
      TextView inputCompanysize = ViewBindings.findChildViewById(rootView, id);
      if (inputCompanysize == null) {
        break missingId;
      }

      id = R.id.input_companysize_layout;
      LinearLayout inputCompanysizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputCompanysizeLayout == null) {
        break missingId;
      }

      id = R.id.input_daterange;
      TextView inputDaterange = ViewBindings.findChildViewById(rootView, id);
      if (inputDaterange == null) {
        break missingId;
      }

      id = R.id.input_jobaddress;
      TextView inputJobaddress = ViewBindings.findChildViewById(rootView, id);
      if (inputJobaddress == null) {
        break missingId;
      }

      id = R.id.input_jobdescription;
      TextView inputJobdescription = ViewBindings.findChildViewById(rootView, id);
      if (inputJobdescription == null) {
        break missingId;
      }

      id = R.id.input_jobdescription_resume;
      LinearLayout inputJobdescriptionResume = ViewBindings.findChildViewById(rootView, id);
      if (inputJobdescriptionResume == null) {
        break missingId;
      }

      id = R.id.input_jobduty;
      TextView inputJobduty = ViewBindings.findChildViewById(rootView, id);
      if (inputJobduty == null) {
        break missingId;
      }

      id = R.id.input_jobname;
      TextView inputJobname = ViewBindings.findChildViewById(rootView, id);
      if (inputJobname == null) {
        break missingId;
      }

      id = R.id.input_jobtrade;
      TextView inputJobtrade = ViewBindings.findChildViewById(rootView, id);
      if (inputJobtrade == null) {
        break missingId;
      }

      id = R.id.input_management;
      TextView inputManagement = ViewBindings.findChildViewById(rootView, id);
      if (inputManagement == null) {
        break missingId;
      }

      id = R.id.input_salary;
      TextView inputSalary = ViewBindings.findChildViewById(rootView, id);
      if (inputSalary == null) {
        break missingId;
      }

      id = R.id.input_salary_layout;
      LinearLayout inputSalaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputSalaryLayout == null) {
        break missingId;
      }

      id = R.id.input_workkind;
      TextView inputWorkkind = ViewBindings.findChildViewById(rootView, id);
      if (inputWorkkind == null) {
        break missingId;
      }

      id = R.id.jobNameLayout;
      LinearLayout jobNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobNameLayout == null) {
        break missingId;
      }

      id = R.id.jobaddress_title;
      TextView jobaddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobaddressTitle == null) {
        break missingId;
      }

      id = R.id.jobdescription_title;
      TextView jobdescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobdescriptionTitle == null) {
        break missingId;
      }

      id = R.id.jobduty_title;
      TextView jobdutyTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobdutyTitle == null) {
        break missingId;
      }

      id = R.id.jobname_title;
      TextView jobnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobnameTitle == null) {
        break missingId;
      }

      id = R.id.jobtrade_title;
      TextView jobtradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobtradeTitle == null) {
        break missingId;
      }

      id = R.id.management_number;
      LinearLayout managementNumber = ViewBindings.findChildViewById(rootView, id);
      if (managementNumber == null) {
        break missingId;
      }

      id = R.id.management_title;
      TextView managementTitle = ViewBindings.findChildViewById(rootView, id);
      if (managementTitle == null) {
        break missingId;
      }

      // The root itself stands for this field, so there is no lookup and no null check. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout resumeExperienceLayout = (LinearLayout) rootView;

      id = R.id.salary_title;
      TextView salaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (salaryTitle == null) {
        break missingId;
      }

      id = R.id.title_companyname;
      TextView titleCompanyname = ViewBindings.findChildViewById(rootView, id);
      if (titleCompanyname == null) {
        break missingId;
      }

      id = R.id.workkind_title;
      TextView workkindTitle = ViewBindings.findChildViewById(rootView, id);
      if (workkindTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most are TextViews, so
      // two swapped arguments would still compile but bind the wrong views. The root is cast again
      // here, so rootView and resumeExperienceLayout end up as the same object.
      return new ItemWorkexperienceResumeBinding((LinearLayout) rootView, companysizeTitle,
          experienceLine1, inputCompanysize, inputCompanysizeLayout, inputDaterange,
          inputJobaddress, inputJobdescription, inputJobdescriptionResume, inputJobduty,
          inputJobname, inputJobtrade, inputManagement, inputSalary, inputSalaryLayout,
          inputWorkkind, jobNameLayout, jobaddressTitle, jobdescriptionTitle, jobdutyTitle,
          jobnameTitle, jobtradeTitle, managementNumber, managementTitle, resumeExperienceLayout,
          salaryTitle, titleCompanyname, workkindTitle);
    }
    // getResourceName returns the id's full name in package:type/entry form. A missing
    // experience_line1 therefore yields a message ending in id/experience_line1.
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Callers get null instead of a binding and must check for it before reading any field.
    return null;
  }
}
