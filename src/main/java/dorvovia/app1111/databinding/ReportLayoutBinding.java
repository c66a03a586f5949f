/*
 * Binds the report_layout tree to a holder of sixteen typed view references: a title bar with
 * close button and right-side text, a report RecyclerView, an editable question field with its
 * title, message and divider, happen-time texts with their divider, and a bottom bar with its
 * title. inflate creates the tree and bind checks every child in a fixed order. bind builds the
 * holder only when none is missing, so code using it can read any field without null checks. The
 * first absent child ends the search and is reported by resource name.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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

public final class ReportLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView bottomtitle;

  @NonNull
  public final ImageButton closeBtn;

  /**
   * Typed as plain View because the binding only needs this child to exist, not to be a particular
   * widget; questionLine is the same.
   */
  @NonNull
  public final View happenTimeLine;

  /**
   * The only EditText among the fields, so it is the one view here that holds text the user types.
   */
  @NonNull
  public final EditText question;

  @NonNull
  public final View questionLine;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final RecyclerView reportRecyclerview;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView txtHappenTime;

  @NonNull
  public final TextView txtHappenTimeMsg;

  @NonNull
  public final TextView txtHappenTimeTitle;

  @NonNull
  public final TextView txtQuestionMsg;

  /**
   * Sixteen children plus the root, assigned once. Argument order must match the call at the end
   * of bind, because several neighbouring parameters share the type TextView and a swap would
   * still compile.
   */
  private ReportLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull TextView bottomtitle, @NonNull ImageButton closeBtn, @NonNull View happenTimeLine,
      @NonNull EditText question, @NonNull View questionLine, @NonNull TextView questionTitle,
      @NonNull RecyclerView reportRecyclerview, @NonNull RelativeLayout rightLayout,
      @NonNull TextView rightTextView, @NonNull RelativeLayout titleBar,
      @NonNull TextView txtHappenTime, @NonNull TextView txtHappenTimeMsg,
      @NonNull TextView txtHappenTimeTitle, @NonNull TextView txtQuestionMsg) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomtitle = bottomtitle;
    this.closeBtn = closeBtn;
    this.happenTimeLine = happenTimeLine;
    this.question = question;
    this.questionLine = questionLine;
    this.questionTitle = questionTitle;
    this.reportRecyclerview = reportRecyclerview;
    this.rightLayout = rightLayout;
    this.rightTextView = rightTextView;
    this.titleBar = titleBar;
    this.txtHappenTime = txtHappenTime;
    this.txtHappenTimeMsg = txtHappenTimeMsg;
    this.txtHappenTimeTitle = txtHappenTimeTitle;
    this.txtQuestionMsg = txtQuestionMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that add the root to a container themselves; it passes a null parent
    // and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps a single path into bind whichever
    // way attachToParent is set. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. When several children are missing, only the first one reached,
    // starting from bottom_bar, is reported.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomtitle;
      TextView bottomtitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomtitle == null) {
        break missingId;
      }

      // These IDs must match report_layout exactly. closeBtn and rightLayout are in camel case
      // there, while most others use underscores.
      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.happen_time_line;
      View happenTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (happenTimeLine == null) {
        break missingId;
      }

      id = R.id.question;
      EditText question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_line;
      View questionLine = ViewBindings.findChildViewById(rootView, id);
      if (questionLine == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      // The RecyclerView is found here but receives no adapter or layout manager in this code.
      id = R.id.report_recyclerview;
      RecyclerView reportRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (reportRecyclerview == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_text_view;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_happen_time;
      TextView txtHappenTime = ViewBindings.findChildViewById(rootView, id);
      if (txtHappenTime == null) {
        break missingId;
      }

      id = R.id.txt_happen_time_msg;
      TextView txtHappenTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtHappenTimeMsg == null) {
        break missingId;
      }

      id = R.id.txt_happen_time_title;
      TextView txtHappenTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHappenTimeTitle == null) {
        break missingId;
      }

      id = R.id.txt_question_msg;
      TextView txtQuestionMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionMsg == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout's root to be
      // a RelativeLayout.
      return new ReportLayoutBinding((RelativeLayout) rootView, bottomBar, bottomtitle, closeBtn,
          happenTimeLine, question, questionLine, questionTitle, reportRecyclerview, rightLayout,
          rightTextView, titleBar, txtHappenTime, txtHappenTimeMsg, txtHappenTimeTitle,
          txtQuestionMsg);
    }
    // For example, if txt_happen_time is missing, id still holds R.id.txt_happen_time. The message
    // then ends with that resource's package:id/txt_happen_time name.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
