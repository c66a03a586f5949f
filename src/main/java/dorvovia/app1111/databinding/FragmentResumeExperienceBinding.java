/*
 * Turns the fragment_resume_experience layout into an object with one typed field per required
 * view, so callers don't have to look up ids again. inflate builds the tree and passes its root to
 * bind. bind resolves twenty-five required ids in a fixed order and builds the binding with the
 * private constructor. No included sub-layouts are wrapped here, so every field is a plain view
 * taken straight from the root. The binding never changes after construction, and getRoot always
 * returns the ConstraintLayout given to bind. If any one of the ids is missing, bind reports it by
 * name and constructs nothing.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.TightMultilineTextView;
import dorvovia.app1111.core_lib.widget.checkbox.CheckboxView;

import unnamed.ProviderOptionsSupplier;

public final class FragmentResumeExperienceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. Its ConstraintLayout type comes from
   * the unchecked cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two Barrier fields and guideLineCenter are layout helpers, but they are still required:
   * dropping any of them from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrierWorkExp;

  @NonNull
  public final Barrier barrierWorkTotalExpTitle;

  @NonNull
  public final MaterialCardView cardAddWorkExpInBottom;

  @NonNull
  public final MaterialCardView cardReCalculate;

  /**
   * The lookup for this field is generic, so the cast to CheckboxView happens at the assignment in
   * bind. A layout that puts another view class at cbvNoWorkExp throws ClassCastException there
   * instead of reaching the missing-view report. The same holds for every typed field, including
   * the TightMultilineTextView ones.
   */
  @NonNull
  public final CheckboxView cbvNoWorkExp;

  @NonNull
  public final ConstraintLayout clActionBar;

  @NonNull
  public final ConstraintLayout clAddWorkExpInTop;

  @NonNull
  public final ConstraintLayout clWorkExpTitle;

  @NonNull
  public final ConstraintLayout clWorkTotalExp;

  @NonNull
  public final MaterialDivider dividerWorkTotalExp;

  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final AppCompatImageView imgAddWorkExpInTop;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * RecyclerView is stored as found. This binding sets no adapter or layout manager on it, so that
   * is the caller's job after bind returns.
   */
  @NonNull
  public final RecyclerView rvWorkExp;

  @NonNull
  public final AppCompatTextView tvAddWorkExpInBottom;

  @NonNull
  public final TightMultilineTextView tvAddWorkExpInTop;

  @NonNull
  public final TextView tvDeleteBtn;

  @NonNull
  public final TextView tvReCalculate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarningText;

  @NonNull
  public final TextView tvWorkExpCount;

  @NonNull
  public final TightMultilineTextView tvWorkExpTitle;

  @NonNull
  public final TextView tvWorkTotalExpRequired;

  @NonNull
  public final TextView tvWorkTotalExpText;

  @NonNull
  public final TextView tvWorkTotalExpTitle;

  /**
   * Only bind calls this, after all twenty-five lookups have succeeded. Many parameters share a
   * type: eleven are TextView, four are ConstraintLayout, and pairs share MaterialCardView,
   * Barrier and AppCompatImageView. The argument order in bind must match this list exactly,
   * because a swap among same-typed views still compiles and just wires the wrong view to a field.
   */
  private FragmentResumeExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierWorkExp, @NonNull Barrier barrierWorkTotalExpTitle,
      @NonNull MaterialCardView cardAddWorkExpInBottom,
      @NonNull MaterialCardView cardReCalculate, @NonNull CheckboxView cbvNoWorkExp,
      @NonNull ConstraintLayout clActionBar, @NonNull ConstraintLayout clAddWorkExpInTop,
      @NonNull ConstraintLayout clWorkExpTitle, @NonNull ConstraintLayout clWorkTotalExp,
      @NonNull MaterialDivider dividerWorkTotalExp, @NonNull Guideline guideLineCenter,
      @NonNull AppCompatImageView imgAddWorkExpInTop, @NonNull AppCompatImageView imgBack,
      @NonNull RecyclerView rvWorkExp, @NonNull AppCompatTextView tvAddWorkExpInBottom,
      @NonNull TightMultilineTextView tvAddWorkExpInTop, @NonNull TextView tvDeleteBtn,
      @NonNull TextView tvReCalculate, @NonNull TextView tvTitle, @NonNull TextView tvWarningText,
      @NonNull TextView tvWorkExpCount, @NonNull TightMultilineTextView tvWorkExpTitle,
      @NonNull TextView tvWorkTotalExpRequired, @NonNull TextView tvWorkTotalExpText,
      @NonNull TextView tvWorkTotalExpTitle) {
    this.rootView = rootView;
    this.barrierWorkExp = barrierWorkExp;
    this.barrierWorkTotalExpTitle = barrierWorkTotalExpTitle;
    this.cardAddWorkExpInBottom = cardAddWorkExpInBottom;
    this.cardReCalculate = cardReCalculate;
    this.cbvNoWorkExp = cbvNoWorkExp;
    this.clActionBar = clActionBar;
    this.clAddWorkExpInTop = clAddWorkExpInTop;
    this.clWorkExpTitle = clWorkExpTitle;
    this.clWorkTotalExp = clWorkTotalExp;
    this.dividerWorkTotalExp = dividerWorkTotalExp;
    this.guideLineCenter = guideLineCenter;
    this.imgAddWorkExpInTop = imgAddWorkExpInTop;
    this.imgBack = imgBack;
    this.rvWorkExp = rvWorkExp;
    this.tvAddWorkExpInBottom = tvAddWorkExpInBottom;
    this.tvAddWorkExpInTop = tvAddWorkExpInTop;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvReCalculate = tvReCalculate;
    this.tvTitle = tvTitle;
    this.tvWarningText = tvWarningText;
    this.tvWorkExpCount = tvWorkExpCount;
    this.tvWorkExpTitle = tvWorkExpTitle;
    this.tvWorkTotalExpRequired = tvWorkTotalExpRequired;
    this.tvWorkTotalExpText = tvWorkTotalExpText;
    this.tvWorkTotalExpTitle = tvWorkTotalExpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root has no layout params until the caller attaches it.
   */
  @NonNull
  public static FragmentResumeExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned view is the layout root that bind expects,
   * while a non-null parent still supplies layout params for it. Passing attachToParent true with
   * a null parent fails at addView, so that combination needs a real parent.
   */
  @NonNull
  public static FragmentResumeExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_resume_experience, parent, false);
    if (attachToParent) {
      // The root is attached before bind checks its children, so a missing view is reported after
      // the tree is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Gives back a binding only if every lookup succeeds. Each step writes id before searching, so
   * after a break, id is exactly the view that was not found. Because the order is fixed, when
   * several views are missing the one listed earliest below is the one named.
   */
  @NonNull
  public static FragmentResumeExperienceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // These ids are camelCase, the same as the field names, so the resource name in a failure
      // message reads like the field. For example, a missing barrierWorkExp is reported with entry
      // name barrierWorkExp.
      id = R.id.barrierWorkExp;
      Barrier barrierWorkExp = ViewBindings.findChildViewById(rootView, id);
      if (barrierWorkExp == null) {
        break missingId;
      }

      id = R.id.barrierWorkTotalExpTitle;
      Barrier barrierWorkTotalExpTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierWorkTotalExpTitle == null) {
        break missingId;
      }

      id = R.id.cardAddWorkExpInBottom;
      MaterialCardView cardAddWorkExpInBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardAddWorkExpInBottom == null) {
        break missingId;
      }

      id = R.id.cardReCalculate;
      MaterialCardView cardReCalculate = ViewBindings.findChildViewById(rootView, id);
      if (cardReCalculate == null) {
        break missingId;
      }

      id = R.id.cbvNoWorkExp;
      CheckboxView cbvNoWorkExp = ViewBindings.findChildViewById(rootView, id);
      if (cbvNoWorkExp == null) {
        break missingId;
      }

      id = R.id.clActionBar;
      ConstraintLayout clActionBar = ViewBindings.findChildViewById(rootView, id);
      if (clActionBar == null) {
        break missingId;
      }

      id = R.id.clAddWorkExpInTop;
      ConstraintLayout clAddWorkExpInTop = ViewBindings.findChildViewById(rootView, id);
      if (clAddWorkExpInTop == null) {
        break missingId;
      }

      id = R.id.clWorkExpTitle;
      ConstraintLayout clWorkExpTitle = ViewBindings.findChildViewById(rootView, id);
      if (clWorkExpTitle == null) {
        break missingId;
      }

      id = R.id.clWorkTotalExp;
      ConstraintLayout clWorkTotalExp = ViewBindings.findChildViewById(rootView, id);
      if (clWorkTotalExp == null) {
        break missingId;
      }

      id = R.id.dividerWorkTotalExp;
      MaterialDivider dividerWorkTotalExp = ViewBindings.findChildViewById(rootView, id);
      if (dividerWorkTotalExp == null) {
        break missingId;
      }

      id = R.id.guideLineCenter;
      Guideline guideLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.imgAddWorkExpInTop;
      AppCompatImageView imgAddWorkExpInTop = ViewBindings.findChildViewById(rootView, id);
      if (imgAddWorkExpInTop == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Example: if rvWorkExp alone is missing, the thirteen lookups above succeed and id becomes
      // R.id.rvWorkExp. The null check breaks out, and the message after the block names
      // rvWorkExp; none of the later ids are checked.
      id = R.id.rvWorkExp;
      RecyclerView rvWorkExp = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkExp == null) {
        break missingId;
      }

      id = R.id.tvAddWorkExpInBottom;
      AppCompatTextView tvAddWorkExpInBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWorkExpInBottom == null) {
        break missingId;
      }

      id = R.id.tvAddWorkExpInTop;
      TightMultilineTextView tvAddWorkExpInTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWorkExpInTop == null) {
        break missingId;
      }

      id = R.id.tvDeleteBtn;
      TextView tvDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteBtn == null) {
        break missingId;
      }

      id = R.id.tvReCalculate;
      TextView tvReCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvReCalculate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarningText;
      TextView tvWarningText = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningText == null) {
        break missingId;
      }

      id = R.id.tvWorkExpCount;
      TextView tvWorkExpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExpCount == null) {
        break missingId;
      }

      id = R.id.tvWorkExpTitle;
      TightMultilineTextView tvWorkExpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExpTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkTotalExpRequired;
      TextView tvWorkTotalExpRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTotalExpRequired == null) {
        break missingId;
      }

      id = R.id.tvWorkTotalExpText;
      TextView tvWorkTotalExpText = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTotalExpText == null) {
        break missingId;
      }

      id = R.id.tvWorkTotalExpTitle;
      TextView tvWorkTotalExpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTotalExpTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-five non-null results. rootView is cast here, so a root that
      // is not a ConstraintLayout throws ClassCastException at this point even though every child
      // was found.
      return new FragmentResumeExperienceBinding((ConstraintLayout) rootView, barrierWorkExp,
          barrierWorkTotalExpTitle, cardAddWorkExpInBottom, cardReCalculate, cbvNoWorkExp,
          clActionBar, clAddWorkExpInTop, clWorkExpTitle, clWorkTotalExp, dividerWorkTotalExp,
          guideLineCenter, imgAddWorkExpInTop, imgBack, rvWorkExp, tvAddWorkExpInBottom,
          tvAddWorkExpInTop, tvDeleteBtn, tvReCalculate, tvTitle, tvWarningText, tvWorkExpCount,
          tvWorkExpTitle, tvWorkTotalExpRequired, tvWorkTotalExpText, tvWorkTotalExpTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, and concat
    // appends it to the fixed prefix to make the single failure message.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // null comes back only if the fail call returns normally. Callers of bind, and of both inflate
    // overloads that return its result, get that null unchanged.
    return null;
  }
}
