/*
 * Binds layout_feedback_upload, a RelativeLayout root with eleven required children: title and
 * value texts, a rule text, dismiss and submit texts, a count text, a counter LinearLayout, a
 * button-row LinearLayout, a divider View, an EditText and an inner RelativeLayout. inflate
 * creates the tree and hands it to bind. bind checks the children in the order the fields are
 * declared and builds the binding only when all are present; otherwise it reports the first id it
 * does not find. Every field is final and set once by the private constructor.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LayoutFeedbackUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView alertValue;

  @NonNull
  public final TextView dataNameRule;

  @NonNull
  public final TextView dismissBtn;

  @NonNull
  public final TextView feedBackCount;

  @NonNull
  public final LinearLayout feedBackUpCount;

  @NonNull
  public final LinearLayout feedBtnLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View feedDivider;

  @NonNull
  public final EditText itemEdittext;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView submitBtn;

  private LayoutFeedbackUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertTitle, @NonNull TextView alertValue, @NonNull TextView dataNameRule,
      @NonNull TextView dismissBtn, @NonNull TextView feedBackCount,
      @NonNull LinearLayout feedBackUpCount, @NonNull LinearLayout feedBtnLayout,
      @NonNull View feedDivider, @NonNull EditText itemEdittext,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.alertValue = alertValue;
    this.dataNameRule = dataNameRule;
    this.dismissBtn = dismissBtn;
    this.feedBackCount = feedBackCount;
    this.feedBackUpCount = feedBackUpCount;
    this.feedBtnLayout = feedBtnLayout;
    this.feedDivider = feedDivider;
    this.itemEdittext = itemEdittext;
    this.relativeLayout2 = relativeLayout2;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView attaches the view afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_feedback_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackUploadBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      // Eleven lookups run in sequence; with dismiss_btn and submit_btn both absent, the message
      // names dismiss_btn because it is checked fourth and submit_btn last.
      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.alert_value;
      TextView alertValue = ViewBindings.findChildViewById(rootView, id);
      if (alertValue == null) {
        break missingId;
      }

      id = R.id.data_name_rule;
      TextView dataNameRule = ViewBindings.findChildViewById(rootView, id);
      if (dataNameRule == null) {
        break missingId;
      }

      id = R.id.dismiss_btn;
      TextView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.feed_back_count;
      TextView feedBackCount = ViewBindings.findChildViewById(rootView, id);
      if (feedBackCount == null) {
        break missingId;
      }

      id = R.id.feed_back_up_count;
      LinearLayout feedBackUpCount = ViewBindings.findChildViewById(rootView, id);
      if (feedBackUpCount == null) {
        break missingId;
      }

      id = R.id.feed_btn_layout;
      LinearLayout feedBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedBtnLayout == null) {
        break missingId;
      }

      id = R.id.feed_divider;
      View feedDivider = ViewBindings.findChildViewById(rootView, id);
      if (feedDivider == null) {
        break missingId;
      }

      id = R.id.item_edittext;
      EditText itemEdittext = ViewBindings.findChildViewById(rootView, id);
      if (itemEdittext == null) {
        break missingId;
      }

      // The inner relativeLayout2 is a child found by id, separate from the RelativeLayout root
      // passed to the constructor.
      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or a ClassCastException is thrown; arguments follow the
      // constructor's parameter order, which matches the lookup order.
      return new LayoutFeedbackUploadBinding((RelativeLayout) rootView, alertTitle, alertValue,
          dataNameRule, dismissBtn, feedBackCount, feedBackUpCount, feedBtnLayout, feedDivider,
          itemEdittext, relativeLayout2, submitBtn);
    }
    // The message carries the resource name of the first missing child; null is returned only if
    // fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
