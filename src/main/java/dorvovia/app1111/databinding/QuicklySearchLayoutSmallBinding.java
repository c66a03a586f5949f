/*
 * Holds direct references to the child views of the quickly_search_layout_small layout, so callers
 * never search the tree themselves. inflate builds the tree from the layout resource, can add it
 * to a parent, and hands the root to bind. bind looks up sixteen children by ID in a fixed order
 * and, when all are found, wraps them with the root in a new instance whose fields are final. The
 * first view that is not found stops the lookup and is reported by resource name, and bind, and so
 * inflate, then returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomStepLayout;

import unnamed.ProviderOptionsSupplier;

public final class QuicklySearchLayoutSmallBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the given root to RelativeLayout only after every child
   * lookup succeeds, so a root of another type fails with ClassCastException at that last step.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStepLayout customStepLayout;

  @NonNull
  public final RelativeLayout firstBottomBar;

  @NonNull
  public final LinearLayout firstLast;

  @NonNull
  public final LinearLayout firstNext;

  @NonNull
  public final ImageView firstNextImg;

  @NonNull
  public final TextView firstNextText;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final TextView jobOpportunity;

  @NonNull
  public final LinearLayout pageFourLayout;

  @NonNull
  public final LinearLayout quicklyFirstTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvChose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView workCountFirst;

  private QuicklySearchLayoutSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStepLayout customStepLayout, @NonNull RelativeLayout firstBottomBar,
      @NonNull LinearLayout firstLast, @NonNull LinearLayout firstNext,
      @NonNull ImageView firstNextImg, @NonNull TextView firstNextText,
      @NonNull RecyclerView firstRecyclerView, @NonNull TextView jobOpportunity,
      @NonNull LinearLayout pageFourLayout, @NonNull LinearLayout quicklyFirstTitle,
      @NonNull ScrollView scrollView, @NonNull RecyclerView secondRecyclerView,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvChose, @NonNull TextView tvCount,
      @NonNull TextView workCountFirst) {
    this.rootView = rootView;
    this.customStepLayout = customStepLayout;
    this.firstBottomBar = firstBottomBar;
    this.firstLast = firstLast;
    this.firstNext = firstNext;
    this.firstNextImg = firstNextImg;
    this.firstNextText = firstNextText;
    this.firstRecyclerView = firstRecyclerView;
    this.jobOpportunity = jobOpportunity;
    this.pageFourLayout = pageFourLayout;
    this.quicklyFirstTitle = quicklyFirstTitle;
    this.scrollView = scrollView;
    this.secondRecyclerView = secondRecyclerView;
    this.titleBar = titleBar;
    this.tvChose = tvChose;
    this.tvCount = tvCount;
    this.workCountFirst = workCountFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout params declared on the XML root are
   * not applied until a caller adds the view to a container.
   */
  @NonNull
  public static QuicklySearchLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuicklySearchLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, even when attachToParent is true, so the root still gets
    // params generated from the parent and is added by hand below. The binding therefore always
    // wraps the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.quickly_search_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns, so a layout missing any required child gives null here as
    // well.
    return bind(root);
  }

  @NonNull
  public static QuicklySearchLayoutSmallBinding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it holds exactly the ID that was not found.
    int id;
    // Any break skips the constructor and lands on the reporting code after this block. Reaching
    // the return means every lookup succeeded.
    missingId: {
      id = R.id.custom_step_layout;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an ID placed on the root view would not match.
      CustomStepLayout customStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (customStepLayout == null) {
        break missingId;
      }

      id = R.id.first_bottom_bar;
      RelativeLayout firstBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (firstBottomBar == null) {
        break missingId;
      }

      id = R.id.first_last;
      LinearLayout firstLast = ViewBindings.findChildViewById(rootView, id);
      if (firstLast == null) {
        break missingId;
      }

      id = R.id.first_next;
      LinearLayout firstNext = ViewBindings.findChildViewById(rootView, id);
      if (firstNext == null) {
        break missingId;
      }

      id = R.id.first_next_img;
      ImageView firstNextImg = ViewBindings.findChildViewById(rootView, id);
      if (firstNextImg == null) {
        break missingId;
      }

      id = R.id.first_next_text;
      TextView firstNextText = ViewBindings.findChildViewById(rootView, id);
      if (firstNextText == null) {
        break missingId;
      }

      id = R.id.first_recycler_view;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.job_opportunity;
      TextView jobOpportunity = ViewBindings.findChildViewById(rootView, id);
      if (jobOpportunity == null) {
        break missingId;
      }

      id = R.id.page_four_layout;
      LinearLayout pageFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageFourLayout == null) {
        break missingId;
      }

      id = R.id.quickly_first_title;
      LinearLayout quicklyFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (quicklyFirstTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_recycler_view;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_chose;
      TextView tvChose = ViewBindings.findChildViewById(rootView, id);
      if (tvChose == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.work_count_first;
      TextView workCountFirst = ViewBindings.findChildViewById(rootView, id);
      if (workCountFirst == null) {
        break missingId;
      }

      // For example, had first_next_img been absent, control would have left the block with id
      // equal to R.id.first_next_img and never reached this line.
      return new QuicklySearchLayoutSmallBinding((RelativeLayout) rootView, customStepLayout,
          firstBottomBar, firstLast, firstNext, firstNextImg, firstNextText, firstRecyclerView,
          jobOpportunity, pageFourLayout, quicklyFirstTitle, scrollView, secondRecyclerView,
          titleBar, tvChose, tvCount, workCountFirst);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message
    // names the view. The message goes to ProviderOptionsSupplier.reportMissingView, and if that
    // call returns, bind yields null.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
