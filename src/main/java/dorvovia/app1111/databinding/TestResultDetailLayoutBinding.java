/*
 * Wraps the test_result_detail_layout view tree in a holder with one final field for each required
 * child, 24 in all, plus the RelativeLayout root. inflate builds the tree from the layout
 * resource, attaches it to a parent when asked, and passes the root to bind. bind resolves the
 * children one at a time in alphabetical id order, and each assignment to id records the current
 * lookup so that a failure names exactly the view that was absent. Only when all 24 are found does
 * it cast the root and call the private constructor, so a returned holder never has a null field.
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

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class TestResultDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout advsLayout;

  @NonNull
  public final ImageView backPressIcon;

  /**
   * One of two RecyclerViews held here, with secretRecycle; nothing in this class sets an adapter
   * or layout manager on either.
   */
  @NonNull
  public final RecyclerView detailResultRecycle;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final TextView makeAnswerPercent;

  @NonNull
  public final ImageView moreArrow;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final LinearLayout pointAllLayout;

  @NonNull
  public final LinearLayout pointLayout;

  /**
   * Despite its name this is a LinearLayout, matching the type bind looks it up as, so
   * RecyclerView methods are not available on it.
   */
  @NonNull
  public final LinearLayout positionRecyclerview;

  @NonNull
  public final TextView reliabilityPercent;

  @NonNull
  public final TextView resultPreview;

  /**
   * A RelativeLayout child held apart from rootView; getRoot returns the outer view, not this one.
   */
  @NonNull
  public final RelativeLayout secretLayout;

  @NonNull
  public final LinearLayout secretLayoutDots;

  @NonNull
  public final RecyclerView secretRecycle;

  @NonNull
  public final TextView secretText;

  @NonNull
  public final LinearLayout tabLayoutDots;

  /**
   * Bound from the app's own R.id.text1, not the platform android.R.id.text1, so the layout must
   * declare the id under the app's namespace; the same holds for text2.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * A RelativeLayout inside the layout, held separately from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeOfWork;

  @NonNull
  public final RelativeLayout typeOfWorkLayout;

  @NonNull
  public final LinearLayout watchMoreView;

  /**
   * Argument order matches both the field order and the order bind passes them; the many TextView
   * and LinearLayout parameters are interchangeable to the compiler, so a swap would compile yet
   * bind the wrong views.
   */
  private TestResultDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout advsLayout, @NonNull ImageView backPressIcon,
      @NonNull RecyclerView detailResultRecycle, @NonNull ImageView hintImage,
      @NonNull TextView makeAnswerPercent, @NonNull ImageView moreArrow,
      @NonNull TextView moreView, @NonNull LinearLayout pointAllLayout,
      @NonNull LinearLayout pointLayout, @NonNull LinearLayout positionRecyclerview,
      @NonNull TextView reliabilityPercent, @NonNull TextView resultPreview,
      @NonNull RelativeLayout secretLayout, @NonNull LinearLayout secretLayoutDots,
      @NonNull RecyclerView secretRecycle, @NonNull TextView secretText,
      @NonNull LinearLayout tabLayoutDots, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleText,
      @NonNull TextView typeOfWork, @NonNull RelativeLayout typeOfWorkLayout,
      @NonNull LinearLayout watchMoreView) {
    this.rootView = rootView;
    this.advsLayout = advsLayout;
    this.backPressIcon = backPressIcon;
    this.detailResultRecycle = detailResultRecycle;
    this.hintImage = hintImage;
    this.makeAnswerPercent = makeAnswerPercent;
    this.moreArrow = moreArrow;
    this.moreView = moreView;
    this.pointAllLayout = pointAllLayout;
    this.pointLayout = pointLayout;
    this.positionRecyclerview = positionRecyclerview;
    this.reliabilityPercent = reliabilityPercent;
    this.resultPreview = resultPreview;
    this.secretLayout = secretLayout;
    this.secretLayoutDots = secretLayoutDots;
    this.secretRecycle = secretRecycle;
    this.secretText = secretText;
    this.tabLayoutDots = tabLayoutDots;
    this.text1 = text1;
    this.text2 = text2;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.typeOfWork = typeOfWork;
    this.typeOfWorkLayout = typeOfWorkLayout;
    this.watchMoreView = watchMoreView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TestResultDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  public static TestResultDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns this layout's root rather than parent; attaching is
    // done below instead.
    View root = inflater.inflate(R.layout.test_result_detail_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TestResultDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported.
    int id;
    missingId: {
      // Each step writes id before its lookup so that the shared failure path after the block can
      // name the view that was missing.
      id = R.id.advs_layout;
      LinearLayout advsLayout = ViewBindings.findChildViewById(rootView, id);
      if (advsLayout == null) {
        break missingId;
      }

      id = R.id.back_press_icon;
      ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      id = R.id.detail_result_recycle;
      RecyclerView detailResultRecycle = ViewBindings.findChildViewById(rootView, id);
      if (detailResultRecycle == null) {
        break missingId;
      }

      id = R.id.hint_image;
      ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.make_answer_percent;
      TextView makeAnswerPercent = ViewBindings.findChildViewById(rootView, id);
      if (makeAnswerPercent == null) {
        break missingId;
      }

      id = R.id.more_arrow;
      ImageView moreArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreArrow == null) {
        break missingId;
      }

      id = R.id.more_view;
      TextView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.point_all_layout;
      LinearLayout pointAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointAllLayout == null) {
        break missingId;
      }

      id = R.id.point_layout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      // Looked up as a LinearLayout to match the field; a RecyclerView at this id would throw
      // ClassCastException on assignment.
      id = R.id.position_recyclerview;
      LinearLayout positionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (positionRecyclerview == null) {
        break missingId;
      }

      id = R.id.reliability_percent;
      TextView reliabilityPercent = ViewBindings.findChildViewById(rootView, id);
      if (reliabilityPercent == null) {
        break missingId;
      }

      id = R.id.result_preview;
      TextView resultPreview = ViewBindings.findChildViewById(rootView, id);
      if (resultPreview == null) {
        break missingId;
      }

      id = R.id.secret_layout;
      RelativeLayout secretLayout = ViewBindings.findChildViewById(rootView, id);
      if (secretLayout == null) {
        break missingId;
      }

      id = R.id.secret_layout_dots;
      LinearLayout secretLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (secretLayoutDots == null) {
        break missingId;
      }

      id = R.id.secret_recycle;
      RecyclerView secretRecycle = ViewBindings.findChildViewById(rootView, id);
      if (secretRecycle == null) {
        break missingId;
      }

      id = R.id.secret_text;
      TextView secretText = ViewBindings.findChildViewById(rootView, id);
      if (secretText == null) {
        break missingId;
      }

      id = R.id.tab_layout_dots;
      LinearLayout tabLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDots == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.type_of_work;
      TextView typeOfWork = ViewBindings.findChildViewById(rootView, id);
      if (typeOfWork == null) {
        break missingId;
      }

      id = R.id.type_of_work_layout;
      RelativeLayout typeOfWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeOfWorkLayout == null) {
        break missingId;
      }

      id = R.id.watch_more_view;
      LinearLayout watchMoreView = ViewBindings.findChildViewById(rootView, id);
      if (watchMoreView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; it runs only after all 24 children were
      // found, so a wrong root type surfaces as ClassCastException rather than as a missing-id
      // report.
      return new TestResultDetailLayoutBinding((RelativeLayout) rootView, advsLayout, backPressIcon,
          detailResultRecycle, hintImage, makeAnswerPercent, moreArrow, moreView, pointAllLayout,
          pointLayout, positionRecyclerview, reliabilityPercent, resultPreview, secretLayout,
          secretLayoutDots, secretRecycle, secretText, tabLayoutDots, text1, text2, titleBar,
          titleText, typeOfWork, typeOfWorkLayout, watchMoreView);
    }
    // Example: if every view through point_layout is present but position_recyclerview is absent,
    // id here is R.id.position_recyclerview, that name goes into the message, and the 14 later
    // lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail comes back normally, so the caller receives null rather than a partly
    // filled holder.
    return null;
  }
}
