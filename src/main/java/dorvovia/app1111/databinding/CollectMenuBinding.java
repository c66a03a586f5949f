/*
 * Binds the collect_menu layout to fourteen required children under a RelativeLayout root. The
 * children are ImageViews, TextViews and nested RelativeLayouts, among them a title bar, a keyword
 * filter area with its remove icon, and a collect counter. Both inflate overloads feed the
 * inflated tree to bind. bind resolves the fourteen ids one after another in declaration order. It
 * creates the binding only when every lookup succeeds, so no field is ever null on a returned
 * instance. The first unresolved id is reported by resource name through
 * ProviderOptionsSupplier.fail, and the later ids are never checked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class CollectMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionCollection;

  @NonNull
  public final ImageView actionModeSwitch;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final RelativeLayout collectLayout;

  @NonNull
  public final ImageView collectionAnimation;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final RelativeLayout mainFragment;

  @NonNull
  public final TextView mapFilterKeyword;

  @NonNull
  public final RelativeLayout mapFilterKeywordLayout;

  @NonNull
  public final ImageView removeKeyword;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleJobCount;

  @NonNull
  public final TextView titleName;

  private CollectMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionCollection, @NonNull ImageView actionModeSwitch,
      @NonNull TextView collectCount, @NonNull RelativeLayout collectLayout,
      @NonNull ImageView collectionAnimation, @NonNull ImageView icBack,
      @NonNull RelativeLayout iconLayout, @NonNull RelativeLayout mainFragment,
      @NonNull TextView mapFilterKeyword, @NonNull RelativeLayout mapFilterKeywordLayout,
      @NonNull ImageView removeKeyword, @NonNull RelativeLayout titleBar,
      @NonNull TextView titleJobCount, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.actionCollection = actionCollection;
    this.actionModeSwitch = actionModeSwitch;
    this.collectCount = collectCount;
    this.collectLayout = collectLayout;
    this.collectionAnimation = collectionAnimation;
    this.icBack = icBack;
    this.iconLayout = iconLayout;
    this.mainFragment = mainFragment;
    this.mapFilterKeyword = mapFilterKeyword;
    this.mapFilterKeywordLayout = mapFilterKeywordLayout;
    this.removeKeyword = removeKeyword;
    this.titleBar = titleBar;
    this.titleJobCount = titleJobCount;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CollectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static CollectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach can be done explicitly below. parent still supplies
    // layout params when it is non-null. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.collect_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CollectMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      // Each lookup's view type is inferred from its variable. findChildViewById is generic, so a
      // child whose id matches but whose class differs throws ClassCastException at the assignment
      // rather than taking the missing-id path.
      id = R.id.action_collection;
      ImageView actionCollection = ViewBindings.findChildViewById(rootView, id);
      if (actionCollection == null) {
        break missingId;
      }

      id = R.id.action_mode_switch;
      ImageView actionModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (actionModeSwitch == null) {
        break missingId;
      }

      id = R.id.collect_count;
      TextView collectCount = ViewBindings.findChildViewById(rootView, id);
      if (collectCount == null) {
        break missingId;
      }

      id = R.id.collect_layout;
      RelativeLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.collection_animation;
      ImageView collectionAnimation = ViewBindings.findChildViewById(rootView, id);
      if (collectionAnimation == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // If this lookup fails, the message names mainFragment, even though the six earlier children
      // were already found.
      id = R.id.mainFragment;
      RelativeLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.map_filter_keyword;
      TextView mapFilterKeyword = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterKeyword == null) {
        break missingId;
      }

      // Looked up separately from map_filter_keyword and remove_keyword, so all three must exist
      // wherever they sit under the root.
      id = R.id.map_filter_keyword_layout;
      RelativeLayout mapFilterKeywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterKeywordLayout == null) {
        break missingId;
      }

      id = R.id.remove_keyword;
      ImageView removeKeyword = ViewBindings.findChildViewById(rootView, id);
      if (removeKeyword == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_job_count;
      TextView titleJobCount = ViewBindings.findChildViewById(rootView, id);
      if (titleJobCount == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The constructor argument order must match its parameter list exactly. Several neighbours
      // share a type, such as the five RelativeLayouts, so swapping two of them would still
      // compile but bind the wrong views.
      return new CollectMenuBinding((RelativeLayout) rootView, actionCollection, actionModeSwitch,
          collectCount, collectLayout, collectionAnimation, icBack, iconLayout, mainFragment,
          mapFilterKeyword, mapFilterKeywordLayout, removeKeyword, titleBar, titleJobCount,
          titleName);
    }
    // With fourteen sequential checks, only the earliest missing id is reported. A layout missing
    // both ic_back and title_name shows only ic_back.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Only returned if fail returns normally; callers then receive null.
    return null;
  }
}
