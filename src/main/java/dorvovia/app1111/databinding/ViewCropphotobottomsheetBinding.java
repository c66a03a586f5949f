/*
 * Binds a photo-crop bottom sheet rooted in a RelativeLayout. It holds a container for added
 * views, a count text and a title text, a RecyclerView and a close button. Callers either inflate
 * the layout, which is inflated detached, optionally added to a parent and then bound, or bind an
 * existing view. bind resolves the five children in a fixed order and builds the binding only when
 * all are found. The first miss is reported by resource name and null is returned, so callers must
 * check the result.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewCropphotobottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addViewLayout;

  @NonNull
  public final TextView bottomCount;

  @NonNull
  public final RecyclerView bottomSheetRecyclerview;

  @NonNull
  public final TextView bottomtitle;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached sheet with no parent and no attach.
   */
  public static ViewCropphotobottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private ViewCropphotobottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addViewLayout, @NonNull TextView bottomCount,
      @NonNull RecyclerView bottomSheetRecyclerview, @NonNull TextView bottomtitle,
      @NonNull ImageButton closeBtn) {
    this.rootView = rootView;
    this.addViewLayout = addViewLayout;
    this.bottomCount = bottomCount;
    this.bottomSheetRecyclerview = bottomSheetRecyclerview;
    this.bottomtitle = bottomtitle;
    this.closeBtn = closeBtn;
  }

  public static ViewCropphotobottomsheetBinding bind(@NonNull View view) {
    int id;
    // Each step overwrites id before its lookup, so after breaking out, id names the child that
    // failed. For example, if addViewLayout is found but bottom_count is not, the report names
    // bottom_count and the later three are never looked up.
    missingId: {
      id = R.id.addViewLayout;
      LinearLayout addViewLayout = ViewBindings.findChildViewById(view, id);
      if (addViewLayout == null) {
        break missingId;
      }

      id = R.id.bottom_count;
      TextView bottomCount = ViewBindings.findChildViewById(view, id);
      if (bottomCount == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_recyclerview;
      RecyclerView bottomSheetRecyclerview = ViewBindings.findChildViewById(view, id);
      if (bottomSheetRecyclerview == null) {
        break missingId;
      }

      id = R.id.bottomtitle;
      TextView bottomtitle = ViewBindings.findChildViewById(view, id);
      if (bottomtitle == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(view, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Casting view to RelativeLayout relies on the layout's root being that type. A root of
      // another type throws ClassCastException here.
      return new ViewCropphotobottomsheetBinding((RelativeLayout) view, addViewLayout, bottomCount,
          bottomSheetRecyclerview, bottomtitle, closeBtn);
    }
    String missingId = view.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static ViewCropphotobottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation. It may be null only when attachToParent
    // is false, since addView is then skipped.
    View root = inflater.inflate(R.layout.view_cropphotobottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
