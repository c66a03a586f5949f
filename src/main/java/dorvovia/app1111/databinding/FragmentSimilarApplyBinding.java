/*
 * Binds the similar-apply layout, rooted at a ConstraintLayout, with an app bar, a main job
 * section, a similar-job RecyclerView and a next-step footer. inflate always goes through bind,
 * which resolves fifteen required child ids in order. bind stops at the first absent id and
 * reports its resource name. One child is an included layout, so the binding holds a nested
 * ViewJobItemBinding for it instead of a raw view. Fields are final and set only by the private
 * constructor.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentSimilarApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Field names are camelCase forms of the layout ids. Some ids use underscores, so this field is
   * filled from R.id.app_bar_title.
   */
  @NonNull
  public final TextView appBarTitle;

  @NonNull
  public final ConstraintLayout appbarContent;

  /**
   * Typed as a nested binding, not a View. bind finds the included root by R.id.applyMainJobLayout
   * and passes it to ViewJobItemBinding.bind, so the included layout's children are reached
   * through this object.
   */
  @NonNull
  public final ViewJobItemBinding applyMainJobLayout;

  /**
   * Plain View because only the id is required. Any view class in the layout satisfies this
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView mainItemTitleText;

  @NonNull
  public final ConstraintLayout mainJobLayout;

  @NonNull
  public final ConstraintLayout nextStepLayout;

  @NonNull
  public final TextView nextStepText;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final RecyclerView similarJobRecyclerView;

  @NonNull
  public final TextView similarTitleText;

  /**
   * Also typed as plain View, so the layout may use any view class under R.id.top_line.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView totalText;

  private FragmentSimilarApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView appBarTitle,
      @NonNull ConstraintLayout appbarContent,
      @NonNull ViewJobItemBinding applyMainJobLayout, @NonNull View divider,
      @NonNull ImageView imageBack, @NonNull TextView mainItemTitleText,
      @NonNull ConstraintLayout mainJobLayout, @NonNull ConstraintLayout nextStepLayout,
      @NonNull TextView nextStepText, @NonNull TextView selectAllText,
      @NonNull RecyclerView similarJobRecyclerView, @NonNull TextView similarTitleText,
      @NonNull View topLine, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appBarTitle = appBarTitle;
    this.appbarContent = appbarContent;
    this.applyMainJobLayout = applyMainJobLayout;
    this.divider = divider;
    this.imageBack = imageBack;
    this.mainItemTitleText = mainItemTitleText;
    this.mainJobLayout = mainJobLayout;
    this.nextStepLayout = nextStepLayout;
    this.nextStepText = nextStepText;
    this.selectAllText = selectAllText;
    this.similarJobRecyclerView = similarJobRecyclerView;
    this.similarTitleText = similarTitleText;
    this.topLine = topLine;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimilarApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the result is the layout's own root and a
   * non-null parent only supplies LayoutParams. Attaching is done by addView only when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentSimilarApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_similar_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's result type comes from the local variable through the generic findChildViewById.
   * A layout view of an incompatible class therefore fails with ClassCastException on assignment,
   * not through the missing-id report.
   */
  @NonNull
  public static FragmentSimilarApplyBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Any break below skips the constructor and lands on the reporting code after this block, with
    // id naming the lookup that failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_title;
      TextView appBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarTitle == null) {
        break missingId;
      }

      id = R.id.appbar_content;
      ConstraintLayout appbarContent = ViewBindings.findChildViewById(rootView, id);
      if (appbarContent == null) {
        break missingId;
      }

      id = R.id.applyMainJobLayout;
      View applyMainJobLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyMainJobLayout == null) {
        break missingId;
      }
      // Runs only after the include root was found, and passes that subtree's root rather than
      // this screen's root. The id variable is not reassigned for this call, so it still holds
      // R.id.applyMainJobLayout.
      ViewJobItemBinding binding_applyMainJobLayout = ViewJobItemBinding.bind(applyMainJobLayout);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.main_item_title_text;
      TextView mainItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (mainItemTitleText == null) {
        break missingId;
      }

      id = R.id.mainJobLayout;
      ConstraintLayout mainJobLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainJobLayout == null) {
        break missingId;
      }

      id = R.id.nextStepLayout;
      ConstraintLayout nextStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextStepLayout == null) {
        break missingId;
      }

      id = R.id.next_step_text;
      TextView nextStepText = ViewBindings.findChildViewById(rootView, id);
      if (nextStepText == null) {
        break missingId;
      }

      id = R.id.select_all_text;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.similarJobRecyclerView;
      RecyclerView similarJobRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (similarJobRecyclerView == null) {
        break missingId;
      }

      id = R.id.similar_title_text;
      TextView similarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (similarTitleText == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, goes to the constructor. The cast of the
      // root to ConstraintLayout happens only here, after all fifteen lookups succeeded.
      return new FragmentSimilarApplyBinding((ConstraintLayout) rootView, appBarLayout, appBarTitle,
          appbarContent, binding_applyMainJobLayout, divider, imageBack, mainItemTitleText,
          mainJobLayout, nextStepLayout, nextStepText, selectAllText, similarJobRecyclerView,
          similarTitleText, topLine, totalText);
    }
    // Same reporting path as the other bindings: id holds the last id assigned, converted to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
