/*
 * Binds the language-proficiency layout and exposes a card, a language label, a row container and
 * four title/text pairs for listen, speak, read and write. inflate creates the tree and delegates
 * to bind. bind resolves all eleven children by ID before it constructs anything, so a binding
 * never holds a partial set of views. A missing child is reported by its resource name through the
 * same helper the other bindings use.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * ViewBinding implementation for R.layout.view_language_layout.
 */
public final class ViewLanguageLayoutBinding implements ViewBinding {
  /**
   * Always the view given to bind, cast to ConstraintLayout; getRoot returns it so callers can add
   * this layout to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvLang;

  @NonNull
  public final TextView langText;

  @NonNull
  public final LinearLayout listenSpeakLayout;

  @NonNull
  public final TextView listenText;

  @NonNull
  public final TextView listenTitle;

  @NonNull
  public final TextView readText;

  @NonNull
  public final TextView readTitle;

  @NonNull
  public final TextView speakText;

  @NonNull
  public final TextView speakTitle;

  @NonNull
  public final TextView writeText;

  @NonNull
  public final TextView writeTitle;

  private ViewLanguageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvLang, @NonNull TextView langText,
      @NonNull LinearLayout listenSpeakLayout, @NonNull TextView listenText,
      @NonNull TextView listenTitle, @NonNull TextView readText, @NonNull TextView readTitle,
      @NonNull TextView speakText, @NonNull TextView speakTitle, @NonNull TextView writeText,
      @NonNull TextView writeTitle) {
    this.rootView = rootView;
    this.cvLang = cvLang;
    this.langText = langText;
    this.listenSpeakLayout = listenSpeakLayout;
    this.listenText = listenText;
    this.listenTitle = listenTitle;
    this.readText = readText;
    this.readTitle = readTitle;
    this.speakText = speakText;
    this.speakTitle = speakTitle;
    this.writeText = writeText;
    this.writeTitle = writeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters; the caller decides where and how
    // to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so attaching happens only through the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLanguageLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the code after the labeled block can name the view that was
    // missing.
    int id;
    // Lookups run in a fixed order and the first null breaks out. With listen_title missing, for
    // example, id is left at R.id.listen_title and read_text through write_title are never
    // searched.
    missingId: {
      id = R.id.cvLang;
      MaterialCardView cvLang = ViewBindings.findChildViewById(rootView, id);
      if (cvLang == null) {
        break missingId;
      }

      id = R.id.lang_text;
      TextView langText = ViewBindings.findChildViewById(rootView, id);
      if (langText == null) {
        break missingId;
      }

      // Requested as a LinearLayout; the lookup result is assigned without a check, so a view of
      // another type under this ID fails with a ClassCastException rather than taking the
      // missing-ID path.
      id = R.id.listenSpeakLayout;
      LinearLayout listenSpeakLayout = ViewBindings.findChildViewById(rootView, id);
      if (listenSpeakLayout == null) {
        break missingId;
      }

      id = R.id.listen_text;
      TextView listenText = ViewBindings.findChildViewById(rootView, id);
      if (listenText == null) {
        break missingId;
      }

      id = R.id.listen_title;
      TextView listenTitle = ViewBindings.findChildViewById(rootView, id);
      if (listenTitle == null) {
        break missingId;
      }

      id = R.id.read_text;
      TextView readText = ViewBindings.findChildViewById(rootView, id);
      if (readText == null) {
        break missingId;
      }

      id = R.id.read_title;
      TextView readTitle = ViewBindings.findChildViewById(rootView, id);
      if (readTitle == null) {
        break missingId;
      }

      id = R.id.speak_text;
      TextView speakText = ViewBindings.findChildViewById(rootView, id);
      if (speakText == null) {
        break missingId;
      }

      id = R.id.speak_title;
      TextView speakTitle = ViewBindings.findChildViewById(rootView, id);
      if (speakTitle == null) {
        break missingId;
      }

      id = R.id.write_text;
      TextView writeText = ViewBindings.findChildViewById(rootView, id);
      if (writeText == null) {
        break missingId;
      }

      id = R.id.write_title;
      TextView writeTitle = ViewBindings.findChildViewById(rootView, id);
      if (writeTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the root must itself be a
      // ConstraintLayout for this cast to succeed.
      return new ViewLanguageLayoutBinding((ConstraintLayout) rootView, cvLang, langText,
          listenSpeakLayout, listenText, listenTitle, readText, readTitle, speakText, speakTitle,
          writeText, writeTitle);
    }
    // Turns the remembered ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Runs only if the helper call above returns normally, and gives the caller null.
    return null;
  }
}
