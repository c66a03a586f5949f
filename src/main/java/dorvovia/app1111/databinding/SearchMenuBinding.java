/*
 * Binds the search_menu layout, a RelativeLayout root holding a title bar, back and mode-switch
 * icons, collection count views and a map filter keyword row. Both inflate overloads funnel into
 * bind, which resolves thirteen child views in a fixed order. The private constructor runs only
 * when every lookup succeeded. The first missing view ends the search, and its resource name goes
 * to ProviderOptionsSupplier.fail. Callers reach the inflated tree through getRoot and the
 * individual views through the public final fields.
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

/**
 * An instance ties together views from a single inflated search_menu tree. All thirteen fields are
 * final and non-null by construction through bind, so callers need no null checks.
 */
public final class SearchMenuBinding implements ViewBinding {
  /**
   * Stored with its RelativeLayout type so that getRoot can return it without a cast, which
   * matches the cast made in bind.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView actionCollection;

  @NonNull public final ImageView actionModeSwitch;

  @NonNull public final TextView collectCount;

  @NonNull public final RelativeLayout collectLayout;

  @NonNull public final ImageView collectionAnimation;

  @NonNull public final ImageView icBack;

  @NonNull public final RelativeLayout iconLayout;

  @NonNull public final RelativeLayout mainFragment;

  @NonNull public final TextView mapFilterKeyword;

  @NonNull public final RelativeLayout mapFilterKeywordLayout;

  @NonNull public final RelativeLayout titleBar;

  @NonNull public final RelativeLayout titleLayout;

  @NonNull public final TextView titleName;

  /**
   * Only bind calls this constructor, passing views in lookup order, so a binding never exists
   * with an unresolved view.
   */
  private SearchMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionCollection, @NonNull ImageView actionModeSwitch,
      @NonNull TextView collectCount, @NonNull RelativeLayout collectLayout,
      @NonNull ImageView collectionAnimation, @NonNull ImageView icBack,
      @NonNull RelativeLayout iconLayout, @NonNull RelativeLayout mainFragment,
      @NonNull TextView mapFilterKeyword, @NonNull RelativeLayout mapFilterKeywordLayout,
      @NonNull RelativeLayout titleBar, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleName) {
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
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload passes null and false, so the returned root is not attached and has
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, addView below does it, and a
    // null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.search_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each null result breaks out of this labeled block, and id then holds the identifier of that
    // view. Returning from inside the block is the only success path.
    missingId: {
      // The order of these checks sets which id is reported. If action_mode_switch and title_name
      // are both absent, the break at action_mode_switch comes first and that id is the one named.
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

      // mainFragment is bound as a RelativeLayout like the other containers. A view with this id
      // but of another class is not checked here by null, so only the typed local sets the
      // expected class.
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

      id = R.id.map_filter_keyword_layout;
      RelativeLayout mapFilterKeywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterKeywordLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen children were found. A root of another class
      // raises ClassCastException instead of the missing-view message.
      return new SearchMenuBinding((RelativeLayout) rootView, actionCollection, actionModeSwitch,
          collectCount, collectLayout, collectionAnimation, icBack, iconLayout, mainFragment,
          mapFilterKeyword, mapFilterKeywordLayout, titleBar, titleLayout, titleName);
    }
    // getResourceName turns the integer id into its package:type/entry name, which goes into the
    // message passed to ProviderOptionsSupplier.fail.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
