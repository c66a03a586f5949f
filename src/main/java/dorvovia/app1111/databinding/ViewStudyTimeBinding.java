/*
 * Binds the view_study_time layout by inflating it straight into a caller-supplied container
 * rather than creating a separate root. The container itself becomes the binding's root, and bind
 * searches it for the eight required children, including the start and end time fields and their
 * underline views. Because inflate always attaches, this binding is suited only to views that fill
 * an existing parent.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

public final class ViewStudyTimeBinding implements ViewBinding {
  /**
   * Holds whatever view was given to bind. Through inflate this is the caller's parent, not a view
   * from the layout, hence the plain View type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView studyEndTime;

  @NonNull
  public final View studyEndTimeBottomLine;

  @NonNull
  public final TextView studyStartTime;

  @NonNull
  public final View studyStartTimeBottomLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView to;

  /**
   * Private, so every instance comes from bind with all eight views found.
   */
  private ViewStudyTimeBinding(@NonNull View rootView, @NonNull TextView errorText,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView studyEndTime,
      @NonNull View studyEndTimeBottomLine, @NonNull TextView studyStartTime,
      @NonNull View studyStartTimeBottomLine, @NonNull TextView title, @NonNull TextView to) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.mainLayout = mainLayout;
    this.studyEndTime = studyEndTime;
    this.studyEndTimeBottomLine = studyEndTimeBottomLine;
    this.studyStartTime = studyStartTime;
    this.studyStartTimeBottomLine = studyStartTimeBottomLine;
    this.title = title;
    this.to = to;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is caught here with the
    // message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent, and
    // its return value is not needed.
    inflater.inflate(R.layout.view_study_time, parent);
    // bind receives the parent, so getRoot later returns the caller's container and all lookups
    // search that container's subtree.
    return bind(parent);
  }

  @NonNull
  public static ViewStudyTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.study_end_time;
      TextView studyEndTime = ViewBindings.findChildViewById(rootView, id);
      if (studyEndTime == null) {
        break missingId;
      }

      id = R.id.study_end_time_bottom_line;
      View studyEndTimeBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (studyEndTimeBottomLine == null) {
        break missingId;
      }

      id = R.id.study_start_time;
      TextView studyStartTime = ViewBindings.findChildViewById(rootView, id);
      if (studyStartTime == null) {
        break missingId;
      }

      id = R.id.study_start_time_bottom_line;
      View studyStartTimeBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (studyStartTimeBottomLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      // No cast is applied, so any View type is accepted as root, unlike bindings whose root must
      // be a specific layout class.
      return new ViewStudyTimeBinding(rootView, errorText, mainLayout, studyEndTime,
          studyEndTimeBottomLine, studyStartTime, studyStartTimeBottomLine, title, to);
    }
    // If study_end_time is present but study_end_time_bottom_line is not, id holds
    // R.id.study_end_time_bottom_line at the break. That id's resource name ends up in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
