package com.torlazo.hellobillretaillite.websocket;

/**
 * Status message sent to the customer display as JSON, e.g. {"status":"Open"}.
 */
public class SocketModel {
    public String status;
}
