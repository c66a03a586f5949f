/*
 * Binds the resume_view_item card, whose root is a CardView, to typed fields for its texts,
 * switch, clock image, layouts and a nested tip layout. inflate builds the view tree and passes
 * the root to bind. bind looks up each child in a fixed order, stops at the first one missing and
 * reports its resource name through ProviderOptionsSupplier.reportError. The tip view is wrapped
 * in its own ViewResumeTipBinding, so this binding holds another binding as a field. The root
 * appears twice: privately as rootView, returned by getRoot, and publicly as mainLayout.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Built only by bind through the private constructor; all fields are final, so a binding never
 * changes which views it points at.
 */
public final class ResumeViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardResumeName;

  @NonNull
  public final LinearLayout itemResumefailed;

  /**
   * Same object as the root, not a separate child; bind takes it from rootView without any lookup.
   */
  @NonNull
  public final CardView mainLayout;

  @NonNull
  public final TextView resumeChangeday;

  @NonNull
  public final ImageView resumeClock;

  @NonNull
  public final LinearLayout resumeContextLayout;

  @NonNull
  public final TextView resumeOpenStatus;

  @NonNull
  public final SwitchCompat resumeSwitch;

  @NonNull
  public final TextView resumeText;

  /**
   * Holds the nested binding built from the tip view, not the view itself.
   */
  @NonNull
  public final ViewResumeTipBinding resumeTipLayout;

  @NonNull
  public final TextView simpleResumeTag;

  @NonNull
  public final TextView switchText;

  /**
   * Typed as plain View, so any view type carrying the top_line id satisfies bind.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtInspect;

  @NonNull
  public final TextView txtMyPair;

  @NonNull
  public final TextView txtPreviewed;

  @NonNull
  public final TextView watchMore;

  private ResumeViewItemBinding(@NonNull CardView rootView, @NonNull TextView cardResumeName,
      @NonNull LinearLayout itemResumefailed, @NonNull CardView mainLayout,
      @NonNull TextView resumeChangeday, @NonNull ImageView resumeClock,
      @NonNull LinearLayout resumeContextLayout, @NonNull TextView resumeOpenStatus,
      @NonNull SwitchCompat resumeSwitch, @NonNull TextView resumeText,
      @NonNull ViewResumeTipBinding resumeTipLayout, @NonNull TextView simpleResumeTag,
      @NonNull TextView switchText, @NonNull View topLine, @NonNull TextView txtDownload,
      @NonNull TextView txtInspect, @NonNull TextView txtMyPair, @NonNull TextView txtPreviewed,
      @NonNull TextView watchMore) {
    this.rootView = rootView;
    this.cardResumeName = cardResumeName;
    this.itemResumefailed = itemResumefailed;
    this.mainLayout = mainLayout;
    this.resumeChangeday = resumeChangeday;
    this.resumeClock = resumeClock;
    this.resumeContextLayout = resumeContextLayout;
    this.resumeOpenStatus = resumeOpenStatus;
    this.resumeSwitch = resumeSwitch;
    this.resumeText = resumeText;
    this.resumeTipLayout = resumeTipLayout;
    this.simpleResumeTag = simpleResumeTag;
    this.switchText = switchText;
    this.topLine = topLine;
    this.txtDownload = txtDownload;
    this.txtInspect = txtInspect;
    this.txtMyPair = txtMyPair;
    this.txtPreviewed = txtPreviewed;
    this.watchMore = watchMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; the view is attached separately below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.resume_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeViewItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card_resume_name;
      TextView cardResumeName = ViewBindings.findChildViewById(rootView, id);
      if (cardResumeName == null) {
        break missingId;
      }

      id = R.id.item_resumefailed;
      LinearLayout itemResumefailed = ViewBindings.findChildViewById(rootView, id);
      if (itemResumefailed == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is mainLayout, so id keeps its previous value
      // and this step can never break out; the cast throws ClassCastException if the root is not a
      // CardView.
      CardView mainLayout = (CardView) rootView;

      id = R.id.resume_changeday;
      TextView resumeChangeday = ViewBindings.findChildViewById(rootView, id);
      if (resumeChangeday == null) {
        break missingId;
      }

      id = R.id.resume_clock;
      ImageView resumeClock = ViewBindings.findChildViewById(rootView, id);
      if (resumeClock == null) {
        break missingId;
      }

      id = R.id.resume_context_layout;
      LinearLayout resumeContextLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeContextLayout == null) {
        break missingId;
      }

      id = R.id.resume_open_status;
      TextView resumeOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (resumeOpenStatus == null) {
        break missingId;
      }

      id = R.id.resume_switch;
      SwitchCompat resumeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (resumeSwitch == null) {
        break missingId;
      }

      id = R.id.resume_text;
      TextView resumeText = ViewBindings.findChildViewById(rootView, id);
      if (resumeText == null) {
        break missingId;
      }

      id = R.id.resume_tip_layout;
      View resumeTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeTipLayout == null) {
        break missingId;
      }
      // Runs only after the tip view was found, so ViewResumeTipBinding.bind is never given null.
      ViewResumeTipBinding binding_resumeTipLayout = ViewResumeTipBinding.bind(resumeTipLayout);

      id = R.id.simple_resume_tag;
      TextView simpleResumeTag = ViewBindings.findChildViewById(rootView, id);
      if (simpleResumeTag == null) {
        break missingId;
      }

      id = R.id.switch_text;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txt_inspect;
      TextView txtInspect = ViewBindings.findChildViewById(rootView, id);
      if (txtInspect == null) {
        break missingId;
      }

      id = R.id.txt_my_pair;
      TextView txtMyPair = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPair == null) {
        break missingId;
      }

      id = R.id.txt_previewed;
      TextView txtPreviewed = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviewed == null) {
        break missingId;
      }

      id = R.id.watch_more;
      TextView watchMore = ViewBindings.findChildViewById(rootView, id);
      if (watchMore == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the argument order must match the
      // constructor's parameters, since many neighbours share the TextView type and a swap would
      // still compile.
      return new ResumeViewItemBinding((CardView) rootView, cardResumeName, itemResumefailed,
          mainLayout, resumeChangeday, resumeClock, resumeContextLayout, resumeOpenStatus,
          resumeSwitch, resumeText, binding_resumeTipLayout, simpleResumeTag, switchText, topLine,
          txtDownload, txtInspect, txtMyPair, txtPreviewed, watchMore);
    }
    // Turns the numeric id of the first missing view into its resource name for the message; with
    // several missing, only the earliest in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // If reportError returns normally, the caller receives null instead of a binding.
    return null;
  }
}
