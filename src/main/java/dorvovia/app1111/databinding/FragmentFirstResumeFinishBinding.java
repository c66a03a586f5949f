/*
 * Connects the fragment_first_resume_finish layout to typed fields. Either inflate method builds
 * the view tree and passes its root to bind. bind looks up five child views by id and returns a
 * binding that holds them, or reports the first id it could not find. The root must be a
 * RelativeLayout, and getRoot later returns that same view.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentFirstResumeFinishBinding implements ViewBinding {
  /**
   * Root of the inflated tree, used only by getRoot; every public field below points to a view
   * inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout finalBtnGroup;

  @NonNull
  public final TextView goToHome;

  @NonNull
  public final TextView openAndCheckJob;

  @NonNull
  public final RelativeLayout resumeTitleBar;

  @NonNull
  public final TextView title;

  private FragmentFirstResumeFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout finalBtnGroup, @NonNull TextView goToHome,
      @NonNull TextView openAndCheckJob, @NonNull RelativeLayout resumeTitleBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.finalBtnGroup = finalBtnGroup;
    this.goToHome = goToHome;
    this.openAndCheckJob = openAndCheckJob;
    this.resumeTitleBar = resumeTitleBar;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstResumeFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstResumeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params that match it; attachment is
    // always false here and is done by addView below, so calling this with attachToParent true and
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_first_resume_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstResumeFinishBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // naming the view that was missing, for the message below.
    missingId: {
      id = R.id.final_btn_group;
      // The found view is cast to the declared type on assignment, so a view with this id of
      // another type throws ClassCastException rather than returning null.
      LinearLayout finalBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (finalBtnGroup == null) {
        break missingId;
      }

      id = R.id.go_to_home;
      TextView goToHome = ViewBindings.findChildViewById(rootView, id);
      if (goToHome == null) {
        break missingId;
      }

      id = R.id.open_and_check_job;
      TextView openAndCheckJob = ViewBindings.findChildViewById(rootView, id);
      if (openAndCheckJob == null) {
        break missingId;
      }

      id = R.id.resume_title_bar;
      RelativeLayout resumeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (resumeTitleBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed; the cast requires the layout root to
      // be a RelativeLayout.
      return new FragmentFirstResumeFinishBinding((RelativeLayout) rootView, finalBtnGroup,
          goToHome, openAndCheckJob, resumeTitleBar, title);
    }
    // Reports the first required view that was not found
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name looked up from id rather than the bare integer; if
    // title alone is missing, the first four checks pass and the name of R.id.title is reported.
    ProviderOptionsSupplier.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
