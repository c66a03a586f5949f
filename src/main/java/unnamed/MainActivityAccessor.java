/*
 * Lets one MainActivity produce its dependencies lazily. Each instance captures the activity and a
 * kind, and invoke calls the matching MainActivity factory and returns what it creates: events
 * logger, personal search helper, bottom tab bar, binding, connectivity manager or data manager.
 * Nothing is cached here, so every invoke calls the factory again.
 */
package unnamed;

import dorvovia.app1111.MainActivity;

import kotlin.jvm.functions.Function0;

public final class MainActivityAccessor implements Function0 {
   public final int kind;
   public final MainActivity activity;

   public MainActivityAccessor(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      MainActivity activity = this.activity;
      Object result;
      switch(kind) {
      case 0:
         result = MainActivity.createAppEventsLogger(activity);
         break;
      case 1:
         result = MainActivity.createPersonalSearchHelper(activity);
         break;
      case 2:
         result = MainActivity.createBottomTabBar(activity);
         break;
      case 3:
         result = MainActivity.createBinding(activity);
         break;
      case 4:
         result = MainActivity.createConnectivityManager(activity);
         break;
      default:
         result = MainActivity.createDataManager(activity);
      }

      return result;
   }
}
