/*
 * Binds a DataStoreImpl to a no-argument function that, when invoked, makes one of two static
 * DataStoreImpl calls on it, chosen by selector, and returns that call's result.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;

import kotlin.jvm.functions.Function0;

public final class DataStoreInvoker implements Function0 {
   // Chooses which data store call is made
   public final int selector;
   public final DataStoreImpl dataStore;
   
   public DataStoreInvoker(DataStoreImpl dataStore, int selector) {
      this.selector = selector;
      this.dataStore = dataStore;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return DataStoreImpl.d(this.dataStore);
         default:
            return DataStoreImpl.a(this.dataStore);
      }
   }
}
