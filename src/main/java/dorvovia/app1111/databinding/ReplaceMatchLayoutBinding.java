/*
 * Gives typed access to the replace_match_layout tree: a title bar with title and second-title
 * text, a RecyclerView, a count text, and a bottom area with cancel and save-search texts. inflate
 * builds the tree from the layout resource and hands it to bind. bind resolves eight children in a
 * fixed order and, only if all are present, wraps them and the RelativeLayout root in a holder
 * whose fields never change. A missing child stops the lookups at that point and reports its
 * resource name.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ReplaceMatchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView saveSearchButton;

  @NonNull
  public final TextView secondTitleText;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Every field is final and set once here. The holder never queries the tree again, so a view
   * later replaced in the hierarchy is not reflected in these fields.
   */
  private ReplaceMatchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView cancel, @NonNull TextView countText,
      @NonNull RecyclerView recycler, @NonNull TextView saveSearchButton,
      @NonNull TextView secondTitleText, @NonNull TextView title,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.countText = countText;
    this.recycler = recycler;
    this.saveSearchButton = saveSearchButton;
    this.secondTitleText = secondTitleText;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplaceMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, and the caller must add
    // the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaceMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so the addView call below is the only place it is
    // added. This keeps inflate and bind the same path for both cases.
    View root = inflater.inflate(R.layout.replace_match_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplaceMatchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path after this block, with id still holding
    // the ID that was not found. This replaces eight nested ifs.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.save_search_button;
      TextView saveSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchButton == null) {
        break missingId;
      }

      id = R.id.second_title_text;
      TextView secondTitleText = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast requires the inflated root
      // to be a RelativeLayout.
      return new ReplaceMatchLayoutBinding((RelativeLayout) rootView, bottomLayout, cancel,
          countText, recycler, saveSearchButton, secondTitleText, title, titleBar);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/count_text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
