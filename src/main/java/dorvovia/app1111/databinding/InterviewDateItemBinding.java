/*
 * Holds the interview_date_item layout's date TextView together with its root RelativeLayout.
 * inflate creates the view and passes it to bind. bind finds date_text by ID and reuses the root
 * itself for mainItem, so the holder makes only one lookup.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class InterviewDateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateText;

  /**
   * The same object as rootView: bind assigns the root to both, so mainItem and getRoot() return
   * one view.
   */
  @NonNull
  public final RelativeLayout mainItem;

  private InterviewDateItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateText,
      @NonNull RelativeLayout mainItem) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.mainItem = mainItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; the root then gets default layout parameters and stays
   * detached.
   */
  @NonNull
  public static InterviewDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterviewDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interview_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterviewDateItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Only date_text is searched, so it is the only ID the error path below can ever report.
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // findChildViewById checks only the children of rootView and their subtrees, so the root is
      // taken directly instead of searched for. id stays at date_text, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout mainItem = (RelativeLayout) rootView;

      return new InterviewDateItemBinding((RelativeLayout) rootView, dateText, mainItem);
    }
    // Converts the missing numeric ID to its resource name for the message passed to
    // ProviderOptionsSupplier.fail.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
