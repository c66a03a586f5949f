/*
 * Adapts a media3 object to an Android Handler.Callback. The variant picks which of four classes'
 * static b method receives the stored target and each Message, and the boolean it returns goes
 * back to the Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;

// Lambda 呼叫 callback 方法
public final class MessageHandlerDispatcher implements Handler.Callback {
  public final int variant;
  public final Object target;

  @Override // android.os.Handler.Callback
  public final boolean handleMessage(Message message) {
    // Under the Handler.Callback contract, returning true tells the Handler the message was
    // handled, so the Handler skips its own handleMessage. Any variant above 2 goes to
    // ListenerSet.
    switch (this.variant) {
      case 0:
        return ConcatenatingMediaSource.b((ConcatenatingMediaSource) this.target, message);
      case 1:
        return ConcatenatingMediaSource2.b((ConcatenatingMediaSource2) this.target, message);
      case 2:
        return DownloadManager.b((DownloadManager) this.target, message);
      default:
        return ListenerSet.b((ListenerSet) this.target, message);
    }
  }

  public MessageHandlerDispatcher(Object obj, int i) {
    this.variant = i;
    this.target = obj;
  }
}
