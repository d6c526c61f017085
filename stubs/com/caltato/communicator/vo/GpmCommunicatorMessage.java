// Stand-in for the communicator library's message: one request or response between the game and
// a plug-in domain.
package com.caltato.communicator.vo;

public class GpmCommunicatorMessage {

    public String domain;
    public String data;
    public String extra;

    public GpmCommunicatorMessage(String domain, String data, String extra) {
        this.domain = domain;
        this.data = data;
        this.extra = extra;
    }
}
