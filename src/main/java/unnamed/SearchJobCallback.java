/*
 * Delivers a value from the search job screen to SearchJobFragment as a one-argument function.
 * Selector 0 treats the value as a selected BaseOptionType, 1 as a list of hot keywords, and any
 * other selector as a related keyword string. The value's type must match the selector, or the
 * cast throws ClassCastException.
 */
package unnamed;

import com.lorderel.api.data.JobPost.BaseOptionType;

import dorvovia.app1111.view.Search.SearchJobFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SearchJobCallback implements Function1 {
   // Chooses which search job callback receives the value
   public final int selector;
   public final SearchJobFragment fragment;
   
   public SearchJobCallback(SearchJobFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.selector) {
         case 0:
            return SearchJobFragment.onOptionSelected(this.fragment, (BaseOptionType)value);
         case 1:
            return SearchJobFragment.applyHotKeywords(this.fragment, (List)value);
         default:
            return SearchJobFragment.onRelatedKeywordSelected(this.fragment, (String)value);
      }
   }
}
