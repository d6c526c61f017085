// Stand-in for the communicator library that carries messages between the game's C# side and the
// Java plug-ins: receivers register per domain, requests from the game are routed to the
// receivers of their domain, and responses go back to the game through UnityPlayer.
package com.caltato.communicator;

import com.caltato.communicator.Interface.GpmCommunicatorReceiver;
import com.caltato.communicator.vo.GpmCommunicatorMessage;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GpmCommunicatorPlugin {

    public static final String GAME_OBJECT = "GpmCommunicator";
    public static final String RESPONSE_METHOD = "OnResponse";

    private static final Map<String, List<GpmCommunicatorReceiver>> receivers = new HashMap<>();

    public static synchronized void addReceiver(String domain, GpmCommunicatorReceiver receiver) {
        receivers.computeIfAbsent(domain, d -> new ArrayList<>()).add(receiver);
    }

    private static synchronized List<GpmCommunicatorReceiver> receiversOf(String domain) {
        List<GpmCommunicatorReceiver> list = receivers.get(domain);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Called by the game: hands the request to every receiver of its domain. */
    public static void requestAsync(String domain, String data, String extra) {
        GpmCommunicatorMessage message = new GpmCommunicatorMessage(domain, data, extra);
        for (GpmCommunicatorReceiver receiver : receiversOf(domain)) {
            receiver.onRequestMessageAsync(message);
        }
    }

    /** Called by the game: returns the data of the first reply a receiver of the domain gives, or null. */
    public static String requestSync(String domain, String data, String extra) {
        GpmCommunicatorMessage message = new GpmCommunicatorMessage(domain, data, extra);
        for (GpmCommunicatorReceiver receiver : receiversOf(domain)) {
            GpmCommunicatorMessage reply = receiver.onRequestMessageSync(message);
            if (reply != null) {
                return reply.data;
            }
        }
        return null;
    }

    public static void sendResponseMessage(GpmCommunicatorMessage message) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, RESPONSE_METHOD, message.domain + " " + message.data);
    }
}
