/*
 * Binds the item_activity layout, whose root is a TouchBlockFrameLayout, to eleven typed view
 * fields. inflate inflates the layout and forwards the root to bind. bind looks up the ten child
 * views by ID in alphabetical order and stops at the first one that is absent, reporting its
 * resource name; otherwise it builds the binding through the private constructor. The root view is
 * exposed twice, as getRoot() and as the public root field, and both point at the same object.
 */
package core.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.designsystem.widget.viewGroup.TouchBlockFrameLayout;

import core.presentation.R;

import unnamed.ProviderOptionsSupplier;

/**
 * A view binding class for the layout file R.layout.item_activity.<br>
 * <br>
 * Included layout variables:<br>
 * &nbsp;&nbsp;R.id.clButton as clButton (type: {@link ConstraintLayout})<br>
 * &nbsp;&nbsp;R.id.imgBanner as imgBanner (type: {@link AppCompatImageView})<br>
 * &nbsp;&nbsp;R.id.imgClose as imgClose (type: {@link AppCompatImageView})<br>
 * &nbsp;&nbsp;R.id.imgLeftArrow as imgLeftArrow (type: {@link AppCompatImageView})<br>
 * &nbsp;&nbsp;R.id.imgRightArrow as imgRightArrow (type: {@link AppCompatImageView})<br>
 * &nbsp;&nbsp;R.id.root as root (type: {@link TouchBlockFrameLayout})<br>
 * &nbsp;&nbsp;R.id.spaceButton as spaceButton (type: {@link Space})<br>
 * &nbsp;&nbsp;R.id.tvContent as tvContent (type: {@link TextView})<br>
 * &nbsp;&nbsp;R.id.tvLeftButton as tvLeftButton (type: {@link TextView})<br>
 * &nbsp;&nbsp;R.id.tvRightButton as tvRightButton (type: {@link TextView})<br>
 * &nbsp;&nbsp;R.id.tvTitle as tvTitle (type: {@link TextView})<br>
 */
public final class ItemActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the same instance as the public root field below.
   */
  @NonNull
  private final TouchBlockFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgLeftArrow;

  @NonNull
  public final AppCompatImageView imgRightArrow;

  /**
   * Not looked up by ID: bind casts the passed-in root view and stores it here, so root and
   * getRoot() always refer to the same view.
   */
  @NonNull
  public final TouchBlockFrameLayout root;

  @NonNull
  public final Space spaceButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvTitle;

  private ItemActivityBinding(@NonNull TouchBlockFrameLayout rootView,
      @NonNull ConstraintLayout clButton, @NonNull AppCompatImageView imgBanner,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgLeftArrow,
      @NonNull AppCompatImageView imgRightArrow, @NonNull TouchBlockFrameLayout root,
      @NonNull Space spaceButton, @NonNull TextView tvContent, @NonNull TextView tvLeftButton,
      @NonNull TextView tvRightButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clButton = clButton;
    this.imgBanner = imgBanner;
    this.imgClose = imgClose;
    this.imgLeftArrow = imgLeftArrow;
    this.imgRightArrow = imgRightArrow;
    this.root = root;
    this.spaceButton = spaceButton;
    this.tvContent = tvContent;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TouchBlockFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched; when a lookup fails, the break leaves it set to that
    // ID for the error message below.
    int id;
    missingId: {
      id = R.id.clButton;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgLeftArrow;
      AppCompatImageView imgLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftArrow == null) {
        break missingId;
      }

      id = R.id.imgRightArrow;
      AppCompatImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      // The R.id.root view is the layout root itself, so it is obtained by casting rather than by
      // a child search. The cast comes after the first five lookups, so a root of another type
      // throws ClassCastException only once those children were found.
      TouchBlockFrameLayout root = (TouchBlockFrameLayout) rootView;

      id = R.id.spaceButton;
      Space spaceButton = ViewBindings.findChildViewById(rootView, id);
      if (spaceButton == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeftButton;
      TextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.tvRightButton;
      TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeeded; rootView and root are the same object
      // passed twice.
      return new ItemActivityBinding((TouchBlockFrameLayout) rootView, clButton, imgBanner, imgClose,
          imgLeftArrow, imgRightArrow, root, spaceButton, tvContent, tvLeftButton, tvRightButton,
          tvTitle);
    }
    // Runs only after a break; getResourceName converts the failing ID to a readable name for the
    // report passed to reportMissingView.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually: inflating with false returns the item root itself rather
    // than parent, and addView attaches it afterwards. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
