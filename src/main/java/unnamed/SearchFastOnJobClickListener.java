/*
 * Serves as the click listener for the controls of a SearchFastOnJobFragment, with one instance
 * per control. The id picks which static handler of the fragment receives the captured fragment
 * and the clicked view. Because every id outside 0 to 11 shares one fallback branch, a new control
 * needs both a new case and a new id, or its clicks fall into the keyword history handler.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.SearchFastOnJobFragment;

public final class SearchFastOnJobClickListener implements View.OnClickListener {
   
   // Selects which fragment click handler onClick() forwards to
   public final int id;
   public final SearchFastOnJobFragment fragment;
   
   public SearchFastOnJobClickListener(SearchFastOnJobFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }
   
   @Override
   public final void onClick(View v) {
      // Ids 0 to 11 map one-to-one to these handlers: search button, search history, work area,
      // job recommendation, salary type, start date, end date, work time, search bar, keyword
      // editor confirm, clear search bar and keyword apply.
      switch(id) {
         case 0: {
            SearchFastOnJobFragment.onSearchButtonClick(this.fragment, v);
            break;
         }
         case 1: {
            SearchFastOnJobFragment.onSearchHistoryClick(this.fragment, v);
            break;
         }
         case 2: {
            SearchFastOnJobFragment.onWorkAreaClick(this.fragment, v);
            break;
         }
         case 3: {
            SearchFastOnJobFragment.onJobRecommendClick(this.fragment, v);
            break;
         }
         case 4: {
            SearchFastOnJobFragment.onSalaryTypeClick(this.fragment, v);
            break;
         }
         case 5: {
            SearchFastOnJobFragment.onStartDateClick(this.fragment, v);
            break;
         }
         case 6: {
            SearchFastOnJobFragment.onEndDateClick(this.fragment, v);
            break;
         }
         case 7: {
            SearchFastOnJobFragment.onWorkTimeClick(this.fragment, v);
            break;
         }
         case 8: {
            SearchFastOnJobFragment.onSearchBarClick(this.fragment, v);
            break;
         }
         case 9: {
            SearchFastOnJobFragment.onKeywordEditorConfirm(this.fragment, v);
            break;
         }
         case 10: {
            SearchFastOnJobFragment.onClearSearchBarClick(this.fragment, v);
            break;
         }
         case 11: {
            SearchFastOnJobFragment.onKeywordApplyClick(this.fragment, v);
            break;
         }
         // Id 12 and every unmatched id, negative ones included, go to the keyword history
         // handler.
         default: {
            SearchFastOnJobFragment.onKeywordHistoryClick(this.fragment, v);
            break;
         }
      }
   }
}
