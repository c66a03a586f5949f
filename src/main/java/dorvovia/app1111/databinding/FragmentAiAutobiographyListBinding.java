/*
 * Binds the fragment_ai_autobiography_list layout to typed final fields: a ConstraintLayout title
 * bar, back and add images, a TabLayout, a LinearLayout template view, a template content text, an
 * apply text view and a title. Both inflate overloads funnel into bind. bind searches once for
 * each of the eight children and either returns a complete binding or reports the first one
 * missing, after which callers use the fields directly.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentAiAutobiographyListBinding implements ViewBinding {
  /**
   * The layout's top view: bind supplies it, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView templateContent;

  @NonNull
  public final LinearLayout templateView;

  @NonNull
  public final TextView title;

  /**
   * Filled by the title_bar lookup in bind, unlike rootView, which is the view bind receives.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private, reached only from bind once all eight children are non-null.
   */
  private FragmentAiAutobiographyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addButton, @NonNull TextView applyButton, @NonNull ImageView backButton,
      @NonNull TabLayout tabLayout, @NonNull TextView templateContent,
      @NonNull LinearLayout templateView, @NonNull TextView title,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.applyButton = applyButton;
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.templateContent = templateContent;
    this.templateView = templateView;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiAutobiographyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false even when attachToParent is true. The code adds the view
   * to parent itself, so a true flag requires a non-null parent.
   */
  @NonNull
  public static FragmentAiAutobiographyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_autobiography_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiAutobiographyListBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // Eight searches run in a fixed order. With add_button, apply_button and back_button present
    // but tab_layout absent, the block exits with id equal to R.id.tab_layout.
    missingId: {
      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.apply_button;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.template_content;
      TextView templateContent = ViewBindings.findChildViewById(rootView, id);
      if (templateContent == null) {
        break missingId;
      }

      id = R.id.template_view;
      LinearLayout templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // addButton and backButton share ImageView, and applyButton, templateContent and title share
      // TextView. Arguments must therefore track the constructor order, since a swap would compile
      // yet mis-bind views. A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentAiAutobiographyListBinding((ConstraintLayout) rootView, addButton,
          applyButton, backButton, tabLayout, templateContent, templateView, title, titleBar);
    }
    // The failing id's full resource name is appended to the message handed to
    // ProviderOptionsSupplier.throwNullPointer; the null return is reached only if that call
    // returns.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
