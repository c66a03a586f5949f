/*
 * Binds the resume bonus section layout: a LinearLayout root, a title TextView and seven
 * ResumeDetailItemView children (autobiography, collection, computer skill, language experience,
 * recommender, school experience and self improvement). inflate builds the tree and hands it to
 * bind. bind finds every child by id and builds the holder through the private constructor. All
 * fields are final and set once, so a binding always reflects the tree it was built from, and a
 * re-inflated tree needs a new binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.ResumeDetailItemView;

import unnamed.ProviderOptionsSupplier;

public final class ViewResumeBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResumeDetailItemView autobiographyView;

  @NonNull
  public final TextView bonusItemTitle;

  @NonNull
  public final ResumeDetailItemView collectionView;

  @NonNull
  public final ResumeDetailItemView computerSkillView;

  @NonNull
  public final ResumeDetailItemView languageExperienceView;

  @NonNull
  public final ResumeDetailItemView recommenderView;

  @NonNull
  public final ResumeDetailItemView schoolExperienceView;

  @NonNull
  public final ResumeDetailItemView selfImprovementView;

  private ViewResumeBonusBinding(@NonNull LinearLayout rootView,
      @NonNull ResumeDetailItemView autobiographyView, @NonNull TextView bonusItemTitle,
      @NonNull ResumeDetailItemView collectionView, @NonNull ResumeDetailItemView computerSkillView,
      @NonNull ResumeDetailItemView languageExperienceView,
      @NonNull ResumeDetailItemView recommenderView,
      @NonNull ResumeDetailItemView schoolExperienceView,
      @NonNull ResumeDetailItemView selfImprovementView) {
    this.rootView = rootView;
    this.autobiographyView = autobiographyView;
    this.bonusItemTitle = bonusItemTitle;
    this.collectionView = collectionView;
    this.computerSkillView = computerSkillView;
    this.languageExperienceView = languageExperienceView;
    this.recommenderView = recommenderView;
    this.schoolExperienceView = schoolExperienceView;
    this.selfImprovementView = selfImprovementView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumeBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attachment, so the root has no parent
    // layout parameters until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // attaching. The addView below attaches only when asked, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_resume_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResumeBonusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: any missing child breaks past the constructor
    // call to the error path below. Lookups run in this fixed order, so if both collection_view
    // and recommender_view are absent, the message names collection_view.
    missingId: {
      id = R.id.autobiography_view;
      ResumeDetailItemView autobiographyView = ViewBindings.findChildViewById(rootView, id);
      if (autobiographyView == null) {
        break missingId;
      }

      id = R.id.bonus_item_title;
      TextView bonusItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusItemTitle == null) {
        break missingId;
      }

      id = R.id.collection_view;
      ResumeDetailItemView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.computer_skill_view;
      ResumeDetailItemView computerSkillView = ViewBindings.findChildViewById(rootView, id);
      if (computerSkillView == null) {
        break missingId;
      }

      id = R.id.language_experience_view;
      ResumeDetailItemView languageExperienceView = ViewBindings.findChildViewById(rootView, id);
      if (languageExperienceView == null) {
        break missingId;
      }

      id = R.id.recommender_view;
      ResumeDetailItemView recommenderView = ViewBindings.findChildViewById(rootView, id);
      if (recommenderView == null) {
        break missingId;
      }

      id = R.id.school_experience_view;
      ResumeDetailItemView schoolExperienceView = ViewBindings.findChildViewById(rootView, id);
      if (schoolExperienceView == null) {
        break missingId;
      }

      id = R.id.self_improvement_view;
      ResumeDetailItemView selfImprovementView = ViewBindings.findChildViewById(rootView, id);
      if (selfImprovementView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a tree whose root is another type throws
      // ClassCastException even after every child was found.
      return new ViewResumeBonusBinding((LinearLayout) rootView, autobiographyView, bonusItemTitle,
          collectionView, computerSkillView, languageExperienceView, recommenderView,
          schoolExperienceView, selfImprovementView);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into the
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
