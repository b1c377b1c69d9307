/*
 * Handles requests for the embedded server. GET returns fixed logo and promo files plus cached
 * slideshow, thumbnail and catalogue files built from the path. Each of those built paths goes
 * through printFileInside, so it must stay inside its base folder. Serving a slideshow item also
 * broadcasts a notice to the toolbox. POST /send_email parses a JSON body and checks that its
 * token matches a paired device stored in Realm. It then asks SalesSingleton to email a receipt
 * using the app's own access token and replies with a JSON default response, or with 401 and an
 * invalid_token error.
 */
package com.torlazo.hellobillretaillite.utils.httpserver

import android.content.Context
import android.os.Bundle

import com.google.gson.Gson
import com.torlazo.hellobillretaillite.api.SalesSingleton
import com.torlazo.hellobillretaillite.helper.BroadcastHelper
import com.torlazo.hellobillretaillite.helper.DirectoryHelper
import com.torlazo.hellobillretaillite.parameter.toolboxParam.ParamSendEmail
import com.torlazo.hellobillretaillite.parameter.toolboxParam.item.ErrorItem
import com.torlazo.hellobillretaillite.parameter.toolboxParam.response.ParamDefaultResponse
import com.torlazo.hellobillretaillite.realm.schema.PairDevice
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil
import com.torlazo.hellobillretaillite.rest.params.request.ParamEmailRceipt
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil

import io.realm.Realm

import java.io.File

import javax.servlet.http.HttpServlet
import javax.servlet.http.HttpServletRequest
import javax.servlet.http.HttpServletResponse

class Servlet(context: Context) : HttpServlet() {

    private var context: Context = context

