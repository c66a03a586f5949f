/*
 * Forwards a click to one of three static handlers on a Material SearchView, passing that search
 * view and the clicked view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
   
   // Selects which search view click handler onClick() forwards to
   public final int id;
   public final SearchView searchView;
   
   public SearchViewClickListener(SearchView searchView, int id) {
      this.id = id;
      this.searchView = searchView;
   }
   
   @Override
   public final void onClick(View v) {
      // Id 0 calls f and id 1 calls a; every other id, including unexpected values, calls j.
      switch(id) {
         case 0: {
            SearchView.f(this.searchView, v);
            break;
         }
         case 1: {
            SearchView.a(this.searchView, v);
            break;
         }
         default: {
            SearchView.j(this.searchView, v);
            break;
         }
      }
   }
}
