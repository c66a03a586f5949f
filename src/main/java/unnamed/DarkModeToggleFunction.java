/*
 * Wraps a DarkModeManager so that a boolean change can be passed in as a Function1. The new dark
 * mode setting is applied either to the app as a whole or to every fragment.
 */
package unnamed;

import dorvovia.app1111.manager.DarkModeManager;

import kotlin.jvm.functions.Function1;

public final class DarkModeToggleFunction implements Function1 {
   
   // Selects which UI mode update invoke() forwards to
   public final int id;
   public final DarkModeManager manager;
   
   public DarkModeToggleFunction(DarkModeManager manager, int id) {
      this.id = id;
      this.manager = manager;
   }
   
   @Override
   public final Object invoke(Object enabled) {
      if(id != 0) {
         return DarkModeManager.applyAllFragmentUiMode(manager, ((Boolean)enabled).booleanValue());
      }
      else {
         return DarkModeManager.applyAppUiMode(manager, ((Boolean)enabled).booleanValue());
      }
   }
}
