/*
 * Binds the resume update reminder layout: a ConstraintLayout root with a message TextView, a
 * ChipGroup and a header TextView for the chips. bind takes the root as resumeConfirmLayout, then
 * finds the three children in order and builds the holder. inflate only builds the tree before
 * delegating to bind.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewResumeDetailResumeUpdateReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns it from the root instead of a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout resumeConfirmLayout;

  @NonNull
  public final TextView resumeConfirmMessage;

  @NonNull
  public final ChipGroup resumeUpdateReminderChipGroup;

  @NonNull
  public final TextView resumeUpdateReminderChipHeader;

  private ViewResumeDetailResumeUpdateReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout resumeConfirmLayout, @NonNull TextView resumeConfirmMessage,
      @NonNull ChipGroup resumeUpdateReminderChipGroup,
      @NonNull TextView resumeUpdateReminderChipHeader) {
    this.rootView = rootView;
    this.resumeConfirmLayout = resumeConfirmLayout;
    this.resumeConfirmMessage = resumeConfirmMessage;
    this.resumeUpdateReminderChipGroup = resumeUpdateReminderChipGroup;
    this.resumeUpdateReminderChipHeader = resumeUpdateReminderChipHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumeDetailResumeUpdateReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeDetailResumeUpdateReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only on request; passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_resume_detail_resume_update_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResumeDetailResumeUpdateReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any id is set. The compiler allows it because id is read only after
      // a break that follows an assignment. A root of another type throws ClassCastException
      // before any child is searched.
      ConstraintLayout resumeConfirmLayout = (ConstraintLayout) rootView;

      id = R.id.resume_confirm_message;
      TextView resumeConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (resumeConfirmMessage == null) {
        break missingId;
      }

      // The chip group is looked up after the message, so a tree lacking both the group and the
      // header reports the group.
      id = R.id.resume_update_reminder_chip_group;
      ChipGroup resumeUpdateReminderChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (resumeUpdateReminderChipGroup == null) {
        break missingId;
      }

      id = R.id.resume_update_reminder_chip_header;
      TextView resumeUpdateReminderChipHeader = ViewBindings.findChildViewById(rootView, id);
      if (resumeUpdateReminderChipHeader == null) {
        break missingId;
      }

      return new ViewResumeDetailResumeUpdateReminderBinding((ConstraintLayout) rootView,
          resumeConfirmLayout, resumeConfirmMessage, resumeUpdateReminderChipGroup,
          resumeUpdateReminderChipHeader);
    }
    // Only reachable through a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
