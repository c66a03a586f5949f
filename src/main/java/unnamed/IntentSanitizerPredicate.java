/*
 * Supplies Predicate objects whose test delegates to one static check chosen by the kind given at
 * construction. Each check receives the tested value cast to a ComponentName, Uri, String or
 * ClipData, as its branch requires. The instance captures no value, so the result depends only on
 * the tested object and the chosen check.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
   public final int kind;

   public IntentSanitizerPredicate(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean test(Object value) {
      // Kinds 1 and 10 pass the value uncast. The default branch, reached for 11 and any unlisted
      // kind, calls Predicate.e instead of an IntentSanitizer.Builder method.
      switch(this.kind) {
      case 0:
         ComponentName component = (ComponentName)value;
         return IntentSanitizer.Builder.j(component);
      case 1:
         return IntentSanitizer.Builder.i(value);
      case 2:
         String text = (String)value;
         return IntentSanitizer.Builder.p(text);
      case 3:
         Uri uri = (Uri)value;
         return IntentSanitizer.Builder.l(uri);
      case 4:
         String action = (String)value;
         return IntentSanitizer.Builder.b(action);
      case 5:
         String name = (String)value;
         return IntentSanitizer.Builder.k(name);
      case 6:
         String category = (String)value;
         return IntentSanitizer.Builder.f(category);
      case 7:
         ComponentName otherComponent = (ComponentName)value;
         return IntentSanitizer.Builder.a(otherComponent);
      case 8:
         Uri otherUri = (Uri)value;
         return IntentSanitizer.Builder.m(otherUri);
      case 9:
         ClipData clipData = (ClipData)value;
         return IntentSanitizer.Builder.q(clipData);
      case 10:
         return IntentSanitizer.Builder.o(value);
      default:
         return Predicate.e(value);
      }
   }
}
