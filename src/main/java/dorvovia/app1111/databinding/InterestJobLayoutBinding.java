/*
 * Binds the interest_job_layout screen under a RelativeLayout root. It holds a title bar with
 * back, count, more and text views, a select-all CheckBox, delete and read controls, a
 * SwitchCompat, and a NestedScrollView with a RecyclerView. inflate creates the root and always
 * routes through bind, which looks up fifteen IDs one after another and stops at the first absent
 * one. The included no-data layout is exposed as a NoticeNoDataLayoutBinding rather than a plain
 * View, so callers reach its children through that nested binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class InterestJobLayoutBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; every other field was found somewhere beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CheckBox choseAll;

  @NonNull
  public final TextView deleteButtonText;

  @NonNull
  public final LinearLayout deleteLayout;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * A nested binding rather than a view; its own root is the view found under ID no_data_layout
   * inside this layout.
   */
  @NonNull
  public final NoticeNoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView noticeCompanyRecycler;

  @NonNull
  public final TextView readButtonText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleCount;

  @NonNull
  public final ImageView titleMore;

  @NonNull
  public final TextView titleText;

  private InterestJobLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelButton,
      @NonNull CheckBox choseAll, @NonNull TextView deleteButtonText,
      @NonNull LinearLayout deleteLayout, @NonNull View line,
      @NonNull NoticeNoDataLayoutBinding noDataLayout,
      @NonNull RecyclerView noticeCompanyRecycler, @NonNull TextView readButtonText,
      @NonNull NestedScrollView scrollView, @NonNull SwitchCompat switchButton,
      @NonNull ImageView titleBack, @NonNull RelativeLayout titleBar,
      @NonNull TextView titleCount, @NonNull ImageView titleMore,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.choseAll = choseAll;
    this.deleteButtonText = deleteButtonText;
    this.deleteLayout = deleteLayout;
    this.line = line;
    this.noDataLayout = noDataLayout;
    this.noticeCompanyRecycler = noticeCompanyRecycler;
    this.readButtonText = readButtonText;
    this.scrollView = scrollView;
    this.switchButton = switchButton;
    this.titleBack = titleBack;
    this.titleBar = titleBar;
    this.titleCount = titleCount;
    this.titleMore = titleMore;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestJobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's LayoutParams, while attachToRoot false
    // keeps the root detached so addView below runs at most once. attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.interest_job_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestJobLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block lets any lookup jump straight to the error path below. id always holds the
    // ID of the lookup just attempted, which is the one reported.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chose_all;
      CheckBox choseAll = ViewBindings.findChildViewById(rootView, id);
      if (choseAll == null) {
        break missingId;
      }

      id = R.id.delete_button_text;
      TextView deleteButtonText = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonText == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      // The included layout is first found as a plain View so that its presence is checked with
      // the same break as every other lookup.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The nested bind runs before the lookups that follow, so the included layout's own views
      // are resolved against its root, not against rootView. Anything it meets happens before
      // notice_company_recycler and the later IDs are checked.
      NoticeNoDataLayoutBinding binding_noDataLayout = NoticeNoDataLayoutBinding.bind(noDataLayout);

      id = R.id.notice_company_recycler;
      RecyclerView noticeCompanyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (noticeCompanyRecycler == null) {
        break missingId;
      }

      id = R.id.read_button_text;
      TextView readButtonText = ViewBindings.findChildViewById(rootView, id);
      if (readButtonText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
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

      id = R.id.title_count;
      TextView titleCount = ViewBindings.findChildViewById(rootView, id);
      if (titleCount == null) {
        break missingId;
      }

      id = R.id.title_more;
      ImageView titleMore = ViewBindings.findChildViewById(rootView, id);
      if (titleMore == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast assumes the root is a
      // RelativeLayout and otherwise throws ClassCastException.
      return new InterestJobLayoutBinding((RelativeLayout) rootView, cancelButton, choseAll,
          deleteButtonText, deleteLayout, line, binding_noDataLayout, noticeCompanyRecycler,
          readButtonText, scrollView, switchButton, titleBack, titleBar, titleCount, titleMore,
          titleText);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message
    // given to ProviderOptionsSupplier.fail.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
