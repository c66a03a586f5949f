/*
 * Binds the fragment_update_memo layout, a RelativeLayout with a back icon, title bar, save and
 * reset controls, and two labelled edit fields with a character-count text, to public typed
 * fields. inflate expands the layout and passes the root to bind. bind checks fourteen ids one
 * after another and builds the holder only if none is missing. The first missing id's resource
 * name is passed to ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentUpdateMemoBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPressIcon;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LinearLayout dataTitle;

  @NonNull
  public final LinearLayout dataValue;

  @NonNull
  public final TextView resetMemoData;

  @NonNull
  public final TextView save;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final EditText titleEdit;

  /**
   * Typed as plain View, so any element carrying the title_line id satisfies the lookup; valueLine
   * works the same way.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText valueEdit;

  @NonNull
  public final View valueLine;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView valueTextCount;

  /**
   * Private, so every instance comes from bind with all fifteen views already confirmed non-null.
   */
  private FragmentUpdateMemoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backPressIcon, @NonNull RelativeLayout bottomBar,
      @NonNull LinearLayout dataTitle, @NonNull LinearLayout dataValue,
      @NonNull TextView resetMemoData, @NonNull TextView save, @NonNull RelativeLayout titleBar,
      @NonNull EditText titleEdit, @NonNull View titleLine, @NonNull TextView titleText,
      @NonNull EditText valueEdit, @NonNull View valueLine, @NonNull TextView valueText,
      @NonNull TextView valueTextCount) {
    this.rootView = rootView;
    this.backPressIcon = backPressIcon;
    this.bottomBar = bottomBar;
    this.dataTitle = dataTitle;
    this.dataValue = dataValue;
    this.resetMemoData = resetMemoData;
    this.save = save;
    this.titleBar = titleBar;
    this.titleEdit = titleEdit;
    this.titleLine = titleLine;
    this.titleText = titleText;
    this.valueEdit = valueEdit;
    this.valueLine = valueLine;
    this.valueText = valueText;
    this.valueTextCount = valueTextCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's layout params but not attached; attachToParent decides below
    // whether it is added, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateMemoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from back_press_icon to value_text_count, and the first null breaks out with id
    // still set. For example, if save and value_edit are both absent, only save is reported
    // because it is checked first.
    missingId: {
      id = R.id.back_press_icon;
      ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.data_title;
      LinearLayout dataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataTitle == null) {
        break missingId;
      }

      id = R.id.data_value;
      LinearLayout dataValue = ViewBindings.findChildViewById(rootView, id);
      if (dataValue == null) {
        break missingId;
      }

      id = R.id.reset_memo_data;
      TextView resetMemoData = ViewBindings.findChildViewById(rootView, id);
      if (resetMemoData == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_edit;
      // The generic result is cast to EditText on assignment, so if title_edit in the XML is a
      // plain TextView, this line throws ClassCastException instead of taking the missing-view
      // path.
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_edit;
      EditText valueEdit = ViewBindings.findChildViewById(rootView, id);
      if (valueEdit == null) {
        break missingId;
      }

      id = R.id.value_line;
      View valueLine = ViewBindings.findChildViewById(rootView, id);
      if (valueLine == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.value_text_count;
      TextView valueTextCount = ViewBindings.findChildViewById(rootView, id);
      if (valueTextCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching getRoot's return type; another root class
      // fails this cast.
      return new FragmentUpdateMemoBinding((RelativeLayout) rootView, backPressIcon, bottomBar,
          dataTitle, dataValue, resetMemoData, save, titleBar, titleEdit, titleLine, titleText,
          valueEdit, valueLine, valueText, valueTextCount);
    }
    // Runs only after a break, when id holds the first id that was not found; getResourceName
    // gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
