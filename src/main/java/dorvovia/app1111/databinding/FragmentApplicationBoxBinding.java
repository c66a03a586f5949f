/*
 * Resolves thirteen required child views under a ConstraintLayout root, one of which is wrapped in
 * its own nested binding, and keeps them as final fields. inflate builds the tree and always
 * delegates to bind. bind searches ids one by one and stops at the first absent view, reporting
 * its resource name and returning null. When every view is found, the private constructor stores
 * all references once, and they never change afterward.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentApplicationBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CardView cardView;

  /**
   * Holds the nested binding for the included layout rather than its root View, so its children
   * are reached through this object.
   */
  @NonNull
  public final ViewApplicationBoxEmptyBinding emptyView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectUpperLimit;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView totalSelect;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references,
   * although it does not contain them.
   */
  @NonNull
  public final Group totalSelectGroup;

  /**
   * Private, so bind is the only source of instances, and every parameter has passed a null check
   * there.
   */
  private FragmentApplicationBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull CardView cardView,
      @NonNull ViewApplicationBoxEmptyBinding emptyView, @NonNull TextView nextButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectUpperLimit,
      @NonNull View shadow, @NonNull TabLayout tabLayout, @NonNull TextView title,
      @NonNull ImageView titleBack, @NonNull RelativeLayout titleBar,
      @NonNull TextView totalSelect, @NonNull Group totalSelectGroup) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.emptyView = emptyView;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.selectUpperLimit = selectUpperLimit;
    this.shadow = shadow;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleBack = titleBack;
    this.titleBar = titleBar;
    this.totalSelect = totalSelect;
    this.totalSelectGroup = totalSelectGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentApplicationBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentApplicationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive layout params from it; parent
    // must be non-null when attachToParent is true, or addView below fails.
    View root = inflater.inflate(R.layout.fragment_application_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentApplicationBoxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and overwrite id before each search. If both card_view and shadow
    // are absent, the block exits at card_view, so only card_view is reported and later ids are
    // never searched.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Only reached with a non-null view, because the check above breaks out first; whatever the
      // nested bind returns is stored as emptyView.
      ViewApplicationBoxEmptyBinding binding_emptyView = ViewApplicationBoxEmptyBinding.bind(emptyView);

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_upper_limit;
      TextView selectUpperLimit = ViewBindings.findChildViewById(rootView, id);
      if (selectUpperLimit == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.total_select;
      TextView totalSelect = ViewBindings.findChildViewById(rootView, id);
      if (totalSelect == null) {
        break missingId;
      }

      id = R.id.total_select_group;
      Group totalSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalSelectGroup == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast assumes rootView is itself a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentApplicationBoxBinding((ConstraintLayout) rootView, bottomLayout, cardView,
          binding_emptyView, nextButton, recyclerView, selectUpperLimit, shadow, tabLayout, title,
          titleBack, titleBar, totalSelect, totalSelectGroup);
    }
    // Converts the failing numeric id into its package:type/entry name for the message. The caller
    // receives null, so a layout missing any listed id yields no binding at all.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
