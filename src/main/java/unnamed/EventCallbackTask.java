/*
 * Serves two roles in one class. As a ListenerSet event, invoke() delivers either an EventTime,
 * MediaItem and int to an AnalyticsListener, or two positions and an int to a Player.Listener. As
 * a SynchronizationGuard critical section, execute() runs an Uploader step. Both roles read the
 * same first, second and code fields, so the interface method that is called decides how those
 * fields are interpreted.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EventCallbackTask implements ListenerSet.Event, SynchronizationGuard.CriticalSection {
   
   // Selects which listener event invoke() dispatches
   public final int id;
   public final int code;
   public final Object first;
   public final Object second;
   
   /**
    * The caller picks the id. For execute(), first must be an Uploader and second a
    * TransportContext; for invoke() with id 0, they must be an EventTime and a MediaItem.
    */
   public EventCallbackTask(Object first, Object second, int code, int id) {
      this.id = id;
      this.first = first;
      this.second = second;
      this.code = code;
   }

   /**
    * Fixes id 1, so invoke() passes code first and then the two positions to SimpleBasePlayer.F.
    */
   public EventCallbackTask(Player.PositionInfo first, Player.PositionInfo second, int code) {
      this.id = 1;
      this.code = code;
      this.first = first;
      this.second = second;
   }
   
   @Override
   public Object execute() {
      return Uploader.f((Uploader)first, (TransportContext)second, code);
   }
   
   @Override
   public void invoke(Object listener) {
      switch(id) {
         case 0: {
            DefaultAnalyticsCollector.m0((AnalyticsListener.EventTime)first, (MediaItem)second, code, (AnalyticsListener)listener);
            break;
         }
         default: {
            SimpleBasePlayer.F(code, (Player.PositionInfo)first, (Player.PositionInfo)second, (Player.Listener)listener);
            break;
         }
      }
   }
}
