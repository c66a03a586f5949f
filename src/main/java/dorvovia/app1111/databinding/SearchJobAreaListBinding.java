/*
 * Gives typed access to the views of the search_job_area_list layout. An inflate overload creates
 * the hierarchy, optionally adds it to a parent, and hands its root to bind. bind finds eight
 * required children by ID and constructs the binding only after all of them exist. If a child is
 * missing, the search stops and its resource name goes to ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class SearchJobAreaListBinding implements ViewBinding {
  /**
   * Root of the hierarchy, returned by getRoot and cast to RelativeLayout in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This layout has a RecyclerView where the area screen has tabs and a pager; both layouts share
   * confirm, flexbox, imgOpenClose and the title views.
   */
  @NonNull
  public final RecyclerView choseJobList;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView imgOpenClose;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Reachable only through bind, so every stored reference was found beforehand. The constructor
   * only assigns and checks nothing.
   */
  private SearchJobAreaListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView choseJobList, @NonNull TextView confirm,
      @NonNull FlexboxLayout flexbox, @NonNull ImageView iconBack, @NonNull ImageView imgOpenClose,
      @NonNull RelativeLayout titleBar, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.choseJobList = choseJobList;
    this.confirm = confirm;
    this.flexbox = flexbox;
    this.iconBack = iconBack;
    this.imgOpenClose = imgOpenClose;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchJobAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchJobAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens separately, so the
    // layout's root is still what bind receives. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.search_job_area_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchJobAreaListBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the error path can name the first one that was
    // not found.
    int id;
    // A break from any lookup skips the return inside and lands on the error path. For example, a
    // missing icon_back stops the search there, and img_open_close and the title views are never
    // looked up.
    missingId: {
      id = R.id.chose_job_list;
      RecyclerView choseJobList = ViewBindings.findChildViewById(rootView, id);
      if (choseJobList == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img_open_close;
      ImageView imgOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenClose == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a non-RelativeLayout root throws
      // ClassCastException here.
      return new SearchJobAreaListBinding((RelativeLayout) rootView, choseJobList, confirm,
          flexbox, iconBack, imgOpenClose, titleBar, titleLayout, titleText);
    }
    // For example, R.id.flexbox would become package:id/flexbox, naming the missing view rather
    // than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
