/*
 * Binds the fragment_tutorial layout, a paging screen with skip, previous, next and OK controls,
 * an image, a text area, a button container and guidelines, to public typed fields. inflate
 * expands the layout and always routes through bind. bind resolves each required child by id in a
 * fixed order, reuses the root itself as tutorialRootView, and calls the private constructor only
 * once every lookup has succeeded. On the first lookup that returns null, it stops and builds a
 * message from that id's resource name for ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentTutorialBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomControlView;

  /**
   * Guidelines are ConstraintLayout helpers that draw nothing; they are kept here so code can read
   * or move the positions other views are constrained to.
   */
  @NonNull
  public final Guideline bottomViewGuideline;

  @NonNull
  public final TextView btCenterOk;

  @NonNull
  public final LinearLayout btNextPage;

  @NonNull
  public final LinearLayout btPrevPage;

  @NonNull
  public final TextView btRightOk;

  @NonNull
  public final TextView btSkip;

  @NonNull
  public final FrameLayout customButtonContainer;

  @NonNull
  public final TextView guideTextView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline lowerGuideline;

  @NonNull
  public final ImageView nextPageImg;

  @NonNull
  public final TextView nextPageText;

  @NonNull
  public final ImageView prevPageImg;

  @NonNull
  public final TextView prevPageText;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView tutorialPicView;

  /**
   * Same instance as rootView, since bind fills it by casting the root rather than by a lookup;
   * changes through this field and through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout tutorialRootView;

  @NonNull
  public final Guideline upperGuideline;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomControlView, @NonNull Guideline bottomViewGuideline,
      @NonNull TextView btCenterOk, @NonNull LinearLayout btNextPage,
      @NonNull LinearLayout btPrevPage, @NonNull TextView btRightOk, @NonNull TextView btSkip,
      @NonNull FrameLayout customButtonContainer, @NonNull TextView guideTextView,
      @NonNull Guideline leftGuideline, @NonNull Guideline lowerGuideline,
      @NonNull ImageView nextPageImg, @NonNull TextView nextPageText,
      @NonNull ImageView prevPageImg, @NonNull TextView prevPageText,
      @NonNull Guideline rightGuideline, @NonNull ImageView tutorialPicView,
      @NonNull ConstraintLayout tutorialRootView, @NonNull Guideline upperGuideline) {
    this.rootView = rootView;
    this.bottomControlView = bottomControlView;
    this.bottomViewGuideline = bottomViewGuideline;
    this.btCenterOk = btCenterOk;
    this.btNextPage = btNextPage;
    this.btPrevPage = btPrevPage;
    this.btRightOk = btRightOk;
    this.btSkip = btSkip;
    this.customButtonContainer = customButtonContainer;
    this.guideTextView = guideTextView;
    this.leftGuideline = leftGuideline;
    this.lowerGuideline = lowerGuideline;
    this.nextPageImg = nextPageImg;
    this.nextPageText = nextPageText;
    this.prevPageImg = prevPageImg;
    this.prevPageText = prevPageText;
    this.rightGuideline = rightGuideline;
    this.tutorialPicView = tutorialPicView;
    this.tutorialRootView = tutorialRootView;
    this.upperGuideline = upperGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not resolved against any
    // container, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params for that container type; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so it always names the view being searched for. Example:
    // if bt_skip is absent, the six earlier lookups succeed, id becomes R.id.bt_skip, the null
    // check breaks out, and the message names bt_skip even if later views are also missing.
    missingId: {
      id = R.id.bottom_control_view;
      // findChildViewById searches the root's descendants, not the root itself, and its result is
      // cast to the declared type; a view with this id but another class throws
      // ClassCastException.
      ConstraintLayout bottomControlView = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlView == null) {
        break missingId;
      }

      id = R.id.bottom_view_guideline;
      Guideline bottomViewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewGuideline == null) {
        break missingId;
      }

      id = R.id.bt_center_ok;
      TextView btCenterOk = ViewBindings.findChildViewById(rootView, id);
      if (btCenterOk == null) {
        break missingId;
      }

      id = R.id.bt_next_page;
      LinearLayout btNextPage = ViewBindings.findChildViewById(rootView, id);
      if (btNextPage == null) {
        break missingId;
      }

      id = R.id.bt_prev_page;
      LinearLayout btPrevPage = ViewBindings.findChildViewById(rootView, id);
      if (btPrevPage == null) {
        break missingId;
      }

      id = R.id.bt_right_ok;
      TextView btRightOk = ViewBindings.findChildViewById(rootView, id);
      if (btRightOk == null) {
        break missingId;
      }

      id = R.id.bt_skip;
      TextView btSkip = ViewBindings.findChildViewById(rootView, id);
      if (btSkip == null) {
        break missingId;
      }

      id = R.id.custom_button_container;
      FrameLayout customButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (customButtonContainer == null) {
        break missingId;
      }

      id = R.id.guide_text_view;
      TextView guideTextView = ViewBindings.findChildViewById(rootView, id);
      if (guideTextView == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.lower_guideline;
      Guideline lowerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (lowerGuideline == null) {
        break missingId;
      }

      id = R.id.next_page_img;
      ImageView nextPageImg = ViewBindings.findChildViewById(rootView, id);
      if (nextPageImg == null) {
        break missingId;
      }

      id = R.id.next_page_text;
      TextView nextPageText = ViewBindings.findChildViewById(rootView, id);
      if (nextPageText == null) {
        break missingId;
      }

      id = R.id.prev_page_img;
      ImageView prevPageImg = ViewBindings.findChildViewById(rootView, id);
      if (prevPageImg == null) {
        break missingId;
      }

      id = R.id.prev_page_text;
      TextView prevPageText = ViewBindings.findChildViewById(rootView, id);
      if (prevPageText == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.tutorial_pic_view;
      ImageView tutorialPicView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPicView == null) {
        break missingId;
      }

      // No lookup here because the wanted view is the root, which findChildViewById does not
      // match. id is left unchanged, so a later failure still reports the right name.
      ConstraintLayout tutorialRootView = (ConstraintLayout) rootView;

      id = R.id.upper_guideline;
      Guideline upperGuideline = ViewBindings.findChildViewById(rootView, id);
      if (upperGuideline == null) {
        break missingId;
      }

      // The root is cast once more here for rootView, so rootView and tutorialRootView end up
      // holding the same object.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, bottomControlView,
          bottomViewGuideline, btCenterOk, btNextPage, btPrevPage, btRightOk, btSkip,
          customButtonContainer, guideTextView, leftGuideline, lowerGuideline, nextPageImg,
          nextPageText, prevPageImg, prevPageText, rightGuideline, tutorialPicView,
          tutorialRootView, upperGuideline);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
