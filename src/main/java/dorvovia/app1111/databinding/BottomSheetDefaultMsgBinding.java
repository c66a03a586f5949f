/*
 * Binds the views of the bottom_sheet_default_msg layout, a LinearLayout root holding a header
 * with a close button and title, a RecyclerView, a layout for when there is no data, and a
 * TextFieldView with its add-message texts. Either inflate overload creates the tree and hands it
 * to bind. bind resolves the fourteen required ids one after another and builds the binding only
 * when every one is present. The fields are final and set once in the private constructor. A
 * missing id ends the lookups, and its resource name is reported through
 * ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.textField.TextFieldView;

import unnamed.ProviderOptionsSupplier;

public final class BottomSheetDefaultMsgBinding implements ViewBinding {
  /**
   * The root given to bind after its cast to LinearLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * divideLine and divideLine2 are held as plain View, so any view class with those ids is
   * accepted.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final View divideLine2;

  @NonNull
  public final LinearLayout layoutAddCannedMsg;

  @NonNull
  public final LinearLayout layoutBodyEdit;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout noticeEditLayout;

  /**
   * Typed as the AndroidX RecyclerView, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A TextFieldView from the project's core_lib widgets, which the typed lookup in bind requires
   * of the view with id tfMessage.
   */
  @NonNull
  public final TextFieldView tfMessage;

  @NonNull
  public final TextView tvActionText;

  @NonNull
  public final TextView tvAddNewMessage;

  @NonNull
  public final TextView tvAddNewMessageHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind once all fourteen views are known to be non-null; its
   * parameter order must stay aligned with that call.
   */
  private BottomSheetDefaultMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull View divideLine, @NonNull View divideLine2,
      @NonNull LinearLayout layoutAddCannedMsg, @NonNull LinearLayout layoutBodyEdit,
      @NonNull LinearLayout layoutHead, @NonNull LinearLayout layoutNoData,
      @NonNull LinearLayout noticeEditLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextFieldView tfMessage, @NonNull TextView tvActionText,
      @NonNull TextView tvAddNewMessage, @NonNull TextView tvAddNewMessageHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.divideLine = divideLine;
    this.divideLine2 = divideLine2;
    this.layoutAddCannedMsg = layoutAddCannedMsg;
    this.layoutBodyEdit = layoutBodyEdit;
    this.layoutHead = layoutHead;
    this.layoutNoData = layoutNoData;
    this.noticeEditLayout = noticeEditLayout;
    this.recyclerView = recyclerView;
    this.tfMessage = tfMessage;
    this.tvActionText = tvActionText;
    this.tvAddNewMessage = tvAddNewMessage;
    this.tvAddNewMessageHint = tvAddNewMessageHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDefaultMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDefaultMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attachToRoot false defers adding it,
    // which the next step does only when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_default_msg, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDefaultMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A single break from any lookup skips the constructor call, so a binding is never built with
    // some views missing.
    missingId: {
      // id is set before each lookup, so after a break it holds the first id not found; with
      // recycler_view absent after eight successes, id ends as R.id.recycler_view.
      id = R.id.btn_close;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // cast to the declared type fails with a ClassCastException if the view has another class.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.divide_line2;
      View divideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine2 == null) {
        break missingId;
      }

      id = R.id.layout_add_canned_msg;
      LinearLayout layoutAddCannedMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCannedMsg == null) {
        break missingId;
      }

      id = R.id.layout_body_edit;
      LinearLayout layoutBodyEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyEdit == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.notice_edit_layout;
      LinearLayout noticeEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeEditLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tfMessage;
      TextFieldView tfMessage = ViewBindings.findChildViewById(rootView, id);
      if (tfMessage == null) {
        break missingId;
      }

      id = R.id.tv_action_text;
      TextView tvActionText = ViewBindings.findChildViewById(rootView, id);
      if (tvActionText == null) {
        break missingId;
      }

      id = R.id.tvAddNewMessage;
      TextView tvAddNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewMessage == null) {
        break missingId;
      }

      id = R.id.tvAddNewMessageHint;
      TextView tvAddNewMessageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewMessageHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast to LinearLayout fails if the
      // root has another type.
      return new BottomSheetDefaultMsgBinding((LinearLayout) rootView, btnClose, divideLine,
          divideLine2, layoutAddCannedMsg, layoutBodyEdit, layoutHead, layoutNoData,
          noticeEditLayout, recyclerView, tfMessage, tvActionText, tvAddNewMessage,
          tvAddNewMessageHint, tvTitle);
    }
    // getResourceName converts the numeric id into the readable form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix is joined with that name; the null return below is reached only if fail
    // returns normally.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
