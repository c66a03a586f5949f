/*
 * Binds the resume_item layout to typed public fields. Its top LinearLayout holds body, name,
 * notification and pairing sections, plus edit and trash icons, a checkbox, a radio button and a
 * nested RecyclerView. The inflate overloads expand the layout and pass the root to bind. bind
 * resolves nineteen children by ID, one at a time, and reuses the root itself as mainLayout. Only
 * when every lookup succeeds does it call the private constructor. Otherwise it sends the first
 * missing ID's resource name to ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ResumeItemBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgTrash;

  /**
   * The same object as rootView, because bind assigns the root to it rather than looking it up.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final CheckBox notifyCheckbox;

  @NonNull
  public final RelativeLayout notifyLayout;

  @NonNull
  public final RecyclerView notifyRecyclerView;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final LinearLayout pairLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView simpleResumeTag;

  /**
   * Typed as a plain View, so bind requires only that a view with this ID exists, whatever its
   * class.
   */
  @NonNull
  public final View space;

  @NonNull
  public final LinearLayout subLayout;

  @NonNull
  public final TextView txtCondition;

  @NonNull
  public final TextView txtJobCount;

  @NonNull
  public final TextView txtResumeName;

  @NonNull
  public final TextView txtResumeSub;

  @NonNull
  public final TextView txtSubscribePair;

  @NonNull
  public final TextView watchMore;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   * Parameters follow the same order as the fields and as the lookups in bind.
   */
  private ResumeItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBody,
      @NonNull ImageView imgEdit, @NonNull ImageView imgTrash, @NonNull LinearLayout mainLayout,
      @NonNull ConstraintLayout nameLayout, @NonNull CheckBox notifyCheckbox,
      @NonNull RelativeLayout notifyLayout, @NonNull RecyclerView notifyRecyclerView,
      @NonNull TextView notifyText, @NonNull LinearLayout pairLayout,
      @NonNull RadioButton radioButton, @NonNull TextView simpleResumeTag, @NonNull View space,
      @NonNull LinearLayout subLayout, @NonNull TextView txtCondition, @NonNull TextView txtJobCount,
      @NonNull TextView txtResumeName, @NonNull TextView txtResumeSub,
      @NonNull TextView txtSubscribePair, @NonNull TextView watchMore) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.imgEdit = imgEdit;
    this.imgTrash = imgTrash;
    this.mainLayout = mainLayout;
    this.nameLayout = nameLayout;
    this.notifyCheckbox = notifyCheckbox;
    this.notifyLayout = notifyLayout;
    this.notifyRecyclerView = notifyRecyclerView;
    this.notifyText = notifyText;
    this.pairLayout = pairLayout;
    this.radioButton = radioButton;
    this.simpleResumeTag = simpleResumeTag;
    this.space = space;
    this.subLayout = subLayout;
    this.txtCondition = txtCondition;
    this.txtJobCount = txtJobCount;
    this.txtResumeName = txtResumeName;
    this.txtResumeSub = txtResumeSub;
    this.txtSubscribePair = txtSubscribePair;
    this.watchMore = watchMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only shapes the root's layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.resume_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, despite the @Nullable marker.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeItemBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so that after a break the failure path can name the
    // view that was not found.
    int id;
    // Each null result breaks out of this labeled block at once, so later lookups are skipped. If
    // img_trash is missing, for example, id stays R.id.img_trash, and that name is what gets
    // reported.
    missingId: {
      id = R.id.clBody;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_trash;
      ImageView imgTrash = ViewBindings.findChildViewById(rootView, id);
      if (imgTrash == null) {
        break missingId;
      }

      // No lookup is needed here: the root is the main layout. The step leaves id unchanged, and
      // the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.name_layout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.notify_checkbox;
      CheckBox notifyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckbox == null) {
        break missingId;
      }

      id = R.id.notify_layout;
      RelativeLayout notifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyLayout == null) {
        break missingId;
      }

      id = R.id.notify_recycler_view;
      // The nested list is only located here; its adapter and layout manager are not set by this
      // class.
      RecyclerView notifyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notifyRecyclerView == null) {
        break missingId;
      }

      id = R.id.notify_text;
      TextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.pair_layout;
      LinearLayout pairLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairLayout == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.simple_resume_tag;
      TextView simpleResumeTag = ViewBindings.findChildViewById(rootView, id);
      if (simpleResumeTag == null) {
        break missingId;
      }

      id = R.id.space;
      // The requested type is View, so any class of view with this ID satisfies the check.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      LinearLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.txt_condition;
      TextView txtCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtCondition == null) {
        break missingId;
      }

      id = R.id.txt_job_count;
      TextView txtJobCount = ViewBindings.findChildViewById(rootView, id);
      if (txtJobCount == null) {
        break missingId;
      }

      id = R.id.txt_resume_name;
      TextView txtResumeName = ViewBindings.findChildViewById(rootView, id);
      if (txtResumeName == null) {
        break missingId;
      }

      id = R.id.txt_resume_sub;
      TextView txtResumeSub = ViewBindings.findChildViewById(rootView, id);
      if (txtResumeSub == null) {
        break missingId;
      }

      id = R.id.txt_subscribe_pair;
      TextView txtSubscribePair = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribePair == null) {
        break missingId;
      }

      id = R.id.watch_more;
      TextView watchMore = ViewBindings.findChildViewById(rootView, id);
      if (watchMore == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. Casting the root again gives the rootView
      // field the same object as mainLayout.
      return new ResumeItemBinding((LinearLayout) rootView, clBody, imgEdit, imgTrash, mainLayout,
          nameLayout, notifyCheckbox, notifyLayout, notifyRecyclerView, notifyText, pairLayout,
          radioButton, simpleResumeTag, space, subLayout, txtCondition, txtJobCount, txtResumeName,
          txtResumeSub, txtSubscribePair, watchMore);
    }
    // Runs only after a break; getResourceName turns the numeric id left by the failed lookup into
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names just the first missing view, even if later views would also have been
    // missing, because the lookups stop at the first null.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
