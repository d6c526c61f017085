// Stand-in for the communicator library's receiver: a plug-in registers one per domain.
package com.caltato.communicator.Interface;

import com.caltato.communicator.vo.GpmCommunicatorMessage;

public interface GpmCommunicatorReceiver {

    void onRequestMessageAsync(GpmCommunicatorMessage message);

    GpmCommunicatorMessage onRequestMessageSync(GpmCommunicatorMessage message);
}
