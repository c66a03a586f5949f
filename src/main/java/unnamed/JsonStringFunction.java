/*
 * Binds a JSONObject to one of three static helpers that each take that object plus a String, and
 * exposes the pair as a Kotlin Function1 over the String. Kind 0 calls
 * JobSearchResultFragment.formatJsonEntry, kind 1 calls ResumeHelper.hasNonBlankValue, and any
 * other value calls ResumeHelper.toQueryPair.
 */
package unnamed;

import dorvovia.app1111.helper.ResumeHelper;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class JsonStringFunction implements Function1 {
   public final int kind;
   public final JSONObject json;

   public JsonStringFunction(JSONObject json, int kind) {
      this.kind = kind;
      this.json = json;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object obj) {
      Object jsonString;
      switch (this.kind) {
         case 0:
            jsonString = JobSearchResultFragment.formatJsonEntry(this.json, (String) obj);
            break;
         case 1:
            jsonString = ResumeHelper.hasNonBlankValue(this.json, (String) obj);
            break;
         default:
            jsonString = ResumeHelper.toQueryPair(this.json, (String) obj);
            break;
      }
      return jsonString;
   }
}
