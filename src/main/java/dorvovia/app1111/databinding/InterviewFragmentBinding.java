/*
 * Binds the interview_fragment layout, a RelativeLayout holding a TabLayout, a ViewPager and a
 * helper ImageView. inflate creates the root and always returns through bind. bind resolves the
 * three views in order and builds the holder only when all are found; the first missing one is
 * reported by resource name.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class InterviewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout interviewTabs;

  @NonNull
  public final ViewPager interviewViewpager;

  @NonNull
  public final ImageView keepPromisesHelperButton;

  private InterviewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout interviewTabs, @NonNull ViewPager interviewViewpager,
      @NonNull ImageView keepPromisesHelperButton) {
    this.rootView = rootView;
    this.interviewTabs = interviewTabs;
    this.interviewViewpager = interviewViewpager;
    this.keepPromisesHelperButton = keepPromisesHelperButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachToRoot false keeps the root detached until
    // the optional addView below. That call requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.interview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterviewFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order tabs, pager, then helper button. If both interview_viewpager and
    // keep_promises_helper_button are absent, the message names interview_viewpager, because id
    // was last set to it before the break.
    missingId: {
      id = R.id.interview_tabs;
      TabLayout interviewTabs = ViewBindings.findChildViewById(rootView, id);
      if (interviewTabs == null) {
        break missingId;
      }

      id = R.id.interview_viewpager;
      ViewPager interviewViewpager = ViewBindings.findChildViewById(rootView, id);
      if (interviewViewpager == null) {
        break missingId;
      }

      id = R.id.keep_promises_helper_button;
      ImageView keepPromisesHelperButton = ViewBindings.findChildViewById(rootView, id);
      if (keepPromisesHelperButton == null) {
        break missingId;
      }

      // Built only when all three lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new InterviewFragmentBinding((RelativeLayout) rootView, interviewTabs,
          interviewViewpager, keepPromisesHelperButton);
    }
    // The error path reads id as left by the failed lookup and resolves it to a resource name for
    // ProviderOptionsSupplier.fail.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
