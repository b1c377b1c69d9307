/*
 * Runs a local HTTP server on port 14023 inside a service, so the server lives as long as the
 * service does. onCreate first sets up the notification channel and, from Android O, foreground
 * status, and only then starts the server. onDestroy stops the server and drops it. START_STICKY
 * asks the system to recreate the service after it is killed, which runs onCreate again.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.service.httpserver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.utils.httpserver.HttpServer

class BizkitHttpService : Service() {
  private var httpServer: HttpServer? = null

  override fun onCreate() {
    super.onCreate()
    createNotificationChannel()
    // Foreground status is only requested from Android O, the level at which the channel exists;
    // Notification.Builder(context, channelId) also needs that level.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      startForeground(NOTIF_ID, buildNotification())
    }
    httpServer = HttpServer(PORT, applicationContext)
    // Comparing with false means a null server skips start, and a server that already reports
    // running is not started twice.
    if (httpServer?.isRunning() == false) {
      httpServer?.start()
    }
  }

  override fun onDestroy() {
    httpServer?.stop()
    // Dropped after stop so that no stopped server stays referenced.
    httpServer = null
    super.onDestroy()
  }

  override fun onStartCommand(
    intent: Intent?,
    flags: Int,
    startId: Int
  ): Int = START_STICKY

  /**
   * Binding is not supported, so clients can only start the service.
   */
  override fun onBind(intent: Intent?): IBinder? = null

  private fun buildNotification(): Notification {
    val builder = Notification.Builder(this, CHANNEL_ID)
        .setContentTitle("Bizkit Server")
        .setContentText(getString(R.string.notif_bizkit_service))
        .setSmallIcon(android.R.drawable.ic_menu_info_details)
    return builder.build()
  }

  private fun createNotificationChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel(
          CHANNEL_ID,
          "Bizkit Server",
          NotificationManager.IMPORTANCE_LOW
      )
      val manager = getSystemService(NotificationManager::class.java)
      manager?.createNotificationChannel(channel)
    }
  }

  companion object {
    private const val PORT = 14023
    private const val NOTIF_ID = 2
    private const val CHANNEL_ID = "bizkit-server"
  }
}