    override fun doGet(req: HttpServletRequest, resp: HttpServletResponse) {

        // Trims surrounding whitespace and any control characters (every char up to space) before
        // the path is matched against the routes.
        var uri = req.requestURI.trim { it <= ' ' }

        val writer = ResponseWriter(resp)

        TorlaZoUtil.showLog("incoming get req, uri = $uri")

        // Any exception raised while routing is printed, and the response keeps whatever was
        // already written. Paths that match no branch end with an empty body.
        try {
            when (uri) {
                "/" -> {
                    writer.print("Hello World")
                }
                "/logo" -> {
                    // A missing logo or promo file produces an empty body rather than an error
                    // status.
                    val logo = File(DirectoryHelper.getDirectory(context) + "/logo")
                    if (logo.exists()) {
                        val fileName = DirectoryHelper.getDirectory(context) + "/logo"
                        writer.printFile(fileName)
                    } else {
                        writer.print("")
                    }
                }
                "/promo" -> {
                    val promo = File(DirectoryHelper.getDirectory(context) + "/promo")
                    if (promo.exists()) {
                        writer.printFile(DirectoryHelper.getDirectory(context) + "/promo")
                    } else {
                        writer.print("")
                    }
                }
                else -> {
                    // Takes the segment after the first hyphen and cuts it at the first
                    // underscore. For example, /imageslideshow-12_abc gives content 12 and the
                    // file image_12.
                    if (uri.contains("/imageslideshow-")) {
                        val matched = uri.split("-")[1]
                        val content = matched.split("_")[0]
                        TorlaZoUtil.showLog("content = $content")
                        printFileInside(writer, DirectoryHelper.getCacheImageSlideshowDirectory(context), DirectoryHelper.getCacheImageSlideshowDirectory(context) + "/image_$content")

                        // The broadcast tells the toolbox receiver that this slideshow item was
                        // delivered. It is sent even when printFileInside refused the path.
                        val data = Bundle()
                        data.putString("command", "updateItemReceived")
                        data.putString("identifier", "slideshow-$content")
                        BroadcastHelper.sendBroadcast(context, "BROADCAST_TOOLBOX", data)
                    } else if (uri.contains("/videoslideshow-")) {
                        // Unlike images, the whole segment after the first hyphen is used, so
                        // /videoslideshow-7 maps to video_7.
                        val content = uri.split("-")[1]
                        TorlaZoUtil.showLog("content = $content")
                        printFileInside(writer, DirectoryHelper.getCacheVideoSlideshowDirectory(context), DirectoryHelper.getCacheVideoSlideshowDirectory(context) + "/video_$content")

                        val data = Bundle()
                        data.putString("command", "updateItemReceived")
                        data.putString("identifier", "slideshow-$content")
                        BroadcastHelper.sendBroadcast(context, "BROADCAST_TOOLBOX", data)
                    } else if (uri.contains("/thumbslideshow-")) {
                        val content = uri.split("-")[1]
                        printFileInside(writer, DirectoryHelper.getCacheSlideshowThumbnailDirectory(context), DirectoryHelper.getCacheSlideshowThumbnailDirectory(context) + "/thumb_$content")
                    } else if (uri.contains("/imagekatalog-")){
                        val content = uri.split("-")[1]
                        printFileInside(writer, DirectoryHelper.getCacheDirectory(context), DirectoryHelper.getCacheDirectory(context) + "/$content")
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Serves path only when its canonical form lies strictly below the canonical baseDir. Paths
     * that escape through .. segments or symlinks get an empty body. The separator added to the
     * prefix stops a sibling folder such as cache2 from matching cache. For example, with base
     * /a/cache, the target /a/cache/../x resolves to /a/x and is refused.
     */
    private fun printFileInside(writer: ResponseWriter, baseDir: String, path: String) {
        val base = File(baseDir).canonicalFile
        val target = File(path).canonicalFile
        val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
        if (target.path.startsWith(prefix)) {
            writer.printFile(path)
        }
    }

    override fun doPost(req: HttpServletRequest, resp: HttpServletResponse) {

        val uri = req.requestURI.trim { it <= ' ' }

        val writer = ResponseWriter(resp)
        val reader = RequestReader(req)

        // The body is read before the route check, so it is consumed for every POST path. Paths
        // other than /send_email get an empty response.
        val data = reader.read()

        if (uri == "/send_email") {

            val defaultResponse = ParamDefaultResponse()
            // Both lists start empty so that they serialize as [] and the error branch can add to
            // ERROR.
            defaultResponse.ERROR = ArrayList()
            defaultResponse.RESULT = ArrayList()

            val dataParam = Gson().fromJson(data, ParamSendEmail::class.java)

            // A token is accepted only when some PairDevice row has an equal toolboxToken. A null
            // token skips the query entirely. The use block closes that Realm instance once the
            // lookup finishes.
            if (dataParam.TOKEN != null && Realm.getDefaultInstance().use { it.where(PairDevice::class.java).equalTo("toolboxToken", dataParam.TOKEN).findFirst() != null }) {
                resp.status = 200

                val paramSend = ParamEmailRceipt()
                // The outgoing receipt request authenticates with this app's stored access token,
                // not with the toolbox token.
                paramSend.Token = SharedPreferencesProvider.getInstance()
                    .getAccessToken(context.applicationContext)
                paramSend.SendEmail = true
                // The only recipient is the email address taken from the request body.
                val strings = ArrayList<String>()
                strings.add(dataParam.EMAIL)
                paramSend.Recipients = strings

                // A separate Realm instance is opened for the send and closed after
                // RealmUtil.refresh().
                val realm = Realm.getDefaultInstance()
                SalesSingleton.getInstance().sendEmailReceipt(realm, dataParam.BILL_LOCAL_ID, paramSend)
                RealmUtil.refresh()
                realm.close()

                // On success the reply is the default response with empty ERROR and RESULT lists.
                val response = Gson().toJson(defaultResponse)
                writer.print(response)
            } else {
                // One invalid_token error with status 401 covers both a missing token and an
                // unknown one.
                resp.status = 401

                val error = ErrorItem()
                error.ID = "invalid_token"
                defaultResponse.ERROR.add(error)
                val response = Gson().toJson(defaultResponse)
                writer.print(response)
            }
        }
    }
}
