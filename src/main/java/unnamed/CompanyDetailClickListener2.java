/*
 * Routes a view click to one of three static handlers on CompanyDetailContentAdapter, passing the
 * captured adapter and the clicked view; the id given at construction picks the handler.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.CompanyDetail.DetailAdapter.CompanyDetailContentAdapter;

public final class CompanyDetailClickListener2 implements View.OnClickListener {
   
   // Selects which adapter click handler onClick() forwards to
   public final int id;
   public final CompanyDetailContentAdapter adapter;
   
   public CompanyDetailClickListener2(CompanyDetailContentAdapter adapter, int id) {
      this.id = id;
      this.adapter = adapter;
   }
   
   @Override
   public final void onClick(View v) {
      // Id 0 goes to the phone handler and 1 to the content interview handler. Every other id,
      // including out-of-range ones, goes to the main layout interview handler.
      switch(id) {
         case 0: {
            CompanyDetailContentAdapter.onPhoneClicked(this.adapter, v);
            break;
         }
         case 1: {
            CompanyDetailContentAdapter.onContentInterviewClick(this.adapter, v);
            break;
         }
         default: {
            CompanyDetailContentAdapter.onMainLayoutInterviewClick(this.adapter, v);
            break;
         }
      }
   }
}
