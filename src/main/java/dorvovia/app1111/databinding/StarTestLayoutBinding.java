/*
 * Holds typed references into one star_test_layout view tree: a back icon, finish and next
 * TextViews, a MultistageProgress, a NestedScrollView, a RecyclerView and two RelativeLayouts.
 * inflate builds the tree and hands its root to bind. bind resolves each child by id and builds
 * the binding only when all nine are present. getRoot returns that same root, so callers can
 * attach or show it once they have the binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.MultistageProgress;

import unnamed.ProviderOptionsSupplier;

public final class StarTestLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPressIcon;

  @NonNull
  public final TextView finishButton;

  @NonNull
  public final TextView finishPercent;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final RelativeLayout nextLayout;

  @NonNull
  public final MultistageProgress progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView testRecyclerview;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Only bind calls this, so no instance exists with a missing reference.
   */
  private StarTestLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backPressIcon,
      @NonNull TextView finishButton, @NonNull TextView finishPercent, @NonNull TextView nextButton,
      @NonNull RelativeLayout nextLayout, @NonNull MultistageProgress progress,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView testRecyclerview,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.backPressIcon = backPressIcon;
    this.finishButton = finishButton;
    this.finishPercent = finishPercent;
    this.nextButton = nextButton;
    this.nextLayout = nextLayout;
    this.progress = progress;
    this.scrollView = scrollView;
    this.testRecyclerview = testRecyclerview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no container layout params. The caller must add getRoot() to a
    // parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent.
    // Attachment, if requested, happens separately on the next lines.
    View root = inflater.inflate(R.layout.star_test_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarTestLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    // Each step stores the id before its lookup, so a break always leaves id naming the view that
    // was not found. Views are checked in the order the fields are declared.
    missingId: {
      id = R.id.back_press_icon;
      ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      id = R.id.finish_button;
      TextView finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.finish_percent;
      TextView finishPercent = ViewBindings.findChildViewById(rootView, id);
      if (finishPercent == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_layout;
      RelativeLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      // The view found under R.id.progress must be a MultistageProgress, or this assignment throws
      // ClassCastException instead of the missing-view message.
      MultistageProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.test_recyclerview;
      RecyclerView testRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (testRecyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root itself must be a
      // RelativeLayout for the cast to succeed.
      return new StarTestLayoutBinding((RelativeLayout) rootView, backPressIcon, finishButton,
          finishPercent, nextButton, nextLayout, progress, scrollView, testRecyclerview, titleBar);
    }
    // Builds "Missing required view with ID: " plus the resource name of the failed id. The null
    // return below is reached only if this call returns normally.
    ProviderOptionsSupplier.throwNullPointer(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
