/*
 * Wraps R.layout.layout_home_bottom_tab_bar, whose root is a ConstraintLayout, as twenty-four
 * typed fields: six per-tab containers and an outer clTabBarContainer, each tab's icon and text,
 * badges on four of the tabs, and a shadow view. Both inflate overloads build the tree and
 * delegate to bind, which resolves every child by ID in one fixed order and calls the private
 * constructor only when all were found. The fields are final and set once, so binding a freshly
 * inflated tree always yields a new instance rather than updating an old one.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.CircleImageView;

import unnamed.ProviderOptionsSupplier;

public final class LayoutHomeBottomTabBarBinding implements ViewBinding {
  /**
   * The tree's root as passed to bind; a separate view from clTabBarContainer, which bind finds
   * among the root's descendants by its own ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six cl*Tab fields are typed ConstraintLayout and bind casts each lookup to that type, so
   * changing a tab container to another layout class in the XML means changing its field and its
   * cast together.
   */
  @NonNull
  public final ConstraintLayout clApplicationBoxTab;

  @NonNull
  public final ConstraintLayout clHomeTab;

  @NonNull
  public final ConstraintLayout clMemberTab;

  @NonNull
  public final ConstraintLayout clMessageTab;

  @NonNull
  public final ConstraintLayout clResumeTab;

  @NonNull
  public final ConstraintLayout clSearchTab;

  @NonNull
  public final ConstraintLayout clTabBarContainer;

  /**
   * Badges exist only for the application box, member, message and resume tabs; home and search
   * have an icon and text but no badge field.
   */
  @NonNull
  public final CircleImageView imgApplicationBoxTabBadge;

  @NonNull
  public final AppCompatImageView imgApplicationBoxTabIcon;

  @NonNull
  public final AppCompatImageView imgHomeTabIcon;

  @NonNull
  public final CircleImageView imgMemberTabBadge;

  @NonNull
  public final AppCompatImageView imgMemberTabIcon;

  @NonNull
  public final CircleImageView imgMessageTabBadge;

  @NonNull
  public final AppCompatImageView imgMessageTabIcon;

  /**
   * Typed AppCompatImageView, while the other three badges are CircleImageView, so the four badges
   * do not share one field type.
   */
  @NonNull
  public final AppCompatImageView imgResumeTabBadge;

  @NonNull
  public final AppCompatImageView imgResumeTabIcon;

  @NonNull
  public final AppCompatImageView imgSearchTabIcon;

  /**
   * Kept as a plain View: bind looks it up without a cast, so any view class carrying R.id.shadow
   * is accepted.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvApplicationBoxTabText;

  @NonNull
  public final TextView tvHomeTabText;

  @NonNull
  public final TextView tvMemberTabText;

  @NonNull
  public final TextView tvMessageTabText;

  @NonNull
  public final TextView tvResumeTabText;

  @NonNull
  public final TextView tvSearchTabText;

  /**
   * Called only from bind once every lookup is non-null. Many arguments share a type, such as
   * seven ConstraintLayouts and six TextViews, so a reordered argument list would still compile
   * but wire views to the wrong fields.
   */
  private LayoutHomeBottomTabBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clApplicationBoxTab, @NonNull ConstraintLayout clHomeTab,
      @NonNull ConstraintLayout clMemberTab, @NonNull ConstraintLayout clMessageTab,
      @NonNull ConstraintLayout clResumeTab, @NonNull ConstraintLayout clSearchTab,
      @NonNull ConstraintLayout clTabBarContainer,
      @NonNull CircleImageView imgApplicationBoxTabBadge,
      @NonNull AppCompatImageView imgApplicationBoxTabIcon,
      @NonNull AppCompatImageView imgHomeTabIcon, @NonNull CircleImageView imgMemberTabBadge,
      @NonNull AppCompatImageView imgMemberTabIcon, @NonNull CircleImageView imgMessageTabBadge,
      @NonNull AppCompatImageView imgMessageTabIcon, @NonNull AppCompatImageView imgResumeTabBadge,
      @NonNull AppCompatImageView imgResumeTabIcon, @NonNull AppCompatImageView imgSearchTabIcon,
      @NonNull View shadow, @NonNull TextView tvApplicationBoxTabText,
      @NonNull TextView tvHomeTabText, @NonNull TextView tvMemberTabText,
      @NonNull TextView tvMessageTabText, @NonNull TextView tvResumeTabText,
      @NonNull TextView tvSearchTabText) {
    this.rootView = rootView;
    this.clApplicationBoxTab = clApplicationBoxTab;
    this.clHomeTab = clHomeTab;
    this.clMemberTab = clMemberTab;
    this.clMessageTab = clMessageTab;
    this.clResumeTab = clResumeTab;
    this.clSearchTab = clSearchTab;
    this.clTabBarContainer = clTabBarContainer;
    this.imgApplicationBoxTabBadge = imgApplicationBoxTabBadge;
    this.imgApplicationBoxTabIcon = imgApplicationBoxTabIcon;
    this.imgHomeTabIcon = imgHomeTabIcon;
    this.imgMemberTabBadge = imgMemberTabBadge;
    this.imgMemberTabIcon = imgMemberTabIcon;
    this.imgMessageTabBadge = imgMessageTabBadge;
    this.imgMessageTabIcon = imgMessageTabIcon;
    this.imgResumeTabBadge = imgResumeTabBadge;
    this.imgResumeTabIcon = imgResumeTabIcon;
    this.imgSearchTabIcon = imgSearchTabIcon;
    this.shadow = shadow;
    this.tvApplicationBoxTabText = tvApplicationBoxTabText;
    this.tvHomeTabText = tvHomeTabText;
    this.tvMemberTabText = tvMemberTabText;
    this.tvMessageTabText = tvMessageTabText;
    this.tvResumeTabText = tvResumeTabText;
    this.tvSearchTabText = tvSearchTabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root itself, not clTabBarContainer or any other child.
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not turned into params; whoever adds the root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params suited to the
    // parent while leaving the actual adding to the next step.
    View root = inflater.inflate(R.layout.layout_home_bottom_tab_bar, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBottomTabBarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the ID of the
    // lookup that failed.
    int id;
    // The block never completes normally: it either returns a binding or is left by break
    // missingId, which jumps straight to the error report.
    missingId: {
      // Lookups run in field order, so only the first missing view in this sequence is reported;
      // with both clHomeTab and shadow absent, id holds R.id.clHomeTab at the break and shadow is
      // never looked up.
      id = R.id.clApplicationBoxTab;
      // A view found under this ID but of another class throws ClassCastException here instead of
      // reaching the error report.
      ConstraintLayout clApplicationBoxTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clApplicationBoxTab == null) {
        break missingId;
      }

      id = R.id.clHomeTab;
      ConstraintLayout clHomeTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHomeTab == null) {
        break missingId;
      }

      id = R.id.clMemberTab;
      ConstraintLayout clMemberTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMemberTab == null) {
        break missingId;
      }

      id = R.id.clMessageTab;
      ConstraintLayout clMessageTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMessageTab == null) {
        break missingId;
      }

      id = R.id.clResumeTab;
      ConstraintLayout clResumeTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clResumeTab == null) {
        break missingId;
      }

      id = R.id.clSearchTab;
      ConstraintLayout clSearchTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearchTab == null) {
        break missingId;
      }

      id = R.id.clTabBarContainer;
      ConstraintLayout clTabBarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTabBarContainer == null) {
        break missingId;
      }

      id = R.id.imgApplicationBoxTabBadge;
      CircleImageView imgApplicationBoxTabBadge = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgApplicationBoxTabBadge == null) {
        break missingId;
      }

      id = R.id.imgApplicationBoxTabIcon;
      AppCompatImageView imgApplicationBoxTabIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgApplicationBoxTabIcon == null) {
        break missingId;
      }

      id = R.id.imgHomeTabIcon;
      AppCompatImageView imgHomeTabIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHomeTabIcon == null) {
        break missingId;
      }

      id = R.id.imgMemberTabBadge;
      CircleImageView imgMemberTabBadge = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMemberTabBadge == null) {
        break missingId;
      }

      id = R.id.imgMemberTabIcon;
      AppCompatImageView imgMemberTabIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMemberTabIcon == null) {
        break missingId;
      }

      id = R.id.imgMessageTabBadge;
      CircleImageView imgMessageTabBadge = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMessageTabBadge == null) {
        break missingId;
      }

      id = R.id.imgMessageTabIcon;
      AppCompatImageView imgMessageTabIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMessageTabIcon == null) {
        break missingId;
      }

      id = R.id.imgResumeTabBadge;
      // Cast to AppCompatImageView to match its field; the other three badges are cast to
      // CircleImageView.
      AppCompatImageView imgResumeTabBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgResumeTabBadge == null) {
        break missingId;
      }

      id = R.id.imgResumeTabIcon;
      AppCompatImageView imgResumeTabIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgResumeTabIcon == null) {
        break missingId;
      }

      id = R.id.imgSearchTabIcon;
      AppCompatImageView imgSearchTabIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSearchTabIcon == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tvApplicationBoxTabText;
      TextView tvApplicationBoxTabText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationBoxTabText == null) {
        break missingId;
      }

      id = R.id.tvHomeTabText;
      TextView tvHomeTabText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTabText == null) {
        break missingId;
      }

      id = R.id.tvMemberTabText;
      TextView tvMemberTabText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTabText == null) {
        break missingId;
      }

      id = R.id.tvMessageTabText;
      TextView tvMessageTabText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTabText == null) {
        break missingId;
      }

      id = R.id.tvResumeTabText;
      TextView tvResumeTabText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResumeTabText == null) {
        break missingId;
      }

      id = R.id.tvSearchTabText;
      TextView tvSearchTabText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTabText == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The root cast happens last, so a root
      // that is not a ConstraintLayout throws here, unless a missing child was reported first.
      return new LayoutHomeBottomTabBarBinding((ConstraintLayout) rootView, clApplicationBoxTab,
          clHomeTab, clMemberTab, clMessageTab, clResumeTab, clSearchTab, clTabBarContainer,
          imgApplicationBoxTabBadge, imgApplicationBoxTabIcon, imgHomeTabIcon, imgMemberTabBadge,
          imgMemberTabIcon, imgMessageTabBadge, imgMessageTabIcon, imgResumeTabBadge,
          imgResumeTabIcon, imgSearchTabIcon, shadow, tvApplicationBoxTabText, tvHomeTabText,
          tvMemberTabText, tvMessageTabText, tvResumeTabText, tvSearchTabText);
    }
    // getResourceName yields the package:type/entry form, so a missing clHomeTab gives a message
    // ending in :id/clHomeTab.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // If ProviderOptionsSupplier.reportError returns normally, the caller of bind receives null
    // instead of a binding.
    return null;
  }
}
