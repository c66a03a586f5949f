/*
 * Gives typed access to the views of the bottom_remind_layout layout, whose root is a FrameLayout.
 * The inflate overloads create the tree and pass it to bind, which checks thirteen required child
 * ids in order and constructs the binding only when each one resolves to a view. The binding is
 * built once and never changed, and getRoot returns the same root that bind was given. A missing
 * id stops the lookups at that point, and its resource name goes to ProviderOptionsSupplier.fail.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class BottomRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout collectionsNotice;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView littleReminder;

  @NonNull
  public final TextView modifyEmail;

  @NonNull
  public final ImageView noticeArrow;

  @NonNull
  public final TextView noticeView;

  @NonNull
  public final LinearLayout resumeCollectionNoticeView;

  @NonNull
  public final LinearLayout resumeCollectionhint;

  @NonNull
  public final TextView resumeTvhint1;

  @NonNull
  public final TextView resumeTvhint2;

  /**
   * text3, text4 and text5 follow the ids of the same names in the layout, and each must be a
   * TextView for the typed lookup to succeed.
   */
  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  /**
   * Reachable only from bind, after every lookup has returned a view; the argument order must
   * match the call in bind.
   */
  private BottomRemindLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout collectionsNotice, @NonNull LinearLayout hintLayout,
      @NonNull TextView littleReminder, @NonNull TextView modifyEmail,
      @NonNull ImageView noticeArrow, @NonNull TextView noticeView,
      @NonNull LinearLayout resumeCollectionNoticeView, @NonNull LinearLayout resumeCollectionhint,
      @NonNull TextView resumeTvhint1, @NonNull TextView resumeTvhint2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5) {
    this.rootView = rootView;
    this.collectionsNotice = collectionsNotice;
    this.hintLayout = hintLayout;
    this.littleReminder = littleReminder;
    this.modifyEmail = modifyEmail;
    this.noticeArrow = noticeArrow;
    this.noticeView = noticeView;
    this.resumeCollectionNoticeView = resumeCollectionNoticeView;
    this.resumeCollectionhint = resumeCollectionhint;
    this.resumeTvhint1 = resumeTvhint1;
    this.resumeTvhint2 = resumeTvhint2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params for the root from it, while attachToRoot
    // false leaves the adding to the next step.
    View root = inflater.inflate(R.layout.bottom_remind_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRemindLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of the block and skips the constructor call; the views found
    // so far are local to the block and are discarded.
    missingId: {
      // id is updated before each lookup, so after a break it names the view that was not found;
      // if notice_view is missing, id holds R.id.notice_view after the first five succeed.
      id = R.id.collections_notice;
      // The result is cast to the declared type, so a view of another class with this id throws a
      // ClassCastException rather than giving null.
      LinearLayout collectionsNotice = ViewBindings.findChildViewById(rootView, id);
      if (collectionsNotice == null) {
        break missingId;
      }

      id = R.id.hint_layout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.little_reminder;
      TextView littleReminder = ViewBindings.findChildViewById(rootView, id);
      if (littleReminder == null) {
        break missingId;
      }

      id = R.id.modify_email;
      TextView modifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (modifyEmail == null) {
        break missingId;
      }

      id = R.id.notice_arrow;
      ImageView noticeArrow = ViewBindings.findChildViewById(rootView, id);
      if (noticeArrow == null) {
        break missingId;
      }

      id = R.id.notice_view;
      TextView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.resume_collectionNotice_view;
      LinearLayout resumeCollectionNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (resumeCollectionNoticeView == null) {
        break missingId;
      }

      id = R.id.resume_collectionhint;
      LinearLayout resumeCollectionhint = ViewBindings.findChildViewById(rootView, id);
      if (resumeCollectionhint == null) {
        break missingId;
      }

      id = R.id.resume_tvhint1;
      TextView resumeTvhint1 = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvhint1 == null) {
        break missingId;
      }

      id = R.id.resume_tvhint2;
      TextView resumeTvhint2 = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvhint2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast to FrameLayout fails if the root
      // has another type.
      return new BottomRemindLayoutBinding((FrameLayout) rootView, collectionsNotice, hintLayout,
          littleReminder, modifyEmail, noticeArrow, noticeView, resumeCollectionNoticeView,
          resumeCollectionhint, resumeTvhint1, resumeTvhint2, text3, text4, text5);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that name; the null return below is reached only
    // if fail returns.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
