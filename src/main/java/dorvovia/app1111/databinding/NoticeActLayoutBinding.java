/*
 * Binds the views of the notice_act_layout layout to typed final fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up five required child views in a fixed
 * order and builds the binding only when every one is found; otherwise it builds a message naming
 * the first missing id.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.StickyView;

import unnamed.ProviderOptionsSupplier;

public final class NoticeActLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox choseAll;

  @NonNull
  public final View editElevation;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final StickyView noticeActRecycler;

  @NonNull
  public final TextView readButtonText;

  private NoticeActLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox choseAll,
      @NonNull View editElevation, @NonNull LinearLayout editLayout,
      @NonNull StickyView noticeActRecycler, @NonNull TextView readButtonText) {
    this.rootView = rootView;
    this.choseAll = choseAll;
    this.editElevation = editElevation;
    this.editLayout = editLayout;
    this.noticeActRecycler = noticeActRecycler;
    this.readButtonText = readButtonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeActLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_* attributes are not turned into layout params, so a
    // caller that adds the root to a container later must supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is what bind needs. A non-null parent still supplies layout params. The root is then
    // added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.notice_act_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeActLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks to the failure path with id still holding the id that failed.
    // Lookups run in order, so if edit_layout and read_button_text are both absent, the message
    // names only edit_layout.
    missingId: {
      id = R.id.chose_all;
      CheckBox choseAll = ViewBindings.findChildViewById(rootView, id);
      if (choseAll == null) {
        break missingId;
      }

      id = R.id.edit_elevation;
      View editElevation = ViewBindings.findChildViewById(rootView, id);
      if (editElevation == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.notice_act_recycler;
      StickyView noticeActRecycler = ViewBindings.findChildViewById(rootView, id);
      if (noticeActRecycler == null) {
        break missingId;
      }

      id = R.id.read_button_text;
      TextView readButtonText = ViewBindings.findChildViewById(rootView, id);
      if (readButtonText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new NoticeActLayoutBinding((RelativeLayout) rootView, choseAll, editElevation,
          editLayout, noticeActRecycler, readButtonText);
    }
    // getResourceName turns the numeric id into its package:id/entry name, giving a message such
    // as "Missing required view with ID: …:id/chose_all".
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
