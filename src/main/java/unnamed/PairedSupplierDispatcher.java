/*
 * Defers a two-value computation until get is called. The constructor captures two objects and a
 * kind, and each get casts them to the parameter types of one static method and returns its
 * result. Most kinds pair a SimpleBasePlayer.State with one new value, such as a Size,
 * MediaMetadata or PlaybackParameters; kind 7 instead pairs a player with a state. Nothing is
 * cached, so every get calls the method again.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Size;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class PairedSupplierDispatcher implements Supplier {
   public final int kind;
   /**
    * Cast to the branch's first parameter type; for kinds 2 to 6, 8 and 9 it must be a
    * SimpleBasePlayer.State.
    */
   public final Object first;
   public final Object second;

   public PairedSupplierDispatcher(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      Object result;
      switch(kind) {
      case 0:
         // Kind 0 is the only branch that passes both captured values without casts, so any object
         // types are accepted here.
         result = AbstractNetwork.c(first, second);
         break;
      case 1:
         Supplier supplier = (Supplier)first;
         result = ProgressiveMediaSource.Factory.b(supplier, (Consumer)second);
         break;
      case 2:
         SimpleBasePlayer.State sizeState = (SimpleBasePlayer.State)first;
         result = SimpleBasePlayer.i0(sizeState, (Size)second);
         break;
      case 3:
         SimpleBasePlayer.State metadataState = (SimpleBasePlayer.State)first;
         result = SimpleBasePlayer.l(metadataState, (MediaMetadata)second);
         break;
      case 4:
         SimpleBasePlayer.State holderState = (SimpleBasePlayer.State)first;
         result = SimpleBasePlayer.Z(holderState, (SurfaceHolder)second);
         break;
      case 5:
         SimpleBasePlayer.State viewState = (SimpleBasePlayer.State)first;
         result = SimpleBasePlayer.Y(viewState, (SurfaceView)second);
         break;
      case 6:
         SimpleBasePlayer.State audioState = (SimpleBasePlayer.State)first;
         result = SimpleBasePlayer.z(audioState, (AudioAttributes)second);
         break;
      case 7:
         SimpleBasePlayer player = (SimpleBasePlayer)first;
         // The argument roles flip here: the player comes first and the State second, so building
         // kind 7 with the state first throws ClassCastException on get.
         result = SimpleBasePlayer.Q(player, (SimpleBasePlayer.State)second);
         break;
      case 8:
         SimpleBasePlayer.State parametersState = (SimpleBasePlayer.State)first;
         result = SimpleBasePlayer.t(parametersState, (PlaybackParameters)second);
         break;
      // Kind 9 and any other unlisted value reach this branch.
      default:
         SimpleBasePlayer.State trackState = (SimpleBasePlayer.State)first;
         result = SimpleBasePlayer.K(trackState, (TrackSelectionParameters)second);
      }

      return result;
   }
}
