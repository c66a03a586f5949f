/*
 * Binds the welcome_main_page layout to typed fields. inflate creates the tree, and bind looks up
 * seven required views by id, among them a ViewPager2 and a TabLayout, and stores them with the
 * ConstraintLayout root. The fields are final and resolved once, so the binding is a fixed
 * snapshot of that tree's views. A missing view makes bind report its resource name and return
 * null, so callers must check the result before use.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class WelcomeMainPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFinalButton;

  @NonNull
  public final ConstraintLayout clWelcomeTools;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final TextView tvCheckJob;

  @NonNull
  public final TextView tvLoginOrRegister;

  @NonNull
  public final TextView tvSkip;

  /**
   * Found by id like the others; nothing in this class connects it to tabDots.
   */
  @NonNull
  public final ViewPager2 vpWelcomePager;

  private WelcomeMainPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFinalButton, @NonNull ConstraintLayout clWelcomeTools,
      @NonNull TabLayout tabDots, @NonNull TextView tvCheckJob, @NonNull TextView tvLoginOrRegister,
      @NonNull TextView tvSkip, @NonNull ViewPager2 vpWelcomePager) {
    this.rootView = rootView;
    this.clFinalButton = clFinalButton;
    this.clWelcomeTools = clWelcomeTools;
    this.tabDots = tabDots;
    this.tvCheckJob = tvCheckJob;
    this.tvLoginOrRegister = tvLoginOrRegister;
    this.tvSkip = tvSkip;
    this.vpWelcomePager = vpWelcomePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, not the parent. Attaching is done
    // separately, so bind still gets that root.
    View root = inflater.inflate(R.layout.welcome_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeMainPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order and id is set before each one, so the reported id is always the
    // first one absent. With tabDots missing, the report names tabDots even if tvSkip is missing
    // too.
    missingId: {
      id = R.id.clFinalButton;
      ConstraintLayout clFinalButton = ViewBindings.findChildViewById(rootView, id);
      if (clFinalButton == null) {
        break missingId;
      }

      id = R.id.clWelcomeTools;
      ConstraintLayout clWelcomeTools = ViewBindings.findChildViewById(rootView, id);
      if (clWelcomeTools == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.tvCheckJob;
      TextView tvCheckJob = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckJob == null) {
        break missingId;
      }

      id = R.id.tvLoginOrRegister;
      TextView tvLoginOrRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOrRegister == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vpWelcomePager;
      ViewPager2 vpWelcomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpWelcomePager == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed; the root must be a ConstraintLayout for this
      // cast to hold.
      return new WelcomeMainPageBinding((ConstraintLayout) rootView, clFinalButton, clWelcomeTools,
          tabDots, tvCheckJob, tvLoginOrRegister, tvSkip, vpWelcomePager);
    }
    // The resource name, in package:type/entry form, lets the report identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
