/*
 * Wraps an embedded Jetty server on the given port and routes every request path to one Servlet
 * built with the Android context. The server is wired up in the constructor. start() launches it
 * on the IO dispatcher and returns without waiting, so isRunning() can still report false right
 * after start() returns. stop() runs on the caller's thread and only logs its failures.
 */
package com.torlazo.hellobillretaillite.utils.httpserver

import android.content.Context
import android.util.Log

import com.torlazo.hellobillretaillite.utils.TorlaZoUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.eclipse.jetty.server.Server
import org.eclipse.jetty.servlet.ServletContextHandler
import org.eclipse.jetty.servlet.ServletHolder

class HttpServer(port: Int, context: Context) {

    var context: Context = context
    var server: Server = Server(port)
    var handler: ServletContextHandler = ServletContextHandler()

    init {
        handler.contextPath = "/"
        // Mapping "/" makes this servlet the default handler for every path that no other mapping
        // claims.
        handler.addServlet(ServletHolder(Servlet(this.context)), "/")
        server.handler = handler
    }

    fun start() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                server.start()
                Log.i("SERVE_START", "bizkit http server started")
            } catch (ex: Exception) {
                Log.e("SERVER_START", ex.toString())
            }
        }
    }

    fun stop() {
        try {
            server.stop()
        } catch (ex: Exception) {
            Log.e("SERVER_STOP", ex.toString())
        }
    }

    fun isRunning(): Boolean {
        TorlaZoUtil.showLog("Servlet running? " + server.isRunning)
        return server.isRunning
    }
}
