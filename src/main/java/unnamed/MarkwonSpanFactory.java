/*
 * Supplies Markwon span factories whose getSpans forwards the configuration and render properties
 * to one of three MarkdownView createMarkwonTools helpers, chosen by the kind given at
 * construction, and returns their result unchanged.
 */
package unnamed;

import dorvovia.app1111.UtilsView.widget.markdown.MarkdownView$createMarkwonTools$3;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

public final class MarkwonSpanFactory implements SpanFactory {
   public final int kind;

   public MarkwonSpanFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
      int kind = this.kind;
      Object spans;
      switch(kind) {
      case 0:
         spans = MarkdownView$createMarkwonTools$3.createMarkwonTools$lambda$3$lambda$0(configuration, props);
         break;
      case 1:
         spans = MarkdownView$createMarkwonTools$3.createMarkwonTools$lambda$3$lambda$1(configuration, props);
         break;
      // Kind 2 and every unlisted kind use the third helper.
      default:
         spans = MarkdownView$createMarkwonTools$3.createMarkwonTools$lambda$3$lambda$2(configuration, props);
      }

      return spans;
   }
}
