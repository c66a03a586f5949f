/*
 * Wraps the view tree inflated from resume_collections_layout in one object with a direct
 * reference to each child the screen uses: the title bar and back icon, the edit text, the
 * new-file row, the collections list inside its scroll area, and the included bottom-remind block.
 * Callers either use an inflate overload, which builds the tree and passes its root to bind, or
 * call bind on a tree they already have. bind looks up every child once, in a fixed order, and
 * builds the object only when all of them are found. If one is absent, it reports that ID and
 * returns null. Every field is final, so no reference changes after construction.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ResumeCollectionsLayoutBinding implements ViewBinding {
  /**
   * This is the same view object as baseLayout, and getRoot hands it out so the whole layout can
   * be attached or shown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind does not look this up by ID. It casts the root itself to this type, so this field and
   * rootView always refer to one view.
   */
  @NonNull
  public final ConstraintLayout baseLayout;

  /**
   * Binding for the included bottom-remind layout. bind finds the include's view by its ID first,
   * then wraps it, so the inner views are reached through this object.
   */
  @NonNull
  public final BottomRemindLayoutBinding bottomRemindLayout;

  @NonNull
  public final View collectionsLine2;

  @NonNull
  public final NestedScrollView dataLayout;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout layoutResumeHeight;

  @NonNull
  public final RecyclerView listCollections;

  @NonNull
  public final AppCompatImageView newfileIcon;

  @NonNull
  public final TextView newfileText;

  @NonNull
  public final AppBarLayout resumeActionBar;

  @NonNull
  public final RelativeLayout resumeNewfile;

  @NonNull
  public final RelativeLayout resumeTitleBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView titleBack;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views that
   * were all found.
   */
  private ResumeCollectionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseLayout, @NonNull BottomRemindLayoutBinding bottomRemindLayout,
      @NonNull View collectionsLine2, @NonNull NestedScrollView dataLayout,
      @NonNull TextView edit, @NonNull LinearLayout layoutResumeHeight,
      @NonNull RecyclerView listCollections, @NonNull AppCompatImageView newfileIcon,
      @NonNull TextView newfileText, @NonNull AppBarLayout resumeActionBar,
      @NonNull RelativeLayout resumeNewfile, @NonNull RelativeLayout resumeTitleBar,
      @NonNull TextView title, @NonNull AppCompatImageView titleBack) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.bottomRemindLayout = bottomRemindLayout;
    this.collectionsLine2 = collectionsLine2;
    this.dataLayout = dataLayout;
    this.edit = edit;
    this.layoutResumeHeight = layoutResumeHeight;
    this.listCollections = listCollections;
    this.newfileIcon = newfileIcon;
    this.newfileText = newfileText;
    this.resumeActionBar = resumeActionBar;
    this.resumeNewfile = resumeNewfile;
    this.resumeTitleBar = resumeTitleBar;
    this.title = title;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeCollectionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeCollectionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root and not the
    // parent. When a parent is given, it is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.resume_collections_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeCollectionsLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // not found.
    int id;
    // Any break jumps past the constructor call to the error path below the block.
    missingId: {
      // findChildViewById searches only beneath rootView, so the root's own view is taken by a
      // cast. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout baseLayout = (ConstraintLayout) rootView;

      id = R.id.bottom_remind_layout;
      View bottomRemindLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRemindLayout == null) {
        break missingId;
      }
      BottomRemindLayoutBinding binding_bottomRemindLayout = BottomRemindLayoutBinding.bind(bottomRemindLayout);

      id = R.id.collections_line2;
      View collectionsLine2 = ViewBindings.findChildViewById(rootView, id);
      if (collectionsLine2 == null) {
        break missingId;
      }

      id = R.id.data_layout;
      // The generic result is cast to the declared type, so a view of another class under this ID
      // throws ClassCastException rather than reaching the break.
      NestedScrollView dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.layout_resume_height;
      LinearLayout layoutResumeHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumeHeight == null) {
        break missingId;
      }

      id = R.id.list_collections;
      RecyclerView listCollections = ViewBindings.findChildViewById(rootView, id);
      if (listCollections == null) {
        break missingId;
      }

      id = R.id.newfile_icon;
      AppCompatImageView newfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (newfileIcon == null) {
        break missingId;
      }

      id = R.id.newfile_text;
      TextView newfileText = ViewBindings.findChildViewById(rootView, id);
      if (newfileText == null) {
        break missingId;
      }

      id = R.id.resume_action_bar;
      AppBarLayout resumeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (resumeActionBar == null) {
        break missingId;
      }

      id = R.id.resume_newfile;
      RelativeLayout resumeNewfile = ViewBindings.findChildViewById(rootView, id);
      if (resumeNewfile == null) {
        break missingId;
      }

      id = R.id.resume_title_bar;
      RelativeLayout resumeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (resumeTitleBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_back;
      AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      return new ResumeCollectionsLayoutBinding((ConstraintLayout) rootView, baseLayout,
          binding_bottomRemindLayout, collectionsLine2, dataLayout, edit, layoutResumeHeight,
          listCollections, newfileIcon, newfileText, resumeActionBar, resumeNewfile,
          resumeTitleBar, title, titleBack);
    }
    // Example: if the edit view is absent, id still equals R.id.edit, and getResourceName gives
    // the package:id/edit form. Later views are never checked, so only the first missing one is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to ProviderOptionsSupplier.reportError, and the method then returns null
    // instead of a binding.
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
