// Stand-in for the RxWebSocket library (com.dhh.websocket), which no registry here serves.
// Written from its one caller, GetPushDataService: one event of a websocket connection.
package com.dhh.websocket;

/**
 * Carries no WebSocket or ByteString, both of which the library's event also holds.
 */
public class WebSocketInfo {

    private final String string;
    private final boolean onOpen;
    private final boolean onReconnect;

    WebSocketInfo(String string, boolean onOpen, boolean onReconnect) {
        this.string = string;
        this.onOpen = onOpen;
        this.onReconnect = onReconnect;
    }

    /** The text message, or null for open and reconnect events. */
    public String getString() {
        return string;
    }

    public boolean isOnOpen() {
        return onOpen;
    }

    public boolean isOnReconnect() {
        return onReconnect;
    }
}
