/*
 * Keeps one app-wide pair of client websockets to a given host and port: one at the root path and
 * one at "/retail", both opened by startWebsocket through the default async HTTP client. Each
 * connect callback stores its socket in a field, sends a greeting and a JSON status message, sets
 * its handlers, and sets the field back to null when that socket closes. isOpen and sendToCFD use
 * only the root socket, so they rely on startWebsocket having connected first.
 */
package com.torlazo.hellobillretaillite.utils.singleton;

import android.util.Log;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.websocket.SocketModel;
import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.WebSocket;

public class WebsocketSingleton {
    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static WebsocketSingleton ourInstance = new WebsocketSingleton();

    public static WebsocketSingleton getInstance() {
        return ourInstance;
    }

    private WebsocketSingleton() {

    }

    /**
     * Set when the root connection succeeds and set to null by its close callback; read by isOpen
     * and sendToCFD.
     */
    private WebSocket currSocket;
    /**
     * Same lifecycle as currSocket but for the "/retail" path; only its own callbacks touch it
     * here.
     */
    private WebSocket retailSocket;


    public void startWebsocket(String ip, String port) {
        TorlaZoUtil.showLog("" + ip + ":" + port + "");

        AsyncHttpClient.getDefaultInstance().websocket("ws://" + ip + ":" + port + "", (String) null, new AsyncHttpClient.WebSocketConnectCallback() {
            @Override
            public void onCompleted(Exception ex, final WebSocket webSocket) {
                // A null socket means the connect failed; the field keeps whatever value it had
                // before.
                if (webSocket == null) {
                    TorlaZoUtil.showLog("websocket null");
                    return;
                }
                currSocket = webSocket;

                // The plain greeting goes out first, then the status object serialized by Gson.
                webSocket.send("Hello Server");
                SocketModel socketModel = new SocketModel();
                socketModel.status = "Open";
                webSocket.send("" + new Gson().toJson(socketModel));

                // Only the root socket answers pings; the retail socket sets no ping callback.
                webSocket.setPingCallback(new WebSocket.PingCallback() {
                    @Override
                    public void onPingReceived(String s) {
                        TorlaZoUtil.showLog("ping hb " + s);
                        webSocket.pong("PONG!");
                    }
                });


                webSocket.setStringCallback(new WebSocket.StringCallback() {
                    public void onStringAvailable(String s) {
                        Log.i("TAG", "client s received : " + s);
                    }
                });
                webSocket.setClosedCallback(new CompletedCallback() {
                    @Override
                    public void onCompleted(Exception ex) {
                        // Clearing the field makes isOpen report false after the server or network
                        // closes the socket.
                        currSocket = null;
                    }
                });
            }
        });


        AsyncHttpClient.getDefaultInstance().websocket("ws://" + ip + ":" + port + "/retail", (String) null, new AsyncHttpClient.WebSocketConnectCallback() {
            @Override
            public void onCompleted(Exception ex, final WebSocket webSocket) {
                if (webSocket == null) {
                    TorlaZoUtil.showLog("websocket retail null");
                    return;
                }
                retailSocket = webSocket;

                webSocket.send("Hello Server");
                SocketModel socketModel = new SocketModel();
                socketModel.status = "Open";
                webSocket.send("" + new Gson().toJson(socketModel));

                webSocket.setStringCallback(new WebSocket.StringCallback() {
                    public void onStringAvailable(String s) {
                        Log.i("TAG", "client s received : " + s);
                    }
                });
                webSocket.setClosedCallback(new CompletedCallback() {
                    @Override
                    public void onCompleted(Exception ex) {
                        retailSocket = null;
                    }
                });
            }
        });
    }


    public boolean isOpen() {
        // The null check comes first, so isOpen is never called on a socket that never connected
        // or has closed.
        return currSocket != null && currSocket.isOpen();
    }

    /**
     * Sends over the root socket only; callers should check isOpen first, because currSocket is
     * null before connecting and after closing.
     */
    public void sendToCFD() {

        currSocket.send("");


    }


}
