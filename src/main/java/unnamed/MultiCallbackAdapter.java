/*
 * Serves as one object for nine callback interfaces. Each interface method forwards to a fixed
 * static helper, whether for media extraction, shape corners, Firebase tasks, Markdown plugins or
 * dialog cancel. It also collects static cast and exception-throwing helpers. Only
 * `cancelCallBack` looks at `mode`; every other callback behaves the same for any mode. Each throw
 * helper builds its message and always throws, so its caller never continues past the call.
 */
package unnamed;

import android.app.Person;
import android.media.MediaParser;
import android.os.Bundle;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import dorvovia.app1111.MainActivity;
import dorvovia.app1111.UtilsView.widget.markdown.MarkdownView;
import dorvovia.app1111.view.Collection.MyCompanyCollectFragment;
import dorvovia.app1111.view.Collection.MyJobCollectFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeMessageFragment;

import io.noties.markwon.ext.latex.JLatexMathPlugin;
import io.noties.markwon.html.HtmlPlugin;

import java.io.FileNotFoundException;

/**
 * Callback adapter for several interfaces that forwards to static helpers, plus shared throw helpers.
 */
public final class MultiCallbackAdapter implements LoudnessCodecController.LoudnessParameterUpdateListener, OnCompleteListener, JLatexMathPlugin.BuilderConfigure, HtmlPlugin.HtmlConfigure, ShapeAppearanceModel.CornerSizeUnaryOperator, ProgressiveMediaExtractor.Factory, Transformer, Id3Decoder.FramePredicate, CustomDialogCancelCallBack {
  /**
   * Read only by `cancelCallBack`. Any value other than 23 or 24 takes its default branch.
   */
  public final int mode;

  public MultiCallbackAdapter(int mode) {
    this.mode = mode;
  }

  /**
   * The CornerSize overload of `apply`, for ShapeAppearanceModel. The Object overload below serves
   * Transformer.
   */
  @Override
  public CornerSize apply(CornerSize cornerSize) {return MaskableFrameLayout.a(cornerSize);}

  @Override
  public Bundle onLoudnessParameterUpdate(Bundle bundle) {return LoudnessCodecController.LoudnessParameterUpdateListener.a(bundle);}

  @Override
  public void onComplete(Task task) {MainActivity.onFcmTokenComplete(task);}

  @Override
  public void configureBuilder(JLatexMathPlugin.Builder builder) {MarkdownView.configureLatexBuilder(builder);}

  @Override
  public void configureHtml(HtmlPlugin plugin) {MarkdownView.configureHtmlPlugin(plugin);}

  @Override
  public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {return MediaParserExtractorAdapter.a(playerId);}

  /**
   * Forwards the five frame-header ints unchanged and in the same order. The boolean result
   * decides which ID3 frames the decoder keeps.
   */
  @Override
  public boolean evaluate(int p0, int p1, int p2, int p3, int p4) {return Mp3Extractor.b(p0, p1, p2, p3, p4);}

  /**
   * Casts the input before serializing it. Anything that is not a MessagingClientEventExtension
   * throws ClassCastException, and null throws NullPointerException.
   */
  @Override
  public Object apply(Object object) {return ((MessagingClientEventExtension) object).toByteArray();}

  @Override
  public void cancelCallBack() {
    // Picks the cancel action by `mode`. 23 and 24 each have a handler; every other value,
    // including 0, calls the NoticeMessageFragment one.
    switch (this.mode) {
      case 23:
        MyCompanyCollectFragment.doNothing();
        return;
      case 24:
        MyJobCollectFragment.placeholderAction();
        return;
      default:
        NoticeMessageFragment.noOp();
        return;
    }
  }

  public static long seekPointPosition(MediaParser.SeekPoint seekPoint) {
    // Reads the seek point's byte position in the media.
    return seekPoint.position;
  }

  public static Person asPerson(Object obj) {
    // An unchecked-type cast: a wrong type throws ClassCastException here, while null is returned
    // as null.
    return (Person) obj;
  }

  public static MediaParser.SeekPoint asSeekPoint(Object obj) {
    return (MediaParser.SeekPoint) obj;
  }

  public static void unsupported() {
    throw new UnsupportedOperationException();
  }

  public static void throwIllegalArgumentWithArgs(int c, String str, Object o1, Object o2, Object o3) {
    // Appends the three objects in order, then the int as one character. For example, `str` "x",
    // objects 1, 2, 3 and c 97 give "x123a". Null objects print as "null".
    StringBuilder sb = new StringBuilder(str).append(o1).append(o2).append(o3).append((char) c);
    throw new IllegalArgumentException(sb.toString());
  }

  public static void throwIllegalArgumentPair(Object o1, Object o2) {
    // The empty string forces string concatenation, so two objects 4 and 5 give "45" rather than
    // any numeric sum.
    String str = o1 + "" + o2;
    throw new IllegalArgumentException(str);
  }

  public static void throwIllegalStateWithArgs(Object o1, Object o2, Object o3, Object o4, String str) {
    // Unlike the IllegalArgument variant, the prefix comes last in the parameters but first in the
    // message: "p", 1, 2, 3, 4 give "p1234".
    StringBuilder sb = new StringBuilder(str).append(o1).append(o2).append(o3).append(o4);
    throw new IllegalStateException(sb.toString());
  }

  /**
   * Throws a checked exception, so callers must declare or catch FileNotFoundException. The
   * message is the prefix followed by the id.
   */
  public static void throwFileNotFound(Object id, String prefix) throws FileNotFoundException {
    StringBuilder sb = new StringBuilder(prefix).append(id);
    throw new FileNotFoundException(sb.toString());
  }

  public static void throwArithmetic(String msg) {
    throw new ArithmeticException(msg);
  }

  public static void throwIllegalStateMessage(String prefix, Object o1, Object o2) {
    // The message is the prefix followed by the two objects, with no separators added.
    StringBuilder sb = new StringBuilder(prefix).append(o1).append(o2);
    throw new IllegalStateException(sb.toString());
  }

  public static void throwIllegalStateCause(String msg, Throwable cause) {
    // Keeps `cause` as the chained cause, so its stack trace stays visible.
    throw new IllegalStateException(msg, cause);
  }

  public static void throwRuntime() {
    throw new RuntimeException();
  }

  public static void throwRuntimeCause(String msg, Throwable cause) {
    // Like the IllegalState variant, but throws a plain RuntimeException with the cause attached.
    throw new RuntimeException(msg, cause);
  }
}
