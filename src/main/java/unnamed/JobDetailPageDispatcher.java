/*
 * Routes single-argument callbacks back into one JobDetailPageFragment. The instance stores the
 * fragment and a kind; invoke casts the incoming value to the type that kind's fragment method
 * expects and returns that method's result. The expected types include Integer, Boolean, String, a
 * list and IMJobOnlineAskMagData. Because the fragment is held in a final field, it stays
 * referenced for as long as the function object is.
 */
package unnamed;

import dorvovia.app1111.Data.IMJobOnlineAskMagData;
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class JobDetailPageDispatcher implements Function1 {
   public final int kind;
   /**
    * Typed as JobDetailPageFragment rather than Object, so invoke needs no target cast; only the
    * incoming value is checked.
    */
   public final JobDetailPageFragment fragment;

   public JobDetailPageDispatcher(JobDetailPageFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      JobDetailPageFragment fragment = this.fragment;
      Object result;
      switch(kind) {
      case 0:
         // Kinds 0 and 6 both accept IMJobOnlineAskMagData but route to different methods, so the
         // kind alone decides how the same data is handled.
         IMJobOnlineAskMagData askData = (IMJobOnlineAskMagData)value;
         result = JobDetailPageFragment.onOnlineAskDataResult(fragment, askData);
         break;
      case 1:
         result = JobDetailPageFragment.refreshJobAdapterSimilarJobList(fragment, (Integer)value);
         break;
      case 2:
         result = JobDetailPageFragment.onSalaryTipClick(fragment, (Integer)value);
         break;
      case 3:
         // Kinds 3 and 11 cast to ArrayList rather than List, so a List of another implementation
         // throws ClassCastException; kind 8 accepts any List.
         ArrayList places = (ArrayList)value;
         result = JobDetailPageFragment.openCompanyPlaces(fragment, places);
         break;
      case 4:
         result = JobDetailPageFragment.updateFolderCreateProgress(fragment, (Boolean)value);
         break;
      case 5:
         String createdName = (String)value;
         result = JobDetailPageFragment.showFolderCreatedSnackbar(fragment, createdName);
         break;
      case 6:
         IMJobOnlineAskMagData hintData = (IMJobOnlineAskMagData)value;
         result = JobDetailPageFragment.onHintMessageResult(fragment, hintData);
         break;
      case 7:
         result = JobDetailPageFragment.updateFavoriteProgress(fragment, (Boolean)value);
         break;
      case 8:
         List list = (List)value;
         result = JobDetailPageFragment.onListLoaded(fragment, list);
         break;
      case 9:
         result = JobDetailPageFragment.onParTimeSalaryTipClick(fragment, (Integer)value);
         break;
      case 10:
         ChooseFolderAdapter.ItemData.Item item = (ChooseFolderAdapter.ItemData.Item)value;
         result = JobDetailPageFragment.onFolderMoveSelected(fragment, item);
         break;
      case 11:
         ArrayList partTimePlaces = (ArrayList)value;
         result = JobDetailPageFragment.openParTimeCompanyPlaces(fragment, partTimePlaces);
         break;
      case 12:
         result = JobDetailPageFragment.updateFolderProgress(fragment, (Boolean)value);
         break;
      case 13:
         String movedName = (String)value;
         result = JobDetailPageFragment.showFolderMovedSnackbar(fragment, movedName);
         break;
      // Kind 14 and any unlisted value end here and treat the value as a folder name String.
      default:
         String folderName = (String)value;
         result = JobDetailPageFragment.onCreateFolderRequested(fragment, folderName);
      }

      return result;
   }
}
