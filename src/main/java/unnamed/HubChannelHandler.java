/*
 * Adapts one HubChannelClient to several SignalR callback interfaces at once. One object type can
 * then be subscribed to one-, two- and three-argument hub events and to raw messages. Each
 * callback casts its arguments and forwards them, with the stored client, to a HubChannelClient
 * static. The mode matters only for the one- and two-argument callbacks; the three-argument and
 * message callbacks ignore it.
 */
package unnamed;

import com.google.gson.JsonElement;

import microsoft.aspnet.signalr.client.MessageReceivedHandler;
import microsoft.aspnet.signalr.client.hubs.SubscriptionHandler1;
import microsoft.aspnet.signalr.client.hubs.SubscriptionHandler2;
import microsoft.aspnet.signalr.client.hubs.SubscriptionHandler3;

import tw.com.torrovik.IMAndroidSdk.utility.HubChannelClient;

public final class HubChannelHandler
  implements SubscriptionHandler1, SubscriptionHandler2, SubscriptionHandler3, MessageReceivedHandler
{
    public final int mode;
    public final HubChannelClient client;

    @Override
    public final void run(Object firstArg, Object secondArg) {
      // Mode 1 forwards a read notice, mode 5 forwards an RTC message, and every other mode,
      // including 0 and 4, forwards a talk enter event; both arguments must be Strings.
      switch (mode) {
         case 1:
            String readFirst = (String)firstArg;
            String readSecond = (String)secondArg;
            HubChannelClient.forwardMsgReadForTalent(this.client, readFirst, readSecond);
            break;
          case 5:
            String rtcFirst = (String)firstArg;
            String rtcSecond = (String)secondArg;
            HubChannelClient.forwardRTCMessage(this.client, rtcFirst, rtcSecond);
            break;
          default:
            String enterFirst = (String)firstArg;
            String enterSecond = (String)secondArg;
            HubChannelClient.forwardTalkEnter(this.client, enterFirst, enterSecond);
      }

    }

    @Override
    public final void run(Object firstArg, Object secondArg, Object thirdArg) {
        // The mode is not checked, so any instance that receives a three-argument event forwards
        // it to forwardMsgReadForJob.
        String first = (String)firstArg;
        String second = (String)secondArg;
        String third = (String)thirdArg;
        HubChannelClient.forwardMsgReadForJob(this.client, first, second, third);
    }

    public HubChannelHandler(HubChannelClient client, int i) {
        this.mode = i;
        this.client = client;
    }

    @Override
    public final void onMessageReceived(JsonElement element) {
        HubChannelClient.forwardHubMessage(this.client, element);
    }

    @Override
    public final void run(Object arg) {
      // Mode 0 forwards a debug String, mode 4 forwards a JsonElement user status, and any other
      // mode forwards a talk leave String.
      switch (mode) {
         case 0:
            String debugMessage = (String)arg;
            HubChannelClient.forwardDebug(this.client, debugMessage);
            break;
         case 4:
            JsonElement userStatus = (JsonElement)arg;
            HubChannelClient.forwardUserStatus(this.client, userStatus);
            break;
         default:
            String leaveArg = (String)arg;
            HubChannelClient.forwardTalkLeave(this.client, leaveArg);
      }

    }
}
