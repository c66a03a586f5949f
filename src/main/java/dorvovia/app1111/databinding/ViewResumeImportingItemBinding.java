/*
 * Wraps one card for a resume that is still importing, whose root is a CardView, in an object with
 * typed fields for its six children. inflate builds R.layout.view_resume_importing_item and passes
 * it to bind; bind can also take an existing view. bind fetches the children one by one and
 * creates the binding only when all of them are present. The first missing ID is reported by
 * resource name through ProviderOptionsSupplier.reportError. Once built, the binding never
 * changes.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.Utils.AnimatedGradientProgressBar;

import unnamed.ProviderOptionsSupplier;

public final class ViewResumeImportingItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView importingMessage;

  @NonNull
  public final TextView importingText;

  /**
   * The declared AnimatedGradientProgressBar type is what the generic lookup casts to, so the
   * layout must hold that class under progress_bar.
   */
  @NonNull
  public final AnimatedGradientProgressBar progressBar;

  @NonNull
  public final TextView resumeImportTag;

  @NonNull
  public final TextView resumeName;

  @NonNull
  public final View topLine;

  /**
   * Private; bind is the only caller, and it has already checked every view for null.
   */
  private ViewResumeImportingItemBinding(@NonNull CardView rootView,
      @NonNull TextView importingMessage, @NonNull TextView importingText,
      @NonNull AnimatedGradientProgressBar progressBar, @NonNull TextView resumeImportTag,
      @NonNull TextView resumeName, @NonNull View topLine) {
    this.rootView = rootView;
    this.importingMessage = importingMessage;
    this.importingText = importingText;
    this.progressBar = progressBar;
    this.resumeImportTag = resumeImportTag;
    this.resumeName = resumeName;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumeImportingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeImportingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching by hand below keeps the card as the
    // returned view.
    View root = inflater.inflate(R.layout.view_resume_importing_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResumeImportingItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.importing_message;
      TextView importingMessage = ViewBindings.findChildViewById(rootView, id);
      if (importingMessage == null) {
        break missingId;
      }

      id = R.id.importing_text;
      TextView importingText = ViewBindings.findChildViewById(rootView, id);
      if (importingText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      AnimatedGradientProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resume_import_tag;
      TextView resumeImportTag = ViewBindings.findChildViewById(rootView, id);
      if (resumeImportTag == null) {
        break missingId;
      }

      id = R.id.resume_name;
      TextView resumeName = ViewBindings.findChildViewById(rootView, id);
      if (resumeName == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Runs after all six lookups succeed, and requires the root to be a CardView.
      return new ViewResumeImportingItemBinding((CardView) rootView, importingMessage, importingText,
          progressBar, resumeImportTag, resumeName, topLine);
    }
    // Gives the report a package:id/entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // If reportError returns, the caller receives null rather than a binding.
    return null;
  }
}
