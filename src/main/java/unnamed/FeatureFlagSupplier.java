/*
 * Exposes thirty no-argument calls through one Function0 type, choosing the call by selector and
 * returning its result as Object. Selectors 0 to 20 go to SafeActivityEmbeddingComponentProvider,
 * 21 to 24 to Compose saveable state, saved state and scaffold calls, and 25 to 29 to app search
 * helpers. No state is kept besides the selector, so each invoke() makes the call again and
 * returns whatever that call returns.
 */
package unnamed;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import dorvovia.app1111.holder.SearchAndJobConditionSyncDataHolder;
import dorvovia.app1111.view.Search.SearchFastOnJobFragment;
import dorvovia.app1111.view.Search.SearchFragment;
import dorvovia.app1111.view.Search.SearchJobMoreFragment;

import kotlin.jvm.functions.Function0;

public final class FeatureFlagSupplier implements Function0 {
   // Chooses which supplier call produces the value
   public final int selector;
   
   /**
    * The selector is not range checked; any value outside 0 to 28 falls through to the work
    * treatment helper factory.
    */
   public FeatureFlagSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            // Each provider call takes no arguments, so the selector alone fixes what is returned.
            return SafeActivityEmbeddingComponentProvider.g0();
         case 1:
            return SafeActivityEmbeddingComponentProvider.M();
         case 2:
            return SafeActivityEmbeddingComponentProvider.P();
         case 3:
            return SafeActivityEmbeddingComponentProvider.a();
         case 4:
            return SafeActivityEmbeddingComponentProvider.p();
         case 5:
            return SafeActivityEmbeddingComponentProvider.z();
         case 6:
            return SafeActivityEmbeddingComponentProvider.i0();
         case 7:
            return SafeActivityEmbeddingComponentProvider.G();
         case 8:
            return SafeActivityEmbeddingComponentProvider.r();
         case 9:
            return SafeActivityEmbeddingComponentProvider.Y();
         case 10:
            return SafeActivityEmbeddingComponentProvider.m();
         case 11:
            return SafeActivityEmbeddingComponentProvider.X();
         case 12:
            return SafeActivityEmbeddingComponentProvider.D();
         case 13:
            return SafeActivityEmbeddingComponentProvider.q();
         case 14:
            return SafeActivityEmbeddingComponentProvider.B();
         case 15:
            return SafeActivityEmbeddingComponentProvider.h0();
         case 16:
            return SafeActivityEmbeddingComponentProvider.J();
         case 17:
            return SafeActivityEmbeddingComponentProvider.f();
         case 18:
            return SafeActivityEmbeddingComponentProvider.v();
         case 19:
            return SafeActivityEmbeddingComponentProvider.W();
         case 20:
            return SafeActivityEmbeddingComponentProvider.a0();
         case 21:
            // Cases 21 and 22 call methods with the same name on two different classes; only the
            // class tells them apart.
            return SaveableStateHolderKt.a();
         case 22:
            return SaveableStateRegistryKt.a();
         case 23:
            return SavedStateRegistryImpl.b();
         case 24:
            return ScaffoldKt.f();
         case 25:
            return SearchAndJobConditionSyncDataHolder.createInstance();
         case 26:
            return SearchBarDefaults.i();
         case 27:
            return SearchFastOnJobFragment.defaultFunSwitchDataHolder();
         case 28:
            return SearchFragment.loadAppMode();
         default:
            return SearchJobMoreFragment.createWorkTreatmentHelper();
      }
   }
}
